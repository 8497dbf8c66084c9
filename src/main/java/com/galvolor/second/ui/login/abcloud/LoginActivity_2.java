/*
 * Drives a two-panel email sign-in and sign-up screen for a cloud account service. Field edits run
 * through text watchers that turn each panel's submit button on or off. Clicks then go through a
 * network check and a shared busy flag, which block any new request while one is running. Register
 * first checks whether the email exists, then creates the account and logs in. Login validates the
 * input, calls LoginModel and, on success, updates SharedPreferences keys and closes this activity
 * after a short delay. The email and pwd fields carry the values between these steps.
 */
package com.galvolor.second.ui.login.abcloud;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.service.ACException;
import com.bradalin.service.ACMsg;
import com.bradalin.service.ACUserInfo;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.model.web.LoginModel;
import com.galvolor.second.common.utils.AppVersionUtil;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.DataVaildUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.LogUtil;
import com.galvolor.second.common.utils.NetWorkUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.ScreenUtil;
import com.galvolor.second.common.utils.TipsDialog;
import com.galvolor.second.ui.login.FackbookLoginActivity;
import com.galvolor.second.ui.myself.PersonalInformationActivity;
import com.galvolor.second.ui.myself.WebViewActivity;

import java.util.Timer;

public class LoginActivity_2 extends BaseActivity implements View.OnClickListener {
    /**
     * 保存用户上次输入的邮箱
     */
    public static final String emailKey = "emailKey";
    /**
     * 保存用户上次输入的密码
     */
    public static final String pwdKey = "pwdKey";

    /**
     * Facebook登录标记
     */
    public static final String IS_FACEBOOK_LOGIN = "IS_FACEBOOK_LOGIN";

    /**
     * Facebook 登录按钮
     */
    private View ll_fackbook;
    /**
     * 注册按钮
     */
    private View btn_register;

    /**
     * 登录界面
     */
    private View llLogin;

    /**
     * 注册界面
     */
    private View llRegister;

    /**
     * 登录邮箱输入框
     */
    private EditText et_username;
    /**
     * 登录密码输入框
     */
    private EditText et_pwd;
    /**
     * 注册邮箱输入框
     */
    private EditText et_email;
    /**
     * 注册密码输入框
     */
    private EditText et_pwd2;
    /**
     * 登录删除
     */
    private ImageView iv_delete_username;

    /**
     * 登录密码可见
     */
    private ImageView iv_pwd;
    /**
     * Flipped by setPwdHideOrShow; no code shown here reads it.
     */
    private boolean pwdIsHide = false;

    /**
     * 注册密码可见
     */
    private ImageView iv_pwd2;
    /**
     * Flipped by setPwdHideOrShow_register; no code shown here reads it.
     */
    private boolean pwdIsHide_register = false;


    /**
     * 注册删除
     */
    private ImageView iv_delete_email;

    /**
     * 记住密码
     */
    private CheckBox cb_remember_pwd;


    private Activity activity;

    /**
     * 登录按钮
     */
    private View btn_login;
    /**
     * 忘记密码
     */
    private TextView tv_forget_pwd;

    private Timer timer;

    /**
     * 标题
     */
    private TextView tvTitle;

    private TextView tvLogin;
    private TextView tvRegister;

    private Resources mResources;

    /**
     * True while a login or register request is running. onClick and the title bar back action do
     * nothing while it is set. It is raised by setLoginState, setRegisterState and register, and
     * cleared by initLoginState and initRegisterState.
     */
    private boolean isLoginOrRegister = false;

    private LoginModel loginModel = new LoginModel();
    /**
     * Starts true but is recomputed by initData and enableLogin; only the login button click
     * checks it.
     */
    private boolean isEnableLogin = true;


    /**
     * Starts false, so the register button does nothing until enableRegister sees both register
     * fields longer than five characters.
     */
    private boolean isEnableRegister = false;

    /**
     * 开启关闭条款
     */
    private TipsDialog mDialog;

    /**
     * Spinner inside the login button, rotated while a login request runs.
     */
    private View ivLogin;

    private View ivRegister;

