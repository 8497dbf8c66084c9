/*
 * Holds the views of the dialog_force_update layout under a LinearLayout root: a CheckBox, a
 * nested LinearLayout, a ScrollView and four TextViews. inflate inflates dialog_force_update and
 * passes the root to bind, which looks up seven ids in a fixed order. It builds the binding only
 * when every lookup succeeds. Any gap ends in a NullPointerException naming the first missing id,
 * so this class and the layout must keep the same set of ids.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class DialogForceUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * layoutNoRemind is a LinearLayout found below the root. It is a separate view from rootView
   * even though both have the same type.
   */
  @NonNull
  public final LinearLayout layoutNoRemind;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateLater;

  private DialogForceUpdateBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull LinearLayout layoutNoRemind, @NonNull ScrollView scrollView,
      @NonNull TextView tvTips, @NonNull TextView tvUpdate, @NonNull TextView tvUpdateContent,
      @NonNull TextView tvUpdateLater) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.layoutNoRemind = layoutNoRemind;
    this.scrollView = scrollView;
    this.tvTips = tvTips;
    this.tvUpdate = tvUpdate;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateLater = tvUpdateLater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the dialog's own LinearLayout root, which
    // bind needs, while parent still provides layout params.
    View root = inflater.inflate(R.layout.dialog_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForceUpdateBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run from check_box to tv_update_later, and each records its id before
    // searching. A break leaves id at the first missing view: if check_box is present but
    // layout_no_remind is absent, the message names layout_no_remind.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.layout_no_remind;
      LinearLayout layoutNoRemind = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoRemind == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update_later;
      TextView tvUpdateLater = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateLater == null) {
        break missingId;
      }

      // Reached only after all seven references are non-null, which is what allows every field to
      // carry @NonNull.
      return new DialogForceUpdateBinding((LinearLayout) rootView, checkBox, layoutNoRemind,
          scrollView, tvTips, tvUpdate, tvUpdateContent, tvUpdateLater);
    }
    // If tv_update_later is absent, this reports "com.vallelia.veryfitpro:id/tv_update_later".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
