/*
 * Registration screen that also routes to the other sign-in screens. Taps go through onClick,
 * which needs a network connection for every view except clearing the user name and toggling
 * password visibility. The email and pwd fields are refreshed from the edit boxes by enableBtn on
 * each edit, and again by sendCode, register and the startActivity helper, so later callbacks see
 * the latest typed values. Registration is a chain: register checks whether the account exists,
 * realRegister creates it, and login then signs in and opens the personal information screen. A
 * countdown timer keeps the send-code button disabled for about a minute, and a broadcast receiver
 * lets another screen close this one.
 */
package com.galvolor.second.ui.login;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.cloudservice.VoidCallback;
import com.bradalin.service.ACException;
import com.bradalin.service.ACMsg;
import com.bradalin.service.ACUserInfo;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.model.ACUtil;
import com.galvolor.second.common.model.web.LoginModel;
import com.galvolor.second.common.utils.AppUtil;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.DataVaildUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.LogUtil;
import com.galvolor.second.common.utils.NetWorkUtil;
import com.vallelia.veryfitpro.module.NormalToast;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.ScreenUtil;
import com.galvolor.second.ui.login.abcloud.ForgetPwdActivity;
import com.galvolor.second.ui.myself.PersonalInformationActivity;
import com.galvolor.second.ui.services.SynchrodataService;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Fallback email that initData gets when nothing is stored under emailKey.
     */
    public static final String myEmail = "user@mail.example";
    /**
     * Extra and preference key names used by the screens started from here; LoginSolmezaActivity
     * uses the same strings for its own stored values.
     */
    public static final String emailKey = "emailKey";
    public static final String pwdKey = "pwdKey";
    private View ll_fackbook;
    private Activity activity;
    private EditText et_username;
    private EditText et_pwd;
    private EditText et_verifyCode;
    private View ll_solmeza;
    private View btn_register;
    private String email;
    private String pwd;
    private Timer timer;
    private Button btn_send_code;
    /**
     * Seconds left on the send-code countdown; sendCode resets it to 60 and SendCodeTask
     * decrements it once per tick.
     */
    private int time = 60;
    private ImageView iv_see;
    /**
     * Starts false, so the first tap on iv_see makes the password readable; see setPwdHideOrShow.
     */
    private boolean pwdIsHide = false;
    private LoginModel loginModel = new LoginModel();
    private View iv_delete;
    /**
     * Set while an existence check or registration request is in flight, so a second register tap
     * is ignored; each callback path clears it again.
     */
    private boolean isRegisting = false;
    public static final String USER_ID = "user_id";
    public static final String ACTION_FACEBOOK_LOGIN = "ACTION_FACEBOOK_LOGIN";
    /**
     * Action that FinishedRecived listens for; LoginSolmezaActivity broadcasts it from its success
     * method.
     */
    public static final String ACTION_LOGINACTIVITY_FINISHED = "ACTION_LOGINACTIVITY_FINISHED";
    public static final String IS_AUTO_LOGIN = "IS_AUTO_LOGIN";
    /**
     * Created lazily by registerFinishedReceiver; null means nothing is registered, which
     * onDestroy checks before unregistering.
     */
    private FinishedRecived finishedRecived;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_login);
        activity = this;

        et_username = (EditText) findViewById(R.id.et_username);
        et_pwd = (EditText) findViewById(R.id.et_pwd);
        et_verifyCode = (EditText) findViewById(R.id.et_verifyCode);
        ll_fackbook = findViewById(R.id.ll_fackbook);
        ll_fackbook.setOnClickListener(this);
        ll_solmeza = findViewById(R.id.ll_solmeza);
        ll_solmeza.setOnClickListener(this);
        btn_register = findViewById(R.id.btn_register);
        btn_register.setOnClickListener(this);
        btn_send_code = (Button) findViewById(R.id.btn_send_code);
        btn_send_code.setOnClickListener(this);
        // Hands this activity to the login model before any of its requests are made from the
        // click handlers.
        loginModel.setmActivity(this);

        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        // Logs the default locale's country and its full form through d.
        d("Locale.getDefault().getCountry():" + Locale.getDefault().getCountry());
        d("Locale.getDefault():" + Locale.getDefault().toString());


        //隐身切换键
        iv_see = (ImageView) findViewById(R.id.iv_see);
        iv_see.setOnClickListener(this);
        iv_delete = findViewById(R.id.iv_delete);
        iv_delete.setOnClickListener(this);
    }

    /**
     * Flips pwdIsHide and applies the matching transformation. True shows the text as typed with
     * the pwd_see icon, and false masks it with the pwd_hide icon. Example: from the initial
     * false, one tap gives true and readable text, and a second tap masks it again.
     */
    private void setPwdHideOrShow() {
        pwdIsHide = !pwdIsHide;
        if (pwdIsHide) {
            et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            iv_see.setImageResource(R.drawable.pwd_see);
        } else {
            et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            iv_see.setImageResource(R.drawable.pwd_hide);
        }
        // Schedules a redraw so the new transformation shows at once.
        et_pwd.postInvalidate();
    }

    /**
     * Adds a title bar with an empty title whose back action finishes the activity, hides its
     * right-hand area and makes its background transparent.
     */
    private void initHeader() {
        //---------------header_layout----------------
        CommonTitleBarUtil.addTitleAll(activity, 0, "", 0, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        }, null);
        CommonTitleBarUtil.getTitleLayoutRight(activity).setVisibility(View.INVISIBLE);
        CommonTitleBarUtil.setTitleLayoutAllBackground(activity, new ColorDrawable(Color.TRANSPARENT));
    }


    @Override
    public void initData() {
        // Reads the stored email, falling back to myEmail, and the stored password, falling back
        // to an empty string; enableBtn overwrites both fields as soon as either edit box changes.
        email = (String) SPUtils.get(this, LoginActivity.emailKey, LoginActivity.myEmail);
        pwd = (String) SPUtils.get(this, pwdKey, "");
        if (MyApplication.DEBUG) {
        }
    }

    /**
     * Runs only when the network check passes. It shows a wait dialog and signs in with fixed
     * credentials; on success it stores the user info in the application, opens the personal
     * information screen, starts the sync service and finishes, while on error it only dismisses
     * the dialog.
     */
    private void autoLogin() {
        if (isNetWork()) {
            DialogUtil.showWaitDialog(this, null);
            loginModel.login("tester@mail.example", "PASSWORD_PLACEHOLDER", new PayloadCallback<ACUserInfo>() {
                @Override
                public void success(ACUserInfo data) {
                    DialogUtil.showToast(LoginActivity.this, R.string.login_success_tip);
                    DialogUtil.dismissWaitDialog();
                    MyApplication.getInstance().setUserInfo(data);
                    startActivity(new Intent(LoginActivity.this, PersonalInformationActivity.class));
                    startService(new Intent(LoginActivity.this, SynchrodataService.class));
                    finish();
                }

                @Override
                public void error(ACException e) {
                    DialogUtil.dismissWaitDialog();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // The id checks come first and short-circuit, so clearing the name and toggling visibility
        // work offline and never trigger the no-network toast. Any other view goes through
        // isNetWork, which drops the click when disconnected.
        if (v.getId() == R.id.iv_delete || v.getId() == R.id.iv_see || isNetWork()) {
            switch (v.getId()) {
                case R.id.ll_fackbook:
                    // Opens the Facebook sign-in screen only when AppUtil reports the app as
                    // installed; otherwise it shows an error toast.
                    if (AppUtil.isInstallFackbook(this)) {
                        fackbookLogin();
                    } else {
                        NormalToast.showToast(this, getString(R.string.share_error_facebook), 1000);
                    }

                    break;
                case R.id.ll_solmeza:
                    solmezaLogin();
                    break;
                case R.id.iv_delete:
                    et_username.setText("");
                    break;
                case R.id.iv_see:
                    setPwdHideOrShow();
                    break;
                case R.id.btn_send_code:
                    sendCode();
                    break;
                case R.id.btn_register:
                    register();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reads and trims both boxes. Only when DataVaildUtil accepts them does it start the countdown
     * and ask the cloud service to send a code to the email. The timer runs SendCodeTask with no
     * delay and a 1000 ms period, and the button stays disabled until that task re-enables it. A
     * failed request only logs and toasts the message, so the countdown keeps running.
     */
    private void sendCode() {
        email = et_username.getText().toString().trim();
        pwd = et_pwd.getText().toString().trim();
        if (DataVaildUtil.vaildEmailAndPwd(this, email, pwd)) {
            time = 60;
            // A new Timer replaces the field on each call; disabling the button right after means
            // a second tap cannot start another countdown while one is running.
            timer = new Timer();
            timer.schedule(new SendCodeTask(), 0, 1000);
            btn_send_code.setEnabled(false);
            ACUtil.getInstance().sendCode(email, new VoidCallback() {

                @Override
                public void success() {
                }

                @Override
                public void error(ACException e) {
                    e.printStackTrace();
                    d("register e.getMessage()" + e.getMessage());
                    DialogUtil.showToast(LoginActivity.this, "" + e.getMessage());
                }
            });
        }
    }

    /**
     * Both fackbookLogin and solmezaLogin pass the typed email and password through the
     * startActivity helper, then finish this screen.
     */
    private void fackbookLogin() {
        startActivity(FackbookLoginActivity.class);
        finish();
    }

    private void solmezaLogin() {
        startActivity(LoginSolmezaActivity.class);
        finish();
    }

    /**
     * Ignores taps while isRegisting is set. After validation it asks the model whether the email
     * already has an account. True clears the flag and shows the register-error dialog offering
     * sign-in or password recovery. False moves on to realRegister with the flag still set. A
     * failed check clears the flag and shows a register error toast.
     */
    private void register() {
        d("isRegisting:" + isRegisting);
        if (!isRegisting) {
            email = et_username.getText().toString().trim();
            pwd = et_pwd.getText().toString().trim();
            if (DataVaildUtil.vaildEmailAndPwd(this, email, pwd)) {
                isRegisting = true;
                loginModel.checkExist(email, new PayloadCallback<Boolean>() {
                    @Override
                    public void success(Boolean result) {
                        d("checkExist   aBoolean:" + result);
                        if (result) {
                            isRegisting = false;
                            DialogUtil.showRegisterError(LoginActivity.this, new LoginClicker(), new RetrievePwdClicker());
                        } else {
                            realRegister();
                        }
                    }

                    @Override
                    public void error(ACException e) {
                        e.printStackTrace();
                        DialogUtil.showToast(R.string.register_error_title);
                        isRegisting = false;
                    }
                });
            }
        }
    }

    private void realRegister() {
        // Creates the account with a single-space string as the first argument, plus the email and
        // pwd fields. Success clears the flag, shows a toast and signs straight in through login.
        // On failure the flag is also cleared.
        loginModel.register(" ", email, pwd, new PayloadCallback<ACMsg>() {
            @Override
            public void success(ACMsg data) {
                isRegisting = false;
                DialogUtil.showToast(R.string.register_success);
                login();
            }

            @Override
            public void error(ACException e) {
                isRegisting = false;
                e.printStackTrace();
                // Guards the equals call on the message. The account-exists dialog appears when
                // the message matches the account_already_exist string or the error code is 3502;
                // a null message or any other error gives the generic register error toast.
                if (e.getMessage() != null) {
                    // 账号已存在时提示去登录或找回密码
                    if (e.getMessage().equals(getString(R.string.account_already_exist)) || e.getErrorCode() == 3502) {
                        DialogUtil.showRegisterError(LoginActivity.this, new LoginClicker(), new RetrievePwdClicker());
                    } else {
                        DialogUtil.showToast(R.string.register_error_title);
                    }
                } else {
                    DialogUtil.showToast(R.string.register_error_title);
                }
            }
        });
    }


    /**
     * Dialog action that switches to the account sign-in screen.
     */
    class LoginClicker implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            solmezaLogin();
        }
    }

    /**
     * Dialog action that opens password recovery with the current email, or an empty string when
     * email is null, then finishes this screen.
     */
    class RetrievePwdClicker implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(LoginActivity.this, ForgetPwdActivity.class);
            intent.putExtra(emailKey, email == null ? "" : email);
            startActivity(intent);
            finish();
        }
    }


    /**
     * Runs on the Timer's own thread, so every view change is posted with runOnUiThread. Each tick
     * posts the remaining-seconds label, then decrements time. When time reaches 0 the timer is
     * cancelled and cleared, and the button is re-enabled with its send_code label. Trace:
     * starting at 60, the sixtieth tick, about 59 s after the first, brings time to 0 and restores
     * the button.
     */
    private class SendCodeTask extends TimerTask {

        @Override
        public void run() {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    btn_send_code.setText(time + "s后重新发送");
                }
            });
            time--;
            if (time == 0) {
                // The null check keeps this step from touching a timer that onDestroy has already
                // cancelled and cleared.
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        btn_send_code.setEnabled(true);
                        btn_send_code.setText(getString(R.string.send_code));
                    }
                });
            }

        }

    }


    /**
     * Signs in with the email and pwd fields as they stand when called. Success opens the personal
     * information screen and finishes; failure shows the exception message in a toast.
     */
    private void login() {
        loginModel.login(email, pwd, new PayloadCallback<ACUserInfo>() {
            @Override
            public void success(ACUserInfo data) {
                startActivity(new Intent(LoginActivity.this, PersonalInformationActivity.class));
                finish();
            }

            @Override
            public void error(ACException e) {
                e.printStackTrace();
                DialogUtil.showToast(LoginActivity.this, "" + e.getMessage());
            }
        });
    }


    @Override
    public void initEvent() {
        // Each watcher shows its field's action icon only while the field has text, then
        // re-evaluates the register button through enableBtn.
        et_username.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (et_username.getText().toString().length() > 0) {
                    iv_delete.setVisibility(View.VISIBLE);
                } else {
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
                if (et_pwd.getText().toString().length() > 0) {
                    iv_see.setVisibility(View.VISIBLE);
                } else {
                    iv_see.setVisibility(View.INVISIBLE);
                }
                enableBtn();
            }
        });
    }

    @Override
    protected void setNavigationBar() {
        ScreenUtil.setLoginNavigationBar(this);
    }

    /**
     * Copies both trimmed boxes into email and pwd and enables register only when neither is
     * empty, so whitespace-only input counts as empty.
     */
    private void enableBtn() {
        email = et_username.getText().toString().trim();
        pwd = et_pwd.getText().toString().trim();
        if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(pwd)) {
            btn_register.setEnabled(true);
        } else {
            btn_register.setEnabled(false);
        }
    }

    /**
     * Returns whether NetWorkUtil reports a connection, and shows the no-network toast as a side
     * effect when it does not.
     */
    private boolean isNetWork() {
        if (!NetWorkUtil.isNetWorkConnected(this)) {
            DialogUtil.showToast(this, getString(R.string.no_network));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Finishes this activity on any broadcast it receives; it is registered only for
     * ACTION_LOGINACTIVITY_FINISHED.
     */
    class FinishedRecived extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            d("getAction:" + intent.getAction());
            finish();
        }

    }

    /**
     * The null check means repeated calls register the receiver once.
     */
    private void registerFinishedReceiver() {
        if (finishedRecived == null) {
            finishedRecived = new FinishedRecived();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ACTION_LOGINACTIVITY_FINISHED);
            registerReceiver(finishedRecived, filter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (finishedRecived != null) {
            unregisterReceiver(finishedRecived);
        }
        // Stops a countdown that is still running, so SendCodeTask does not keep posting updates
        // to a destroyed screen.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Overload used by the sign-in routes. It refreshes email and pwd from the edit boxes and
     * passes them as extras under emailKey and pwdKey to the target screen.
     */
    private void startActivity(Class<?> class1) {
        email = et_username.getText().toString().trim();
        pwd = et_pwd.getText().toString().trim();
        Intent intent = new Intent(this, class1);
        intent.putExtra(emailKey, email);
        intent.putExtra(pwdKey, pwd);
        startActivity(intent);
    }



    /**
     * Logging helper that adds a run of dots before each message and passes it to LogUtil with
     * this activity.
     */
    private void d(String info) {
        LogUtil.d(this, ".........." + info);
    }
}
