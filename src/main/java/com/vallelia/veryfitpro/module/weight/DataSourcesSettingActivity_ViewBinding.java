/*
 * Connects DataSourcesSettingActivity's annotated fields and click handler to views found under a
 * root view, and undoes this in unbind. Each of the three clickable views gets a debouncing
 * listener that forwards to onViewClicked, and each is kept in a field so unbind can detach it.
 * Views are looked up with Utils.findRequired* calls, which throw an exception naming the field
 * when an id is missing.
 */
package com.vallelia.veryfitpro.module.weight;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;

public class DataSourcesSettingActivity_ViewBinding implements Unbinder {
  private DataSourcesSettingActivity target;

  private View healthBalanceView;

  private View handAddView;

  private View balanceUnbindView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * for the lookups to succeed.
   */
  public DataSourcesSettingActivity_ViewBinding(DataSourcesSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DataSourcesSettingActivity_ViewBinding(final DataSourcesSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding; the description string is used in
    // the error message if the view is absent.
    view = Utils.findRequiredView(source, R.id.health_balance, "field 'mHealthBalance' and method 'onViewClicked'");
    target.mHealthBalance = Utils.castView(view, R.id.health_balance, "field 'mHealthBalance'", RelativeLayout.class);
    healthBalanceView = view;
    // The debouncing listener drops a click that comes too soon after the previous one, so rapid
    // taps run onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hand_add, "field 'mHandAdd' and method 'onViewClicked'");
    target.mHandAdd = Utils.castView(view, R.id.hand_add, "field 'mHandAdd'", RelativeLayout.class);
    handAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The check images and the status row are fields only and get no listener.
    target.mHandCheck = Utils.findRequiredViewAsType(source, R.id.hand_check, "field 'mHandCheck'", ImageView.class);
    target.mBlanceCheck = Utils.findRequiredViewAsType(source, R.id.balance_check, "field 'mBlanceCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.balance_unbind, "field 'mUnbind' and method 'onViewClicked'");
    target.mUnbind = Utils.castView(view, R.id.balance_unbind, "field 'mUnbind'", TextView.class);
    balanceUnbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mStatas = Utils.findRequiredViewAsType(source, R.id.balance_statas, "field 'mStatas'", LinearLayout.class);
  }

  /**
   * Clears every bound field and detaches the three listeners; a second call throws
   * IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    DataSourcesSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHealthBalance = null;
    target.mHandAdd = null;
    target.mHandCheck = null;
    target.mBlanceCheck = null;
    target.mUnbind = null;
    target.mStatas = null;

    healthBalanceView.setOnClickListener(null);
    healthBalanceView = null;
    handAddView.setOnClickListener(null);
    handAddView = null;
    balanceUnbindView.setOnClickListener(null);
    balanceUnbindView = null;
  }
}
