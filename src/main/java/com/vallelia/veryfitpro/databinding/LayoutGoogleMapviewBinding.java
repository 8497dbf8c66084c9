/*
 * Holds a typed reference to the FrameLayout container fl_googlemap in the layout_google_mapview
 * layout, whose root is a RelativeLayout. inflate builds the tree and passes it to bind. bind
 * returns the binding once the container is found below the root, and otherwise throws naming the
 * missing id. The container is exposed only as a plain FrameLayout.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class LayoutGoogleMapviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flGooglemap;

  private LayoutGoogleMapviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flGooglemap) {
    this.rootView = rootView;
    this.flGooglemap = flGooglemap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoogleMapviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoogleMapviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attachment waits for the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_google_mapview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoogleMapviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The container is searched among the root's descendants, not matched against the root, so a
      // layout whose root carries this id would still be reported as missing.
      id = R.id.fl_googlemap;
      FrameLayout flGooglemap = ViewBindings.findChildViewById(rootView, id);
      if (flGooglemap == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout's top-level view has
      // another type.
      return new LayoutGoogleMapviewBinding((RelativeLayout) rootView, flGooglemap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
