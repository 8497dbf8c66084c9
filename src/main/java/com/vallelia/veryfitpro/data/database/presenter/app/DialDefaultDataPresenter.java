/*
 * Stores, reads and removes default dial records keyed by device id, with each call going through
 * the shared greenDAO session from DataBaseConfig.
 */
package com.vallelia.veryfitpro.data.database.presenter.app;

import com.vallelia.veryfitpro.common.bean.DialDefaultBean;
import com.vallelia.veryfitpro.common.bean.DialDefaultBeanDao;
import com.vallelia.veryfitpro.data.database.DataBaseConfig;

import java.util.List;

public class DialDefaultDataPresenter {

    /**
     * Inserts the whole list in one transaction, so a failure partway leaves none of it stored.
     */
    public static void addDialData(List<DialDefaultBean> collect) {
        DataBaseConfig.getInstance().getDaoSession().getDialDefaultBeanDao().insertInTx(collect);
    }

    /**
     * Deletes rows directly in SQL without detaching entities, so objects already loaded into the
     * session stay cached.
     */
    public static void delete(int deviceId) {
        DataBaseConfig.getInstance().getDaoSession().getDialDefaultBeanDao().queryBuilder()
                .where(DialDefaultBeanDao.Properties.DeviceId.eq(deviceId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /**
     * Returns an empty list when no rows match the device id.
     */
    public static List<DialDefaultBean> getDialDefaultData(int deviceId) {
        return DataBaseConfig.getInstance().getDaoSession().getDialDefaultBeanDao().queryBuilder()
                .where(DialDefaultBeanDao.Properties.DeviceId.eq(deviceId))
                .list();
    }
}
