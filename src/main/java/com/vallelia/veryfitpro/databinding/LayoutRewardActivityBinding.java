/*
 * Binds the reward screen layout, whose LinearLayout root holds a CircleImageView, two ImageViews,
 * two LinearLayouts, a SmartRefreshLayout, a RecyclerView, a RelativeLayout and two TextViews. The
 * root is also exposed as llReward, so the eleven public fields are ten looked-up children plus
 * the root. Both inflate overloads feed bind, which checks ids in declaration order and skips
 * llReward because it is the root itself. When an id is absent, bind throws with that id's
 * resource name.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.smartrefresh.layout.SmartRefreshLayout;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.CircleImageView;

public final class LayoutRewardActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView headSculptureIcon;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivShareAppBg;

  @NonNull
  public final LinearLayout llMedalList;

  @NonNull
  public final LinearLayout llNoMedalData;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvReward;

  /**
   * Typed as RelativeLayout; the RecyclerView is rvReward, so the two must not be confused when
   * wiring an adapter.
   */
  @NonNull
  public final RelativeLayout rvRewardList;

  @NonNull
  public final TextView tvObtainedMedal;

  @NonNull
  public final TextView tvUserName;

  private LayoutRewardActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView headSculptureIcon, @NonNull ImageView ivNoData,
      @NonNull ImageView ivShareAppBg, @NonNull LinearLayout llMedalList,
      @NonNull LinearLayout llNoMedalData, @NonNull LinearLayout llReward,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvReward,
      @NonNull RelativeLayout rvRewardList, @NonNull TextView tvObtainedMedal,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.headSculptureIcon = headSculptureIcon;
    this.ivNoData = ivNoData;
    this.ivShareAppBg = ivShareAppBg;
    this.llMedalList = llMedalList;
    this.llNoMedalData = llNoMedalData;
    this.llReward = llReward;
    this.refreshLayout = refreshLayout;
    this.rvReward = rvReward;
    this.rvRewardList = rvRewardList;
    this.tvObtainedMedal = tvObtainedMedal;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the returned view is the layout's own root, which
    // bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.layout_reward_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardActivityBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // The generic lookup result is cast to CircleImageView on assignment, so a plain ImageView
      // under head_sculpture_icon would throw ClassCastException instead of breaking out.
      id = R.id.head_sculpture_icon;
      CircleImageView headSculptureIcon = ViewBindings.findChildViewById(rootView, id);
      if (headSculptureIcon == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.iv_share_app_bg;
      ImageView ivShareAppBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShareAppBg == null) {
        break missingId;
      }

      id = R.id.ll_medal_list;
      LinearLayout llMedalList = ViewBindings.findChildViewById(rootView, id);
      if (llMedalList == null) {
        break missingId;
      }

      id = R.id.ll_no_medal_data;
      LinearLayout llNoMedalData = ViewBindings.findChildViewById(rootView, id);
      if (llNoMedalData == null) {
        break missingId;
      }

      // llReward is the root view, not a descendant: findChildViewById never checks rootView
      // itself, so the root is cast directly and no id is recorded for it. A root that is not a
      // LinearLayout throws ClassCastException here, before refreshLayout is looked up.
      LinearLayout llReward = (LinearLayout) rootView;

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_reward;
      RecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
      if (rvReward == null) {
        break missingId;
      }

      id = R.id.rv_reward_list;
      // rv_reward_list is checked after rv_reward, so when both are missing the error names
      // rv_reward.
      RelativeLayout rvRewardList = ViewBindings.findChildViewById(rootView, id);
      if (rvRewardList == null) {
        break missingId;
      }

      id = R.id.tv_obtained_medal;
      TextView tvObtainedMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvObtainedMedal == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // llReward and the first argument are the same LinearLayout, so getRoot() and llReward
      // return one object.
      return new LayoutRewardActivityBinding((LinearLayout) rootView, headSculptureIcon, ivNoData,
          ivShareAppBg, llMedalList, llNoMedalData, llReward, refreshLayout, rvReward, rvRewardList,
          tvObtainedMedal, tvUserName);
    }
    // Throwing here instead of returning null keeps bind's @NonNull result true for all callers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
