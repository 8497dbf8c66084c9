/*
 * Gives the base presenter the sleep item DAO and columns, and adds a delete of all items of one
 * sleep. Items belong to a sleep through the shared day and end time, and each carries an
 * OffsetMinute, so the record key here is the sleep key plus that offset. As with the other
 * presenters, one instance for each value of the address flag is shared through the static
 * getters.
 */
package com.vallelia.veryfitpro.data.database.presenter.device;

import com.vallelia.veryfitpro.common.bean.DaoSession;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleepItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleepItemDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

public class ProHealthSleepItemDataPresenter extends ProHealthBaseDataPresenter<ProHealthSleepItem> {

    private static final ProHealthSleepItemDataPresenter PRESENTER = new ProHealthSleepItemDataPresenter(false);
    private static final ProHealthSleepItemDataPresenter IGNORE_MAC_ADDRESS_PRESENTER = new ProHealthSleepItemDataPresenter(true);

    private ProHealthSleepItemDataPresenter(boolean ignoreMacAddress) {
        super(ignoreMacAddress);
    }

    public static ProHealthSleepItemDataPresenter getPresenter() {
        return PRESENTER;
    }

    public static ProHealthSleepItemDataPresenter getIgnoreMacAddressPresenter() {
        return IGNORE_MAC_ADDRESS_PRESENTER;
    }

    @Override
    protected AbstractDao<ProHealthSleepItem, Long> getDao(DaoSession daoSession) {
        return daoSession.getProHealthSleepItemDao();
    }

    @Override
    protected Property getMacAddressProperty() {
        return ProHealthSleepItemDao.Properties.MacAddress;
    }

    @Override
    protected Property getDateProperty() {
        return ProHealthSleepItemDao.Properties.Date;
    }

    @Override
    protected WhereCondition[] getDayConditions(int year, int month, int day) {
        return new WhereCondition[]{ProHealthSleepItemDao.Properties.Year.eq(year), ProHealthSleepItemDao.Properties.Month.eq(month), ProHealthSleepItemDao.Properties.Day.eq(day)};
    }

    @Override
    protected String getMacAddress(ProHealthSleepItem entity) {
        return entity.getMacAddress();
    }

    @Override
    protected WhereCondition[] getSameRecordConditions(ProHealthSleepItem entity) {
        // Adding OffsetMinute to the day and end time lets one sleep hold many items. Offsets 0, 5
        // and 10 of the sleep ending at 7:30 are three records, and only a repeat of the same
        // offset matches an existing one.
        return new WhereCondition[]{
                ProHealthSleepItemDao.Properties.Year.eq(entity.getYear()),
                ProHealthSleepItemDao.Properties.Month.eq(entity.getMonth()),
                ProHealthSleepItemDao.Properties.Day.eq(entity.getDay()),
                ProHealthSleepItemDao.Properties.SleepEndedTimeH.eq(entity.getSleepEndedTimeH()),
                ProHealthSleepItemDao.Properties.SleepEndedTimeM.eq(entity.getSleepEndedTimeM()),
                ProHealthSleepItemDao.Properties.OffsetMinute.eq(entity.getOffsetMinute())
        };
    }

    /**
     * Deletes the items of the sleep that ended at endHour:endMinute on that day.
     */
    public void deleteProHealthSleepItemByDayAndEndTime(int year, int month, int day, int endHour, int endMinute) {
        // OffsetMinute is left out, so every item of the sleep ending at endHour:endMinute on that
        // day goes, whatever its offset.
        queryBuilder(ProHealthSleepItemDao.Properties.Year.eq(year), ProHealthSleepItemDao.Properties.Month.eq(month),
                ProHealthSleepItemDao.Properties.Day.eq(day), ProHealthSleepItemDao.Properties.SleepEndedTimeH.eq(endHour),
                ProHealthSleepItemDao.Properties.SleepEndedTimeM.eq(endMinute))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        // The delete runs as SQL without detaching, so entities already held in the DAO's identity
        // scope would still be handed out by later loads. Clearing the whole scope stops deleted
        // items from coming back, at the cost of detaching the remaining ones too.
        getDao().detachAll();
    }
}
