/*
 * Downloads a cloud watch-face zip over HTTP, then sends it to the watch over BLE, and reports one
 * combined progress value to the view. attachView registers setPlateCallBackWrapper and then asks
 * the watch for its plate list and current plate. Those replies record the installed ".iwf" face
 * in oldCloudName. setDial saves the zip, and at 100% it stores fileName and newCloudName before
 * setDialToDevice starts the transfer with callBack as listener. The download fills 0–10 of the
 * bar, the transfer fills 10–99 and success sets 100; after success the old face is removed
 * through deleteOldDial.
 */
package com.vallelia.veryfitpro.module.device.dial;

import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.http.IHttpProgressCallback;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.ThreadUtil;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.watch.custom.WatchPlateSetConfig;
import com.vallelia.ble.watch.custom.callback.WatchPlateCallBack;
import com.vallelia.ble.watch.custom.model.WatchPlateFileInfo;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BasePresenter;
import com.vallelia.veryfitpro.common.bean.DialCloudBean;
import com.vallelia.veryfitpro.common.ble.IAutoSetPlateCallBackWrapper;
import com.vallelia.veryfitpro.common.ble.IOperateCallBackWrapper;
import com.vallelia.veryfitpro.common.http.HttpClient;
import com.vallelia.veryfitpro.util.FunctionHelper;

import java.io.File;

public class DialDetailPresenter extends BasePresenter<IDialDetailView> {

    /**
     * Name of the face on the watch before a new one is set. It stays empty until a plate reply
     * arrives, and once it contains "iwf" later replies no longer overwrite it.
     */
    private String oldCloudName = "";
    /**
     * Original zip file name with ".zip" removed. It is set when a download reaches 100% and sent
     * to the watch as the unique ID.
     */
    private String newCloudName = "";

    @Override
    public void attachView(IDialDetailView view) {
        super.attachView(view);
        // The callback is registered before the two queries so that their replies reach it.
        BLEManager.registerWatchOperateCallBack(setPlateCallBackWrapper);
        BLEManager.getWatchPlateList();
        BLEManager.getCurrentWatchPlate();
    }

    @Override
    public void detachView() {
        super.detachView();

        BLEManager.unregisterWatchOperateCallBack(setPlateCallBackWrapper);
    }

    public void deleteOldDial() {
        // Deletes only an ".iwf" face whose name does not contain the new name: old "a.iwf" with
        // new "b" is deleted, and old "b.iwf" with new "b" is kept. While newCloudName is still
        // empty, contains("") is true, so nothing is deleted.
        if (oldCloudName.contains(".iwf") && !oldCloudName.contains(newCloudName)) {
            BLEManager.deleteWatchPlate(oldCloudName);
        }
    }

