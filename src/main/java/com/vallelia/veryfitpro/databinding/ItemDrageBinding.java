/*
 * Binds a RelativeLayout row that carries an icon, a drag image, a name in a RegularTextView, two
 * MediumTextViews for show and dismiss, a card LinearLayout and two divider Views. inflate loads
 * R.layout.item_drage and passes it to bind. bind looks up all eight children by ID and returns a
 * binding only when every one exists; otherwise it throws with the first missing ID.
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
import com.vallelia.veryfitpro.customview.MediumTextView;
import com.vallelia.veryfitpro.customview.RegularTextView;

public final class ItemDrageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * divider and viewDivider are typed as plain View, so bind accepts any view class under those
   * IDs.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutCard;

  /**
   * RegularTextView and MediumTextView come from the app's customview package. A view of a
   * different class under these IDs fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final RegularTextView mtvName;

  @NonNull
  public final MediumTextView tvSportDismiss;

  @NonNull
  public final MediumTextView tvSportShow;

  @NonNull
  public final View viewDivider;

  private ItemDrageBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView ivDrag, @NonNull ImageView ivIcon, @NonNull LinearLayout layoutCard,
      @NonNull RegularTextView mtvName, @NonNull MediumTextView tvSportDismiss,
      @NonNull MediumTextView tvSportShow, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivDrag = ivDrag;
    this.ivIcon = ivIcon;
    this.layoutCard = layoutCard;
    this.mtvName = mtvName;
    this.tvSportDismiss = tvSportDismiss;
    this.tvSportShow = tvSportShow;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true, LayoutInflater returns the parent instead of the
    // inflated root, and bind needs the root. Attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_drage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrageBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eight lookups overwrites id before searching, so after a break id names the
    // missing view. Order matters only when several are absent; then the earliest is reported,
    // e.g. divider before iv_drag.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_drag;
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_card;
      LinearLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.mtv_name;
      RegularTextView mtvName = ViewBindings.findChildViewById(rootView, id);
      if (mtvName == null) {
        break missingId;
      }

      id = R.id.tv_sport_dismiss;
      MediumTextView tvSportDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDismiss == null) {
        break missingId;
      }

      id = R.id.tv_sport_show;
      MediumTextView tvSportShow = ViewBindings.findChildViewById(rootView, id);
      if (tvSportShow == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout.
      return new ItemDrageBinding((RelativeLayout) rootView, divider, ivDrag, ivIcon, layoutCard,
          mtvName, tvSportDismiss, tvSportShow, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
