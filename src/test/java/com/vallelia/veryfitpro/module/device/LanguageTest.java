/*
 * Drives the language screens with Robolectric against a simulated watch and a local cloud server,
 * then checks the language code the app stored in LocalDataManager and what a reopened screen
 * shows. Each test starts from setUp's bound watch and open Device tab. The server's language
 * entries are published before the language screen opens, so they are in place when the test waits
 * for the lists to fill. The row helper finds entries by their visible text, so the tests never
 * depend on list order. The built-in tests first turn off downloadLanguage so that the More
 * screen's language row leads to the plain LanguageActivity instead.
 */
package com.vallelia.veryfitpro.module.device;

import static com.vallelia.veryfitpro.module.device.DeviceTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.SimulatedWatch;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.cloud.CloudServer;
import com.vallelia.veryfitpro.module.device.more.LanguageActivity;
import com.vallelia.veryfitpro.module.device.more.MoreActivity;
import com.vallelia.veryfitpro.module.home.MainActivity;
import com.vallelia.veryfitpro.util.FunctionHelper;
import com.vallelia.veryfitpro.util.LanguageUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Switching to a language the watch holds, and a language pack from the local server
 * downloaded and sent to the watch, on the language-pack screen, which needs the network; and the built-in language list of a watch without language packs.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    /**
     * MainActivity controller from openDeviceTab; kept so tearDown can run it down after each
     * test.
     */
    private ActivityController<MainActivity> home;

    @Before
    public void setUp() throws Exception {
        startedBefore();
        // The watch is bound before the Device tab is opened, so the tab is built with a watch
        // already bound.
        bindWatch();
        home = openDeviceTab();
    }

    @After
    public void tearDown() {
        // Takes the activity through pause, stop and destroy so one test's MainActivity is not
        // left running into the next.
        home.pause().stop().destroy();
    }

    /**
     * Builds each adapter row with a null convertView, so every row is a fresh view, and returns
     * the first row whose textId view reads exactly text; matching uses equals, so case and
     * spacing must be identical. If no row matches, the test fails with an AssertionError naming
     * the text, so callers also use this as a presence check.
     */
    private static View row(ListView list, int textId, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (text.equals(((TextView) row.findViewById(textId)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError(text + " is not listed");
    }

    /**
     * Choosing German from the watch's own list needs no download: after saving, the code in
     * LocalDataManager must equal LanguageUtil's code for the German name, and a reopened screen
     * shows German's ivDown view as visible.
     */
    @Test
    public void watchLanguageFromItsList() {
        // the server's packs for this watch: German is on the watch already, so only Japanese is offered
        CloudServer.publish("language", "{\"firmwareId\":" + SimulatedWatch.DEVICE_ID + ",\"language\":\"Deutsch\",\"languageCode\":4,"
                + "\"resource\":{\"url\":\"" + CloudServer.getBaseUrl() + "files/de.zip\",\"fileSize\":100}}");
        CloudServer.publish("language", "{\"firmwareId\":" + SimulatedWatch.DEVICE_ID + ",\"language\":\"" + LanguageUtil.LANGUAGE_JA_STR
                + "\",\"languageCode\":7,\"resource\":{\"url\":\"" + CloudServer.getBaseUrl() + "files/ja.zip\",\"fileSize\":100}}");
        // openRow is given the Device tab's il_language row and returns the LanguageServerActivity
        // it leads to.
        LanguageServerActivity language = openRow(home.get(), R.id.il_language, LanguageServerActivity.class);
        ListView local = language.findViewById(R.id.lvLocalLanguage);
        // The local list fills asynchronously, so the test waits for at least one entry before
        // reading either list.
        waitUntil(() -> local.getAdapter().getCount() > 0);
        ListView server = language.findViewById(R.id.lvLanguage);
        // A count of 1 rather than 2 is what shows the German entry was left out; the next line
        // checks that the remaining entry is Japanese.
        assertEquals(1, server.getAdapter().getCount());
        row(server, R.id.tvLanguage, LanguageUtil.LANGUAGE_JA_STR);
        row(local, R.id.tvLanguage, LanguageUtil.LANGUAGE_DE_STR).findViewById(R.id.rl_item).performClick();
        save(language);
        assertEquals(language.getString(R.string.set_success), lastToast());
        // Compared with LanguageUtil's own name-to-code mapping rather than a literal, so the test
        // follows whatever code that mapping gives German.
        assertEquals(LanguageUtil.getLanguageCodeByName(LanguageUtil.LANGUAGE_DE_STR), LocalDataManager.getUnits().language);

        // A second, fresh screen shows whether the choice was kept, not only displayed on the
        // first instance.
        LanguageServerActivity again = openRow(home.get(), R.id.il_language, LanguageServerActivity.class);
        ListView shown = again.findViewById(R.id.lvLocalLanguage);
        waitUntil(() -> shown.getAdapter().getCount() > 0);
        assertEquals(View.VISIBLE, row(shown, R.id.tvLanguage, LanguageUtil.LANGUAGE_DE_STR).findViewById(R.id.ivDown).getVisibility());
    }

    /**
     * Tapping a server pack's ivDown downloads it from the local server and sends it to the watch.
     * There is no save step: the screen finishes by itself, after which the Japanese code is
     * stored and a reopened screen marks Japanese in the watch's list.
     */
    @Test
    public void languagePackDownloadedAndSent() throws Exception {
        // Builds a real zip in memory with a single 512-byte zero-filled lang_ja.lang entry, so
        // the served file is a valid archive.
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("lang_ja.lang"));
            out.write(new byte[512]);
            out.closeEntry();
        }
        // publishFile returns the URL the file is served at. zip.size() is read after the try
        // block has closed the ZipOutputStream, so the advertised fileSize is the byte count of
        // the finished archive, including its central directory.
        String url = CloudServer.publishFile("ja.zip", zip.toByteArray());
        CloudServer.publish("language", "{\"firmwareId\":" + SimulatedWatch.DEVICE_ID + ",\"language\":\"" + LanguageUtil.LANGUAGE_JA_STR
                + "\",\"languageCode\":7,\"resource\":{\"url\":\"" + url + "\",\"fileSize\":" + zip.size() + "}}");
        LanguageServerActivity language = openRow(home.get(), R.id.il_language, LanguageServerActivity.class);
        ListView server = language.findViewById(R.id.lvLanguage);
        waitUntil(() -> server.getAdapter().getCount() > 0);
        row(server, R.id.tvLanguage, LanguageUtil.LANGUAGE_JA_STR).findViewById(R.id.ivDown).performClick();
        // Waiting for the activity to finish itself is the signal that the download and transfer
        // are over.
        waitUntil(language::isFinishing);
        assertEquals(language.getString(R.string.set_success), lastToast());
        assertEquals(LanguageUtil.getLanguageCodeByName(LanguageUtil.LANGUAGE_JA_STR), LocalDataManager.getUnits().language);

        // opened again, the watch lists the pack as its language in use
        LanguageServerActivity again = openRow(home.get(), R.id.il_language, LanguageServerActivity.class);
        ListView local = again.findViewById(R.id.lvLocalLanguage);
        waitUntil(() -> local.getAdapter().getCount() > 0);
        assertEquals(View.VISIBLE, row(local, R.id.tvLanguage, LanguageUtil.LANGUAGE_JA_STR).findViewById(R.id.ivDown).getVisibility());
    }

    /**
     * Pressing back during the transfer must not close the screen. A dialog showing the waiting
     * string appears instead, and the screen still finishes on its own once the pack is on the
     * watch.
     */
    @Test
    public void backKeyWhileAPackDownloadsAsksToWait() throws Exception {
        // Same one-entry archive as in languagePackDownloadedAndSent, published the same way.
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("lang_ja.lang"));
            out.write(new byte[512]);
            out.closeEntry();
        }
        String url = CloudServer.publishFile("ja.zip", zip.toByteArray());
        CloudServer.publish("language", "{\"firmwareId\":" + SimulatedWatch.DEVICE_ID + ",\"language\":\"" + LanguageUtil.LANGUAGE_JA_STR
                + "\",\"languageCode\":7,\"resource\":{\"url\":\"" + url + "\",\"fileSize\":" + zip.size() + "}}");
        LanguageServerActivity language = openRow(home.get(), R.id.il_language, LanguageServerActivity.class);
        ListView server = language.findViewById(R.id.lvLanguage);
        waitUntil(() -> server.getAdapter().getCount() > 0);
        row(server, R.id.tvLanguage, LanguageUtil.LANGUAGE_JA_STR).findViewById(R.id.ivDown).performClick();
        // Called right after the click with no waiting, so the press lands while the download is
        // still under way.
        language.onBackPressed();
        assertFalse(language.isFinishing());
        // getLatestDialog returns the most recently shown dialog; its message view must hold the
        // waiting string.
        assertEquals(language.getString(R.string.waiting), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
        waitUntil(language::isFinishing);
        assertEquals(LanguageUtil.getLanguageCodeByName(LanguageUtil.LANGUAGE_JA_STR), LocalDataManager.getUnits().language);
    }

    /**
     * With no active network, tapping the language row shows the network error toast and starts no
     * activity.
     */
    @Test
    public void languagePacksNeedTheNetwork() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Setting the shadow's active NetworkInfo to null makes ConnectivityManager report no
        // connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        deviceFragment(home.get()).getView().findViewById(R.id.il_language).performClick();
        settle();
        assertEquals(home.get().getString(R.string.network_error), lastToast());
        // getNextStartedActivity returns null when no start Intent was recorded, which shows the
        // language screen was never launched.
        assertNull(shadowOf(home.get()).getNextStartedActivity());
    }

    /**
     * Without downloadLanguage support, the language choice is reached through More. Picking
     * German stores its list position in the app preferences and its code on the watch, and a
     * reopened More shows German.
     */
    @Test
    public void builtInLanguage() {
        LocalDataManager.getSupportFunctionInfo().downloadLanguage = false;
        // Called after changing the flag so the app works from the changed support info before
        // More opens.
        FunctionHelper.refreshSupportFunctionInfo();
        MoreActivity more = openRow(home.get(), R.id.il_more_fun, MoreActivity.class);
        more.findViewById(R.id.setting_language).performClick();
        LanguageActivity language = open(more, LanguageActivity.class);
        ListView list = language.findViewById(R.id.list_language);
        View german = row(list, R.id.langage, LanguageUtil.LANGUAGE_DE_STR);
        // performItemClick needs the item's position as well as its view, so the position is
        // looked up in the adapter's items; the loop keeps the last match, and -1 would remain
        // only if German were absent, which row has already ruled out.
        int position = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (LanguageUtil.LANGUAGE_DE_STR.equals(list.getAdapter().getItem(i))) {
                position = i;
            }
        }
        list.performItemClick(german, position, position);
        save(language);
        // The app preference stores the list index, not a language code, so it is compared with
        // position.
        assertEquals(position, AppSharedPreferencesUtils.getInstance().getLanguage());
        assertEquals(LanguageUtil.getLanguageCodeByName(LanguageUtil.LANGUAGE_DE_STR), LocalDataManager.getUnits().language);

        MoreActivity again = openRow(home.get(), R.id.il_more_fun, MoreActivity.class);
        assertEquals(LanguageUtil.LANGUAGE_DE_STR, value(again.findViewById(R.id.setting_language)));
    }

    /**
     * With ex_lang1_danish set as well, the built-in list includes Danish, and choosing it must
     * reach the watch as 18.
     */
    @Test
    public void builtInDanishIsSentAsDanish() {
        LocalDataManager.getSupportFunctionInfo().downloadLanguage = false;
        LocalDataManager.getSupportFunctionInfo().ex_lang1_danish = true;
        FunctionHelper.refreshSupportFunctionInfo();
        MoreActivity more = openRow(home.get(), R.id.il_more_fun, MoreActivity.class);
        more.findViewById(R.id.setting_language).performClick();
        LanguageActivity language = open(more, LanguageActivity.class);
        ListView list = language.findViewById(R.id.list_language);
        int position = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (LanguageUtil.LANGUAGE_DA_STR.equals(list.getAdapter().getItem(i))) {
                position = i;
            }
        }
        // Here row also serves as the presence check for Danish, before the click.
        list.performItemClick(row(list, R.id.langage, LanguageUtil.LANGUAGE_DA_STR), position, position);
        save(language);
        // the watch's code for Danish
        assertEquals(18, LocalDataManager.getUnits().language);
    }
}
