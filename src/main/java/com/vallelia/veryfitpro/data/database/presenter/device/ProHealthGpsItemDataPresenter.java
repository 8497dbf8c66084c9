/*
 * Binds the shared device-record helpers to the table of GPS track points, which is addressed by
 * its date value rather than by year, month and day columns. A point counts as the same record as
 * a stored one when its date value is identical, and a day is selected as a closed time range.
 */
package com.vallelia.veryfitpro.data.database.presenter.device;

import com.vallelia.veryfitpro.common.bean.DaoSession;
import com.vallelia.veryfitpro.data.database.bean.ProHealthGpsItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthGpsItemDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

import com.vallelia.veryfitpro.data.database.ProDbUtils;

public class ProHealthGpsItemDataPresenter extends ProHealthBaseDataPresenter<ProHealthGpsItem> {

    private static final ProHealthGpsItemDataPresenter PRESENTER = new ProHealthGpsItemDataPresenter(false);
    private static final ProHealthGpsItemDataPresenter IGNORE_MAC_ADDRESS_PRESENTER = new ProHealthGpsItemDataPresenter(true);

    private ProHealthGpsItemDataPresenter(boolean ignoreMacAddress) {
        super(ignoreMacAddress);
    }

    public static ProHealthGpsItemDataPresenter getPresenter() {
        return PRESENTER;
    }

    public static ProHealthGpsItemDataPresenter getIgnoreMacAddressPresenter() {
        return IGNORE_MAC_ADDRESS_PRESENTER;
    }

    @Override
    protected AbstractDao<ProHealthGpsItem, Long> getDao(DaoSession daoSession) {
        return daoSession.getProHealthGpsItemDao();
    }

    @Override
    protected Property getMacAddressProperty() {
        return ProHealthGpsItemDao.Properties.MacAddress;
    }

    @Override
    protected Property getDateProperty() {
        return ProHealthGpsItemDao.Properties.Date;
    }

    /**
     * Both ends come from ProDbUtils.getDate: the start of the day and 23:59:59 of that day.
     * between includes both bounds, so a point stamped exactly at 23:59:59 is counted in this day.
     */
    @Override
    protected WhereCondition[] getDayConditions(int year, int month, int day) {
        return new WhereCondition[]{ProHealthGpsItemDao.Properties.Date.between(ProDbUtils.getDate(year, month, day).getTime(),
                ProDbUtils.getDate(year, month, day, 23, 59, 59).getTime())};
    }

    @Override
    protected String getMacAddress(ProHealthGpsItem entity) {
        return entity.getMacAddress();
    }

    /**
     * Only the date value and the device address decide a match, so two points of the same device
     * stamped at the same instant can't both survive addOrUpdate.
     */
    @Override
    protected WhereCondition[] getSameRecordConditions(ProHealthGpsItem entity) {
        return new WhereCondition[]{
                ProHealthGpsItemDao.Properties.Date.eq(entity.getDate())
        };
    }
}
