/*
 * Gives typed access to the point_line_parent layout: its LinearLayout root plus two TextViews,
 * two ImageViews and a PointLineView. Both inflate overloads build the tree from that resource and
 * pass it to bind, which finds each child by id and hands them to the private constructor. bind
 * also works on a tree inflated elsewhere. The fields are set once and never change.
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
import com.vallelia.veryfitpro.customview.PointLineView;

public final class PointLineParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView data;

  @NonNull
  public final TextView gotoTheDay;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final PointLineView pointLineView;

  private PointLineParentBinding(@NonNull LinearLayout rootView, @NonNull TextView data,
      @NonNull TextView gotoTheDay, @NonNull ImageView line1, @NonNull ImageView line2,
      @NonNull PointLineView pointLineView) {
    this.rootView = rootView;
    this.data = data;
    this.gotoTheDay = gotoTheDay;
    this.line1 = line1;
    this.line2 = line2;
    this.pointLineView = pointLineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointLineParentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params are generated and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointLineParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so bind always receives the inflated root
    // rather than the parent. A true attachToParent needs a non-null parent, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.point_line_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointLineParentBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out to the error below.
    int id;
    // Lookups run in field order and stop at the first null, so if both data and line2 are absent
    // the error names data.
    missingId: {
      id = R.id.data;
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.gotoTheDay;
      TextView gotoTheDay = ViewBindings.findChildViewById(rootView, id);
      if (gotoTheDay == null) {
        break missingId;
      }

      id = R.id.line1;
      ImageView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      ImageView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.pointLineView;
      PointLineView pointLineView = ViewBindings.findChildViewById(rootView, id);
      if (pointLineView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PointLineParentBinding((LinearLayout) rootView, data, gotoTheDay, line1, line2,
          pointLineView);
    }
    // id still holds the lookup that failed; here it becomes its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
