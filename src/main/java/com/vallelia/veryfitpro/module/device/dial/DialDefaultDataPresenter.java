/*
 * Static helpers over the DialDefaultBean table, with every query keyed on the DeviceId column: a
 * bulk insert in one transaction, a delete of all rows for one id, and a read of all rows for one
 * id.
 */
package com.vallelia.veryfitpro.module.device.dial;

import com.vallelia.veryfitpro.common.bean.DialDefaultBean;
import com.vallelia.veryfitpro.common.bean.DialDefaultBeanDao;
import com.vallelia.veryfitpro.data.database.DataBaseConfig;

import java.util.List;

public class DialDefaultDataPresenter {
    public static void addDialData(List<DialDefaultBean> list) {
        DataBaseConfig.getInstance().getDaoSession().getDialDefaultBeanDao().insertInTx(list);
    }

    /**
     * The delete runs in the database without detaching the entities, so entity objects the DAO
     * already holds in memory are not cleared by this call.
     */
    public static void delete(int productId) {
        DataBaseConfig.getInstance().getDaoSession().getDialDefaultBeanDao().queryBuilder()
                .where(DialDefaultBeanDao.Properties.DeviceId.eq(productId)).buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public static List<DialDefaultBean> getDialDefaultData(int productId) {
        return DataBaseConfig.getInstance().getDaoSession().getDialDefaultBeanDao().queryBuilder()
                .where(DialDefaultBeanDao.Properties.DeviceId.eq(productId)).list();
    }

}
