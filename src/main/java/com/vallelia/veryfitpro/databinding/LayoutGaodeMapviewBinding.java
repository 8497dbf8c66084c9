/*
 * Holds a typed reference to the TextureMapView in the layout_gaode_mapview layout, whose root is
 * a FrameLayout. inflate builds the tree and passes it to bind. bind returns the binding if the
 * map view is found below the root, and otherwise throws with that view's resource name. The
 * binding only stores the reference and calls no methods on the map view itself.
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

import com.vallelia.map.maps.TextureMapView;
import com.vallelia.veryfitpro.R;

public final class LayoutGaodeMapviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextureMapView mapViewGaode;

  private LayoutGaodeMapviewBinding(@NonNull FrameLayout rootView,
      @NonNull TextureMapView mapViewGaode) {
    this.rootView = rootView;
    this.mapViewGaode = mapViewGaode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGaodeMapviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGaodeMapviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though the inflater does not attach. Attaching is
    // done by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_gaode_mapview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGaodeMapviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mapViewGaode;
      // findChildViewById searches the root's descendants but not the root itself. The map view
      // must therefore sit below the FrameLayout rather than be the root.
      TextureMapView mapViewGaode = ViewBindings.findChildViewById(rootView, id);
      if (mapViewGaode == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only once the map view has been found. A root of another type
      // fails here with ClassCastException.
      return new LayoutGaodeMapviewBinding((FrameLayout) rootView, mapViewGaode);
    }
    // Only one id is ever tried, so this message always names mapViewGaode when it is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
