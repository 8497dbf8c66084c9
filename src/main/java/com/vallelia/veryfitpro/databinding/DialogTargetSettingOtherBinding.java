/*
 * Binds the dialog_target_setting_other layout: a LinearLayout root holding a bottom_btn
 * LinearLayout, cancel and comfirm TextViews, an EditText and a title TextView. inflate creates
 * the tree and calls bind, which resolves the five ids in a fixed order and only then constructs
 * the binding, so every public field refers to a view that exists. A missing id ends the process
 * with a NullPointerException naming that id.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class DialogTargetSettingOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so a view with the bottom_btn id of any other class fails at its lookup
   * in bind.
   */
  @NonNull
  public final LinearLayout bottomBtn;

  @NonNull
  public final TextView dialogTargetSettingCancel;

  @NonNull
  public final TextView dialogTargetSettingComfirm;

  @NonNull
  public final EditText dialogTargetSettingEdit;

  @NonNull
  public final TextView dialogTargetSettingTitle;

  private DialogTargetSettingOtherBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBtn, @NonNull TextView dialogTargetSettingCancel,
      @NonNull TextView dialogTargetSettingComfirm, @NonNull EditText dialogTargetSettingEdit,
      @NonNull TextView dialogTargetSettingTitle) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.dialogTargetSettingCancel = dialogTargetSettingCancel;
    this.dialogTargetSettingComfirm = dialogTargetSettingComfirm;
    this.dialogTargetSettingEdit = dialogTargetSettingEdit;
    this.dialogTargetSettingTitle = dialogTargetSettingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTargetSettingOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTargetSettingOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_target_setting_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTargetSettingOtherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failure on an early id hides later ones: with bottom_btn and dialog_target_setting_edit
    // both absent, only bottom_btn is reported.
    missingId: {
      id = R.id.bottom_btn;
      LinearLayout bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.dialog_target_setting_cancel;
      TextView dialogTargetSettingCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogTargetSettingCancel == null) {
        break missingId;
      }

      id = R.id.dialog_target_setting_comfirm;
      TextView dialogTargetSettingComfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogTargetSettingComfirm == null) {
        break missingId;
      }

      id = R.id.dialog_target_setting_edit;
      // findChildViewById is generic, so the cast to EditText happens on this assignment.
      EditText dialogTargetSettingEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogTargetSettingEdit == null) {
        break missingId;
      }

      id = R.id.dialog_target_setting_title;
      TextView dialogTargetSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTargetSettingTitle == null) {
        break missingId;
      }

      // The LinearLayout cast of the root is the last check, so a different root type throws
      // ClassCastException rather than the missing-view exception.
      return new DialogTargetSettingOtherBinding((LinearLayout) rootView, bottomBtn,
          dialogTargetSettingCancel, dialogTargetSettingComfirm, dialogTargetSettingEdit,
          dialogTargetSettingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
