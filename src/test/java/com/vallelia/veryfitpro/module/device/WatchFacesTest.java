/*
 * Three ways of putting a face on the simulated watch are run through the screens: a market face
 * downloaded from the local server, a photo turned into a wallpaper face, and a built-in face
 * picked on an older model. Each test first changes the watch's function table with watchWith so
 * the screens offer that feature. facesOnTheWatch and currentFace ask the watch directly through
 * the BLE manager, so the checks read the watch's state rather than the app's screens. Each test
 * ends by reopening the screen to see that it marks the chosen face.
 */
package com.vallelia.veryfitpro.module.device;

import static com.vallelia.veryfitpro.module.device.DeviceTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.SimulatedWatch;
import com.vallelia.ble.protocol.model.SupportFunctionInfo;
import com.vallelia.ble.watch.custom.model.WatchPlateFileInfo;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.cloud.CloudServer;
import com.vallelia.veryfitpro.common.ble.IOperateCallBackWrapper;
import com.vallelia.veryfitpro.module.device.dial.CloudDialSetActivity;
import com.vallelia.veryfitpro.module.device.dial.DialDetailActivity;
import com.vallelia.veryfitpro.module.device.dial.DialMarketActivity;
import com.vallelia.veryfitpro.module.device.more.DialSettingActivity;
import com.vallelia.veryfitpro.module.device.more.MoreActivity;
import com.vallelia.veryfitpro.module.device.more.SwitchWallpaperActivity;
import com.vallelia.veryfitpro.module.me.ImageFactoryActivity;
import com.vallelia.veryfitpro.module.home.MainActivity;
import com.vallelia.veryfitpro.util.FunctionHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.Consumer;

