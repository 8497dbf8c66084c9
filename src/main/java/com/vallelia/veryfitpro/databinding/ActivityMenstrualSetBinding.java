/*
 * Wraps the activity_menstrual_set layout and exposes three ItemLableValue rows and a tips text
 * view as typed fields. inflate builds the tree and passes its root to bind. bind finds the four
 * children in a fixed order, and it throws naming the first absent one or builds the binding with
 * the root cast to LinearLayout.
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
import com.vallelia.veryfitpro.customview.ItemLableValue;

public final class ActivityMenstrualSetBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a LinearLayout, because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three ItemLableValue fields are assigned from the generic lookup. A view of another class
   * under these ids fails with ClassCastException inside bind.
   */
  @NonNull
  public final ItemLableValue cycleLength;

  @NonNull
  public final ItemLableValue lastMenstruation;

  @NonNull
  public final ItemLableValue menstrualLength;

  @NonNull
  public final TextView tvTips;

  private ActivityMenstrualSetBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLableValue cycleLength, @NonNull ItemLableValue lastMenstruation,
      @NonNull ItemLableValue menstrualLength, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.cycleLength = cycleLength;
    this.lastMenstruation = lastMenstruation;
    this.menstrualLength = menstrualLength;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenstrualSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenstrualSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used here only for layout params. Attaching is done below, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_menstrual_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenstrualSetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Each id is stored before its lookup. If last_menstruation is absent, cycle_length has
    // already been found, and the break leaves id at R.id.last_menstruation so the message names
    // it.
    missingId: {
      id = R.id.cycle_length;
      ItemLableValue cycleLength = ViewBindings.findChildViewById(rootView, id);
      if (cycleLength == null) {
        break missingId;
      }

      id = R.id.last_menstruation;
      ItemLableValue lastMenstruation = ViewBindings.findChildViewById(rootView, id);
      if (lastMenstruation == null) {
        break missingId;
      }

      id = R.id.menstrual_length;
      ItemLableValue menstrualLength = ViewBindings.findChildViewById(rootView, id);
      if (menstrualLength == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all four checks passed, so the binding holds no null view.
      return new ActivityMenstrualSetBinding((LinearLayout) rootView, cycleLength,
          lastMenstruation, menstrualLength, tvTips);
    }
    // The message names the first required view that was not found, taken from the id stored just
    // before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
