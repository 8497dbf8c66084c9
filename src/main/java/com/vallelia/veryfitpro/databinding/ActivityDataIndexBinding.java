/*
 * Gives typed, final references to the 24 required views of R.layout.activity_data_index under a
 * LinearLayout root. The inflate overloads build the tree and pass its root to bind. bind looks up
 * each id in turn, stops at the first one absent and throws with that id's resource name; only
 * when all are found does it call the private constructor. Each of the six TextView fields has a
 * CustomSeekbar partner whose name adds Line, and each has an ll-prefixed LinearLayout. Every one
 * of them except bmi also has an iv-prefixed ImageView.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.CustomSeekbar;

public final class ActivityDataIndexBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout, narrowing the View that the ViewBinding
   * interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bmi;

  @NonNull
  public final CustomSeekbar bmiLine;

  @NonNull
  public final TextView bodyFat;

  @NonNull
  public final CustomSeekbar bodyFatLine;

  @NonNull
  public final TextView bodyWater;

  @NonNull
  public final CustomSeekbar bodyWaterLine;

  @NonNull
  public final TextView bone;

  @NonNull
  public final CustomSeekbar boneLine;

  /**
   * There are only five ImageViews, with none for bmi, so the six metrics cannot be handled
   * uniformly when reaching for an image.
   */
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
  public final LinearLayout llBmi;

  @NonNull
  public final LinearLayout llBodyFat;

  @NonNull
  public final LinearLayout llBodyWater;

  @NonNull
  public final LinearLayout llBone;

  @NonNull
  public final LinearLayout llProtein;

  @NonNull
  public final LinearLayout llVisceralFat;

  @NonNull
  public final TextView protein;

  @NonNull
  public final CustomSeekbar proteinLine;

  /**
   * Bound from id totle_scrollView; it is the one ScrollView among the bound views.
   */
  @NonNull
  public final ScrollView totleScrollView;

  @NonNull
  public final TextView visceralFat;

  @NonNull
  public final CustomSeekbar visceralFatLine;

  /**
   * Private and fed only by bind, which passes its locals in this parameter order; many parameters
   * share a type (six TextViews, six CustomSeekbars), so reordering them here but not in bind
   * would still compile yet bind the wrong views.
   */
  private ActivityDataIndexBinding(@NonNull LinearLayout rootView, @NonNull TextView bmi,
      @NonNull CustomSeekbar bmiLine, @NonNull TextView bodyFat,
      @NonNull CustomSeekbar bodyFatLine, @NonNull TextView bodyWater,
      @NonNull CustomSeekbar bodyWaterLine, @NonNull TextView bone, @NonNull CustomSeekbar boneLine,
      @NonNull ImageView ivBodyFat, @NonNull ImageView ivBodyWater, @NonNull ImageView ivBone,
      @NonNull ImageView ivProtein, @NonNull ImageView ivVisceralFat, @NonNull LinearLayout llBmi,
      @NonNull LinearLayout llBodyFat, @NonNull LinearLayout llBodyWater,
      @NonNull LinearLayout llBone, @NonNull LinearLayout llProtein,
      @NonNull LinearLayout llVisceralFat, @NonNull TextView protein,
      @NonNull CustomSeekbar proteinLine, @NonNull ScrollView totleScrollView,
      @NonNull TextView visceralFat, @NonNull CustomSeekbar visceralFatLine) {
    this.rootView = rootView;
    this.bmi = bmi;
    this.bmiLine = bmiLine;
    this.bodyFat = bodyFat;
    this.bodyFatLine = bodyFatLine;
    this.bodyWater = bodyWater;
    this.bodyWaterLine = bodyWaterLine;
    this.bone = bone;
    this.boneLine = boneLine;
    this.ivBodyFat = ivBodyFat;
    this.ivBodyWater = ivBodyWater;
    this.ivBone = ivBone;
    this.ivProtein = ivProtein;
    this.ivVisceralFat = ivVisceralFat;
    this.llBmi = llBmi;
    this.llBodyFat = llBodyFat;
    this.llBodyWater = llBodyWater;
    this.llBone = llBone;
    this.llProtein = llProtein;
    this.llVisceralFat = llVisceralFat;
    this.protein = protein;
    this.proteinLine = proteinLine;
    this.totleScrollView = totleScrollView;
    this.visceralFat = visceralFat;
    this.visceralFatLine = visceralFatLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: there is no parent, so the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is false because passing true would make inflate return
    // parent instead of the layout root, which bind needs; parent still shapes the layout params
    // the inflater builds.
    View root = inflater.inflate(R.layout.activity_data_index, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataIndexBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups follow field-name order (bmi, bmiLine, bodyFat and on to visceralFatLine), which
    // decides what is reported: if both ll_bone and protein are absent, ll_bone is checked first
    // and named, and protein's absence shows only once ll_bone is present.
    missingId: {
      id = R.id.bmi;
      TextView bmi = ViewBindings.findChildViewById(rootView, id);
      if (bmi == null) {
        break missingId;
      }

      id = R.id.bmiLine;
      // findChildViewById returns a generic type that is cast to CustomSeekbar on assignment, so a
      // view of another class under this id throws ClassCastException here.
      CustomSeekbar bmiLine = ViewBindings.findChildViewById(rootView, id);
      if (bmiLine == null) {
        break missingId;
      }

      id = R.id.bodyFat;
      TextView bodyFat = ViewBindings.findChildViewById(rootView, id);
      if (bodyFat == null) {
        break missingId;
      }

      id = R.id.bodyFatLine;
      CustomSeekbar bodyFatLine = ViewBindings.findChildViewById(rootView, id);
      if (bodyFatLine == null) {
        break missingId;
      }

      id = R.id.bodyWater;
      TextView bodyWater = ViewBindings.findChildViewById(rootView, id);
      if (bodyWater == null) {
        break missingId;
      }

      id = R.id.bodyWaterLine;
      CustomSeekbar bodyWaterLine = ViewBindings.findChildViewById(rootView, id);
      if (bodyWaterLine == null) {
        break missingId;
      }

      id = R.id.bone;
      TextView bone = ViewBindings.findChildViewById(rootView, id);
      if (bone == null) {
        break missingId;
      }

      id = R.id.boneLine;
      CustomSeekbar boneLine = ViewBindings.findChildViewById(rootView, id);
      if (boneLine == null) {
        break missingId;
      }

      // The R.id names mix styles (bodyFat, iv_bodyFat, ll_visceralFat, iv_visceral_fat), so each
      // must be copied exactly from the layout rather than derived from the field name.
      id = R.id.iv_bodyFat;
      ImageView ivBodyFat = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyFat == null) {
        break missingId;
      }

      id = R.id.iv_bodyWater;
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

      id = R.id.ll_bmi;
      LinearLayout llBmi = ViewBindings.findChildViewById(rootView, id);
      if (llBmi == null) {
        break missingId;
      }

      id = R.id.ll_bodyFat;
      LinearLayout llBodyFat = ViewBindings.findChildViewById(rootView, id);
      if (llBodyFat == null) {
        break missingId;
      }

      id = R.id.ll_bodyWater;
      LinearLayout llBodyWater = ViewBindings.findChildViewById(rootView, id);
      if (llBodyWater == null) {
        break missingId;
      }

      id = R.id.ll_bone;
      LinearLayout llBone = ViewBindings.findChildViewById(rootView, id);
      if (llBone == null) {
        break missingId;
      }

      id = R.id.ll_protein;
      LinearLayout llProtein = ViewBindings.findChildViewById(rootView, id);
      if (llProtein == null) {
        break missingId;
      }

      id = R.id.ll_visceralFat;
      LinearLayout llVisceralFat = ViewBindings.findChildViewById(rootView, id);
      if (llVisceralFat == null) {
        break missingId;
      }

      id = R.id.protein;
      TextView protein = ViewBindings.findChildViewById(rootView, id);
      if (protein == null) {
        break missingId;
      }

      id = R.id.proteinLine;
      CustomSeekbar proteinLine = ViewBindings.findChildViewById(rootView, id);
      if (proteinLine == null) {
        break missingId;
      }

      id = R.id.totle_scrollView;
      ScrollView totleScrollView = ViewBindings.findChildViewById(rootView, id);
      if (totleScrollView == null) {
        break missingId;
      }

      id = R.id.visceralFat;
      TextView visceralFat = ViewBindings.findChildViewById(rootView, id);
      if (visceralFat == null) {
        break missingId;
      }

      id = R.id.visceralFatLine;
      CustomSeekbar visceralFatLine = ViewBindings.findChildViewById(rootView, id);
      if (visceralFatLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException here, after all 24 lookups succeeded.
      return new ActivityDataIndexBinding((LinearLayout) rootView, bmi, bmiLine, bodyFat,
          bodyFatLine, bodyWater, bodyWaterLine, bone, boneLine, ivBodyFat, ivBodyWater, ivBone,
          ivProtein, ivVisceralFat, llBmi, llBodyFat, llBodyWater, llBone, llProtein, llVisceralFat,
          protein, proteinLine, totleScrollView, visceralFat, visceralFatLine);
    }
    // getResourceName gives the full package:type/entry name for the message; an id absent from
    // the resources would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
