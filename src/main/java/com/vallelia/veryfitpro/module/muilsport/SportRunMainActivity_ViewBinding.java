/*
 * Connects SportRunMainActivity's annotated fields to views found under a root view, and sends
 * clicks on four views to the activity's onClick through DebouncingOnClickListener; unbind
 * reverses both. The one-argument constructor uses the window's decor view as the root, so it
 * needs the content view set first. Every lookup is required, so a layout missing one of these ids
 * fails while binding.
 */
package com.vallelia.veryfitpro.module.muilsport;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.GameFootView;

public class SportRunMainActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind clears it, which marks the binding as released.
     */
    private SportRunMainActivity target;

    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    private View view7f090a0f;
    private View view7f0909d5;
    private View view7f090390;
    private View view7f090622;

    public SportRunMainActivity_ViewBinding(SportRunMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SportRunMainActivity_ViewBinding(final SportRunMainActivity target, View source) {
        this.target = target;

        View view;
        target.rlTotalDistance = Utils.findRequiredView(source, R.id.rl_total_distance, "field 'rlTotalDistance'");
        // tv_total_distance is both a field and a click target, so it is found once, cast for the
        // field and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_total_distance, "field 'tvTotalDistance' and method 'onClick'");
        target.tvTotalDistance = Utils.castView(view, R.id.tv_total_distance, "field 'tvTotalDistance'", TextView.class);
        view7f090a0f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvDistanceUnit = Utils.findRequiredViewAsType(source, R.id.tv_distance_unit, "field 'tvDistanceUnit'", TextView.class);
        target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
        target.tvAvgPace = Utils.findRequiredViewAsType(source, R.id.tv_avg_pace, "field 'tvAvgPace'", TextView.class);
        target.tvTotalCarloy = Utils.findRequiredViewAsType(source, R.id.tv_total_carloy, "field 'tvTotalCarloy'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_single_target, "field 'tvSingleTarget' and method 'onClick'");
        target.tvSingleTarget = Utils.castView(view, R.id.tv_single_target, "field 'tvSingleTarget'", TextView.class);
        view7f0909d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mGameView = Utils.findRequiredViewAsType(source, R.id.game_view, "field 'mGameView'", GameFootView.class);
        // iv_start and recordImageView are click targets only and have no field on the activity.
        view = Utils.findRequiredView(source, R.id.iv_start, "method 'onClick'");
        view7f090390 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.recordImageView, "method 'onClick'");
        view7f090622 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SportRunMainActivity target = this.target;
        // A second unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTotalDistance = null;
        target.tvTotalDistance = null;
        target.tvDistanceUnit = null;
        target.tvTotalCount = null;
        target.tvAvgPace = null;
        target.tvTotalCarloy = null;
        target.tvSingleTarget = null;
        target.mGameView = null;

        // Removing the listeners stops these views from keeping a reference to the activity after
        // unbinding.
        view7f090a0f.setOnClickListener(null);
        view7f090a0f = null;
        view7f0909d5.setOnClickListener(null);
        view7f0909d5 = null;
        view7f090390.setOnClickListener(null);
        view7f090390 = null;
        view7f090622.setOnClickListener(null);
        view7f090622 = null;
    }
}
