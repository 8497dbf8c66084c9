/*
 * Wires the views of a SysSettingsActivity screen into the activity's fields and sends their
 * clicks to its one onViewClicked handler, through ButterKnife's ViewBinder contract. bind looks
 * up each view by resource id in the source through the Finder and casts it into the matching
 * target field. For nine clickable rows it also attaches a debounced click listener. unbind later
 * clears the same thirteen fields, so bind must run before the activity touches them.
 */
package com.vallelia.veryfitpro.module.me;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vallelia.veryfitpro.R;

/**
 * The binder assigns the target's fields directly, so those fields must be visible to this class
 * from the same package. T is bound to SysSettingsActivity so that every field and onViewClicked
 * resolve at compile time.
 */
public class SysSettingsActivity$$ViewBinder<T extends SysSettingsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener below must be attached right after
    // its own find and cast, before the next lookup overwrites it.
    View view;
    // The description string only feeds the error message. findRequiredView fails the whole bind
    // when the id is absent from the layout, instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.unit_set, "field 'unitSet' and method 'onViewClicked'");
    target.unitSet = finder.castView(view, R.id.unit_set, "field 'unitSet'");
    // A debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable row shares this one handler, which receives the tapped view p0 and must
        // tell the rows apart from it.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.week_start, "field 'weekStart' and method 'onViewClicked'");
    target.weekStart = finder.castView(view, R.id.week_start, "field 'weekStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.device_update_setting, "field 'deviceUpdateSetting' and method 'onViewClicked'");
    target.deviceUpdateSetting = finder.castView(view, R.id.device_update_setting, "field 'deviceUpdateSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This field gets no listener because it is only bound for display, unlike its neighbours.
    view = finder.findRequiredView(source, R.id.device_sdk_version, "field 'deviceSdkVersion'");
    target.deviceSdkVersion = finder.castView(view, R.id.device_sdk_version, "field 'deviceSdkVersion'");
    view = finder.findRequiredView(source, R.id.log, "field 'log' and method 'onViewClicked'");
    target.log = finder.castView(view, R.id.log, "field 'log'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_agreements, "field 'userAgreements' and method 'onViewClicked'");
    target.userAgreements = finder.castView(view, R.id.user_agreements, "field 'userAgreements'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.privacy_policy, "field 'privacyPolicy' and method 'onViewClicked'");
    target.privacyPolicy = finder.castView(view, R.id.privacy_policy, "field 'privacyPolicy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnSingOut, "field 'btnSingOut' and method 'onViewClicked'");
    target.btnSingOut = finder.castView(view, R.id.btnSingOut, "field 'btnSingOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sync progress text and its container are display-only, so again no click listener is
    // set.
    view = finder.findRequiredView(source, R.id.tvSynchroProgress, "field 'tvSynchroProgress'");
    target.tvSynchroProgress = finder.castView(view, R.id.tvSynchroProgress, "field 'tvSynchroProgress'");
    view = finder.findRequiredView(source, R.id.rlSyncho, "field 'rlSyncho'");
    target.rlSyncho = finder.castView(view, R.id.rlSyncho, "field 'rlSyncho'");
    view = finder.findRequiredView(source, R.id.ilv_account_management, "field 'mIlvAccountManagement' and method 'onViewClicked'");
    target.mIlvAccountManagement = finder.castView(view, R.id.ilv_account_management, "field 'mIlvAccountManagement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ilv_clear_data, "field 'mIlvClearData' and method 'onViewClicked'");
    target.mIlvClearData = finder.castView(view, R.id.ilv_clear_data, "field 'mIlvClearData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last lookup. If any earlier required view was missing, the bind already failed
    // and the fields after it stay unassigned.
    view = finder.findRequiredView(source, R.id.progressbar, "field 'mProgressbar'");
    target.mProgressbar = finder.castView(view, R.id.progressbar, "field 'mProgressbar'");
  }

  @Override
  public void unbind(T target) {
    // The view references are dropped so the activity stops holding them after teardown. The
    // listeners set in bind stay on the views themselves.
    target.unitSet = null;
    target.weekStart = null;
    target.deviceUpdateSetting = null;
    target.deviceSdkVersion = null;
    target.log = null;
    target.userAgreements = null;
    target.privacyPolicy = null;
    target.btnSingOut = null;
    target.tvSynchroProgress = null;
    target.rlSyncho = null;
    target.mIlvAccountManagement = null;
    target.mIlvClearData = null;
    target.mProgressbar = null;
  }
}
