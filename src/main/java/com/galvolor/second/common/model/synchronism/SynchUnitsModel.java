/*
 * Reads the stored unit settings and, if checkConfig accepts them, sends them as strings to the
 * server's system unit setting. The result is only logged.
 */
package com.galvolor.second.common.model.synchronism;

import com.solmeza.multi.nativedatabase.Units;
import com.galvolor.second.common.base.BaseSynchDataModel;
import com.galvolor.second.common.model.web.HealthInfoModel;

public class SynchUnitsModel extends BaseSynchDataModel {
    @Override
    public void synchData() {
        d("同步单位数据");
        Units units = protocolUtils.getUnits();
        if (checkConfig(units)) {
            HealthInfoModel healthInfoModel = new HealthInfoModel();
            // The six values go in this fixed order: distance, weight, temperature, stride,
            // language and time mode. Each is converted with String.valueOf, and distance is read
            // from the field directly while the rest use getters.
            healthInfoModel.settingSystemUnit(String.valueOf(units.dist), String.valueOf(units.getWeight()),
                    String.valueOf(units.getTemp()), String.valueOf(units.getStride()), String.valueOf(units.getLanguage()),
                    String.valueOf(units.getTimeMode()), new Callback(units));
        }
    }

    @Override
    public void synSuccess(Object object) {
        d("同步单位数据 synSuccess");
    }

    @Override
    public void synError(Object object) {
        d("同步单位数据 synError");
    }
}
