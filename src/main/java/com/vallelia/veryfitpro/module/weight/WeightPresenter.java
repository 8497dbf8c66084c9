/*
 * Records and reads body weight for a presenter whose view is held through mWeak. The newest
 * stored weight record feeds getLastWeightValue, which fills a WeightBean and passes it to the
 * view. saveWeight reuses that same record: it shifts the current reading into the "last" fields,
 * stamps today's date and time, stores it and mirrors a rounded kilogram value into shared
 * preferences. Deleting or saving sets the cache flag that asks the timeline to reload. Static
 * helpers build today-stamped empty weight and body records.
 */
package com.vallelia.veryfitpro.module.weight;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.StringUtil;
import com.vallelia.veryfitpro.base.BasePresenter;
import com.vallelia.veryfitpro.common.bean.WeightBean;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;
import com.vallelia.veryfitpro.data.database.bean.ProBodyData;
import com.vallelia.veryfitpro.data.database.bean.ProWeightData;
import com.vallelia.veryfitpro.util.ObjectUtil;
import com.vallelia.veryfitpro.util.UnitUtil;

import java.util.List;

/**
 * 体重
 */
public class WeightPresenter extends BasePresenter<IWeightView> {

    /**
     * 获得最后一次体重或者默认的体重对象
     */
    public WeightBean getLastWeightValue() {
        // Starts from the default bean so that, with no stored record, the view still gets a
        // usable value and isDefault stays as the default helper set it.
        WeightBean bean = WeightDataHelper.defaultWeightBean();

        ProWeightData lastData = getLastProWeightData();
        if (lastData == null) {
            // The view is notified on both paths, so callers need no extra refresh when nothing is
            // stored yet.
            mWeak.get().getLastWeightValue(bean);
            return bean;
        }

        // Each stored value is converted with the unit it was saved in, because the last and
        // current readings may have been taken under different device units.
        bean.lastWeight = WeightDataHelper.transWeight(lastData.lastWeight, lastData.lastWeightUnit);
        bean.currentWeight = WeightDataHelper.transWeight(lastData.currentWeight, lastData.currentWeightUnit);
        bean.lastWeightUnit = lastData.lastWeightUnit;
        // Gives one decimal place, for example 70.25 becomes "70.3".
        bean.currentWeightStr = StringUtil.format("%.1f", bean.currentWeight);
        bean.unit = WeightDataHelper.getWeightUnitStr();
        bean.isDefault = false;
        bean.year = lastData.year;
        bean.month = lastData.month;
        bean.day = lastData.day;
        mWeak.get().getLastWeightValue(bean);

        return bean;
    }

    public ProBodyData getLastProBodyData() {
        // Takes the final element of the list in the order the data manager returns it, and gives
        // null when the list is empty.
        List<ProBodyData> mDatas = ProHealthDataManager.getAllProBodyData();
        if (ObjectUtil.isCollectionEmpty(mDatas)) {
            return null;
        }
        return mDatas.get(mDatas.size() - 1);
    }

    private ProWeightData getLastProWeightData() {
        // Uses the same last-element rule as the body data, so "last" depends on the manager's
        // list order.
        List<ProWeightData> results = ProHealthDataManager.getProWeightAllData();
        if (ObjectUtil.isCollectionEmpty(results)) {
            return null;
        }
        return results.get(results.size() - 1);
    }

    /**
     * 删除当天体重
     */
    public void deleteWeight() {
        // Removes only records dated today, with year, month and day taken from the same
        // three-element array.
        int[] yMd = DateUtil.todayYearMonthDay();
        ProHealthDataManager.deleteProWeightByDay(yMd[0], yMd[1], yMd[2]);
        CacheHelper.getInstance().setNeedRefreshTimeLineData(true);
    }

