/*
 * Gives typed, final access to the views of the activity_forget_pwd layout. Both inflate overloads
 * create the layout and pass its root to bind, which looks up eleven child ids in a fixed order
 * and builds the object only if every one is found. The first missing id stops the lookups and
 * raises a NullPointerException naming that id, so no partly filled binding is ever returned.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnResetPwd;

  @NonNull
  public final Button btnRetrieve;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivRetrieve;

  @NonNull
  public final LinearLayout llResetPwd;

  @NonNull
  public final LinearLayout llRetrievePwd;

  @NonNull
  public final RelativeLayout rlRetrieve;

  @NonNull
  public final TextView tvRetrieve;

  /**
   * Private, so instances come only from bind once all eleven views have been found; each argument
   * is stored unchanged in its final field.
   */
  private ActivityForgetPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnResetPwd, @NonNull Button btnRetrieve, @NonNull EditText etAccount,
      @NonNull EditText etCode, @NonNull EditText etPwd, @NonNull ImageView ivRetrieve,
      @NonNull LinearLayout llResetPwd, @NonNull LinearLayout llRetrievePwd,
      @NonNull RelativeLayout rlRetrieve, @NonNull TextView tvRetrieve) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnResetPwd = btnResetPwd;
    this.btnRetrieve = btnRetrieve;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.ivRetrieve = ivRetrieve;
    this.llResetPwd = llResetPwd;
    this.llRetrievePwd = llRetrievePwd;
    this.rlRetrieve = rlRetrieve;
    this.tvRetrieve = tvRetrieve;
  }

  /**
   * Returns the view bind was given, typed as LinearLayout, not any parent it was later added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: with true, LayoutInflater would return
    // the parent rather than the layout root that bind needs. Passing the parent still lets the
    // root's layout params be built for it.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    // A true flag requires a non-null parent, since addView is then called on it; the root is
    // added before the views are looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break at any step leaves id holding the view
      // that was not found.
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_reset_pwd;
      Button btnResetPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPwd == null) {
        break missingId;
      }

      id = R.id.btn_retrieve;
      Button btnRetrieve = ViewBindings.findChildViewById(rootView, id);
      if (btnRetrieve == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ivRetrieve;
      ImageView ivRetrieve = ViewBindings.findChildViewById(rootView, id);
      if (ivRetrieve == null) {
        break missingId;
      }

      id = R.id.ll_reset_pwd;
      LinearLayout llResetPwd = ViewBindings.findChildViewById(rootView, id);
      if (llResetPwd == null) {
        break missingId;
      }

      id = R.id.ll_retrieve_pwd;
      LinearLayout llRetrievePwd = ViewBindings.findChildViewById(rootView, id);
      if (llRetrievePwd == null) {
        break missingId;
      }

      id = R.id.rl_retrieve;
      RelativeLayout rlRetrieve = ViewBindings.findChildViewById(rootView, id);
      if (rlRetrieve == null) {
        break missingId;
      }

      id = R.id.tvRetrieve;
      TextView tvRetrieve = ViewBindings.findChildViewById(rootView, id);
      if (tvRetrieve == null) {
        break missingId;
      }

      // Reached only when all eleven lookups return non-null. The cast requires the layout root
      // itself to be a LinearLayout.
      return new ActivityForgetPwdBinding((LinearLayout) rootView, btnBack, btnResetPwd,
          btnRetrieve, etAccount, etCode, etPwd, ivRetrieve, llResetPwd, llRetrievePwd,
          rlRetrieve, tvRetrieve);
    }
    // Only the first gap is reported: if both btn_back and et_code are missing, the break after
    // btn_back leaves id = R.id.btn_back and et_code is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
