/*
 * Supplies the base presenter with the SpO2 summary DAO and its columns. Its record key is the day
 * alone, unlike the sleep and swimming presenters, which also key on a time. Callers reach one of
 * two shared instances through the static getters; the instances differ only in the flag given to
 * the base constructor.
 */
package com.vallelia.veryfitpro.data.database.presenter.device;

import com.vallelia.veryfitpro.common.bean.DaoSession;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSpO2;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSpO2Dao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

public class ProHealthSpO2DataPresenter extends ProHealthBaseDataPresenter<ProHealthSpO2> {

    private static final ProHealthSpO2DataPresenter PRESENTER = new ProHealthSpO2DataPresenter(false);
    private static final ProHealthSpO2DataPresenter IGNORE_MAC_ADDRESS_PRESENTER = new ProHealthSpO2DataPresenter(true);

    private ProHealthSpO2DataPresenter(boolean ignoreMacAddress) {
        super(ignoreMacAddress);
    }

    public static ProHealthSpO2DataPresenter getPresenter() {
        return PRESENTER;
    }

    public static ProHealthSpO2DataPresenter getIgnoreMacAddressPresenter() {
        return IGNORE_MAC_ADDRESS_PRESENTER;
    }

    @Override
    protected AbstractDao<ProHealthSpO2, Long> getDao(DaoSession daoSession) {
        return daoSession.getProHealthSpO2Dao();
    }

    @Override
    protected Property getMacAddressProperty() {
        return ProHealthSpO2Dao.Properties.MacAddress;
    }

    @Override
    protected Property getDateProperty() {
        return ProHealthSpO2Dao.Properties.Date;
    }

    @Override
    protected WhereCondition[] getDayConditions(int year, int month, int day) {
        // For this table the day conditions and the record key are the same three equalities.
        return new WhereCondition[]{ProHealthSpO2Dao.Properties.Year.eq(year), ProHealthSpO2Dao.Properties.Month.eq(month), ProHealthSpO2Dao.Properties.Day.eq(day)};
    }

    @Override
    protected String getMacAddress(ProHealthSpO2 entity) {
        return entity.getMacAddress();
    }

    @Override
    protected WhereCondition[] getSameRecordConditions(ProHealthSpO2 entity) {
        // Only year, month and day are compared, so a second summary for the same day matches the
        // first one rather than forming another record.
        return new WhereCondition[]{
                ProHealthSpO2Dao.Properties.Year.eq(entity.getYear()),
                ProHealthSpO2Dao.Properties.Month.eq(entity.getMonth()),
                ProHealthSpO2Dao.Properties.Day.eq(entity.getDay())
        };
    }
}
