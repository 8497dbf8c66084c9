/*
 * Requests one page of exercise entries and hands it to the attached view, reporting a failed
 * request as null so the view treats it like an empty page.
 */
package com.vallelia.veryfitpro.module.me.game;

import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.vallelia.veryfitpro.base.BasePresenter;
import com.vallelia.veryfitpro.common.bean.MyExerciseBean;
import com.vallelia.veryfitpro.common.http.HttpClient;

import java.util.List;

public class RecommendGamePresenter extends BasePresenter<RecommendGameView> {

    public void loadList(int status, int pageId, int pageSize) {
        // status, pageId and pageSize are forwarded unchanged; the fourth argument is fixed at -1.
        HttpClient.getInstance().getExercise(status, pageId, pageSize, -1, new IHttpCallback<List<MyExerciseBean.Data>>() {
            @Override
            public void onSuccess(List<MyExerciseBean.Data> data) {
                // Replies are dropped if the view has been detached while the request was pending.
                if (isAttachView()) {
                    getView().onLoadRecommendList(data);
                }
            }

            @Override
            public void onFaild(HttpException e) {
                if (isAttachView()) {
                    // null signals failure; the view does not distinguish it from an empty result.
                    getView().onLoadRecommendList(null);
                }
            }
        });
    }
}
