/*
 * Binds the shared device-record helpers to the daily heart rate table. Year, month and day serve
 * both as the day filter for deletes and as the identity of a record, so addOrUpdate keeps at most
 * one row per device per day.
 */
package com.vallelia.veryfitpro.data.database.presenter.device;

import com.vallelia.veryfitpro.common.bean.DaoSession;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRate;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

public class ProHealthHeartRateDataPresenter extends ProHealthBaseDataPresenter<ProHealthHeartRate> {

    /**
     * Device-limited instance; the one built with true works on rows of every device.
     */
    private static final ProHealthHeartRateDataPresenter PRESENTER = new ProHealthHeartRateDataPresenter(false);
    private static final ProHealthHeartRateDataPresenter IGNORE_MAC_ADDRESS_PRESENTER = new ProHealthHeartRateDataPresenter(true);

    private ProHealthHeartRateDataPresenter(boolean ignoreMacAddress) {
        super(ignoreMacAddress);
    }

    public static ProHealthHeartRateDataPresenter getPresenter() {
        return PRESENTER;
    }

    public static ProHealthHeartRateDataPresenter getIgnoreMacAddressPresenter() {
        return IGNORE_MAC_ADDRESS_PRESENTER;
    }

    @Override
    protected AbstractDao<ProHealthHeartRate, Long> getDao(DaoSession daoSession) {
        return daoSession.getProHealthHeartRateDao();
    }

    @Override
    protected Property getMacAddressProperty() {
        return ProHealthHeartRateDao.Properties.MacAddress;
    }

    @Override
    protected Property getDateProperty() {
        return ProHealthHeartRateDao.Properties.Date;
    }

    @Override
    protected WhereCondition[] getDayConditions(int year, int month, int day) {
        return new WhereCondition[]{ProHealthHeartRateDao.Properties.Year.eq(year), ProHealthHeartRateDao.Properties.Month.eq(month), ProHealthHeartRateDao.Properties.Day.eq(day)};
    }

    @Override
    protected String getMacAddress(ProHealthHeartRate entity) {
        return entity.getMacAddress();
    }

    /**
     * These are the same conditions as getDayConditions; addOrUpdate adds the entity's own
     * address, while delete adds the presenter's address. A new entity for a day already stored
     * deletes the old rows and inserts itself. An entity loaded from the session is left out by
     * identity and rewritten in place.
     */
    @Override
    protected WhereCondition[] getSameRecordConditions(ProHealthHeartRate entity) {
        return new WhereCondition[]{
                ProHealthHeartRateDao.Properties.Year.eq(entity.getYear()),
                ProHealthHeartRateDao.Properties.Month.eq(entity.getMonth()),
                ProHealthHeartRateDao.Properties.Day.eq(entity.getDay())
        };
    }
}
