/*
 * Binds the activity_third_party layout's two required item views, a toggle item and a label-value
 * item, to non-null fields. inflate builds the layout and passes its root to bind, which finds
 * each view by id and throws a NullPointerException naming the first one missing.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ItemLableValue;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;

public final class ActivityThirdPartyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemToggleLayout googlefit;

  @NonNull
  public final ItemLableValue itemStrava;

  private ActivityThirdPartyBinding(@NonNull LinearLayout rootView,
      @NonNull ItemToggleLayout googlefit, @NonNull ItemLableValue itemStrava) {
    this.rootView = rootView;
    this.googlefit = googlefit;
    this.itemStrava = itemStrava;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and the root is attached afterwards, so bind
    // gets the layout root; with attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_third_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdPartyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.googlefit;
      // Lookup order decides which id the exception names: if both views are missing, only
      // googlefit is reported.
      ItemToggleLayout googlefit = ViewBindings.findChildViewById(rootView, id);
      if (googlefit == null) {
        break missingId;
      }

      id = R.id.item_strava;
      ItemLableValue itemStrava = ViewBindings.findChildViewById(rootView, id);
      if (itemStrava == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // succeed.
      return new ActivityThirdPartyBinding((LinearLayout) rootView, googlefit, itemStrava);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
