/*
 * Sends profile edits for the logged-in user through AngleFitSdk.modifyUserInfo. Each method
 * returns at once when MyApplication reports no login. Otherwise it writes the new values into the
 * UserInfoBean that MyApplication holds and sends that bean. On success it sets the values again
 * on the held bean and posts the caller's callback to the main thread with runOnMainThread. On
 * error it passes the exception and callback to AGExcetionErrorHandle. Only the full-profile
 * update saves the old values and puts them back on failure.
 */
package com.galvolor.second.common.presenter;

import android.text.TextUtils;

import com.jalmebex.multi.bean.AGException;
import com.jalmebex.multi.bean.UserInfoBean;
import com.jalmebex.multi.http.AngleFitSdk;
import com.jalmebex.multi.inter.AngleFitCallback;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;

public class UserPresenter extends BasePresenter {

    /**
     * The old values are copied before the shared bean is edited, so the error branch can restore
     * all six fields. On success the callback receives this edited bean, not the bean passed to
     * the SDK success method.
     */
    public void updateUserProfile(final String url,final String showName,final int height,final int weight,final char gender,final String birthday,final AngleFitCallback<UserInfoBean> callback){
        // When no user is logged in, the method returns without calling the callback, so a caller
        // waiting on it hears nothing.
        if(!MyApplication.getInstance().isLogin()){
            d("no login ....");
            return;
        }
        final UserInfoBean userInfo = MyApplication.getInstance().getUserInfo().getUserInfoBean();
        final String oldShowName = userInfo.getShowName();
        final String oldImage = userInfo.image;
        final int oldWeight = userInfo.getWeight();
        final int oldHeight = userInfo.getHeight();
        final String oldBirthday = userInfo.getBirthday();
        final char oldGender = userInfo.getGender();
        // A separate nickname request goes out only when the current name is non-empty and differs
        // from the new one. For example, "Ann" changed to "Bo" sends it, while an empty current
        // name does not. Its callback is null, so its result is not reported, and it is issued
        // before the full request below.
        if (!TextUtils.isEmpty(userInfo.getShowName())&&!userInfo.getShowName().equals(showName)){
            changeNickName(showName,null);
        }
        userInfo.setShowName(showName);
        userInfo.setImage(url);
        userInfo.setWeight(weight);
        userInfo.setHeight(height);
        userInfo.setBirthday(birthday);
        userInfo.setGender(gender);
        d("打印信息="+userInfo.toString());

        // The request carries the same object MyApplication holds, so the new values are already
        // visible to the rest of the app while the request is pending.
        AngleFitSdk.getInstance().modifyUserInfo(userInfo, new AngleFitCallback<UserInfoBean>() {
            @Override
            public void success(UserInfoBean userInfoBean) {
                DebugLog.d("setUserProfile success");
                // Writes the values again onto whatever bean MyApplication returns at callback
                // time, so it ends up with the values that were just sent.
                MyApplication.getInstance().getUserInfo().getUserInfoBean().setBirthday(birthday);
                MyApplication.getInstance().getUserInfo().getUserInfoBean().setGender(gender);
                MyApplication.getInstance().getUserInfo().getUserInfoBean().setHeight(height);
                MyApplication.getInstance().getUserInfo().getUserInfoBean().setWeight(weight);
                MyApplication.getInstance().getUserInfo().getUserInfoBean().setShowName(showName);
                MyApplication.getInstance().getUserInfo().getUserInfoBean().setImage(url);
                if (null!=callback){
                    // The caller's callback is posted with runOnMainThread rather than called
                    // directly in the SDK callback.
                    runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.success(userInfo);
                        }
                    });
                }
            }

            @Override
            public void error(AGException exception) {
                // Restores the saved snapshot, so a rejected request does not leave unsaved edits
                // in the app-wide bean.
                userInfo.setShowName(oldShowName);
                userInfo.setImage(oldImage);
                userInfo.setWeight(oldWeight);
                userInfo.setHeight(oldHeight);
                userInfo.setBirthday(oldBirthday);
                userInfo.setGender(oldGender);
                AGExcetionErrorHandle(exception,callback);
            }
        });
    }

    /**
     * Changes only the image URL. No old value is kept, so the new URL stays on the held bean
     * after an error as well.
     */
    public void updateUserProfile(final String headerUrl,final AngleFitCallback<UserInfoBean> callback){
        if(!MyApplication.getInstance().isLogin()){
            d("no login ....");
            return;
        }
        final UserInfoBean userInfoBean = MyApplication.getInstance().getUserInfo().getUserInfoBean();
        userInfoBean.setImage(headerUrl);
        AngleFitSdk.getInstance().modifyUserInfo(userInfoBean, new AngleFitCallback<UserInfoBean>() {
            @Override
            public void success(UserInfoBean userInfoBean) {
                MyApplication.getInstance().getUserInfo().getUserInfoBean().setImage(headerUrl);
                if (null!=callback){
                    runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            // Here userInfoBean is the parameter of success, the bean handed back
                            // by the SDK, which shadows the local variable of the same name.
                            callback.success(userInfoBean);
                        }
                    });
                }
            }

            @Override
            public void error(AGException exception) {
                AGExcetionErrorHandle(exception,callback);
            }
        });
    }

    /**
     * The updateUserProfile overload with all fields calls this with a null callback, so the null
     * check on callback is needed on that path.
     */
    public void changeNickName(final String nickName,final AngleFitCallback<UserInfoBean> callback){
        if(!MyApplication.getInstance().isLogin()){
            d("no login ....");
            return;
        }
        UserInfoBean userInfoBean = MyApplication.getInstance().getUserInfo().getUserInfoBean();
        // The name is set before sending, so the request carries the new nickname.
        if (null!=userInfoBean){
            userInfoBean.setShowName(nickName);
        }

        AngleFitSdk.getInstance().modifyUserInfo(userInfoBean, new AngleFitCallback<UserInfoBean>() {
            @Override
            public void success(UserInfoBean bean) {
                // Sets the name again on the held bean after the SDK reports success.
                MyApplication.getInstance().getUserInfo().getUserInfoBean().setShowName(nickName);
                if (null!=callback){
                    runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.success(bean);
                        }
                    });
                }
            }

            @Override
            public void error(AGException exception) {
                AGExcetionErrorHandle(exception,callback);
            }
        });
    }
}
