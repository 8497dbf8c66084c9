/*
 * Account sign-in screen for email and password. initData pre-fills both boxes from values stored
 * under emailKey and pwdKey, and login saves whatever is typed back under the same keys before
 * validating, so the last attempt reappears next time. Sign-in runs in two steps, an existence
 * check and then the login request, with the wait dialog shown before the first step. The error
 * method or the not-found branch dismisses the dialog, and the public success method does the
 * cleanup that also closes LoginActivity by broadcasting ACTION_LOGINACTIVITY_FINISHED.
 */
package com.galvolor.second.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.service.ACException;
import com.bradalin.service.ACUserInfo;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.model.web.LoginModel;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.DataVaildUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.NetWorkUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.ui.login.abcloud.ForgetPwdActivity;

/**
 * 账号登录界面
 */
public class LoginSolmezaActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These are the same key strings as LoginActivity's constants, so the stored email and
     * password are shared with the values that screen reads.
     */
    public String emailKey ="emailKey";
    public String pwdKey ="pwdKey";
    private EditText et_username;
    private EditText et_pwd;
    private View tv_forget_pwd;
    private View btn_login;
    private Activity activity;
    private String email;
    private String pwd;
    /**
     * Starts false, so the first tap on iv_see makes the password readable.
     */
    private boolean pwdIsHide =false;
    private ImageView iv_see;
    private  LoginModel loginModel = new LoginModel();
    private View iv_delete;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_login_solmeza);
        activity = this;

        et_username = (EditText) findViewById(R.id.et_username);
        et_pwd = (EditText) findViewById(R.id.et_pwd);
        tv_forget_pwd = findViewById(R.id.tv_forget_pwd);
        tv_forget_pwd.setOnClickListener(this);
        btn_login =findViewById(R.id.btn_login);
        btn_login.setOnClickListener(this);
        //隐身切换键
        iv_see = (ImageView) findViewById(R.id.iv_see);
        iv_see.setOnClickListener(this);
        iv_delete = findViewById(R.id.iv_delete);
        iv_delete.setOnClickListener(this);
        // initHeader reads the activity field, so it must run after activity is assigned above.
        initHeader();
    }

    /**
     * Sets up a title bar with the login_solmeza title, a back action that finishes, a hidden
     * right-hand area and the scan_device_bg drawable as background.
     */
    private void initHeader() {
        //---------------header_layout----------------
        CommonTitleBarUtil.addTitleAll(activity, 0,getString(R.string.login_solmeza), 0, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        },null);
        CommonTitleBarUtil.getTitleLayoutRight(activity).setVisibility(View.INVISIBLE);
        CommonTitleBarUtil.setTitleLayoutAllBackground(activity, getResources().getDrawable(R.drawable.scan_device_bg));
    }


    @Override
    public void initData() {
        // Empty-string defaults leave both boxes blank when nothing has been stored yet.
        email = (String) SPUtils.get(this, emailKey, "");
        pwd = (String) SPUtils.get(this, pwdKey, "");
        et_username.setText(email);
        et_pwd.setText(pwd);
    }

    @Override
    public void onClick(View v) {
        // Same gate as LoginActivity.onClick: clearing the name and toggling visibility work
        // offline, and the rest need isNetWork to pass.
        if(v.getId()==R.id.iv_delete||v.getId()==R.id.iv_see||isNetWork()){
            switch (v.getId()) {
                case R.id.iv_delete:
                    et_username.setText("");
                    break;
                case R.id.iv_see:
                    setPwdHideOrShow();
                    break;
                case R.id.tv_forget_pwd:
                    forgetPwd();
                    break;
                case R.id.btn_login:
                    login();
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * True shows the typed text with pwd_see; false masks it with the register_pwd icon.
     */
    private void setPwdHideOrShow() {
        pwdIsHide = !pwdIsHide;
        if(pwdIsHide){
            et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            iv_see.setImageResource(R.drawable.pwd_see);
        }else{
            et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            iv_see.setImageResource(R.drawable.register_pwd);
        }
        et_pwd.postInvalidate();
    }
    /**
     * Values are stored before validation, so even input that DataVaildUtil rejects is saved and
     * pre-filled next time. Only valid input shows the wait dialog and starts checkExist. True
     * leads to loginModel.login with the same fields. False toasts the two no-exist strings joined
     * by a comma and dismisses the dialog. Any request error goes to error.
     */
    private void login() {
        email= et_username.getText().toString().trim();
        pwd = et_pwd.getText().toString().trim();
        SPUtils.put(this, emailKey, email);
        SPUtils.put(this, pwdKey, pwd);
        btn_login.requestFocus();
        if(DataVaildUtil.vaildEmailAndPwd(this,email,pwd)){
            DialogUtil.showWaitDialog(this, null);
            loginModel.checkExist(email, new PayloadCallback<Boolean>() {
                @Override
                public void success(Boolean aBoolean) {
                    DebugLog.d("aBoolean:"+aBoolean);
                    if(aBoolean){

                        loginModel.login(email, pwd, new PayloadCallback<ACUserInfo>() {
                            @Override
                            public void success(final ACUserInfo data) {
                            }

                            @Override
                            public void error(ACException e) {
                                LoginSolmezaActivity.this.error(e);
                            }
                        });
                    }else {
                        DialogUtil.showToast(activity,getString(R.string.no_exist_username)+","
                                +getString(R.string.no_exist_username_msg));
                        DialogUtil.dismissWaitDialog();
                    }
                }

                @Override
                public void error(ACException e) {
                    LoginSolmezaActivity.this.error(e);
                }
            });

        }
    }


    /**
     * Posts the finishing steps 200 ms later on a Handler bound to the calling thread's Looper.
     * Those steps dismiss the wait dialog, show a success toast, store the user info in the
     * application, broadcast so LoginActivity's receiver finishes it, record IS_AUTO_LOGIN as
     * true, and finish.
     */
    public void success(final ACUserInfo data) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DialogUtil.dismissWaitDialog();
                DialogUtil.showToast(com.galvolor.second.ui.login.LoginSolmezaActivity.this, getString(R.string.login_success_tip));
                MyApplication.getInstance().setUserInfo(data);
                sendBroadcast(new Intent(LoginActivity.ACTION_LOGINACTIVITY_FINISHED));
                SPUtils.put(LoginActivity.IS_AUTO_LOGIN, true);
                finish();
            }
        },200);
    }

    /**
     * Dismisses the wait dialog and picks the message by error code: 3504 gives the error_pwd
     * toast, and any other code gives the generic login_error toast.
     */
    public void error(ACException e){
        e.printStackTrace();
        DialogUtil.dismissWaitDialog();
        if(e.getErrorCode()==3504){
            DialogUtil.showToast(com.galvolor.second.ui.login.LoginSolmezaActivity.this, R.string.error_pwd);
        }else {
            DialogUtil.showToast(com.galvolor.second.ui.login.LoginSolmezaActivity.this, R.string.login_error);
        }
    }
    /**
     * Opens password recovery without finishing, so back returns to this screen.
     */
    private void forgetPwd() {
        startActivity(new Intent(LoginSolmezaActivity.this, ForgetPwdActivity.class));
    }

    @Override
    public void initEvent() {
        // Each watcher shows its icon only while its field has text, then updates btn_login
        // through enableBtn.
        et_username.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(et_username.getText().toString().length()>0){
                    iv_delete.setVisibility(View.VISIBLE);
                }else {
                    iv_delete.setVisibility(View.INVISIBLE);
                }
                enableBtn();
            }
        });

        et_pwd.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                if(et_pwd.getText().toString().length()>0){
                    iv_see.setVisibility(View.VISIBLE);
                }else {
                    iv_see.setVisibility(View.INVISIBLE);
                }
                enableBtn();
            }
        });
    }
    /**
     * Trims both boxes into email and pwd; btn_login is enabled only when neither is empty.
     */
    private void enableBtn() {
        email = et_username.getText().toString().trim();
        pwd = et_pwd.getText().toString().trim();
        if(!TextUtils.isEmpty(email)&& !TextUtils.isEmpty(pwd)){
            btn_login.setEnabled(true);
        }else{
            btn_login.setEnabled(false);
        }
    }
    /**
     * Returns the connection state from NetWorkUtil and shows the no_network toast when
     * disconnected.
     */
    private boolean isNetWork() {
        if(!NetWorkUtil.isNetWorkConnected(this)){
            DialogUtil.showToast(this, getString(R.string.no_network));
            return false;
        }else {
            return true;
        }
    }
}
