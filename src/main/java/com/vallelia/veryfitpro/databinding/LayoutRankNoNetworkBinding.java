/*
 * Binds the no-network layout, whose LinearLayout root holds one TextView reached through
 * btnReload. bind finds that TextView among the root's descendants and exposes the root twice, as
 * getRoot() and as llNoNetwork. The inflate overloads inflate the layout and then delegate to
 * bind, so both paths fail the same way when the TextView is absent.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class LayoutRankNoNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnReload;

  @NonNull
  public final LinearLayout llNoNetwork;

  private LayoutRankNoNetworkBinding(@NonNull LinearLayout rootView, @NonNull TextView btnReload,
      @NonNull LinearLayout llNoNetwork) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.llNoNetwork = llNoNetwork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRankNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rank_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRankNoNetworkBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_reload;
      TextView btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      // llNoNetwork is the root view itself rather than a looked-up child, so it and getRoot() are
      // the same object, and no id check is made for it.
      LinearLayout llNoNetwork = (LinearLayout) rootView;

      return new LayoutRankNoNetworkBinding((LinearLayout) rootView, btnReload, llNoNetwork);
    }
    // Only btn_reload can reach this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
