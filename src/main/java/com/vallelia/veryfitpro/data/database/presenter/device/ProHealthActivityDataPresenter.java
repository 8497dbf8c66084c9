/*
 * Binds the shared device-record helpers to the activity table. It gives the base class the
 * table's session DAO, its address and date columns, and the conditions the base class needs for
 * day deletes and for addOrUpdate. The two fixed instances differ only in whether queries add the
 * connected device's address.
 */
package com.vallelia.veryfitpro.data.database.presenter.device;

import com.vallelia.veryfitpro.common.bean.DaoSession;
import com.vallelia.veryfitpro.data.database.bean.ProHealthActivity;
import com.vallelia.veryfitpro.data.database.bean.ProHealthActivityDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

public class ProHealthActivityDataPresenter extends ProHealthBaseDataPresenter<ProHealthActivity> {

    /**
     * Limited to the connected device's address whenever one is known; the other instance passes
     * true, so the base class uses an empty address and adds no address condition.
     */
    private static final ProHealthActivityDataPresenter PRESENTER = new ProHealthActivityDataPresenter(false);
    private static final ProHealthActivityDataPresenter IGNORE_MAC_ADDRESS_PRESENTER = new ProHealthActivityDataPresenter(true);

    private ProHealthActivityDataPresenter(boolean ignoreMacAddress) {
        super(ignoreMacAddress);
    }

    public static ProHealthActivityDataPresenter getPresenter() {
        return PRESENTER;
    }

    public static ProHealthActivityDataPresenter getIgnoreMacAddressPresenter() {
        return IGNORE_MAC_ADDRESS_PRESENTER;
    }

    @Override
    protected AbstractDao<ProHealthActivity, Long> getDao(DaoSession daoSession) {
        return daoSession.getProHealthActivityDao();
    }

    @Override
    protected Property getMacAddressProperty() {
        return ProHealthActivityDao.Properties.MacAddress;
    }

    @Override
    protected Property getDateProperty() {
        return ProHealthActivityDao.Properties.Date;
    }

    @Override
    protected WhereCondition[] getDayConditions(int year, int month, int day) {
        return new WhereCondition[]{ProHealthActivityDao.Properties.Year.eq(year), ProHealthActivityDao.Properties.Month.eq(month), ProHealthActivityDao.Properties.Day.eq(day)};
    }

    @Override
    protected String getMacAddress(ProHealthActivity entity) {
        return entity.getMacAddress();
    }

    /**
     * A record is matched on its exact start second, so addOrUpdate replaces only an activity from
     * the same device that started at the same hour, minute and second of the same day; activities
     * starting at 7:30:00 and at 7:30:01 are both kept.
     */
    @Override
    protected WhereCondition[] getSameRecordConditions(ProHealthActivity entity) {
        return new WhereCondition[]{
                ProHealthActivityDao.Properties.Year.eq(entity.getYear()),
                ProHealthActivityDao.Properties.Month.eq(entity.getMonth()),
                ProHealthActivityDao.Properties.Day.eq(entity.getDay()),
                ProHealthActivityDao.Properties.Hour.eq(entity.getHour()),
                ProHealthActivityDao.Properties.Minute.eq(entity.getMinute()),
                ProHealthActivityDao.Properties.Second.eq(entity.getSecond())
        };
    }
}
