/*
 * Two-step password recovery. retrievePwd checks the typed email and asks LoginModel whether the
 * account exists. If it does, a dialog sends a verification code to that account and switches from
 * the retrieve panel to the reset panel. resetPwd then sends the stored account, the new password
 * and the code to LoginModel.resetPassword, and closes the screen on success. The account field
 * ties the two steps together: it is written only in retrievePwd, so resetPwd uses whatever
 * address passed the first step. Each user action first requires a network connection.
 */
package com.galvolor.second.ui.login.abcloud;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.cloudservice.VoidCallback;
import com.bradalin.service.ACException;
import com.bradalin.service.ACUserInfo;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.model.ACUtil;
import com.galvolor.second.common.model.web.LoginModel;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.DataVaildUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.NetWorkUtil;

public class ForgetPwdActivity extends BaseActivity implements View.OnClickListener {

    private Activity activity;
    private View ll_retrieve_pwd;
    private View ll_reset_pwd;
    private EditText et_account;
    /**
     * Makes both server calls, the account-exists check and the password reset.
     */
    private LoginModel loginModel = new LoginModel();
    private EditText et_code;
    /**
     * Set in retrievePwd and read later by the send-code dialog and by resetPwd, so edits to
     * et_account after step one are not used.
     */
    private String account;
    private String pwd;
    private EditText et_pwd;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_forget_pwd);
        activity = this;
        et_account = (EditText) findViewById(R.id.et_account);
        et_pwd = (EditText) findViewById(R.id.et_pwd);
        et_code = (EditText) findViewById(R.id.et_code);
        ll_retrieve_pwd = findViewById(R.id.ll_retrieve_pwd);
        ll_reset_pwd = findViewById(R.id.ll_reset_pwd);
        // 默认输入的邮箱
        et_account.setText(getIntent().getStringExtra("emailKey"));
        initHeader();
    }


    private void initHeader() {
        CommonTitleBarUtil.addTitleAll(activity, 0, getString(R.string.retrieve_pwd), 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        }, null);
        // INVISIBLE rather than GONE, so the right slot keeps its space and the title stays where
        // it is.
        CommonTitleBarUtil.getTitleLayoutRight(activity).setVisibility(View.INVISIBLE);
        CommonTitleBarUtil.setTitleLayoutAllBackground(activity, getResources().getDrawable(R.drawable.scan_device_bg));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // Every button, including btn_back, only shows the no-network toast while offline.
        if (!isNetWork()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_retrieve:
                retrievePwd();
                break;
            case R.id.btn_back:
                // Goes back to the first step without a server call.
                showResetPwdView(false);
                break;
            case R.id.btn_reset_pwd:
                resetPwd();
                break;
        }
    }

    private void resetPwd() {
        pwd = et_pwd.getText().toString().trim();
        String code = et_code.getText().toString().trim();
//        valid code and pwd
        if (!DataVaildUtil.validData(this, code, R.string.verifyCode_not_empty))
            return;
        if (!DataVaildUtil.validPwd(this, pwd))
            return;
        // Checked again here because the earlier check in onClick may be out of date by now.
        if (!isNetWork())
            return;
        // account comes from retrievePwd, not from the field, so the reset applies to the address
        // that passed the exist check.
        loginModel.resetPassword(account, pwd, code, new PayloadCallback<ACUserInfo>() {
            @Override
            public void success(ACUserInfo v) {
                resetPwdSuccess(v);
            }

            @Override
            public void error(ACException e) {
//                3505-输入验证码错误
//                3506-验证码过期
                if (e.getErrorCode() == 3505 || e.getErrorCode() == 3506) {
                    toast(getString(R.string.input_validate_error));
                } else {
                    toast(getString(R.string.request_server_error));
                    e.printStackTrace();
                }
            }
        });
    }

    private void toast(String str) {
        DialogUtil.showToast(this, str);
    }

    private void resetPwdSuccess(ACUserInfo userInfo) {
        DialogUtil.showToast(this, getString(R.string.reset_pwd_success));
        // Closing the screen is the only follow-up; the returned user record is not kept.
        this.finish();
    }

    @Override
    public void initEvent() {
        findViewById(R.id.btn_retrieve).setOnClickListener(this);
        findViewById(R.id.btn_reset_pwd).setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
    }

    private void retrievePwd() {
        account = et_account.getText().toString().trim();
//        valid account
        if (!DataVaildUtil.validEmail(this, account))
            return;
        if (!isNetWork())
            return;
//        check exist account
        loginModel.checkExist(account, new PayloadCallback<Boolean>() {
            @Override
            public void success(Boolean v) {
                // false means no account is registered with this email, and the flow stays on the
                // first step.
                if (!v) {
                    DialogUtil.showToast(ForgetPwdActivity.this, getString(R.string.email_no_register));
                } else {
                    DialogUtil.showRetrievePwd(ForgetPwdActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
//                            开始发送验证码
                            ACUtil.getInstance().sendCode(account, new SendCodeCallback());

                            // The reset panel is shown at once, without waiting for the send
                            // result; SendCodeCallback switches back if sending fails.
                            showResetPwdView(true);
                        }
                    });
                }
            }

            @Override
            public void error(ACException e) {
                toast(getString(R.string.request_server_error));
            }
        });
    }

    /**
     * Ignores success. On failure it tells the user and returns to the first step so the code can be
     * requested again.
     */
    private class SendCodeCallback extends VoidCallback {

        @Override
        public void success() {

        }

        @Override
        public void error(ACException e) {
            e.printStackTrace();
            toast(getString(R.string.request_server_error));
            showResetPwdView(false);
        }
    }

    /**
     * Exactly one of the two panels is visible; GONE also removes the hidden one from the layout.
     */
    private void showResetPwdView(boolean isShowResetPwd) {
        if (isShowResetPwd) {
            ll_reset_pwd.setVisibility(View.VISIBLE);
            ll_retrieve_pwd.setVisibility(View.GONE);
        } else {
            ll_reset_pwd.setVisibility(View.GONE);
            ll_retrieve_pwd.setVisibility(View.VISIBLE);
        }
    }

    private boolean isNetWork() {
        // This local is never changed, so the method returns false only when there is no
        // connection, after showing the toast.
        boolean isNetWorkError = true;
        if (!NetWorkUtil.isNetWorkConnected(this)) {
            toast(getString(R.string.no_network));
            return false;
        }
        return isNetWorkError;
    }

}
