/*
 * Looks up each view field of SwitchWallpaperActivity by id and assigns it, then clears all of
 * them on unbind. The one-argument constructor searches the window's decor view. Each lookup fails
 * with the quoted field description when the id is absent or the view has another type.
 */
package com.vallelia.veryfitpro.module.device.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.WallPaperProgressView;

public class SwitchWallpaperActivity_ViewBinding implements Unbinder {
  private SwitchWallpaperActivity target;

  public SwitchWallpaperActivity_ViewBinding(SwitchWallpaperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SwitchWallpaperActivity_ViewBinding(SwitchWallpaperActivity target, View source) {
    this.target = target;

    target.mRl_add_wallpaper = Utils.findRequiredViewAsType(source, R.id.rl_add_wallpaper, "field 'mRl_add_wallpaper'", RelativeLayout.class);
    target.ivWristWatch = Utils.findRequiredViewAsType(source, R.id.iv_wrist_watch, "field 'ivWristWatch'", ImageView.class);
    target.show_wallpaper = Utils.findRequiredViewAsType(source, R.id.iv_show_wallpaper, "field 'show_wallpaper'", ImageView.class);
    target.mDialProgressView = Utils.findRequiredViewAsType(source, R.id.wall_dialProgressView, "field 'mDialProgressView'", WallPaperProgressView.class);
    target.mSuperTextView = Utils.findRequiredViewAsType(source, R.id.stvProgress, "field 'mSuperTextView'", SuperTextView.class);
    target.iv_show_wallpaper_time = Utils.findRequiredViewAsType(source, R.id.iv_show_wallpaper_time, "field 'iv_show_wallpaper_time'", ImageView.class);
  }

  @Override
  public void unbind() {
    SwitchWallpaperActivity target = this.target;
    // The first unbind nulls target, so a second call fails this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field goes back to null, so using one after unbind gives a null reference.
    target.mRl_add_wallpaper = null;
    target.ivWristWatch = null;
    target.show_wallpaper = null;
    target.mDialProgressView = null;
    target.mSuperTextView = null;
    target.iv_show_wallpaper_time = null;
  }
}
