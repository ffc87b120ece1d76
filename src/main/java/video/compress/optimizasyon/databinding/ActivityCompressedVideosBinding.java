/*
 * Binds the views of the activity_compressed_videos layout to typed final fields, so callers reach
 * them without repeated id lookups. Both inflate variants inflate the layout and pass the root to
 * bind. bind looks up four required children and fails on the first one that is absent, naming it;
 * otherwise it builds the holder. The root must be a RelativeLayout and is also exposed as
 * constraintLayout.
 */
package video.compress.optimizasyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import video.compress.optimizasyon.R;

public final class ActivityCompressedVideosBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, since bind casts the root rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout constraintLayout;

  @NonNull
  public final FrameLayout laoutBanner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout sikistir;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private ActivityCompressedVideosBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout constraintLayout, @NonNull FrameLayout laoutBanner,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout sikistir,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.laoutBanner = laoutBanner;
    this.recyclerView = recyclerView;
    this.sikistir = sikistir;
    this.swipe = swipe;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompressedVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root stays detached until the caller adds it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompressedVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view.
    // Attaching is done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_compressed_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompressedVideosBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a RelativeLayout throws ClassCastException
      // before any child lookup.
      RelativeLayout constraintLayout = (RelativeLayout) rootView;

      id = R.id.laout_banner;
      FrameLayout laoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (laoutBanner == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sikistir;
      RelativeLayout sikistir = ViewBindings.findChildViewById(rootView, id);
      if (sikistir == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      return new ActivityCompressedVideosBinding((RelativeLayout) rootView, constraintLayout,
          laoutBanner, recyclerView, sikistir, swipe);
    }
    // getResourceName gives the package-qualified entry, so an absent swipe child is reported by
    // its id swipe. Only the first absent view in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
