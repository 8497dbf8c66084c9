/*
 * Drives the Me tab's screens end to end under Robolectric with native graphics. Each test opens
 * the home screen through MeTestSupport, clicks through to a screen, and opens the activity that
 * click started. It then checks what the screen shows or what reached the CloudServer test double.
 * The Strava tests finish authorization by handing the screen a browser redirect intent, then put
 * a workout on SimulatedWatch and start a sync, so the upload can be read back from
 * CloudServer.received. Server state carries from one test to the next, so each test ends by
 * destroying the controllers it opened.
 */
package com.vallelia.veryfitpro.module.me;

import static com.vallelia.veryfitpro.module.me.MeTestSupport.EMAIL;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.PWD;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.click;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.clickInDialog;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.idle;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.latestDialog;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.lastToast;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.me;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.open;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.openMe;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.register;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.returnResult;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.save;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.type;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.waitForIntent;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.waitForStart;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.ble.SimulatedWatch;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.Screens;
import com.vallelia.veryfitpro.cloud.CloudServer;
import com.vallelia.veryfitpro.common.ble.DeviceSynchPresenter;
import com.vallelia.veryfitpro.common.photo.PhotoHelper;
import com.vallelia.veryfitpro.module.bind.WebViewActivity;
import com.vallelia.veryfitpro.module.home.MainActivity;
import com.vallelia.veryfitpro.module.strava.StravaModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.FileOutputStream;
import java.util.Calendar;

