/*
 * Connects a BrightScreenTimeActivity to its layout. bind looks up the required bright_time view,
 * stores it in the target's brightTime field and routes its clicks to onViewClicked through a
 * debouncing listener. unbind clears the field so the view is no longer held.
 */
package com.vallelia.veryfitpro.module.device.more;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ItemLableValue;

public class BrightScreenTimeActivity$$ViewBinder<T extends BrightScreenTimeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.bright_time, "field 'brightTime' and method 'onViewClicked'");
    target.brightTime = (ItemLableValue) finder.castView(view, R.id.bright_time, "field 'brightTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.brightTime = null;
  }
}
