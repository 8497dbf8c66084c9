/*
 * Binds the shared device-record helpers to the table of single blood pressure measurements. Day
 * deletes use the year, month and day columns, while addOrUpdate recognises a stored measurement
 * by its record date and data source instead.
 */
package com.vallelia.veryfitpro.data.database.presenter.device;

import com.vallelia.veryfitpro.common.bean.DaoSession;
import com.vallelia.veryfitpro.data.database.bean.ProHealthBloodPressedItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthBloodPressedItemDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

public class ProHealthBloodPressedItemDataPresenter extends ProHealthBaseDataPresenter<ProHealthBloodPressedItem> {

    /**
     * Device-limited instance; the one built with true covers every device.
     */
    private static final ProHealthBloodPressedItemDataPresenter PRESENTER = new ProHealthBloodPressedItemDataPresenter(false);
    private static final ProHealthBloodPressedItemDataPresenter IGNORE_MAC_ADDRESS_PRESENTER = new ProHealthBloodPressedItemDataPresenter(true);

    private ProHealthBloodPressedItemDataPresenter(boolean ignoreMacAddress) {
        super(ignoreMacAddress);
    }

    public static ProHealthBloodPressedItemDataPresenter getPresenter() {
        return PRESENTER;
    }

    public static ProHealthBloodPressedItemDataPresenter getIgnoreMacAddressPresenter() {
        return IGNORE_MAC_ADDRESS_PRESENTER;
    }

    @Override
    protected AbstractDao<ProHealthBloodPressedItem, Long> getDao(DaoSession daoSession) {
        return daoSession.getProHealthBloodPressedItemDao();
    }

    @Override
    protected Property getMacAddressProperty() {
        return ProHealthBloodPressedItemDao.Properties.MacAddress;
    }

    @Override
    protected Property getDateProperty() {
        return ProHealthBloodPressedItemDao.Properties.Date;
    }

    /**
     * Used by the inherited delete, which adds the current device address to these conditions
     * unless this is the address-ignoring instance.
     */
    @Override
    protected WhereCondition[] getDayConditions(int year, int month, int day) {
        return new WhereCondition[]{ProHealthBloodPressedItemDao.Properties.Year.eq(year), ProHealthBloodPressedItemDao.Properties.Month.eq(month), ProHealthBloodPressedItemDao.Properties.Day.eq(day)};
    }

    @Override
    protected String getMacAddress(ProHealthBloodPressedItem entity) {
        return entity.getMacAddress();
    }

    /**
     * Two measurements with the same record date but different DataFrom values count as separate
     * records, so addOrUpdate replaces a row only when both fields and the device address match.
     * With a null address the base class drops the address condition and matches rows of any
     * device.
     */
    @Override
    protected WhereCondition[] getSameRecordConditions(ProHealthBloodPressedItem entity) {
        return new WhereCondition[]{
                ProHealthBloodPressedItemDao.Properties.RecordDate.eq(entity.getRecordDate()),
                ProHealthBloodPressedItemDao.Properties.DataFrom.eq(entity.getDataFrom())
        };
    }
}