    /**
     * Transfer listener passed as stateListener in setDialToDevice.
     */
    WatchPlateCallBack.IAutoSetPlateCallBack callBack = new IAutoSetPlateCallBackWrapper() {

        @Override
        public void onProgress(final int progress) {
            super.onProgress(progress);
            LogUtil.dAndSave("云端表盘设置进度：" + progress + "%", LogPath.BUG_PATH);
            ThreadUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (isAttachView()) {
                        // Maps transfer progress onto the bar after the download's 10: 0 gives 10,
                        // 50 gives 55 and 100 gives 100. The check skips 100, so only onSuccess
                        // shows 100.
                        int value = (int) (progress * 0.9 + 10);
                        if (value <= 99) {
                            getView().setDialProgress(value);
                        }
                    }
                }
            });
        }

        @Override
        public void onSuccess() {
            super.onSuccess();
            LogUtil.dAndSave("云端表盘设置成功", LogPath.BUG_PATH);
            //删除老的表盘
            if (!FunctionHelper.is205G()) {
                deleteOldDial();
            }

            // Unlike onProgress and onFailed, these view calls are not posted through
            // ThreadUtil.runOnMainThread.
            if (isAttachView()) {
                getView().setDialProgress(100);
                getView().setSuccess("");
            }
        }

        @Override
        public void onFailed() {
            super.onFailed();
            LogUtil.d("onFailed");
            ThreadUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (isAttachView()) {
                        LogUtil.dAndSave("传输到手环失败", LogPath.BUG_PATH);
                        getView().setFail(R.string.cloud_dial_sync_fail);
                    }
                }
            });

        }
    };

    WatchPlateCallBack.IOperateCallBack setPlateCallBackWrapper = new IOperateCallBackWrapper() {
        @Override
        public void onSetPlate(boolean success) {
            super.onSetPlate(success);
            if (isAttachView())
                getView().setDialResult(success);
        }

        @Override
        public void onGetCurrentPlate(String name) {
            super.onGetCurrentPlate(name);
            // Keeps the first recorded name that contains "iwf". This check has no dot, while
            // deleteOldDial requires ".iwf".
            if (oldCloudName.contains("iwf")) {
                return;
            }
            oldCloudName = name;
        }

        @Override
        public void onGetPlateFileInfo(WatchPlateFileInfo info) {
            if(oldCloudName.contains("iwf")) {
                return;
            }
            // Takes the first file name that contains ".iwf". A null or empty list leaves
            // oldCloudName unchanged.
            if (info != null && info.fileNameList != null && info.fileNameList.size() != 0) {
                for (String name : info.fileNameList) {
                    if (name.contains(".iwf")) {
                        oldCloudName = name;
                        return;
                    }
                }
            }
        }

    };

    /**
     * Base name, without ".zip", of the dial zip under DialHelper.getIdDialPath(). It is replaced
     * by the image name when a download completes, and both setDialToDevice and clearFile read it.
     */
    String fileName = "test5";

    /**
     * Finds the zip through fileName, not cloudDialName; cloudDialName only becomes the config's
     * unique ID. Results arrive on callBack.
     */
    public void setDialToDevice(String cloudDialName) {
        String filePath = DialHelper.getIdDialPath();
        File file = new File(filePath, fileName + ".zip");
        WatchPlateSetConfig watchPlateSetConfig = new WatchPlateSetConfig();
        watchPlateSetConfig.filePath = file.getAbsolutePath();
        watchPlateSetConfig.stateListener = callBack;
        watchPlateSetConfig.uniqueID = cloudDialName;
        watchPlateSetConfig.isOnlyTranslateWatchFile = false;
        BLEManager.startSetPlateFileToWatch(watchPlateSetConfig);
    }

    public boolean isBusy() {
        return BLEManager.isFileTransferBusy();
    }

    public void setDial(DialCloudBean dialCloudBean) {
        if (dialCloudBean == null) {
            return;
        }

        String filePath = DialHelper.getIdDialPath();
        // The zip is saved as imageName.zip, the same path setDialToDevice builds once fileName
        // holds the image name.
        File f = new File(filePath + File.separator + dialCloudBean.getImageName() + ".zip");
        HttpClient.getInstance().downFile(dialCloudBean.getZip().getUrl(), f.getAbsolutePath(), new IHttpProgressCallback() {
            @Override
            public void onError(final HttpException exception) {
                ThreadUtil.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isAttachView()) {
                            getView().setFail(R.string.cloud_dial_download_fail);
                        }
                    }
                });
            }

            @Override
            public void onProgress(int progress) {
                // At 100% the bar shows 100 / 10 = 10. If the view has detached by then, the
                // transfer is never started.
                if (progress == 100) {
                    if (!isAttachView()) {
                        return;
                    }
                    getView().setDialProgress(progress / 10);
                    LogUtil.d("下载成功...." + f.getAbsolutePath());
                    // fileName has to be set before setDialToDevice, which reads it to find the
                    // zip.
                    fileName = dialCloudBean.getImageName();
                    newCloudName = dialCloudBean.getZip().getOriginalFileName().replace(".zip", "");
                    getView().downLoadSuccess();
                    setDialToDevice(newCloudName);
                } else {
                    if (isAttachView()) {
                        // Only multiples of 10 update the bar, shown as progress / 10: 40 shows 4,
                        // and 45 is skipped.
                        if (progress % 10 == 0) {
                            getView().setDialProgress(progress / 10);
                        }
                    }
                }
            }

            @Override
            public void onDownloadFileSize(long fileSize) {

            }
        });
    }

    public void getDialDetailById(int dialId) {
        // Looks the face up by id with an empty name. On failure the view receives null.
        HttpClient.getInstance().getDialByIdOrName(dialId, "", new IHttpCallback<DialCloudBean>() {

            @Override
            public void onSuccess(DialCloudBean response) {
                if (isAttachView()) {
                    getView().getCloudDialDetailFromServer(response);
                }
                LogUtil.d(response);
            }

            @Override
            public void onFaild(HttpException exception) {
                exception.printStackTrace();
                if (isAttachView()) {
                    getView().getCloudDialDetailFromServer(null);
                }
            }
        });
    }

    public void clearFile() {
        String filePath = DialHelper.getIdDialPath();
        // Deletes the zip named by fileName, which after a completed download is the file that
        // setDial saved.
        File f = new File(filePath, fileName + ".zip");
        if (f.exists()) {
            f.delete();
        }
    }
}
