/*
 * Connects a SysSettingsActivity to its layout. The constructor looks up each settings row, button
 * and progress view under the given root and stores it into the activity's fields. Taps on eleven
 * of these views go to the activity's single onViewClicked(View) handler, which must tell them
 * apart by view id. The clickable views are also kept here so unbind() can detach their listeners;
 * unbind() may run once, and any further call throws IllegalStateException.
 */
package com.vallelia.veryfitpro.module.me;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ItemLableValue;

public class SysSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; it becomes null after unbind(), which is how a repeated unbind() is
   * detected.
   */
  private SysSettingsActivity target;

  /**
   * Views that received a click listener, held only so unbind() can remove it; views that are
   * merely stored (SDK version, sync progress text and layout, progress bar) have no entry here.
   */
  private View unitSetView;
  private View weekStartView;
  private View deviceUpdateSettingView;
  private View logView;
  private View userAgreementsView;
  private View privacyPolicyView;
  private View btnSingOutView;
  private View businessNegotiationItemView;
  private View ilvAccountManagementView;
  private View ilvClearDataView;
  private View ilvNotificationView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups below fail.
   */
  public SysSettingsActivity_ViewBinding(SysSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SysSettingsActivity_ViewBinding(final SysSettingsActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: if the layout lacks this id, or the view is not an ItemLableValue, the
    // library throws instead of leaving the field null, and the message names the field and method
    // from this description string.
    view = Utils.findRequiredView(source, R.id.unit_set, "field 'unitSet' and method 'onViewClicked'");
    target.unitSet = Utils.castView(view, R.id.unit_set, "field 'unitSet'", ItemLableValue.class);
    unitSetView = view;
    // The debouncing listener lets the first tap through and drops taps that arrive before the
    // main thread has handled it, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.week_start, "field 'weekStart' and method 'onViewClicked'");
    target.weekStart = Utils.castView(view, R.id.week_start, "field 'weekStart'", ItemLableValue.class);
    weekStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_update_setting, "field 'deviceUpdateSetting' and method 'onViewClicked'");
    target.deviceUpdateSetting = Utils.castView(view, R.id.device_update_setting, "field 'deviceUpdateSetting'", ItemLableValue.class);
    deviceUpdateSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only row: stored for the activity to write into, with no click handling.
    target.deviceSdkVersion = Utils.findRequiredViewAsType(source, R.id.device_sdk_version, "field 'deviceSdkVersion'", ItemLableValue.class);
    view = Utils.findRequiredView(source, R.id.log, "field 'log' and method 'onViewClicked'");
    target.log = Utils.castView(view, R.id.log, "field 'log'", ItemLableValue.class);
    logView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_agreements, "field 'userAgreements' and method 'onViewClicked'");
    target.userAgreements = Utils.castView(view, R.id.user_agreements, "field 'userAgreements'", ItemLableValue.class);
    userAgreementsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy, "field 'privacyPolicy' and method 'onViewClicked'");
    target.privacyPolicy = Utils.castView(view, R.id.privacy_policy, "field 'privacyPolicy'", ItemLableValue.class);
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sign-out button is the only clickable target typed as a plain Button rather than an
    // ItemLableValue.
    view = Utils.findRequiredView(source, R.id.btnSingOut, "field 'btnSingOut' and method 'onViewClicked'");
    target.btnSingOut = Utils.castView(view, R.id.btnSingOut, "field 'btnSingOut'", Button.class);
    btnSingOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without listeners use findRequiredViewAsType, which does the lookup and type check in
    // one step, because no raw view has to be kept for unbinding.
    target.tvSynchroProgress = Utils.findRequiredViewAsType(source, R.id.tvSynchroProgress, "field 'tvSynchroProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.business_negotiation_item, "field 'business_negotiation_item' and method 'onViewClicked'");
    target.business_negotiation_item = Utils.castView(view, R.id.business_negotiation_item, "field 'business_negotiation_item'", ItemLableValue.class);
    businessNegotiationItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSyncho = Utils.findRequiredViewAsType(source, R.id.rlSyncho, "field 'rlSyncho'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ilv_account_management, "field 'mIlvAccountManagement' and method 'onViewClicked'");
    target.mIlvAccountManagement = Utils.castView(view, R.id.ilv_account_management, "field 'mIlvAccountManagement'", ItemLableValue.class);
    ilvAccountManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ilv_clear_data, "field 'mIlvClearData' and method 'onViewClicked'");
    target.mIlvClearData = Utils.castView(view, R.id.ilv_clear_data, "field 'mIlvClearData'", ItemLableValue.class);
    ilvClearDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressbar'", ProgressBar.class);
    // The notification row is looked up only to attach a listener; the activity gets no field for
    // it, so unbind() has nothing to clear on the target for this row.
    view = Utils.findRequiredView(source, R.id.ilv_notification, "method 'onViewClicked'");
    ilvNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SysSettingsActivity target = this.target;
    // Checking and clearing the target first makes a second call fail before it touches the
    // already-null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all fourteen view references the constructor wrote into the activity, so the activity
    // stops pointing at views of a layout it is done with.
    target.unitSet = null;
    target.weekStart = null;
    target.deviceUpdateSetting = null;
    target.deviceSdkVersion = null;
    target.log = null;
    target.userAgreements = null;
    target.privacyPolicy = null;
    target.btnSingOut = null;
    target.tvSynchroProgress = null;
    target.business_negotiation_item = null;
    target.rlSyncho = null;
    target.mIlvAccountManagement = null;
    target.mIlvClearData = null;
    target.mProgressbar = null;

    // Removing each listener drops the view's reference to the anonymous handler, which holds the
    // activity; the field is then nulled so this binding releases the view too.
    unitSetView.setOnClickListener(null);
    unitSetView = null;
    weekStartView.setOnClickListener(null);
    weekStartView = null;
    deviceUpdateSettingView.setOnClickListener(null);
    deviceUpdateSettingView = null;
    logView.setOnClickListener(null);
    logView = null;
    userAgreementsView.setOnClickListener(null);
    userAgreementsView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    btnSingOutView.setOnClickListener(null);
    btnSingOutView = null;
    businessNegotiationItemView.setOnClickListener(null);
    businessNegotiationItemView = null;
    ilvAccountManagementView.setOnClickListener(null);
    ilvAccountManagementView = null;
    ilvClearDataView.setOnClickListener(null);
    ilvClearDataView = null;
    ilvNotificationView.setOnClickListener(null);
    ilvNotificationView = null;
  }
}
