/*
 * Wires WelcomeGuideActivity's pager, dot container and "use now" label to views found by id under
 * a root view, and clears those fields on unbind. The one-argument constructor searches the
 * window's decor view. A missing or mistyped view makes findRequiredViewAsType throw an exception
 * naming the field. The fields must be bound before initData uses them.
 */
package com.vallelia.veryfitpro.module.bind;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;

public class WelcomeGuideActivity_ViewBinding implements Unbinder {
    private WelcomeGuideActivity target;

    public WelcomeGuideActivity_ViewBinding(WelcomeGuideActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WelcomeGuideActivity_ViewBinding(WelcomeGuideActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.llDots = Utils.findRequiredViewAsType(source, R.id.ll_dots, "field 'llDots'", LinearLayout.class);
        target.tvUseNow = Utils.findRequiredViewAsType(source, R.id.tv_use_now, "field 'tvUseNow'", TextView.class);
    }

    @Override
    public void unbind() {
        WelcomeGuideActivity target = this.target;
        // A second unbind throws, because target was already cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.llDots = null;
        target.tvUseNow = null;
    }
}
