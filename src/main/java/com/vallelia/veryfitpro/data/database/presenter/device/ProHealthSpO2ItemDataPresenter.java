/*
 * Gives the base presenter the SpO2 item DAO and columns, and adds week, month and year queries.
 * All three turn their calendar span into a start and end Date. They then share one ranged query
 * that sorts by date and then by offset. Items of one day are told apart by their Offset, which is
 * part of the record key.
 */
package com.vallelia.veryfitpro.data.database.presenter.device;

import com.vallelia.veryfitpro.common.bean.DaoSession;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSpO2Item;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSpO2ItemDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

import com.vallelia.veryfitpro.data.database.ProDbUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ProHealthSpO2ItemDataPresenter extends ProHealthBaseDataPresenter<ProHealthSpO2Item> {

    private static final ProHealthSpO2ItemDataPresenter PRESENTER = new ProHealthSpO2ItemDataPresenter(false);
    private static final ProHealthSpO2ItemDataPresenter IGNORE_MAC_ADDRESS_PRESENTER = new ProHealthSpO2ItemDataPresenter(true);

    private ProHealthSpO2ItemDataPresenter(boolean ignoreMacAddress) {
        super(ignoreMacAddress);
    }

    public static ProHealthSpO2ItemDataPresenter getPresenter() {
        return PRESENTER;
    }

    public static ProHealthSpO2ItemDataPresenter getIgnoreMacAddressPresenter() {
        return IGNORE_MAC_ADDRESS_PRESENTER;
    }

    @Override
    protected AbstractDao<ProHealthSpO2Item, Long> getDao(DaoSession daoSession) {
        return daoSession.getProHealthSpO2ItemDao();
    }

    @Override
    protected Property getMacAddressProperty() {
        return ProHealthSpO2ItemDao.Properties.MacAddress;
    }

    @Override
    protected Property getDateProperty() {
        return ProHealthSpO2ItemDao.Properties.Date;
    }

    @Override
    protected WhereCondition[] getDayConditions(int year, int month, int day) {
        return new WhereCondition[]{ProHealthSpO2ItemDao.Properties.Year.eq(year), ProHealthSpO2ItemDao.Properties.Month.eq(month), ProHealthSpO2ItemDao.Properties.Day.eq(day)};
    }

    @Override
    protected String getMacAddress(ProHealthSpO2Item entity) {
        return entity.getMacAddress();
    }

    @Override
    protected WhereCondition[] getSameRecordConditions(ProHealthSpO2Item entity) {
        // The Offset turns one day into many records: offsets 0 and 60 on the same day are two
        // items, and only a repeat of an offset matches.
        return new WhereCondition[]{
                ProHealthSpO2ItemDao.Properties.Year.eq(entity.getYear()),
                ProHealthSpO2ItemDao.Properties.Month.eq(entity.getMonth()),
                ProHealthSpO2ItemDao.Properties.Day.eq(entity.getDay()),
                ProHealthSpO2ItemDao.Properties.Offset.eq(entity.getOffset())
        };
    }

    /**
     * Items of a week: weekOffset weeks back from this one, the week starting on startWeekDay
     * (0 = Sunday … 6 = Saturday).
     */
    public List<ProHealthSpO2Item> getWeekList(int weekOffset, int startWeekDay) {
        // ProDbUtils works out both ends of the range from the same weekOffset and startWeekDay,
        // so start and end fall in one week.
        return getBetween(ProDbUtils.getWeekStartDate(weekOffset, startWeekDay), ProDbUtils.getWeekEndDate(weekOffset, startWeekDay));
    }

    public List<ProHealthSpO2Item> getMonthList(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // The calendar starts at the first of the month as ProDbUtils.getDate returns it, and the
        // same value is used as the range start below.
        calendar.setTime(ProDbUtils.getDate(year, month, 1));
        // Adding one month and then taking one second off gives the last second before the same
        // time on the first of the next month. The range therefore ends inside the month whether
        // it has 28, 29, 30 or 31 days.
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.SECOND, -1);
        return getBetween(ProDbUtils.getDate(year, month, 1), calendar.getTime());
    }

    public List<ProHealthSpO2Item> getYearList(int year) {
        // The end is set to 23:59:59 on day 31 of month 12, so the whole last day of the year
        // falls inside the range.
        return getBetween(ProDbUtils.getDate(year, 1, 1), ProDbUtils.getDate(year, 12, 31, 23, 59, 59));
    }

    private List<ProHealthSpO2Item> getBetween(Date start, Date end) {
        // between matches inclusively at both ends, like SQL BETWEEN. The second sort key puts the
        // items of one day in Offset order.
        return queryBuilder(ProHealthSpO2ItemDao.Properties.Date.between(start, end))
                .orderAsc(ProHealthSpO2ItemDao.Properties.Date, ProHealthSpO2ItemDao.Properties.Offset).list();
    }
}
