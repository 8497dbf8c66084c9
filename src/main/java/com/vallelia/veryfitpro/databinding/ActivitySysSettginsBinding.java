/*
 * Binds the activity_sys_settgins layout, whose root is a RelativeLayout rather than a
 * LinearLayout, so getRoot and the private constructor use that type. The layout supplies fifteen
 * named children: eleven ItemLableValue rows, a Button, a ProgressBar, a nested RelativeLayout and
 * a TextView. inflate hands the new root to bind, which resolves the fifteen ids one by one and
 * builds the binding only if all are present. A caller therefore gets every field non-null, or a
 * NullPointerException naming the first missing id.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ItemLableValue;

public final class ActivitySysSettginsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSingOut;

  @NonNull
  public final ItemLableValue businessNegotiationItem;

  @NonNull
  public final ItemLableValue deviceSdkVersion;

  @NonNull
  public final ItemLableValue deviceUpdateSetting;

  @NonNull
  public final ItemLableValue ilvAccountManagement;

  @NonNull
  public final ItemLableValue ilvClearData;

  @NonNull
  public final ItemLableValue ilvNotification;

  /**
   * Despite the name, typed as an ItemLableValue view like the other rows.
   */
  @NonNull
  public final ItemLableValue log;

  @NonNull
  public final ItemLableValue privacyPolicy;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * A RelativeLayout child, separate from the root of the same class; bind finds it by id among
   * the root's descendants.
   */
  @NonNull
  public final RelativeLayout rlSyncho;

  @NonNull
  public final TextView tvSynchroProgress;

  @NonNull
  public final ItemLableValue unitSet;

  @NonNull
  public final ItemLableValue userAgreements;

  @NonNull
  public final ItemLableValue weekStart;

  /**
   * Sixteen parameters: the root, then the fifteen views in the order bind resolves them. Many
   * share a type, so swapping two would still compile and would bind the wrong views to the
   * fields.
   */
  private ActivitySysSettginsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSingOut,
      @NonNull ItemLableValue businessNegotiationItem, @NonNull ItemLableValue deviceSdkVersion,
      @NonNull ItemLableValue deviceUpdateSetting, @NonNull ItemLableValue ilvAccountManagement,
      @NonNull ItemLableValue ilvClearData, @NonNull ItemLableValue ilvNotification,
      @NonNull ItemLableValue log, @NonNull ItemLableValue privacyPolicy,
      @NonNull ProgressBar progressbar, @NonNull RelativeLayout rlSyncho,
      @NonNull TextView tvSynchroProgress, @NonNull ItemLableValue unitSet,
      @NonNull ItemLableValue userAgreements, @NonNull ItemLableValue weekStart) {
    this.rootView = rootView;
    this.btnSingOut = btnSingOut;
    this.businessNegotiationItem = businessNegotiationItem;
    this.deviceSdkVersion = deviceSdkVersion;
    this.deviceUpdateSetting = deviceUpdateSetting;
    this.ilvAccountManagement = ilvAccountManagement;
    this.ilvClearData = ilvClearData;
    this.ilvNotification = ilvNotification;
    this.log = log;
    this.privacyPolicy = privacyPolicy;
    this.progressbar = progressbar;
    this.rlSyncho = rlSyncho;
    this.tvSynchroProgress = tvSynchroProgress;
    this.unitSet = unitSet;
    this.userAgreements = userAgreements;
    this.weekStart = weekStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySysSettginsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so layout params declared on the
    // root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySysSettginsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sys_settgins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySysSettginsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are tried in alphabetical order; for example, if only week_start were absent, fourteen
    // lookups would succeed, id would end as R.id.week_start, and the message would name
    // week_start.
    missingId: {
      id = R.id.btnSingOut;
      // The declared type of this assignment fixes the generic result, so a non-Button view under
      // btnSingOut throws ClassCastException here.
      Button btnSingOut = ViewBindings.findChildViewById(rootView, id);
      if (btnSingOut == null) {
        break missingId;
      }

      id = R.id.business_negotiation_item;
      ItemLableValue businessNegotiationItem = ViewBindings.findChildViewById(rootView, id);
      if (businessNegotiationItem == null) {
        break missingId;
      }

      id = R.id.device_sdk_version;
      ItemLableValue deviceSdkVersion = ViewBindings.findChildViewById(rootView, id);
      if (deviceSdkVersion == null) {
        break missingId;
      }

      id = R.id.device_update_setting;
      ItemLableValue deviceUpdateSetting = ViewBindings.findChildViewById(rootView, id);
      if (deviceUpdateSetting == null) {
        break missingId;
      }

      id = R.id.ilv_account_management;
      ItemLableValue ilvAccountManagement = ViewBindings.findChildViewById(rootView, id);
      if (ilvAccountManagement == null) {
        break missingId;
      }

      id = R.id.ilv_clear_data;
      ItemLableValue ilvClearData = ViewBindings.findChildViewById(rootView, id);
      if (ilvClearData == null) {
        break missingId;
      }

      id = R.id.ilv_notification;
      ItemLableValue ilvNotification = ViewBindings.findChildViewById(rootView, id);
      if (ilvNotification == null) {
        break missingId;
      }

      id = R.id.log;
      ItemLableValue log = ViewBindings.findChildViewById(rootView, id);
      if (log == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      ItemLableValue privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.progressbar;
      // Only this layout's tree is searched, so the progressbar id name reused in the other
      // layouts does not clash.
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rlSyncho;
      RelativeLayout rlSyncho = ViewBindings.findChildViewById(rootView, id);
      if (rlSyncho == null) {
        break missingId;
      }

      id = R.id.tvSynchroProgress;
      TextView tvSynchroProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvSynchroProgress == null) {
        break missingId;
      }

      id = R.id.unit_set;
      ItemLableValue unitSet = ViewBindings.findChildViewById(rootView, id);
      if (unitSet == null) {
        break missingId;
      }

      id = R.id.user_agreements;
      ItemLableValue userAgreements = ViewBindings.findChildViewById(rootView, id);
      if (userAgreements == null) {
        break missingId;
      }

      id = R.id.week_start;
      ItemLableValue weekStart = ViewBindings.findChildViewById(rootView, id);
      if (weekStart == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; a LinearLayout root would throw ClassCastException
      // even after every child was found.
      return new ActivitySysSettginsBinding((RelativeLayout) rootView, btnSingOut,
          businessNegotiationItem, deviceSdkVersion, deviceUpdateSetting, ilvAccountManagement,
          ilvClearData, ilvNotification, log, privacyPolicy, progressbar, rlSyncho,
          tvSynchroProgress, unitSet, userAgreements, weekStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Uses an unchecked NullPointerException, so callers are not forced to catch it; the full
    // resource name is appended, in the form package:id/week_start.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
