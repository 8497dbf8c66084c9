/*
 * Holds direct references to the views of the pressure detail content layout, a FrameLayout root
 * with a LinearLayout, a RoundRateView and four TextViews beneath it. Both inflate overloads end
 * in bind, which can also be called on a view tree that already exists. bind looks up each child
 * by id in a fixed order and builds an instance only when all six exist, so every field is
 * non-null once the object has been made.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.RoundRateView;

public final class LayoutPressureDetailContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llPressureTime;

  @NonNull
  public final RoundRateView roundRateView;

  @NonNull
  public final TextView tvEasyTime;

  @NonNull
  public final TextView tvMaxTime;

  @NonNull
  public final TextView tvMidTime;

  @NonNull
  public final TextView tvMinTime;

  private LayoutPressureDetailContentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llPressureTime, @NonNull RoundRateView roundRateView,
      @NonNull TextView tvEasyTime, @NonNull TextView tvMaxTime, @NonNull TextView tvMidTime,
      @NonNull TextView tvMinTime) {
    this.rootView = rootView;
    this.llPressureTime = llPressureTime;
    this.roundRateView = roundRateView;
    this.tvEasyTime = tvEasyTime;
    this.tvMaxTime = tvMaxTime;
    this.tvMidTime = tvMidTime;
    this.tvMinTime = tvMinTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPressureDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPressureDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive the root's layout params from it.
    // Attaching is left to the next step, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_pressure_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPressureDetailContentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Setting id before each lookup lets the break carry the failing id out of the block. The
      // first absent child in this order is the one reported, even if later ones are missing too.
      id = R.id.llPressureTime;
      // findChildViewById searches only below rootView, never rootView itself, and yields null
      // when rootView is not a ViewGroup.
      LinearLayout llPressureTime = ViewBindings.findChildViewById(rootView, id);
      if (llPressureTime == null) {
        break missingId;
      }

      id = R.id.roundRateView;
      RoundRateView roundRateView = ViewBindings.findChildViewById(rootView, id);
      if (roundRateView == null) {
        break missingId;
      }

      id = R.id.tvEasyTime;
      TextView tvEasyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyTime == null) {
        break missingId;
      }

      id = R.id.tvMaxTime;
      TextView tvMaxTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTime == null) {
        break missingId;
      }

      id = R.id.tvMidTime;
      TextView tvMidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMidTime == null) {
        break missingId;
      }

      id = R.id.tvMinTime;
      TextView tvMinTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTime == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all lookups succeed; a root of another type
      // throws ClassCastException here.
      return new LayoutPressureDetailContentBinding((FrameLayout) rootView, llPressureTime,
          roundRateView, tvEasyTime, tvMaxTime, tvMidTime, tvMinTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
