/*
 * Supplies default watch faces for the dial settings screen from three sources: bundled images,
 * rows stored per device, and the server. getDefaultDial replaces a device's stored rows with a
 * non-empty server list, so getSQLLocalDialById later reads the same names and order. attachView
 * registers a BLE callback and requests screen info, which is only logged; detachView unregisters
 * the callback.
 */
package com.vallelia.veryfitpro.module.device.dial;

import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.GsonUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.watch.custom.callback.WatchPlateCallBack;
import com.vallelia.ble.watch.custom.model.WatchPlateScreenInfo;
import com.vallelia.veryfitpro.base.BasePresenter;
import com.vallelia.veryfitpro.common.bean.DialDefaultBean;
import com.vallelia.veryfitpro.common.ble.IOperateCallBackWrapper;
import com.vallelia.veryfitpro.common.http.HttpClient;
import com.vallelia.veryfitpro.util.ArrayUtils;
import com.vallelia.veryfitpro.util.FunctionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：表盘设置
 */

public class DialSettingPresenter extends BasePresenter<IDialSettingView> {


    @Override
    public void attachView(IDialSettingView view) {
        super.attachView(view);
        registerBlueRegister(true);
    }

    @Override
    public void detachView() {
        super.detachView();
        registerBlueRegister(false);
    }

    /**
     * Registration comes before the screen-info request so that the reply reaches
     * setPlateCallBackWrapper.
     */
    public void registerBlueRegister(boolean isRegister) {
        if (isRegister) {
            BLEManager.registerWatchOperateCallBack(setPlateCallBackWrapper);
            BLEManager.getWatchPlateScreenInfo();
        } else {
            BLEManager.unregisterWatchOperateCallBack(setPlateCallBackWrapper);
        }
    }

    /**
     * 获取本地表盘
     */
    public List<DialDefaultBean> getLocalDial() {
        int shape;

        List<DialDefaultBean> dialList = new ArrayList<>();
        // Every entry gets the same shape: 1 when FunctionHelper.isDialSquare() is false, and 0
        // when it is true.
        if (!FunctionHelper.isDialSquare()) {
            shape = 1;
        } else {
            shape = 0;
        }
        for (int imgId : ArrayUtils.getDialImages()) {
            DialDefaultBean dialDefaultBean = new DialDefaultBean();
            dialDefaultBean.setResImg(imgId);
            dialDefaultBean.setShape(shape);
            dialList.add(dialDefaultBean);
        }
        return dialList;
    }

    /**
     * A null database result becomes an empty list. Otherwise the entries are renamed time_plate1,
     * time_plate2, ... in list order, whatever names were stored.
     */
    public List<DialDefaultBean> getSQLLocalDialById(int deviceId) {

        List<DialDefaultBean> dialList = DialDefaultDataPresenter.getDialDefaultData(deviceId);
        if (dialList == null) {
            return new ArrayList<>();
        } else {
            int posN = 1;
            for (DialDefaultBean defaultDial : dialList) {
                defaultDial.setName("time_plate" + posN);
                posN++;
            }
            LogUtil.dAndSave("从数据库获取默认表盘数据==" + GsonUtil.toJson(dialList), LogPath.SERVICE_PATH);
            return dialList;
        }
    }

    /**
     * 获取服务器表盘
     */
    public void getDefaultDial(final int deviceId) {
        HttpClient.getInstance().getDefaultListById(deviceId, 0, new IHttpCallback<List<DialDefaultBean>>() {
            @Override
            public void onSuccess(List<DialDefaultBean> response) {
                // A null or empty reply leaves the stored rows untouched and sends null to the
                // view.
                if (response == null || response.size() == 0) {
                    LogUtil.dAndSave("默认表盘请求成功，服务器数据为空\t\tdeviceId==" + deviceId, LogPath.SERVICE_PATH);
                    if (isAttachView()) {
                        getView().getDefaultDialList(null);
                    }
                    return;
                }

                // The device's old rows are deleted before the new ones are added, so they are
                // replaced rather than doubled. This storing happens even if the view has
                // detached.
                DialDefaultDataPresenter.delete(deviceId);

                int posN = 1;
                for (DialDefaultBean defaultDial : response) {
                    // Each entry gets the device id so that getSQLLocalDialById can find it. It
                    // also gets the same time_plate numbering; for example, the third entry is
                    // time_plate3.
                    defaultDial.setDeviceId(deviceId);
                    defaultDial.setName("time_plate" + posN);
                    posN++;
                }
                LogUtil.dAndSave("默认表盘请求成功--List<DialDefaultBean>==" + GsonUtil.toJson(response), LogPath.SERVICE_PATH);
                DialDefaultDataPresenter.addDialData(response);

                if (!isAttachView()) {
                    return;
                }
                getView().getDefaultDialList(response);
            }

            @Override
            public void onFaild(HttpException exception) {
                exception.printStackTrace();
                // On failure, the stored rows stay as they are and the view receives null.
                LogUtil.dAndSave("默认表盘请求失败\t\tdeviceId==" + deviceId, LogPath.SERVICE_PATH);
                if (isAttachView()) {
                    getView().getDefaultDialList(null);
                }
            }
        });
    }

    /**
     * Only the screen-info reply is handled here, and it is only logged.
     */
    WatchPlateCallBack.IOperateCallBack setPlateCallBackWrapper = new IOperateCallBackWrapper() {

        @Override
        public void onGetScreenInfo(WatchPlateScreenInfo info) {
            super.onGetScreenInfo(info);
            if (info != null) {
                LogUtil.d(info.toString());
            }
        }

    };


}
