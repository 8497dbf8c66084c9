/*
 * Binds the item_country_head layout, which holds a divider view and a heading text view under a
 * LinearLayout root. inflate inflates the layout and forwards the root to bind. bind looks up
 * country_divider and then country_head_tv, and builds the binding only when both exist. Otherwise
 * it throws an exception naming the first missing id.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class ItemCountryHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under country_divider satisfies the lookup; only its
   * absence fails.
   */
  @NonNull
  public final View countryDivider;

  @NonNull
  public final TextView countryHeadTv;

  private ItemCountryHeadBinding(@NonNull LinearLayout rootView, @NonNull View countryDivider,
      @NonNull TextView countryHeadTv) {
    this.rootView = rootView;
    this.countryDivider = countryDivider;
    this.countryHeadTv = countryHeadTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the bound view is root rather than parent.
    View root = inflater.inflate(R.layout.item_country_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryHeadBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      // If country_divider is missing, the break comes before country_head_tv is checked, and the
      // message names country_divider.
      id = R.id.country_divider;
      View countryDivider = ViewBindings.findChildViewById(rootView, id);
      if (countryDivider == null) {
        break missingId;
      }

      id = R.id.country_head_tv;
      TextView countryHeadTv = ViewBindings.findChildViewById(rootView, id);
      if (countryHeadTv == null) {
        break missingId;
      }

      // Both children exist. A root that is not a LinearLayout throws here on the cast.
      return new ItemCountryHeadBinding((LinearLayout) rootView, countryDivider, countryHeadTv);
    }
    // id is the id from the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
