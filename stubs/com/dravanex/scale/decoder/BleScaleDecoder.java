// Stand-in for the scale SDK's decoder base (com.dravanex.scale.decoder): the scale, user and callback a decoder reports to, and the reading it builds.
package com.dravanex.scale.decoder;

import android.os.Handler;
import android.os.Looper;

import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleScaleData;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.ScaleMeasuredBean;

import java.util.Date;
import java.util.UUID;

public abstract class BleScaleDecoder {
    protected BleScale mScale;
    protected BleUser mUser;
    protected MeasureCallback mCallback;
    protected int scaleVersion;
    protected int bleVersion;
    protected int mBleState;
    protected Handler mHandler = new Handler(Looper.getMainLooper());

    public BleScaleDecoder(BleScale mScale, BleUser mUser, MeasureCallback mCallback) {
        this.mScale = mScale;
        this.mUser = mUser;
        this.mCallback = mCallback;
    }

    public abstract void decodeData(UUID uuid, byte[] rawData);

    protected void changeMeasureState(int state) {
        mBleState = state;
    }

    protected double decodeWeight(int weightHex, double ratio) {
        return weightHex / ratio;
    }

    protected BleScaleData buildData(double weight, Date measureTime, int resistance, int secondResistance,
                                     boolean heartRate) {
        BleScaleData data = new BleScaleData();
        data.setWeight(weight);
        data.setMeasureTime(measureTime);
        data.setResistance(resistance);
        return data;
    }

    protected ScaleMeasuredBean buildBean(BleScaleData data, BleUser user) {
        ScaleMeasuredBean bean = new ScaleMeasuredBean();
        bean.setData(data);
        bean.setUser(user);
        return bean;
    }
}
