/*
 * Binds a header row layout, a LinearLayout root with a CircleImageView and four TextViews. bind
 * checks each child in turn and throws a NullPointerException naming the first one it cannot find,
 * so a returned instance has no null fields.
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
import com.vallelia.veryfitpro.customview.CircleImageView;

public final class LlayoutIstviewHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  /**
   * This field refers to the root LinearLayout, the same object getRoot returns. Changing its
   * padding or visibility therefore affects the whole inflated tree.
   */
  @NonNull
  public final LinearLayout llRankInfo;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvUsername;

  private LlayoutIstviewHeadBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeader, @NonNull LinearLayout llRankInfo,
      @NonNull TextView tvDistance, @NonNull TextView tvFlag, @NonNull TextView tvRank,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.llRankInfo = llRankInfo;
    this.tvDistance = tvDistance;
    this.tvFlag = tvFlag;
    this.tvRank = tvRank;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlayoutIstviewHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater ignores the root's layout_ attributes, such as its
    // width and height.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlayoutIstviewHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.llayout_istview_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlayoutIstviewHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_header;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      // llRankInfo is taken by casting rather than by a lookup, because findChildViewById searches
      // only below the root. The cast runs after the iv_header check, so a missing header image is
      // reported even if the root is not a LinearLayout.
      LinearLayout llRankInfo = (LinearLayout) rootView;

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new LlayoutIstviewHeadBinding((LinearLayout) rootView, ivHeader, llRankInfo,
          tvDistance, tvFlag, tvRank, tvUsername);
    }
    // getResourceName yields the full package:type/entry form. For example, the name ends in
    // id/tv_rank when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
