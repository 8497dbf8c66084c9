/*
 * Supplies RewardActivity's two data sources. getUserBean builds a UserVO from the locally stored
 * current user and delivers it before returning, while getRewardData requests one page of medals
 * over HTTP and delivers that page's list, or null on failure. Each delivers only while a view is
 * attached.
 */
package com.vallelia.veryfitpro.module.me.game;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BasePresenter;
import com.vallelia.veryfitpro.common.bean.MyRewardBean;
import com.vallelia.veryfitpro.common.bean.UserBean;
import com.vallelia.veryfitpro.common.http.HttpClient;
import com.vallelia.veryfitpro.module.me.MineInfoHelper;
import com.vallelia.veryfitpro.module.me.UserVO;

public class RewardPresenter extends BasePresenter<IRewardVView> {
    private static final String TAG = "RewardPresenter";
    /**
     * The user read by the last getUserBean call.
     */
    private UserBean userBean;


    /**
     * 获取用户信息包含：头像，昵称，身高，体重
     */
    public void getUserBean() {
        // Height and weight strings are derived from this user through MineInfoHelper.
        userBean = MineInfoHelper.getCurrentUserBean();
        UserVO userStrBean = new UserVO();
        userStrBean.heightStr = MineInfoHelper.compluteHeight(userBean.height);
        userStrBean.weightStr = MineInfoHelper.compluteWeight(userBean);
        userStrBean.userBean = userBean;

        // Birthday text comes from the person_birth format string filled with year, month and day.
        userStrBean.birthday = IdoApp.getString(R.string.person_birth, userBean.year, userBean.month, userBean.day);
        // The avatar source depends on IS_AUTO_LOGIN, which defaults to true: true uses the user's
        // headerUrl, false uses the value stored under is_set_head_img, or an empty string if none
        // is stored.
        boolean isAutoLogin = (boolean) SPUtils.get("IS_AUTO_LOGIN", true);
        if (isAutoLogin) {
            userStrBean.headImgString = userBean.headerUrl;
        } else {
            userStrBean.headImgString = (String) SPUtils.get("is_set_head_img", "");
        }
        // Delivery is skipped when no view is attached, so a detached call has no effect beyond
        // setting userBean.
        if(isAttachView()) {
            this.getView().getUserInfo(userStrBean);
        }
    }


    /**
     * 获取我的奖牌信息
     */
    public void getRewardData(int current, int size) {
        HttpClient.getInstance().getRewardData(current, size, new IHttpCallback<MyRewardBean>() {
            @Override
            public void onSuccess(MyRewardBean data) {
                if (isAttachView()) {
                    // Only the list is passed on; other fields of the response object are not used
                    // by the view.
                    getView().refreshRewarddata(data.getList());
                }
            }

            @Override
            public void onFaild(HttpException error) {
                if (isAttachView()) {
                    // null lets the activity treat a failed page like an empty one, including
                    // stepping pageId back on load-more.
                    getView().refreshRewarddata(null);
                }
            }
        });
    }


}
