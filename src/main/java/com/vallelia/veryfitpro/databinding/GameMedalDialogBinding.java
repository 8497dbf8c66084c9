/*
 * Holds typed references to the game_medal_dialog layout: a LinearLayout root with two
 * LinearLayouts, three TextViews, two ImageViews and a CircleImageView. Callers inflate the layout
 * or bind an existing root. bind looks up the eight children by id in a fixed order, throws on the
 * first missing one, and only then calls the private constructor, so every public field of a
 * returned instance is non-null and never reassigned.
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

public final class GameMedalDialogBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it as a LinearLayout. bottomShareView and llAppointMedal below are
   * also LinearLayouts, but they are separate children found by id, not the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomShareView;

  @NonNull
  public final TextView cotent;

  @NonNull
  public final CircleImageView headSculptureIcon;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivShareAppBg;

  @NonNull
  public final LinearLayout llAppointMedal;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvUserName;

  /**
   * Called only from bind once all eight lookups succeed; it stores the views without checking
   * them.
   */
  private GameMedalDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomShareView, @NonNull TextView cotent,
      @NonNull CircleImageView headSculptureIcon, @NonNull ImageView ivMedal,
      @NonNull ImageView ivShareAppBg, @NonNull LinearLayout llAppointMedal,
      @NonNull TextView title, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.bottomShareView = bottomShareView;
    this.cotent = cotent;
    this.headSculptureIcon = headSculptureIcon;
    this.ivMedal = ivMedal;
    this.ivShareAppBg = ivShareAppBg;
    this.llAppointMedal = llAppointMedal;
    this.title = title;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameMedalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameMedalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand keeps the return value as this dialog's root, which
    // bind casts. The parent only supplies layout params and must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.game_medal_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameMedalDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id at the failed lookup. For example, if only tv_user_name is missing, the
    // first seven lookups succeed, the eighth breaks, and the message names tv_user_name.
    missingId: {
      id = R.id.bottom_share_view;
      LinearLayout bottomShareView = ViewBindings.findChildViewById(rootView, id);
      if (bottomShareView == null) {
        break missingId;
      }

      id = R.id.cotent;
      TextView cotent = ViewBindings.findChildViewById(rootView, id);
      if (cotent == null) {
        break missingId;
      }

      id = R.id.head_sculpture_icon;
      CircleImageView headSculptureIcon = ViewBindings.findChildViewById(rootView, id);
      if (headSculptureIcon == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_share_app_bg;
      ImageView ivShareAppBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShareAppBg == null) {
        break missingId;
      }

      id = R.id.ll_appoint_medal;
      LinearLayout llAppointMedal = ViewBindings.findChildViewById(rootView, id);
      if (llAppointMedal == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException after
      // all lookups have passed.
      return new GameMedalDialogBinding((LinearLayout) rootView, bottomShareView, cotent,
          headSculptureIcon, ivMedal, ivShareAppBg, llAppointMedal, title, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
