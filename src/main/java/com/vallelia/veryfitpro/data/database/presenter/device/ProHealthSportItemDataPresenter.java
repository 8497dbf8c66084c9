/*
 * Wires the sport item table into the base presenter in the same way as the summary presenter. The
 * difference is that items of one day are told apart by their full Date, which the key adds to
 * year, month and day. The two shared instances differ only in the flag handed to the base
 * constructor.
 */
package com.vallelia.veryfitpro.data.database.presenter.device;

import com.vallelia.veryfitpro.common.bean.DaoSession;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSportItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSportItemDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

public class ProHealthSportItemDataPresenter extends ProHealthBaseDataPresenter<ProHealthSportItem> {

    private static final ProHealthSportItemDataPresenter PRESENTER = new ProHealthSportItemDataPresenter(false);
    private static final ProHealthSportItemDataPresenter IGNORE_MAC_ADDRESS_PRESENTER = new ProHealthSportItemDataPresenter(true);

    private ProHealthSportItemDataPresenter(boolean ignoreMacAddress) {
        super(ignoreMacAddress);
    }

    public static ProHealthSportItemDataPresenter getPresenter() {
        return PRESENTER;
    }

    public static ProHealthSportItemDataPresenter getIgnoreMacAddressPresenter() {
        return IGNORE_MAC_ADDRESS_PRESENTER;
    }

    @Override
    protected AbstractDao<ProHealthSportItem, Long> getDao(DaoSession daoSession) {
        return daoSession.getProHealthSportItemDao();
    }

    @Override
    protected Property getMacAddressProperty() {
        return ProHealthSportItemDao.Properties.MacAddress;
    }

    @Override
    protected Property getDateProperty() {
        return ProHealthSportItemDao.Properties.Date;
    }

    @Override
    protected WhereCondition[] getDayConditions(int year, int month, int day) {
        // Day lookups ignore the time held in Date, so they return every item of that day.
        return new WhereCondition[]{ProHealthSportItemDao.Properties.Year.eq(year), ProHealthSportItemDao.Properties.Month.eq(month), ProHealthSportItemDao.Properties.Day.eq(day)};
    }

    @Override
    protected String getMacAddress(ProHealthSportItem entity) {
        return entity.getMacAddress();
    }

    @Override
    protected WhereCondition[] getSameRecordConditions(ProHealthSportItem entity) {
        // Items are keyed by Date as well as by day, so two items of one day with different
        // timestamps are separate records. The convert handler copies the old item's date straight
        // in, so those timestamps decide what counts as a repeat.
        return new WhereCondition[]{
                ProHealthSportItemDao.Properties.Year.eq(entity.getYear()),
                ProHealthSportItemDao.Properties.Month.eq(entity.getMonth()),
                ProHealthSportItemDao.Properties.Day.eq(entity.getDay()),
                ProHealthSportItemDao.Properties.Date.eq(entity.getDate())
        };
    }
}
