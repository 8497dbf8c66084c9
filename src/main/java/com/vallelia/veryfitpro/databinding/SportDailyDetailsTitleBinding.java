/*
 * Binds the sport_daily_details_title layout, a RelativeLayout root with two ImageViews and two
 * LinearLayouts, to final public fields. inflate inflates the layout, optionally attaches it, and
 * hands the root to bind. bind checks the four ids in the order iv_back, iv_share, ll_back,
 * ll_share and stops at the first absent one, so a binding is only ever built with all four views
 * present.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class SportDailyDetailsTitleBinding implements ViewBinding {
  /**
   * getRoot returns this view typed as RelativeLayout; because of the cast in bind, the layout's
   * top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llShare;

  private SportDailyDetailsTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare, @NonNull LinearLayout llBack, @NonNull LinearLayout llShare) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llBack = llBack;
    this.llShare = llShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportDailyDetailsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportDailyDetailsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, because the inflater would otherwise
    // return parent instead of the inflated root, and bind must receive the root.
    View root = inflater.inflate(R.layout.sport_daily_details_title, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportDailyDetailsTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order, so if both ll_back and ll_share are absent the error names
      // ll_back.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      // All four lookups succeeded; only now is the root cast, so the cast is never attempted on a
      // tree missing a child.
      return new SportDailyDetailsTitleBinding((RelativeLayout) rootView, ivBack, ivShare, llBack,
          llShare);
    }
    // Builds the message from the id name of the first missing view and throws
    // NullPointerException instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
