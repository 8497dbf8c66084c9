/*
 * Binds the fragment_person_info_height_new layout. Unlike the other person-info bindings, its
 * root is a RelativeLayout. bind finds five views by id in order: back, next and previous
 * controls, a BaseRulerNewView and a WheelView, and it throws if any is missing. The inflate
 * overloads inflate the layout, optionally attach it, then hand the root to bind.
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
import com.vallelia.veryfitpro.customview.WheelView;

public final class FragmentPersonInfoHeightNewBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout heightRlBack;

  @NonNull
  public final RelativeLayout personHeightNext;

  @NonNull
  public final RelativeLayout personHeightPrevious;

  @NonNull
  public final BaseRulerNewView personInfoHeight;

  /**
   * The fifth required view, found by id wvUnit_height; it has no counterpart in the older height
   * binding.
   */
  @NonNull
  public final WheelView wvUnitHeight;

  /**
   * Private; bind is the only caller, after all five views are found.
   */
  private FragmentPersonInfoHeightNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout heightRlBack, @NonNull RelativeLayout personHeightNext,
      @NonNull RelativeLayout personHeightPrevious, @NonNull BaseRulerNewView personInfoHeight,
      @NonNull WheelView wvUnitHeight) {
    this.rootView = rootView;
    this.heightRlBack = heightRlBack;
    this.personHeightNext = personHeightNext;
    this.personHeightPrevious = personHeightPrevious;
    this.personInfoHeight = personInfoHeight;
    this.wvUnitHeight = wvUnitHeight;
  }

  /**
   * Returns a RelativeLayout, so code written against the older height binding's LinearLayout root
   * will not compile against this one unchanged.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonInfoHeightNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonInfoHeightNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added below by hand, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_person_info_height_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonInfoHeightNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The order matters only for the error: with several views missing, the first one in this
    // sequence is the one reported.
    missingId: {
      id = R.id.height_rl_back;
      RelativeLayout heightRlBack = ViewBindings.findChildViewById(rootView, id);
      if (heightRlBack == null) {
        break missingId;
      }

      id = R.id.person_height_next;
      RelativeLayout personHeightNext = ViewBindings.findChildViewById(rootView, id);
      if (personHeightNext == null) {
        break missingId;
      }

      id = R.id.person_height_previous;
      RelativeLayout personHeightPrevious = ViewBindings.findChildViewById(rootView, id);
      if (personHeightPrevious == null) {
        break missingId;
      }

      id = R.id.person_info_height;
      BaseRulerNewView personInfoHeight = ViewBindings.findChildViewById(rootView, id);
      if (personInfoHeight == null) {
        break missingId;
      }

      id = R.id.wvUnit_height;
      WheelView wvUnitHeight = ViewBindings.findChildViewById(rootView, id);
      if (wvUnitHeight == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if this binding is used on a root of
      // another type.
      return new FragmentPersonInfoHeightNewBinding((RelativeLayout) rootView, heightRlBack,
          personHeightNext, personHeightPrevious, personInfoHeight, wvUnitHeight);
    }
    // Example: if only wvUnit_height is missing, the first four lookups pass, id stays
    // R.id.wvUnit_height, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
