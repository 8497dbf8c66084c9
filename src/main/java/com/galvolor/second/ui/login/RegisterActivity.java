/*
 * Registration screen: the account field is prefilled, and one onClick switch handles clearing the
 * account, showing or hiding the password, sending a code and registering. sendCode copies the
 * trimmed account into the phone field and asks ACUtil to send a verification code. register then
 * checks that stored phone and the typed password with DataVaildUtil. success and error take a
 * user record or an exception. On success the user is stored in MyApplication, auto-login is
 * enabled and PersonalInformationActivity is opened.
 */
package com.galvolor.second.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bradalin.cloudservice.VoidCallback;
import com.bradalin.service.ACException;
import com.bradalin.service.ACUserInfo;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.model.ACUtil;
import com.galvolor.second.common.utils.DataVaildUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.LogUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.ui.myself.PersonalInformationActivity;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    private Activity activity;
    private EditText et_username;
    private EditText et_pwd;
    private EditText et_verifyCode;
    private ImageView iv_see;
    /**
     * Starts true, but setPwdHideOrShow only runs after a tap on iv_see, so the first look of the
     * password field comes from the layout.
     */
    private boolean pwdIsHide = true;
    private View iv_delete;
    private View btn_regisger;
    private View btn_send_code;
    /**
     * Written only by sendCode, so it holds the account as it was when a code was last requested,
     * or null if no code has been requested.
     */
    private String phone;
    private String code;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_register);
        activity = this;
        et_username = (EditText) findViewById(R.id.et_username);
        et_pwd = (EditText) findViewById(R.id.et_pwd);
        et_verifyCode = (EditText) findViewById(R.id.et_verifyCode);
        btn_regisger = findViewById(R.id.btn_regisger);
        btn_regisger.setOnClickListener(this);
        iv_delete = findViewById(R.id.iv_delete);
        iv_delete.setOnClickListener(this);
        btn_send_code = findViewById(R.id.btn_send_code);
        btn_send_code.setOnClickListener(this);
        et_username.setText("demo.user@mail.example");
        iv_see = (ImageView) findViewById(R.id.iv_see);
        iv_see.setOnClickListener(this);
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back row closes this screen without any other cleanup.
                activity.finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete:
                et_username.setText("");
                break;
            case R.id.iv_see:
                // Flip first, then apply: the first tap sets the flag to false, which masks the
                // password.
                pwdIsHide = !pwdIsHide;
                setPwdHideOrShow();
                break;
            case R.id.btn_send_code:
                sendCode();

                break;
            case R.id.btn_regisger:
                register();
                break;
        }
    }

    private void setPwdHideOrShow() {
        if (pwdIsHide) {
            // When pwdIsHide is true the characters are shown in plain text and the pwd_see icon
            // is used; when it is false they are masked with the register_pwd icon.
            et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            iv_see.setImageResource(R.drawable.pwd_see);
        } else {
            et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            iv_see.setImageResource(R.drawable.register_pwd);
        }
        // Asks for a redraw so the new transformation shows at once.
        et_pwd.postInvalidate();
    }

    private void sendCode() {
        phone = et_username.getText().toString().trim();
        ACUtil.getInstance().sendCode(phone, new VoidCallback() {
            @Override
            public void success() {

            }

            @Override
            public void error(ACException e) {

            }
        });
    }

    private void register() {
        // Reads the phone captured by sendCode, not the field's current text, so edits made after
        // sending the code are not seen here.
        String phome = phone;
        String pwd = et_pwd.getText().toString();
        String code = et_verifyCode.getText().toString();
//        valid phone pwd
        if (DataVaildUtil.vaildEmailAndPwd(this, phome, pwd)) {

        }
    }

    /**
     * Stores the returned user in MyApplication before enabling auto-login, so later screens find
     * a current user.
     */
    public void success(ACUserInfo v) {
        DialogUtil.showToast(this, "success");
        d("register success,success"+v.getUserId());
        MyApplication.getInstance().setUserInfo(v);
        // 更新登录状态
        SPUtils.put("IS_AUTO_LOGIN", true);
        // The screen is finished after PersonalInformationActivity starts, so Back does not return
        // to registration.
        startActivity(new Intent(this, PersonalInformationActivity.class));
        this.finish();
    }

    public void error(ACException e) {
        DialogUtil.showToast(this, "error"+e.getMessage());
        e.printStackTrace();
        d("register error");
    }

    /**
     * Passes the message to LogUtil with a run of dots in front of it.
     */
    private void d(String s){
        LogUtil.d(this,".........."+s);
    }
}
