/*
 * Runs the backup of health data to the server through a single lazily created instance and
 * reports its stages as EventBusHelper messages: 400 when it starts, 401 with the progress, and
 * 402 when it ends. A successful run refreshes the cache and records the upload time and a hash of
 * the user's data URL in preferences. A failed run posts a bare 402, while success posts 402
 * carrying the date string. The isNeedSyncData flag is cleared whenever a backup starts and is
 * otherwise only set and read by callers.
 */
package com.vallelia.veryfitpro.util;

import android.os.Handler;
import android.os.Looper;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.EncryptUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.base.BaseMessage;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.data.backup.IProHealthDataBackUpStateListener;
import com.vallelia.veryfitpro.data.backup.ProHealthDataBackUpManager;
import com.vallelia.veryfitpro.data.sp.ProSpDataManager;
import com.vallelia.veryfitpro.module.UIAutoTest;

import java.util.Date;

public class UploadDataManager {
    private static final String TAG = UploadDataManager.class.getSimpleName();

    private static UploadDataManager instance;
    //是否需要同步数据到服务器标识
    private boolean isNeedSyncData = false;

    private UploadDataManager() {
    }

    /**
     * The instance is created on first use and then returned on every later call.
     */
    public static UploadDataManager getInstance() {
        if (instance == null)
            instance = new UploadDataManager();
        return instance;
    }

    public void backUp() {
        // The start event is posted before the flag is cleared and before the backup begins.
        EventBusHelper.post(400);
        isNeedSyncData = false;
        backUpInner();
    }

    private void backUpInner() {
        // The test flag stays false while a backup runs and is set true on both success and
        // failure.
        UIAutoTest.isBackUpComplete = false;
        ProHealthDataBackUpManager.backUp(new IProHealthDataBackUpStateListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int progress) {
                LogUtil.dAndSave(TAG + "数据同步到服务器,progress = " + progress, LogPath.BUG_PATH);
                // Progress is clamped so listeners never see more than 100; for example, a
                // reported 130 is posted as 100.
                int mProgress = Math.min(progress,100);//进度最大为100
                EventBusHelper.post(new BaseMessage<Integer>(401,mProgress) {});
            }

            @Override
            public void onSuccess() {
                // The cache is refreshed before success is recorded and announced.
                CacheHelper.getInstance().refreshCache(false);
                backSuccess();
                UIAutoTest.isBackUpComplete = true;
            }

            @Override
            public void onFailed() {
                LogUtil.dAndSave(TAG + "数据同步到服务器,失败", LogPath.BUG_PATH);
                // Failure posts 402 without a payload; success posts 402 with the date, so
                // listeners can tell the two apart by the payload.
                EventBusHelper.post(402);
                handler.removeCallbacksAndMessages(null);
                UIAutoTest.isBackUpComplete = true;
            }
        });
    }


    private void backSuccess() {
        // The same formatted date is both stored as "uploadTime" and sent in the success message.
        String mDate = DateUtil.format(DateUtil.simpleDateFormat2, new Date());
        SPUtils.put("uploadTime", mDate);
        // Stores a SHA hash of the current user's data URL rather than the URL itself.
        SPUtils.put("LAST_UPLOAD_URL", EncryptUtil.stringToSHA(ProSpDataManager.getCurrentUserBean().dataUrl));
        SPUtils.put("lastestUploadTime", System.currentTimeMillis());
        String currentUserId = (String) SPUtils.get("userId", "");
        SPUtils.put(currentUserId, "");

        EventBusHelper.post(new BaseMessage(402, mDate));
        handler.removeCallbacksAndMessages(null);
        LogUtil.dAndSave(TAG + "数据同步到服务器,成功" + "---" + mDate, LogPath.BUG_PATH);
    }

    Handler handler = new Handler(Looper.getMainLooper());

    public void setNeedSyncData(boolean needSyncData) {
        isNeedSyncData = needSyncData;
    }

    public boolean getNeedSyncData() {
        return isNeedSyncData;
    }
}
