/*
 * Presenter for the profile editing screens: it uploads a new avatar and saves profile edits.
 * saveUser pushes the profile and stride units to a connected band through a two-step AsyncTask
 * chain. Independently, it sends the profile to the server through updateServer.
 * saveUserInfoCallback then persists the bean locally only on success and reports the outcome to
 * the view. When no user is logged in, the server update is skipped and treated as a success.
 */
package com.vallelia.veryfitpro.module.me;

import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.GsonUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.Units;
import com.vallelia.ble.protocol.model.UserInfo;
import com.vallelia.veryfitpro.common.bean.ResultBean;
import com.vallelia.veryfitpro.common.bean.UserBean;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.ble.SettingCallBackWrapper;
import com.vallelia.veryfitpro.common.http.HttpClient;
import com.vallelia.veryfitpro.common.task.AsyncTask;
import com.vallelia.veryfitpro.common.task.RunTask;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.util.PageDataUtil;

public class MineInfoPresenter<T extends IUserInfoManagerView> extends GetUserInfoPresenter<T> {

    public void uploadHeader(String file) {

        // When this branch is taken, the view hears success with a null URL and nothing is
        // uploaded.
        if (!CacheHelper.getInstance().isLogin() && mWeak.get() != null) {
            mWeak.get().uploadHeader(true, null);
            return;
        }
        HttpClient.getInstance().uploadHeader(file, userBean.id, new IHttpCallback<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtil.d("result:" + s);
                LogUtil.dAndSave("上传头像成功:" + s, LogPath.BUG_PATH);
                // The response parses to a ResultBean whose data is a String; code 1 means
                // success, and data then holds the new avatar URL.
                ResultBean bean = GsonUtil.fromJson(s, ResultBean.class, String.class);
                if (bean != null && bean.code == 1) {
                    // The URL is written onto the current user bean fetched through a fresh
                    // GetUserInfoPresenter, not onto this presenter's userBean field, and that
                    // fetched bean is what gets saved.
                    GetUserInfoPresenter<IUserInfoManagerView> presenter = new GetUserInfoPresenter<>();
                    UserBean userBean = presenter.getCurrentUserBean();
                    userBean.headerUrl = (String) bean.data;
                    LogUtil.dAndSave("上传头像成功:" + userBean, LogPath.BUG_PATH);

                    // Only a code 1 response updates the stored avatar URL and reports
                    // success to the view.
                    MineInfoHelper.saveUserInfo(userBean);
                    if (bean.code == 1) {
                        if (mWeak.get() != null) {
                            mWeak.get().uploadHeader(true, userBean.headerUrl);
                        }
                        return;
                    }
                }
                if (mWeak.get() != null) {
                    mWeak.get().uploadHeader(false, null);
                }
            }

            @Override
            public void onFaild(HttpException e) {
                e.printStackTrace();
                LogUtil.dAndSave("上传头像失败:" + e.toString(), LogPath.BUG_PATH);
                if (mWeak.get() != null) {
                    mWeak.get().uploadHeader(false, null);
                }
            }
        });
    }


    /**
     * 保存用户信息
     */
    public void saveUser(final UserBean userBean) {
        //设置数据到蓝牙设备
        if (BleSdkWrapper.isConnected()) {
            // Starts from the device's cached UserInfo when there is one, so fields not set here
            // keep their values.
            UserInfo userInfo = LocalDataManager.getUserInfo();
            if (userInfo == null) {
                userInfo = new UserInfo();
            }
            userInfo.year = userBean.year;
            userInfo.month = userBean.month;
            userInfo.day = userBean.day;
            // UserBean gender is one higher than the device value, so 1 in the bean is sent as 0.
            userInfo.gender = userBean.gender - 1;
            userInfo.height = userBean.height;
            userInfo.weight = userBean.weight;
            Units units = BleSdkWrapper.getUnits();
            // Stride lengths are recalculated from gender and height only until the user has set
            // them by hand (has_set_stride true); the new values are also stored in preferences.
            Boolean hasSetStride = (Boolean) SPUtils.get("has_set_stride", false);
            if (!hasSetStride) {
                units.stride = PageDataUtil.getStride(userInfo.gender, userBean.height);
                units.strideRun = PageDataUtil.getRunStride(userInfo.gender, userBean.height);
                AppSharedPreferencesUtils.getInstance().setStride(units.stride);
                AppSharedPreferencesUtils.getInstance().setRunStride(units.strideRun);
            }
            // The device writes run through the task chain while updateServer below starts at once
            // without waiting for them; the server save also happens when no band is connected.
            sendBle(userInfo, units).execute(new RunTask<Object>() {
                @Override
                public void onPreExecute(Object data) {
                    LogUtil.d("3  updateServer..........");

                }
            }, null);
        }
        updateServer(userBean);
    }

    private void saveHeight(UserInfo userInfo, int unit) {
        // Copies this presenter's userBean height only when BleSdkWrapper reports distance unit 1.
        if (BleSdkWrapper.getDistanceUnit() == 1) {
            userInfo.height = userBean.height;
        }
    }

    //更新服务器
    private void updateServer(final UserBean userBean) {
        // Logged-out users have nothing to sync, so the save is treated as successful and stored
        // locally.
        if (CacheHelper.getInstance().isLogin()) {
            HttpClient.getInstance().updateUserInfo(userBean, new IHttpCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    // Only a parsed response with code 1 counts; unparsable bodies and other codes
                    // are failures, and the local copy is then left unchanged.
                    ResultBean bean = GsonUtil.fromJson(s, ResultBean.class, String.class);
                    if (bean != null && bean.code == 1) {
                        saveUserInfoCallback(userBean, true);
                        return;
                    }
                    saveUserInfoCallback(userBean, false);
                }

                @Override
                public void onFaild(HttpException e) {
                    saveUserInfoCallback(userBean, false);
                }
            });
        } else {
            saveUserInfoCallback(userBean, true);
        }
    }

    private void saveUserInfoCallback(final UserBean userBean, boolean success) {
        if (success) {
            MineInfoHelper.saveUserInfo(userBean);
        }
        // The view may have detached while the request ran; the local save above happens
        // regardless.
        if (isAttachView()) {
            mWeak.get().saveUserInfo(success);
        }
    }


    /**
     * Builds a chain that sends the user info first and the units second. Each task registers a
     * setting callback wrapping itself before issuing its write, so the device's reply can
     * complete that task.
     */
    private AsyncTask sendBle(UserInfo userInfo, Units units) {
        // ble request
        RunTask<UserInfo> userInfoRunTask = new RunTask<UserInfo>() {
            @Override
            public void onPreExecute(UserInfo userInfo) {
                BleSdkWrapper.registerSettingCallBack(new SettingCallBackWrapper().setRunnableComplete(this));
                BleSdkWrapper.setUserInfo(userInfo);
                LogUtil.d("1   发送个人信息到蓝牙任务...");
            }
        };
        RunTask<Units> unitsRunTask = new RunTask<Units>() {
            @Override
            public void onPreExecute(Units units) {
                BleSdkWrapper.registerSettingCallBack(new SettingCallBackWrapper().setRunnableComplete(this));
                BleSdkWrapper.setUnit(units);
                LogUtil.d("2   发送单位信息到蓝牙任务...");
            }
        };

        return new AsyncTask()
                .execute(userInfoRunTask, userInfo)
                .execute(unitsRunTask, units);

    }
}
