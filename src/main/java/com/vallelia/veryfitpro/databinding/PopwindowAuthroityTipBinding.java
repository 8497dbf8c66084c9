/*
 * Gives typed access to the popwindow_authroity_tip layout: a LinearLayout root and one TextView.
 * Both inflate overloads end in bind, which looks the TextView up by id. The field is final and
 * set once in the private constructor.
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

public final class PopwindowAuthroityTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAuthority;

  private PopwindowAuthroityTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAuthority) {
    this.rootView = rootView;
    this.tvAuthority = tvAuthority;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowAuthroityTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params are generated for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowAuthroityTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than by the inflater, so bind always gets the
    // inflated root.
    View root = inflater.inflate(R.layout.popwindow_authroity_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowAuthroityTipBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out to the error below.
    int id;
    // Holds a single lookup; if tv_authority is absent, control breaks to the exception after this
    // block.
    missingId: {
      id = R.id.tv_authority;
      TextView tvAuthority = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthority == null) {
        break missingId;
      }

      return new PopwindowAuthroityTipBinding((LinearLayout) rootView, tvAuthority);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
