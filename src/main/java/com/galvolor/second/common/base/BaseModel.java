/*
 * Base for cloud request models. The send methods name an ACMsg request, show a wait dialog on
 * mActivity tied to the caller's callback, and send the request through the ACUtil singleton. When
 * the reply arrives they close the dialog and pass success or error on to the callback. Static
 * helpers read the result code and data object from a reply and parse the data with Gson, while
 * the user id and bound device address come from the application and shared preferences.
 */
package com.galvolor.second.common.base;

import android.app.Activity;
import android.text.TextUtils;

import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.service.ACException;
import com.bradalin.service.ACMsg;
import com.google.myjson.Gson;
import com.google.myjson.JsonElement;
import com.google.myjson.JsonObject;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.common.model.ACUtil;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.DialogUtil;

public class BaseModel {

    protected static final String userId = "userId";
    protected Activity mActivity;
    protected ACMsg acMsg;
    protected ACUtil acUtil = ACUtil.getInstance();

    public static int getResultCode(ACMsg acMsg) {
        // Expects the reply to hold a "result" object with an int "resultCode" and a "data" object
        // inside it.
        return acMsg.getACObject("result").getInt("resultCode");
    }

    public static String getData(ACMsg acMsg) {
        return acMsg.getACObject("result").getACObject("data").toString();
    }

    public static <T> T getBeanFromJson(ACMsg acMsg, Class<T> cls) {
        return new Gson().fromJson(getData(acMsg), cls);
    }

    public static boolean isDatalistArray(String json) {
        // True only when the JSON object has a "datalist" member that is an array; a missing
        // member gives false.
        JsonElement jsonElement = new Gson().fromJson(json, JsonObject.class).get("datalist");
        return jsonElement == null ? false : jsonElement.isJsonArray();
    }

    public void setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public static final String TYPE_WEEK = "1";
    public static final String TYPE_MONTH = "2";
    public static final String TYPE_YEAR = "3";
    public static final int NO_LOGIN = 404;

    public boolean sendToService(ACMsg req, final String requestName,
                                 final PayloadCallback<ACMsg> callback) {
        // When no user is logged in, nothing is sent: the callback, if given, receives an
        // ACException with NO_LOGIN (404) and the method returns false. Otherwise it returns true
        // at once, before any reply arrives.
        if (!MyApplication.getInstance().isLogin()) {
            d("no login ....");
            if (callback != null) {
                ACException acException = new ACException(NO_LOGIN);
                callback.error(acException);
            }
            return false;
        }
        req.setName(requestName);
        DialogUtil.showCustomWaitDialog(mActivity, null, callback);
        acUtil.sendToService(req, new PayloadCallback<ACMsg>() {
            @Override
            public void success(ACMsg acMsg) {
                BaseModel.this.d("acMsg:" + acMsg.toString());
                // On success the callback runs before the dialog closes; on error the dialog is
                // closed first and the callback runs after.
                if (callback != null) {
                    callback.success(acMsg);
                }
                DialogUtil.closeAlertDialog(callback);
            }

            @Override
            public void error(ACException e) {
                DialogUtil.closeAlertDialog(callback);
                e.printStackTrace();
                if (callback != null) {
                    callback.error(e);
                }
            }
        });
        return true;
    }

    /**
     * Follows the same dialog and callback flow through ACUtil's unsigned send, but without the
     * login check, so it always returns true.
     */
    public boolean sendToServiceWithoutSign(ACMsg req, final String requestName,
                                            final PayloadCallback<ACMsg> callback) {
        req.setName(requestName);
        DialogUtil.showCustomWaitDialog(mActivity, null, callback);
        acUtil.sendToServiceWithoutSign(req, new PayloadCallback<ACMsg>() {
            @Override
            public void success(ACMsg acMsg) {
                BaseModel.this.d("acMsg:" + acMsg.toString());
                if (callback != null) {
                    callback.success(acMsg);
                }
                DialogUtil.closeAlertDialog(callback);
            }

            @Override
            public void error(ACException e) {
                DialogUtil.closeAlertDialog(callback);
                e.printStackTrace();
                if (callback != null) {
                    callback.error(e);
                }
            }
        });
        return true;
    }

    /**
     * Callback that only logs the reply or prints the exception.
     */
    class MyPayloadCallback extends PayloadCallback<ACMsg> {
        @Override
        public void success(ACMsg acMsg) {
            DebugLog.d("acMsg:" + acMsg.toString());
        }

        @Override
        public void error(ACException e) {
            e.printStackTrace();
        }
    }

    protected void d(String s) {
        DebugLog.d(s);
    }

    public String getUserId() {
        // Returns "" when no user is logged in; otherwise it returns the cloud user id as text.
        if (!MyApplication.getInstance().isLogin()) {
            d("no login ....");
            return "";
        }
        return MyApplication.getInstance().getUserInfo().acUserInfo.getUserId() + "";
    }

    public String getUuid() {
        String uuid = AppSharedPreferencesUtils.getInstance().getBindDeviceAddr();
        if (TextUtils.isEmpty(uuid)) {
            DebugLog.d("uuid is empty");
            return "";
        }
        // Removes the colons from the stored bound device address, so "A1:B2" becomes "A1B2"; an
        // empty or missing address returns "".
        uuid = uuid.replaceAll(":", "");
        return uuid;
    }
}
