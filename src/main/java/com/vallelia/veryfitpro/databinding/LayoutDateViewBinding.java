/*
 * Binds the date view layout: a LinearLayout root with four text views, a state image and an
 * hour-data container. inflate builds the tree and passes its root to bind, which looks up seven
 * descendants in a fixed order. bind returns the holder only when all seven are found, and
 * otherwise throws a NullPointerException naming the first missing id. The fields are final, so a
 * holder stays tied to the tree it was bound from.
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

public final class LayoutDateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView hourUnitText;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llHourData;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView value;

  /**
   * The parameter order matches the call at the end of bind, and a reordered call with the same
   * types would compile while swapping views; hourText and hourUnitText are both TextViews and
   * could be mixed up this way.
   */
  private LayoutDateViewBinding(@NonNull LinearLayout rootView, @NonNull TextView hourText,
      @NonNull TextView hourUnitText, @NonNull ImageView ivState,
      @NonNull LinearLayout llHourData, @NonNull TextView title, @NonNull TextView unit,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.hourText = hourText;
    this.hourUnitText = hourUnitText;
    this.ivState = ivState;
    this.llHourData = llHourData;
    this.title = title;
    this.unit = unit;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflating, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_date_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateViewBinding bind(@NonNull View rootView) {
    // id is updated just before each lookup, so after a break it names the view that failed. For
    // example, with hour_text, hour_unit_text and iv_state present but ll_hour_data absent, the
    // message names ll_hour_data, and title, unit and value are never checked.
    int id;
    missingId: {
      id = R.id.hour_text;
      // findChildViewById searches the whole subtree below the root, so a view nested deep inside
      // ll_hour_data would still be found.
      TextView hourText = ViewBindings.findChildViewById(rootView, id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.hour_unit_text;
      TextView hourUnitText = ViewBindings.findChildViewById(rootView, id);
      if (hourUnitText == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ll_hour_data;
      LinearLayout llHourData = ViewBindings.findChildViewById(rootView, id);
      if (llHourData == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // A non-LinearLayout root fails here with ClassCastException, after all lookups have already
      // passed.
      return new LayoutDateViewBinding((LinearLayout) rootView, hourText, hourUnitText, ivState,
          llHourData, title, unit, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