    /**
     * 保存体重数据
     */
    public void saveWeight(double weight) {
        // Zero and negative readings are ignored, so nothing is stored and the timeline flag is
        // not set.
        if (weight <= 0) return;
        ProWeightData newData = null;
        ProWeightData lastData = getLastProWeightData();
        // With no earlier record, the "last" fields are seeded from the default bean, in the
        // device's current unit, so the record is never stored with an empty previous value.
        if (lastData == null) {
            newData = new ProWeightData();
            WeightBean bean = WeightDataHelper.defaultWeightBean();
            newData.lastWeightUnit = BleSdkWrapper.getWeightUnit();
            newData.lastWeight = bean.currentWeight;
        } else {
            // The existing record object is changed in place, so the previous current reading
            // becomes the last reading before it is overwritten.
            newData = lastData;
            newData.lastWeight = newData.currentWeight;
            newData.lastWeightUnit = newData.currentWeightUnit;
        }

        newData.currentWeight = (float) weight;
        newData.currentWeightUnit = BleSdkWrapper.getWeightUnit();

        int[] yMd = DateUtil.todayYearMonthDay();
        newData.year = yMd[0];
        newData.month = yMd[1];
        newData.day = yMd[2];
        newData.hour = DateUtil.getTodayHour();
        newData.minute = DateUtil.getTodayMin();
        // The id is cleared before the record is handed to addOrUpdateProWeight.
        newData.setWeightId(null);

        ProHealthDataManager.addOrUpdateProWeight(newData);
        // The timeline is told to reload so the new reading appears there.
        CacheHelper.getInstance().setNeedRefreshTimeLineData(true);
        LogUtil.dAndSave("保存当前体重proWeightData==" + newData.toString(), LogPath.BUG_PATH);

        //日历时间轴--全局保存当前体重
        int tempWeight = Math.round(newData.currentWeight);
        // Only unit values 2 and 3 are converted; any other unit value is stored as the rounded
        // reading. Stone is converted to pounds (14 lb per stone) before lb2kg, so the fraction
        // is kept until the final rounding.
        if (newData.currentWeightUnit == 2) {
            tempWeight = Math.round(UnitUtil.lb2kg(newData.currentWeight));
        } else if (newData.currentWeightUnit == 3) {
            tempWeight = Math.round(UnitUtil.lb2kg(newData.currentWeight * 14));
        }
        // Preferences keep a whole number, so any fraction is lost here.
        AppSharedPreferencesUtils.getInstance().setUserWeight(tempWeight);
        LogUtil.dAndSave("保存当前体重tempWeight==" + tempWeight, LogPath.BUG_PATH);
    }

    /**
     * Only the date, time and device unit are filled; the weight fields keep the defaults of a new
     * ProWeightData.
     */
    public static ProWeightData getDefaultProWeight() {
        ProWeightData newData = new ProWeightData();
        int[] yMd = DateUtil.todayYearMonthDay();
        newData.year = yMd[0];
        newData.month = yMd[1];
        newData.day = yMd[2];
        newData.hour = DateUtil.getTodayHour();
        newData.minute = DateUtil.getTodayMin();
        newData.setWeightId(null);
        newData.setCurrentWeightUnit(BleSdkWrapper.getWeightUnit());
        return newData;
    }

    /**
     * Seconds are fixed at 0, so records made within the same minute carry the same timestamp.
     */
    public static ProBodyData getDefaultProBodyData() {
        ProBodyData bodyData = new ProBodyData();
        int[] yMd = DateUtil.todayYearMonthDay();
        bodyData.setYear(yMd[0]);
        bodyData.setMonth(yMd[1]);
        bodyData.setDay(yMd[2]);
        bodyData.setHour(DateUtil.getTodayHour());
        bodyData.setMinute(DateUtil.getTodayMin());
        bodyData.setSecond(0);
        return bodyData;
    }

    public void saveProBodayData(ProBodyData bodyData) {
        // Stores the record as given, without adding a date or any checks.
        ProHealthDataManager.addOrUpdateProBodyData(bodyData);
    }
}
