package com.vallelia.veryfitpro.data.database.presenter.app;

import com.vallelia.veryfitpro.data.database.DataBaseConfig;
import com.vallelia.veryfitpro.data.database.bean.ProAppGpsTrace;
import com.vallelia.veryfitpro.data.database.bean.ProAppGpsTraceDao;

import java.util.List;

/**
 * Track points recorded by the phone during a workout.
 */
public class ProAppGpsTraceDataPresenter {

    private static ProAppGpsTraceDao getDao() {
        return DataBaseConfig.getInstance().getDaoSession().getProAppGpsTraceDao();
    }

    public static void addTx(List<ProAppGpsTrace> list) {
        if (list != null && list.size() > 0) {
            getDao().insertInTx(list);
        }
    }

    /**
     * Deletes the points recorded at that time (as written in createTimeString).
     */
    public static void delete(String createTimeString) {
        getDao().queryBuilder()
                .where(ProAppGpsTraceDao.Properties.CreateTimeString.eq(createTimeString))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        getDao().detachAll();
    }
}
