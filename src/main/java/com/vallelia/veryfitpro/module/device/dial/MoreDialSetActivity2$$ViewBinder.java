/*
 * Connects MoreDialSetActivity2's view fields to the views of its inflated layout, and releases
 * them again. bind looks up each of fourteen ids in source through the finder and casts the view
 * into the matching field of target. unbind sets those same fields back to null, so they stay null
 * until bind runs again.
 */
package com.vallelia.veryfitpro.module.device.dial;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vallelia.veryfitpro.R;

/**
 * Typed on the activity, so each cast result is assigned directly into the activity's
 * package-visible fields.
 */
public class MoreDialSetActivity2$$ViewBinder<T extends com.vallelia.veryfitpro.module.device.dial.MoreDialSetActivity2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup: each id is first found as a plain View, then castView converts it
    // to the field's declared type, for example R.id.default_rv to RecyclerView.
    View view;
    // findRequiredView treats each id as mandatory: if the layout lacks it, binding fails with an
    // error that quotes the field text given here.
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.more_dial_progress, "field 'more_dial_progress'");
    target.more_dial_progress = finder.castView(view, R.id.more_dial_progress, "field 'more_dial_progress'");
    view = finder.findRequiredView(source, R.id.tv_default_dial, "field 'tvDefaultDial'");
    target.tvDefaultDial = finder.castView(view, R.id.tv_default_dial, "field 'tvDefaultDial'");
    view = finder.findRequiredView(source, R.id.default_rv, "field 'defaultRecyclerView'");
    target.defaultRecyclerView = finder.castView(view, R.id.default_rv, "field 'defaultRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_wallpaper_title, "field 'tvWallpaperTitle'");
    target.tvWallpaperTitle = finder.castView(view, R.id.tv_wallpaper_title, "field 'tvWallpaperTitle'");
    view = finder.findRequiredView(source, R.id.rl_wallpaper, "field 'rlWallpaper'");
    target.rlWallpaper = finder.castView(view, R.id.rl_wallpaper, "field 'rlWallpaper'");
    view = finder.findRequiredView(source, R.id.iv_wallpaper, "field 'ivWallpaper'");
    target.ivWallpaper = finder.castView(view, R.id.iv_wallpaper, "field 'ivWallpaper'");
    view = finder.findRequiredView(source, R.id.iv_wallpaper_selected, "field 'ivWallpaperSelected'");
    target.ivWallpaperSelected = finder.castView(view, R.id.iv_wallpaper_selected, "field 'ivWallpaperSelected'");
    view = finder.findRequiredView(source, R.id.tv_cloud_dial_title, "field 'tvCloudDialTitle'");
    target.tvCloudDialTitle = finder.castView(view, R.id.tv_cloud_dial_title, "field 'tvCloudDialTitle'");
    view = finder.findRequiredView(source, R.id.rl_cloud_dial, "field 'rlCloudDial'");
    target.rlCloudDial = finder.castView(view, R.id.rl_cloud_dial, "field 'rlCloudDial'");
    view = finder.findRequiredView(source, R.id.iv_cloud, "field 'ivCloud'");
    target.ivCloud = finder.castView(view, R.id.iv_cloud, "field 'ivCloud'");
    view = finder.findRequiredView(source, R.id.iv_cloud_selected, "field 'ivCloudSelected'");
    target.ivCloudSelected = finder.castView(view, R.id.iv_cloud_selected, "field 'ivCloudSelected'");
    view = finder.findRequiredView(source, R.id.iv_cloud_delete, "field 'ivCloudDelete'");
    target.ivCloudDelete = finder.castView(view, R.id.iv_cloud_delete, "field 'ivCloudDelete'");
    view = finder.findRequiredView(source, R.id.ll_cloud_delete, "field 'llCloudDelete'");
    target.llCloudDelete = finder.castView(view, R.id.ll_cloud_delete, "field 'llCloudDelete'");
  }

  @Override
  public void unbind(T target) {
    // Dropping these references lets the views and their context be garbage-collected once the
    // screen is gone, and any later use of these fields finds null.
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
