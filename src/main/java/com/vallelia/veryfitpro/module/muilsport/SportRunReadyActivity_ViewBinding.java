/*
 * Binds the countdown TextView of SportRunReadyActivity from the window's decor view or a given
 * root. unbind clears the field, and a second unbind throws.
 */
package com.vallelia.veryfitpro.module.muilsport;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;

public class SportRunReadyActivity_ViewBinding implements Unbinder {
    private SportRunReadyActivity target;

    public SportRunReadyActivity_ViewBinding(SportRunReadyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SportRunReadyActivity_ViewBinding(SportRunReadyActivity target, View source) {
        this.target = target;

        target.tvReady = Utils.findRequiredViewAsType(source, R.id.tv_ready, "field 'tvReady'", TextView.class);
    }

    @Override
    public void unbind() {
        SportRunReadyActivity target = this.target;
        // target is cleared after the first unbind, so this guard makes a repeated unbind fail
        // loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReady = null;
    }
}
