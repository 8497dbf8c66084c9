/*
 * View callbacks for a daily sleep detail screen: the loaded sleep record with its items and
 * formatted total time and score, the empty-data state, date text, user info and three value
 * comparisons.
 */
package com.vallelia.veryfitpro.module.me;

import com.vallelia.veryfitpro.base.IBaseView;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleep;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleepItem;

import java.util.List;

public interface IsleepDailyDetailView extends IBaseView {
    void onLoadSleepData(ProHealthSleep sleep, List<ProHealthSleepItem> itemList, String totalSleepTime,String sleepPoint);
    void onDataNull(boolean state);
    void updateDateIndicate(String dateStr);

    void getUserInfo(UserVO userVO);

    /**
     * Each compare method takes a source value, a reference value and a boolean flag.
     */
    void setTotaltimeComepareView(int sourceData, int referenceData, boolean equalSex);
    void setStarttimeComepareView(int sourceData, int referenceData, boolean equal);
    void setEndtarttimeComepareView(int sourceData, int referenceData, boolean equal);
}
