/*
 * Binds the activity_switch_wallpaper layout: four ImageViews, a RelativeLayout, a TextView and a
 * WallPaperProgressView under a LinearLayout root. Inflation and binding run in sequence: inflate
 * creates the root, and bind resolves all seven child ids before the private constructor runs. No
 * lookup is optional, so one absent id aborts the whole binding with an exception naming it.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.WallPaperProgressView;

public final class ActivitySwitchWallpaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddWallpaper;

  @NonNull
  public final ImageView ivShowWallpaper;

  @NonNull
  public final ImageView ivShowWallpaperTime;

  @NonNull
  public final ImageView ivWristWatch;

  @NonNull
  public final RelativeLayout rlAddWallpaper;

  @NonNull
  public final TextView tvAddWallpaper;

  /**
   * A custom view class from the app's customview package, stored under its concrete type so
   * callers need no cast.
   */
  @NonNull
  public final WallPaperProgressView wallDialProgressView;

  /**
   * Eight parameters, the root plus seven views, assigned in the same order bind passes them.
   */
  private ActivitySwitchWallpaperBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddWallpaper, @NonNull ImageView ivShowWallpaper,
      @NonNull ImageView ivShowWallpaperTime, @NonNull ImageView ivWristWatch,
      @NonNull RelativeLayout rlAddWallpaper, @NonNull TextView tvAddWallpaper,
      @NonNull WallPaperProgressView wallDialProgressView) {
    this.rootView = rootView;
    this.ivAddWallpaper = ivAddWallpaper;
    this.ivShowWallpaper = ivShowWallpaper;
    this.ivShowWallpaperTime = ivShowWallpaperTime;
    this.ivWristWatch = ivWristWatch;
    this.rlAddWallpaper = rlAddWallpaper;
    this.tvAddWallpaper = tvAddWallpaper;
    this.wallDialProgressView = wallDialProgressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; when attachToParent is true the root is added below, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_switch_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchWallpaperBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The seven lookups follow alphabetical id order; if iv_wrist_watch were missing after three
    // successful lookups, id would hold R.id.iv_wrist_watch and the remaining three would be
    // skipped.
    missingId: {
      id = R.id.iv_add_wallpaper;
      ImageView ivAddWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivAddWallpaper == null) {
        break missingId;
      }

      id = R.id.iv_show_wallpaper;
      ImageView ivShowWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivShowWallpaper == null) {
        break missingId;
      }

      id = R.id.iv_show_wallpaper_time;
      ImageView ivShowWallpaperTime = ViewBindings.findChildViewById(rootView, id);
      if (ivShowWallpaperTime == null) {
        break missingId;
      }

      id = R.id.iv_wrist_watch;
      ImageView ivWristWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivWristWatch == null) {
        break missingId;
      }

      id = R.id.rl_add_wallpaper;
      // A view of a different class under this id throws ClassCastException at this assignment.
      RelativeLayout rlAddWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (rlAddWallpaper == null) {
        break missingId;
      }

      id = R.id.tv_add_wallpaper;
      TextView tvAddWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWallpaper == null) {
        break missingId;
      }

      // The id name mixes underscore and camel case, and the R field must match the layout
      // resource's id exactly.
      id = R.id.wall_dialProgressView;
      WallPaperProgressView wallDialProgressView = ViewBindings.findChildViewById(rootView, id);
      if (wallDialProgressView == null) {
        break missingId;
      }

      // The root itself is cast, so a root of another view class throws ClassCastException here.
      return new ActivitySwitchWallpaperBinding((LinearLayout) rootView, ivAddWallpaper,
          ivShowWallpaper, ivShowWallpaperTime, ivWristWatch, rlAddWallpaper, tvAddWallpaper,
          wallDialProgressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id set to the last id tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
