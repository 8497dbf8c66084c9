package com.vallelia.veryfitpro.module.me;

import android.app.Activity;

import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.utils.LogPath;
import com.vallelia.veryfitpro.base.BasePresenter;
import com.vallelia.veryfitpro.base.IBaseView;
import com.vallelia.veryfitpro.common.bean.FeedbackTypeInfo;
import com.vallelia.veryfitpro.common.http.HttpClient;

import java.util.List;

/**
 * Feedback types (IFeedbackView) and sending a feedback with its pictures and logs
 * (IFeedbackResult).
 */
public class FeedbackPresenter extends BasePresenter<IBaseView> {

    /**
     * Refills typeList in place.
     */
    public void getFeedbackTypeList(final List<FeedbackTypeInfo> typeList) {
        HttpClient.getInstance().getFeedbackTypeList(new IHttpCallback<List<FeedbackTypeInfo>>() {
            @Override
            public void onSuccess(List<FeedbackTypeInfo> list) {
                typeList.clear();
                if (list != null) {
                    typeList.addAll(list);
                }
                callBack("getFeedbackTypeListSuccess");
            }

            @Override
            public void onFaild(HttpException e) {
                callBack("getFeedbackTypeListFailed");
            }
        });
    }

    /**
     * The watch's flash log goes into the log folder, which is sent with the feedback.
     */
    public String getFlashLogPath() {
        return LogPath.LOG_PATH + "/device_flash_log.txt";
    }

    /**
     * photos ends with the "" of the add tile; isDeviceLog sends the logs (and the watch's) too.
     */
    public void sendFeedback(Activity activity, List<String> photos, boolean isDeviceLog, String email, String content,
                             String parentType, String parentId, String childType, String id) {
        new SendLogPresenter(activity).preZip(photos, isDeviceLog, email, content, parentType, parentId, childType, id,
                new IHttpCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        callBack("sendFeedbackSuccess", Boolean.TRUE.equals(result));
                    }

                    @Override
                    public void onFaild(HttpException e) {
                        callBack("sendFeedbackFailed");
                    }
                });
    }
}
