/*
 * Connects DetailFragment to its layout. The constructor looks up five views by id, assigns them
 * to the fragment's fields and wires a debounced click on the period button to onViewClicked.
 * unbind reverses this by nulling those fields and removing the listener.
 */
package com.vallelia.veryfitpro.module.detail;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.DetailViewPager;
import com.vallelia.veryfitpro.customview.RgSleepOxgen;
import com.vallelia.veryfitpro.customview.SlidingTabLayout;

public class DetailFragment_ViewBinding implements Unbinder {
  private DetailFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View view7f090168;

  public DetailFragment_ViewBinding(final DetailFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing or the view
    // has a different type.
    target.chartContainer = Utils.findRequiredViewAsType(source, R.id.chart_container, "field 'chartContainer'", DetailViewPager.class);
    target.chartTypeTv = Utils.findRequiredViewAsType(source, R.id.chart_type_tv, "field 'chartTypeTv'", TextView.class);
    target.mBottomViewPager = Utils.findRequiredViewAsType(source, R.id.bottomViewPager, "field 'mBottomViewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.details_change_item, "field 'tabLayout'", SlidingTabLayout.class);
    target.rg_sleep_oxgen = Utils.findRequiredViewAsType(source, R.id.rg_sleep_oxgen, "field 'rg_sleep_oxgen'", RgSleepOxgen.class);
    view = Utils.findRequiredView(source, R.id.chart_type_iv, "method 'onViewClicked'");
    view7f090168 = view;
    // The debouncing listener filters rapid repeated clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chartContainer = null;
    target.chartTypeTv = null;
    target.mBottomViewPager = null;
    target.tabLayout = null;
    target.rg_sleep_oxgen = null;

    view7f090168.setOnClickListener(null);
    view7f090168 = null;
  }
}
