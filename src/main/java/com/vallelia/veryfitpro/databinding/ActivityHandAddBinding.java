/*
 * Gives typed access to an ImageView, a TextView and a Button in the activity_hand_add layout. The
 * inflate overloads create the layout; bind finds the three ids in order and either builds the
 * binding or throws naming the first id it could not find.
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

public final class ActivityHandAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView balance4;

  @NonNull
  public final TextView balanceRealWeight;

  @NonNull
  public final Button handAdd;

  private ActivityHandAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView balance4,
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
  public static ActivityHandAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so that bind receives the layout root; addView then
    // attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hand_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id balance_4 maps to the field balance4; lookups stop at the first null, so with
      // balance_4 missing neither later id is checked.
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

      // Only reached with all three views non-null; the root must be a LinearLayout for the cast
      // to succeed.
      return new ActivityHandAddBinding((LinearLayout) rootView, balance4, balanceRealWeight,
          handAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
