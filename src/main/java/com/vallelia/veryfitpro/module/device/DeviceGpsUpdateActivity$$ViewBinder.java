/*
 * Binds the view fields of DeviceGpsUpdateActivity to views found by resource id through
 * ButterKnife's Finder, and clears them again in unbind. Each findRequiredView fails when its id
 * is missing from the source, and the quoted description names the field in that failure. castView
 * then converts the found view to the field's declared type. bind and unbind cover the same eleven
 * fields, so a field added to one needs the matching line in the other.
 */
package com.vallelia.veryfitpro.module.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vallelia.veryfitpro.R;

/**
 * T can be DeviceGpsUpdateActivity or any subclass, so a subclass reuses this binder for the
 * fields it inherits.
 */
public class DeviceGpsUpdateActivity$$ViewBinder<T extends DeviceGpsUpdateActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // Every line follows the same pattern: look up the required view by id, cast it to the
        // field type, and assign it to the target.
        target.mUpdateBtn = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.update_btn, "field 'mUpdateBtn'"), R.id.update_btn, "field 'mUpdateBtn'");
        target.mTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_new_version_title, "field 'mTvTitle'"), R.id.tv_new_version_title, "field 'mTvTitle'");
        target.mIvUpdate = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_new_version, "field 'mIvUpdate'"), R.id.iv_new_version, "field 'mIvUpdate'");
        target.mLayoutTop = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_top, "field 'mLayoutTop'"), R.id.layout_top, "field 'mLayoutTop'");
        target.mNewVersionTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_new_version, "field 'mNewVersionTv'"), R.id.tv_new_version, "field 'mNewVersionTv'");
        target.mUpdateContentTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_update_content, "field 'mUpdateContentTv'"), R.id.tv_update_content, "field 'mUpdateContentTv'");
        target.mIvPb = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_update_pb, "field 'mIvPb'"), R.id.iv_update_pb, "field 'mIvPb'");
        target.mLayoutUpdate = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_update_button, "field 'mLayoutUpdate'"), R.id.layout_update_button, "field 'mLayoutUpdate'");
        target.mUpdateProgressTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_update_progress, "field 'mUpdateProgressTv'"), R.id.tv_update_progress, "field 'mUpdateProgressTv'");
        target.mUpdateProgressPb = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.update_progress_pb, "field 'mUpdateProgressPb'"), R.id.update_progress_pb, "field 'mUpdateProgressPb'");
        target.mUpdateSurplusLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.update_surplus_ll, "field 'mUpdateSurplusLl'"), R.id.update_surplus_ll, "field 'mUpdateSurplusLl'");
    }

    @Override
    public void unbind(T target) {
        // Setting each field to null drops the activity's references to its views once unbinding
        // is done.
        target.mUpdateBtn = null;
        target.mTvTitle = null;
        target.mIvUpdate = null;
        target.mLayoutTop = null;
        target.mNewVersionTv = null;
        target.mUpdateContentTv = null;
        target.mIvPb = null;
        target.mLayoutUpdate = null;
        target.mUpdateProgressTv = null;
        target.mUpdateProgressPb = null;
        target.mUpdateSurplusLl = null;
    }
}