/**
 * A watch face from the local server's market, downloaded and installed; a photo made the
 * watch's wallpaper face; and a built-in face of an older watch.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchFacesTest {
    private ActivityController<MainActivity> home;

    @Before
    public void setUp() throws Exception {
        startedBefore();
        bindWatch();
        home = openDeviceTab();
    }

    @After
    public void tearDown() {
        home.pause().stop().destroy();
    }

    /** The simulated watch as another model: its function table changed by change. */
    private static void watchWith(Consumer<SupportFunctionInfo> change) {
        change.accept(LocalDataManager.getSupportFunctionInfo());
        // The function table is changed in place first and only then refreshed, so FunctionHelper
        // picks up the new flags before any screen opens.
        FunctionHelper.refreshSupportFunctionInfo();
    }

    /**
     * Collects face names from the watch's reply to a plate-list request. The list stays empty if
     * no reply arrives while settling.
     */
    private static List<String> facesOnTheWatch() {
        List<String> faces = new ArrayList<>();
        IOperateCallBackWrapper listener = new IOperateCallBackWrapper() {
            @Override
            public void onGetPlateFileInfo(WatchPlateFileInfo fileInfo) {
                faces.addAll(fileInfo.fileNameList);
            }
        };
        BLEManager.registerWatchOperateCallBack(listener);
        BLEManager.getWatchPlateList();
        // settle lets the request and its reply run before the listener is removed. Unregistering
        // keeps it from collecting later replies.
        settle();
        BLEManager.unregisterWatchOperateCallBack(listener);
        return faces;
    }

    @Test
    public void cloudFaceFromTheMarket() throws Exception {
        watchWith(info -> info.multiDial = true);
        // Each publish returns the address that the market JSON points to. The zip is 2048 bytes,
        // the same number given as fileSize.
        String zip = CloudServer.publishFile("ocean.zip", new byte[2048]);
        // a 1 x 1 picture
        String image = CloudServer.publishFile("ocean.png", Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        // deviceId is the simulated watch's own id, so the market lists the face for this watch.
        CloudServer.publish("dialMarket", "{\"id\":5,\"deviceId\":" + SimulatedWatch.DEVICE_ID + ",\"image\":\"" + image
                + "\",\"imageName\":\"ocean\",\"zip\":{\"url\":\"" + zip + "\",\"originalFileName\":\"ocean.zip\",\"fileSize\":2048}}");

        CloudDialSetActivity faces = openRow(home.get(), R.id.il_dia, CloudDialSetActivity.class);
        faces.findViewById(R.id.iv_cloud).performClick();
        DialMarketActivity market = openForResult(faces, DialMarketActivity.class);
        RecyclerView grid = market.findViewById(R.id.market_recyclerView);
        waitUntil(() -> grid.getAdapter().getItemCount() == 1);
        // A RecyclerView makes no view holders until it is measured and laid out. Without these
        // two calls, the holder for position 0 would be null.
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 800);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();

        DialDetailActivity detail = openForResult(market, DialDetailActivity.class);
        // 2048 bytes / 1024 = 2, shown as 2KB once the detail screen has loaded the entry.
        waitUntil(() -> "2KB".equals(text(detail, R.id.tv_photo_size)));
        detail.findViewById(R.id.stvProgress).performClick();
        waitUntil(detail::isFinishing);
        assertTrue(detail.isFinishing());
        // The face arrives on the watch as ocean.iwf, not under the zip's name.
        assertTrue(facesOnTheWatch().contains("ocean.iwf"));

        // opened again, the face is marked the watch's; a long press offers to delete it
        CloudDialSetActivity again = openRow(home.get(), R.id.il_dia, CloudDialSetActivity.class);
        View cloud = again.findViewById(R.id.iv_cloud);
        // The long press is tried only after the selected mark shows, and it is retried on each
        // check until the delete button appears.
        waitUntil(() -> again.findViewById(R.id.iv_cloud_selected).getVisibility() == View.VISIBLE
                && cloud.performLongClick() && again.findViewById(R.id.ll_cloud_delete).getVisibility() == View.VISIBLE);
        again.findViewById(R.id.ll_cloud_delete).performClick();
        clickInDialog(R.id.positiveButton);
        // After the confirmed delete, the watch's list no longer holds the face.
        assertFalse(facesOnTheWatch().contains("ocean.iwf"));
    }

    private static String currentFace() {
        // A one-element array lets the anonymous listener set the result, since captured locals
        // must be effectively final. It stays null if no reply comes.
        String[] face = new String[1];
        IOperateCallBackWrapper listener = new IOperateCallBackWrapper() {
            @Override
            public void onGetCurrentPlate(String name) {
                face[0] = name;
            }
        };
        BLEManager.registerWatchOperateCallBack(listener);
        BLEManager.getCurrentWatchPlate();
        settle();
        BLEManager.unregisterWatchOperateCallBack(listener);
        return face[0];
    }

    @Test
    public void photoWallpaperFace() throws Exception {
        watchWith(info -> info.ex_main7_photo_wallpaper = true);
        File photo = new File(app().getCacheDir(), "beach.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 400 x 300 PNG written to the cache directory is the photo the gallery hands back
            // below.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        CloudDialSetActivity faces = openRow(home.get(), R.id.il_dia, CloudDialSetActivity.class);
        faces.findViewById(R.id.iv_wallpaper).performClick();
        SwitchWallpaperActivity wallpaper = openForResult(faces, SwitchWallpaperActivity.class);
        wallpaper.findViewById(R.id.rl_add_wallpaper).performClick();
        clickInDialog(R.id.photo_select_photos);
        // the gallery hands back the photo, which is then cropped
        ShadowActivity.IntentForResult gallery = shadowOf(wallpaper).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        // The pick result carries the file's URI, as a gallery would return it.
        shadowOf(wallpaper).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
        ImageFactoryActivity crop = openForResult(wallpaper, ImageFactoryActivity.class);
        crop.findViewById(R.id.tvTitle).performClick();
        // The crop screen's result is delivered to the wallpaper screen, and settle lets that
        // screen finish handling it.
        returnResult(wallpaper, crop);
        settle();

        wallpaper.findViewById(R.id.stvProgress).performClick();
        waitUntil(wallpaper::isFinishing);
        assertEquals(wallpaper.getString(R.string.fresh_success), lastToast());
        // The wallpaper screen closes with result code 200, and the watch then reports wallpaper.z
        // as its current face.
        assertEquals(200, shadowOf(wallpaper).getResultCode());
        assertEquals("wallpaper.z", currentFace());

        // opened again, the screen marks the wallpaper as the watch's face
        CloudDialSetActivity again = openRow(home.get(), R.id.il_dia, CloudDialSetActivity.class);
        settle();
        assertEquals(View.VISIBLE, again.findViewById(R.id.iv_wallpaper_selected).getVisibility());
    }

    @Test
    public void builtInFaceOfAnOlderWatch() {
        watchWith(info -> info.WatchDial = true);
        MoreActivity more = openRow(home.get(), R.id.il_more_fun, MoreActivity.class);
        more.findViewById(R.id.biaoPan).performClick();
        DialSettingActivity dial = open(more, DialSettingActivity.class);
        ((ViewPager) dial.findViewById(R.id.viewPager)).setCurrentItem(2);
        idle();
        dial.findViewById(R.id.btnSure).performClick();
        settle();
        assertEquals(dial.getString(R.string.set_success), lastToast());
        assertEquals(3, LocalDataManager.getDialPlate().dial_id);

        // When the screen is reopened from the same More screen, the pager starts on the saved
        // face.
        more.findViewById(R.id.biaoPan).performClick();
        DialSettingActivity again = open(more, DialSettingActivity.class);
        assertEquals(2, ((ViewPager) again.findViewById(R.id.viewPager)).getCurrentItem());
    }
}
