/*
 * Drives the Me tab's profile screen and avatar through the real activities, with an account
 * registered and logged in before each test against the local cloud server. Each test goes from
 * the launcher to the Me tab with openMe, then opens MineInfoActivity through openProfile or opens
 * the avatar popup. It changes values through the screens' wheel dialogs, camera result and crop
 * screen, then checks where they landed. Those places are the server's stored account,
 * LocalDataManager's watch-side copy and MineInfoHelper's current user. Every test destroys its
 * home controller at its end.
 */
package com.vallelia.veryfitpro.module.me;

import static com.vallelia.veryfitpro.module.me.MeTestSupport.EMAIL;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.PWD;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.click;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.clickInDialog;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.idle;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.lastToast;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.latestDialog;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.me;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.open;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.openMe;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.register;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.returnResult;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.save;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.tap;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.type;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.callback.SettingCallBack;
import com.vallelia.ble.protocol.model.Units;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.Screens;
import com.vallelia.veryfitpro.cloud.CloudServer;
import com.vallelia.veryfitpro.common.photo.PhotoHelper;
import com.vallelia.veryfitpro.customview.wheel.WheelView;
import com.vallelia.veryfitpro.module.home.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The profile and the avatar, saved to the watch and the local cloud server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {

    @Before
    public void setUp() throws Exception {
        // start() empties the cloud server and the local records and binds the simulated watch, so
        // it must run before register: the account is then created afresh and no earlier login is
        // left.
        MeTestSupport.start();
        // register waits until the server holds the account and the app is logged in, so account()
        // finds a record to parse in every test here.
        register(EMAIL, PWD);
    }

    /**
     * Reads the server's stored record for EMAIL afresh on each call, so a waitUntil loop that
     * calls it sees an upload that lands later.
     */
    private static JsonObject account() {
        return JsonParser.parseString(CloudServer.account(EMAIL)).getAsJsonObject();
    }

    /**
     * Opening the profile takes a click on the Me tab's person-info row; open() then picks up the
     * started MineInfoActivity intent and sets the screen up with it.
     */
    private static ActivityController<MineInfoActivity> openProfile(ActivityController<MainActivity> home) {
        me(home).getView().findViewById(R.id.il_person_info).performClick();
        ActivityController<MineInfoActivity> info = open(home.get(), MineInfoActivity.class);
        // The username field holding text shows the screen has filled in the logged-in user, so
        // tests start from a loaded screen.
        waitUntil(() -> ((TextView) info.get().findViewById(R.id.personal_username)).length() > 0);
        return info;
    }

    @Test
    public void editTheProfileOnTheWatchAndTheServer() throws Exception {
        // heights are picked in cm
        MeTestSupport.metricUnits();
        ActivityController<MainActivity> home = openMe();
        ActivityController<MineInfoActivity> info = openProfile(home);
        MineInfoActivity screen = info.get();

        // Typing happens before the dialogs so the new name is on screen when save reads the
        // fields.
        type(screen, R.id.personal_username, "Runner");
        tap(screen, R.id.label_sex);
        ((WheelView) latestDialog().findViewById(R.id.wv_1)).setCurrentItem(1);
        // Item 1 of the sex wheel is the second entry of unit_sex, which the label check below
        // compares against.
        clickInDialog(R.id.set);
        assertEquals(screen.getResources().getStringArray(R.array.unit_sex)[1],
                ((TextView) screen.findViewById(R.id.personal_sex)).getText().toString());
        // The height wheel's index 180 - 50 = 130 is the entry the assertion below reads as 180
        // cm; cm holds because metricUnits set the units above.
        tap(screen, R.id.personal_height);
        ((WheelView) latestDialog().findViewById(R.id.wv_1)).setCurrentItem(180 - 50);
        clickInDialog(R.id.set);
        assertEquals("180 " + screen.getString(R.string.unit_cm),
                ((TextView) screen.findViewById(R.id.personal_height)).getText().toString());
        Screens.save(screen, "me_profile");

        // Save writes to the server and the watch; waiting for isFinishing lets the looper run
        // that work before anything is checked.
        save(screen);
        waitUntil(screen::isFinishing);
        assertEquals(screen.getString(R.string.set_success), lastToast());
        assertEquals("Runner", account().get("username").getAsString());
        assertEquals(180, account().get("height").getAsInt());
        // The server keeps gender 2 for the second wheel entry, while the watch below holds 1 for
        // the same choice.
        assertEquals(2, account().get("gender").getAsInt());
        // The watch side is written apart from the server, so it gets its own wait before its
        // fields are read.
        waitUntil(() -> LocalDataManager.getUserInfo() != null && LocalDataManager.getUserInfo().height == 180);
        assertEquals(180, LocalDataManager.getUserInfo().height);
        // the watch counts genders from 0
        assertEquals(1, LocalDataManager.getUserInfo().gender);
        // The app's own current user is updated too, not only the server and the watch.
        assertEquals("Runner", MineInfoHelper.getCurrentUserBean().username);
        home.pause().stop().destroy();
    }

    @Test
    public void aStrideSetByHandStaysOnTheWatchWhenTheProfileChanges() throws Exception {
        MeTestSupport.metricUnits();
        // the user set an 80 cm stride on the watch's stride screen
        Units units = LocalDataManager.getUnits();
        units.stride = 80;
        BLEManager.setUnit(units);
        // has_set_stride marks the 80 cm as chosen by hand; with it set, saving a new height must
        // leave the stride alone.
        SPUtils.put("has_set_stride", true);
        idle();
        ActivityController<MainActivity> home = openMe();
        MineInfoActivity screen = openProfile(home).get();
        tap(screen, R.id.personal_height);
        ((WheelView) latestDialog().findViewById(R.id.wv_1)).setCurrentItem(180 - 50);
        clickInDialog(R.id.set);
        // A one-element array lets the anonymous callback set a flag the waitUntil lambda reads;
        // the |= keeps it true once a UNIT setting has gone out, whatever setting types follow.
        boolean[] unitsSent = new boolean[1];
        SettingCallBack.ICallBack sent = new SettingCallBack.ICallBack() {
            @Override
            public void onSuccess(SettingCallBack.SettingType type, Object o) {
                unitsSent[0] |= type == SettingCallBack.SettingType.UNIT;
            }

            @Override
            public void onFailed(SettingCallBack.SettingType type) {
            }
        };
        // Registered before save so the unit send is not missed, and unregistered after so the
        // callback does not stay on the shared BLEManager for later tests.
        BLEManager.registerSettingCallBack(sent);
        save(screen);
        waitUntil(() -> unitsSent[0]);
        BLEManager.unregisterSettingCallBack(sent);
        // Height 180 reached the watch and a unit setting was sent, yet the stride is still the
        // hand-set 80.
        assertEquals(180, LocalDataManager.getUserInfo().height);
        assertEquals(80, LocalDataManager.getUnits().stride);
        home.pause().stop().destroy();
    }

    @Test
    public void aPhotoFromTheCameraIsCroppedAndUploadedAsTheAvatar() throws Exception {
        ActivityController<MainActivity> home = openMe();
        ActivityController<MineInfoActivity> info = openProfile(home);
        MineInfoActivity screen = info.get();

        // Tapping the header opens the photo choice dialog; its take-photo label is checked before
        // the click goes to that entry.
        click(screen, R.id.mine_header);
        TextView take = latestDialog().findViewById(R.id.photo_take_photos);
        assertEquals(screen.getString(R.string.photo_take_photo), take.getText().toString());
        clickInDialog(R.id.photo_take_photos);
        // the user lets the app use the camera
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        screen.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The camera is started for a result with request code 1; that same intent is handed back
        // below.
        ShadowActivity.IntentForResult capture = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        assertEquals(1, capture.requestCode);

        // the camera app takes a 400 x 300 picture into the file it was given
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 40, 40));
        File taken = PhotoHelper.tempPhoto;
        // The parent folder is created first so the FileOutputStream can open the file.
        taken.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(taken)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries no data, so the screen has to read the picture from the file it gave
        // the camera.
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, null);
        idle();

        ActivityController<ImageFactoryActivity> crop = open(screen, ImageFactoryActivity.class);
        Screens.save(crop.get(), "me_avatar_crop");
        // A click on the title finishes the crop screen; returnResult then delivers its result to
        // the profile screen, which leads to the upload.
        click(crop.get(), R.id.tvTitle);
        assertTrue(crop.get().isFinishing());
        returnResult(screen, crop);

        // An http headerUrl on the account shows the upload reached the server.
        waitUntil(() -> account().has("headerUrl") && account().get("headerUrl").getAsString().startsWith("http"));
        String url = account().get("headerUrl").getAsString();
        // The part after files/ is the name CloudServer.file looks up: for a url ending in
        // files/a.png that is a.png.
        byte[] stored = CloudServer.file(url.substring(url.indexOf("files/") + "files/".length()));
        assertNotNull(stored);
        Bitmap avatar = BitmapFactory.decodeByteArray(stored, 0, stored.length);
        // The 400 x 300 photo comes back 300 x 300, a square with the side of its shorter edge.
        assertEquals(300, avatar.getWidth());
        assertEquals(300, avatar.getHeight());
        home.pause().stop().destroy();
    }

    @Test
    public void theAvatarOpensFullScreenAndATapClosesIt() throws Exception {
        ActivityController<MainActivity> home = openMe();
        MeFragment me = me(home);
        me.getView().findViewById(R.id.mine_header).performClick();
        idle();
        // The header click on the Me tab opens a full-screen popup that MeFragment keeps in
        // popupWindow.
        assertNotNull(me.popupWindow);
        assertTrue(me.popupWindow.isShowing());
        View content = me.popupWindow.getContentView();
        assertNotNull(content.findViewById(R.id.mine_header_iv));
        Screens.save(content, "me_avatar_full_screen");

        // A down and an up at (10, 10) 50 ms apart make one tap on the content; after it
        // MeFragment sets popupWindow back to null.
        long now = SystemClock.uptimeMillis();
        content.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        content.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        idle();
        assertNull(me.popupWindow);
        home.pause().stop().destroy();
    }
}
