/*
 * Binds the weather banner item layout, whose root must be a LinearLayout holding one required
 * ImageView. inflate builds the tree and hands it to bind, which looks the image up by id and
 * returns the holder, or throws a NullPointerException naming the id if it is absent.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class ItemWeatherBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWeatherBanner;

  private ItemWeatherBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWeatherBanner) {
    this.rootView = rootView;
    this.ivWeatherBanner = ivWeatherBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_weather_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_weather_banner;
      ImageView ivWeatherBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherBanner == null) {
        break missingId;
      }

      // A root of any other type fails here with ClassCastException rather than the missing-view
      // error.
      return new ItemWeatherBannerBinding((LinearLayout) rootView, ivWeatherBanner);
    }
    // id can only be R.id.iv_weather_banner here, because it is the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
