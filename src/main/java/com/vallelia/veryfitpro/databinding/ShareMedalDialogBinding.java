/*
 * Holds typed references to the views of the share_medal_dialog layout, whose LinearLayout root
 * holds three TextViews, an ImageView and a RecyclerView. Both inflate overloads lead to bind,
 * which looks up each child by id in a fixed order. It then either builds the instance or throws
 * naming the first id it could not find. The fields are final and set once in the private
 * constructor, so a binding always refers to one inflated view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class ShareMedalDialogBinding implements ViewBinding {
  /**
   * The layout's top view, held privately and exposed only through getRoot; bind casts the view it
   * receives to LinearLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final ImageView headSculptureIcon;

  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final TextView tvObtainedMedal;

  @NonNull
  public final TextView tvUserName;

  private ShareMedalDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btNext,
      @NonNull ImageView headSculptureIcon, @NonNull RecyclerView rvReward,
      @NonNull TextView tvObtainedMedal, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.headSculptureIcon = headSculptureIcon;
    this.rvReward = rvReward;
    this.tvObtainedMedal = tvObtainedMedal;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareMedalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareMedalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can derive layout params, with attach set to false so the
    // returned view is the layout's own root rather than parent; attaching then happens by hand
    // below.
    View root = inflater.inflate(R.layout.share_medal_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareMedalDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so when the lookup returns null the id left in place
      // names exactly that view; e.g. if bt_next is found but head_sculpture_icon is not, id still
      // holds head_sculpture_icon on exit.
      id = R.id.bt_next;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.head_sculpture_icon;
      ImageView headSculptureIcon = ViewBindings.findChildViewById(rootView, id);
      if (headSculptureIcon == null) {
        break missingId;
      }

      id = R.id.rv_reward;
      RecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
      if (rvReward == null) {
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

      return new ShareMedalDialogBinding((LinearLayout) rootView, btNext, headSculptureIcon,
          rvReward, tvObtainedMedal, tvUserName);
    }
    // Reached only through a break; getResourceName turns the int id into its full name, such as
    // one ending in id/rv_reward, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
