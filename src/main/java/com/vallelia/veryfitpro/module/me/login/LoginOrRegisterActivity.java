/*
 * Login and registration screen: two tabs switch between a login form and a register form, and
 * each form's submit button is enabled only while both of its fields hold more than five
 * characters. onClick is the single entry for all bound clicks, guarded by a network check and by
 * isLoginOrRegister, which is true while a request is in flight. login and register validate
 * input, show a spinning "requesting" state and hand the credentials to the presenter; the
 * presenter's loginResult and registerResult callbacks show a message and reset the button state.
 * Saved email, password and the remember-password flag are read from SPUtils in initData and
 * onResume.
 */
package com.vallelia.veryfitpro.module.me.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.utils.SPUtils;
import com.id.app.comm.lib.utils.ToastUtil;
import com.id.app.comm.lib.utils.ViewUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.module.me.MineInfoActivity;
import com.vallelia.veryfitpro.util.DataVaildUtil;
import com.vallelia.veryfitpro.util.DialogUtil;

/**
 * @description: 登录注册页面
 */
public class LoginOrRegisterActivity extends BaseActivity<LoginOrRegisterPresenter> implements ILoginOrRegiserView {

    TextView tvLogin;
    TextView tvRegister;
    TextView tvRegisterText;
    TextView tvLoginText;
    EditText etUsername;
    EditText etRegisterEmail;
    EditText etRegisterPwd;
    EditText etPwd;
    LinearLayout llLogin;
    ImageView ivDeleteUsername;
    ImageView ivPwd;
    ImageView ivDeleteRigisterEmail;
    View ivDeleteRegisterPwd;
    ImageView ivRegister;
    LinearLayout llRegister;
    RelativeLayout rlRegister;
    RelativeLayout rlLogin;
    CheckBox cbRememberPwd;
    RelativeLayout llBack;

    TextView tvTitle;
    TextView tvForgetPwd;
    ImageView ivLogin;
    /**
     * Set only by register() and cleared by both result callbacks; it stops a second register
     * request while one is pending.
     */
    private boolean isRegisting;

    /**
     * Shared lock for both forms: setLoginState and setRegisterState set it, the init*State
     * methods and a failed server login clear it, and onClick ignores every click while it is
     * true.
     */
    private boolean isLoginOrRegister = false;//true ing , false not
    private boolean isEnableLogin = true;
    /**
     * Starts false and is recomputed by enableRegister whenever a register field changes or the
     * tab switches; register() refuses to run while it is false.
     */
    private boolean isEnableRegister = false;
    /**
     * Holds whichever address the last login or register attempt used; RetrievePwdClicker passes
     * it to the password-reset screen.
     */
    private String email;
    private String pwd;
    View line;
    TextView tv;
    View line2;
    EditText idCheckCodeEdit;
    ImageView ivDeleteCheckcode;
    Button idCheckCode;



    @Override
    public void initViews() {
        super.initViews();
    }

