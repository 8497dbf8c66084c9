/*
 * Binds the activity_health_care layout: a LinearLayout, two ItemLableValue views and an
 * ItemToggleLayout found among the root's children. inflate creates the layout and calls bind,
 * which resolves the four ids one after another and builds the binding only once all are present;
 * any missing id ends in a NullPointerException carrying that id's resource name.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ItemLableValue;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;

public final class ActivityHealthCareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutHealthCareSet;

  @NonNull
  public final ItemLableValue menstrualSet;

  @NonNull
  public final ItemLableValue remindSet;

  @NonNull
  public final ItemToggleLayout toggleLayout;

  private ActivityHealthCareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutHealthCareSet, @NonNull ItemLableValue menstrualSet,
      @NonNull ItemLableValue remindSet, @NonNull ItemToggleLayout toggleLayout) {
    this.rootView = rootView;
    this.layoutHealthCareSet = layoutHealthCareSet;
    this.menstrualSet = menstrualSet;
    this.remindSet = remindSet;
    this.toggleLayout = toggleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not the parent; attaching,
    // when requested, is done by addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_health_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthCareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order is layout_health_care_set, menstrual_set, remind_set, toggleLayout; the last id is
      // looked up exactly as written. If remind_set is absent, id is left as R.id.remind_set and
      // toggleLayout is skipped.
      id = R.id.layout_health_care_set;
      LinearLayout layoutHealthCareSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutHealthCareSet == null) {
        break missingId;
      }

      id = R.id.menstrual_set;
      ItemLableValue menstrualSet = ViewBindings.findChildViewById(rootView, id);
      if (menstrualSet == null) {
        break missingId;
      }

      id = R.id.remind_set;
      ItemLableValue remindSet = ViewBindings.findChildViewById(rootView, id);
      if (remindSet == null) {
        break missingId;
      }

      id = R.id.toggleLayout;
      ItemToggleLayout toggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (toggleLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; that root is what getRoot later
      // returns.
      return new ActivityHealthCareBinding((LinearLayout) rootView, layoutHealthCareSet,
          menstrualSet, remindSet, toggleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is named even when several views are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
