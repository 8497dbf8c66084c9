package com.vallelia.veryfitpro.data.database.presenter.app;

import com.vallelia.veryfitpro.data.database.DataBaseConfig;
import com.vallelia.veryfitpro.data.database.bean.ProDailyGoal;

import java.util.List;

/**
 * Daily goals set in the app.
 */
public class ProDailyGoalDatePresenter {

    public static void addTx(List<ProDailyGoal> list) {
        if (list != null && list.size() > 0) {
            DataBaseConfig.getInstance().getDaoSession().getProDailyGoalDao().insertInTx(list);
        }
    }
}
