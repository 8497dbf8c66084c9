/*
 * Maps sleep summary records onto the shared ProHealthBaseDataPresenter logic by supplying the
 * sleep DAO, its address and date columns, and the column sets that pick one day or one record.
 * Two shared instances exist, built with the flag for the base constructor set to false and to
 * true. Callers pick one through the two static getters, and the private constructor means no
 * others can be made.
 */
package com.vallelia.veryfitpro.data.database.presenter.device;

import com.vallelia.veryfitpro.common.bean.DaoSession;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleep;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleepDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

public class ProHealthSleepDataPresenter extends ProHealthBaseDataPresenter<ProHealthSleep> {

    /**
     * Built once at class load with the flag false, and getPresenter returns this same object on
     * each call.
     */
    private static final ProHealthSleepDataPresenter PRESENTER = new ProHealthSleepDataPresenter(false);
    private static final ProHealthSleepDataPresenter IGNORE_MAC_ADDRESS_PRESENTER = new ProHealthSleepDataPresenter(true);

    private ProHealthSleepDataPresenter(boolean ignoreMacAddress) {
        super(ignoreMacAddress);
    }

    public static ProHealthSleepDataPresenter getPresenter() {
        return PRESENTER;
    }

    public static ProHealthSleepDataPresenter getIgnoreMacAddressPresenter() {
        return IGNORE_MAC_ADDRESS_PRESENTER;
    }

    @Override
    protected AbstractDao<ProHealthSleep, Long> getDao(DaoSession daoSession) {
        return daoSession.getProHealthSleepDao();
    }

    @Override
    protected Property getMacAddressProperty() {
        return ProHealthSleepDao.Properties.MacAddress;
    }

    @Override
    protected Property getDateProperty() {
        return ProHealthSleepDao.Properties.Date;
    }

    @Override
    protected WhereCondition[] getDayConditions(int year, int month, int day) {
        // Year, month and day are matched as three separate equality tests, so the stored Date
        // column plays no part in a day lookup.
        return new WhereCondition[]{ProHealthSleepDao.Properties.Year.eq(year), ProHealthSleepDao.Properties.Month.eq(month), ProHealthSleepDao.Properties.Day.eq(day)};
    }

    @Override
    protected String getMacAddress(ProHealthSleep entity) {
        return entity.getMacAddress();
    }

    @Override
    protected WhereCondition[] getSameRecordConditions(ProHealthSleep entity) {
        // A record is keyed by its day plus the hour and minute its sleep ended, so a day may hold
        // several sleeps. Two sleeps ending at 7:30 and 13:10 count as different records, while a
        // second 7:30 on that day matches the first.
        return new WhereCondition[]{
                ProHealthSleepDao.Properties.Year.eq(entity.getYear()),
                ProHealthSleepDao.Properties.Month.eq(entity.getMonth()),
                ProHealthSleepDao.Properties.Day.eq(entity.getDay()),
                ProHealthSleepDao.Properties.SleepEndedTimeH.eq(entity.getSleepEndedTimeH()),
                ProHealthSleepDao.Properties.SleepEndedTimeM.eq(entity.getSleepEndedTimeM())
        };
    }
}
