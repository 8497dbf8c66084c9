/*
 * Fills DeviceUpdateActivity's view fields from its layout and clears them again when unbound. The
 * activity's methods read these eleven fields without null checks, so they depend on this binding
 * having run and unbind not yet having been called. Each field is found with ButterKnife's
 * Utils.findRequiredViewAsType, which fails with an error naming the field when the id is missing
 * or the view has another type. The binding keeps the activity in target, and unbind() uses that
 * reference to allow only one clearing.
 */
package com.vallelia.veryfitpro.module.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;

public class DeviceUpdateActivity_ViewBinding implements Unbinder {

    private DeviceUpdateActivity target;

    public DeviceUpdateActivity_ViewBinding(DeviceUpdateActivity target) {
        // Searches the activity window's decor view, so the content view has to be in place before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public DeviceUpdateActivity_ViewBinding(DeviceUpdateActivity target, View source) {
        this.target = target;

        // The order of these lookups has no effect. Each id must exist in the layout, with the
        // view type given here, or construction stops at that field.
        target.mUpdateBtn = Utils.findRequiredViewAsType(source, R.id.update_btn, "field 'mUpdateBtn'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_version_title, "field 'mTvTitle'", TextView.class);
        target.mIvUpdate = Utils.findRequiredViewAsType(source, R.id.iv_new_version, "field 'mIvUpdate'", ImageView.class);
        target.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'mLayoutTop'", LinearLayout.class);
        target.mNewVersionTv = Utils.findRequiredViewAsType(source, R.id.tv_new_version, "field 'mNewVersionTv'", TextView.class);
        target.mUpdateContentTv = Utils.findRequiredViewAsType(source, R.id.tv_update_content, "field 'mUpdateContentTv'", TextView.class);
        target.mIvPb = Utils.findRequiredViewAsType(source, R.id.iv_update_pb, "field 'mIvPb'", ImageView.class);
        target.mLayoutUpdate = Utils.findRequiredViewAsType(source, R.id.layout_update_button, "field 'mLayoutUpdate'", RelativeLayout.class);
        target.mUpdateProgressTv = Utils.findRequiredViewAsType(source, R.id.tv_update_progress, "field 'mUpdateProgressTv'", TextView.class);
        target.mUpdateProgressPb = Utils.findRequiredViewAsType(source, R.id.update_progress_pb, "field 'mUpdateProgressPb'", ProgressBar.class);
        target.mUpdateSurplusLl = Utils.findRequiredViewAsType(source, R.id.update_surplus_ll, "field 'mUpdateSurplusLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DeviceUpdateActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping target before nulling the fields turns the check above into a guard: a second
        // unbind throws IllegalStateException instead of running again.
        this.target = null;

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
