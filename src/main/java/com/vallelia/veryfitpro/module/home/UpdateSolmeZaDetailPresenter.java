/*
 * Presenter for a detail screen that passes user actions to shared singletons. upload backs data
 * up through UploadDataManager, download opens another app through AppUtil, and both report an
 * analytics event over HttpClient. It holds no state of its own, and the sync flag lives in
 * UploadDataManager. Outcomes are only written to the local log, and nothing is returned to the
 * view.
 */
package com.vallelia.veryfitpro.module.home;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AppUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.NetUtils;
import com.vallelia.veryfitpro.base.BasePresenter;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.http.HttpClient;
import com.vallelia.veryfitpro.util.UploadDataManager;

public class UpdateSolmeZaDetailPresenter extends BasePresenter<IUpdateSolmeZaDetailView> {

    /**
     * Reports that the detail screen was opened for the given plan, with the type fixed at 1.
     * Success or failure is only logged to the bug log path.
     */
    public void uploadLog(long planId) {
        HttpClient.getInstance().uploadOpInviteUseSolmezaLog(
                planId,
                1,
                new IHttpCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        LogUtil.dAndSave("【用户迁移】打开了升级VeryFit详情界面," +
                                         "上传日志成功," +
                                         "migratePlanId=" + planId + " ," +
                                         "type=" + 1, LogPath.BUG_PATH);
                    }

                    @Override
                    public void onFaild(HttpException e) {
                        LogUtil.dAndSave("【用户迁移】打开了升级VeryFit详情界面," +
                                         "上传日志失败," +
                                         "migratePlanId=" + planId + " ," +
                                         "type=" + 1 +
                                         " , 失败原因" + (e == null ? "" : e.toString()), LogPath.BUG_PATH);
                    }
                }
        );
    }

    public void upload() {
        // The backup is started before the event is reported, and the report does not read the
        // backup result.
        UploadDataManager.getInstance().backUp();
        uploadLogForUploadAndDownload(1);
    }

    public void download() {
        // The event request is issued before the jump to the other app.
        uploadLogForUploadAndDownload(2);
        AppUtil.jumpToSolmeZa2(IdoApp.getAppContext());
    }

    public void setNeedSyncData(boolean needSyncData) {
        UploadDataManager.getInstance().setNeedSyncData(needSyncData);
    }

    public boolean getNeedSyncData() {
        return UploadDataManager.getInstance().getNeedSyncData();
    }

    // type: 1 = upload event, 2 = download event
    private void uploadLogForUploadAndDownload(int type) {
        // With no connection, nothing is sent and the event is dropped rather than queued.
        if (!NetUtils.isConnected()) {
            LogUtil.dAndSave((type == 1 ? "上传事件" : "下载事件") + "埋点上传，无网络", LogPath.SERVICE_PATH);
            return;
        }
        String scene = "DATA";
        String op;
        if (type == 1) {
            op = "DATA_UPLOAD";
        } else {
            // Only download events require a bound device; upload events skip this check.
            if (!BleSdkWrapper.isBind()) {
                LogUtil.dAndSave((type == 1 ? "上传事件" : "下载事件") + "埋点上传，未绑设备", LogPath.SERVICE_PATH);
                return;
            }
            op = "DATA_DOWNLOAD";
        }
        // Both events share the DATA scene and differ only in op.
        HttpClient.getInstance().uploadLogEvent(scene, op, new IHttpCallback<String>() {
            @Override
            public void onSuccess(String data) {
                LogUtil.dAndSave((type == 1 ? "上传事件" : "下载事件") + "埋点上传，请求成功-" + data, LogPath.SERVICE_PATH);
            }

            @Override
            public void onFaild(HttpException e) {
                LogUtil.dAndSave((type == 1 ? "上传事件" : "下载事件") + "埋点上传失败。" + (e == null ? "" : e.toString()), LogPath.SERVICE_PATH);
            }
        });
    }
}
