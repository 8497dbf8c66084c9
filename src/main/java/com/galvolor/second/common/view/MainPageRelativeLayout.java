package com.galvolor.second.common.view;

import android.app.Activity;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.galvolor.second.common.base.BaseAppBleListener;
import com.galvolor.second.ui.main.MainFragment;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.solmeza.multi.ble.BleManager;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;

/**
 * The today page's root: it runs the sync of the band's health data (started by a pull, on
 * return to the front, or after a time zone change) and keeps its progress.
 */
public class MainPageRelativeLayout extends RelativeLayout {
    private final AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
    private MainFragment fragment;
    private Activity activity;
    private boolean syncing;
    private boolean linked;
    private boolean animatorStarted;
    private int progress;

    private final BaseAppBleListener bleListener = new BaseAppBleListener() {
        @Override
        public void onBLEConnected(BluetoothGatt gatt) {
            setLinkState();
        }

        @Override
        public void onBLEDisConnected(String mac) {
            setLinkState();
            if (syncing) {
                cancelSyncData();
            }
        }
    };

    public MainPageRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(MainFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
        setLinkState();
    }

    public void addBaseAppBleListener() {
        ProtocolUtils.getInstance().setBleListener(bleListener);
    }

    public void removeBaseAppBleListener() {
        ProtocolUtils.getInstance().removeListener(bleListener);
    }

    /** Takes whether the band is connected now. */
    public void setLinkState() {
        linked = BleManager.getInstance().isDeviceConnected();
    }

    public void setStartAnimator() {
        animatorStarted = true;
    }

    public boolean isSyncing() {
        return syncing;
    }

    /** Syncs the health data when connected; otherwise connects to the bound band first. */
    public void onStartUpdate2() {
        setLinkState();
        if (linked) {
            if (!syncing) {
                syncing = true;
                progress = 0;
                share.setSyncData(true);
                ProtocolUtils.getInstance().StartSyncHealthData();
            }
        } else if (share.getBindDeviceAddr() != null && !share.getBindDeviceAddr().isEmpty()) {
            ProtocolUtils.getInstance().connect(share.getBindDeviceAddr());
        }
    }

    /** After a time zone change the day's data is synced again. */
    public void onStartUpdateChangeTimeZoneModel() {
        cancelSyncData();
        onStartUpdate2();
    }

    public void syncData() {
        onStartUpdate2();
    }

    /** The sync's progress; at 100 it has ended. */
    public void syncData(int process) {
        progress = process;
        if (process >= 100) {
            syncing = false;
            share.setSyncData(false);
        }
    }

    public void rebootSyncData() {
        cancelSyncData();
        onStartUpdate2();
    }

    public void cancelSyncData() {
        syncing = false;
        share.setSyncData(false);
    }
}
