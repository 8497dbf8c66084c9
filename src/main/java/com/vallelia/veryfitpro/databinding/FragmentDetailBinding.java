/*
 * Inflates the fragment_detail layout and holds typed references to eight views inside its
 * RelativeLayout root, so callers reach them without doing their own lookups. Either inflate
 * overload creates the view detached, adds it to the parent if asked, and then hands it to bind.
 * bind looks up each required child by ID and builds an instance only when every one of them is
 * present. All fields are final and set once in the private constructor, so a binding stays tied
 * to the single view tree it was built from.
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
import androidx.viewpager.widget.ViewPager;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.DetailViewPager;
import com.vallelia.veryfitpro.customview.RgSleepOxgen;
import com.vallelia.veryfitpro.customview.SlidingTabLayout;

public final class FragmentDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager bottomViewPager;

  @NonNull
  public final DetailViewPager chartContainer;

  @NonNull
  public final ImageView chartTypeIv;

  @NonNull
  public final TextView chartTypeTv;

  @NonNull
  public final LinearLayout detailsBottom;

  @NonNull
  public final SlidingTabLayout detailsChangeItem;

  @NonNull
  public final RelativeLayout detailsTop;

  @NonNull
  public final RgSleepOxgen rgSleepOxgen;

  private FragmentDetailBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager bottomViewPager,
      @NonNull DetailViewPager chartContainer, @NonNull ImageView chartTypeIv,
      @NonNull TextView chartTypeTv, @NonNull LinearLayout detailsBottom,
      @NonNull SlidingTabLayout detailsChangeItem, @NonNull RelativeLayout detailsTop,
      @NonNull RgSleepOxgen rgSleepOxgen) {
    this.rootView = rootView;
    this.bottomViewPager = bottomViewPager;
    this.chartContainer = chartContainer;
    this.chartTypeIv = chartTypeIv;
    this.chartTypeTv = chartTypeTv;
    this.detailsBottom = detailsBottom;
    this.detailsChangeItem = detailsChangeItem;
    this.detailsTop = detailsTop;
    this.rgSleepOxgen = rgSleepOxgen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_* attributes go unused; use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to the
    // parent without adding the view. The returned view is then the layout root itself, which bind
    // needs; with attachToRoot true the parent would be returned instead.
    View root = inflater.inflate(R.layout.fragment_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so breaking out of this block leaves
    // id naming the first missing view in lookup order. For example, if chart_type_iv is absent,
    // the later lookups are skipped and the error reports chart_type_iv.
    missingId: {
      id = R.id.bottomViewPager;
      ViewPager bottomViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewPager == null) {
        break missingId;
      }

      id = R.id.chart_container;
      DetailViewPager chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.chart_type_iv;
      ImageView chartTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (chartTypeIv == null) {
        break missingId;
      }

      id = R.id.chart_type_tv;
      TextView chartTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (chartTypeTv == null) {
        break missingId;
      }

      id = R.id.details_bottom;
      LinearLayout detailsBottom = ViewBindings.findChildViewById(rootView, id);
      if (detailsBottom == null) {
        break missingId;
      }

      id = R.id.details_change_item;
      SlidingTabLayout detailsChangeItem = ViewBindings.findChildViewById(rootView, id);
      if (detailsChangeItem == null) {
        break missingId;
      }

      id = R.id.details_top;
      RelativeLayout detailsTop = ViewBindings.findChildViewById(rootView, id);
      if (detailsTop == null) {
        break missingId;
      }

      id = R.id.rg_sleep_oxgen;
      RgSleepOxgen rgSleepOxgen = ViewBindings.findChildViewById(rootView, id);
      if (rgSleepOxgen == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of any other type throws
      // ClassCastException here.
      return new FragmentDetailBinding((RelativeLayout) rootView, bottomViewPager, chartContainer,
          chartTypeIv, chartTypeTv, detailsBottom, detailsChangeItem, detailsTop, rgSleepOxgen);
    }
    // Converts the numeric ID into its resource name, in the form package:id/name, so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
