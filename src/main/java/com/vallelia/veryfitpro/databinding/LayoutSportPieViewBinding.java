/*
 * Holds typed references to a pie-style summary layout, a RelativeLayout root with a LinearLayout,
 * three TextViews and an ImageView. Both inflate overloads funnel into bind, which resolves the
 * five children by ID in a fixed order and only then casts the root, so a finished instance has
 * every field set.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class LayoutSportPieViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout centerData;

  @NonNull
  public final TextView data;

  @NonNull
  public final TextView goal;

  @NonNull
  public final TextView percent;

  @NonNull
  public final ImageView stateImg;

  private LayoutSportPieViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout centerData, @NonNull TextView data, @NonNull TextView goal,
      @NonNull TextView percent, @NonNull ImageView stateImg) {
    this.rootView = rootView;
    this.centerData = centerData;
    this.data = data;
    this.goal = goal;
    this.percent = percent;
    this.stateImg = stateImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportPieViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_ attributes. Use the three-argument
    // form when the view will be placed in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportPieViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sport_pie_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportPieViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error code below. The
    // block cannot fall through, because it ends in a return.
    missingId: {
      id = R.id.center_data;
      LinearLayout centerData = ViewBindings.findChildViewById(rootView, id);
      if (centerData == null) {
        break missingId;
      }

      id = R.id.data;
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.goal;
      TextView goal = ViewBindings.findChildViewById(rootView, id);
      if (goal == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.stateImg;
      ImageView stateImg = ViewBindings.findChildViewById(rootView, id);
      if (stateImg == null) {
        break missingId;
      }

      return new LayoutSportPieViewBinding((RelativeLayout) rootView, centerData, data, goal,
          percent, stateImg);
    }
    // id was last set to the lookup that failed. For example, if percent is absent the message
    // ends in id/percent, even though center_data, data and goal were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
