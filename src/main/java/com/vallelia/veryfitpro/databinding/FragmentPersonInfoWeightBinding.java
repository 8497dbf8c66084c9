/*
 * Holds typed references to the views of the fragment_person_info_weight layout: a LinearLayout
 * root, one RulerView and three RelativeLayout children. The inflate methods build the layout and
 * hand it to bind, and bind can also be called on a root inflated elsewhere. bind resolves each
 * child by id and constructs the object only when all four are present; otherwise it throws, so a
 * returned instance never has a null field.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.RulerView;

public final class FragmentPersonInfoWeightBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RulerView personInfoWeight;

  @NonNull
  public final RelativeLayout personWeightNext;

  @NonNull
  public final RelativeLayout personWeightPrevious;

  @NonNull
  public final RelativeLayout weightRlBack;

  private FragmentPersonInfoWeightBinding(@NonNull LinearLayout rootView,
      @NonNull RulerView personInfoWeight, @NonNull RelativeLayout personWeightNext,
      @NonNull RelativeLayout personWeightPrevious, @NonNull RelativeLayout weightRlBack) {
    this.rootView = rootView;
    this.personInfoWeight = personInfoWeight;
    this.personWeightNext = personWeightNext;
    this.personWeightPrevious = personWeightPrevious;
    this.weightRlBack = weightRlBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonInfoWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonInfoWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the return value as
    // the layout root rather than the parent, while the parent still supplies layout params. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_person_info_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonInfoWeightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order shown and the first null stops the chain. If weight_rl_back alone
    // is missing, the first three views are found, the fourth lookup breaks out, and the thrown
    // message names weight_rl_back.
    missingId: {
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

      return new FragmentPersonInfoWeightBinding((LinearLayout) rootView, personInfoWeight,
          personWeightNext, personWeightPrevious, weightRlBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
