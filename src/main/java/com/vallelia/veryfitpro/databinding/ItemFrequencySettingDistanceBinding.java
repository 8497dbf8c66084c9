/*
 * Binds a LinearLayout row that pairs a distance_item_check ImageView with a distance_item_tv
 * TextView. inflate loads R.layout.item_frequency_setting_distance and passes it to bind. bind
 * resolves the check image, then the text, and either returns both in a binding or throws with the
 * first missing ID.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class ItemFrequencySettingDistanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView distanceItemCheck;

  @NonNull
  public final TextView distanceItemTv;

  private ItemFrequencySettingDistanceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView distanceItemCheck, @NonNull TextView distanceItemTv) {
    this.rootView = rootView;
    this.distanceItemCheck = distanceItemCheck;
    this.distanceItemTv = distanceItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout parameters and is left detached.
   */
  @NonNull
  public static ItemFrequencySettingDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static ItemFrequencySettingDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_frequency_setting_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrequencySettingDistanceBinding bind(@NonNull View rootView) {
    int id;
    // id records the ID being searched, so the exception names the absent child; the check image
    // is looked up before the text.
    missingId: {
      id = R.id.distance_item_check;
      ImageView distanceItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (distanceItemCheck == null) {
        break missingId;
      }

      id = R.id.distance_item_tv;
      TextView distanceItemTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceItemTv == null) {
        break missingId;
      }

      return new ItemFrequencySettingDistanceBinding((LinearLayout) rootView, distanceItemCheck,
          distanceItemTv);
    }
    // The name is resolved only on failure, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
