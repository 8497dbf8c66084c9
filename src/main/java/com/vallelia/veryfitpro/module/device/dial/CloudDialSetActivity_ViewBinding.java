/*
 * Butter Knife binder for CloudDialSetActivity. It fills each @BindView field from a view tree
 * when constructed and sets them all back to null in unbind.
 */
package com.vallelia.veryfitpro.module.device.dial;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;

public class CloudDialSetActivity_ViewBinding implements Unbinder {
  private CloudDialSetActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this runs.
   */
  public CloudDialSetActivity_ViewBinding(CloudDialSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CloudDialSetActivity_ViewBinding(CloudDialSetActivity target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws if the id is absent or the view has
    // another type, naming the field in the message.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.more_dial_progress = Utils.findRequiredViewAsType(source, R.id.more_dial_progress, "field 'more_dial_progress'", ProgressBar.class);
    target.tvDefaultDial = Utils.findRequiredViewAsType(source, R.id.tv_default_dial, "field 'tvDefaultDial'", TextView.class);
    target.defaultRecyclerView = Utils.findRequiredViewAsType(source, R.id.default_rv, "field 'defaultRecyclerView'", RecyclerView.class);
    target.tvWallpaperTitle = Utils.findRequiredViewAsType(source, R.id.tv_wallpaper_title, "field 'tvWallpaperTitle'", TextView.class);
    target.rlWallpaper = Utils.findRequiredViewAsType(source, R.id.rl_wallpaper, "field 'rlWallpaper'", RelativeLayout.class);
    target.ivWallpaper = Utils.findRequiredViewAsType(source, R.id.iv_wallpaper, "field 'ivWallpaper'", ImageView.class);
    target.ivWallpaperSelected = Utils.findRequiredViewAsType(source, R.id.iv_wallpaper_selected, "field 'ivWallpaperSelected'", ImageView.class);
    target.tvCloudDialTitle = Utils.findRequiredViewAsType(source, R.id.tv_cloud_dial_title, "field 'tvCloudDialTitle'", TextView.class);
    target.rlCloudDial = Utils.findRequiredViewAsType(source, R.id.rl_cloud_dial, "field 'rlCloudDial'", RelativeLayout.class);
    target.ivCloud = Utils.findRequiredViewAsType(source, R.id.iv_cloud, "field 'ivCloud'", ImageView.class);
    target.ivCloudSelected = Utils.findRequiredViewAsType(source, R.id.iv_cloud_selected, "field 'ivCloudSelected'", ImageView.class);
    target.ivCloudDelete = Utils.findRequiredViewAsType(source, R.id.iv_cloud_delete, "field 'ivCloudDelete'", ImageView.class);
    target.llCloudDelete = Utils.findRequiredViewAsType(source, R.id.ll_cloud_delete, "field 'llCloudDelete'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CloudDialSetActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views once it has been unbound.
    target.llContent = null;
    target.more_dial_progress = null;
    target.tvDefaultDial = null;
    target.defaultRecyclerView = null;
    target.tvWallpaperTitle = null;
    target.rlWallpaper = null;
    target.ivWallpaper = null;
    target.ivWallpaperSelected = null;
    target.tvCloudDialTitle = null;
    target.rlCloudDial = null;
    target.ivCloud = null;
    target.ivCloudSelected = null;
    target.ivCloudDelete = null;
    target.llCloudDelete = null;
  }
}
