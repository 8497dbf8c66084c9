/*
 * Binds one reward list item, a LinearLayout root with imgMedal, tvMedalTitle and
 * tvObtainedMedalTime beneath it. The two inflate overloads differ only in whether a parent
 * supplies layout params and receives the root. Both pass the inflated root to bind, which
 * resolves the three ids and throws with the first missing one's name rather than returning a
 * partial binding.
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

public final class LayoutRewardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMedal;

  @NonNull
  public final TextView tvMedalTitle;

  @NonNull
  public final TextView tvObtainedMedalTime;

  private LayoutRewardItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMedal,
      @NonNull TextView tvMedalTitle, @NonNull TextView tvObtainedMedalTime) {
    this.rootView = rootView;
    this.imgMedal = imgMedal;
    this.tvMedalTitle = tvMedalTitle;
    this.tvObtainedMedalTime = tvObtainedMedalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the call returns the item root. With attachToParent true,
    // the root is added to parent before bind runs, so a bind failure leaves it attached.
    View root = inflater.inflate(R.layout.layout_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Each lookup searches the whole subtree under the root, so the three views may be nested at
      // any depth.
      id = R.id.img_medal;
      ImageView imgMedal = ViewBindings.findChildViewById(rootView, id);
      if (imgMedal == null) {
        break missingId;
      }

      id = R.id.tv_medal_title;
      TextView tvMedalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalTitle == null) {
        break missingId;
      }

      id = R.id.tv_obtained_medal_time;
      TextView tvObtainedMedalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvObtainedMedalTime == null) {
        break missingId;
      }

      // The cast assumes layout_reward_item has a LinearLayout root; other root types throw
      // ClassCastException.
      return new LayoutRewardItemBinding((LinearLayout) rootView, imgMedal, tvMedalTitle,
          tvObtainedMedalTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
