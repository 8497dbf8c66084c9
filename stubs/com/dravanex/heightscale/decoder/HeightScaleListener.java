// Stand-in for the scale SDK's height-scale listener (com.dravanex.heightscale.decoder): readings, and the bytes to write to the scale.
package com.dravanex.heightscale.decoder;

import com.dravanex.scale.decoder.MeasureCallback;

import java.util.UUID;

public interface HeightScaleListener extends MeasureCallback {

    void onWriteScaleData(UUID uuid, byte[] data);

    void getStableWeightData(double weight);

    void isHeartRateScale(boolean heartRateScale);

    void readBattery(UUID uuid);

    void onGetBatteryInfo(int battery);
}
