/*
 * Resets a forgotten password in two steps inside one screen. Step one validates the email, shows
 * a spinning request state and asks the presenter to send a verification code. The presenter
 * reports back through getCode. On result 1, a dialog offers to switch to the reset panel. Step
 * two submits the account captured in step one, the new password and the code, and resetPwdResult
 * handles the answer. The account field is written only by sendCode, so a reset needs a code
 * request earlier in the same activity.
 */
package com.vallelia.veryfitpro.module.me.login;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.id.app.comm.lib.utils.NetworkUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.id.app.comm.lib.utils.ViewUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.util.DataVaildUtil;
import com.vallelia.veryfitpro.util.DialogUtil;

public class ForgetPwdActivity extends BaseActivity<ForgetPwdPresenter> implements View.OnClickListener, IResetPwdView {
    /**
     * Two panels toggled by showResetPwdView so that only one is visible at a time.
     */
    private View ll_retrieve_pwd,ll_reset_pwd;
    private EditText et_account,et_pwd,et_code;
    @BindView(R.id.rl_retrieve)
    RelativeLayout rl_retrieve;
    @BindView(R.id.ivRetrieve)
    ImageView ivRetrieve;
    @BindView(R.id.tvRetrieve)
    TextView tvRetrieve;

    private Activity activity;
    /**
     * Set only in sendCode and reused by resetPwd, so a reset uses the email from the last code
     * request, not the current text in the field.
     */
    private String account;
    private String pwd;
    @Override
    public int getLayoutResID() {
        return R.layout.activity_forget_pwd ;
    }

    @Override
    public void initViews() {
        activity=this;
        et_account=findViewById(R.id.et_account);
        et_pwd=findViewById(R.id.et_pwd);
        et_code=findViewById(R.id.et_code);
        ll_retrieve_pwd=findViewById(R.id.ll_retrieve_pwd);
        ll_reset_pwd=findViewById(R.id.ll_reset_pwd);
        initHeader();
        initEvent();
    }

    private void initHeader() {
        setTitle(R.string.retrieve_pwd);
    }

    @Override
    public void initData() {
        // Prefills the email field from the "emailKey" extra when it is present and non-empty.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String account = extras.getString("emailKey");
            // 填充邮箱账号
            if (!TextUtils.isEmpty(account)) {
                et_account.setText(account);
            }
        }
    }
    @Override
    public void onClick(View v) {
        // The network check runs before every click, so even the back button does nothing while
        // offline.
        if (!isNetWork()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_back:
                showResetPwdView(false);
                break;
            case R.id.rl_retrieve:
                sendCode();
                break;
            case R.id.btn_reset_pwd:
                resetPwd();
                break;
            default:
                break;


        }
    }
    /**
     * Undoes setSendCodingState: stops the spinner, hides it, makes the button clickable again and
     * restores its label.
     */
    private void initSendCodeState(){
        ivRetrieve.clearAnimation();
        rl_retrieve.setClickable(true);
        rl_retrieve.setBackgroundResource(R.drawable.logining_bg_p);
        ivRetrieve.setVisibility(View.GONE);
        tvRetrieve.setText(R.string.retrieve_pwd);
    }
    /**
     * Makes the button unclickable while a request is pending, so repeated taps cannot send
     * duplicate codes.
     */
    private void setSendCodingState(){
        rl_retrieve.setClickable(false);
        rl_retrieve.setBackgroundResource(R.drawable.loging_bg);
        ViewUtil.startRotateAnimation(ivRetrieve);
        tvRetrieve.setText(R.string.requesting);
    }

    /**
     * 重置密码
     */
    private void resetPwd(){
        pwd = et_pwd.getText().toString().trim();
        String code = et_code.getText().toString().trim();
        // 1.必填验证
        if (!DataVaildUtil.validData(this, code, R.string.verifyCode_not_empty)) {
            return;
        }
        // 2.密码验证
        if (!DataVaildUtil.validPwd(pwd)) {
            return;
        }
        // 3.网络可用验证
        if (!isNetWork()) {
            return;
        }
        mPersenter.resetPassword(account, pwd, code);
    }

    private void resetPwdSuccess(){
        showToast(getString(R.string.reset_pwd_success));
        // Clears the saved password under "pwdKey" by storing an empty string, then closes the
        // screen.
        SPUtils.put("pwdKey", "");
        finish();
    }
    public void initEvent() {
        findViewById(R.id.btn_retrieve).setOnClickListener(this);
        findViewById(R.id.btn_reset_pwd).setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        rl_retrieve.setOnClickListener(this);
    }

    private void sendCode(){
        // Ignores the tap while the presenter reports a code request in flight.
        if (mPersenter.isSendCoding()){
            return;
        }
        account = et_account.getText().toString().trim();

        // 1.e-mail验证
        if (!DataVaildUtil.validEmail(this, account)) {
            return;
        }
        // 2.网络可用验证
        if (!isNetWork()) {
            return;
        }
        // The loading state is entered just before the request, and getCode always leaves it,
        // whatever the result.
        setSendCodingState();
        mPersenter.sendCode(account);
    }

    /**
     * 显示输入验证码和输入密码界面
     *
     * @param isShowResetView
     */
    private void showResetPwdView(boolean isShowResetView) {
        if (isShowResetView) {
            ll_reset_pwd.setVisibility(View.VISIBLE);
            ll_retrieve_pwd.setVisibility(View.GONE);
        } else {
            ll_reset_pwd.setVisibility(View.GONE);
            ll_retrieve_pwd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 检查是否联网
     */
    private boolean isNetWork() {
        boolean isNet = NetworkUtil.checkNetworkConnect(this);
        if (!isNet) {
            showToast(getString(R.string.no_network));
            return false;
        }
        return true;
    }

    @Override
    public void checkExistResult(boolean exist) {
        // Only a missing account produces feedback. An existing one is silent.
        if(!exist){
            showToast(getString(R.string.email_no_register));
        }
    }

    @Override
    public void resetPwdResult(int result) {
        // 1 means success. 10020 and 10021 both mean the input was rejected. Every other code is
        // treated as a server error.
        switch (result) {
            case 1:
                resetPwdSuccess();
                break;
            case 10021:
            case 10020:
                showToast(R.string.input_validate_error);
                break;
            default:
                showToast(getString(R.string.request_server_error));
        }
    }

    @Override
    public void getCode(int result) {
        // The send button is restored first, so it is usable again on every outcome, including
        // errors.
        initSendCodeState();
        switch (result) {
            case 1:
                // On success, the dialog's click handler switches to the code and password panel.
                DialogUtil.showRetrievePwd(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ForgetPwdActivity.this.showResetPwdView(true);
                    }
                });
                break;
            case 10019: // Email does not exist.
                showToast(getString(R.string.email_no_register));
                break;
            default:
                showToast(getString(R.string.request_server_error));
        }
    }
}