    private TextView tvLoginText, tvRegisterText;

    @Override
    public void initViews() {
        // All the views below must be looked up before initHeader and the listeners run, because
        // those use them straight away.
        setContentView(R.layout.activity_login_2);
        activity = this;
        mResources = activity.getResources();
        et_username = (EditText) findViewById(R.id.et_username);
        et_pwd = (EditText) findViewById(R.id.et_pwd);
        et_email = (EditText) findViewById(R.id.et_email);
        et_pwd2 = (EditText) findViewById(R.id.et_pwd2);

        tvLogin = (TextView) findViewById(R.id.tvLogin);
        tvLogin.setOnClickListener(this);

        tvRegister = (TextView) findViewById(R.id.tvRegister);
        tvRegister.setOnClickListener(this);

        tv_forget_pwd = (TextView) findViewById(R.id.tv_forget_pwd);
        tv_forget_pwd.setOnClickListener(this);

        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvLoginText = (TextView) findViewById(R.id.tvLoginText);
        tvRegisterText = (TextView) findViewById(R.id.tvRegisterText);

        cb_remember_pwd = (CheckBox) findViewById(R.id.cb_remember_pwd);

        ll_fackbook = (View) findViewById(R.id.ll_fackbook);
        ll_fackbook.setOnClickListener(this);

        btn_register = findViewById(R.id.btn_register);
        btn_register.setOnClickListener(this);

        llLogin = findViewById(R.id.llLogin);
        llRegister = findViewById(R.id.llRegister);

        // LoginModel needs this activity before any of its checkExist, register or login calls.
        loginModel.setmActivity(this);

        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        // The remember-password choice defaults to true when nothing has been stored yet; the
        // listener below writes each change back under the same key.
        boolean isSave = (boolean) SPUtils.get("isSavePwd", true);
        cb_remember_pwd.setChecked(isSave);


        iv_pwd = (ImageView) findViewById(R.id.iv_pwd);
        iv_pwd.setOnClickListener(this);

        // The register panel's password icon uses the view id iv_delete_pwd2, so onClick routes it
        // through case R.id.iv_delete_pwd2.
        iv_pwd2 = (ImageView) findViewById(R.id.iv_delete_pwd2);
        iv_pwd2.setOnClickListener(this);

        iv_delete_username = (ImageView) findViewById(R.id.iv_delete_username);
        iv_delete_username.setOnClickListener(this);
        iv_delete_email = (ImageView) findViewById(R.id.iv_delete_email);
        iv_delete_email.setOnClickListener(this);

        btn_login = findViewById(R.id.btn_login);
        btn_login.setOnClickListener(this);

        initHeader();

        cb_remember_pwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPUtils.put("isSavePwd", isChecked);
            }
        });

        ivRegister = (View) findViewById(R.id.ivRegister);
        ivLogin = (View) findViewById(R.id.ivLogin);
    }


    /**
     * Shows the view and spins it around its centre without end; clearAnimation first drops any
     * rotation already running, so calling this twice does not stack animations.
     */
    private void startRotateAnimation(View view) {
        view.setVisibility(View.VISIBLE);
        view.clearAnimation();
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 359f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(500);
        // A repeat count of -1 is Animation.INFINITE; the spin only stops when initLoginState or
        // initRegisterState clears it.
        rotateAnimation.setRepeatCount(-1);
        view.startAnimation(rotateAnimation);
    }

    /**
     * Builds the shared title bar with the login_register title and a left-button handler, then
     * hides the right side and sets the background.
     */
    private void initHeader() {
        CommonTitleBarUtil.addTitleAll(activity,
                0, getString(R.string.login_register), 0,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // While a request is running, the title bar back action is ignored so the
                        // callbacks still have a live activity to update.
                        if (!isLoginOrRegister) {
                            activity.finish();
                        }
                    }
                }, null);
        CommonTitleBarUtil.getTitleLayoutRight(activity).setVisibility(View.INVISIBLE);
        CommonTitleBarUtil.setTitleLayoutAllBackground(activity, getResources().getDrawable(R.drawable.scan_device_bg));
    }


    /**
     * Flips pwdIsHide, clears the login password field and hides its icon; the et_pwd text watcher
     * then also sees an empty field and turns the login button off.
     */
    private void setPwdHideOrShow() {
        pwdIsHide = !pwdIsHide;
        et_pwd.setText("");
        iv_pwd.setVisibility(View.INVISIBLE);
    }

    /**
     * Same as setPwdHideOrShow for the register panel: flips the flag, clears et_pwd2 and hides
     * its icon, which turns the register button off through enableRegister.
     */
    private void setPwdHideOrShow_register() {
        pwdIsHide_register = !pwdIsHide_register;
        et_pwd2.setText("");
        iv_pwd2.setVisibility(View.INVISIBLE);
    }


    @Override
    public void initData() {

        // Both reads default to an empty string when nothing has been stored, so the fields start
        // blank for a first-time user.
        email = (String) SPUtils.get(this, emailKey, "");
        pwd = (String) SPUtils.get(this, pwdKey, "");


        et_username.setText(email);

        boolean isSave = (boolean) SPUtils.get("isSavePwd", true);

        // The saved password only goes into the field when remember-password is on. The icon check
        // below tests the stored value, so it can still show the icon over an empty field.
        if (isSave) {
            et_pwd.setText(pwd);
        }

        if (!TextUtils.isEmpty(email)) {
            iv_delete_username.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(pwd)) {
            iv_pwd.setVisibility(View.VISIBLE);
        }
        // Swaps the Facebook button background on press and release as a pressed-state effect.
        ll_fackbook.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ll_fackbook.setBackgroundResource(R.drawable.facebook_2_p);
                        break;
                    case MotionEvent.ACTION_UP:
                        ll_fackbook.setBackgroundResource(R.drawable.facebook_2);
                        break;
                }
                // Returning false leaves the touch unconsumed, so the view still delivers its
                // click to onClick.
                return false;
            }
        });
        // Example: a saved email with an empty saved password gives isEnableLogin false and the
        // disabled background, until enableLogin sees both fields longer than five characters.
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(pwd)) {
            isEnableLogin = false;
            btn_login.setBackgroundResource(R.drawable.loging_bg);
        }

    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onClick(View v) {
        // isNetWork runs first and shows its own toast when offline, so every click while offline
        // gives that toast. The busy flag then drops all clicks while a request is running.
        if (isNetWork() && !isLoginOrRegister) {
            switch (v.getId()) {
                case R.id.ll_fackbook:
                    fackbookLogin();
                    setBaiduStat("J8", "\u767b\u5f55FAW1");
                    break;
                case R.id.iv_delete:
                    et_username.setText("");
                    break;
                case R.id.btn_register:
                    // The register panel's text is copied into the shared email and pwd fields
                    // before register(true), which reads them there.
                    if (isEnableRegister) {
                        email = et_email.getText().toString();
                        pwd = et_pwd2.getText().toString();
                        setBaiduStat("J12", "\u6ce8\u518c\u5e76\u767b\u5f55W");
                        register(true);
                    }
                    break;

                case R.id.tvLogin:
                    showLoginOrRegisterUI(true);
                    setBaiduStat("J3", "\u767b\u5f55W");
                    break;
                case R.id.tvRegister:
                    showLoginOrRegisterUI(false);
                    setBaiduStat("J9", "\u6ce8\u518cW");
                    break;
                case R.id.iv_delete_username:
                    et_username.setText("");
                    break;
                case R.id.iv_pwd:
                    setPwdHideOrShow();
                    break;
                case R.id.tv_forget_pwd:
                    startActivity(ForgetPwdActivity.class);
                    setBaiduStat("J6", "\u5fd8\u8bb0\u5bc6\u7801W1");
                    break;
                case R.id.btn_login:
                    // Login reads the login panel fields into email and pwd, and login(false) then
                    // validates them.
                    if (isEnableLogin) {
                        email = et_username.getText().toString();
                        pwd = et_pwd.getText().toString();
                        login(false);
                        setBaiduStat("J7", "\u767b\u5f55WW");
                    }
                    break;

                case R.id.iv_delete_email:
                    et_email.setText("");
                    break;

                case R.id.iv_delete_pwd2:
                    setPwdHideOrShow_register();
                    break;
            }
        }
    }

    private void showTips(final boolean isRegister) {
        boolean isShow = false;
        isShow = (boolean) SPUtils.get(AppVersionUtil.getVersionName(activity) + email, true);
        // When the prompt has already been accepted for this key, the request goes straight ahead
        // without the dialog.
        if (!isShow) {
            if (isRegister) {
                register(isRegister);
            } else {
                login(isRegister);
            }
        } else {
            mDialog = new TipsDialog(activity, mResources.getString(R.string.warm_prompt), mResources.getString(R.string.login_tips),
                    mResources.getString(R.string.user_agreements), mResources.getString(R.string.privacy_policy2), mResources.getColor(R.color.bind_text_color),
                    mResources.getString(R.string.disagree), mResources.getString(R.string.agree), mResources.getColor(R.color.bind_text_color),
                    new TipsDialog.IOnclickListener() {
                        @Override
                        public void leftButton() {
                        }

                        // Only the agree button continues with the request; disagree does nothing
                        // and leaves the dialog to close on its own terms.
                        @Override
                        public void rightButton() {
                            if (isRegister) {
                                register(isRegister);
                            } else {
                                login(isRegister);
                            }
                        }
                    }, new TipsDialog.IOnNoticeClickListener() {
                @Override
                public void onNoticeClickListener() {
                    startActivity(new Intent(activity, WebViewActivity.class));
                }

                @Override
                public void onNotice2ClickListener() {

                }
            });
            mDialog.show();
        }
    }

    /**
     * 是否显示登录界面
     *
     * @param isLogin true 显示登录
     */
    public void showLoginOrRegisterUI(boolean isLogin) {
        // The two panels are exclusive, and the title only shows on the register panel; the
        // selected tab gets the more_sport_color text colour.
        llLogin.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        llRegister.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        tvTitle.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        tvLogin.setTextColor(isLogin ? getResources().getColor(R.color.more_sport_color) : getResources().getColor(R.color.login_font_color));
        tvRegister.setTextColor(isLogin ? getResources().getColor(R.color.login_font_color) : getResources().getColor(R.color.more_sport_color));
        // Rechecks both buttons, because their field contents may have changed while the panel was
        // hidden.
        enableLogin();
        enableRegister();
    }

    /**
     * facebook 登录
     */
    private void fackbookLogin() {
        // Hands sign-in to FackbookLoginActivity and closes this screen, so returning from it does
        // not come back here.
        startActivity(FackbookLoginActivity.class);
        finish();
    }

    /**
     * Shared input for register, realRegister, login and RetrievePwdClicker. It must be set from
     * the right panel's fields before any of them is called.
     */
    private String email;
    private String pwd;

    /**
     * Stops a second register request from starting while checkExist or register is still running.
     * Each callback outcome clears it, except a successful checkExist, which leaves that to
     * realRegister.
     */
    private boolean isRegisting = false;

    /**
     * 注册
     */
    private void register(final boolean isRegister) {
        // All three guards must pass: no register already running, the register button on, and
        // DataVaildUtil accepting the email and password. Otherwise nothing happens and no busy
        // state is set.
        d("isRegisting:" + isRegisting);
        if (!isRegisting && isEnableRegister && DataVaildUtil.vaildEmailAndPwd(this, email, pwd)) {
            isRegisting = true;
            setRegisterState();
            isLoginOrRegister = true;
            // checkExist asks the server whether the email is already registered. Its result
            // decides between the already-registered dialog and realRegister.
            loginModel.checkExist(email, new PayloadCallback<Boolean>() {
                @Override
                public void success(Boolean aBoolean) {
                    d("checkExist   aBoolean:" + aBoolean);
                    // An existing account resets the register button and offers two choices:
                    // switch to the login panel (LoginClicker) or go to password recovery
                    // (RetrievePwdClicker).
                    if (aBoolean) {
                        if (mDialog != null) {
                            mDialog.dismiss();
                        }
                        isRegisting = false;
                        DialogUtil.showRegisterError(LoginActivity_2.this, new LoginClicker(), new RetrievePwdClicker());
                        initRegisterState();
                    } else {
                        // isRegisting stays true here; realRegister clears it once the server
                        // answers.
                        realRegister(isRegister);
                    }
                }

                @Override
                public void error(ACException e) {
                    e.printStackTrace();
                    initRegisterState();
                    DialogUtil.showToast(R.string.register_error_title);
                    isRegisting = false;
                }
            });
        }
    }

    /**
     * Busy look for the register button: disabled background, spinner, requesting text and the
     * busy flag raised.
     */
    private void setRegisterState() {
        btn_register.setBackgroundResource(R.drawable.loging_bg);
        startRotateAnimation(ivRegister);
        tvRegisterText.setText(R.string.requesting);
        isLoginOrRegister = true;
    }

    /**
     * Undoes setRegisterState: stops and hides the spinner, restores the enabled background and
     * label, and clears the busy flag.
     */
    private void initRegisterState() {
        ivRegister.clearAnimation();
        btn_register.setBackgroundResource(R.drawable.logining_bg_p);
        ivRegister.setVisibility(View.GONE);
        tvRegisterText.setText(R.string.register_and_login_txt);
        isLoginOrRegister = false;
    }

    /**
     * Busy look for the login button, matching setRegisterState.
     */
    private void setLoginState() {
        btn_login.setBackgroundResource(R.drawable.loging_bg);
        startRotateAnimation(ivLogin);
        tvLoginText.setText(R.string.requesting);
        isLoginOrRegister = true;
    }

    /**
     * Undoes setLoginState and clears the busy flag.
     */
    private void initLoginState() {
        ivLogin.clearAnimation();
        btn_login.setBackgroundResource(R.drawable.logining_bg_p);
        ivLogin.setVisibility(View.GONE);
        tvLoginText.setText(R.string.login);
        isLoginOrRegister = false;
    }

    /**
     * Creates the account with the role string user. On success it logs straight in through
     * login(isRegister), which keeps the register spinner running until that login finishes.
     */
    private void realRegister(final boolean isRegister) {
        loginModel.register("user", email, pwd, new PayloadCallback<ACMsg>() {
            @Override
            public void success(ACMsg acMsg) {
                isRegisting = false;
                DialogUtil.showToast(R.string.register_success);
                login(isRegister);
            }

            @Override
            public void error(ACException e) {
                isRegisting = false;
                e.printStackTrace();
                initRegisterState();
                // An already-existing account is detected either by the error message matching the
                // account_already_exist string or by error code 3502. Both give the same dialog as
                // a positive checkExist; any other failure only shows a toast.
                if (getString(R.string.account_already_exist).equals(e.getMessage()) || e.getErrorCode() == 3502) {
                    DialogUtil.showRegisterError(LoginActivity_2.this, new LoginClicker(), new RetrievePwdClicker());
                } else {
                    DialogUtil.showToast(R.string.register_error_title);
                }
            }
        });
    }

    /**
     * Already-registered dialog choice: resets the login button and switches to the login panel.
     */
    class LoginClicker implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            initLoginState();
            showLoginOrRegisterUI(true);
        }
    }

    /**
     * Already-registered dialog choice: opens ForgetPwdActivity with the register email and closes
     * this screen.
     */
    class RetrievePwdClicker implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(LoginActivity_2.this, ForgetPwdActivity.class);
            // A null email becomes an empty extra, so the receiving screen always gets a string.
            intent.putExtra(emailKey, email == null ? "" : email);
            startActivity(intent);
            finish();
        }
    }

    /**
     * 点击空白处隐藏输入法
     *
     * @param event
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent only gets touches that no view consumed, so this hides the
        // keyboard when the user taps empty space.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (this.getCurrentFocus() != null) {
                if (this.getCurrentFocus().getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        // The event still goes to the base class after the keyboard is hidden.
        return super.onTouchEvent(event);
    }

    /**
     * 登录
     */
    private void login(final boolean isRegister) {
        // Shows the TipsDialog progress bar if that dialog exists; setVisibility does nothing when
        // mDialog is null.
        setVisibility(View.VISIBLE);
        DebugLog.i("开始登陆");
        // The post-register path skips validation and setLoginState, because register already
        // validated the input and the register button shows the busy state.
        if (isRegister) {
            loginModel.login(email, pwd, new PayloadCallback<ACUserInfo>() {
                @Override
                public void success(ACUserInfo acUserInfo) {
                    setVisibility(View.GONE);
                    DialogUtil.showToast(LoginActivity_2.this, getString(R.string.login_success_tip));
                    // After 200 ms it stores the prompt key as false, opens
                    // PersonalInformationActivity and closes this screen.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The prompt key is built the same way as in showTips, so the login
                            // prompt is not shown again for this version and email.
                            SPUtils.put(AppVersionUtil.getVersionName(activity) + email, false);
                            setVisibility(View.GONE);
                            startActivity(new Intent(LoginActivity_2.this, PersonalInformationActivity.class));
                            LoginActivity_2.this.finish();
                        }
                    }, 200);
                }

                @Override
                public void error(ACException e) {
                    e.printStackTrace();
                    initRegisterState();
                    setVisibility(View.GONE);
                }
            });
        } else {
            // Validation failure only hides the progress bar; no busy state was set, so nothing
            // else needs resetting.
            if (DataVaildUtil.vaildEmailAndPwd(this, email, pwd)) {
                setLoginState();
                loginModel.login(email, pwd, new PayloadCallback<ACUserInfo>() {
                    @Override
                    public void success(ACUserInfo acUserInfo) {
                        setVisibility(View.GONE);

                        DialogUtil.showToast(LoginActivity_2.this, getString(R.string.login_success_tip));

                        // Stored before the delay, so the prompt key is saved even if the activity
                        // is torn down within the 500 ms.
                        SPUtils.put(AppVersionUtil.getVersionName(activity) + email, false);

                        DebugLog.i("登录成功");
                        // After 500 ms it sets IS_SHOW_BACK_UP_DIALOG_KEY, sends the
                        // ACTION_LOGINACTIVITY_FINISHED broadcast for listening screens, and
                        // finishes.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                SPUtils.put("IS_SHOW_BACK_UP_DIALOG_KEY", true);
                                sendBroadcast(new Intent("ACTION_LOGINACTIVITY_FINISHED"));
                                LoginActivity_2.this.finish();
                            }
                        }, 500);
                    }

                    @Override
                    public void error(ACException e) {
                        e.printStackTrace();
                        initLoginState();
                        setVisibility(View.GONE);

                        // Error code 3504 shows the error_pwd toast and 3501 shows
                        // accout_not_exist; every other code falls back to the generic login_error
                        // toast.
                        int errorCode = e.getErrorCode();
                        if (errorCode == 3504) {
                            DialogUtil.showToast(LoginActivity_2.this, R.string.error_pwd);
                        } else if (errorCode == 3501) {
                            DialogUtil.showToast(LoginActivity_2.this, R.string.accout_not_exist);
                        } else {
                            DialogUtil.showToast(LoginActivity_2.this, R.string.login_error);
                        }

                    }
                });
            } else {
                setVisibility(View.GONE);
            }
        }
    }

    /**
     * Toggles the progress bar inside the terms dialog, null-checking both the dialog and its bar.
     */
    private void setVisibility(int visible) {
        DebugLog.d("mDialog ===" + mDialog);
        if (mDialog != null && mDialog.mProgressBar != null) {
            mDialog.mProgressBar.setVisibility(visible);
        }
    }

    private void enableLogin() {
        // Both login fields must be over five characters, so at least six each. Example: a
        // six-character email with a five-character password leaves the button off. The analytics
        // events fire on every call that passes, including each keystroke.
        if (et_username.getText().length() > 5 && et_pwd.getText().length() > 5) {
            isEnableLogin = true;
            btn_login.setBackgroundResource(R.drawable.logining_bg_p);
            setBaiduStat("J4", "\u7535\u5b50\u90ae\u7bb1W1");
            setBaiduStat("J5", "\u5bc6\u7801W1");
        } else {
            isEnableLogin = false;
            btn_login.setBackgroundResource(R.drawable.loging_bg);
        }
    }

    private void enableRegister() {
        // Same at-least-six-characters rule as enableLogin, applied to the register panel's
        // fields.
        if (et_email.getText().length() > 5 && et_pwd2.getText().length() > 5) {
            isEnableRegister = true;
            btn_register.setBackgroundResource(R.drawable.logining_bg_p);
            setBaiduStat("J10", "\u7535\u5b50\u90ae\u7bb1W2");
            setBaiduStat("J11", "\u5bc6\u7801W2");
        } else {
            isEnableRegister = false;
            btn_register.setBackgroundResource(R.drawable.loging_bg);
        }
    }

    @Override
    public void initEvent() {
        // Each watcher shows its field's icon while the field has text, then rechecks that panel's
        // submit button.
        et_username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check runs on the whole field, so clearing the field by any route hides the
                // delete icon.
                if (et_username.getText().toString().length() > 0) {
                    iv_delete_username.setVisibility(View.VISIBLE);
                } else {
                    iv_delete_username.setVisibility(View.INVISIBLE);
                }
                enableLogin();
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
                if (et_pwd.getText().toString().length() > 0) {
                    iv_pwd.setVisibility(View.VISIBLE);
                } else {
                    iv_pwd.setVisibility(View.INVISIBLE);
                }
                enableLogin();
            }
        });
        et_email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (et_email.getText().toString().length() > 0) {
                    iv_delete_email.setVisibility(View.VISIBLE);
                } else {
                    iv_delete_email.setVisibility(View.INVISIBLE);
                }
                enableRegister();
            }
        });
        et_pwd2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (et_pwd2.getText().toString().length() > 0) {
                    iv_pwd2.setVisibility(View.VISIBLE);
                } else {
                    iv_pwd2.setVisibility(View.INVISIBLE);
                }
                enableRegister();
            }
        });


        // The keyboard's Done action on the password field calls login(false) directly. Only
        // login's own validation applies there, not the length gate, network check or busy flag
        // used by onClick.
        et_pwd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    email = et_username.getText().toString();
                    pwd = et_pwd.getText().toString();
                    login(false);
                }
                // Returning false lets the framework also run its default Done handling, such as
                // closing the keyboard.
                return false;
            }
        });
    }

    /**
     * 设置登录页导航栏
     */
    @Override
    protected void setNavigationBar() {
        ScreenUtil.setLoginNavigationBar(this);
    }

    /**
     * 判断按钮的点击状态
     */
    private void enableBtn() {
        // Writes the trimmed login fields into the shared email and pwd, then enables the register
        // button only if both are non-empty.
        email = et_username.getText().toString().trim();
        pwd = et_pwd.getText().toString().trim();

        if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(pwd)) {
            btn_register.setEnabled(true);
        } else {
            btn_register.setEnabled(false);
        }


    }

    /**
     * 是否有网络
     */
    private boolean isNetWork() {
        // Shows the no_network toast whenever the device reports no connection, so callers need
        // not show their own message.
        if (!NetWorkUtil.isNetWorkConnected(this)) {
            DialogUtil.showToast(this, getString(R.string.no_network));
            return false;
        }
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled and nulled so it cannot fire after the activity is gone. The
        // dialog is dismissed so it does not stay attached to a destroyed window.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * 跳转到二级界面
     *
     * @param clazz
     */
    private void startActivity(Class<?> clazz) {
        // Overload for opening a second-level screen. It takes the trimmed login fields into email
        // and pwd, replacing any register values held there, and passes both as extras under
        // emailKey and pwdKey.
        email = et_username.getText().toString().trim();
        pwd = et_pwd.getText().toString().trim();
        Intent intent = new Intent(this, clazz);
        intent.putExtra(emailKey, email);
        intent.putExtra(pwdKey, pwd);
        startActivity(intent);
    }

    /**
     * Debug log helper that adds a fixed dotted prefix so these messages stand out in LogUtil
     * output.
     */
    private void d(String s) {
        LogUtil.d(this, ".........." + s);
    }
}
