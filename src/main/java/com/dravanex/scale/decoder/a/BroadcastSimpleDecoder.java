/*
 * Decodes a fixed-layout advertisement frame straight from raw bytes, reporting live weights and
 * one measurement per sequence number. Unlike the other broadcast decoders here, it never
 * advertises back.
 */
package com.dravanex.scale.decoder.a;

import android.content.Context;

import com.dravanex.scale.config.RealScaleInfoListener;
import com.dravanex.scale.config.RealScaleInfoManager;
import com.dravanex.scale.decoder.BleScaleDecoder;
import com.dravanex.scale.decoder.MeasureCallback;
import com.dravanex.scale.decoder.utils.UnitTransform;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.ScaleInfo;
import com.dravanex.scale.model.ScaleMeasuredBean;
import com.dravanex.scale.utils.ConvertUtils;

import java.util.Calendar;
import java.util.UUID;

public class BroadcastSimpleDecoder extends BleScaleDecoder {
    public static final String TAG = "d";
    private Context context;
    private ScaleInfo scaleInfo;
    private int lastSequence;

    public BroadcastSimpleDecoder(Context context, BleScale mScale, BleUser mUser, MeasureCallback mCallback) {
        super(mScale, mUser, mCallback);
        this.context = context;
        scaleInfo = new ScaleInfo();
        // Because the unit starts at 0, the listener fires on the first frame whose converted unit
        // is not 0.
        scaleInfo.setScaleUnit(0);
        scaleInfo.setScaleCategory(mScale.getScaleCategory());
    }

    @Override
    public void decodeData(UUID uuid, byte[] rawData) {
        if (rawData == null) {
            return;
        }
        // Frames shorter than 17 bytes are dropped, so every index read below is in range.
        if (rawData.length < 17) {
            return;
        }
        // Byte 7 is scaled by ten, e.g. 0x32 (50) gives an impedance of 500.
        int impedance = (rawData[7] & 0xFF) * 10;
        int broadCastDeviceType = (rawData[10] & 0x08) >> 3;
        scaleInfo.setBroadCastDeviceType(broadCastDeviceType);

        // Byte 10 packs the flags: bit 0 is stable, bits 1–2 are the unit and bit 3 is the device
        // type. For example, 0x05 gives stable, unit 2 and type 0. A unit of 0 is treated as 1.
        int unit = (rawData[10] >> 1) & 0x03;
        if (unit == 0) {
            unit = 1;
        }
        RealScaleInfoListener infoListener = RealScaleInfoManager.getInstance().getRealScaleInfoListener();
        if (infoListener != null && scaleInfo != null && scaleInfo.getScaleUnit() != UnitTransform.broadcastToBle(unit)) {
            scaleInfo.setScaleUnit(UnitTransform.broadcastToBle(unit));
            infoListener.onScaleInfo(scaleInfo);
        }

        //最低位为1表示稳定数据
        int isStable = rawData[10] & 0x01;
        boolean isStableData = isStable == 0x01;

        int weightHex = ConvertUtils.bytes2Int(rawData[5], rawData[6]);
        double weight = decodeWeight(weightHex, 100.0);

        if (isStableData) {
            ScaleMeasuredBean scaleMeasuredBean = buildBean(
                    buildData(weight, Calendar.getInstance().getTime(), impedance, 0, false), mUser);
            // Byte 4 is the sequence, and a stable frame is delivered only when it differs from
            // the last one. lastSequence starts at 0, so a first sequence of 0 is not delivered.
            if (lastSequence != rawData[4]) {
                mCallback.onGetData(scaleMeasuredBean);
                changeMeasureState(9);
            }
            lastSequence = rawData[4];
        } else {
            mCallback.onGetRealTimeWeight(weight, 0.0);
            changeMeasureState(6);
        }
    }
}
