/*
 * Turns stored body records and per-measure entry lists into chart data for the attached
 * IBalanceView. loadBodyDataList reads all ProBodyData and splits it into six date-to-value lists
 * in a BodyData. Each chart load method passes such a list to getChartData, with the number of
 * y-axis steps for its measure, and hands the result to one view callback. Values and axis marks
 * leave getChartData in tenths, and loadBoneData rescales the bone values to the watch's weight
 * unit first. Results are dropped when no view is attached.
 */
package com.vallelia.veryfitpro.module.weight;

import com.id.app.comm.lib.utils.NumUtil;
import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.veryfitpro.base.BasePresenter;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;
import com.vallelia.veryfitpro.data.database.bean.ProBodyData;
import com.vallelia.veryfitpro.module.weight.bean.BalanceChartData;
import com.vallelia.veryfitpro.module.weight.bean.BodyData;
import com.vallelia.veryfitpro.util.UnitUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the weight and body composition charts. A chart's y axis runs in steps equal parts from 10
 * below its lowest value (not under 0) to 10 above its highest; visceral fat and bone use 0 to 20.
 */
public class BalancePresenter extends BasePresenter<IBalanceView<BodyData, BalanceChartData>> {

    public void loadWeightChartData(List<Map<String, String>> list) {
        if (isAttachView()) {
            // Four steps give five axis marks; body fat uses the same.
            getView().getWeightData(getChartData(list, 4));
        }
    }

    /**
     * The stored body data in date order; fewer than seven records fill the last of seven slots.
     */
    public void loadBodyDataList() {
        List<ProBodyData> datas = ProHealthDataManager.getAllProBodyData();
        BodyData bodyData = new BodyData();
        // Counts up from the record count to 6, adding 7 - size null slots ahead of the records: 3
        // records get 4 nulls, giving 7 entries. No records add nothing, and 7 or more are left as
        // they are.
        for (int i = datas.size(); i > 0 && i < 7; i++) {
            bodyData.getbmiList().add(null);
            bodyData.getbodyFatList().add(null);
            bodyData.getvisceralFatList().add(null);
            bodyData.getbodyWaterList().add(null);
            bodyData.getbodyProteinList().add(null);
            bodyData.getbodyBoneList().add(null);
        }
        for (ProBodyData data : datas) {
            // Records of the same day get the same "MM/dd" key.
            String date = TimeUtil.timeStamp2Date(data.getDate(), "MM/dd");
            bodyData.getbmiList().add(map(date, data.getBmi()));
            bodyData.getbodyFatList().add(map(date, data.getFat()));
            bodyData.getvisceralFatList().add(map(date, data.getVisceralFat()));
            bodyData.getbodyWaterList().add(map(date, data.getWater()));
            bodyData.getbodyProteinList().add(map(date, data.getProtein()));
            bodyData.getbodyBoneList().add(map(date, data.getBone()));
        }
        if (isAttachView()) {
            getView().getBodyDataList(bodyData);
        }
    }

    public void loadBmiChartData(List<Map<String, String>> list) {
        if (isAttachView()) {
            getView().getBmiData(getChartData(list, 3));
        }
    }

    public void loadBodyFatChartData(List<Map<String, String>> list) {
        if (isAttachView()) {
            getView().getBodyFatData(getChartData(list, 4));
        }
    }

    public void loadVisceralFatChartData(List<Map<String, String>> list) {
        if (isAttachView()) {
            getView().getVisceralFatData(getChartData(list, 0));
        }
    }

    public void loadBodyWaterData(List<Map<String, String>> list) {
        if (isAttachView()) {
            // Two steps give three axis marks; protein uses the same.
            getView().getBodyWaterData(getChartData(list, 2));
        }
    }

    public void loadProteinData(List<Map<String, String>> list) {
        if (isAttachView()) {
            getView().getProteinData(getChartData(list, 2));
        }
    }

    /**
     * Bone mass is stored in kilograms and shown in the current unit.
     */
    public void loadBoneData(List<Map<String, String>> list) {
        BalanceChartData data = getChartData(list, 0);
        int unit = BleSdkWrapper.getWeightUnit();
        for (Map.Entry<String, Integer> entry : data.value.entrySet()) {
            // Stored values are tenths, so 653 becomes 65.3 kg. It is converted to pounds for unit
            // 2 or stone for unit 3, or left in kilograms, and stored back in tenths, truncated.
            float kg = entry.getValue() / 10f;
            float value = unit == 2 ? UnitUtil.getKg2Pound(kg) : unit == 3 ? UnitUtil.getKg2St(kg) : kg;
            entry.setValue((int) (value * 10));
        }
        if (isAttachView()) {
            getView().getBoneData(data);
        }
    }

    /**
     * A one-entry map from the date key to String.valueOf(value), so 22.5f becomes "22.5";
     * getChartData parses such text back with NumUtil.parseFloat.
     */
    private static Map<String, String> map(String date, float value) {
        Map<String, String> map = new HashMap<>();
        map.put(date, String.valueOf(value));
        return map;
    }

    /**
     * A null entry is an empty slot "0" of value 0; an empty list gives seven empty slots. Steps 0
     * gives the fixed axis 0, 10, 20.
     */
    private static BalanceChartData getChartData(List<Map<String, String>> list, int steps) {
        BalanceChartData data = new BalanceChartData();
        // max starts at 0, so the axis top is at least 10. min starts at Float.MAX_VALUE, so the
        // first value replaces it.
        float max = 0;
        float min = Float.MAX_VALUE;
        if (list != null) {
            for (Map<String, String> map : list) {
                if (map == null) {
                    data.xValue.add("0");
                    // All empty slots share the key "0" in value, while xValue gets one "0" label
                    // for each. Setting min to 0 pins the axis bottom at 0.
                    data.value.put("0", 0);
                    min = 0;
                    continue;
                }
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    float value = NumUtil.parseFloat(entry.getValue());
                    data.xValue.add(entry.getKey());
                    // Values are kept in tenths, truncated: 72.36 becomes 723. A repeated key
                    // keeps its last value.
                    data.value.put(entry.getKey(), (int) (value * 10));
                    max = Math.max(max, value);
                    min = Math.min(min, value);
                }
            }
        }
        if (data.xValue.isEmpty()) {
            for (int i = 0; i < 7; i++) {
                data.xValue.add("0");
            }
            // With no entries, min 10 and max steps*10 - 10 give yMin 0 and range steps*10. The
            // marks are then 0, 100, 200 and so on in tenths; for 4 steps they run from 0 to 400.
            min = 10;
            max = steps * 10 - 10;
        }
        if (steps == 0) {
            data.yValue.add(0);
            data.yValue.add(100);
            data.yValue.add(200);
            return data;
        }
        // Example with 4 steps and values 60.5 and 72.3: yMin = (int) 50.5 = 50, and range = (int)
        // 82.3 - 50 = 32, which divides by 4.
        int yMin = Math.max(0, (int) (min - 10));
        int range = (int) (max + 10) - yMin;
        // Rounds range up to a multiple of steps so each step is whole: with 3 steps, a range of
        // 26 becomes 27.
        if (range % steps != 0) {
            range += steps - range % steps;
        }
        for (int i = 0; i <= steps; i++) {
            // Multiplies before dividing. The 60.5 and 72.3 example gives 500, 580, 660, 740 and
            // 820, in tenths.
            data.yValue.add((yMin + i * range / steps) * 10);
        }
        return data;
    }
}
