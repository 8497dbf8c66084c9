/*
 * Gives typed, final references to seven required views of R.layout.activity_data_sources_setting
 * under a LinearLayout root. The inflate overloads build the tree and hand its root to bind. bind
 * looks up balance_check through health_balance in that order. It returns a binding when all seven
 * are present and otherwise throws, naming the first id it failed to find.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class ActivityDataSourcesSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView balanceCheck;

  @NonNull
  public final LinearLayout balanceStatas;

  @NonNull
  public final TextView balanceUnbind;

  @NonNull
  public final ImageView cloud;

  /**
   * handAdd and healthBalance are RelativeLayouts, not LinearLayouts; if the views under these ids
   * change class, these field types must change too, or the implicit cast in bind fails.
   */
  @NonNull
  public final RelativeLayout handAdd;

  @NonNull
  public final ImageView handCheck;

  @NonNull
  public final RelativeLayout healthBalance;

  /**
   * Private, so instances come only from bind once all seven views are found.
   */
  private ActivityDataSourcesSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView balanceCheck, @NonNull LinearLayout balanceStatas,
      @NonNull TextView balanceUnbind, @NonNull ImageView cloud, @NonNull RelativeLayout handAdd,
      @NonNull ImageView handCheck, @NonNull RelativeLayout healthBalance) {
    this.rootView = rootView;
    this.balanceCheck = balanceCheck;
    this.balanceStatas = balanceStatas;
    this.balanceUnbind = balanceUnbind;
    this.cloud = cloud;
    this.handAdd = handAdd;
    this.handCheck = handCheck;
    this.healthBalance = healthBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataSourcesSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataSourcesSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false, since passing true would make inflate return
    // parent rather than the layout root that bind expects; parent still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_data_sources_setting, parent, false);
    if (attachToParent) {
      // parent is used only here and must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataSourcesSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If balance_check and hand_add are both missing, the message names balance_check, the earlier
    // lookup; hand_add is reported only once balance_check is present.
    missingId: {
      id = R.id.balance_check;
      ImageView balanceCheck = ViewBindings.findChildViewById(rootView, id);
      if (balanceCheck == null) {
        break missingId;
      }

      id = R.id.balance_statas;
      LinearLayout balanceStatas = ViewBindings.findChildViewById(rootView, id);
      if (balanceStatas == null) {
        break missingId;
      }

      id = R.id.balance_unbind;
      TextView balanceUnbind = ViewBindings.findChildViewById(rootView, id);
      if (balanceUnbind == null) {
        break missingId;
      }

      id = R.id.cloud;
      ImageView cloud = ViewBindings.findChildViewById(rootView, id);
      if (cloud == null) {
        break missingId;
      }

      id = R.id.hand_add;
      RelativeLayout handAdd = ViewBindings.findChildViewById(rootView, id);
      if (handAdd == null) {
        break missingId;
      }

      id = R.id.hand_check;
      ImageView handCheck = ViewBindings.findChildViewById(rootView, id);
      if (handCheck == null) {
        break missingId;
      }

      id = R.id.health_balance;
      RelativeLayout healthBalance = ViewBindings.findChildViewById(rootView, id);
      if (healthBalance == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityDataSourcesSettingBinding((LinearLayout) rootView, balanceCheck,
          balanceStatas, balanceUnbind, cloud, handAdd, handCheck, healthBalance);
    }
    // getResourceName yields the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
