/*
 * Binds R.layout.activity_remind_set, a LinearLayout root with nine required child views: two
 * LinearLayouts, three ItemLableValue views and four TextViews. Both inflate overloads build the
 * tree and pass its root to bind. bind resolves the ids in the declared order and constructs the
 * binding once all nine are found. The first id that cannot be found ends the search and is named
 * in a NullPointerException, so a returned binding carries no null field.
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

public final class ActivityRemindSetBinding implements ViewBinding {
  /**
   * The root view handed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMenstrualRemind;

  @NonNull
  public final LinearLayout layoutOvulationRemind;

  @NonNull
  public final ItemLableValue menstrualRemind;

  @NonNull
  public final ItemLableValue ovulationRemind;

  @NonNull
  public final ItemLableValue remindTime;

  @NonNull
  public final TextView tvMenstrualDate;

  @NonNull
  public final TextView tvMenstrualDetail;

  @NonNull
  public final TextView tvOvulationDate;

  @NonNull
  public final TextView tvOvulationDetail;

  /**
   * Private, with bind as its sole caller; the nine child arguments arrive already checked for
   * null.
   */
  private ActivityRemindSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMenstrualRemind, @NonNull LinearLayout layoutOvulationRemind,
      @NonNull ItemLableValue menstrualRemind, @NonNull ItemLableValue ovulationRemind,
      @NonNull ItemLableValue remindTime, @NonNull TextView tvMenstrualDate,
      @NonNull TextView tvMenstrualDetail, @NonNull TextView tvOvulationDate,
      @NonNull TextView tvOvulationDetail) {
    this.rootView = rootView;
    this.layoutMenstrualRemind = layoutMenstrualRemind;
    this.layoutOvulationRemind = layoutOvulationRemind;
    this.menstrualRemind = menstrualRemind;
    this.ovulationRemind = ovulationRemind;
    this.remindTime = remindTime;
    this.tvMenstrualDate = tvMenstrualDate;
    this.tvMenstrualDetail = tvMenstrualDetail;
    this.tvOvulationDate = tvOvulationDate;
    this.tvOvulationDetail = tvOvulationDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false, so the
    // returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind requires; passing true
    // would hand bind the parent instead. If attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_remind_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindSetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first child view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.layout_menstrual_remind;
      LinearLayout layoutMenstrualRemind = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenstrualRemind == null) {
        break missingId;
      }

      id = R.id.layout_ovulation_remind;
      LinearLayout layoutOvulationRemind = ViewBindings.findChildViewById(rootView, id);
      if (layoutOvulationRemind == null) {
        break missingId;
      }

      id = R.id.menstrual_remind;
      // The generic lookup result is cast to ItemLableValue at this assignment. A view of another
      // class under menstrual_remind therefore throws ClassCastException rather than reaching the
      // break.
      ItemLableValue menstrualRemind = ViewBindings.findChildViewById(rootView, id);
      if (menstrualRemind == null) {
        break missingId;
      }

      id = R.id.ovulation_remind;
      ItemLableValue ovulationRemind = ViewBindings.findChildViewById(rootView, id);
      if (ovulationRemind == null) {
        break missingId;
      }

      id = R.id.remind_time;
      ItemLableValue remindTime = ViewBindings.findChildViewById(rootView, id);
      if (remindTime == null) {
        break missingId;
      }

      id = R.id.tv_menstrual_date;
      TextView tvMenstrualDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMenstrualDate == null) {
        break missingId;
      }

      id = R.id.tv_menstrual_detail;
      TextView tvMenstrualDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMenstrualDetail == null) {
        break missingId;
      }

      id = R.id.tv_ovulation_date;
      TextView tvOvulationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOvulationDate == null) {
        break missingId;
      }

      id = R.id.tv_ovulation_detail;
      TextView tvOvulationDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOvulationDetail == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, and this happens
      // only after all nine lookups have succeeded.
      return new ActivityRemindSetBinding((LinearLayout) rootView, layoutMenstrualRemind,
          layoutOvulationRemind, menstrualRemind, ovulationRemind, remindTime, tvMenstrualDate,
          tvMenstrualDetail, tvOvulationDate, tvOvulationDetail);
    }
    // getResourceName gives the package:type/entry form. For example, if remind_time is the first
    // absent view in the order above, the message ends in id/remind_time even when later views are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
