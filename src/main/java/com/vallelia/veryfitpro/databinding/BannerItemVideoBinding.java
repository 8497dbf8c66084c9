/*
 * Binds the banner_item_video layout, a RelativeLayout root containing one VideoView. inflate
 * creates the tree and hands it to bind. bind checks that single child directly and either returns
 * the holder with both references or throws with the resource name of vv_banner.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class BannerItemVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VideoView vvBanner;

  private BannerItemVideoBinding(@NonNull RelativeLayout rootView, @NonNull VideoView vvBanner) {
    this.rootView = rootView;
    this.vvBanner = vvBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container; the root receives no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemVideoBinding bind(@NonNull View rootView) {
    // The lookup searches below rootView. A view with this ID but a type other than VideoView
    // fails with ClassCastException at this assignment.
    VideoView vvBanner = ViewBindings.findChildViewById(rootView, R.id.vv_banner);
    if (vvBanner == null) {
      String missingId = rootView.getResources().getResourceName(R.id.vv_banner);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only when the video view was found. The cast requires the root to be a
    // RelativeLayout.
    return new BannerItemVideoBinding((RelativeLayout) rootView, vvBanner);
  }
}
