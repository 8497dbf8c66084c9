/*
 * Stores and reads weight rows through the shared database session. Reads go through get, which
 * ANDs any given conditions and sorts by date, then hour, minute and second, so getAll is simply
 * get with no conditions. Deletes work per calendar day and clear the session cache afterwards.
 */
package com.vallelia.veryfitpro.data.database.presenter.app;

import com.vallelia.veryfitpro.data.database.DataBaseConfig;
import com.vallelia.veryfitpro.data.database.bean.ProWeightData;
import com.vallelia.veryfitpro.data.database.bean.ProWeightDataDao;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

/**
 * Weight records entered in the app or measured by a scale.
 */
public class ProWeightDataPresenter {

    private static ProWeightDataDao getDao() {
        return DataBaseConfig.getInstance().getDaoSession().getProWeightDataDao();
    }

    public static void addTx(List<ProWeightData> list) {
        if (list != null && list.size() > 0) {
            getDao().insertInTx(list);
        }
    }

    public static void delete(int year, int month, int day) {
        getDao().queryBuilder()
                .where(ProWeightDataDao.Properties.Year.eq(year), ProWeightDataDao.Properties.Month.eq(month), ProWeightDataDao.Properties.Day.eq(day))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        getDao().detachAll();
    }

    /**
     * Each condition is added with its own where call, and greenDAO combines those with AND; with
     * no arguments the loop does nothing and every row is returned.
     */
    public static List<ProWeightData> get(WhereCondition... conditions) {
        QueryBuilder<ProWeightData> builder = getDao().queryBuilder();
        for (WhereCondition condition : conditions) {
            builder.where(condition);
        }
        return builder.orderAsc(ProWeightDataDao.Properties.Date, ProWeightDataDao.Properties.Hour,
                ProWeightDataDao.Properties.Minute, ProWeightDataDao.Properties.Second).list();
    }

    public static List<ProWeightData> getAll() {
        return get();
    }

    /**
     * Counts every row in the table, with no condition applied.
     */
    public static long getTotalSize() {
        return getDao().count();
    }
}
