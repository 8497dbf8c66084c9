package com.vallelia.veryfitpro.module.me.game;

import com.vallelia.veryfitpro.base.IBaseView;
import com.vallelia.veryfitpro.common.bean.MyExerciseBean;

import java.util.List;

//我的赛事界面接口
public interface MyGameView extends IBaseView {
    // 推荐赛事
    void RefreshRecommendGameData(List<MyExerciseBean.Data> data);

    // 运动赛事
    void RefreshRegisteredOrEndeddGameData(List<MyExerciseBean.Data> data,int type);
}
