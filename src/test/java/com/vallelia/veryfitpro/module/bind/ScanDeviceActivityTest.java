/*
 * Tests binding from the scan screen on a first start against the simulated watch. Each test sets
 * the SimulatedWatch state (pairing code, reach, device id, name, update mode) or app settings
 * first, then opens the scan screen through the guide and agreement, searches, picks and binds.
 * Results are checked through BLEManager.isBind, stored settings, the dialogs Robolectric has
 * recorded and the activities the app launched. Some settings must change between steps: going out
 * of reach after the search but before the pick makes the connect fail rather than the search.
 */
package com.vallelia.veryfitpro.module.bind;

import static com.vallelia.veryfitpro.module.bind.BindTestSupport.app;
import static com.vallelia.veryfitpro.module.bind.BindTestSupport.click;
import static com.vallelia.veryfitpro.module.bind.BindTestSupport.clickText;
import static com.vallelia.veryfitpro.module.bind.BindTestSupport.latestDialog;
import static com.vallelia.veryfitpro.module.bind.BindTestSupport.openScanFromStart;
import static com.vallelia.veryfitpro.module.bind.BindTestSupport.pick;
import static com.vallelia.veryfitpro.module.bind.BindTestSupport.search;
import static com.vallelia.veryfitpro.module.bind.BindTestSupport.searchAndConnect;
import static com.vallelia.veryfitpro.module.bind.BindTestSupport.texts;
import static com.vallelia.veryfitpro.module.bind.BindTestSupport.waitFor;
import static com.vallelia.veryfitpro.module.bind.BindTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.SimulatedWatch;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.cloud.CloudServer;
import com.vallelia.veryfitpro.module.bind.personinfo.PersonInfoActivity;
import com.vallelia.veryfitpro.module.device.DeviceUpdateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;

/** Binding a watch from the scan screen, from the app's first start. */
@RunWith(RobolectricTestRunner.class)
public class ScanDeviceActivityTest {

    @Before
    public void setUp() throws Exception {
        // Resets the phone and the cloud server before each test.
        BindTestSupport.preparePhone();
    }

    @Test
    public void firstStartBindsTheFoundWatchThenAsksForTheProfile() {
        ScanDeviceActivity scan = openScanFromStart();
        searchAndConnect(scan);
        scan.findViewById(R.id.btn_bind).performClick();

        // The bind counts as done only once the profile screen has been launched; by then the bind
        // flag, the stored MAC and CONNECT_USER_DEVICE must all be set.
        waitForStarted(PersonInfoActivity.class);
        assertTrue(BLEManager.isBind());
        assertEquals(SimulatedWatch.MAC, LocalDataManager.getLastConnectedDeviceInfo().mDeviceAddress);
        assertTrue((boolean) SPUtils.get("CONNECT_USER_DEVICE", false));
    }

    // a watch that asks for the code it shows; a wrong code fails the bind, so it can be paired again
    @Test
    public void theCodeShownByTheWatchBindsIt() {
        // The watch now asks for a code; 4027 is the right one and 9999 is wrong.
        SimulatedWatch.setPairingCode(new int[]{4, 0, 2, 7});
        ScanDeviceActivity scan = openScanFromStart();
        searchAndConnect(scan);
        scan.findViewById(R.id.btn_bind).performClick();

        enterCode("9999");
        // A wrong code is reported with the bind_over_time text in the latest dialog.
        waitFor("the failure message", () -> texts(latestDialog()).contains(scan.getString(R.string.bind_over_time)));
        // Settle runs about two seconds, so a code dialog that reopened would already be showing
        // when the next check runs.
        BindTestSupport.settle();
        assertFalse("the code dialog opened again", ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && d.findViewById(R.id.edit_bind_code) != null));
        assertFalse(BLEManager.isBind());

