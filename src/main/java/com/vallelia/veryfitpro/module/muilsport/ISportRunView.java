package com.vallelia.veryfitpro.module.muilsport;

import com.vallelia.veryfitpro.base.IBaseView;
import com.vallelia.veryfitpro.common.bean.SportRunningBean;

/**
 * A screen of a running workout: told of its start, pause, resume and end, of its live data and of
 * the watch's connection.
 */
public interface ISportRunView extends IBaseView {

    /**
     * One of BaseSportPresenter.SPORT_START_*.
     */
    void startRun(int code);

    void pauseRun(boolean isSuccess);

    void continueRun(boolean isSuccess);

    void stopRun(boolean isSuccess);

    void getRunData(SportRunningBean sportRunningBean);

    void connecetTimeOut();

    void bleDisconnect();

    void bleConnect();
}
