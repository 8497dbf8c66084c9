/*
 * Wraps R.layout.activity_photowall_zoom, whose root is itself a ZoomImageView. For that reason
 * bind does no child lookups, and both the root and zoomImageView refer to that one view.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.photowall.ZoomImageView;

public final class ActivityPhotowallZoomBinding implements ViewBinding {
  @NonNull
  private final ZoomImageView rootView;

  @NonNull
  public final ZoomImageView zoomImageView;

  private ActivityPhotowallZoomBinding(@NonNull ZoomImageView rootView,
      @NonNull ZoomImageView zoomImageView) {
    this.rootView = rootView;
    this.zoomImageView = zoomImageView;
  }

  @Override
  @NonNull
  public ZoomImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotowallZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotowallZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not the parent, because attachToRoot is false. The root is
    // attached below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_photowall_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotowallZoomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here. No id is checked, so bind accepts
    // any ZoomImageView.
    ZoomImageView zoomImageView = (ZoomImageView) rootView;

    return new ActivityPhotowallZoomBinding((ZoomImageView) rootView, zoomImageView);
  }
}
