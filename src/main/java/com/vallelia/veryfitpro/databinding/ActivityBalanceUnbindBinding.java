/*
 * Binds the activity_balance_unbind layout, whose LinearLayout root holds two ImageViews, a Button
 * and a RelativeLayout, each kept in a final field. Both inflate overloads end in bind, and
 * callers holding an existing view tree can call bind directly. bind either returns a binding with
 * all four children set or throws a NullPointerException naming the first id it could not find.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class ActivityBalanceUnbindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView balanceCheck;

  @NonNull
  public final Button balanceUnbind;

  @NonNull
  public final ImageView cloud;

  @NonNull
  public final RelativeLayout healthBalance;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private ActivityBalanceUnbindBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView balanceCheck, @NonNull Button balanceUnbind, @NonNull ImageView cloud,
      @NonNull RelativeLayout healthBalance) {
    this.rootView = rootView;
    this.balanceCheck = balanceCheck;
    this.balanceUnbind = balanceUnbind;
    this.cloud = cloud;
    this.healthBalance = healthBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_balance_unbind, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceUnbindBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.balance_check;
      ImageView balanceCheck = ViewBindings.findChildViewById(rootView, id);
      if (balanceCheck == null) {
        break missingId;
      }

      id = R.id.balance_unbind;
      Button balanceUnbind = ViewBindings.findChildViewById(rootView, id);
      if (balanceUnbind == null) {
        break missingId;
      }

      id = R.id.cloud;
      ImageView cloud = ViewBindings.findChildViewById(rootView, id);
      if (cloud == null) {
        break missingId;
      }

      id = R.id.health_balance;
      RelativeLayout healthBalance = ViewBindings.findChildViewById(rootView, id);
      if (healthBalance == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The layout's root must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new ActivityBalanceUnbindBinding((LinearLayout) rootView, balanceCheck, balanceUnbind,
          cloud, healthBalance);
    }
    // id still holds the failed lookup. For the cloud view this gives a name such as
    // "com.vallelia.veryfitpro:id/cloud".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
