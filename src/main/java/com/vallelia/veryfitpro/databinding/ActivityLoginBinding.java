/*
 * Binds the activity_login layout, which holds both a login form and a register form: text fields,
 * delete icons, a remember checkbox, a check-code button and their containers. As in the other
 * bindings, both inflate overloads funnel into bind, so bind is where every ID is verified. It
 * performs 29 lookups in a fixed order and builds the binding only after all have passed. The
 * first absent ID aborts the whole bind with a NullPointerException naming that ID, so a layout
 * change that drops or renames any one of these views breaks every caller of this class at
 * runtime.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. The other 29 fields are public and final, so callers use
   * them directly but cannot reassign them.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbRememberPwd;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final Button idCheckCode;

  @NonNull
  public final EditText idCheckCodeEdit;

  @NonNull
  public final ImageView ivDeleteCheckcode;

  @NonNull
  public final ImageView ivDeleteEmail;

  @NonNull
  public final ImageView ivDeletePwd2;

  @NonNull
  public final ImageView ivDeleteUsername;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final ImageView ivRegister;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final RelativeLayout llBack;

  @NonNull
  public final RelativeLayout llFackbook;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llRegister;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final RelativeLayout rlRegister;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginText;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRegisterText;

  @NonNull
  public final TextView tvTitle;

  /**
   * All 30 arguments are positional and many share a type, for example five EditText, seven
   * ImageView and seven TextView parameters. Swapping two of the same type here or in bind's call
   * would compile but silently bind a field to the wrong widget.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbRememberPwd,
      @NonNull EditText etEmail, @NonNull EditText etPwd, @NonNull EditText etPwd2,
      @NonNull EditText etUsername, @NonNull Button idCheckCode,
      @NonNull EditText idCheckCodeEdit, @NonNull ImageView ivDeleteCheckcode,
      @NonNull ImageView ivDeleteEmail, @NonNull ImageView ivDeletePwd2,
      @NonNull ImageView ivDeleteUsername, @NonNull ImageView ivLogin, @NonNull ImageView ivPwd,
      @NonNull ImageView ivRegister, @NonNull View line, @NonNull View line2,
      @NonNull RelativeLayout llBack, @NonNull RelativeLayout llFackbook,
      @NonNull LinearLayout llLogin, @NonNull LinearLayout llRegister,
      @NonNull RelativeLayout rlLogin, @NonNull RelativeLayout rlRegister, @NonNull TextView tv,
      @NonNull TextView tvForgetPwd, @NonNull TextView tvLogin, @NonNull TextView tvLoginText,
      @NonNull TextView tvRegister, @NonNull TextView tvRegisterText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbRememberPwd = cbRememberPwd;
    this.etEmail = etEmail;
    this.etPwd = etPwd;
    this.etPwd2 = etPwd2;
    this.etUsername = etUsername;
    this.idCheckCode = idCheckCode;
    this.idCheckCodeEdit = idCheckCodeEdit;
    this.ivDeleteCheckcode = ivDeleteCheckcode;
    this.ivDeleteEmail = ivDeleteEmail;
    this.ivDeletePwd2 = ivDeletePwd2;
    this.ivDeleteUsername = ivDeleteUsername;
    this.ivLogin = ivLogin;
    this.ivPwd = ivPwd;
    this.ivRegister = ivRegister;
    this.line = line;
    this.line2 = line2;
    this.llBack = llBack;
    this.llFackbook = llFackbook;
    this.llLogin = llLogin;
    this.llRegister = llRegister;
    this.rlLogin = rlLogin;
    this.rlRegister = rlRegister;
    this.tv = tv;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvLoginText = tvLoginText;
    this.tvRegister = tvRegister;
    this.tvRegisterText = tvRegisterText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container, and the caller attaches
   * getRoot() itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // root and not the parent. Attaching is left to addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching, so a break leaves the failing ID in place.
    // If the first 28 lookups succeed and tvTitle is absent, the block exits at the last check and
    // the message names tvTitle. If et_email is absent, the remaining 27 lookups are skipped.
    missingId: {
      id = R.id.cb_remember_pwd;
      CheckBox cbRememberPwd = ViewBindings.findChildViewById(rootView, id);
      if (cbRememberPwd == null) {
        break missingId;
      }

      id = R.id.et_email;
      // The EditText lookups depend on the layout using that exact class or a subclass. Another
      // widget type at one of these IDs throws ClassCastException here instead of triggering the
      // missing-ID path.
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd2;
      EditText etPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd2 == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.id_check_code;
      // id_check_code must be a Button, while the similarly named id_check_code_edit below must be
      // an EditText. Changing either widget's type in the layout requires changing the field type
      // to match.
      Button idCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (idCheckCode == null) {
        break missingId;
      }

      id = R.id.id_check_code_edit;
      EditText idCheckCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (idCheckCodeEdit == null) {
        break missingId;
      }

      id = R.id.iv_delete_checkcode;
      ImageView ivDeleteCheckcode = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteCheckcode == null) {
        break missingId;
      }

      id = R.id.iv_delete_email;
      ImageView ivDeleteEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteEmail == null) {
        break missingId;
      }

      id = R.id.iv_delete_pwd2;
      ImageView ivDeletePwd2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePwd2 == null) {
        break missingId;
      }

      id = R.id.iv_delete_username;
      ImageView ivDeleteUsername = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteUsername == null) {
        break missingId;
      }

      id = R.id.ivLogin;
      ImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.iv_pwd;
      ImageView ivPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.ivRegister;
      ImageView ivRegister = ViewBindings.findChildViewById(rootView, id);
      if (ivRegister == null) {
        break missingId;
      }

      id = R.id.line;
      // line and line2 are typed as plain View, so these two checks only test that the IDs exist,
      // whatever widget carries them.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_back;
      RelativeLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_fackbook;
      RelativeLayout llFackbook = ViewBindings.findChildViewById(rootView, id);
      if (llFackbook == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.llRegister;
      LinearLayout llRegister = ViewBindings.findChildViewById(rootView, id);
      if (llRegister == null) {
        break missingId;
      }

      id = R.id.rl_login;
      RelativeLayout rlLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.rl_register;
      RelativeLayout rlRegister = ViewBindings.findChildViewById(rootView, id);
      if (rlRegister == null) {
        break missingId;
      }

      // The ID names mix underscore and camel-case forms because each R.id constant must match the
      // layout's own ID spelling exactly. Renaming an ID in the layout without changing it here
      // stops this code from compiling.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginText;
      TextView tvLoginText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginText == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvRegisterText;
      TextView tvRegisterText = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument list follows the constructor's parameter order one to one. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, cbRememberPwd, etEmail, etPwd,
          etPwd2, etUsername, idCheckCode, idCheckCodeEdit, ivDeleteCheckcode, ivDeleteEmail,
          ivDeletePwd2, ivDeleteUsername, ivLogin, ivPwd, ivRegister, line, line2, llBack,
          llFackbook, llLogin, llRegister, rlLogin, rlRegister, tv, tvForgetPwd, tvLogin,
          tvLoginText, tvRegister, tvRegisterText, tvTitle);
    }
    // getResourceName resolves the failing ID to its full resource name. It throws
    // Resources.NotFoundException instead if the ID is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