    /**
     * Target of every listener installed by the ViewBinder; it dispatches on the clicked view's
     * id.
     */
    public void onClick(View view) {
        // This check and the in-flight check below apply to every branch, including the clear-text
        // icons, so those do nothing while offline or while a request runs.
        if (!isNetWorkAndToast()) {
            return;
        }
        if (isLoginOrRegister) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvLogin:
                showLoginOrRegisterUI(true);
                break;
            case R.id.tvRegister:
                showLoginOrRegisterUI(false);
                break;
            case R.id.rl_login:
                login();
                break;
            case R.id.rl_register:
                register();
                break;
            case R.id.iv_delete_username:
                etUsername.setText("");
                break;
            case R.id.iv_delete_email:
                etRegisterEmail.setText("");
                break;
            case R.id.iv_delete_pwd2:
                etRegisterPwd.setText("");
                break;
            case R.id.iv_pwd:
                etPwd.setText("");
                break;
            // Opens FacebookLoginActivity and closes this screen, unlike the forget-password
            // branch which keeps it on the back stack.
            case R.id.ll_fackbook:
                startActivity(FacebookLoginActivity.class);
                finish();
                break;
            case R.id.tv_forget_pwd:
                startActivity(ForgetPwdActivity.class);
                break;

        }
    }

    /**
     * Wires the text watchers first and only then pre-fills the username, so the pre-fill already
     * passes through the watcher logic.
     */
    @Override
    public void initData() {
        commonTitleBarHelper.setTitle(getString(R.string.login_register));
        // Each watcher shows its clear icon when the field is non-empty, hides it otherwise
        // (INVISIBLE, keeping its space), and re-evaluates whether its form's button may be
        // clicked.
        etUsername.addTextChangedListener(new TextWatcherWrapper() {
            @Override
            public void afterTextChanged(Editable s) {
                if (etUsername.getText().toString().length() > 0) {
                    ivDeleteUsername.setVisibility(View.VISIBLE);
                } else {
                    ivDeleteUsername.setVisibility(View.INVISIBLE);
                }
                enableLogin();
            }
        });

        etPwd.addTextChangedListener(new TextWatcherWrapper() {
            @Override
            public void afterTextChanged(Editable s) {
                if (etPwd.getText().toString().length() > 0) {
                    ivPwd.setVisibility(View.VISIBLE);
                } else {
                    ivPwd.setVisibility(View.INVISIBLE);
                }
                enableLogin();
            }
        });
        etRegisterEmail.addTextChangedListener(new TextWatcherWrapper() {
            @Override
            public void afterTextChanged(Editable s) {
                if (etRegisterEmail.getText().toString().length() > 0) {
                    ivDeleteRigisterEmail.setVisibility(View.VISIBLE);
                } else {
                    ivDeleteRigisterEmail.setVisibility(View.INVISIBLE);
                }
                enableRegister();
            }
        });

        etRegisterPwd.addTextChangedListener(new TextWatcherWrapper() {
            @Override
            public void afterTextChanged(Editable s) {
                if (etRegisterPwd.getText().toString().length() > 0) {
                    ivDeleteRegisterPwd.setVisibility(View.VISIBLE);
                } else {
                    ivDeleteRegisterPwd.setVisibility(View.INVISIBLE);
                }
                enableRegister();

            }
        });
        etPwd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return false;
            }
        });
        email = (String) SPUtils.get("emailKey", "");
        // setText fires the watcher attached above, so the clear icon and the login button state
        // are updated from the saved email as well; the explicit visibility call below repeats
        // that for a non-empty email.
        etUsername.setText(email);
        if (!TextUtils.isEmpty(email)) {
            ivDeleteUsername.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(pwd)) {
            ivPwd.setVisibility(View.VISIBLE);
        }

        // Persists the remember-password choice as soon as it changes; onResume reads the same
        // isSavePwd key back.
        cbRememberPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPUtils.put("isSavePwd", isChecked);
            }
        });

    }

    /**
     * Runs on every return to the screen, so the password field is refilled from storage each time
     * rather than only once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // isJumpHuaWei is initialised to false and no code shown sets it, so as the code stands
        // this early return is not taken.
        if (isJumpHuaWei) {
            return;
        }
        pwd = (String) SPUtils.get("pwdKey", "");
        // isSavePwd defaults to true when never stored, so a first launch shows the box checked
        // and fills in whatever pwdKey holds (default empty string).
        boolean isSavePwd = (boolean) SPUtils.get("isSavePwd", true);
        cbRememberPwd.setChecked(isSavePwd);
        if (isSavePwd) {
            // setText triggers the etPwd watcher, which toggles ivPwd and re-runs enableLogin for
            // the restored password.
            etPwd.setText(pwd);
        }
    }

    public void startActivity() {
    }

    /**
     * 登陆返回结果1登陆成功，10011账号不存在，10012密码错误
     *
     * @param errorCode
     * @param exception
     */
    @Override
    public void loginResult(int errorCode, HttpException exception) {
        // For example 10012 and 3504 both show error_pwd; any code without a case, such as 10013,
        // shows the generic login_error.
        switch (errorCode) {
            case 1:
                showToast(R.string.login_success_tip);
                finish();
                break;
            case 10011:
                showToast(R.string.accout_not_exist);
                break;
            case 10012://密码错误
                showToast(R.string.error_pwd);
                break;
            case 3504://账号或密码错误
                showToast(R.string.error_pwd);
                break;
            default:
                showToast(R.string.login_error);
                break;
        }
        // Reset runs for every code, including success after finish(), so the spinner and
        // isLoginOrRegister are always released once a result arrives.
        isRegisting = false;
        initLoginState();
    }

    /**
     * Undoes setLoginState; it makes rlLogin clickable without checking field lengths, unlike
     * enableLogin.
     */
    private void initLoginState() {
        ivLogin.clearAnimation();
        rlLogin.setClickable(true);
        rlLogin.setBackgroundResource(R.drawable.logining_bg_p);
        ivLogin.setVisibility(View.GONE);
        tvLoginText.setText(R.string.login);
        isLoginOrRegister = false;
    }

    /**
     * 注册返回结果：1注册成功，10014该邮箱已经注册过，其它错误
     *
     * @param errorCode
     * @param exception
     */
    @Override
    public void registerResult(int errorCode, HttpException exception) {
        switch (errorCode) {
            case 1:
                showToast(R.string.register_success);
                // On success the screen is replaced by MineInfoActivity instead of being finished
                // back to the caller.
                startActivityAndSelfFinish(MineInfoActivity.class);
                break;

            case 10014:
                // Code 10014 offers two choices through the dialog: LoginClicker switches to the
                // login tab, RetrievePwdClicker opens password reset with the email filled in.
                DialogUtil.showRegisterError(this, new LoginClicker(), new RetrievePwdClicker());
                break;

            default:
                showToast(R.string.register_error_title);
                break;
        }

        // Cleared after every result so a later register attempt is possible again.
        isRegisting = false;
        initRegisterState();

    }

    /**
     * 登陆
     */
    private void login() {
        // The email is trimmed but the password is taken as typed, so spaces in a password are
        // kept.
        email = etUsername.getText().toString().trim();
        pwd = etPwd.getText().toString();
        // Nothing changes and no request is sent when validation fails; the button stays in its
        // normal state.
        if (!DataVaildUtil.vaildEmailAndPwd(email, pwd)) {
            return;
        }
        // The button switches to its busy state before the presenter call, so the in-flight lock
        // is already set when the request starts.
        setLoginState();
        mPersenter.login(email, pwd);
    }

    private void initRegisterState() {
        ivRegister.clearAnimation();
        rlRegister.setClickable(true);
        rlRegister.setBackgroundResource(R.drawable.logining_bg_p);
        ivRegister.setVisibility(View.GONE);
        tvRegisterText.setText(R.string.register_and_login_txt);
        isLoginOrRegister = false;
    }

    /**
     * 注册
     */
    private void register() {
        // Both guards must pass: the fields must have enabled the register button and no earlier
        // request may still be pending.
        if (!isEnableRegister) {
            return;
        }
        //防止多次注册
        if (isRegisting) {
            return;
        }
        email = etRegisterEmail.getText().toString().trim();
        pwd = etRegisterPwd.getText().toString();
        if (!DataVaildUtil.vaildEmailAndPwd(email, pwd)) {
            return;
        }
        // The presenter gets the request first; isRegisting and the busy state are set right
        // after, in the same call.
        mPersenter.register(email, pwd);
        isRegisting = true;
        isRegisting = true;
        setRegisterState();
    }

    /**
     * Busy state for the login button: unclickable, busy background, spinning ivLogin,
     * "requesting" text, and the shared in-flight lock set.
     */
    private void setLoginState() {
        rlLogin.setClickable(false);
        rlLogin.setBackgroundResource(R.drawable.loging_bg);
        ViewUtil.startRotateAnimation(ivLogin);
        tvLoginText.setText(R.string.requesting);
        isLoginOrRegister = true;
    }

    private void setRegisterState() {
        rlRegister.setClickable(false);
        rlRegister.setBackgroundResource(R.drawable.loging_bg);
        ViewUtil.startRotateAnimation(ivRegister);
        tvRegisterText.setText(R.string.requesting);
        isLoginOrRegister = true;
    }

    /**
     * 显示登录或注册UI
     *
     * @param isShowLogin true: 显示登录；false：显示注册
     */
    public void showLoginOrRegisterUI(boolean isShowLogin) {
        // The selected tab's form is shown and the other removed from layout; the selected tab
        // label gets more_sport_color and the other login_font_color.
        llLogin.setVisibility(isShowLogin ? View.VISIBLE : View.GONE);
        llRegister.setVisibility(isShowLogin ? View.GONE : View.VISIBLE);
        tvLogin.setTextColor(isShowLogin ? getResources().getColor(R.color.more_sport_color) : getResources().getColor(R.color.login_font_color));
        tvRegister.setTextColor(isShowLogin ? getResources().getColor(R.color.login_font_color) : getResources().getColor(R.color.more_sport_color));
        // Both forms are re-evaluated so each button reflects its fields after the switch.
        enableLogin();
        enableRegister();
    }


    private void enableLogin() {
        // Requires at least six characters in each field: a 6-char email with a 5-char password
        // leaves the button disabled; 6 and 6 enables it.
        if (etUsername.getText().length() > 5 && etPwd.getText().length() > 5) {
            isEnableLogin = true;
            rlLogin.setClickable(true);
            rlLogin.setBackgroundResource(R.drawable.logining_bg_p);

            // The two statistics events are sent on every text change that leaves both fields long
            // enough, not only once.
            setBaiduStat("J4", "电子邮箱W1");
            setBaiduStat("J5", "密码W1");

        } else {
            isEnableLogin = false;
            rlLogin.setClickable(false);
            rlLogin.setBackgroundResource(R.drawable.loging_bg);
        }
    }


    private void enableRegister() {

        // Same six-character rule as enableLogin, applied to the register email and password
        // fields.
        if (etRegisterEmail.getText().length() > 5 && etRegisterPwd.getText().length() > 5) {
            isEnableRegister = true;
            rlRegister.setClickable(true);
            rlRegister.setBackgroundResource(R.drawable.logining_bg_p);

            setBaiduStat("J10", "电子邮箱W2");
            setBaiduStat("J11", "密码W2");

        } else {
            isEnableRegister = false;
            rlRegister.setClickable(false);
            rlRegister.setBackgroundResource(R.drawable.loging_bg);
        }
    }

    /**
     * 邮箱已注册，点击：返回登陆
     */
    class LoginClicker implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // initLoginState also clears isLoginOrRegister before the login tab is shown.
            initLoginState();
            showLoginOrRegisterUI(true);
        }
    }

    /**
     * 邮箱已注册，点击：找回密码
     */
    class RetrievePwdClicker implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(LoginOrRegisterActivity.this, ForgetPwdActivity.class);
            // email is null until login(), register() or initData has set it; the null check
            // passes an empty string in that case.
            intent.putExtra("emailKey", email == null ? "" : email);
            startActivity(intent);
            finish();
        }
    }

    /**
     * No-op TextWatcher so the watchers in initData only need to override afterTextChanged.
     */
    static class TextWatcherWrapper implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private boolean isJumpHuaWei = false;
    /**
     * Callback pair for a client step followed by a server step: client success enters the busy
     * login state, server success finishes the screen.
     */
    private IHuaWeiLoginView iHuaWeiLoginView = new IHuaWeiLoginView() {

        @Override
        public void clientLoginResult(boolean isSuc) {
            if (isSuc) {
                setLoginState();
            } else {
                ToastUtil.showToast(R.string.login_error);
            }
        }

        @Override
        public void serverLoginResult(boolean isSuc) {
            if (isSuc) {
                ToastUtil.showToast(R.string.login_success_tip);
                finish();
            } else {
                ToastUtil.showToast(R.string.login_error);
                ivLogin.clearAnimation();
                ivLogin.setVisibility(View.GONE);
                tvLoginText.setText(R.string.login);
                isLoginOrRegister = false;
                enableLogin();
            }
        }
    };

    /**
     * Layout that the ViewBinder's ids are looked up in; every id it requires must exist in
     * activity_login.
     */
    @Override
    public int getLayoutResID() {
        return R.layout.activity_login;
    }
}
