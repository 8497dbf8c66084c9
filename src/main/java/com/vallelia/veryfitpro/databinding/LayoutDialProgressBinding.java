/*
 * Holds typed references to the views of the layout_dial_progress layout: a RelativeLayout root,
 * two SuperTextViews and a TextView. inflate builds the tree and hands it to bind, and bind finds
 * each child by id in a fixed order. It returns a binding only when all three are present, and
 * otherwise throws naming the first one missing.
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

import com.coorchice.library.SuperTextView;
import com.vallelia.veryfitpro.R;

public final class LayoutDialProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperTextView stvBg;

  @NonNull
  public final SuperTextView stvProgress;

  @NonNull
  public final TextView tvProgress;

  private LayoutDialProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperTextView stvBg, @NonNull SuperTextView stvProgress,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.stvBg = stvBg;
    this.stvProgress = stvProgress;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater derive layout params from it. The
    // explicit addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dial_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order stv_bg, stvProgress, tvProgress. If stv_bg is present but
    // stvProgress is absent, id is left as R.id.stvProgress, the block is left, and tvProgress is
    // never searched.
    missingId: {
      id = R.id.stv_bg;
      SuperTextView stvBg = ViewBindings.findChildViewById(rootView, id);
      if (stvBg == null) {
        break missingId;
      }

      id = R.id.stvProgress;
      SuperTextView stvProgress = ViewBindings.findChildViewById(rootView, id);
      if (stvProgress == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A layout whose top-level view is not a
      // RelativeLayout fails here with ClassCastException even though all three children were
      // found.
      return new LayoutDialProgressBinding((RelativeLayout) rootView, stvBg, stvProgress,
          tvProgress);
    }
    // The resource name, in the form package:id/entry, is what appears in the exception text, so a
    // layout mismatch shows up as a readable id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
