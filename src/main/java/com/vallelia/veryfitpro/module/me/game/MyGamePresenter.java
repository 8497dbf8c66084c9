/*
 * Fetches recommended games and paged registered or ended games through HttpClient and forwards
 * the results to the attached MyGameView. A callback that arrives after the view detaches is
 * ignored. A failed recommendation request sends an empty list and a failed paged request sends
 * null, so the view gets a callback either way and can stop its spinners.
 */
package com.vallelia.veryfitpro.module.me.game;

import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.vallelia.veryfitpro.base.BasePresenter;
import com.vallelia.veryfitpro.common.bean.MyExerciseBean;
import com.vallelia.veryfitpro.common.http.HttpClient;

import java.util.ArrayList;
import java.util.List;

public class MyGamePresenter extends BasePresenter<MyGameView> {

    //获取推荐赛事
    public void getRecommendGame(int id) {
        // The caller's id goes first, followed by the fixed arguments 1, 2 and 0; a failure shows
        // as an empty recommendation list.
        HttpClient.getInstance().getExercise(id, 1, 2, 0, new IHttpCallback<List<MyExerciseBean.Data>>() {
            @Override
            public void onSuccess(List<MyExerciseBean.Data> data) {
                if (isAttachView()) {
                    getView().RefreshRecommendGameData(data);
                }
            }

            @Override
            public void onFaild(HttpException e) {
                if (isAttachView()) {
                    getView().RefreshRecommendGameData(new ArrayList<>());
                }
            }
        });
    }

    //已注册/已结束的运动赛事
    public void getegisteredOrEndedGame(int type, int pageId, int pageSize) {
        // Each request and its result are logged and also saved under LogPath.LOG_PATH.
        LogUtil.dAndSave("getegisteredOrEndedGame type=" + type,LogPath.LOG_PATH);
        HttpClient.getInstance().getRegisteredOrEndedExercise(type,pageId,pageSize, new IHttpCallback<List<MyExerciseBean.Data>>() {
            @Override
            public void onSuccess(List<MyExerciseBean.Data> data) {
                if (isAttachView()) {
                    if (data != null){
                        LogUtil.dAndSave("getegisteredOrEndedGame data="+type+","+data.size(),LogPath.LOG_PATH);
                    }else {
                        LogUtil.dAndSave("getegisteredOrEndedGame data=null"+type,LogPath.LOG_PATH);
                    }
                    // The callback captures the type and passes it back, so the view can put the
                    // page into the right tab's list.
                    getView().RefreshRegisteredOrEndeddGameData(data,type);
                }
            }

            @Override
            public void onFaild(HttpException e) {
                // The failure is logged before the attach check, so it is recorded even when the
                // view has gone.
                LogUtil.dAndSave("getegisteredOrEndedGame data=null"+type+",e"+e,LogPath.LOG_PATH);
                if (isAttachView()) {
                    getView().RefreshRegisteredOrEndeddGameData(null,type);
                }
            }
        });
    }
}
