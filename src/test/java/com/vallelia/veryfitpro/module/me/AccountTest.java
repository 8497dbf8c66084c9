/*
 * Runs the e-mail account flows from the Me tab against the local CloudServer: sign-up, log-in and
 * its refusals, a second sign-up for a taken address, Facebook log-in, password reset by a mailed
 * code, password change, account closing and signing out. Each test opens home on the Me tab and
 * clicks through to the screen under test with the MeTestSupport helpers. It then checks toasts,
 * login state in CacheHelper, preferences in SPUtils and the account record CloudServer holds.
 * Stored passwords are compared as EncryptUtil.stringToSHA digests, the form the server record
 * holds.
 */
package com.vallelia.veryfitpro.module.me;

import static com.vallelia.veryfitpro.module.me.MeTestSupport.EMAIL;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.PWD;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.click;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.clickInDialog;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.idle;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.lastToast;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.me;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.open;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.openMe;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.register;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.tap;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.type;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.waitForStart;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.utils.EncryptUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.Screens;
import com.vallelia.veryfitpro.cloud.CloudServer;
import com.vallelia.veryfitpro.common.bean.UserBean;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.module.home.MainActivity;
import com.vallelia.veryfitpro.module.me.login.FacebookLoginActivity;
import com.vallelia.veryfitpro.module.me.login.ForgetPwdActivity;
import com.vallelia.veryfitpro.module.me.login.LoginOrRegisterActivity;
import com.vallelia.veryfitpro.module.me.login.LoginOrRegisterPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The e-mail account on the local cloud server, from the Me tab.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest {

    @Before
    public void setUp() throws Exception {
        MeTestSupport.start();
    }

    /** An account registered before, with nobody logged in and no automatic login. */
    private static void registeredAndLoggedOut() {
        register(EMAIL, PWD);
        CacheHelper.getInstance().loginOut();
        // With automatic login off, the next home start does not log the account straight back in.
        SPUtils.put("IS_AUTO_LOGIN", false);
    }

    private static JsonObject account(String email) {
        // CloudServer.account returns the record as JSON text, or null where no account exists, as
        // the tests assert. Use this helper only for accounts that exist.
        return JsonParser.parseString(CloudServer.account(email)).getAsJsonObject();
    }

    @Test
    public void registerFromTheMeTabThenLogInAgainAfterARestart() throws Exception {
        ActivityController<MainActivity> home = openMe();
        MeFragment me = me(home);
        // Logged out, the Me tab shows the register button.
        assertEquals(View.VISIBLE, me.btnRegister.getVisibility());
        me.btnRegister.performClick();
        ActivityController<LoginOrRegisterActivity> login = open(home.get(), LoginOrRegisterActivity.class);
        LoginOrRegisterActivity screen = login.get();
        // one form at a time: logging in first, signing up after the tab's tap
        assertTrue(screen.findViewById(R.id.et_username).isShown());
        assertFalse(screen.findViewById(R.id.et_email).isShown());
        // passwords show as dots
        assertTrue(((EditText) screen.findViewById(R.id.et_pwd)).getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(((EditText) screen.findViewById(R.id.et_pwd2)).getTransformationMethod() instanceof PasswordTransformationMethod);
        // tvRegister switches the screen from the log-in form to the sign-up form.
        tap(screen, R.id.tvRegister);
        assertFalse(screen.findViewById(R.id.et_username).isShown());
        type(screen, R.id.et_email, EMAIL);
        type(screen, R.id.et_pwd2, PWD);
        Screens.save(screen, "me_register");
        tap(screen, R.id.tvRegisterText);

        // A successful sign-up goes on to MineInfoActivity, toasts, finishes the login screen and
        // leaves the user logged in.
        waitForStart(screen, MineInfoActivity.class);
        assertEquals(screen.getString(R.string.register_success), lastToast());
        assertTrue(screen.isFinishing());
        assertTrue(CacheHelper.getInstance().isLogin());
        // The server record holds the SHA digest of the password, not the password itself.
        assertEquals(EncryptUtil.stringToSHA(PWD), account(EMAIL).get("pwd").getAsString());
        login.pause().stop().destroy();
        home.pause().stop().destroy();

        // the process ends: the login of this run is gone, the account stays on the phone
        CacheHelper.getInstance().loginOut();
        ActivityController<MainActivity> again = openMe();
        // No form is filled in: the wait ends once home has logged in on its own and hidden the
        // register button.
        waitUntil(() -> CacheHelper.getInstance().isLogin() && me(again).btnRegister.getVisibility() == View.GONE);
        assertTrue(CacheHelper.getInstance().isLogin());
        assertEquals(View.VISIBLE, me(again).tvUserName.getVisibility());
        again.pause().stop().destroy();
    }

    @Test
    public void shorteningTheSignUpPasswordBelowSixCharactersTurnsTheRegisterButtonOffAgain() throws Exception {
        ActivityController<MainActivity> home = openMe();
        me(home).btnRegister.performClick();
        ActivityController<LoginOrRegisterActivity> login = open(home.get(), LoginOrRegisterActivity.class);
        LoginOrRegisterActivity screen = login.get();
        tap(screen, R.id.tvRegister);
        type(screen, R.id.et_email, EMAIL);
        type(screen, R.id.et_pwd2, PWD);
        assertTrue(screen.findViewById(R.id.rl_register).isClickable());

        // the user deletes back to five characters
        ((EditText) screen.findViewById(R.id.et_pwd2)).getText().delete(5, PWD.length());
        idle();
        assertEquals("secre", ((EditText) screen.findViewById(R.id.et_pwd2)).getText().toString());
        assertFalse(screen.findViewById(R.id.rl_register).isClickable());
        click(screen, R.id.rl_register);
        // With the button off, the click sends nothing: no toast, no account on the server and no
        // login.
        assertNull(lastToast());
        assertNull(CloudServer.account(EMAIL));
        assertFalse(CacheHelper.getInstance().isLogin());
        home.pause().stop().destroy();
    }

    @Test
    public void loginRefusesAnEmptyFieldAnUnknownAccountAndAWrongPassword() throws Exception {
        registeredAndLoggedOut();
        ActivityController<MainActivity> home = openMe();
        me(home).btnRegister.performClick();
        ActivityController<LoginOrRegisterActivity> login = open(home.get(), LoginOrRegisterActivity.class);
        LoginOrRegisterActivity screen = login.get();

        // Both fields are set in every case, because their text stays between attempts.
        type(screen, R.id.et_username, "");
        type(screen, R.id.et_pwd, PWD);
        click(screen, R.id.rl_login);
        // The empty-field refusals toast at once and are asserted without waiting; the server's
        // answers below need waitUntil.
        assertEquals(screen.getString(R.string.empty_email), lastToast());

        type(screen, R.id.et_username, EMAIL);
        type(screen, R.id.et_pwd, "");
        click(screen, R.id.rl_login);
        assertEquals(screen.getString(R.string.empty_pwd), lastToast());

        type(screen, R.id.et_username, "nobody@example.com");
        type(screen, R.id.et_pwd, PWD);
        click(screen, R.id.rl_login);
        waitUntil(() -> screen.getString(R.string.accout_not_exist).equals(lastToast()));
        assertEquals(screen.getString(R.string.accout_not_exist), lastToast());

        type(screen, R.id.et_username, EMAIL);
        type(screen, R.id.et_pwd, "wrong-secret");
        click(screen, R.id.rl_login);
        waitUntil(() -> screen.getString(R.string.error_pwd).equals(lastToast()));
        assertEquals(screen.getString(R.string.error_pwd), lastToast());
        // A wrong password leaves nobody logged in; the right password below finishes the screen
        // and logs in.
        assertFalse(CacheHelper.getInstance().isLogin());

        type(screen, R.id.et_pwd, PWD);
        click(screen, R.id.rl_login);
        waitUntil(screen::isFinishing);
        assertTrue(CacheHelper.getInstance().isLogin());
        assertEquals(screen.getString(R.string.login_success_tip), lastToast());
        home.pause().stop().destroy();
    }

    @Test
    public void registeringAnE_mailTwiceOffersLoginOrPasswordReset() throws Exception {
        registeredAndLoggedOut();
        ActivityController<MainActivity> home = openMe();
        me(home).btnRegister.performClick();
        ActivityController<LoginOrRegisterActivity> login = open(home.get(), LoginOrRegisterActivity.class);
        LoginOrRegisterActivity screen = login.get();
        click(screen, R.id.tvRegister);
        type(screen, R.id.et_email, EMAIL);
        // A different password for the address that is already taken; afterwards the record must
        // still hold the first password's digest.
        type(screen, R.id.et_pwd2, "another123");
        click(screen, R.id.rl_register);
        waitUntil(() -> MeTestSupport.latestDialog() != null && MeTestSupport.latestDialog().isShowing());

        // The dialog's positive button leads to password reset, not to log-in.
        clickInDialog(R.id.positiveButton);
        assertNotNull(waitForStart(screen, ForgetPwdActivity.class));
        assertFalse(CacheHelper.getInstance().isLogin());
        assertEquals(EncryptUtil.stringToSHA(PWD), account(EMAIL).get("pwd").getAsString());
        home.pause().stop().destroy();
    }

    @Test
    public void facebookLoginOpensWithNobodySignedInAndAFacebookIdentityLogsIn() throws Exception {
        ActivityController<MainActivity> home = openMe();
        me(home).btnRegister.performClick();
        ActivityController<LoginOrRegisterActivity> login = open(home.get(), LoginOrRegisterActivity.class);
        // The Facebook row opens FacebookLoginActivity and finishes the login screen.
        click(login.get(), R.id.ll_fackbook);
        ActivityController<FacebookLoginActivity> facebook = open(login.get(), FacebookLoginActivity.class);
        assertTrue(login.get().isFinishing());
        assertNotNull(facebook.get().findViewById(R.id.login_button));
        Screens.save(facebook.get(), "me_facebook_login");
        assertTrue(Screens.texts(facebook.get().findViewById(R.id.layout_parent)).contains("facebook login"));
        assertNull(AccessToken.getCurrentAccessToken());
        assertFalse(CacheHelper.getInstance().isLogin());
        facebook.pause().stop().destroy();

        // what the screen hands the app once Facebook has signed the user in
        UserBean[] user = new UserBean[1];
        // onFaild stores nothing, so a failed request leaves user[0] null and the wait below does
        // not end.
        new LoginOrRegisterPresenter().loginWithFacebookOpenId("fb-1001", "token", "http://127.0.0.1/none.png", "Fb Runner",
                new IHttpCallback<UserBean>() {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        user[0] = userBean;
                    }

                    @Override
                    public void onFaild(HttpException e) {
                    }
                });
        waitUntil(() -> user[0] != null);
        assertTrue(CacheHelper.getInstance().isLogin());
        assertTrue((boolean) SPUtils.get("IS_FACEBOOK_LOGIN", false));
        // The server keys a Facebook account as "3:" followed by the open id.
        assertEquals("Fb Runner", account("3:fb-1001").get("username").getAsString());
        home.pause().stop().destroy();
    }

    @Test
    public void resetAForgottenPasswordWithTheMailedCode() throws Exception {
        registeredAndLoggedOut();
        ActivityController<MainActivity> home = openMe();
        me(home).btnRegister.performClick();
        ActivityController<LoginOrRegisterActivity> login = open(home.get(), LoginOrRegisterActivity.class);
        click(login.get(), R.id.tv_forget_pwd);
        ActivityController<ForgetPwdActivity> forget = open(login.get(), ForgetPwdActivity.class);
        ForgetPwdActivity screen = forget.get();
        Screens.save(screen, "me_forget_pwd");
        assertTrue(Screens.texts(screen.findViewById(R.id.layout_parent)).contains(screen.getString(R.string.retrieve_pwd)));
        assertTrue(((EditText) screen.findViewById(R.id.et_pwd)).getTransformationMethod() instanceof PasswordTransformationMethod);

        // The code field stays hidden until a code has been sent.
        assertFalse(screen.findViewById(R.id.et_code).isShown());
        type(screen, R.id.et_account, "nobody@example.com");
        tap(screen, R.id.tvRetrieve);
        waitUntil(() -> screen.getString(R.string.email_no_register).equals(lastToast()));
        assertEquals(screen.getString(R.string.email_no_register), lastToast());
        // An unregistered address sends no mail at all.
        assertTrue(CloudServer.received("mail").isEmpty());

        type(screen, R.id.et_account, EMAIL);
        tap(screen, R.id.tvRetrieve);
        waitUntil(() -> !CloudServer.received("mail").isEmpty() && MeTestSupport.latestDialog() != null
                && MeTestSupport.latestDialog().isShowing());
        // The code is read from the mail the server received, so the test can type it.
        String code = JsonParser.parseString(CloudServer.received("mail").get(0)).getAsJsonObject().get("code").getAsString();
        assertTrue(Screens.save(MeTestSupport.latestDialog().getWindow().getDecorView(), "me_forget_pwd_sent").contains("A verification code was sent to your email. Enter it to set a new password."));
        clickInDialog(R.id.positiveButton);
        assertFalse(screen.findViewById(R.id.et_account).isShown());

        // Appending a 9 makes the code wrong: the reset is refused and the stored digest stays the
        // old password's.
        type(screen, R.id.et_code, code + "9");
        type(screen, R.id.et_pwd, "renewed123");
        tap(screen, R.id.btn_reset_pwd);
        waitUntil(() -> screen.getString(R.string.input_validate_error).equals(lastToast()));
        assertEquals(screen.getString(R.string.input_validate_error), lastToast());
        assertEquals(EncryptUtil.stringToSHA(PWD), account(EMAIL).get("pwd").getAsString());

        type(screen, R.id.et_code, code);
        // Only the code is typed again; et_pwd still holds renewed123 from before.
        tap(screen, R.id.btn_reset_pwd);
        waitUntil(screen::isFinishing);
        assertEquals(screen.getString(R.string.reset_pwd_success), lastToast());
        assertEquals(EncryptUtil.stringToSHA("renewed123"), account(EMAIL).get("pwd").getAsString());

        // Logging in with the new password shows that the server accepts it.
        new LoginOrRegisterPresenter().login(EMAIL, "renewed123");
        waitUntil(() -> CacheHelper.getInstance().isLogin());
        assertTrue(CacheHelper.getInstance().isLogin());
        home.pause().stop().destroy();
    }

    @Test
    public void changeThePasswordThenCloseTheAccount() throws Exception {
        register(EMAIL, PWD);
        ActivityController<MainActivity> home = openMe();
        // The Me tab's system row opens the settings screen.
        me(home).getView().findViewById(R.id.il_sys_systems).performClick();
        ActivityController<SysSettingsActivity> settings = open(home.get(), SysSettingsActivity.class);
        assertEquals(View.VISIBLE, settings.get().findViewById(R.id.ilv_account_management).getVisibility());
        click(settings.get(), R.id.ilv_account_management);
        ActivityController<AccountManagementActivity> account = open(settings.get(), AccountManagementActivity.class);
        assertEquals(account.get().getString(R.string.change_password),
                ((TextView) account.get().findViewById(R.id.ilv_change_psw).findViewById(R.id.lable)).getText().toString());
        tap(account.get(), R.id.ilv_change_psw);
        ActivityController<ChangePasswordActivity> change = open(account.get(), ChangePasswordActivity.class);
        ChangePasswordActivity screen = change.get();
        Screens.save(screen, "me_change_password");
        // its title in the bar, the passwords as dots
        assertTrue(Screens.texts(screen.findViewById(R.id.layout_parent)).contains(screen.getString(R.string.change_password)));
        // the form reads as the code takes it: current password, new one, again, then the button
        int[] form = {R.id.cet_old_psw, R.id.cet_new_psw, R.id.cet_psw_confirm, R.id.btn_commit};
        // Each field must sit above the next. The loop checks the transformation of form[i - 1]
        // only, so btn_commit, last in the array, is never cast to EditText.
        for (int i = 1; i < form.length; i++) {
            assertTrue(screen.findViewById(form[i - 1]).getTop() < screen.findViewById(form[i]).getTop());
            assertTrue(((EditText) screen.findViewById(form[i - 1])).getTransformationMethod() instanceof PasswordTransformationMethod);
        }

        type(screen, R.id.cet_old_psw, PWD);
        type(screen, R.id.cet_new_psw, "changed123");
        type(screen, R.id.cet_psw_confirm, "changed124");
        click(screen, R.id.btn_commit);
        // Mismatched new passwords are refused with an immediate toast, read without any wait.
        assertEquals(screen.getString(R.string.input_validate_error), lastToast());

        type(screen, R.id.cet_old_psw, "wrong-secret");
        // The old password is now wrong but the two new ones match; cet_new_psw still holds
        // changed123 from before.
        type(screen, R.id.cet_psw_confirm, "changed123");
        click(screen, R.id.btn_commit);
        waitUntil(() -> screen.getString(R.string.error_pwd).equals(lastToast()));
        assertEquals(screen.getString(R.string.error_pwd), lastToast());
        assertFalse(screen.isFinishing());

        type(screen, R.id.cet_old_psw, PWD);
        click(screen, R.id.btn_commit);
        waitUntil(screen::isFinishing);
        assertEquals(screen.getString(R.string.change_password_success), lastToast());
        assertEquals(EncryptUtil.stringToSHA("changed123"), account(EMAIL).get("pwd").getAsString());
        assertEquals("changed123", SPUtils.get("pwdKey", ""));
        change.pause().stop().destroy();

        click(account.get(), R.id.ilv_close_account);
        clickInDialog(R.id.positiveButton);
        waitUntil(account.get()::isFinishing);
        // Closing the account removes the server record, logs out and opens
        // LoginOrRegisterActivity.
        assertNull(CloudServer.account(EMAIL));
        assertFalse(CacheHelper.getInstance().isLogin());
        assertNotNull(waitForStart(account.get(), LoginOrRegisterActivity.class));
        home.pause().stop().destroy();
    }

    @Test
    public void signOutAfterABackup() throws Exception {
        register(EMAIL, PWD);
        ActivityController<MainActivity> home = openMe();
        me(home).getView().findViewById(R.id.il_sys_systems).performClick();
        ActivityController<SysSettingsActivity> settings = open(home.get(), SysSettingsActivity.class);
        SysSettingsActivity screen = settings.get();
        assertEquals(View.VISIBLE, screen.btnSingOut.getVisibility());
        assertEquals(screen.getString(R.string.sign_out), screen.btnSingOut.getText().toString());
        assertFalse(screen.findViewById(R.id.progressbar).isShown());

        click(screen, R.id.btnSingOut);
        // a dialog that asks its question, not a page
        Dialog dialog = MeTestSupport.latestDialog();
        // getRootView climbs to the root of the dialog's window, the whole content the dialog
        // shows.
        View content = dialog.findViewById(R.id.tvSynchro).getRootView();
        assertTrue(Screens.save(content, "me_sign_out").contains(screen.getString(R.string.dialog_synchro_title)));
        // The row holding tvSynchro takes less than half of the root's height, so the dialog does
        // not fill the page.
        assertTrue(((View) dialog.findViewById(R.id.tvSynchro).getParent()).getHeight() < content.getHeight() / 2);
        clickInDialog(R.id.tvSynchro);
        waitUntil(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertFalse(CacheHelper.getInstance().isLogin());
        assertFalse((boolean) SPUtils.get("IS_AUTO_LOGIN", true));
        // After signing out, automatic login is off and the server record has gained a dataUrl.
        assertTrue(account(EMAIL).has("dataUrl"));
        home.pause().stop().destroy();
    }
}
