/*
 * Inserts and deletes daily goal rows through the shared database session; neither method filters
 * by device, so a delete touches every goal row stored for that calendar day.
 */
package com.vallelia.veryfitpro.data.database.presenter.app;

import com.vallelia.veryfitpro.data.database.DataBaseConfig;
import com.vallelia.veryfitpro.data.database.bean.ProDailyGoal;
import com.vallelia.veryfitpro.data.database.bean.ProDailyGoalDao;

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

    /**
     * Removes all rows whose year, month and day match, then detaches the cached entities, because
     * the bulk delete leaves them in the session's identity scope.
     */
    public static void delete(int year, int month, int day) {
        ProDailyGoalDao dao = DataBaseConfig.getInstance().getDaoSession().getProDailyGoalDao();
        dao.queryBuilder()
                .where(ProDailyGoalDao.Properties.Year.eq(year), ProDailyGoalDao.Properties.Month.eq(month), ProDailyGoalDao.Properties.Day.eq(day))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        dao.detachAll();
    }
}
