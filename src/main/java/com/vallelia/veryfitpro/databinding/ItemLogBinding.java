/*
 * Binds the item_log layout, whose RelativeLayout root also serves as the rl_bg background
 * container, together with the ivChoice image, a plain line view and the tvName text. Inflation
 * routes through bind, which searches for three children but takes rlBg from the root directly. As
 * a result, rlBg and getRoot() refer to the same object.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class ItemLogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvName;

  private ItemLogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChoice,
      @NonNull View line, @NonNull RelativeLayout rlBg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivChoice = ivChoice;
    this.line = line;
    this.rlBg = rlBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached row with no parent, so the root's layout_ attributes from the XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; addView below does it and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a null result here reports the exact child that was missing.
    missingId: {
      id = R.id.ivChoice;
      ImageView ivChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivChoice == null) {
        break missingId;
      }

      id = R.id.line;
      // line is declared only as View, so any view type with this ID is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // rl_bg is the root's own ID, so it is cast from rootView instead of being looked up; the
      // lookup helper only searches below the root.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      // id is reassigned only here after line, so a missing tvName is reported correctly even
      // though rl_bg needed no lookup.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLogBinding((RelativeLayout) rootView, ivChoice, line, rlBg, tvName);
    }
    // Converts the failed ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
