/*
 * Binds the activity_account_management layout to typed fields: inflate builds the tree, then bind
 * looks up three child views by id and passes them with the root to the private constructor.
 * Fields are final and set only there, so a returned binding has no null views; any missing id
 * makes bind throw a NullPointerException naming it.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ItemLableValue;

public final class ActivityAccountManagementBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to RelativeLayout, so a different root
   * type fails with a ClassCastException before any field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemLableValue ilvChangePsw;

  @NonNull
  public final ItemLableValue ilvCloseAccount;

  @NonNull
  public final ProgressBar progressbar;

  private ActivityAccountManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemLableValue ilvChangePsw, @NonNull ItemLableValue ilvCloseAccount,
      @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.ilvChangePsw = ilvChangePsw;
    this.ilvCloseAccount = ilvCloseAccount;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params because attachToRoot is false; attaching
    // is done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManagementBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, and the first one that returns null ends the block with id
      // still holding its id, e.g. a missing ilv_close_account is reported even if progressbar is
      // also absent.
      id = R.id.ilv_change_psw;
      ItemLableValue ilvChangePsw = ViewBindings.findChildViewById(rootView, id);
      if (ilvChangePsw == null) {
        break missingId;
      }

      id = R.id.ilv_close_account;
      ItemLableValue ilvCloseAccount = ViewBindings.findChildViewById(rootView, id);
      if (ilvCloseAccount == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      return new ActivityAccountManagementBinding((RelativeLayout) rootView, ilvChangePsw,
          ilvCloseAccount, progressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