/**
 * Strava and the uploads after a sync, Google Fit, feedback with a photo and
 * the logs, the FAQ and shop pages, and the Me tab's ad spot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThirdPartyTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test. The feedback-server test relies on this call to bring the stopped
        // CloudServer back for the tests after it.
        MeTestSupport.start();
    }

    /**
     * Lays the list out at a fixed 480 by 800 pixels before looking up the holder, because a
     * RecyclerView that has never been measured and laid out has no view holders, and
     * findViewHolderForAdapterPosition would return null. The position must fall within the rows
     * that fit that size. A later row would also give null, and reading itemView would throw.
     */
    private static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void connectStravaThenAWorkoutIsUploadedAfterTheSync() throws Exception {
        register(EMAIL, PWD);
        ActivityController<MainActivity> home = openMe();
        me(home).getView().findViewById(R.id.item_third_party).performClick();
        ActivityController<ThirdPartyActivity> third = open(home.get(), ThirdPartyActivity.class);
        // the Google Fit switch is not offered
        assertEquals(View.GONE, third.get().findViewById(R.id.googlefit).getVisibility());
        click(third.get(), R.id.item_strava);
        ActivityController<StravaAccreditActivity> strava = open(third.get(), StravaAccreditActivity.class);
        StravaAccreditActivity screen = strava.get();
        Screens.save(screen, "me_strava");
        assertTrue(Screens.texts(screen.findViewById(R.id.layout_parent)).contains(screen.getString(R.string.Strava)));

        click(screen, R.id.tv_agree);
        // Clicking agree must start an ACTION_VIEW intent for the browser. waitForIntent picks it
        // out of the started intents by that action alone.
        Intent page = waitForIntent(screen, "the Strava page", started -> Intent.ACTION_VIEW.equals(started.getAction()));
        assertTrue(page.getDataString().startsWith("https://www.strava.com/oauth/authorize"));
        assertTrue(page.getDataString().contains("redirect_uri=" + StravaModel.BROWSER_REDIRECT_URI));

        // Strava refuses a code it did not hand out
        strava.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("veryfitpro://localhost?state=&code=forged&scope=activity:write")));
        // The forged code leaves no token behind, so the failure toast is the only sign of the
        // refusal. The test waits on the toast rather than asserting at once.
        waitUntil(() -> screen.getString(R.string.accredit_failed).equals(lastToast()));
        assertEquals(screen.getString(R.string.accredit_failed), lastToast());

        // the user agrees on the page and the browser comes back with the code
        CloudServer.allowStravaCode("abc123");
        // Same redirect shape as the forged one, with an empty state. This time the code was
        // registered with allowStravaCode just before, so the exchange can succeed.
        strava.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("veryfitpro://localhost?state=&code=abc123&scope=activity:write")));
        // Two signs are awaited in turn: the non-empty token saved in SPUtils, then the success
        // toast.
        waitUntil(() -> !((String) SPUtils.get("strava_access_token", "")).isEmpty());
        waitUntil(() -> screen.getString(R.string.accredit_success).equals(lastToast()));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_agree).getVisibility());
        assertEquals(screen.getString(R.string.disconnect), ((TextView) screen.findViewById(R.id.tv_disagree)).getText().toString());
        // The Strava screen is destroyed before the sync, so the upload below happens with it
        // gone.
        strava.pause().stop().destroy();

        // a run recorded on the watch goes to Strava, and today's steps to the ranking, after the sync
        Calendar start = Calendar.getInstance();
        start.add(Calendar.HOUR_OF_DAY, -2);
        // Of these arguments, only the 5000 is read back below, as the uploaded distance.
        SimulatedWatch.putWorkout(start, 2, 1800, 4200, 310, 5000, 0, 0);
        DeviceSynchPresenter.getInstance().startSynch();
        waitUntil(() -> !CloudServer.received("stravaUpload").isEmpty());
        // Only the first recorded upload is parsed; its type and distance are plain JSON fields.
        JsonObject upload = JsonParser.parseString(CloudServer.received("stravaUpload").get(0)).getAsJsonObject();
        assertEquals("Run", upload.get("type").getAsString());
        // getAsString turns a JSON number into its text. So this passes for 5000 sent as a number
        // or as a string, but not for 5000.0.
        assertEquals("5000", upload.get("distance").getAsString());
        home.pause().stop().destroy();
    }

    @Test
    public void aWorkoutWithOnlyOneHeartRateIsStillUploadedToStrava() throws Exception {
        register(EMAIL, PWD);
        ActivityController<MainActivity> home = openMe();
        me(home).getView().findViewById(R.id.item_third_party).performClick();
        ActivityController<ThirdPartyActivity> third = open(home.get(), ThirdPartyActivity.class);
        click(third.get(), R.id.item_strava);
        ActivityController<StravaAccreditActivity> strava = open(third.get(), StravaAccreditActivity.class);
        CloudServer.allowStravaCode("abc123");
        strava.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("veryfitpro://localhost?state=&code=abc123&scope=activity:write")));
        waitUntil(() -> !((String) SPUtils.get("strava_access_token", "")).isEmpty());
        strava.pause().stop().destroy();

        // a short run without GPS in which the watch measured a single heart rate
        Calendar start = Calendar.getInstance();
        start.add(Calendar.HOUR_OF_DAY, -2);
        SimulatedWatch.putWorkout(start, 2, 9, 20, 1, 30, 120, 120);
        DeviceSynchPresenter.getInstance().startSynch();
        waitUntil(() -> !CloudServer.received("stravaUpload").isEmpty());
        // Exactly one upload: the workout is neither dropped nor sent twice.
        assertEquals(1, CloudServer.received("stravaUpload").size());
        JsonObject upload = JsonParser.parseString(CloudServer.received("stravaUpload").get(0)).getAsJsonObject();
        // This upload is read through the data_type and activity_type fields, not the type field
        // checked in the test above.
        assertEquals("tcx", upload.get("data_type").getAsString());
        assertEquals("Run", upload.get("activity_type").getAsString());
        home.pause().stop().destroy();
    }

    @Test
    public void sendFeedbackWithAPhotoAndTheLogs() throws Exception {
        // Two types are published before the list opens: a parent, and a child that points back to
        // it by parentId. The list is expected to hold both, and row 1 turns out to be the child.
        CloudServer.publish("feedbackType", "{\"id\":\"1\",\"name\":\"Connection\",\"type\":10000}");
        CloudServer.publish("feedbackType", "{\"id\":\"11\",\"name\":\"Cannot sync\",\"type\":10086,\"parentId\":\"1\",\"parentType\":\"Connection\"}");
        ActivityController<MainActivity> home = openMe();
        me(home).getView().findViewById(R.id.il_sys_systems).performClick();
        ActivityController<SysSettingsActivity> settings = open(home.get(), SysSettingsActivity.class);
        click(settings.get(), R.id.log);
        ActivityController<FeedbackTypeListActivity> types = open(settings.get(), FeedbackTypeListActivity.class);
        RecyclerView typeList = types.get().findViewById(R.id.rv_feed_type_container);
        // The adapter may still be null when the screen opens, so it is checked before its count.
        waitUntil(() -> typeList.getAdapter() != null && typeList.getAdapter().getItemCount() == 2);
        assertEquals(2, typeList.getAdapter().getItemCount());
        Screens.save(types.get(), "me_feedback_types");
        item(typeList, 1).performClick();
        ActivityController<FeedbackActivity> feedback = open(types.get(), FeedbackActivity.class);
        FeedbackActivity screen = feedback.get();
        assertEquals("Cannot sync", ((TextView) screen.findViewById(R.id.tv_feed_type)).getText().toString());

        // nothing written yet
        save(screen);
        // With no description typed, saving is refused with the content tip toast.
        assertEquals(screen.getString(R.string.feed_content_tip), lastToast());

        // a photo from the camera, cropped
        RecyclerView photos = screen.findViewById(R.id.rv_feed_img_container);
        // Clicking the image in the first photo row opens a dialog whose take-photo choice is
        // picked next.
        item(photos, 0).findViewById(R.id.iv_feed_image).performClick();
        clickInDialog(R.id.photo_take_photos);
        // Robolectric shows no permission prompt. So the grant is set on the application, and the
        // screen's result callback is then called directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        screen.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Takes the camera intent the screen started for a result, so the fake result can be
        // delivered to that same request.
        ShadowActivity.IntentForResult capture = shadowOf(screen).getNextStartedActivityForResult();
        Bitmap photo = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        // The capture is faked by writing a 320 by 240 blue PNG to PhotoHelper.tempPhoto, after
        // creating its folder. The result intent itself is null, so the file is where the picture
        // has to come from.
        PhotoHelper.tempPhoto.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(PhotoHelper.tempPhoto)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, null);
        // Lets the looper handle the camera result, which starts the crop screen opened next.
        idle();
        ActivityController<ImageFactoryActivity> crop = open(screen, ImageFactoryActivity.class);
        // Gives the crop screen the feedback screen as its caller, as a real
        // startActivityForResult would have.
        shadowOf(crop.get()).setCallingActivity(new ComponentName(screen, FeedbackActivity.class));
        // The crop is confirmed through the title view. returnResult then passes the crop screen's
        // result back to the feedback screen.
        click(crop.get(), R.id.tvTitle);
        returnResult(screen, crop);
        // feed_pic_count is a format string; after one cropped photo it must read as a count of 1.
        assertEquals(String.format(screen.getString(R.string.feed_pic_count), 1),
                ((TextView) screen.findViewById(R.id.tv_img_count)).getText().toString());

        type(screen, R.id.et_feed_content, "The watch stops syncing at night");
        type(screen, R.id.et_email, EMAIL);
        save(screen);
        // The parent and child names in the sent body come from the two published types. picFile
        // and logFile are only checked for presence, not content.
        waitUntil(() -> !CloudServer.received("feedback").isEmpty());
        JsonObject sent = JsonParser.parseString(CloudServer.received("feedback").get(0)).getAsJsonObject();
        assertEquals("The watch stops syncing at night", sent.get("problemDesc").getAsString());
        assertEquals(EMAIL, sent.get("email").getAsString());
        assertEquals("Connection", sent.get("parentType").getAsString());
        assertEquals("Cannot sync", sent.get("childType").getAsString());
        assertTrue(sent.has("picFile"));
        assertTrue(sent.has("logFile"));
        // After a successful send, the screen finishes itself.
        waitUntil(screen::isFinishing);
        assertTrue(screen.isFinishing());
        home.pause().stop().destroy();
    }

    @Test
    public void feedbackTypesNeedTheServer() throws Exception {
        ActivityController<MainActivity> home = openMe();
        me(home).getView().findViewById(R.id.il_sys_systems).performClick();
        ActivityController<SysSettingsActivity> settings = open(home.get(), SysSettingsActivity.class);
        // the server is gone (the next test starts it again)
        CloudServer.stop();
        click(settings.get(), R.id.log);
        ActivityController<FeedbackTypeListActivity> types = open(settings.get(), FeedbackTypeListActivity.class);
        View reload = types.get().findViewById(R.id.layout_reload);
        waitUntil(() -> reload.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, reload.getVisibility());
        home.pause().stop().destroy();
    }

    @Test
    public void theFaqAndTheShopPages() throws Exception {
        ActivityController<MainActivity> home = openMe();
        MeFragment me = me(home);
        me.getView().findViewById(R.id.il_faq).performClick();
        // The default of 0 in getIntExtra makes a missing type extra fail this check, as well as a
        // wrong one.
        assertEquals(4, waitForStart(home.get(), WebViewActivity.class).getIntExtra("type", 0));
        // Lets the FAQ start settle before the shop view is looked at.
        idle();

        View shop = me.getView().findViewById(R.id.advertise_web);
        // The shop view's visibility is awaited rather than assumed before it is clicked.
        waitUntil(() -> shop.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, shop.getVisibility());
        shop.performClick();
        Intent page = waitForStart(home.get(), WebViewActivity.class);
        // The shop address travels in the GO_AMAZON_URL extra. It carries the country code US and
        // isFirst=1.
        assertEquals("https://shop.fitband.example/US/index.html?isFirst=1", page.getStringExtra(WebViewActivity.GO_AMAZON_URL));
        // Only the first track record is checked, and it has to name the same country as the shop
        // address.
        waitUntil(() -> !CloudServer.received("track").isEmpty());
        assertTrue(CloudServer.received("track").get(0).contains("US"));
        home.pause().stop().destroy();
    }

    @Test
    public void theShopPagesPopupShows() throws Exception {
        ActivityController<MainActivity> home = openMe();
        View shop = me(home).getView().findViewById(R.id.advertise_web);
        waitUntil(() -> shop.getVisibility() == View.VISIBLE);
        shop.performClick();
        ActivityController<WebViewActivity> page = open(home.get(), WebViewActivity.class);
        // Robolectric's WebView shadow keeps the objects given to addJavascriptInterface. So the
        // bridge can be fetched by name and called without loading any page.
        WebViewActivity.AmazonAdvertise bridge = (WebViewActivity.AmazonAdvertise)
                shadowOf((WebView) page.get().findViewById(R.id.web_view)).getJavascriptInterface("amazonAdvertise");
        // the page calls the bridge on the WebView's own thread, not the main one
        Thread call = new Thread(() -> bridge.alertMessage("Offer|10% off today|Go to the shop"));
        call.start();
        // join makes sure the bridge call has returned before the dialog is waited for on the main
        // looper.
        call.join();
        waitUntil(() -> latestDialog() != null && latestDialog().isShowing());
        assertTrue(latestDialog() != null && latestDialog().isShowing());
        assertTrue(Screens.texts(latestDialog().getWindow().getDecorView()).contains("10% off today"));
        page.pause().stop().destroy();
        home.pause().stop().destroy();
    }

    @Test
    public void theMeTabShowsNoAd() throws Exception {
        ActivityController<MainActivity> home = openMe();
        ViewGroup ads = me(home).getView().findViewById(R.id.adlayout);
        // Both checks hold when the ad layout is empty. The second alone would also accept a
        // visible empty layout or a hidden filled one.
        assertEquals(0, ads.getChildCount());
        assertFalse(ads.getVisibility() == View.VISIBLE && ads.getChildCount() > 0);
        home.pause().stop().destroy();
    }
}
