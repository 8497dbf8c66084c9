/*
 * Gives typed access to the rank_no_network layout, a LinearLayout root holding a TextView. bind
 * looks up that TextView by id and also exposes the root under a second field, llNoNetwork. The
 * inflate overloads inflate the resource and then call bind.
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

public final class RankNoNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnReload;

  /**
   * Refers to the same object as the root view, not to a separate child.
   */
  @NonNull
  public final LinearLayout llNoNetwork;

  private RankNoNetworkBinding(@NonNull LinearLayout rootView, @NonNull TextView btnReload,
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
  public static RankNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; attaching with attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.rank_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankNoNetworkBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_reload;
      TextView btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it can never be missing; the cast fails
      // if the root is not a LinearLayout.
      LinearLayout llNoNetwork = (LinearLayout) rootView;

      return new RankNoNetworkBinding((LinearLayout) rootView, btnReload, llNoNetwork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
