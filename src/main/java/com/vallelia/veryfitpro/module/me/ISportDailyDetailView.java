/*
 * View callbacks for a daily sport detail screen: the sport record with its step goal and distance
 * unit, the calorie state, target versus active time with an activity list, date texts and user
 * info.
 */
package com.vallelia.veryfitpro.module.me;

import com.vallelia.veryfitpro.base.IBaseView;
import com.vallelia.veryfitpro.data.database.bean.ProHealthActivity;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSport;

import java.util.List;

public interface ISportDailyDetailView extends IBaseView {
    void setSportData(ProHealthSport proHealthSport, int stepGoal, int distanceUnit);

    void UpdateCalorieState(int stateRes, boolean finishGoal, boolean isVisiable);

    /**
     * Target and active times arrive already split into hour and minute ints.
     */
    void UpdateStatisticsView(int targetTimeHour, int targetTimeMin, int activeTimeHour, int activeTimeMin, List<ProHealthActivity> proHealthActivityList);

    void updatedailydate(String dailyDate);
    void updateDateIndicate(String dateStr);

    void getUserInfo(UserVO userVO);
}
