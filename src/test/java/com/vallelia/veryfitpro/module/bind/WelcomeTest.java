/*
 * Tests the launcher flow: the splash, the three-page guide, and the agreement dialog that "use
 * now" opens on the last page. The SPUtils keys "first_start_app" and "agreed_user_agreement"
 * decide the route. A fresh phone goes from the splash to the guide. A later start that has the
 * agreement goes to the home screen. A later start without it reopens the guide, with an extra
 * that lands it on the last page with the dialog up. The helpers put the guide on page index 2 and
 * read the clickable spans out of the dialog's message.
 */
package com.vallelia.veryfitpro.module.bind;

import static com.vallelia.veryfitpro.module.bind.BindTestSupport.click;
import static com.vallelia.veryfitpro.module.bind.BindTestSupport.idle;
import static com.vallelia.veryfitpro.module.bind.BindTestSupport.latestDialog;
import static com.vallelia.veryfitpro.module.bind.BindTestSupport.start;
import static com.vallelia.veryfitpro.module.bind.BindTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.module.home.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The splash, the intro guide and the user agreement, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    @Before
    public void setUp() throws Exception {
        BindTestSupport.preparePhone();
    }

    @Test
    public void firstStartShowsTheSplashThenTheThreeGuidePages() {
        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.welcome_iv).getVisibility());

        // The splash hands over to the guide and finishes itself.
        WelcomeGuideActivity guide = start(WelcomeGuideActivity.class);
        assertTrue(splash.isFinishing());
        ViewPager pager = guide.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        View useNow = guide.findViewById(R.id.tv_use_now);
        // "Use now" stays hidden until the third and last page, index 2, is current.
        assertEquals(View.GONE, useNow.getVisibility());
        pager.setCurrentItem(2);
        // Runs the main looper so the page change reaches the button before its visibility is
        // read.
        idle();
        assertEquals(View.VISIBLE, useNow.getVisibility());
    }

    @Test
    public void agreeingOnTheLastPageStoresTheAgreementAndOpensTheScan() {
        WelcomeGuideActivity guide = guideOnLastPage();
        guide.findViewById(R.id.tv_use_now).performClick();
        idle();
        // The confirm button of the dialog is the agreement.
        click(latestDialog(), R.id.tips_confirm_btn);

        waitForStarted(ScanDeviceActivity.class);
        // The agreement is stored as a boolean true under this key; the default false would fail
        // the check.
        assertTrue((boolean) SPUtils.get("agreed_user_agreement", false));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void disagreeingClosesTheAppWithoutStoringTheAgreement() {
        WelcomeGuideActivity guide = guideOnLastPage();
        guide.findViewById(R.id.tv_use_now).performClick();
        idle();
        // The cancel button closes the guide and stores nothing, so the default false is read
        // back.
        click(latestDialog(), R.id.tips_cancel_btn);

        assertTrue(guide.isFinishing());
        assertFalse((boolean) SPUtils.get("agreed_user_agreement", false));
    }

    // the two links of the agreement dialog
    @Test
    public void theAgreementLinksOpenTheUserAgreementAndThePrivacyPolicy() {
        WelcomeGuideActivity guide = guideOnLastPage();
        guide.findViewById(R.id.tv_use_now).performClick();
        idle();
        ClickableSpan[] links = links(latestDialog());
        // Exactly two links: index 0 opens the user agreement (type 1) and index 1 opens the
        // privacy policy (type 2).
        assertEquals(2, links.length);

        links[0].onClick(guide.getWindow().getDecorView());
        assertEquals(1, waitForStarted(WebViewActivity.class).getIntExtra("type", 0));
        links[1].onClick(guide.getWindow().getDecorView());
        Intent policy = waitForStarted(WebViewActivity.class);
        assertEquals(2, policy.getIntExtra("type", 0));
        // A web page built from the policy intent stays open, so type 2 is accepted.
        WebViewActivity page = start(WebViewActivity.class, policy);
        assertFalse(page.isFinishing());
    }

    // a later start: the agreement given, the splash goes home
    @Test
    public void aLaterStartWithTheAgreementGoesPastTheGuide() {
        // Both keys are set as for a returning user who already agreed.
        SPUtils.put("first_start_app", false);
        SPUtils.put("agreed_user_agreement", true);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        waitForStarted(MainActivity.class);
    }

    // a later start without the agreement: the guide opens on its last page with the dialog
    @Test
    public void aLaterStartWithoutTheAgreementAsksForItAgain() {
        SPUtils.put("first_start_app", false);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Intent intent = waitForStarted(WelcomeGuideActivity.class);
        // The guide learns through a boolean extra that reuses the key's name.
        assertTrue(intent.getBooleanExtra("agreed_user_agreement", false));
        WelcomeGuideActivity guide = start(WelcomeGuideActivity.class, intent);
        assertEquals(2, ((ViewPager) guide.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(latestDialog().isShowing());
    }

    private static WelcomeGuideActivity guideOnLastPage() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        WelcomeGuideActivity guide = start(WelcomeGuideActivity.class);
        ((ViewPager) guide.findViewById(R.id.view_pager)).setCurrentItem(2);
        idle();
        return guide;
    }

    private static ClickableSpan[] links(Dialog dialog) {
        CharSequence text = ((TextView) dialog.findViewById(R.id.tips_upgrade_message_tv)).getText();
        // The message is a Spanned, so the spans can be read over its whole length.
        return ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
    }
}
