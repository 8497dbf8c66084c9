/*
 * Binds three views of the activity_game_manager_layout layout: two LinearLayouts and a
 * BridgeWebView. inflate builds the layout and hands its root to bind, which checks cl_layout,
 * ll_layout and wv_h5 in that order and throws a NullPointerException naming the first one absent.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.vallelia.veryfitpro.R;

public final class ActivityGameManagerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clLayout;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final BridgeWebView wvH5;

  private ActivityGameManagerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clLayout, @NonNull LinearLayout llLayout,
      @NonNull BridgeWebView wvH5) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.llLayout = llLayout;
    this.wvH5 = wvH5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the root is added to it afterwards when
    // asked, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_game_manager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameManagerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If cl_layout is found but wv_h5 is not, id ends as R.id.wv_h5 and that name goes into the
      // exception.
      id = R.id.cl_layout;
      LinearLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.wv_h5;
      BridgeWebView wvH5 = ViewBindings.findChildViewById(rootView, id);
      if (wvH5 == null) {
        break missingId;
      }

      // The two LinearLayout fields are children found by id, separate from rootView, which the
      // cast also requires to be a LinearLayout.
      return new ActivityGameManagerLayoutBinding((LinearLayout) rootView, clLayout, llLayout,
          wvH5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
