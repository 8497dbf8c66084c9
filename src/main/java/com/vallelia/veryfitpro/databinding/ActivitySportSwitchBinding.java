/*
 * Binds the activity_sport_switch layout, whose root is a LinearLayout, to typed fields. Both
 * inflate overloads end in bind, which looks up ten views by id in a fixed order: five
 * ItemToggleLayouts, two LinearLayouts and three TextViews. Only when all ten are found does bind
 * call the private constructor; otherwise the first id not found is named in a
 * NullPointerException.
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
import com.vallelia.veryfitpro.customview.ItemToggleLayout;

public final class ActivitySportSwitchBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout after all ten children are
   * found, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemToggleLayout itAuto;

  @NonNull
  public final ItemToggleLayout itAutoEnd;

  @NonNull
  public final ItemToggleLayout itAutoPause;

  @NonNull
  public final ItemToggleLayout itRun;

  @NonNull
  public final ItemToggleLayout itWalk;

  @NonNull
  public final LinearLayout llType1;

  @NonNull
  public final LinearLayout llType2;

  @NonNull
  public final TextView tvAutoEndTips;

  @NonNull
  public final TextView tvAutoPauseTips;

  @NonNull
  public final TextView tvAutoTips;

  /**
   * Stores the views found by bind, its only caller, without checking them again.
   */
  private ActivitySportSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull ItemToggleLayout itAuto, @NonNull ItemToggleLayout itAutoEnd,
      @NonNull ItemToggleLayout itAutoPause, @NonNull ItemToggleLayout itRun,
      @NonNull ItemToggleLayout itWalk, @NonNull LinearLayout llType1,
      @NonNull LinearLayout llType2, @NonNull TextView tvAutoEndTips,
      @NonNull TextView tvAutoPauseTips, @NonNull TextView tvAutoTips) {
    this.rootView = rootView;
    this.itAuto = itAuto;
    this.itAutoEnd = itAutoEnd;
    this.itAutoPause = itAutoPause;
    this.itRun = itRun;
    this.itWalk = itWalk;
    this.llType1 = llType1;
    this.llType2 = llType2;
    this.tvAutoEndTips = tvAutoEndTips;
    this.tvAutoPauseTips = tvAutoPauseTips;
    this.tvAutoTips = tvAutoTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): with no parent, the root gets no parent-based
    // layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root. Attaching, when asked for, is done
    // below by addView on parent, which then must not be null.
    View root = inflater.inflate(R.layout.activity_sport_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup failures surface here, possibly after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySportSwitchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The return inside this block is its only normal exit; each break skips it and leads to the
    // exception below.
    missingId: {
      // id is overwritten before every lookup, so at a break it holds the first id not found. For
      // example, with it_auto and it_auto_end present but it_auto_pause absent, id ends as
      // R.id.it_auto_pause, and it_run onward are not tried.
      id = R.id.it_auto;
      // A view with this id that is not an ItemToggleLayout throws ClassCastException instead of
      // reaching the break.
      ItemToggleLayout itAuto = ViewBindings.findChildViewById(rootView, id);
      if (itAuto == null) {
        break missingId;
      }

      id = R.id.it_auto_end;
      ItemToggleLayout itAutoEnd = ViewBindings.findChildViewById(rootView, id);
      if (itAutoEnd == null) {
        break missingId;
      }

      id = R.id.it_auto_pause;
      ItemToggleLayout itAutoPause = ViewBindings.findChildViewById(rootView, id);
      if (itAutoPause == null) {
        break missingId;
      }

      id = R.id.it_run;
      ItemToggleLayout itRun = ViewBindings.findChildViewById(rootView, id);
      if (itRun == null) {
        break missingId;
      }

      id = R.id.it_walk;
      ItemToggleLayout itWalk = ViewBindings.findChildViewById(rootView, id);
      if (itWalk == null) {
        break missingId;
      }

      id = R.id.ll_type1;
      LinearLayout llType1 = ViewBindings.findChildViewById(rootView, id);
      if (llType1 == null) {
        break missingId;
      }

      id = R.id.ll_type2;
      LinearLayout llType2 = ViewBindings.findChildViewById(rootView, id);
      if (llType2 == null) {
        break missingId;
      }

      id = R.id.tv_auto_end_tips;
      TextView tvAutoEndTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoEndTips == null) {
        break missingId;
      }

      id = R.id.tv_auto_pause_tips;
      TextView tvAutoPauseTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPauseTips == null) {
        break missingId;
      }

      id = R.id.tv_auto_tips;
      TextView tvAutoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoTips == null) {
        break missingId;
      }

      return new ActivitySportSwitchBinding((LinearLayout) rootView, itAuto, itAutoEnd, itAutoPause,
          itRun, itWalk, llType1, llType2, tvAutoEndTips, tvAutoPauseTips, tvAutoTips);
    }
    // If tv_auto_tips is the first view not found, this yields
    // "com.vallelia.veryfitpro:id/tv_auto_tips".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing id for any of the ten views ends in this same exception type, with the qualified
    // name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
