/*
 * Binds the activity_unit layout, a LinearLayout root holding seven RelativeLayout rows, each
 * paired with an ImageView, plus a temperature section. The row fields and icon fields share
 * suffixes: rlKg goes with ivKg, and likewise for Cm, Mile, Lb, St, Celsius and Fahrenheit. bind
 * checks all 15 child ids in alphabetical order and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first absent id. The two inflate overloads
 * differ only in whether a parent supplies layout params and receives the new view.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

/**
 * Instances are created only by bind, after all 15 lookups have returned views, so each public
 * field is non-null for the binding's lifetime.
 */
public final class ActivityUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven ImageView fields and the seven RelativeLayout fields are looked up independently.
   * Nothing in this class links a row to its icon beyond the shared name suffix.
   */
  @NonNull
  public final ImageView ivCelsius;

  @NonNull
  public final ImageView ivCm;

  @NonNull
  public final ImageView ivFahrenheit;

  @NonNull
  public final ImageView ivKg;

  @NonNull
  public final ImageView ivLb;

  @NonNull
  public final ImageView ivMile;

  @NonNull
  public final ImageView ivSt;

  /**
   * This container is looked up like the others, so it must exist in the layout even when the code
   * using the binding shows no temperature options.
   */
  @NonNull
  public final LinearLayout layoutUnitTemperature;

  @NonNull
  public final RelativeLayout rlCelsius;

  @NonNull
  public final RelativeLayout rlCm;

  @NonNull
  public final RelativeLayout rlFahrenheit;

  @NonNull
  public final RelativeLayout rlKg;

  @NonNull
  public final RelativeLayout rlLb;

  @NonNull
  public final RelativeLayout rlMile;

  @NonNull
  public final RelativeLayout rlSt;

  /**
   * Parameter order, icons then the temperature layout then rows, must match the argument order in
   * bind. Types repeat, so a swap would still compile but bind the wrong views.
   */
  private ActivityUnitBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCelsius,
      @NonNull ImageView ivCm, @NonNull ImageView ivFahrenheit, @NonNull ImageView ivKg,
      @NonNull ImageView ivLb, @NonNull ImageView ivMile, @NonNull ImageView ivSt,
      @NonNull LinearLayout layoutUnitTemperature, @NonNull RelativeLayout rlCelsius,
      @NonNull RelativeLayout rlCm, @NonNull RelativeLayout rlFahrenheit, @NonNull RelativeLayout rlKg,
      @NonNull RelativeLayout rlLb, @NonNull RelativeLayout rlMile, @NonNull RelativeLayout rlSt) {
    this.rootView = rootView;
    this.ivCelsius = ivCelsius;
    this.ivCm = ivCm;
    this.ivFahrenheit = ivFahrenheit;
    this.ivKg = ivKg;
    this.ivLb = ivLb;
    this.ivMile = ivMile;
    this.ivSt = ivSt;
    this.layoutUnitTemperature = layoutUnitTemperature;
    this.rlCelsius = rlCelsius;
    this.rlCm = rlCm;
    this.rlFahrenheit = rlFahrenheit;
    this.rlKg = rlKg;
    this.rlLb = rlLb;
    this.rlMile = rlMile;
    this.rlSt = rlSt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent, so it gets no parent-generated layout params and the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards so the value passed to bind is the layout
    // root. An attachToParent of true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from ivCelsius to rlSt. For example, if ivMile and rlMile are both missing, the
   * exception names ivMile, because the ImageView lookups come first.
   */
  @NonNull
  public static ActivityUnitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivCelsius;
      // The search covers only the descendants of rootView, and it yields null instead of throwing
      // when an id is not there.
      ImageView ivCelsius = ViewBindings.findChildViewById(rootView, id);
      if (ivCelsius == null) {
        break missingId;
      }

      id = R.id.ivCm;
      ImageView ivCm = ViewBindings.findChildViewById(rootView, id);
      if (ivCm == null) {
        break missingId;
      }

      id = R.id.ivFahrenheit;
      ImageView ivFahrenheit = ViewBindings.findChildViewById(rootView, id);
      if (ivFahrenheit == null) {
        break missingId;
      }

      id = R.id.ivKg;
      ImageView ivKg = ViewBindings.findChildViewById(rootView, id);
      if (ivKg == null) {
        break missingId;
      }

      id = R.id.ivLb;
      ImageView ivLb = ViewBindings.findChildViewById(rootView, id);
      if (ivLb == null) {
        break missingId;
      }

      id = R.id.ivMile;
      ImageView ivMile = ViewBindings.findChildViewById(rootView, id);
      if (ivMile == null) {
        break missingId;
      }

      id = R.id.ivSt;
      ImageView ivSt = ViewBindings.findChildViewById(rootView, id);
      if (ivSt == null) {
        break missingId;
      }

      id = R.id.layout_unit_temperature;
      LinearLayout layoutUnitTemperature = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnitTemperature == null) {
        break missingId;
      }

      id = R.id.rlCelsius;
      RelativeLayout rlCelsius = ViewBindings.findChildViewById(rootView, id);
      if (rlCelsius == null) {
        break missingId;
      }

      id = R.id.rlCm;
      RelativeLayout rlCm = ViewBindings.findChildViewById(rootView, id);
      if (rlCm == null) {
        break missingId;
      }

      id = R.id.rlFahrenheit;
      RelativeLayout rlFahrenheit = ViewBindings.findChildViewById(rootView, id);
      if (rlFahrenheit == null) {
        break missingId;
      }

      id = R.id.rlKg;
      RelativeLayout rlKg = ViewBindings.findChildViewById(rootView, id);
      if (rlKg == null) {
        break missingId;
      }

      id = R.id.rlLb;
      RelativeLayout rlLb = ViewBindings.findChildViewById(rootView, id);
      if (rlLb == null) {
        break missingId;
      }

      id = R.id.rlMile;
      RelativeLayout rlMile = ViewBindings.findChildViewById(rootView, id);
      if (rlMile == null) {
        break missingId;
      }

      id = R.id.rlSt;
      RelativeLayout rlSt = ViewBindings.findChildViewById(rootView, id);
      if (rlSt == null) {
        break missingId;
      }

      // The root cast is done last, so a layout whose top element is not a LinearLayout fails with
      // ClassCastException even though every child was found.
      return new ActivityUnitBinding((LinearLayout) rootView, ivCelsius, ivCm, ivFahrenheit, ivKg,
          ivLb, ivMile, ivSt, layoutUnitTemperature, rlCelsius, rlCm, rlFahrenheit, rlKg, rlLb,
          rlMile, rlSt);
    }
    // Gives the full resource name of the failed id, e.g. "com.vallelia.veryfitpro:id/rlSt" when only
    // rlSt is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
