/*
 * Binds a layout whose FrameLayout root holds one map view that must be present. inflate creates
 * the tree and passes it to bind, which finds the map view among the root's descendants by id.
 * bind returns the holder, or throws a NullPointerException naming the id when that view is
 * missing.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;
import com.vallelia.veryfitpro.R;

public final class LayoutBaiduMapviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field is the only handle the holder gives to the map view; its lifecycle is left to the
   * caller.
   */
  @NonNull
  public final TextureMapView mapViewBaidu;

  private LayoutBaiduMapviewBinding(@NonNull FrameLayout rootView,
      @NonNull TextureMapView mapViewBaidu) {
    this.rootView = rootView;
    this.mapViewBaidu = mapViewBaidu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaiduMapviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaiduMapviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.layout_baidu_mapview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaiduMapviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mapViewBaidu;
      TextureMapView mapViewBaidu = ViewBindings.findChildViewById(rootView, id);
      if (mapViewBaidu == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here.
      return new LayoutBaiduMapviewBinding((FrameLayout) rootView, mapViewBaidu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
