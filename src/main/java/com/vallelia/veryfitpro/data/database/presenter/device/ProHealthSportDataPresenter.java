/*
 * Connects the sport summary table to the base presenter: the DAO, the address and date columns,
 * the conditions for one day and those that match an existing record. A sport summary is one per
 * day, so its record key is the same year, month and day as its day conditions. Two shared
 * instances, with the base class flag false or true, are reached through the static getters.
 */
package com.vallelia.veryfitpro.data.database.presenter.device;

import com.vallelia.veryfitpro.common.bean.DaoSession;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSport;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSportDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

public class ProHealthSportDataPresenter extends ProHealthBaseDataPresenter<ProHealthSport> {

    private static final ProHealthSportDataPresenter PRESENTER = new ProHealthSportDataPresenter(false);
    private static final ProHealthSportDataPresenter IGNORE_MAC_ADDRESS_PRESENTER = new ProHealthSportDataPresenter(true);

    private ProHealthSportDataPresenter(boolean ignoreMacAddress) {
        super(ignoreMacAddress);
    }

    public static ProHealthSportDataPresenter getPresenter() {
        return PRESENTER;
    }

    public static ProHealthSportDataPresenter getIgnoreMacAddressPresenter() {
        return IGNORE_MAC_ADDRESS_PRESENTER;
    }

    @Override
    protected AbstractDao<ProHealthSport, Long> getDao(DaoSession daoSession) {
        return daoSession.getProHealthSportDao();
    }

    @Override
    protected Property getMacAddressProperty() {
        return ProHealthSportDao.Properties.MacAddress;
    }

    @Override
    protected Property getDateProperty() {
        return ProHealthSportDao.Properties.Date;
    }

    @Override
    protected WhereCondition[] getDayConditions(int year, int month, int day) {
        // Year, month and day are tested as separate columns rather than through the Date column.
        return new WhereCondition[]{ProHealthSportDao.Properties.Year.eq(year), ProHealthSportDao.Properties.Month.eq(month), ProHealthSportDao.Properties.Day.eq(day)};
    }

    @Override
    protected String getMacAddress(ProHealthSport entity) {
        return entity.getMacAddress();
    }

    @Override
    protected WhereCondition[] getSameRecordConditions(ProHealthSport entity) {
        // With no time in the key, a second summary for the same day matches the one already
        // stored instead of adding another row.
        return new WhereCondition[]{
                ProHealthSportDao.Properties.Year.eq(entity.getYear()),
                ProHealthSportDao.Properties.Month.eq(entity.getMonth()),
                ProHealthSportDao.Properties.Day.eq(entity.getDay())
        };
    }
}
