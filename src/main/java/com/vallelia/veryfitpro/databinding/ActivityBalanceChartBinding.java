/*
 * Binds the views of the activity_balance_chart layout to typed final fields, so callers can reach
 * each view without their own id lookups. Either inflate overload builds the view tree from that
 * layout and passes its root to bind. bind looks up 44 views by id in a fixed order and hands
 * them, with the root, to the private constructor. bind stops at the first id whose lookup returns
 * null and throws a NullPointerException naming that id, so a binding is either built with every
 * view or not built at all. The root must be a LinearLayout, because bind casts it to one.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.BalanceChartSimpleView;
import com.vallelia.veryfitpro.customview.BalanceChartView;

/**
 * The constructor is private, so instances come only from bind. Every field is final and set once
 * in the constructor.
 */
public final class ActivityBalanceChartBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to LinearLayout, and it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Seven prefixes share one pattern of ids: prefix_scrollView, prefix_value and prefix_y give a
   * HorizontalScrollView, a BalanceChartView and a BalanceChartSimpleView for bmi, body fat, body
   * water, bone, protein, visceral fat and weight.
   */
  @NonNull
  public final HorizontalScrollView bmiScrollView;

  @NonNull
  public final BalanceChartView bmiValue;

  @NonNull
  public final BalanceChartSimpleView bmiY;

  @NonNull
  public final HorizontalScrollView bodyFatScrollView;

  @NonNull
  public final BalanceChartView bodyFatValue;

  @NonNull
  public final BalanceChartSimpleView bodyFatY;

  @NonNull
  public final HorizontalScrollView bodyWaterScrollView;

  @NonNull
  public final BalanceChartView bodyWaterValue;

  @NonNull
  public final BalanceChartSimpleView bodyWaterY;

  @NonNull
  public final HorizontalScrollView boneScrollView;

  @NonNull
  public final BalanceChartView boneValue;

  @NonNull
  public final BalanceChartSimpleView boneY;

  /**
   * container and llContainer are bound from two different ids, container and ll_container.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Image fields exist for six prefixes: weight has a RelativeLayout and a TextView here, but no
   * ImageView.
   */
  @NonNull
  public final ImageView ivBmi;

  @NonNull
  public final ImageView ivBodyFat;

  @NonNull
  public final ImageView ivBodyWater;

  @NonNull
  public final ImageView ivBone;

  @NonNull
  public final ImageView ivProtein;

  @NonNull
  public final ImageView ivVisceralFat;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final HorizontalScrollView proteinScrollView;

  @NonNull
  public final BalanceChartView proteinValue;

  @NonNull
  public final BalanceChartSimpleView proteinY;

  /**
   * There is one RelativeLayout per prefix, weight included, from the rl_ ids.
   */
  @NonNull
  public final RelativeLayout rlBmi;

  @NonNull
  public final RelativeLayout rlBodyFat;

  @NonNull
  public final RelativeLayout rlBodyWater;

  @NonNull
  public final RelativeLayout rlBone;

  @NonNull
  public final RelativeLayout rlProtein;

  @NonNull
  public final RelativeLayout rlVisceralFat;

  @NonNull
  public final RelativeLayout rlWeight;

  /**
   * This is the only vertical ScrollView in the binding; every other scroller here is a
   * HorizontalScrollView.
   */
  @NonNull
  public final ScrollView scrollViewTotle;

  /**
   * There is one TextView per prefix, all seven, from the tv_ ids.
   */
  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvBodyFat;

  @NonNull
  public final TextView tvBodyWater;

  @NonNull
  public final TextView tvBone;

  @NonNull
  public final TextView tvProtein;

  @NonNull
  public final TextView tvVisceralFat;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final HorizontalScrollView visceralFatScrollView;

  @NonNull
  public final BalanceChartView visceralFatValue;

  @NonNull
  public final BalanceChartSimpleView visceralFatY;

  @NonNull
  public final HorizontalScrollView weightScrollView;

  @NonNull
  public final BalanceChartView weightValue;

  @NonNull
  public final BalanceChartSimpleView weightY;

  /**
   * Parameters follow the field order, and bind passes them by position. Swapping two parameters
   * of the same type here or in the call would quietly bind each field to the other's view, with
   * no error.
   */
  private ActivityBalanceChartBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView bmiScrollView, @NonNull BalanceChartView bmiValue,
      @NonNull BalanceChartSimpleView bmiY, @NonNull HorizontalScrollView bodyFatScrollView,
      @NonNull BalanceChartView bodyFatValue, @NonNull BalanceChartSimpleView bodyFatY,
      @NonNull HorizontalScrollView bodyWaterScrollView, @NonNull BalanceChartView bodyWaterValue,
      @NonNull BalanceChartSimpleView bodyWaterY, @NonNull HorizontalScrollView boneScrollView,
      @NonNull BalanceChartView boneValue, @NonNull BalanceChartSimpleView boneY,
      @NonNull LinearLayout container, @NonNull ImageView ivBmi, @NonNull ImageView ivBodyFat,
      @NonNull ImageView ivBodyWater, @NonNull ImageView ivBone, @NonNull ImageView ivProtein,
      @NonNull ImageView ivVisceralFat, @NonNull LinearLayout llContainer,
      @NonNull HorizontalScrollView proteinScrollView, @NonNull BalanceChartView proteinValue,
      @NonNull BalanceChartSimpleView proteinY, @NonNull RelativeLayout rlBmi,
      @NonNull RelativeLayout rlBodyFat, @NonNull RelativeLayout rlBodyWater,
      @NonNull RelativeLayout rlBone, @NonNull RelativeLayout rlProtein,
      @NonNull RelativeLayout rlVisceralFat, @NonNull RelativeLayout rlWeight,
      @NonNull ScrollView scrollViewTotle, @NonNull TextView tvBmi, @NonNull TextView tvBodyFat,
      @NonNull TextView tvBodyWater, @NonNull TextView tvBone, @NonNull TextView tvProtein,
      @NonNull TextView tvVisceralFat, @NonNull TextView tvWeight,
      @NonNull HorizontalScrollView visceralFatScrollView,
      @NonNull BalanceChartView visceralFatValue, @NonNull BalanceChartSimpleView visceralFatY,
      @NonNull HorizontalScrollView weightScrollView, @NonNull BalanceChartView weightValue,
      @NonNull BalanceChartSimpleView weightY) {
    // These are plain assignments with no null checks; bind throws before calling here if any
    // lookup failed, so every argument is non-null.
    this.rootView = rootView;
    this.bmiScrollView = bmiScrollView;
    this.bmiValue = bmiValue;
    this.bmiY = bmiY;
    this.bodyFatScrollView = bodyFatScrollView;
    this.bodyFatValue = bodyFatValue;
    this.bodyFatY = bodyFatY;
    this.bodyWaterScrollView = bodyWaterScrollView;
    this.bodyWaterValue = bodyWaterValue;
    this.bodyWaterY = bodyWaterY;
    this.boneScrollView = boneScrollView;
    this.boneValue = boneValue;
    this.boneY = boneY;
    this.container = container;
    this.ivBmi = ivBmi;
    this.ivBodyFat = ivBodyFat;
    this.ivBodyWater = ivBodyWater;
    this.ivBone = ivBone;
    this.ivProtein = ivProtein;
    this.ivVisceralFat = ivVisceralFat;
    this.llContainer = llContainer;
    this.proteinScrollView = proteinScrollView;
    this.proteinValue = proteinValue;
    this.proteinY = proteinY;
    this.rlBmi = rlBmi;
    this.rlBodyFat = rlBodyFat;
    this.rlBodyWater = rlBodyWater;
    this.rlBone = rlBone;
    this.rlProtein = rlProtein;
    this.rlVisceralFat = rlVisceralFat;
    this.rlWeight = rlWeight;
    this.scrollViewTotle = scrollViewTotle;
    this.tvBmi = tvBmi;
    this.tvBodyFat = tvBodyFat;
    this.tvBodyWater = tvBodyWater;
    this.tvBone = tvBone;
    this.tvProtein = tvProtein;
    this.tvVisceralFat = tvVisceralFat;
    this.tvWeight = tvWeight;
    this.visceralFatScrollView = visceralFatScrollView;
    this.visceralFatValue = visceralFatValue;
    this.visceralFatY = visceralFatY;
    this.weightScrollView = weightScrollView;
    this.weightValue = weightValue;
    this.weightY = weightY;
  }

  /**
   * Returns the same LinearLayout on every call. With inflate, this is the freshly inflated layout
   * root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the caller must place the root itself, for example
   * with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityBalanceChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it to build LayoutParams for the root. The inflater
   * never attaches the root itself, because false is passed; attaching happens only in the step
   * below.
   */
  @NonNull
  public static ActivityBalanceChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_balance_chart, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException, so
    // a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs. If the layout lacks any required id, this
    // throws after the root is already in the parent.
    return bind(root);
  }

  /**
   * Works on any inflated view, not only roots from inflate, as long as the tree holds every id
   * below and the root is a LinearLayout. Otherwise it throws NullPointerException for a missing
   * id, or ClassCastException at the final cast.
   */
  @NonNull
  public static ActivityBalanceChartBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view leaves the block with its id for the error below.
    int id;
    // Lookups run in order of id name, so when several ids are missing, only the first one reached
    // is reported. For example, with bone_y and tv_bmi both absent, the message names bone_y and
    // tv_bmi is never looked up.
    missingId: {
      id = R.id.bmi_scrollView;
      // findChildViewById is generic and returns the type of the assignment target. A view with
      // this id but a different class therefore fails here with ClassCastException, not with null.
      HorizontalScrollView bmiScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bmiScrollView == null) {
        break missingId;
      }

      id = R.id.bmi_value;
      BalanceChartView bmiValue = ViewBindings.findChildViewById(rootView, id);
      if (bmiValue == null) {
        break missingId;
      }

      id = R.id.bmi_y;
      BalanceChartSimpleView bmiY = ViewBindings.findChildViewById(rootView, id);
      if (bmiY == null) {
        break missingId;
      }

      id = R.id.body_fat_scrollView;
      HorizontalScrollView bodyFatScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bodyFatScrollView == null) {
        break missingId;
      }

      id = R.id.body_fat_value;
      BalanceChartView bodyFatValue = ViewBindings.findChildViewById(rootView, id);
      if (bodyFatValue == null) {
        break missingId;
      }

      id = R.id.body_fat_y;
      BalanceChartSimpleView bodyFatY = ViewBindings.findChildViewById(rootView, id);
      if (bodyFatY == null) {
        break missingId;
      }

      id = R.id.body_water_scrollView;
      HorizontalScrollView bodyWaterScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bodyWaterScrollView == null) {
        break missingId;
      }

      id = R.id.body_water_value;
      BalanceChartView bodyWaterValue = ViewBindings.findChildViewById(rootView, id);
      if (bodyWaterValue == null) {
        break missingId;
      }

      id = R.id.body_water_y;
      BalanceChartSimpleView bodyWaterY = ViewBindings.findChildViewById(rootView, id);
      if (bodyWaterY == null) {
        break missingId;
      }

      id = R.id.bone_scrollView;
      HorizontalScrollView boneScrollView = ViewBindings.findChildViewById(rootView, id);
      if (boneScrollView == null) {
        break missingId;
      }

      id = R.id.bone_value;
      BalanceChartView boneValue = ViewBindings.findChildViewById(rootView, id);
      if (boneValue == null) {
        break missingId;
      }

      id = R.id.bone_y;
      BalanceChartSimpleView boneY = ViewBindings.findChildViewById(rootView, id);
      if (boneY == null) {
        break missingId;
      }

      // container is checked here and ll_container further down; each id must be present on its
      // own.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_bmi;
      ImageView ivBmi = ViewBindings.findChildViewById(rootView, id);
      if (ivBmi == null) {
        break missingId;
      }

      id = R.id.iv_body_fat;
      ImageView ivBodyFat = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyFat == null) {
        break missingId;
      }

      id = R.id.iv_body_water;
      ImageView ivBodyWater = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyWater == null) {
        break missingId;
      }

      id = R.id.iv_bone;
      ImageView ivBone = ViewBindings.findChildViewById(rootView, id);
      if (ivBone == null) {
        break missingId;
      }

      id = R.id.iv_protein;
      ImageView ivProtein = ViewBindings.findChildViewById(rootView, id);
      if (ivProtein == null) {
        break missingId;
      }

      id = R.id.iv_visceral_fat;
      ImageView ivVisceralFat = ViewBindings.findChildViewById(rootView, id);
      if (ivVisceralFat == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.protein_scrollView;
      HorizontalScrollView proteinScrollView = ViewBindings.findChildViewById(rootView, id);
      if (proteinScrollView == null) {
        break missingId;
      }

      id = R.id.protein_value;
      BalanceChartView proteinValue = ViewBindings.findChildViewById(rootView, id);
      if (proteinValue == null) {
        break missingId;
      }

      id = R.id.protein_y;
      BalanceChartSimpleView proteinY = ViewBindings.findChildViewById(rootView, id);
      if (proteinY == null) {
        break missingId;
      }

      // The rl_ block covers all seven prefixes, weight included, while the iv_ block above ends
      // at visceral fat.
      id = R.id.rl_bmi;
      RelativeLayout rlBmi = ViewBindings.findChildViewById(rootView, id);
      if (rlBmi == null) {
        break missingId;
      }

      id = R.id.rl_body_fat;
      RelativeLayout rlBodyFat = ViewBindings.findChildViewById(rootView, id);
      if (rlBodyFat == null) {
        break missingId;
      }

      id = R.id.rl_body_water;
      RelativeLayout rlBodyWater = ViewBindings.findChildViewById(rootView, id);
      if (rlBodyWater == null) {
        break missingId;
      }

      id = R.id.rl_bone;
      RelativeLayout rlBone = ViewBindings.findChildViewById(rootView, id);
      if (rlBone == null) {
        break missingId;
      }

      id = R.id.rl_protein;
      RelativeLayout rlProtein = ViewBindings.findChildViewById(rootView, id);
      if (rlProtein == null) {
        break missingId;
      }

      id = R.id.rl_visceral_fat;
      RelativeLayout rlVisceralFat = ViewBindings.findChildViewById(rootView, id);
      if (rlVisceralFat == null) {
        break missingId;
      }

      id = R.id.rl_weight;
      RelativeLayout rlWeight = ViewBindings.findChildViewById(rootView, id);
      if (rlWeight == null) {
        break missingId;
      }

      id = R.id.scrollView_totle;
      ScrollView scrollViewTotle = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewTotle == null) {
        break missingId;
      }

      // The tv_ ids follow the same seven prefixes as the rl_ ids, in the same order.
      id = R.id.tv_bmi;
      TextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tv_body_fat;
      TextView tvBodyFat = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyFat == null) {
        break missingId;
      }

      id = R.id.tv_body_water;
      TextView tvBodyWater = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyWater == null) {
        break missingId;
      }

      id = R.id.tv_bone;
      TextView tvBone = ViewBindings.findChildViewById(rootView, id);
      if (tvBone == null) {
        break missingId;
      }

      id = R.id.tv_protein;
      TextView tvProtein = ViewBindings.findChildViewById(rootView, id);
      if (tvProtein == null) {
        break missingId;
      }

      id = R.id.tv_visceral_fat;
      TextView tvVisceralFat = ViewBindings.findChildViewById(rootView, id);
      if (tvVisceralFat == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.visceral_fat_scrollView;
      HorizontalScrollView visceralFatScrollView = ViewBindings.findChildViewById(rootView, id);
      if (visceralFatScrollView == null) {
        break missingId;
      }

      id = R.id.visceral_fat_value;
      BalanceChartView visceralFatValue = ViewBindings.findChildViewById(rootView, id);
      if (visceralFatValue == null) {
        break missingId;
      }

      id = R.id.visceral_fat_y;
      BalanceChartSimpleView visceralFatY = ViewBindings.findChildViewById(rootView, id);
      if (visceralFatY == null) {
        break missingId;
      }

      id = R.id.weight_scrollView;
      HorizontalScrollView weightScrollView = ViewBindings.findChildViewById(rootView, id);
      if (weightScrollView == null) {
        break missingId;
      }

      id = R.id.weight_value;
      BalanceChartView weightValue = ViewBindings.findChildViewById(rootView, id);
      if (weightValue == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means all 44 views were found, so the throw below
      // cannot run.
      id = R.id.weight_y;
      BalanceChartSimpleView weightY = ViewBindings.findChildViewById(rootView, id);
      if (weightY == null) {
        break missingId;
      }

      // The cast is checked only at run time: a root of another type throws ClassCastException
      // here, after every lookup has already succeeded.
      return new ActivityBalanceChartBinding((LinearLayout) rootView, bmiScrollView, bmiValue,
          bmiY, bodyFatScrollView, bodyFatValue, bodyFatY, bodyWaterScrollView, bodyWaterValue,
          bodyWaterY, boneScrollView, boneValue, boneY, container, ivBmi, ivBodyFat, ivBodyWater,
          ivBone, ivProtein, ivVisceralFat, llContainer, proteinScrollView, proteinValue, proteinY,
          rlBmi, rlBodyFat, rlBodyWater, rlBone, rlProtein, rlVisceralFat, rlWeight,
          scrollViewTotle, tvBmi, tvBodyFat, tvBodyWater, tvBone, tvProtein, tvVisceralFat,
          tvWeight, visceralFatScrollView, visceralFatValue, visceralFatY, weightScrollView,
          weightValue, weightY);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into a full name in the form package:id/weight_y for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
