/*
 * Connects the swimming table to the base presenter through the DAO, the address and date columns,
 * the day conditions and the record key. A swim is keyed by its day and its start hour, minute and
 * second, so one day may hold several swims. As in the other presenters, a private constructor and
 * two static instances give one presenter with the base flag false and one with it true.
 */
package com.vallelia.veryfitpro.data.database.presenter.device;

import com.vallelia.veryfitpro.common.bean.DaoSession;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSwimming;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSwimmingDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

public class ProHealthSwimmingDataPresenter extends ProHealthBaseDataPresenter<ProHealthSwimming> {

    private static final ProHealthSwimmingDataPresenter PRESENTER = new ProHealthSwimmingDataPresenter(false);
    private static final ProHealthSwimmingDataPresenter IGNORE_MAC_ADDRESS_PRESENTER = new ProHealthSwimmingDataPresenter(true);

    private ProHealthSwimmingDataPresenter(boolean ignoreMacAddress) {
        super(ignoreMacAddress);
    }

    public static ProHealthSwimmingDataPresenter getPresenter() {
        return PRESENTER;
    }

    public static ProHealthSwimmingDataPresenter getIgnoreMacAddressPresenter() {
        return IGNORE_MAC_ADDRESS_PRESENTER;
    }

    @Override
    protected AbstractDao<ProHealthSwimming, Long> getDao(DaoSession daoSession) {
        return daoSession.getProHealthSwimmingDao();
    }

    @Override
    protected Property getMacAddressProperty() {
        return ProHealthSwimmingDao.Properties.MacAddress;
    }

    @Override
    protected Property getDateProperty() {
        return ProHealthSwimmingDao.Properties.Date;
    }

    @Override
    protected WhereCondition[] getDayConditions(int year, int month, int day) {
        // Only the day columns are tested, so this returns all swims of the day whatever their
        // start time.
        return new WhereCondition[]{ProHealthSwimmingDao.Properties.Year.eq(year), ProHealthSwimmingDao.Properties.Month.eq(month), ProHealthSwimmingDao.Properties.Day.eq(day)};
    }

    @Override
    protected String getMacAddress(ProHealthSwimming entity) {
        return entity.getMacAddress();
    }

    @Override
    protected WhereCondition[] getSameRecordConditions(ProHealthSwimming entity) {
        // Six columns make the key. Swims starting at 7:00:00 and 18:30:15 on the same day are two
        // records, while one resent with the same start second matches the stored one.
        return new WhereCondition[]{
                ProHealthSwimmingDao.Properties.Year.eq(entity.getYear()),
                ProHealthSwimmingDao.Properties.Month.eq(entity.getMonth()),
                ProHealthSwimmingDao.Properties.Day.eq(entity.getDay()),
                ProHealthSwimmingDao.Properties.Hour.eq(entity.getHour()),
                ProHealthSwimmingDao.Properties.Minute.eq(entity.getMinute()),
                ProHealthSwimmingDao.Properties.Second.eq(entity.getSecond())
        };
    }
}
