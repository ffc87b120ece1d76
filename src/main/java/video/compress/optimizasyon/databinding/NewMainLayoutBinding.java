/*
 * Binds the sixteen required children of the new_main_layout layout to typed final fields under a
 * ConstraintLayout root. inflate builds the hierarchy and passes the root to bind. bind looks up
 * each child by id in field order, breaks out at the first one that is absent, and turns its id
 * into an error message. Only when every lookup succeeds does bind cast the root and call the
 * private constructor, so a returned binding never holds a null view.
 */
package video.compress.optimizasyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import video.compress.optimizasyon.R;

public final class NewMainLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout constrainProVersion;

  @NonNull
  public final ConstraintLayout constraintGalley;

  /**
   * This is a separate id from constraintGalley. Each is looked up on its own, and both must be
   * present.
   */
  @NonNull
  public final ConstraintLayout constraintGalley1;

  @NonNull
  public final ImageView dimond;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout lienarCompressvideos;

  @NonNull
  public final LinearLayout linearSendfeedback;

  @NonNull
  public final LinearLayout linearUsageAgree;

  @NonNull
  public final LinearLayout lineearRateus;

  @NonNull
  public final TextView tvRateUs;

  @NonNull
  public final TextView tvSendFeedback;

  @NonNull
  public final TextView tvUsageAgree;

  @NonNull
  public final TextView tvcompressVideo;

  @NonNull
  public final TextView tvcompresvid;

  @NonNull
  public final TextView tvpro;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. The parameter order matches the field order and the constructor call in
   * bind.
   */
  private NewMainLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ConstraintLayout constrainProVersion, @NonNull ConstraintLayout constraintGalley,
      @NonNull ConstraintLayout constraintGalley1, @NonNull ImageView dimond,
      @NonNull ImageView imageView, @NonNull LinearLayout lienarCompressvideos,
      @NonNull LinearLayout linearSendfeedback, @NonNull LinearLayout linearUsageAgree,
      @NonNull LinearLayout lineearRateus, @NonNull TextView tvRateUs,
      @NonNull TextView tvSendFeedback, @NonNull TextView tvUsageAgree,
      @NonNull TextView tvcompressVideo, @NonNull TextView tvcompresvid, @NonNull TextView tvpro) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.constrainProVersion = constrainProVersion;
    this.constraintGalley = constraintGalley;
    this.constraintGalley1 = constraintGalley1;
    this.dimond = dimond;
    this.imageView = imageView;
    this.lienarCompressvideos = lienarCompressvideos;
    this.linearSendfeedback = linearSendfeedback;
    this.linearUsageAgree = linearUsageAgree;
    this.lineearRateus = lineearRateus;
    this.tvRateUs = tvRateUs;
    this.tvSendFeedback = tvSendFeedback;
    this.tvUsageAgree = tvUsageAgree;
    this.tvcompressVideo = tvcompressVideo;
    this.tvcompresvid = tvcompresvid;
    this.tvpro = tvpro;
  }

  /**
   * Returns the root that bind received, typed as ConstraintLayout. This is the view to attach
   * when the binding was inflated without a parent.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params. The manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.new_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the two RelativeLayout bindings in this package, there is no field aliasing the root.
   * The root is cast only in the final constructor call, after all children are found.
   */
  @NonNull
  public static NewMainLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookup order decides what gets reported. With appbar and tvpro both absent, only appbar is
      // named.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.constrain_pro_version;
      ConstraintLayout constrainProVersion = ViewBindings.findChildViewById(rootView, id);
      if (constrainProVersion == null) {
        break missingId;
      }

      id = R.id.constraintGalley;
      ConstraintLayout constraintGalley = ViewBindings.findChildViewById(rootView, id);
      if (constraintGalley == null) {
        break missingId;
      }

      id = R.id.constraintGalley1;
      ConstraintLayout constraintGalley1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintGalley1 == null) {
        break missingId;
      }

      id = R.id.dimond;
      ImageView dimond = ViewBindings.findChildViewById(rootView, id);
      if (dimond == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lienar_compressvideos;
      LinearLayout lienarCompressvideos = ViewBindings.findChildViewById(rootView, id);
      if (lienarCompressvideos == null) {
        break missingId;
      }

      id = R.id.linear_sendfeedback;
      LinearLayout linearSendfeedback = ViewBindings.findChildViewById(rootView, id);
      if (linearSendfeedback == null) {
        break missingId;
      }

      id = R.id.linear_usage_agree;
      LinearLayout linearUsageAgree = ViewBindings.findChildViewById(rootView, id);
      if (linearUsageAgree == null) {
        break missingId;
      }

      id = R.id.lineear_rateus;
      LinearLayout lineearRateus = ViewBindings.findChildViewById(rootView, id);
      if (lineearRateus == null) {
        break missingId;
      }

      // The lookup's result is cast on assignment. So a view whose id matches but whose class
      // differs throws ClassCastException here, not the missing-view exception.
      id = R.id.tv_rate_us;
      TextView tvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUs == null) {
        break missingId;
      }

      id = R.id.tv_send_feedback;
      TextView tvSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvSendFeedback == null) {
        break missingId;
      }

      id = R.id.tv_usage_agree;
      TextView tvUsageAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageAgree == null) {
        break missingId;
      }

      id = R.id.tvcompress_video;
      TextView tvcompressVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvcompressVideo == null) {
        break missingId;
      }

      id = R.id.tvcompresvid;
      TextView tvcompresvid = ViewBindings.findChildViewById(rootView, id);
      if (tvcompresvid == null) {
        break missingId;
      }

      id = R.id.tvpro;
      TextView tvpro = ViewBindings.findChildViewById(rootView, id);
      if (tvpro == null) {
        break missingId;
      }

      // The cast runs only after all sixteen lookups succeed. A root that is not a
      // ConstraintLayout therefore surfaces as ClassCastException, and only when every child is
      // present.
      return new NewMainLayoutBinding((ConstraintLayout) rootView, appbar, constrainProVersion,
          constraintGalley, constraintGalley1, dimond, imageView, lienarCompressvideos,
          linearSendfeedback, linearUsageAgree, lineearRateus, tvRateUs, tvSendFeedback,
          tvUsageAgree, tvcompressVideo, tvcompresvid, tvpro);
    }
    // The message names the layout id, not the field. An absent linear_sendfeedback is reported by
    // that id, even though the field is named linearSendfeedback.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
