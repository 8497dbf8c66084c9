/*
 * Connects a ThirdPartyActivity to its layout: it stores the Google Fit switch and the Strava row
 * into the activity's fields and routes taps on the Strava row, through a debouncing listener, to
 * onViewClicked. unbind() clears both fields and the listener and may run only once.
 */
package com.vallelia.veryfitpro.module.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ItemLableValue;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;

public class ThirdPartyActivity_ViewBinding implements Unbinder {
  private ThirdPartyActivity target;

  /**
   * Kept only so unbind() can remove the click listener; the switch has no such entry because it
   * gets no listener here.
   */
  private View itemStravaView;

  public ThirdPartyActivity_ViewBinding(ThirdPartyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ThirdPartyActivity_ViewBinding(final ThirdPartyActivity target, View source) {
    this.target = target;

    target.mGooglefit = Utils.findRequiredViewAsType(source, R.id.googlefit, "field 'mGooglefit'", ItemToggleLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.item_strava, "field 'mItemStrava' and method 'onViewClicked'");
    target.mItemStrava = Utils.castView(view, R.id.item_strava, "field 'mItemStrava'", ItemLableValue.class);
    itemStravaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ThirdPartyActivity target = this.target;
    // A second unbind() finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGooglefit = null;
    target.mItemStrava = null;

    itemStravaView.setOnClickListener(null);
    itemStravaView = null;
  }
}
