/*
 * Connects six view fields of the target activity to views in its layout. bind looks up each view
 * by resource id in the given source and casts it to the field's declared type. unbind sets the
 * same six fields back to null, so bind must run before the activity uses these fields.
 */
package com.vallelia.veryfitpro.module.device.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.WallPaperProgressView;

public class SwitchWallpaperActivity$$ViewBinder<T extends SwitchWallpaperActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when the id is absent, and castView fails when the view has a
        // different type; the quoted field name identifies the field in either error.
        target.mRl_add_wallpaper = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_add_wallpaper, "field 'mRl_add_wallpaper'"), R.id.rl_add_wallpaper, "field 'mRl_add_wallpaper'");
        target.ivWristWatch = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_wrist_watch, "field 'ivWristWatch'"), R.id.iv_wrist_watch, "field 'ivWristWatch'");
        target.show_wallpaper = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_show_wallpaper, "field 'show_wallpaper'"), R.id.iv_show_wallpaper, "field 'show_wallpaper'");
        target.mDialProgressView = (WallPaperProgressView) finder.castView((View) finder.findRequiredView(source, R.id.wall_dialProgressView, "field 'mDialProgressView'"), R.id.wall_dialProgressView, "field 'mDialProgressView'");
        target.mSuperTextView = (SuperTextView) finder.castView((View) finder.findRequiredView(source, R.id.stvProgress, "field 'mSuperTextView'"), R.id.stvProgress, "field 'mSuperTextView'");
        // The field and the resource id share the same name here, unlike the line that binds
        // show_wallpaper to iv_show_wallpaper.
        target.iv_show_wallpaper_time = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_show_wallpaper_time, "field 'iv_show_wallpaper_time'"), R.id.iv_show_wallpaper_time, "field 'iv_show_wallpaper_time'");
    }

    @Override
    public void unbind(T target) {
        // Nulling each field drops the activity's references to these views, so any read after
        // unbind sees null.
        target.mRl_add_wallpaper = null;
        target.ivWristWatch = null;
        target.show_wallpaper = null;
        target.mDialProgressView = null;
        target.mSuperTextView = null;
        target.iv_show_wallpaper_time = null;
    }
}
