/*
 * Collects app version and diagnostic text about the phone and a paired device. getVersion reads
 * the version name from the package manager and falls back to "none" if the lookup throws.
 * writePhoneAndDeviceInfo starts with phone details from AppUtil, adds device fields from the
 * local database, and passes the text to LogUtil.
 */
package com.galvolor.second.common.model;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.solmeza.multi.nativedatabase.BasicInfos;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.galvolor.second.MyApplication;
import com.galvolor.second.common.base.BaseModel;
import com.galvolor.second.common.utils.AppUtil;
import com.galvolor.second.common.utils.LogUtil;

public class LogModel extends BaseModel {
    public void sendLog() {

    }


    /**
     * 取得应用版本
     *
     * @return
     */
    public static String getVersion() {
        // Stays "none" when the package lookup throws.
        String version = "none";
        try {
            PackageManager manager = MyApplication.getInstance().getPackageManager();
            PackageInfo info = manager.getPackageInfo(MyApplication.getInstance().getPackageName(), 0);
            version = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    public static void writePhoneAndDeviceInfo() {
        StringBuffer msg = new StringBuffer();
        msg.append(AppUtil.getPhoneLogInfo());
        BasicInfos userDeivce = ProtocolUtils.getInstance().getDeviceByDb();
        // When no device is stored, only the phone details are written.
        if (userDeivce != null) {
            msg.append("\n设备id:" + userDeivce.getDeivceId());
            msg.append("\n设备名称:" + userDeivce.getBasicName());
            msg.append("\n设备mac:" + userDeivce.getMacAddress());
            msg.append("\n设备版本:" + userDeivce.getFirmwareVersion());
            msg.append("\n设备电量:" + userDeivce.energe);
        }
        LogUtil.writePhoneAndDeviceInfo(msg.toString());

    }


}
