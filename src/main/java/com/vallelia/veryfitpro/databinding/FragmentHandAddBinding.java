/*
 * Binds fragment_hand_add into a binding whose root is a LinearLayout holding an ImageView, a
 * TextView and a Button. Either inflate overload inflates the layout and calls bind, which finds
 * the three ids in order and builds the binding, or throws a NullPointerException naming the first
 * id not found.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class FragmentHandAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView balance4;

  @NonNull
  public final TextView balanceRealWeight;

  @NonNull
  public final Button handAdd;

  /**
   * Only bind calls this, after every view is found, so none of the three fields is ever null.
   */
  private FragmentHandAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView balance4,
      @NonNull TextView balanceRealWeight, @NonNull Button handAdd) {
    this.rootView = rootView;
    this.balance4 = balance4;
    this.balanceRealWeight = balanceRealWeight;
    this.handAdd = handAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHandAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHandAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hand_add, parent, false);
    // parent must be non-null when attachToParent is true; the inflater above got false, so the
    // root is added here exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHandAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Example: if only hand_add were missing, balance_4 and balance_real_weight would be found
      // and the message would name hand_add.
      id = R.id.balance_4;
      ImageView balance4 = ViewBindings.findChildViewById(rootView, id);
      if (balance4 == null) {
        break missingId;
      }

      id = R.id.balance_real_weight;
      TextView balanceRealWeight = ViewBindings.findChildViewById(rootView, id);
      if (balanceRealWeight == null) {
        break missingId;
      }

      id = R.id.hand_add;
      Button handAdd = ViewBindings.findChildViewById(rootView, id);
      if (handAdd == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a LinearLayout, or ClassCastException is
      // thrown.
      return new FragmentHandAddBinding((LinearLayout) rootView, balance4, balanceRealWeight,
          handAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
