/*
 * Registers one device MAC with a server and reports the outcome through a QNResultCallback. The
 * three string parameters are read as appId, MAC and partnerId; the value from
 * RequestUtils.registerDevice goes through EncryptUtils.decrypt and is parsed as JSON, whose code
 * field picks the OK or ERROR_REGISTER_DEVICE status. On success the MAC is appended to the list
 * given in the constructor.
 */
package com.yolanda.health.qnblesdk.out;

import android.text.TextUtils;

import com.kitnew.ble.utils.EncryptUtils;
import com.dravanex.qnble.utils.QNLogUtils;
import com.yolanda.health.qnblesdk.constant.CheckStatus;
import com.yolanda.health.qnblesdk.util.BaseAsyncTask;
import com.yolanda.health.qnblesdk.util.RequestUtils;
import com.yolanda.health.qnblesdk.listener.QNResultCallback;

import java.util.List;

import org.json.JSONObject;

class RegisterAsyncTask extends BaseAsyncTask<String, Integer, Void, QNBleApi> {

    private QNResultCallback callback;
    /**
     * Caller's list; each successful registration appends the MAC without checking for duplicates.
     */
    private List<String> macs;

    public RegisterAsyncTask(QNBleApi api, QNResultCallback callback, List<String> macs) {
        super(api);
        this.callback = callback;
        this.macs = macs;

    }

    @Override
    protected void onPreExecute(QNBleApi api) {
    }

    @Override
    protected Void registerInBackground(QNBleApi api, String... params) {
        // params needs at least three elements in this order, or indexing throws before the try
        // block; an empty value logs and returns without calling the callback.
        String appId = params[0];
        String macAddress = params[1];
        String partnerId = params[2];
        if (TextUtils.isEmpty(appId)) {
            QNLogUtils.logAndWrite("RegisterAsyncTask", "doInBackground中数据异常:" + appId);
            return null;
        }
        if (TextUtils.isEmpty(macAddress)) {
            QNLogUtils.logAndWrite("RegisterAsyncTask", "doInBackground中数据异常:" + macAddress);
            return null;
        }
        if (TextUtils.isEmpty(partnerId)) {
            QNLogUtils.logAndWrite("RegisterAsyncTask", "doInBackground中数据异常:" + partnerId);
            return null;
        }
        try {
            // Any exception from the request, decryption or JSON parsing, including a missing code
            // field, is caught below and reported as ERROR_REGISTER_DEVICE.
            String url = RequestUtils.registerDevice(appId, macAddress, partnerId);
            String result = com.kitnew.ble.utils.EncryptUtils.decrypt(url);
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                String code = jsonObject.getString("code");
                // Codes are compared as strings: 50000 reports an error, 20000 records the MAC and
                // reports OK.
                if (code.equalsIgnoreCase("50000")) {
                    QNLogUtils.logAndWrite("RegisterAsyncTask", "注册设备服务器缺少参数");
                    callback.onResult(CheckStatus.ERROR_REGISTER_DEVICE.getCode(), CheckStatus.ERROR_REGISTER_DEVICE.getMsg());
                } else if (code.equalsIgnoreCase("20000")) {
                    // The MAC is added before the callback fires, so the callback already finds it
                    // in the list.
                    macs.add(macAddress);
                    callback.onResult(CheckStatus.OK.getCode(), CheckStatus.OK.getMsg());
                }
            } else {
                QNLogUtils.logAndWrite("RegisterAsyncTask", "注册设备服务器数据返回数据为空");
                callback.onResult(CheckStatus.ERROR_REGISTER_DEVICE.getCode(), CheckStatus.ERROR_REGISTER_DEVICE.getMsg());
            }
        } catch (Exception ee) {
            ee.printStackTrace();
            QNLogUtils.logAndWrite("RegisterAsyncTask", "注册设备服务器请求错误：" + ee.getMessage());
            callback.onResult(CheckStatus.ERROR_REGISTER_DEVICE.getCode(), CheckStatus.ERROR_REGISTER_DEVICE.getMsg());
        }
        return null;
    }

    @Override
    protected void onPostExecute(QNBleApi testBleHubAPI, Void aVoid) {
        // Dropping the reference releases the caller's callback once the task has run.
        callback = null;
    }
}
