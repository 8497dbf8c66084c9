/*
 * Drives the dial settings screen: it builds the built-in dial list, refreshes the per-device
 * default dial cache from the server, and tracks which cloud dial file is on the watch. attachView
 * registers a watch callback and asks the watch for its plate file list, and detachView
 * unregisters it. When the list arrives, the first name containing ".iwf" becomes cloudPhotoName,
 * and its bare name is looked up on the server, with a stored id when it matches the last dial
 * saved by DialDetailActivity. The result, or null, goes to the view. Set, current-plate and
 * delete events from the watch are passed to the view only while it is attached.
 */
package com.vallelia.veryfitpro.module.device.dial;

import android.text.TextUtils;

import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.GsonUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.watch.custom.callback.WatchPlateCallBack;
import com.vallelia.ble.watch.custom.model.WatchPlateFileInfo;
import com.vallelia.veryfitpro.base.BasePresenter;
import com.vallelia.veryfitpro.common.bean.DialCloudBean;
import com.vallelia.veryfitpro.common.bean.DialDefaultBean;
import com.vallelia.veryfitpro.common.ble.IOperateCallBackWrapper;
import com.vallelia.veryfitpro.common.http.HttpClient;
import com.vallelia.veryfitpro.util.ArrayUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class CloudDialSetPresenter extends BasePresenter<ICloudDialView> {
    /**
     * Stays null until getDefaultDialImgs fills it from ArrayUtils.
     */
    private int[] resImgs = null;
    /**
     * Set in attachView only when LocalDataManager has basic device info, so it can still be null
     * after attach.
     */
    File dir;

    /**
     * An empty string means the last plate list from the watch held no ".iwf" file. Each
     * plate-list callback replaces it.
     */
    private String cloudPhotoName = "";


    /**
     * Names are 1-based and follow the order of ArrayUtils, so the third image becomes
     * "time_plate3".
     */
    public List<DialDefaultBean> getDefaultDialImgs(){
        resImgs = ArrayUtils.getDialImages();
        List<DialDefaultBean> list = new ArrayList<>();
        for (int i = 0; i < resImgs.length; i++) {
            int resId = resImgs[i];
            list.add(new DialDefaultBean("time_plate" + (i + 1), resId));
        }
        return list;
    }

    @Override
    public void attachView(ICloudDialView iView) {
        super.attachView(iView);
        if (LocalDataManager.getBasicInfo() != null) {
            dir = new File(DialHelper.getIdDialPath());
        }

        // Registering also requests the plate list, so onGetPlateFileInfo is expected to run soon
        // after each attach.
        registerBlueRegister(true);
    }

    @Override
    public void detachView() {
        super.detachView();
        registerBlueRegister(false);
    }

    /**
     * The callback is registered before the list is requested, so a quick reply is not lost.
     * Unregistering does not cancel any request already sent.
     */
    public void registerBlueRegister(boolean register){
        if (register){
            BLEManager.registerWatchOperateCallBack(setPlateCallBackWrapper);
            BLEManager.getWatchPlateList();
        }else {
            BLEManager.unregisterWatchOperateCallBack(setPlateCallBackWrapper);
        }
    }
    /**
     * The callbacks come from the BLE layer, which may be after the view has gone, so each view
     * call is guarded by isAttachView.
     */
    WatchPlateCallBack.IOperateCallBack setPlateCallBackWrapper = new IOperateCallBackWrapper(){
        @Override
        public void onGetPlateFileInfo(WatchPlateFileInfo watchPlateFileInfo) {
            if (watchPlateFileInfo == null || watchPlateFileInfo.fileNameList == null
                    || watchPlateFileInfo.fileNameList.size() == 0){
                cloudPhotoName = "";
            }else {
                // Takes the first match and stops. For ["a.bin", "b.iwf", "c.iwf"] the result is
                // "b.iwf". A list with no match ends as "". The check uses contains, so a name
                // that only has ".iwf" in the middle also matches.
                for (String s : watchPlateFileInfo.fileNameList) {
                    if (s.contains(".iwf")){
                        cloudPhotoName = s;
                        break;
                    }else{
                        cloudPhotoName = "";
                    }
                }
            }
            LogUtil.dAndSave("获取到的手环返回的表盘的名字信息是：" + cloudPhotoName,LogPath.SPECIAL_PATH);
            if (!"".equals(cloudPhotoName)){
                // The name and id are written by DialDetailActivity after a successful set. The
                // stored id is sent only when the watch file is that same dial, and otherwise id 0
                // is sent with the name alone. For "abc.iwf" the name sent is "abc", because
                // replace removes every ".iwf" in the string.
                String lastName = (String) SPUtils.get("LAST_SET_CLOUD_PHOTO_NAME","");
                if (!TextUtils.isEmpty(lastName)){
                    if (cloudPhotoName.equals(lastName)){
                        int lastId = (int) SPUtils.get("LAST_SET_CLOUD_PHOTO_ID",0);
                        getDialDetailByNameOrId(lastId, cloudPhotoName.replace(".iwf", ""));
                    }else{
                        getDialDetailByNameOrId(0, cloudPhotoName.replace(".iwf", ""));
                    }
                }else{
                    getDialDetailByNameOrId(0, cloudPhotoName.replace(".iwf", ""));
                }
            }else{
                // With no cloud dial on the watch, no request is made and the view gets null at
                // once.
                if (isAttachView()){
                    getView().getCloudDialDetailFromWatch(null);
                }
            }
        }

        @Override
        public void onSetPlate(boolean success) {
            super.onSetPlate(success);
            if (isAttachView()){
                getView().setDialResult(success);
            }
        }

        @Override
        public void onGetCurrentPlate(String currentPlateName) {
            super.onGetCurrentPlate(currentPlateName);
            if (isAttachView()){
                getView().getCurrentDeviceDial(currentPlateName);
            }
        }

        @Override
        public void onDeletePlate(boolean success) {
            super.onDeletePlate(success);
            if (isAttachView()){
                getView().deleteDial(success);
            }
        }
    };

    public String getCloudPhotoName(){
        return cloudPhotoName;
    }


    /**
     * 获取当前手环的表盘
     */
    public void getCurrentWatchPlate() {
        BLEManager.getCurrentWatchPlate();
    }

    /**
     * Sends the server's DialCloudBean on success, or null on failure, to the same view method, so
     * the view must treat null as "no details". On success the log is written after the view has
     * been notified.
     */
    public void getDialDetailByNameOrId(int id, @Nullable String name) {
        HttpClient.getInstance().getDialByIdOrName(id, name, new IHttpCallback<DialCloudBean>() {
            @Override
            public void onSuccess(DialCloudBean data) {
                if (isAttachView()) {
                    getView().getCloudDialDetailFromServer(data);
                }
                LogUtil.dAndSave("getDialDetailByNameOrId根据名字获取表盘详细信息是：" + data,LogPath.SPECIAL_PATH);
            }

            @Override
            public void onFaild(HttpException e) {
                e.printStackTrace();
                LogUtil.dAndSave("getDialDetailByNameOrId根据名字获取表盘详细信息请求失败：",LogPath.SPECIAL_PATH);
                if (isAttachView()) {
                    getView().getCloudDialDetailFromServer(null);
                }
            }
        });
    }

    /**
     * Reads the cached rows for the device and renames them time_plate1, time_plate2 and so on in
     * query order. The names change only on these objects and are not written back here. A null
     * query result becomes an empty list, so callers never get null.
     */
    public List<DialDefaultBean> getSQLLocalDialById(int deviceId) {
        List<DialDefaultBean> defaultData = DialDefaultDataPresenter.getDialDefaultData(deviceId);
        if (defaultData == null) {
            return new ArrayList<>();
        }
        int i = 1;
        for(DialDefaultBean dialDefaultBean : defaultData){
            dialDefaultBean.setName("time_plate"+i);
            i++;
        }
        return defaultData;
    }

    /**
     * 获取默认的表盘
     */
    public void getDefaultDial(int deviceId) {
        // On a non-empty list the device's cached rows are deleted first, then each item is
        // stamped with deviceId and a time_plateN name and inserted, so the cache is replaced
        // rather than added to. The cache is updated even when the view is detached. On an empty
        // list or a failure the cache is left as it was, and the view gets null.
        HttpClient.getInstance().getDefaultListById(deviceId, 0, new IHttpCallback<List<DialDefaultBean>>() {
            @Override
            public void onSuccess(List<DialDefaultBean> list) {
                if (list != null && list.size() != 0) {
                    DialDefaultDataPresenter.delete(deviceId);
                    int i = 1;
                    for(DialDefaultBean dialDefaultBean : list){
                        dialDefaultBean.setDeviceId(deviceId);
                        dialDefaultBean.setName("time_plate"+i);
                        i++;
                    }
                    LogUtil.dAndSave("默认表盘请求成功--List<DialDefaultBean>==" + GsonUtil.toJson(list), LogPath.SERVICE_PATH);
                    DialDefaultDataPresenter.addDialData(list);
                    if (!isAttachView()) {
                        return;
                    }
                    getView().getDefaultDialList(list);
                } else {
                    LogUtil.dAndSave("默认表盘请求成功，服务器数据为空\t\tdeviceId==" + deviceId, LogPath.SERVICE_PATH);
                    if (isAttachView()) {
                        getView().getDefaultDialList(null);
                    }
                }
            }

            @Override
            public void onFaild(HttpException e) {
                e.printStackTrace();
                LogUtil.dAndSave("默认表盘请求失败\t\tdeviceId==" + deviceId, LogPath.SERVICE_PATH);
                if (isAttachView()) {
                    getView().getDefaultDialList(null);
                }
            }
        });
    }
}