        // Searches again through the refresh button and binds with the right code, which shows
        // that the failed bind left the watch free to pair.
        pick(searchAgain(scan));
        waitFor("the bind button", () -> scan.findViewById(R.id.btn_bind).getVisibility() == View.VISIBLE);
        scan.findViewById(R.id.btn_bind).performClick();
        enterCode("4027");
        waitForStarted(PersonInfoActivity.class);
        assertTrue(BLEManager.isBind());
    }

    @Test
    public void anEmptyCodeFailsTheBind() {
        SimulatedWatch.setPairingCode(new int[]{4, 2, 7, 1});
        ScanDeviceActivity scan = openScanFromStart();
        searchAndConnect(scan);
        scan.findViewById(R.id.btn_bind).performClick();

        // An empty code is sent just as typed.
        enterCode("");
        // a watch that asks for a code reports a failed bind as timed out
        waitFor("the failure message", () -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> texts(d).contains(scan.getString(R.string.bind_over_time))));
        // wasStarted drains the launch queue, so the profile screen must not appear in anything
        // launched since the bind tap.
        BindTestSupport.settle();
        assertFalse(BLEManager.isBind());
        assertFalse(BindTestSupport.wasStarted(PersonInfoActivity.class));
    }

    @Test
    public void aWatchOutOfReachAfterTheScanIsNotBoundAndTheScanFails() {
        ScanDeviceActivity scan = openScanFromStart();
        ListView list = search(scan);
        // The watch was found in reach, then leaves reach before it is picked, so the connect
        // fails and the screen shows the failed-search title.
        SimulatedWatch.setInReach(false);
        pick(list);

        TextView title = scan.findViewById(R.id.scan_title_tv);
        waitFor("the failed search", () -> scan.getString(R.string.scan_fail_str).equals(title.getText().toString()));
        assertFalse(BLEManager.isBind());
        assertEquals(View.VISIBLE, scan.findViewById(R.id.btn_refresh).getVisibility());
    }

    @Test
    public void everyThirdFailedConnectShowsTheTimeoutTips() {
        // Marks that the guide popups were already seen, so only the timeout tips can be the
        // latest dialog.
        SPUtils.put("isFirstScanFail", false); // the guide popups were seen on an earlier failure
        ScanDeviceActivity scan = openScanFromStart();
        // Three rounds of a failed connect: the first uses search and the later ones use refresh.
        // Each round puts the watch back in reach for the scan and takes it out of reach before
        // the pick.
        for (int i = 0; i < 3; i++) {
            SimulatedWatch.setInReach(true);
            ListView list = i == 0 ? search(scan) : searchAgain(scan);
            SimulatedWatch.setInReach(false);
            pick(list);
            TextView title = scan.findViewById(R.id.scan_title_tv);
            waitFor("failure " + (i + 1), () -> scan.getString(R.string.scan_fail_str).equals(title.getText().toString()));
        }
        assertTrue(texts(latestDialog()).contains(scan.getString(R.string.device_connect_timeout)));
    }

    @Test
    public void helpAfterAFailedSearchOpensTheLocalConnectionHelpPage() throws Exception {
        // The watch is out of reach from the start, so the first search itself fails.
        SimulatedWatch.setInReach(false);
        ScanDeviceActivity scan = openScanFromStart();
        scan.findViewById(R.id.btn_add).performClick();
        TextView title = scan.findViewById(R.id.scan_title_tv);
        waitFor("the failed search", () -> scan.getString(R.string.scan_fail_str).equals(title.getText().toString()));

        // clickText taps the help text or its nearest clickable parent.
        clickText(scan, R.string.help);
        Intent intent = waitForStarted(WebViewActivity.class);
        // The help screen must be launched with type 3, and the page it loads for that type must
        // be connectProblem_2.html.
        assertEquals(3, intent.getIntExtra(WebViewActivity.TYPE_KEY, 0));
        // waitForStarted has already taken the intent from the queue, so the screen is built from
        // that same intent.
        WebViewActivity help = BindTestSupport.start(WebViewActivity.class, intent);
        WebView webView = help.findViewById(R.id.web_view);
        assertEquals("file:///android_asset/connectProblem_2.html", shadowOf(webView).getLastLoadedUrl());
        try (InputStream page = app().getAssets().open("connectProblem_2.html")) {
            // read() returns -1 on an empty stream, so this requires the asset to have at least
            // one byte.
            assertTrue(page.read() > 0);
        }
    }

    @Test
    public void aWatchOfTheOtherAppIsSentToItsStorePage() {
        // A device id set before the scan; the app must treat this watch as belonging to the other
        // app.
        SimulatedWatch.setDeviceId(7270);
        ScanDeviceActivity scan = openScanFromStart();
        pick(search(scan));
        waitFor("the other-app dialog", ScanDeviceActivityTest::otherAppDialogShows);
        assertEquals(scan.getString(R.string.other_app_tip_title), texts(latestDialog()).get(0));

        click(latestDialog(), R.id.btn_watch_sure);
        // The dialog's confirm button must launch a store page; the string form of the intent is
        // the failure message.
        Intent store = shadowOf(app()).getNextStartedActivity();
        assertTrue(String.valueOf(store), store != null && store.getDataString() != null && store.getDataString().startsWith("market://details?id="));
        assertFalse(BLEManager.isBind());
    }

    // with the server that keeps the list of such watches out of reach
    @Test
    public void withoutTheServerTheBuiltInListStillSendsAWatchToTheOtherApp() {
        // The server is stopped before the scan, so the decision can come only from the app
        // itself.
        CloudServer.stop();
        SimulatedWatch.setDeviceId(336); // on the app's own list
        ScanDeviceActivity scan = openScanFromStart();
        search(scan);
        waitFor("the other-app dialog", ScanDeviceActivityTest::otherAppDialogShows);

        click(latestDialog(), R.id.btn_watch_sure);
        Intent store = shadowOf(app()).getNextStartedActivity();
        assertTrue(String.valueOf(store), store != null && store.getDataString() != null && store.getDataString().startsWith("market://details?id="));
    }

    @Test
    public void aWatchInUpdateModeIsOfferedTheFirmwareRecovery() {
        // A watch in update mode is offered to continue the upgrade, and the positive button must
        // launch DeviceUpdateActivity.
        SimulatedWatch.setInDfuMode(true);
        ScanDeviceActivity scan = openScanFromStart();
        search(scan);
        waitFor("the upgrade dialog", () -> texts(latestDialog()).contains(scan.getString(R.string.otaContinueUpgrade)));

        click(latestDialog(), R.id.positiveButton);
        waitForStarted(DeviceUpdateActivity.class);
    }

    @Test
    public void aWatchThatNeedsCallPermissionsGoesThroughThePermissionScreen() {
        // With this watch name the bind goes through PermissionsSettingActivity while
        // READ_PHONE_STATE is missing.
        SimulatedWatch.setName("Pom2222 Sim");
        ScanDeviceActivity scan = openScanFromStart();
        searchAndConnect(scan);
        scan.findViewById(R.id.btn_bind).performClick();

        // The permission screen is built from the intent the bind launched, so that the
        // device-address extra can be checked.
        ActivityController<PermissionsSettingActivity> controller =
                Robolectric.buildActivity(PermissionsSettingActivity.class, waitForStarted(PermissionsSettingActivity.class)).setup();
        assertEquals(SimulatedWatch.MAC, controller.getIntent().getStringExtra("mDeviceAddr"));
        controller.get().findViewById(R.id.permission_set).performClick();
        // A null class takes whatever is launched next, which must be the app-details settings
        // screen.
        Intent settings = waitForStarted(null);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());

        // The permission is granted while the screen is away, and pause then resume lets it check
        // again; it then launches the profile and finishes.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        controller.pause().resume();
        waitForStarted(PersonInfoActivity.class);
        assertTrue(controller.get().isFinishing());
    }

    // with the app already let read notifications: the permission screen still goes on
    @Test
    public void thePermissionScreenGoesOnWhenNotificationAccessIsAlreadyOn() {
        // Marks a notification-listener service of this package as enabled in the secure settings
        // before the bind.
        Settings.Secure.putString(app().getContentResolver(), "enabled_notification_listeners",
                app().getPackageName() + "/com.galvolor.second.ui.services.IntelligentNotificationService");
        SimulatedWatch.setName("Pom2222 Sim");
        ScanDeviceActivity scan = openScanFromStart();
        searchAndConnect(scan);
        scan.findViewById(R.id.btn_bind).performClick();

        ActivityController<PermissionsSettingActivity> controller =
                Robolectric.buildActivity(PermissionsSettingActivity.class, waitForStarted(PermissionsSettingActivity.class)).setup();
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        controller.pause().resume();
        waitForStarted(PersonInfoActivity.class);
        assertTrue(controller.get().isFinishing());
    }

    // the permission already given, no stop at the permission screen
    @Test
    public void aWatchThatNeedsCallPermissionsGoesStraightToTheProfileWhenTheyAreGiven() {
        SimulatedWatch.setName("Pom2222 Sim");
        // The permission is granted before the bind, so the first thing launched after the bind
        // tap must already be the profile screen.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ScanDeviceActivity scan = openScanFromStart();
        searchAndConnect(scan);
        scan.findViewById(R.id.btn_bind).performClick();

        Intent next = waitForStarted(null);
        assertEquals(PersonInfoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(scan.isFinishing());
    }

    /**
     * The null check comes first, and the dialog must be showing and have the other-app confirm
     * button, so an older or closed dialog does not count.
     */
    private static boolean otherAppDialogShows() {
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_watch_sure) != null;
    }

    /**
     * Like BindTestSupport.search, but it taps refresh, which is the button shown after a failed
     * or earlier search.
     */
    private static ListView searchAgain(ScanDeviceActivity scan) {
        scan.findViewById(R.id.btn_refresh).performClick();
        ListView list = scan.findViewById(R.id.lv_device);
        waitFor("a watch in the list", () -> list.getAdapter().getCount() > 0);
        return list;
    }

    /** Types code into the code dialog the watch asked for and confirms it. */
    private static void enterCode(String code) {
        // Waits for a dialog that has the code field. The hint check makes sure it is the code
        // dialog, and click taps agree and then idles.
        waitFor("the code dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.edit_bind_code) != null);
        EditText editText = latestDialog().findViewById(R.id.edit_bind_code);
        assertEquals(app().getString(R.string.bind_code_hint), String.valueOf(editText.getHint()));
        editText.setText(code);
        click(latestDialog(), R.id.btn_agree);
    }
}
