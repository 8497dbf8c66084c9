/*
 * Binds the item_sport_run_history layout: fourteen child views under a LinearLayout root, made up
 * of text fields, images, a plain line view and nested RelativeLayout and LinearLayout containers.
 * Both inflate overloads end in bind, which looks up every child in a fixed order and builds the
 * binding only when all of them are found. A single missing child aborts the whole bind with an
 * exception naming it, so no caller ever sees a binding with some fields unset. All fields are
 * final and are set only by the private constructor.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class ItemSportRunHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dayIv;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final RelativeLayout imgDistanceLayout;

  @NonNull
  public final ImageView isDevice;

  @NonNull
  public final RelativeLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final View line;

  @NonNull
  public final TextView mileageTv;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final TextView useTimeTv;

  @NonNull
  public final TextView withSpeedTv;

  @NonNull
  public final RelativeLayout yearMonthLayout;

  /**
   * The parameter order matches the argument order in bind and must stay in step with it, since
   * many parameters share the type TextView or RelativeLayout and a swap would still compile.
   */
  private ItemSportRunHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView dayIv,
      @NonNull TextView dayTv, @NonNull TextView distanceTv,
      @NonNull RelativeLayout imgDistanceLayout, @NonNull ImageView isDevice,
      @NonNull RelativeLayout layoutLeft, @NonNull LinearLayout layoutRight, @NonNull View line,
      @NonNull TextView mileageTv, @NonNull TextView monthTv, @NonNull TextView unitTv,
      @NonNull TextView useTimeTv, @NonNull TextView withSpeedTv,
      @NonNull RelativeLayout yearMonthLayout) {
    this.rootView = rootView;
    this.dayIv = dayIv;
    this.dayTv = dayTv;
    this.distanceTv = distanceTv;
    this.imgDistanceLayout = imgDistanceLayout;
    this.isDevice = isDevice;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.line = line;
    this.mileageTv = mileageTv;
    this.monthTv = monthTv;
    this.unitTv = unitTv;
    this.useTimeTv = useTimeTv;
    this.withSpeedTv = withSpeedTv;
    this.yearMonthLayout = yearMonthLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportRunHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached row with no parent, so the root's XML layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportRunHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives matching LayoutParams. Attaching happens
    // through addView below, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sport_run_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportRunHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups run in sequence, and each sets id before searching so that a failure can
    // report exactly which ID was absent. The order decides which view is named: if use_time_tv
    // and with_speed_tv are both missing, only use_time_tv is reported.
    missingId: {
      id = R.id.day_iv;
      ImageView dayIv = ViewBindings.findChildViewById(rootView, id);
      if (dayIv == null) {
        break missingId;
      }

      id = R.id.day_tv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      TextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.img_distance_layout;
      // Container views such as this RelativeLayout are resolved like leaf views. If a child with
      // this ID has a different type, the cast on assignment throws ClassCastException.
      RelativeLayout imgDistanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgDistanceLayout == null) {
        break missingId;
      }

      id = R.id.is_device;
      ImageView isDevice = ViewBindings.findChildViewById(rootView, id);
      if (isDevice == null) {
        break missingId;
      }

      id = R.id.layout_left;
      RelativeLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.line;
      // line is typed as plain View, so any view class under this ID passes.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mileage_tv;
      TextView mileageTv = ViewBindings.findChildViewById(rootView, id);
      if (mileageTv == null) {
        break missingId;
      }

      id = R.id.month_tv;
      TextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.use_time_tv;
      TextView useTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (useTimeTv == null) {
        break missingId;
      }

      id = R.id.with_speed_tv;
      TextView withSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (withSpeedTv == null) {
        break missingId;
      }

      // year_month_layout is the last lookup, so reaching the constructor means all fourteen
      // children were found.
      id = R.id.year_month_layout;
      RelativeLayout yearMonthLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearMonthLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a root of another type throws ClassCastException
      // here.
      return new ItemSportRunHistoryBinding((LinearLayout) rootView, dayIv, dayTv, distanceTv,
          imgDistanceLayout, isDevice, layoutLeft, layoutRight, line, mileageTv, monthTv, unitTv,
          useTimeTv, withSpeedTv, yearMonthLayout);
    }
    // Turns the failed numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
