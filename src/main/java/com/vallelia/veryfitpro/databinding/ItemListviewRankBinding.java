/*
 * Binds the item_listview_rank layout: a CircleImageView header, a rank image, and four text views
 * named tv_iflag, tv_iusername, tv_number and tv_rank, all under a LinearLayout root. Inflating
 * goes through the two inflate overloads into bind, which resolves each child in turn and builds
 * the instance from the private constructor. A missing child stops construction with an exception
 * naming that child, so callers never receive a partly filled binding.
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
import com.vallelia.veryfitpro.customview.CircleImageView;

public final class ItemListviewRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvIflag;

  @NonNull
  public final TextView tvIusername;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRank;

  private ItemListviewRankBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeader, @NonNull ImageView ivRank, @NonNull TextView tvIflag,
      @NonNull TextView tvIusername, @NonNull TextView tvNumber, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivRank = ivRank;
    this.tvIflag = tvIflag;
    this.tvIusername = tvIusername;
    this.tvNumber = tvNumber;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListviewRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the row's root LayoutParams from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListviewRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for LayoutParams, and attaching is left to the explicit
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_listview_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListviewRankBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in order inside this labeled block, and each null result jumps to the shared
    // failure path. If both tv_number and tv_rank were missing, only tv_number would be reported,
    // since it is checked first.
    missingId: {
      id = R.id.iv_header;
      // findChildViewById is generic, so its result is cast to CircleImageView here. A view with
      // this ID of another type would throw ClassCastException rather than take the missing-view
      // path.
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tv_iflag;
      TextView tvIflag = ViewBindings.findChildViewById(rootView, id);
      if (tvIflag == null) {
        break missingId;
      }

      id = R.id.tv_iusername;
      TextView tvIusername = ViewBindings.findChildViewById(rootView, id);
      if (tvIusername == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast fails.
      return new ItemListviewRankBinding((LinearLayout) rootView, ivHeader, ivRank, tvIflag,
          tvIusername, tvNumber, tvRank);
    }
    // The failure message turns id into its resource name, as left by the last attempted lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
