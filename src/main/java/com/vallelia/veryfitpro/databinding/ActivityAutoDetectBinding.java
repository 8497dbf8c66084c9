/*
 * Binds the activity_auto_detect layout to typed fields: inflate creates the view tree, and bind
 * looks up five children by id and hands them with the root to the private constructor. All fields
 * are final and set once there, so a returned binding holds no null views. The first missing id
 * stops bind with a NullPointerException that names it.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ItemLableValue;

public final class ActivityAutoDetectBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts to LinearLayout, so a layout with another root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView autoDetectLv;

  @NonNull
  public final ItemLableValue ilMaxHr;

  @NonNull
  public final ItemLableValue ilStoreHr;

  @NonNull
  public final LinearLayout llHrPrecentSet;

  @NonNull
  public final TextView tvTips;

  private ActivityAutoDetectBinding(@NonNull LinearLayout rootView, @NonNull ListView autoDetectLv,
      @NonNull ItemLableValue ilMaxHr, @NonNull ItemLableValue ilStoreHr,
      @NonNull LinearLayout llHrPrecentSet, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.autoDetectLv = autoDetectLv;
    this.ilMaxHr = ilMaxHr;
    this.ilStoreHr = ilStoreHr;
    this.llHrPrecentSet = llHrPrecentSet;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets a given parent set the root's layout params without adding it; the
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_auto_detect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoDetectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is assigned before its lookup so a break leaves the missing one in id; order
      // decides which is named, e.g. absent il_store_hr and tv_tips report il_store_hr.
      id = R.id.auto_detect_lv;
      ListView autoDetectLv = ViewBindings.findChildViewById(rootView, id);
      if (autoDetectLv == null) {
        break missingId;
      }

      id = R.id.il_max_hr;
      ItemLableValue ilMaxHr = ViewBindings.findChildViewById(rootView, id);
      if (ilMaxHr == null) {
        break missingId;
      }

      id = R.id.il_store_hr;
      ItemLableValue ilStoreHr = ViewBindings.findChildViewById(rootView, id);
      if (ilStoreHr == null) {
        break missingId;
      }

      id = R.id.ll_hr_precent_set;
      LinearLayout llHrPrecentSet = ViewBindings.findChildViewById(rootView, id);
      if (llHrPrecentSet == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityAutoDetectBinding((LinearLayout) rootView, autoDetectLv, ilMaxHr,
          ilStoreHr, llHrPrecentSet, tvTips);
    }
    // Converts the int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
