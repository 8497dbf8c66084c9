/*
 * Gives typed access to the privacy_dialog layout: a RelativeLayout root with a ScrollView, two
 * Buttons and three TextViews. The inflate overloads build the tree from that resource and hand it
 * to bind. bind looks up all six children by id before calling the private constructor. A binding
 * is therefore either complete or not created at all: one missing child stops bind with an
 * exception.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class PrivacyDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; its RelativeLayout type is enforced by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button tipsCancelBtn;

  @NonNull
  public final Button tipsConfirmBtn;

  @NonNull
  public final TextView tipsUpgradeMessageTv;

  @NonNull
  public final TextView tipsUpgradeTv;

  @NonNull
  public final TextView tipsUpgradeTv2;

  private PrivacyDialogBinding(@NonNull RelativeLayout rootView, @NonNull ScrollView scrollView,
      @NonNull Button tipsCancelBtn, @NonNull Button tipsConfirmBtn,
      @NonNull TextView tipsUpgradeMessageTv, @NonNull TextView tipsUpgradeTv,
      @NonNull TextView tipsUpgradeTv2) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tipsCancelBtn = tipsCancelBtn;
    this.tipsConfirmBtn = tipsConfirmBtn;
    this.tipsUpgradeMessageTv = tipsUpgradeMessageTv;
    this.tipsUpgradeTv = tipsUpgradeTv;
    this.tipsUpgradeTv2 = tipsUpgradeTv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the root detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true the root is added next,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out to the error below.
    int id;
    // The six lookups run in field order and stop at the first null. For example, if both buttons
    // are absent, the exception names tips_cancel_btn, the earlier one, and tips_confirm_btn is
    // never searched.
    missingId: {
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tips_cancel_btn;
      Button tipsCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (tipsCancelBtn == null) {
        break missingId;
      }

      id = R.id.tips_confirm_btn;
      Button tipsConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (tipsConfirmBtn == null) {
        break missingId;
      }

      id = R.id.tips_upgrade_message_tv;
      TextView tipsUpgradeMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsUpgradeMessageTv == null) {
        break missingId;
      }

      id = R.id.tips_upgrade_tv;
      TextView tipsUpgradeTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsUpgradeTv == null) {
        break missingId;
      }

      id = R.id.tips_upgrade_tv2;
      TextView tipsUpgradeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tipsUpgradeTv2 == null) {
        break missingId;
      }

      // Reached only after all six children were found; the root cast throws if the root is not a
      // RelativeLayout.
      return new PrivacyDialogBinding((RelativeLayout) rootView, scrollView, tipsCancelBtn,
          tipsConfirmBtn, tipsUpgradeMessageTv, tipsUpgradeTv, tipsUpgradeTv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
