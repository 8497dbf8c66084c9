/*
 * Gives typed access to the views of the activity_change_password layout: three CustomEditText
 * views, a Button, a ProgressBar and two TextViews under a RelativeLayout root. The inflate
 * overloads build the layout and pass its root to bind. bind looks up seven ids in a fixed order
 * and stores them in final fields. The binding is created only once every lookup has succeeded;
 * any gap ends in an exception naming the first missing id.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.CustomEditText;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the passed root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CustomEditText cetNewPsw;

  @NonNull
  public final CustomEditText cetOldPsw;

  @NonNull
  public final CustomEditText cetPswConfirm;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLabel;

  private ActivityChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCommit, @NonNull CustomEditText cetNewPsw,
      @NonNull CustomEditText cetOldPsw, @NonNull CustomEditText cetPswConfirm,
      @NonNull ProgressBar progressbar, @NonNull TextView tvEmail, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.cetNewPsw = cetNewPsw;
    this.cetOldPsw = cetOldPsw;
    this.cetPswConfirm = cetPswConfirm;
    this.progressbar = progressbar;
    this.tvEmail = tvEmail;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root itself, which bind needs.
    // Attaching to the parent, when asked, happens through addView below.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cet_new_psw;
      CustomEditText cetNewPsw = ViewBindings.findChildViewById(rootView, id);
      if (cetNewPsw == null) {
        break missingId;
      }

      id = R.id.cet_old_psw;
      CustomEditText cetOldPsw = ViewBindings.findChildViewById(rootView, id);
      if (cetOldPsw == null) {
        break missingId;
      }

      id = R.id.cet_psw_confirm;
      CustomEditText cetPswConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cetPswConfirm == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // All seven views were found. Arguments must follow the constructor's parameter order, and
      // the root must be a RelativeLayout or the cast throws ClassCastException.
      return new ActivityChangePasswordBinding((RelativeLayout) rootView, btnCommit, cetNewPsw,
          cetOldPsw, cetPswConfirm, progressbar, tvEmail, tvLabel);
    }
    // id holds the first id missing, in the order btn_commit, cet_new_psw, cet_old_psw,
    // cet_psw_confirm, progressbar, tv_email, tv_label. If both progressbar and tv_label were
    // missing, only progressbar is reported, since the break stops further lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
