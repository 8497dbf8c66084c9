/*
 * Fills the activity's list view and tips text fields from their layout ids and clears them again
 * on unbind. The one-argument constructor looks them up in the window's decor view.
 */
package com.vallelia.veryfitpro.module.device;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;

public class AGPSUpdateModeSettingActivity_ViewBinding implements Unbinder {
    private AGPSUpdateModeSettingActivity target;

    public AGPSUpdateModeSettingActivity_ViewBinding(AGPSUpdateModeSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AGPSUpdateModeSettingActivity_ViewBinding(AGPSUpdateModeSettingActivity target, View source) {
        this.target = target;

        // Fails if the id is missing or of the wrong type, and names the quoted field in that
        // error.
        target.auto_detect_lv = Utils.findRequiredViewAsType(source, R.id.auto_detect_lv, "field 'auto_detect_lv'", ListView.class);
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    }

    @Override
    public void unbind() {
        AGPSUpdateModeSettingActivity target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.auto_detect_lv = null;
        target.mTvTips = null;
    }
}
