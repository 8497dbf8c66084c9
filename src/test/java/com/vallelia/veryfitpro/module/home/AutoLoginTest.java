package com.vallelia.veryfitpro.module.home;

import static com.vallelia.veryfitpro.module.home.HomeTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.cloud.CloudServer;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.module.UIAutoTest;
import com.vallelia.veryfitpro.module.me.login.LoginOrRegisterPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * An account stored on an earlier run logs in again when the home screen starts.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoLoginTest {
    private static final String EMAIL = "walker@example.com";
    private static final String PWD = "secret123";
    private ActivityController<MainActivity> home;

    @Before
    public void setUp() throws Exception {
        HomeTestSupport.startedBefore();
        CloudServer.reset();
        HomeTestSupport.bindWatch();
        // Registering keeps the e-mail and password on the phone, as on an earlier run.
        new LoginOrRegisterPresenter().register(EMAIL, PWD);
        waitUntil(() -> CacheHelper.getInstance().isLogin());
        assertTrue(CacheHelper.getInstance().isLogin());
        // A new start: the login itself lives only in memory.
        CacheHelper.getInstance().setLogin(false);
        UIAutoTest.isLoginComplete = false;
    }

    @After
    public void tearDown() {
        home.pause().stop().destroy();
        CacheHelper.getInstance().loginOut();
    }

    private static JsonObject account() {
        return JsonParser.parseString(CloudServer.account(EMAIL)).getAsJsonObject();
    }

    @Test
    public void theStoredAccountLogsInAtStartAndKeepsTheSession() {
        home = HomeTestSupport.openHome();
        waitUntil(() -> CacheHelper.getInstance().isLogin() && account().has("lastUseTime"));
        assertTrue(CacheHelper.getInstance().isLogin());
        // The session is the server's user: the app marks its last use under that user's id.
        assertEquals(account().get("id").getAsString(), CacheHelper.getInstance().getUserId());
        assertTrue(account().has("lastUseTime"));
    }

    @Test
    public void aPasswordTheServerRefusesLeavesTheAppLoggedOut() {
        SPUtils.put("pwdKey", "not-the-password");
        home = HomeTestSupport.openHome();
        waitUntil(() -> UIAutoTest.isLoginComplete);
        assertTrue(UIAutoTest.isLoginComplete);
        assertFalse(CacheHelper.getInstance().isLogin());
        assertFalse(account().has("lastUseTime"));
    }
}
