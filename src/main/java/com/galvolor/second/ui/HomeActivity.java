package com.galvolor.second.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import com.galvolor.second.R;
import com.galvolor.second.common.model.web.AngleFitSdk;
import com.galvolor.second.common.utils.AppVersionUtil;
import com.galvolor.second.common.utils.Constant;
import com.galvolor.second.ui.detail.DetailFragment;
import com.galvolor.second.ui.device.DeviceFragment;
import com.galvolor.second.ui.main.MainFragment;
import com.galvolor.second.ui.myself.MyselfFragment;
import com.galvolor.second.ui.sport.SportFragment;
import com.jalmebex.multi.bean.AGException;
import com.jalmebex.multi.inter.AngleFitCallback;
import com.solmeza.multi.ble.BleManager;
import com.vallelia.veryfitpro.common.bean.AppVersionInfoBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The home of the app: the today page, trends, GPS sport, the band and the user's page, one tab
 * each. It also shows the cloud backup's progress and offers a newer app version.
 */
public class HomeActivity extends FragmentActivity {
    public enum HomePageType {
        MAIN, DETAIL, SPORT, DEVICE, MYSELF
    }

    public interface MyTouchListener {
        void onTouchEvent(MotionEvent event);
    }

    public static final String ISSYN_DATA = "ISSYN_DATA";
    public static final String IS_RESOVLER_CONFIG_KEY = "IS_RESOVLER_CONFIG_KEY";
    /** The background work of the pages (the trend charts). */
    public static ExecutorService executorService = Executors.newSingleThreadExecutor();
    public static HomePageType homePageType = HomePageType.MAIN;
    public static int currentIndex;
    public static boolean isSynchoData;
    public static boolean isAGPSUpdating;
    public static int agpsUpdateCount;
    /** Asks the today page to sync every 30 minutes while the home is shown. */
    private static Timer timer;
    private static final long AUTO_SYNC_PERIOD = 30 * 60 * 1000L;
    private static WeakReference<HomeActivity> shown;

    public MainFragment mainFragment;
    private final Fragment[] fragments = new Fragment[5];
    private final int[] tabs = {R.id.home_tab_main, R.id.home_tab_detail, R.id.home_tab_sport, R.id.home_tab_device, R.id.home_tab_me};
    private final List<MyTouchListener> touchListeners = new ArrayList<>();
    private RadioGroup tabGroup;
    private ProgressBar syncProgress;
    private Dialog appNewVersionDialog;

    public static boolean isDeviceConnected() {
        return BleManager.getInstance().isDeviceConnected();
    }

    /** Back to the today tab: other screens close. */
    public static void selectMainPage(Activity activity) {
        HomeActivity home = shown == null ? null : shown.get();
        if (home != null) {
            home.tabGroup.check(R.id.home_tab_main);
        }
        if (activity != home) {
            activity.finish();
        }
    }

    public static void closeTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initData();
        initEvent();
    }

    public void initViews() {
        setContentView(R.layout.activity_home);
        tabGroup = findViewById(R.id.home_tabs);
        syncProgress = findViewById(R.id.home_sync_progress);
    }

    public void initData() {
        shown = new WeakReference<>(this);
        mainFragment = (MainFragment) restoredOr(0, new MainFragment());
        fragments[0] = mainFragment;
        fragments[1] = restoredOr(1, new DetailFragment());
        fragments[2] = restoredOr(2, new SportFragment());
        fragments[3] = restoredOr(3, new DeviceFragment());
        fragments[4] = restoredOr(4, new MyselfFragment());
        showTab(0);
        checkAppVersion();
    }

    public void initEvent() {
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < tabs.length; i++) {
                    if (tabs[i] == checkedId) showTab(i);
                }
            }
        });
    }

    private Fragment restoredOr(int index, Fragment fresh) {
        Fragment f = getSupportFragmentManager().findFragmentByTag("home_tab_" + index);
        return f != null ? f : fresh;
    }

    private void showTab(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment f = fragments[i];
            if (i == index) {
                if (!f.isAdded()) ft.add(R.id.home_content, f, "home_tab_" + i);
                ft.show(f);
            } else if (f.isAdded()) {
                ft.hide(f);
            }
        }
        ft.commitAllowingStateLoss();
        currentIndex = index;
        homePageType = HomePageType.values()[index];
    }

    @Override
    protected void onResume() {
        super.onResume();
        closeTimer();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                sendBroadcast(new Intent(Constant.BACK_TO_FRONT_AUTO_SYN));
            }
        }, AUTO_SYNC_PERIOD, AUTO_SYNC_PERIOD);
    }

    @Override
    protected void onDestroy() {
        closeTimer();
        if (shown != null && shown.get() == this) {
            shown = null;
        }
        super.onDestroy();
    }

    public void registerMyTouchListener(MyTouchListener listener) {
        if (!touchListeners.contains(listener)) {
            touchListeners.add(listener);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        for (MyTouchListener l : touchListeners) {
            l.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /** The cloud backup started: its progress shows under the pages. */
    public void startSyncho() {
        isSynchoData = true;
        syncProgress.setProgress(0);
        syncProgress.setVisibility(View.VISIBLE);
    }

    public void synchoProgress(int progress) {
        syncProgress.setProgress(progress);
    }

    public void endSyncho() {
        isSynchoData = false;
        syncProgress.setVisibility(View.GONE);
    }

    public boolean isAppNewVersionDialogShowing() {
        return appNewVersionDialog != null && appNewVersionDialog.isShowing();
    }

    /** Offers the app server's newer version, if there is one. */
    private void checkAppVersion() {
        AngleFitSdk.getInstance().getAppVersion(new AngleFitCallback<AppVersionInfoBean>() {
            @Override
            public void success(AppVersionInfoBean bean) {
                String current = AppVersionUtil.getVersionName(HomeActivity.this);
                if (bean == null || bean.getVersionName() == null || bean.getVersionName().equals(current) || isFinishing()) {
                    return;
                }
                appNewVersionDialog = new AlertDialog.Builder(HomeActivity.this)
                        .setMessage(getString(R.string.home_new_app_version, bean.getVersionName()))
                        .setPositiveButton(android.R.string.ok, null)
                        .create();
                appNewVersionDialog.show();
            }

            @Override
            public void error(AGException exception) {
            }
        });
    }
}
