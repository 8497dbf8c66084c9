/*
 * Binds the heart_pie_view layout: a RelativeLayout root holding a LinearLayout centerData,
 * TextViews heartAvg, heartData and heartRest, and an ImageView heartStateImg. Callers get an
 * instance from inflate, which inflates and then binds, or from bind on an existing root. bind
 * resolves all five ids in order and constructs the binding only if every one is present.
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

public final class HeartPieViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout centerData;

  @NonNull
  public final TextView heartAvg;

  @NonNull
  public final TextView heartData;

  @NonNull
  public final TextView heartRest;

  @NonNull
  public final ImageView heartStateImg;

  /**
   * Stores the root and the five views as given; only bind calls it, after each lookup has
   * succeeded.
   */
  private HeartPieViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout centerData,
      @NonNull TextView heartAvg, @NonNull TextView heartData, @NonNull TextView heartRest,
      @NonNull ImageView heartStateImg) {
    this.rootView = rootView;
    this.centerData = centerData;
    this.heartAvg = heartAvg;
    this.heartData = heartData;
    this.heartRest = heartRest;
    this.heartStateImg = heartStateImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartPieViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartPieViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here; attaching is done separately
    // so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.heart_pie_view, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartPieViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.center_data;
      LinearLayout centerData = ViewBindings.findChildViewById(rootView, id);
      if (centerData == null) {
        break missingId;
      }

      id = R.id.heart_avg;
      TextView heartAvg = ViewBindings.findChildViewById(rootView, id);
      if (heartAvg == null) {
        break missingId;
      }

      id = R.id.heart_data;
      TextView heartData = ViewBindings.findChildViewById(rootView, id);
      if (heartData == null) {
        break missingId;
      }

      id = R.id.heart_rest;
      TextView heartRest = ViewBindings.findChildViewById(rootView, id);
      if (heartRest == null) {
        break missingId;
      }

      // Unlike the other ids this one mixes case, heart_stateImg, so the name in the layout and
      // the one here must match exactly, including case.
      id = R.id.heart_stateImg;
      ImageView heartStateImg = ViewBindings.findChildViewById(rootView, id);
      if (heartStateImg == null) {
        break missingId;
      }

      return new HeartPieViewBinding((RelativeLayout) rootView, centerData, heartAvg, heartData,
          heartRest, heartStateImg);
    }
    // When any lookup fails, id still holds that view's id and is turned into its resource name; a
    // missing heart_rest gives a message ending in id/heart_rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
