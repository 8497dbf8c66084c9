/*
 * Holds typed references to the views of the fragment_person_info_weight_new layout. Its root is a
 * RelativeLayout rather than a LinearLayout, and its children are a BaseRulerNewView, a RulerView,
 * a WheelView and three RelativeLayouts. Both inflate methods end in bind, which looks up the six
 * children by id in a fixed order and throws on the first one missing. Only then does it build the
 * instance, so all its public fields are non-null and final.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.BaseRulerNewView;
import com.vallelia.veryfitpro.customview.RulerView;
import com.vallelia.veryfitpro.customview.WheelView;

public final class FragmentPersonInfoWeightNewBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, so callers get that type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseRulerNewView brWeight;

  @NonNull
  public final RulerView personInfoWeight;

  @NonNull
  public final RelativeLayout personWeightNext;

  @NonNull
  public final RelativeLayout personWeightPrevious;

  @NonNull
  public final RelativeLayout weightRlBack;

  @NonNull
  public final WheelView wvUnit;

  private FragmentPersonInfoWeightNewBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseRulerNewView brWeight, @NonNull RulerView personInfoWeight,
      @NonNull RelativeLayout personWeightNext, @NonNull RelativeLayout personWeightPrevious,
      @NonNull RelativeLayout weightRlBack, @NonNull WheelView wvUnit) {
    this.rootView = rootView;
    this.brWeight = brWeight;
    this.personInfoWeight = personInfoWeight;
    this.personWeightNext = personWeightNext;
    this.personWeightPrevious = personWeightPrevious;
    this.weightRlBack = weightRlBack;
    this.wvUnit = wvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonInfoWeightNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is built with no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonInfoWeightNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps the inflater's return value as the layout root that bind expects.
    // The parent, if given, only supplies layout params here, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_person_info_weight_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonInfoWeightNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break lands on the lines after this block with id left at the failed lookup. For
    // example, if brWeight and person_info_weight are found but person_weight_next is not, the
    // third lookup breaks and the message names person_weight_next.
    missingId: {
      id = R.id.brWeight;
      BaseRulerNewView brWeight = ViewBindings.findChildViewById(rootView, id);
      if (brWeight == null) {
        break missingId;
      }

      id = R.id.person_info_weight;
      RulerView personInfoWeight = ViewBindings.findChildViewById(rootView, id);
      if (personInfoWeight == null) {
        break missingId;
      }

      id = R.id.person_weight_next;
      RelativeLayout personWeightNext = ViewBindings.findChildViewById(rootView, id);
      if (personWeightNext == null) {
        break missingId;
      }

      id = R.id.person_weight_previous;
      RelativeLayout personWeightPrevious = ViewBindings.findChildViewById(rootView, id);
      if (personWeightPrevious == null) {
        break missingId;
      }

      id = R.id.weight_rl_back;
      RelativeLayout weightRlBack = ViewBindings.findChildViewById(rootView, id);
      if (weightRlBack == null) {
        break missingId;
      }

      id = R.id.wvUnit;
      WheelView wvUnit = ViewBindings.findChildViewById(rootView, id);
      if (wvUnit == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; a root of any other type
      // throws ClassCastException even when all six children exist.
      return new FragmentPersonInfoWeightNewBinding((RelativeLayout) rootView, brWeight,
          personInfoWeight, personWeightNext, personWeightPrevious, weightRlBack, wvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
