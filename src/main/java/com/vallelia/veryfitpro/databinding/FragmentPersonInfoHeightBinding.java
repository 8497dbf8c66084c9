/*
 * Binds the fragment_person_info_height layout under a LinearLayout root: a back control, next and
 * previous controls, and a BaseRulerView. bind finds the four views by id in order and throws at
 * the first missing one. Both inflate overloads inflate the layout, optionally attach it to
 * parent, then call bind.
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
import com.vallelia.veryfitpro.customview.BaseRulerView;

public final class FragmentPersonInfoHeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout heightRlBack;

  @NonNull
  public final RelativeLayout personHeightNext;

  @NonNull
  public final RelativeLayout personHeightPrevious;

  /**
   * Assigned from a generic lookup, so a view under person_info_height that is not a BaseRulerView
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final BaseRulerView personInfoHeight;

  /**
   * Private; bind calls it only after all four lookups succeed.
   */
  private FragmentPersonInfoHeightBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout heightRlBack, @NonNull RelativeLayout personHeightNext,
      @NonNull RelativeLayout personHeightPrevious, @NonNull BaseRulerView personInfoHeight) {
    this.rootView = rootView;
    this.heightRlBack = heightRlBack;
    this.personHeightNext = personHeightNext;
    this.personHeightPrevious = personHeightPrevious;
    this.personInfoHeight = personInfoHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonInfoHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonInfoHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below, and with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_person_info_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonInfoHeightBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // These four ids are the same R.id constants that FragmentPersonInfoHeightNewBinding looks up
    // first, so each layout must define all of them for its own bind to pass.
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
      BaseRulerView personInfoHeight = ViewBindings.findChildViewById(rootView, id);
      if (personInfoHeight == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentPersonInfoHeightBinding((LinearLayout) rootView, heightRlBack,
          personHeightNext, personHeightPrevious, personInfoHeight);
    }
    // Example: a layout without person_height_next fails after heightRlBack is found, and the
    // message carries the resource name of R.id.person_height_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
