/*
 * Binds the shared device-record helpers to the GPS track table and adds a delete for one track. A
 * track is identified by the date and time it started, both for addOrUpdate and for that delete.
 * The inherited delete by day removes every track of that day.
 */
package com.vallelia.veryfitpro.data.database.presenter.device;

import com.vallelia.veryfitpro.common.bean.DaoSession;
import com.vallelia.veryfitpro.data.database.bean.ProHealthGps;
import com.vallelia.veryfitpro.data.database.bean.ProHealthGpsDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

public class ProHealthGpsDataPresenter extends ProHealthBaseDataPresenter<ProHealthGps> {

    /**
     * Device-limited instance; the one built with true ignores the address.
     */
    private static final ProHealthGpsDataPresenter PRESENTER = new ProHealthGpsDataPresenter(false);
    private static final ProHealthGpsDataPresenter IGNORE_MAC_ADDRESS_PRESENTER = new ProHealthGpsDataPresenter(true);

    private ProHealthGpsDataPresenter(boolean ignoreMacAddress) {
        super(ignoreMacAddress);
    }

    public static ProHealthGpsDataPresenter getPresenter() {
        return PRESENTER;
    }

    public static ProHealthGpsDataPresenter getIgnoreMacAddressPresenter() {
        return IGNORE_MAC_ADDRESS_PRESENTER;
    }

    @Override
    protected AbstractDao<ProHealthGps, Long> getDao(DaoSession daoSession) {
        return daoSession.getProHealthGpsDao();
    }

    @Override
    protected Property getMacAddressProperty() {
        return ProHealthGpsDao.Properties.MacAddress;
    }

    @Override
    protected Property getDateProperty() {
        return ProHealthGpsDao.Properties.Date;
    }

    @Override
    protected WhereCondition[] getDayConditions(int year, int month, int day) {
        return new WhereCondition[]{ProHealthGpsDao.Properties.Year.eq(year), ProHealthGpsDao.Properties.Month.eq(month), ProHealthGpsDao.Properties.Day.eq(day)};
    }

    @Override
    protected String getMacAddress(ProHealthGps entity) {
        return entity.getMacAddress();
    }

    /**
     * The start second plus the device address identifies a track, so addOrUpdate replaces a
     * stored track only when it began in the same second of the same day.
     */
    @Override
    protected WhereCondition[] getSameRecordConditions(ProHealthGps entity) {
        return new WhereCondition[]{
                ProHealthGpsDao.Properties.Year.eq(entity.getYear()),
                ProHealthGpsDao.Properties.Month.eq(entity.getMonth()),
                ProHealthGpsDao.Properties.Day.eq(entity.getDay()),
                ProHealthGpsDao.Properties.Hour.eq(entity.getHour()),
                ProHealthGpsDao.Properties.Minute.eq(entity.getMinute()),
                ProHealthGpsDao.Properties.Second.eq(entity.getSecond())
        };
    }

    /**
     * Deletes the track that started at that moment.
     */
    public void delete(int year, int month, int day, int hour, int minute, int second) {
        // Uses the same six conditions as getSameRecordConditions, but the address comes from the
        // presenter (the connected device, or none for the address-ignoring instance) rather than
        // from an entity. All matching rows are removed in one SQL delete.
        queryBuilder(ProHealthGpsDao.Properties.Year.eq(year), ProHealthGpsDao.Properties.Month.eq(month),
                ProHealthGpsDao.Properties.Day.eq(day), ProHealthGpsDao.Properties.Hour.eq(hour),
                ProHealthGpsDao.Properties.Minute.eq(minute), ProHealthGpsDao.Properties.Second.eq(second))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        // The bulk delete bypasses the session cache, so cached entities of the removed rows are
        // detached here; without this, a later load by key could still return them.
        getDao().detachAll();
    }
}
