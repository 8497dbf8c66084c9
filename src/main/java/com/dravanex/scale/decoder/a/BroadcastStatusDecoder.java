/*
 * Decodes scale status advertisements from scan results. On every accepted frame it forwards the
 * tare, negative, overload and steady flags, with the weight, to a BroadcastStatusCallback. The
 * unit is stored and reported to the listener as the frame's raw unit type, with no conversion.
 * decodeData is empty, so all output comes from decodeBroadcast.
 */
package com.dravanex.scale.decoder.a;

import android.content.Context;

import com.dravanex.qnble.scanner.ScanResult;
import com.dravanex.scale.config.RealScaleInfoListener;
import com.dravanex.scale.config.RealScaleInfoManager;
import com.dravanex.scale.decoder.BroadcastScanDecoder;
import com.dravanex.scale.decoder.BroadcastStatusCallback;
import com.dravanex.scale.model.BaseBroadcastData;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.ScaleInfo;

import java.util.UUID;

/**
 * 解析秤的状态广播数据，并通过回调通知秤的状态
 */
public class BroadcastStatusDecoder extends BroadcastScanDecoder {
    public static final String TAG = "b";
    private Context context;
    private BroadcastStatusCallback callback;
    private ScaleInfo scaleInfo;

    public BroadcastStatusDecoder(Context context, BleScale mScale, BleUser mUser, BroadcastStatusCallback callback) {
        super(mScale, mUser, callback);
        this.context = context;
        scaleInfo = new ScaleInfo();
        scaleInfo.setScaleCategory(mScale.getScaleCategory());
        this.callback = callback;
    }

    @Override
    public void decodeBroadcast(byte[] rawData, ScanResult scanResult) {
        BaseBroadcastData data = BaseBroadcastData.buildData(rawData, 0x7B);
        if (data == null) return;

        //0：双模模式 1：纯BLE模式
        int broadCastDeviceType = (rawData[10] >> 4) & 0x01;
        scaleInfo.setBroadCastDeviceType(broadCastDeviceType);

        int unit = data.getUnitType();

        RealScaleInfoListener infoListener = RealScaleInfoManager.getInstance().getRealScaleInfoListener();
        if (infoListener != null && scaleInfo != null && scaleInfo.getScaleUnit() != unit) {
            scaleInfo.setScaleUnit(unit);
            infoListener.onScaleInfo(scaleInfo);
        }

        double weight = data.getWeight();
        boolean isHolding = data.isPeel();//皮重标识
        boolean isNegativeState = data.isNegative();//负重标识
        boolean isOverloadState = data.isOverload();//超载
        boolean isInitState = data.isSteady();
        // The steady flag fills the isInitState argument. scaleVersion is the field inherited from
        // the base class.
        callback.onGetScaleStatus(isHolding, isNegativeState, isOverloadState, weight, scaleVersion, isInitState, scanResult);
    }

    @Override
    public void decodeData(UUID uuid, byte[] rawData) {
    }
}
