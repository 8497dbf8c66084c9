/*
 * Binds the item_balance_device_list layout, which holds a connect image and two text views under
 * a LinearLayout root. inflate builds the tree and passes the root to bind, which resolves the
 * three children by id. The private constructor takes only views that bind has confirmed. A failed
 * lookup throws a NullPointerException naming the missing id, and no binding is returned.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class ItemBalanceDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView connectBtn;

  @NonNull
  public final TextView macTv;

  @NonNull
  public final TextView nameTv;

  private ItemBalanceDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView connectBtn, @NonNull TextView macTv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.connectBtn = connectBtn;
    this.macTv = macTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params here; attaching, if asked, happens through
    // addView so that root is what bind receives.
    View root = inflater.inflate(R.layout.item_balance_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceDeviceListBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      // The ids here are camel-case (connectBtn, macTv, nameTv) and must match the layout exactly.
      // Checking stops at the first one not found, and id is left holding it; if connectBtn is
      // present but macTv is not, macTv is reported.
      id = R.id.connectBtn;
      ImageView connectBtn = ViewBindings.findChildViewById(rootView, id);
      if (connectBtn == null) {
        break missingId;
      }

      id = R.id.macTv;
      TextView macTv = ViewBindings.findChildViewById(rootView, id);
      if (macTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The cast to LinearLayout holds only if the root element of the layout is a LinearLayout.
      return new ItemBalanceDeviceListBinding((LinearLayout) rootView, connectBtn, macTv, nameTv);
    }
    // id here is always the last id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
