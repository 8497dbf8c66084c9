/*
 * Holds typed references to the views of the layout_detail_select_date layout: a LinearLayout
 * root, two ImageViews, a TextView, and the root again exposed as layoutTimeSelection. Callers
 * either call inflate, which builds the view tree and passes it to bind, or call bind directly on
 * a tree they already have. bind looks up each child by id and constructs the object only when
 * every one is found; otherwise it throws. The references are fixed at construction and point into
 * whatever tree was bound.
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

public final class LayoutDetailSelectDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final LinearLayout layoutTimeSelection;

  @NonNull
  public final TextView tvDate;

  private LayoutDetailSelectDateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNext,
      @NonNull ImageView ivPre, @NonNull LinearLayout layoutTimeSelection,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.layoutTimeSelection = layoutTimeSelection;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // for the root from it without attaching. Attaching is then done by hand, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_detail_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailSelectDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break carries the id of the view that
    // failed. For example, if ivNext is found but ivPre is not, id holds R.id.ivPre when control
    // reaches the exception and tvDate is never searched.
    missingId: {
      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPre;
      ImageView ivPre = ViewBindings.findChildViewById(rootView, id);
      if (ivPre == null) {
        break missingId;
      }

      // The root itself carries this id, and findChildViewById searches only below the view it is
      // given, so the root is cast instead of looked up. This means layoutTimeSelection and
      // getRoot return the same view, and a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout layoutTimeSelection = (LinearLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new LayoutDetailSelectDateBinding((LinearLayout) rootView, ivNext, ivPre,
          layoutTimeSelection, tvDate);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, so the exception message names the missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
