/*
 * Binds the login/register screen's views to the fields of a LoginOrRegisterActivity and routes
 * their clicks to its single onClick method, using ButterKnife's Finder against a source object.
 * bind looks up each view by its R.id, casts it to the field's declared type and stores it on the
 * target; the views that need clicks get a DebouncingOnClickListener that forwards to
 * target.onClick(v), which then branches on the view id. unbind clears the stored fields
 * afterwards, so bind must run before the activity reads any of them.
 */
package com.vallelia.veryfitpro.module.me.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vallelia.veryfitpro.R;

/**
 * Generic over T so the same binder also serves subclasses of LoginOrRegisterActivity; the fields
 * it writes are package-private on the activity, which is why this class sits in the same package.
 */
public class LoginOrRegisterActivity$$ViewBinder<T extends LoginOrRegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Called once with the inflated layout as source; every lookup uses findRequiredView, so a
   * layout missing any of these ids makes binding fail with an exception instead of leaving a null
   * field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument only names the field and method in the error message that
    // findRequiredView or castView reports when the id is absent or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = finder.castView(view, R.id.tvLogin, "field 'tvLogin'");
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending on the main thread, so a quick double tap on this view reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = finder.castView(view, R.id.tvRegister, "field 'tvRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The text labels, edit fields and containers from here on are only stored; they get no
    // listener, so tapping them never reaches onClick.
    view = finder.findRequiredView(source, R.id.tvRegisterText, "field 'tvRegisterText'");
    target.tvRegisterText = finder.castView(view, R.id.tvRegisterText, "field 'tvRegisterText'");
    view = finder.findRequiredView(source, R.id.tvLoginText, "field 'tvLoginText'");
    target.tvLoginText = finder.castView(view, R.id.tvLoginText, "field 'tvLoginText'");
    view = finder.findRequiredView(source, R.id.et_username, "field 'etUsername'");
    target.etUsername = finder.castView(view, R.id.et_username, "field 'etUsername'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'etRegisterEmail'");
    target.etRegisterEmail = finder.castView(view, R.id.et_email, "field 'etRegisterEmail'");
    view = finder.findRequiredView(source, R.id.et_pwd2, "field 'etRegisterPwd'");
    target.etRegisterPwd = finder.castView(view, R.id.et_pwd2, "field 'etRegisterPwd'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
    view = finder.findRequiredView(source, R.id.llLogin, "field 'llLogin'");
    target.llLogin = finder.castView(view, R.id.llLogin, "field 'llLogin'");
    view = finder.findRequiredView(source, R.id.iv_delete_username, "field 'ivDeleteUsername' and method 'onClick'");
    target.ivDeleteUsername = finder.castView(view, R.id.iv_delete_username, "field 'ivDeleteUsername'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_pwd, "field 'ivPwd' and method 'onClick'");
    target.ivPwd = finder.castView(view, R.id.iv_pwd, "field 'ivPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_email, "field 'ivDeleteRigisterEmail' and method 'onClick'");
    target.ivDeleteRigisterEmail = finder.castView(view, R.id.iv_delete_email, "field 'ivDeleteRigisterEmail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_pwd2, "field 'ivDeleteRegisterPwd' and method 'onClick'");
    // No castView here because the field ivDeleteRegisterPwd is declared as a plain View, so the
    // found view is assigned directly.
    target.ivDeleteRegisterPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ivRegister, "field 'ivRegister' and method 'onClick'");
    target.ivRegister = finder.castView(view, R.id.ivRegister, "field 'ivRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.llRegister, "field 'llRegister'");
    target.llRegister = finder.castView(view, R.id.llRegister, "field 'llRegister'");
    view = finder.findRequiredView(source, R.id.rl_register, "field 'rlRegister' and method 'onClick'");
    target.rlRegister = finder.castView(view, R.id.rl_register, "field 'rlRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_login, "field 'rlLogin' and method 'onClick'");
    target.rlLogin = finder.castView(view, R.id.rl_login, "field 'rlLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_remember_pwd, "field 'cbRememberPwd'");
    target.cbRememberPwd = finder.castView(view, R.id.cb_remember_pwd, "field 'cbRememberPwd'");
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onClick'");
    target.tvForgetPwd = finder.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ivLogin, "field 'ivLogin'");
    target.ivLogin = finder.castView(view, R.id.ivLogin, "field 'ivLogin'");
    // line and line2 are also declared as View, so they are stored without a cast, like
    // ivDeleteRegisterPwd.
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
    view = finder.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line2 = view;
    view = finder.findRequiredView(source, R.id.id_check_code_edit, "field 'idCheckCodeEdit'");
    target.idCheckCodeEdit = finder.castView(view, R.id.id_check_code_edit, "field 'idCheckCodeEdit'");
    view = finder.findRequiredView(source, R.id.iv_delete_checkcode, "field 'ivDeleteCheckcode'");
    target.ivDeleteCheckcode = finder.castView(view, R.id.iv_delete_checkcode, "field 'ivDeleteCheckcode'");
    view = finder.findRequiredView(source, R.id.id_check_code, "field 'idCheckCode'");
    target.idCheckCode = finder.castView(view, R.id.id_check_code, "field 'idCheckCode'");
    // ll_fackbook has no matching field and only gets a click listener; that is why unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ll_fackbook, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nulls every field that bind stored so the activity no longer holds its views; the click
   * listeners set in bind are not removed from the views.
   */
  @Override
  public void unbind(T target) {
    target.tvLogin = null;
    target.tvRegister = null;
    target.tvRegisterText = null;
    target.tvLoginText = null;
    target.etUsername = null;
    target.etRegisterEmail = null;
    target.etRegisterPwd = null;
    target.etPwd = null;
    target.llLogin = null;
    target.ivDeleteUsername = null;
    target.ivPwd = null;
    target.ivDeleteRigisterEmail = null;
    target.ivDeleteRegisterPwd = null;
    target.ivRegister = null;
    target.llRegister = null;
    target.rlRegister = null;
    target.rlLogin = null;
    target.cbRememberPwd = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tvForgetPwd = null;
    target.ivLogin = null;
    target.line = null;
    target.tv = null;
    target.line2 = null;
    target.idCheckCodeEdit = null;
    target.ivDeleteCheckcode = null;
    target.idCheckCode = null;
  }
}
