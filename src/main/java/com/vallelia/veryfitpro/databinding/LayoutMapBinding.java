/*
 * Builds a view binding for a layout of three ViewStub children, and its root is the caller's
 * parent view rather than a view the layout creates. inflate adds the layout's content straight
 * into the given parent and then hands that parent to bind. bind looks up each stub by ID and
 * stops with the missing view's resource name if any stub is absent.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class LayoutMapBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewStub vsBaidu;

  @NonNull
  public final ViewStub vsGaode;

  @NonNull
  public final ViewStub vsGoogle;

  private LayoutMapBinding(@NonNull View rootView, @NonNull ViewStub vsBaidu,
      @NonNull ViewStub vsGaode, @NonNull ViewStub vsGoogle) {
    this.rootView = rootView;
    this.vsBaidu = vsBaidu;
    this.vsGaode = vsGaode;
    this.vsGoogle = vsGoogle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated into it and then used as the binding's
    // root. A null parent stops here with a NullPointerException naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_map, parent);
    // getRoot will return this parent, which can also hold views that did not come from this
    // layout.
    return bind(parent);
  }

  @NonNull
  public static LayoutMapBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its ID for the error below.
    int id;
    missingId: {
      // Checks run in field order, so the first missing stub decides the message. With vs_baidu
      // and vs_google both absent, only vs_baidu is reported.
      ViewStub vsBaidu = ViewBindings.findChildViewById(rootView, R.id.vs_baidu);
      if (vsBaidu == null) {
        id = R.id.vs_baidu;
        break missingId;
      }

      ViewStub vsGaode = ViewBindings.findChildViewById(rootView, R.id.vs_gaode);
      if (vsGaode == null) {
        id = R.id.vs_gaode;
        break missingId;
      }

      ViewStub vsGoogle = ViewBindings.findChildViewById(rootView, R.id.vs_google);
      if (vsGoogle == null) {
        id = R.id.vs_google;
        break missingId;
      }

      return new LayoutMapBinding(rootView, vsBaidu, vsGaode, vsGoogle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
