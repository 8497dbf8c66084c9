/*
 * Binds the shared device-record helpers to the table of heart rate samples. Samples are deleted a
 * whole day at a time, but addOrUpdate matches them one by one through their OffsetMinute value.
 */
package com.vallelia.veryfitpro.data.database.presenter.device;

import com.vallelia.veryfitpro.common.bean.DaoSession;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateItemDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

public class ProHealthHeartRateItemDataPresenter extends ProHealthBaseDataPresenter<ProHealthHeartRateItem> {

    /**
     * Device-limited instance; the one built with true ignores the address.
     */
    private static final ProHealthHeartRateItemDataPresenter PRESENTER = new ProHealthHeartRateItemDataPresenter(false);
    private static final ProHealthHeartRateItemDataPresenter IGNORE_MAC_ADDRESS_PRESENTER = new ProHealthHeartRateItemDataPresenter(true);

    private ProHealthHeartRateItemDataPresenter(boolean ignoreMacAddress) {
        super(ignoreMacAddress);
    }

    public static ProHealthHeartRateItemDataPresenter getPresenter() {
        return PRESENTER;
    }

    public static ProHealthHeartRateItemDataPresenter getIgnoreMacAddressPresenter() {
        return IGNORE_MAC_ADDRESS_PRESENTER;
    }

    @Override
    protected AbstractDao<ProHealthHeartRateItem, Long> getDao(DaoSession daoSession) {
        return daoSession.getProHealthHeartRateItemDao();
    }

    @Override
    protected Property getMacAddressProperty() {
        return ProHealthHeartRateItemDao.Properties.MacAddress;
    }

    @Override
    protected Property getDateProperty() {
        return ProHealthHeartRateItemDao.Properties.Date;
    }

    /**
     * The inherited delete removes the whole day, whatever the OffsetMinute.
     */
    @Override
    protected WhereCondition[] getDayConditions(int year, int month, int day) {
        return new WhereCondition[]{ProHealthHeartRateItemDao.Properties.Year.eq(year), ProHealthHeartRateItemDao.Properties.Month.eq(month), ProHealthHeartRateItemDao.Properties.Day.eq(day)};
    }

    @Override
    protected String getMacAddress(ProHealthHeartRateItem entity) {
        return entity.getMacAddress();
    }

    /**
     * A sample counts as the same record as a stored one when the day and OffsetMinute both match,
     * and the base class adds the device address. Samples of one day with OffsetMinute 10 and 11
     * are kept apart, while a second sample with 10 replaces the first.
     */
    @Override
    protected WhereCondition[] getSameRecordConditions(ProHealthHeartRateItem entity) {
        return new WhereCondition[]{
                ProHealthHeartRateItemDao.Properties.Year.eq(entity.getYear()),
                ProHealthHeartRateItemDao.Properties.Month.eq(entity.getMonth()),
                ProHealthHeartRateItemDao.Properties.Day.eq(entity.getDay()),
                ProHealthHeartRateItemDao.Properties.OffsetMinute.eq(entity.getOffsetMinute())
        };
    }
}
