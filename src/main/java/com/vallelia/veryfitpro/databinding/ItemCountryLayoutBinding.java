/*
 * Binds the item_country_layout layout, which holds a choose image and two text views under a
 * LinearLayout root. inflate builds the view tree, adds it to the parent when asked, and passes
 * the root to bind. bind resolves country_choose_iv, country_item_code_tv and country_item_name_tv
 * in order and hands them to the private constructor. The fields are final, so a binding stays
 * tied to one inflated row.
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

public final class ItemCountryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView countryChooseIv;

  @NonNull
  public final TextView countryItemCodeTv;

  @NonNull
  public final TextView countryItemNameTv;

  /**
   * Private, so only bind creates instances, and only after confirming all three views exist.
   */
  private ItemCountryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView countryChooseIv, @NonNull TextView countryItemCodeTv,
      @NonNull TextView countryItemNameTv) {
    this.rootView = rootView;
    this.countryChooseIv = countryChooseIv;
    this.countryItemCodeTv = countryItemCodeTv;
    this.countryItemNameTv = countryItemNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full form with a null parent and attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, because that would make it return parent. addView below
    // attaches root when requested, and root is what bind receives.
    View root = inflater.inflate(R.layout.item_country_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryLayoutBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      // Each assignment to id precedes its lookup, so the thrown message names the exact view that
      // failed. For example, with country_choose_iv and country_item_code_tv found but
      // country_item_name_tv missing, country_item_name_tv is reported.
      id = R.id.country_choose_iv;
      ImageView countryChooseIv = ViewBindings.findChildViewById(rootView, id);
      if (countryChooseIv == null) {
        break missingId;
      }

      id = R.id.country_item_code_tv;
      TextView countryItemCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (countryItemCodeTv == null) {
        break missingId;
      }

      id = R.id.country_item_name_tv;
      TextView countryItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (countryItemNameTv == null) {
        break missingId;
      }

      // Reached only with all three views non-null. The root must be a LinearLayout for the cast
      // to succeed.
      return new ItemCountryLayoutBinding((LinearLayout) rootView, countryChooseIv,
          countryItemCodeTv, countryItemNameTv);
    }
    // Converts the int id to its resource name, so the NullPointerException text identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
