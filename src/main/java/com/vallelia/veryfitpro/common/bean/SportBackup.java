/*
 * Serializable holder that keeps one workout's state together: whether the workout came from the
 * app, the start parameters of the app data exchange, the running figures in a SportRunningBean,
 * an int state, a long date and a ProHealthActivity record. Each private field has a plain getter
 * and setter, and nothing checks the values. Java serialization writes it whole only if each
 * field's type is serializable as well.
 */
package com.vallelia.veryfitpro.common.bean;

import com.vallelia.ble.protocol.model.AppExchangeDataStartPara;
import com.vallelia.veryfitpro.data.database.bean.ProHealthActivity;

import java.io.Serializable;

public class SportBackup implements Serializable {

    private boolean isApp;

    private AppExchangeDataStartPara mStartPara;

    private ProHealthActivity trainDomain;

    public boolean isApp() {
        return isApp;
    }

    public void setApp(boolean app) {
        isApp = app;
    }

    public AppExchangeDataStartPara getStartPara() {
        return mStartPara;
    }

    public void setStartPara(AppExchangeDataStartPara startPara) {
        mStartPara = startPara;
    }

    private SportRunningBean mSportRunningBean;
    /**
     * Stays 0 until setSportState is called; no other code here changes it.
     */
    private int sportState=0;

    public SportRunningBean getSportRunningBean() {
        return mSportRunningBean;
    }

    public void setSportRunningBean(SportRunningBean sportRunningBean) {
        mSportRunningBean = sportRunningBean;
    }

    public int getSportState() {
        return sportState;
    }

    public void setSportState(int sportState) {
        this.sportState = sportState;
    }

    private long sportDate;

    public long getSportDate() {
        return sportDate;
    }

    public void setSportDate(long sportDate) {
        this.sportDate = sportDate;
    }

    public ProHealthActivity getTrainDomain() {
        return trainDomain;
    }

    public void setTrainDomain(ProHealthActivity trainDomain) {
        this.trainDomain = trainDomain;
    }
}
