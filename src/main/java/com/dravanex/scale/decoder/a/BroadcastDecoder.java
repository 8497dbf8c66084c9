/*
 * Decodes weight frames that a scale sends in BLE advertisements, and answers each one by
 * advertising back the unit set in the app's scale config. decodeData is the only entry point. It
 * parses the frame, reports unit changes to the real-scale-info listener and restarts the
 * advertisement. It then either streams a live weight or delivers one finished measurement.
 * onStartFailure stops advertising, and onStartSuccess does nothing.
 */
package com.dravanex.scale.decoder.a;

import android.content.Context;

import com.dravanex.qnble.utils.QNLogUtils;
import com.dravanex.scale.config.RealScaleInfoListener;
import com.dravanex.scale.config.RealScaleInfoManager;
import com.dravanex.scale.config.ScaleConfigManager;
import com.dravanex.scale.decoder.AdvertiseStatusCallback;
import com.dravanex.scale.decoder.BleScaleDecoder;
import com.dravanex.scale.decoder.MeasureCallback;
import com.dravanex.scale.decoder.utils.UnitTransform;
import com.dravanex.scale.measure.broadcast.QNAdvertiseManager;
import com.dravanex.scale.model.BaseBroadcastData;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleScaleConfig;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.ScaleInfo;
import com.dravanex.scale.model.ScaleMeasuredBean;

import java.util.Calendar;
import java.util.UUID;

public class BroadcastDecoder extends BleScaleDecoder implements AdvertiseStatusCallback {
    private Context context;
    private ScaleInfo scaleInfo;
    private int lastMeasureCode;

    public BroadcastDecoder(Context context, BleScale mScale, BleUser mUser, MeasureCallback mCallback) {
        super(mScale, mUser, mCallback);
        this.context = context;
        // scaleInfo keeps the last reported unit and versions from one frame to the next, so the
        // listener hears only about changes.
        scaleInfo = new ScaleInfo();
        scaleInfo.setScaleCategory(mScale.getScaleCategory());
    }

    /**
     * 停止广播
     */
    public boolean stopAdvertise() {
        boolean onStop = QNAdvertiseManager.getInstance(this).stop(context);
        QNLogUtils.log("BroadcastDecoderImpl", "stopAdvertise:" + onStop);
        return onStop;
    }

    @Override
    public void decodeData(UUID uuid, byte[] rawData) {
        // When buildData rejects a frame it returns null, and the frame is ignored without
        // touching any state.
        BaseBroadcastData data = BaseBroadcastData.buildData(rawData, 0x79);
        if (data == null) return;
        boolean isStableData = data.isSteady();
        int unit = data.getUnitType();
        bleVersion = data.getBleVersion();

        scaleInfo.setBleVersion(bleVersion);
        scaleVersion = data.getScaleVersion();
        scaleInfo.setScaleVersion(scaleVersion);
        RealScaleInfoListener infoListener = RealScaleInfoManager.getInstance().getRealScaleInfoListener();
        // The broadcast unit code is converted to the BLE unit code before the comparison, so the
        // listener is notified only when the converted unit differs from the one stored.
        if (infoListener != null && scaleInfo != null && scaleInfo.getScaleUnit() != UnitTransform.broadcastToBle(unit)) {
            scaleInfo.setScaleUnit(UnitTransform.broadcastToBle(unit));
            infoListener.onScaleInfo(scaleInfo);
        }

        BleScaleConfig config = ScaleConfigManager.getInstance().getScaleConfig();
        // Advertising restarts on every accepted frame, stable or not, so the reply always carries
        // the unit from the current config.
        QNAdvertiseManager.getInstance(this).advertise(context,
                mScale.getMac(), mScale.getModelId(), UnitTransform.bleToBroadcast(config.getScaleUnit()));

        double weight = data.getWeight();
        if (isStableData) {
            int m = data.getMeasureCode();
            // A stable reading is sent in many frames with the same measure code, so only the
            // first frame of each code is delivered. lastMeasureCode starts at 0, so a first frame
            // carrying code 0 is also skipped.
            if (lastMeasureCode == m) {
                return;
            }
            lastMeasureCode = m;
            int impedance = data.getResistanceValue();
            ScaleMeasuredBean scaleMeasuredBean = buildBean(
                    buildData(weight, Calendar.getInstance().getTime(), impedance, 0, false), mUser);
            mCallback.onGetData(scaleMeasuredBean);
            changeMeasureState(9);
        } else {
            mCallback.onGetRealTimeWeight(weight, 0.0);
            changeMeasureState(6);
        }
    }

    @Override
    public void onStartSuccess() {

    }

    @Override
    public void onStartFailure() {
        stopAdvertise();
    }

}
