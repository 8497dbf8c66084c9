/*
 * Binds the shared device-record helpers to the blood pressure table. It gives the base class its
 * DAO, its address and date columns, and the day conditions used both to delete a day and to find
 * an existing record. Queries are ordered by date, then by primary key, as the base class does for
 * every table.
 */
package com.vallelia.veryfitpro.data.database.presenter.device;

import com.vallelia.veryfitpro.common.bean.DaoSession;
import com.vallelia.veryfitpro.data.database.bean.ProHealthBloodPressed;
import com.vallelia.veryfitpro.data.database.bean.ProHealthBloodPressedDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

public class ProHealthBloodPressedDataPresenter extends ProHealthBaseDataPresenter<ProHealthBloodPressed> {

    /**
     * Device-limited instance; the second one, built with true, reads and deletes rows of all
     * devices.
     */
    private static final ProHealthBloodPressedDataPresenter PRESENTER = new ProHealthBloodPressedDataPresenter(false);
    private static final ProHealthBloodPressedDataPresenter IGNORE_MAC_ADDRESS_PRESENTER = new ProHealthBloodPressedDataPresenter(true);

    private ProHealthBloodPressedDataPresenter(boolean ignoreMacAddress) {
        super(ignoreMacAddress);
    }

    public static ProHealthBloodPressedDataPresenter getPresenter() {
        return PRESENTER;
    }

    public static ProHealthBloodPressedDataPresenter getIgnoreMacAddressPresenter() {
        return IGNORE_MAC_ADDRESS_PRESENTER;
    }

    @Override
    protected AbstractDao<ProHealthBloodPressed, Long> getDao(DaoSession daoSession) {
        return daoSession.getProHealthBloodPressedDao();
    }

    @Override
    protected Property getMacAddressProperty() {
        return ProHealthBloodPressedDao.Properties.MacAddress;
    }

    @Override
    protected Property getDateProperty() {
        return ProHealthBloodPressedDao.Properties.Date;
    }

    @Override
    protected WhereCondition[] getDayConditions(int year, int month, int day) {
        return new WhereCondition[]{ProHealthBloodPressedDao.Properties.Year.eq(year), ProHealthBloodPressedDao.Properties.Month.eq(month), ProHealthBloodPressedDao.Properties.Day.eq(day)};
    }

    @Override
    protected String getMacAddress(ProHealthBloodPressed entity) {
        return entity.getMacAddress();
    }

    /**
     * Matching on the day alone means addOrUpdate keeps at most one row per device per day: a new
     * entity for a day that already has rows deletes them all and inserts itself. If the entity
     * has no address, the base class drops the address condition, and that day's rows from every
     * device are replaced.
     */
    @Override
    protected WhereCondition[] getSameRecordConditions(ProHealthBloodPressed entity) {
        return new WhereCondition[]{
                ProHealthBloodPressedDao.Properties.Year.eq(entity.getYear()),
                ProHealthBloodPressedDao.Properties.Month.eq(entity.getMonth()),
                ProHealthBloodPressedDao.Properties.Day.eq(entity.getDay())
        };
    }
}
