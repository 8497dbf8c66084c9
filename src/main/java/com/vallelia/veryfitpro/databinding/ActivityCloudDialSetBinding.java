/*
 * Gives typed access to the views of the activity_cloud_dial_set layout: a RecyclerView,
 * ImageViews, LinearLayouts, RelativeLayouts, TextViews, a ProgressBar, and an included title
 * layout exposed as its own CommonTitleBinding. The inflate overloads build the layout and pass
 * its root to bind. bind checks fifteen ids in a fixed order and binds the included layout as soon
 * as its view is found. It builds this binding only when every check has passed; a missing view
 * ends in a NullPointerException naming the first absent id.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class ActivityCloudDialSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView defaultRv;

  @NonNull
  public final ImageView ivCloud;

  @NonNull
  public final ImageView ivCloudDelete;

  @NonNull
  public final ImageView ivCloudSelected;

  @NonNull
  public final ImageView ivWallpaper;

  @NonNull
  public final ImageView ivWallpaperSelected;

  /**
   * Holds a nested binding, not a view. bind finds the view under layout_parent, hands it to
   * CommonTitleBinding.bind and stores the result here.
   */
  @NonNull
  public final CommonTitleBinding layoutParent;

  @NonNull
  public final LinearLayout llCloudDelete;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ProgressBar moreDialProgress;

  @NonNull
  public final RelativeLayout rlCloudDial;

  @NonNull
  public final RelativeLayout rlWallpaper;

  @NonNull
  public final TextView tvCloudDialTitle;

  @NonNull
  public final TextView tvDefaultDial;

  @NonNull
  public final TextView tvWallpaperTitle;

  private ActivityCloudDialSetBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView defaultRv, @NonNull ImageView ivCloud,
      @NonNull ImageView ivCloudDelete, @NonNull ImageView ivCloudSelected,
      @NonNull ImageView ivWallpaper, @NonNull ImageView ivWallpaperSelected,
      @NonNull CommonTitleBinding layoutParent, @NonNull LinearLayout llCloudDelete,
      @NonNull LinearLayout llContent, @NonNull ProgressBar moreDialProgress,
      @NonNull RelativeLayout rlCloudDial, @NonNull RelativeLayout rlWallpaper,
      @NonNull TextView tvCloudDialTitle, @NonNull TextView tvDefaultDial,
      @NonNull TextView tvWallpaperTitle) {
    this.rootView = rootView;
    this.defaultRv = defaultRv;
    this.ivCloud = ivCloud;
    this.ivCloudDelete = ivCloudDelete;
    this.ivCloudSelected = ivCloudSelected;
    this.ivWallpaper = ivWallpaper;
    this.ivWallpaperSelected = ivWallpaperSelected;
    this.layoutParent = layoutParent;
    this.llCloudDelete = llCloudDelete;
    this.llContent = llContent;
    this.moreDialProgress = moreDialProgress;
    this.rlCloudDial = rlCloudDial;
    this.rlWallpaper = rlWallpaper;
    this.tvCloudDialTitle = tvCloudDialTitle;
    this.tvDefaultDial = tvDefaultDial;
    this.tvWallpaperTitle = tvWallpaperTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudDialSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudDialSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent. The root is
    // then added by addView only when attachToParent is true, and bound either way.
    View root = inflater.inflate(R.layout.activity_cloud_dial_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudDialSetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.default_rv;
      RecyclerView defaultRv = ViewBindings.findChildViewById(rootView, id);
      if (defaultRv == null) {
        break missingId;
      }

      id = R.id.iv_cloud;
      ImageView ivCloud = ViewBindings.findChildViewById(rootView, id);
      if (ivCloud == null) {
        break missingId;
      }

      id = R.id.iv_cloud_delete;
      ImageView ivCloudDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudDelete == null) {
        break missingId;
      }

      id = R.id.iv_cloud_selected;
      ImageView ivCloudSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudSelected == null) {
        break missingId;
      }

      id = R.id.iv_wallpaper;
      ImageView ivWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaper == null) {
        break missingId;
      }

      id = R.id.iv_wallpaper_selected;
      ImageView ivWallpaperSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaperSelected == null) {
        break missingId;
      }

      id = R.id.layout_parent;
      // Looked up as a plain View because only CommonTitleBinding.bind, called next, depends on
      // its contents. A null result still breaks with layout_parent as the missing id.
      View layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }
      // Runs before the remaining eight ids are checked. Any exception thrown by
      // CommonTitleBinding.bind leaves this method here instead of the missing-id exception below,
      // and a later missing view is then not reported.
      CommonTitleBinding binding_layoutParent = CommonTitleBinding.bind(layoutParent);

      id = R.id.ll_cloud_delete;
      LinearLayout llCloudDelete = ViewBindings.findChildViewById(rootView, id);
      if (llCloudDelete == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.more_dial_progress;
      ProgressBar moreDialProgress = ViewBindings.findChildViewById(rootView, id);
      if (moreDialProgress == null) {
        break missingId;
      }

      id = R.id.rl_cloud_dial;
      RelativeLayout rlCloudDial = ViewBindings.findChildViewById(rootView, id);
      if (rlCloudDial == null) {
        break missingId;
      }

      id = R.id.rl_wallpaper;
      RelativeLayout rlWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (rlWallpaper == null) {
        break missingId;
      }

      id = R.id.tv_cloud_dial_title;
      TextView tvCloudDialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudDialTitle == null) {
        break missingId;
      }

      id = R.id.tv_default_dial;
      TextView tvDefaultDial = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultDial == null) {
        break missingId;
      }

      id = R.id.tv_wallpaper_title;
      TextView tvWallpaperTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWallpaperTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the nested binding, not the raw
      // layout_parent view, in eighth place. The cast requires the root to be a RelativeLayout.
      return new ActivityCloudDialSetBinding((RelativeLayout) rootView, defaultRv, ivCloud,
          ivCloudDelete, ivCloudSelected, ivWallpaper, ivWallpaperSelected, binding_layoutParent,
          llCloudDelete, llContent, moreDialProgress, rlCloudDial, rlWallpaper, tvCloudDialTitle,
          tvDefaultDial, tvWallpaperTitle);
    }
    // The message comes from id at the moment of the break. If iv_wallpaper and tv_default_dial
    // were both absent, id is R.id.iv_wallpaper: the included title layout is never bound and
    // tv_default_dial is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
