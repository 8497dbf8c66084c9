/*
 * Binds the foot_log layout, a LinearLayout root with an ImageView and a RelativeLayout, to the
 * final fields ivFootChoice and rlBg. inflate creates the tree and hands its root to bind, which
 * finds both children or throws. Every returned instance therefore has both fields non-null.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class FootLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFootChoice;

  @NonNull
  public final RelativeLayout rlBg;

  private FootLogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFootChoice,
      @NonNull RelativeLayout rlBg) {
    this.rootView = rootView;
    this.ivFootChoice = ivFootChoice;
    this.rlBg = rlBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; passing the parent still lets
    // the root take the parent's layout params.
    View root = inflater.inflate(R.layout.foot_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // ivFootChoice is checked before rlBg, so if both are missing the message names ivFootChoice.
    missingId: {
      id = R.id.ivFootChoice;
      ImageView ivFootChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivFootChoice == null) {
        break missingId;
      }

      id = R.id.rlBg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      return new FootLogBinding((LinearLayout) rootView, ivFootChoice, rlBg);
    }
    // Runs only after a break; getResourceName gives the full resource name of the missing id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
