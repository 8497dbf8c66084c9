/*
 * Binds the activity_balance_search layout, which has a LinearLayout root, to five child views:
 * two RelativeLayouts, an inner LinearLayout, a ListView and a TextView. inflate builds the tree
 * from that layout and passes the root to bind. bind looks up the five ids in order and hands them
 * to the private constructor. A lookup that returns null ends bind with a NullPointerException
 * naming that id, and the root cast throws ClassCastException if the root is another view type.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class ActivityBalanceSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only holds these three containers; which one is visible is not set here.
   */
  @NonNull
  public final RelativeLayout balanceSearchFail;

  @NonNull
  public final RelativeLayout balanceSearching;

  @NonNull
  public final LinearLayout balanceSuccess;

  @NonNull
  public final ListView lvDevice;

  @NonNull
  public final TextView tryAgain;

  private ActivityBalanceSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout balanceSearchFail, @NonNull RelativeLayout balanceSearching,
      @NonNull LinearLayout balanceSuccess, @NonNull ListView lvDevice,
      @NonNull TextView tryAgain) {
    this.rootView = rootView;
    this.balanceSearchFail = balanceSearchFail;
    this.balanceSearching = balanceSearching;
    this.balanceSuccess = balanceSuccess;
    this.lvDevice = lvDevice;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_balance_search, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView, so pass a
    // parent whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceSearchBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view leaves the block with its id for the error below.
    int id;
    // When several ids are missing, only the first in this order is reported. For example, with
    // lv_device and try_again both absent, the message names lv_device.
    missingId: {
      id = R.id.balance_search_fail;
      RelativeLayout balanceSearchFail = ViewBindings.findChildViewById(rootView, id);
      if (balanceSearchFail == null) {
        break missingId;
      }

      id = R.id.balance_searching;
      RelativeLayout balanceSearching = ViewBindings.findChildViewById(rootView, id);
      if (balanceSearching == null) {
        break missingId;
      }

      id = R.id.balance_success;
      LinearLayout balanceSuccess = ViewBindings.findChildViewById(rootView, id);
      if (balanceSuccess == null) {
        break missingId;
      }

      id = R.id.lv_device;
      ListView lvDevice = ViewBindings.findChildViewById(rootView, id);
      if (lvDevice == null) {
        break missingId;
      }

      id = R.id.try_again;
      TextView tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      // Reached only when all five lookups have found a view.
      return new ActivityBalanceSearchBinding((LinearLayout) rootView, balanceSearchFail,
          balanceSearching, balanceSuccess, lvDevice, tryAgain);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
