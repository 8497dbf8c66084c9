/*
 * Binds the shared device-record helpers to the per-second heart rate table and adds a lookup by
 * day. Day deletes, addOrUpdate matching and the added get all use the same year, month and day
 * conditions, so addOrUpdate maintains one stored row per device per day.
 */
package com.vallelia.veryfitpro.data.database.presenter.device;

import com.vallelia.veryfitpro.common.bean.DaoSession;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateSecond;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateSecondDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

public class ProHealthHeartRateSecondDataPresenter extends ProHealthBaseDataPresenter<ProHealthHeartRateSecond> {

    /**
     * Device-limited instance; the one built with true reads and writes rows of every device.
     */
    private static final ProHealthHeartRateSecondDataPresenter PRESENTER = new ProHealthHeartRateSecondDataPresenter(false);
    private static final ProHealthHeartRateSecondDataPresenter IGNORE_MAC_ADDRESS_PRESENTER = new ProHealthHeartRateSecondDataPresenter(true);

    private ProHealthHeartRateSecondDataPresenter(boolean ignoreMacAddress) {
        super(ignoreMacAddress);
    }

    public static ProHealthHeartRateSecondDataPresenter getPresenter() {
        return PRESENTER;
    }

    public static ProHealthHeartRateSecondDataPresenter getIgnoreMacAddressPresenter() {
        return IGNORE_MAC_ADDRESS_PRESENTER;
    }

    @Override
    protected AbstractDao<ProHealthHeartRateSecond, Long> getDao(DaoSession daoSession) {
        return daoSession.getProHealthHeartRateSecondDao();
    }

    @Override
    protected Property getMacAddressProperty() {
        return ProHealthHeartRateSecondDao.Properties.MacAddress;
    }

    @Override
    protected Property getDateProperty() {
        return ProHealthHeartRateSecondDao.Properties.Date;
    }

    @Override
    protected WhereCondition[] getDayConditions(int year, int month, int day) {
        return new WhereCondition[]{ProHealthHeartRateSecondDao.Properties.Year.eq(year), ProHealthHeartRateSecondDao.Properties.Month.eq(month), ProHealthHeartRateSecondDao.Properties.Day.eq(day)};
    }

    @Override
    protected String getMacAddress(ProHealthHeartRateSecond entity) {
        return entity.getMacAddress();
    }

    /**
     * Matching on the day alone means addOrUpdate swaps a whole day's rows for the new entity. An
     * entity loaded from the session is taken out of the delete list by identity and written back
     * over its own row.
     */
    @Override
    protected WhereCondition[] getSameRecordConditions(ProHealthHeartRateSecond entity) {
        return new WhereCondition[]{
                ProHealthHeartRateSecondDao.Properties.Year.eq(entity.getYear()),
                ProHealthHeartRateSecondDao.Properties.Month.eq(entity.getMonth()),
                ProHealthHeartRateSecondDao.Properties.Day.eq(entity.getDay())
        };
    }

    /**
     * Goes through the presenter's queryBuilder, so the result is limited to the connected
     * device's rows unless this is the address-ignoring instance or the connected address is
     * empty. The rows come sorted by date, then by primary key, and an empty list means nothing is
     * stored for that day.
     */
    public List<ProHealthHeartRateSecond> get(int year, int month, int day) {
        return queryBuilder(ProHealthHeartRateSecondDao.Properties.Year.eq(year), ProHealthHeartRateSecondDao.Properties.Month.eq(month),
                ProHealthHeartRateSecondDao.Properties.Day.eq(day)).list();
    }
}
