/*
 * Connects the activity's fields to the views found under the given root view. Clicks on the left
 * and right arrows go to onViewClicked through debouncing listeners. The single-argument
 * constructor uses the window's decor view as the root. unbind clears every bound field and both
 * click listeners, and it throws if called a second time.
 */
package com.vallelia.veryfitpro.module.bloodpressure;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.BloodpressureAnalysisView;

public class BloodpressureTrendAnalysisActivity_ViewBinding implements Unbinder {
  private BloodpressureTrendAnalysisActivity target;

  /**
   * The arrow views are kept so that unbind can remove their click listeners.
   */
  private View view7f0903da;

  private View view7f09064c;

  public BloodpressureTrendAnalysisActivity_ViewBinding(BloodpressureTrendAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BloodpressureTrendAnalysisActivity_ViewBinding(final BloodpressureTrendAnalysisActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name if the layout lacks the id or the view has
    // another type.
    target.blood_data_lv = Utils.findRequiredViewAsType(source, R.id.blood_data_lv, "field 'blood_data_lv'", ListView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'mDate'", TextView.class);
    // The view is first fetched untyped because it is both stored in mLeft and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.left, "field 'mLeft' and method 'onViewClicked'");
    target.mLeft = Utils.castView(view, R.id.left, "field 'mLeft'", ImageView.class);
    view7f0903da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "field 'mRight' and method 'onViewClicked'");
    target.mRight = Utils.castView(view, R.id.right, "field 'mRight'", ImageView.class);
    view7f09064c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDayWeekMonth = Utils.findRequiredViewAsType(source, R.id.day_week_month, "field 'mDayWeekMonth'", RadioGroup.class);
    target.mBloodChart = Utils.findRequiredViewAsType(source, R.id.bloodpressureAnalysisView, "field 'mBloodChart'", BloodpressureAnalysisView.class);
    target.mLastest = Utils.findRequiredViewAsType(source, R.id.lastest, "field 'mLastest'", TextView.class);
    target.mMax = Utils.findRequiredViewAsType(source, R.id.max, "field 'mMax'", TextView.class);
    target.mMin = Utils.findRequiredViewAsType(source, R.id.min, "field 'mMin'", TextView.class);
    target.mLastestText = Utils.findRequiredViewAsType(source, R.id.lastest_text, "field 'mLastestText'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'mTitle'", LinearLayout.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", RelativeLayout.class);
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTopLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BloodpressureTrendAnalysisActivity target = this.target;
    // target is nulled first, so a second call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blood_data_lv = null;
    target.mDate = null;
    target.mLeft = null;
    target.mRight = null;
    target.mDayWeekMonth = null;
    target.mBloodChart = null;
    target.mLastest = null;
    target.mMax = null;
    target.mMin = null;
    target.mLastestText = null;
    target.mTitle = null;
    target.mBottomLayout = null;
    target.mTopLayout = null;

    // The listeners are removed so the arrow views no longer hold a reference to the activity.
    view7f0903da.setOnClickListener(null);
    view7f0903da = null;
    view7f09064c.setOnClickListener(null);
    view7f09064c = null;
  }
}
