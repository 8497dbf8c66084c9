/*
 * Links the app's music-control switch to a connected wristband and lists the installed apps that
 * can play audio. An instance holds the host activity and an optional toggle; addListener
 * registers its Bluetooth listener and protocol callback with ProtocolUtils, and removeListener
 * takes them off. Turning the switch on sends the setting to the device, the reply starts or stops
 * music on the band, and the reply to that starts or stops MusicContrlService. The
 * shared-preferences flag for the music command makes the setting go out once per connection,
 * after fast sync completes. The static methods query PackageManager for audio players and
 * media-button receivers.
 */
package com.galvolor.second.common.utils;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;

import android.app.Activity;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.solmeza.multi.nativeprotocol.ProtocolEvt;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.common.base.BaseAppBleListener;
import com.galvolor.second.common.base.BaseCallBack;
import com.galvolor.second.common.beans.MusicPlayData;
import com.galvolor.second.common.config.BleConfig;
import com.vallelia.veryfitpro.customview.CustomToggleButton;
import com.vallelia.veryfitpro.common.keeplive.MusicContrlService;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MusicUtil {

    public static final String TYPE_AUDIO = "audio/*";
    private Activity activity;
    private CustomToggleButton customToggleButton;
    /**
     * Created at construction, so delayed toggle resets run on the Looper of the constructing
     * thread.
     */
    private Handler handler = new Handler();
    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();

    /**
     * Holds the flag recording whether the music setting has already been sent on the current
     * connection.
     */
    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();

    /**
     * The toggle may be null; every use of it is checked.
     */
    public MusicUtil(Activity activity, CustomToggleButton customToggleButton) {
        this.activity = activity;
        this.customToggleButton = customToggleButton;
    }

    /**
     * The toggle shows on before the service starts. If startService throws, the failure is
     * logged and the toggle is switched back off.
     */
    public void openMusicService() {
        if (customToggleButton != null) {
            customToggleButton.setSwitchState(true);
        }
        try {
            activity.startService(new Intent(activity, MusicContrlService.class));
        } catch (Exception e) {
            LogUtil.writeBugLog(Log.getStackTraceString(e), true);
            if (customToggleButton != null) {
                customToggleButton.setSwitchState(false);
            }
        }
    }

    /**
     * 音乐播放设置
     */
    public void setNoticeMusicPlay(boolean isSwitchOn) {
        // Only when connected is the setting sent; the device's SET_CMD_MUSIC_ONOFF reply in
        // baseCallBack then starts or stops music. When not connected the toggle is flipped back
        // instead.
        if (isDeviceConnected()) {
            protocolUtils.setMusicOnoff(isSwitchOn);
            if (isSwitchOn) {
                DebugLog.d("------------音乐控制打开------------");
            } else {
                DebugLog.d("------------音乐控制关闭------------");
            }

        } else if (customToggleButton != null) {
            setNotConnectedNoticeSwitchState(isSwitchOn);
        }
    }

    public void setNotConnectedNoticeSwitchState(final boolean isSwitchOn) {
        if (customToggleButton != null) {
            // After 500 ms the toggle is set to the opposite of the requested state, undoing a tap
            // made while no device is connected; e.g. switching on while disconnected shows off
            // again half a second later.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    customToggleButton.setSwitchState(!isSwitchOn);
                }
            }, 500);
        }
    }

    protected boolean isDeviceConnected() {
        // The device counts as connected only when isAvailable reports BleConfig.SUCCESS.
        return ProtocolUtils.getInstance().isAvailable() == BleConfig.SUCCESS;
    }

    /**
     * Nothing reaches baseAppBleListener or baseCallBack until this runs; it must be paired with
     * removeListener so ProtocolUtils does not keep calling into this instance.
     */
    public void addListener() {
        protocolUtils.setBleListener(baseAppBleListener);
        protocolUtils.setProtocalCallBack(baseCallBack);
    }

    public void removeListener() {
        protocolUtils.removeListener(baseAppBleListener);
        protocolUtils.removeProtocalCallBack(baseCallBack);
    }

    /**
     * 获取音乐数据
     */
    public static ArrayList<MusicPlayData> getMusicPlayLists() {

        // Delegates to getMusicPlayerLists, the audio-viewer query, not to the media-button
        // overload below.
        return getMusicPlayerLists();
    }

    public static ArrayList<MusicPlayData> getMusicPlayLists(boolean isDrawable) {

        PackageManager pm = MyApplication.getInstance().getPackageManager();
        ArrayList<MusicPlayData> list = new ArrayList<MusicPlayData>();
        List<ResolveInfo> resolveList = getShareApps(MyApplication.getInstance());
        // Builds one entry per media-button receiver, skipping icon loading when isDrawable is
        // false; the contains check relies on MusicPlayData equality to drop repeats.
        for (int i = 0; i < resolveList.size(); i++) {
            ResolveInfo resolve = resolveList.get(i);
            MusicPlayData mApplicationData = new MusicPlayData();
            if (isDrawable) {
                mApplicationData.setPlayIcon(resolve.loadIcon(pm));
            }
            mApplicationData.setPlayName(resolve.loadLabel(pm).toString());
            mApplicationData.setPackageName(resolve.activityInfo.packageName);
            if (!list.contains(mApplicationData)) {
                list.add(mApplicationData);
            }
        }
        // The com.android.music entry is appended only if it is not already in the list.
        MusicPlayData filterAppData = queryFilterAppInfo();
        if(filterAppData != null && !list.contains(filterAppData)) {
        	list.add(filterAppData);
        }

        return list;
    }

    public static ArrayList<MusicPlayData> getMusicPlayerLists(){
        PackageManager pm=MyApplication.getInstance().getApplicationContext().getPackageManager();
        ArrayList<MusicPlayData> list = new ArrayList<MusicPlayData>();

        // Asks for activities that can view audio; one entry is added per matching activity, with
        // no duplicate check, so a package exposing several such activities appears several times.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.setDataAndType(Uri.fromFile(new File("")), TYPE_AUDIO);
        List<ResolveInfo> mResolveInfoList = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo info : mResolveInfoList) {
            MusicPlayData musicPlayData = new MusicPlayData();
            musicPlayData.setPlayIcon(info.loadIcon(pm));
            musicPlayData.setPlayName(info.loadLabel(pm).toString());
            musicPlayData.setPackageName(info.activityInfo.packageName);
            list.add(musicPlayData);
        }
        return list;
    }

    public static String getSelectedMusic(){
        List<MusicPlayData> musicPlayDatas = getMusicPlayerLists();
        String getMusicPlayPackageName = AppSharedPreferencesUtils.getInstance().getMusicPlayPackageName();
        DebugLog.d("getMusicPlayPackageName:"+getMusicPlayPackageName);
        String musicName="";
        // Looks up the saved player package in the current list and returns its name; if the
        // package is not installed the first entry's name is used, and with no players at all the
        // result stays empty.
        if (musicPlayDatas!=null&&!musicPlayDatas.isEmpty()){
            boolean isFind = false;
            Iterator<MusicPlayData> iter = musicPlayDatas.iterator();
            while (iter.hasNext()) {
                MusicPlayData ab = iter.next();
                if(ab.getPackageName().equals(getMusicPlayPackageName)){
                    isFind = true;
                    musicName = ab.getPlayName();
                    break;
                }
            }
            if(!isFind)
                musicName = musicPlayDatas.get(0).playName;
        }
        DebugLog.d("musicName:"+musicName);
        return musicName;
    }
    
    /**
     * 查询不可过滤部分的app数据
     */
    private static MusicPlayData queryFilterAppInfo() {
    	MusicPlayData musicPlayData = null;
    	PackageManager pm = MyApplication.getInstance().getPackageManager();
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> resolveinfoList = pm.queryIntentActivities(resolveIntent, 0);
        // Scans launcher activities and returns the first whose package is com.android.music, or
        // null when none matches.
        for(ResolveInfo resolveInfo : resolveinfoList) {
        	if(!resolveInfo.activityInfo.packageName.equals("com.android.music")) {
        		continue;
        	}
        	musicPlayData = new MusicPlayData();
        	musicPlayData.setPlayIcon(resolveInfo.activityInfo.loadIcon(pm));
        	musicPlayData.setPlayName(resolveInfo.activityInfo.loadLabel(pm).toString());
        	musicPlayData.setPackageName(resolveInfo.activityInfo.packageName);
        	
        	return musicPlayData;
        }
        return null;
    }
    
    public static List<ResolveInfo> getShareApps(Context context){
		List<ResolveInfo> mApps = new ArrayList<ResolveInfo>();
		
		PackageManager pManager = context.getPackageManager();
		Intent localIntent = new Intent("android.intent.action.MEDIA_BUTTON");
		// Lists broadcast receivers that handle the media-button action; the ArrayList created
		// above is replaced by this query result.
		mApps = pManager.queryBroadcastReceivers(localIntent, 96);
		return mApps;
	}
    
    /** 蓝牙监听 */
	private BaseAppBleListener baseAppBleListener = new BaseAppBleListener() {
		@Override
		public void onBLEConnected(BluetoothGatt gatt) {
			super.onBLEConnected(gatt);
           DebugLog.d("蓝牙监听重连操作");
           // On reconnect the service is restarted only if the stored music switch is on.
           if (protocolUtils.getMusicOnoff()) {
				openMusicService();
			}
		}

		@Override
		public void onBLEDisConnected(String mac) {
			super.onBLEDisConnected(mac);
			DebugLog.d("蓝牙监听断开连接");
			// Clearing the flag lets the next fast-sync completion send the music setting again on
			// the new connection.
			share.setSendMusicCmd(false);
		}
	};

	/** 协议监听 */
	private BaseCallBack baseCallBack = new BaseCallBack() {
		@Override
		public void onSysEvt(int evt_base, int evt_type, int error, int value) {
			super.onSysEvt(evt_base, evt_type, error, value);
			// Fires once per connection: the flag is set before sending, so later fast-sync events
			// skip this block until a disconnect clears it.
			if (evt_type == ProtocolEvt.SYNC_EVT_CONFIG_FAST_SYNC_COMPLETE.toIndex()
					&& protocolUtils != null && !share.getSendMusicCmd()) {
				share.setSendMusicCmd(true);
				setNoticeMusicPlay(protocolUtils.getMusicOnoff());
			}

			// A successful on/off reply leads to startMusic or stopMusic, whose own reply is
			// handled in the next branch.
			if (evt_type == ProtocolEvt.SET_CMD_MUSIC_ONOFF.toIndex()) {
				if (error == 0) {
					DebugLog.d("音乐控制设置成功");
                   if (protocolUtils.getMusicOnoff()) {
                       protocolUtils.startMusic();
                   }else {
                       protocolUtils.stopMusic();
                   }
				} else {
					DebugLog.d("音乐控制设置失败");
				}
			} else if (evt_type == ProtocolEvt.APP_TO_BLE_MUSIC_START.toIndex()) {
				if (error == 0) {
					DebugLog.d("App控制手环开始音乐成功,开关=" + protocolUtils.getMusicOnoff());
                       // On a successful start reply the service is started or stopped to match
                       // the switch; without an activity nothing is changed, and a failure to
                       // start or stop the service is only printed.
                       if (activity != null) {
                           try {
                               if (protocolUtils.getMusicOnoff()) {
                                   activity.startService(new Intent(activity, MusicContrlService.class));
                               } else {
                                   activity.stopService(new Intent(activity, MusicContrlService.class));
                               }
                           } catch (Exception e) {
                               e.printStackTrace();
                           }
                       }
				} else {
					DebugLog.d("App控制手环开始音乐失败");
				}
			} else if (evt_type == ProtocolEvt.APP_TO_BLE_MUSIC_STOP.toIndex()) {
				if (error == 0) {
					DebugLog.d("App控制手环结束音乐成功");
				} else {
					DebugLog.d("App控制手环结束音乐失败");
				}
			}

		}
	};
}
