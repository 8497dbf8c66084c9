package com.vallelia.veryfitpro.module.bind;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.FirebaseApp;
import com.id.app.comm.lib.http.AbstractHttpManager;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.cloud.CloudServer;
import com.vallelia.veryfitpro.common.http.HttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test helper for the pairing screens: the phone's state, the way from the launcher, waiting and tapping. */
final class BindTestSupport {
    private BindTestSupport() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Bluetooth and location on, the scan permissions granted, the cloud server on this machine. */
    static void preparePhone() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LocationManager lm = (LocationManager) app().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        CloudServer.start(0);
        CloudServer.reset();
        AbstractHttpManager.BASE_URL = CloudServer.getBaseUrl();
        HttpClient.setNeedRestUrl(true);
        // what the manifest's FirebaseInitProvider does at process start (Robolectric creates providers lazily)
        FirebaseApp.initializeApp(app());
    }

    /**
     * First start: splash, intro guide, "use now" on its last page, agree to the user agreement,
     * which leads to the scan screen.
     */
    static ScanDeviceActivity openScanFromStart() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        WelcomeGuideActivity guide = start(WelcomeGuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.view_pager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        idle();
        guide.findViewById(R.id.tv_use_now).performClick();
        idle();
        click(ShadowDialog.getLatestDialog(), R.id.tips_confirm_btn);
        return start(ScanDeviceActivity.class);
    }

    /** Waits for the app to start cls and starts it as the system would. */
    static <T extends Activity> T start(Class<T> cls) {
        return start(cls, waitForStarted(cls));
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Runs the app for about two seconds of its time. */
    static void settle() {
        for (int i = 0; i < 20; i++) {
            idle();
            pause();
        }
    }

    /** Whether cls was started since the last look at the started activities. */
    static boolean wasStarted(Class<?> cls) {
        Intent intent;
        while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(cls.getName())) {
                return true;
            }
        }
        return false;
    }

    /** Waits for the app to start cls (any activity when cls is null) and returns the intent. */
    static Intent waitForStarted(Class<?> cls) {
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < 300; i++) {
            idle();
            Intent intent;
            while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
                if (cls == null || intent.getComponent() != null && intent.getComponent().getClassName().equals(cls.getName())) {
                    return intent;
                }
                seen.add(String.valueOf(intent));
            }
            pause();
        }
        fail((cls == null ? "nothing" : cls.getSimpleName()) + " was not started; started: " + seen);
        return null;
    }

    /** Runs the main thread for 100 ms of app time (delayed posts included). */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Lets the app's own threads (scan start, decoding, HTTP) run, then the main thread. */
    static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            pause();
        }
        fail("timed out waiting for " + what);
    }

    private static void pause() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Taps "search" and waits for the watch in the list. */
    static ListView search(ScanDeviceActivity scan) {
        scan.findViewById(R.id.btn_add).performClick();
        ListView list = scan.findViewById(R.id.lv_device);
        waitFor("a watch in the list", () -> list.getAdapter().getCount() > 0);
        return list;
    }

    /** Taps the first watch of the list. */
    static void pick(ListView list) {
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
    }

    /** Searches, picks the watch and waits until it is connected (the bind button shows). */
    static void searchAndConnect(ScanDeviceActivity scan) {
        pick(search(scan));
        waitFor("the bind button", () -> scan.findViewById(R.id.btn_bind).getVisibility() == View.VISIBLE);
    }

    static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog;
    }

    /** The visible texts of a dialog. */
    static List<String> texts(Dialog dialog) {
        List<String> texts = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    /** Taps the button id of a dialog. */
    static void click(Dialog dialog, int id) {
        assertNotNull("no dialog", dialog);
        View button = dialog.findViewById(id);
        assertNotNull("no such button in dialog: " + texts(dialog), button);
        button.performClick();
        idle();
    }

    /** Taps the view showing the text resId, or its nearest clickable parent. */
    static void clickText(Activity activity, int resId) {
        String text = activity.getString(resId);
        List<View> views = new ArrayList<>();
        find(activity.getWindow().getDecorView(), text, views);
        if (views.isEmpty()) {
            fail("no view shows " + text);
        }
        View view = views.get(0);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** A horizontal drag over a ruler, as a finger would move it. */
    static void drag(View view, float dx, float dy) {
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 150, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        idle();
    }

    /** Measures and lays out an activity's views as a 480x800 screen would. */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        idle();
    }

    private static void find(View view, String text, List<View> out) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                find(group.getChildAt(i), text, out);
            }
        }
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
