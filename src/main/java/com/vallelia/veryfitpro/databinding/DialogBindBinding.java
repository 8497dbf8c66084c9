/*
 * Binds the dialog_bind layout to typed fields: a RelativeLayout root containing an inner
 * RelativeLayout, rlBindBg, and two TextViews, tvBindTips and tvTime. The inflate overloads build
 * the tree and call bind. bind checks the three children in that order and throws, naming the
 * first one it cannot find.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class DialogBindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child found by ID under the root, distinct from rootView even though both are RelativeLayout
   * instances.
   */
  @NonNull
  public final RelativeLayout rlBindBg;

  @NonNull
  public final TextView tvBindTips;

  @NonNull
  public final TextView tvTime;

  private DialogBindBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlBindBg,
      @NonNull TextView tvBindTips, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rlBindBg = rlBindBg;
    this.tvBindTips = tvBindTips;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root because attachToRoot is false. The separate addView that follows
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rlBindBg;
      RelativeLayout rlBindBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBindBg == null) {
        break missingId;
      }

      id = R.id.tvBindTips;
      TextView tvBindTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBindTips == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new DialogBindBinding((RelativeLayout) rootView, rlBindBg, tvBindTips, tvTime);
    }
    // Reached only via a break, so the name is one of rlBindBg, tvBindTips or tvTime, whichever
    // was first absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
