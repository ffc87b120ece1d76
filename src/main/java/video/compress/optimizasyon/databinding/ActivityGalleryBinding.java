/*
 * Binds the views of the activity_gallery layout to typed final fields. inflate creates the
 * hierarchy and hands its root to bind. bind looks up four required children in a fixed order and
 * stops at the first absent one with a NullPointerException that carries its resource name. The
 * RelativeLayout root is stored twice, as rootView and as constraintLayout.
 */
package video.compress.optimizasyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import video.compress.optimizasyon.R;

public final class ActivityGalleryBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, not a separate child view.
   */
  @NonNull
  public final RelativeLayout constraintLayout;

  @NonNull
  public final TabLayout gallerTablayout;

  /**
   * It is typed as plain View, so a view of any class with the lrAds id satisfies the lookup.
   * Callers must cast it for type-specific calls.
   */
  @NonNull
  public final View lrAds;

  @NonNull
  public final RelativeLayout sikistir;

  @NonNull
  public final ViewPager viewPager;

  private ActivityGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout constraintLayout, @NonNull TabLayout gallerTablayout,
      @NonNull View lrAds, @NonNull RelativeLayout sikistir, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.gallerTablayout = gallerTablayout;
    this.lrAds = lrAds;
    this.sikistir = sikistir;
    this.viewPager = viewPager;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. When attachToParent is true, addView runs on it
    // directly, so it must be non-null.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // A root of another class throws ClassCastException here, before any child lookup.
      RelativeLayout constraintLayout = (RelativeLayout) rootView;

      id = R.id.galler_tablayout;
      TabLayout gallerTablayout = ViewBindings.findChildViewById(rootView, id);
      if (gallerTablayout == null) {
        break missingId;
      }

      id = R.id.lrAds;
      View lrAds = ViewBindings.findChildViewById(rootView, id);
      if (lrAds == null) {
        break missingId;
      }

      id = R.id.sikistir;
      RelativeLayout sikistir = ViewBindings.findChildViewById(rootView, id);
      if (sikistir == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityGalleryBinding((RelativeLayout) rootView, constraintLayout,
          gallerTablayout, lrAds, sikistir, viewPager);
    }
    // Several children may be absent, but only the first in the order galler_tablayout, lrAds,
    // sikistir, view_pager is reported. For example, with lrAds and view_pager both absent, the
    // message names lrAds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
