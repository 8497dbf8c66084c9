/*
 * Keeps blood pressure data in three greenDAO tables: daily records, single readings, and one
 * average per day. The daily average is rebuilt from that day's readings every time a reading is
 * added. Date arguments are reduced to their calendar day and widened to an inclusive range from
 * 00:00:00 to 23:59:59 by getDayStartDate and getDayEndDate, which every day, week and month query
 * uses. Year, month and day arguments take a month from 1 to 12. The three DAOs are fetched from
 * the ProtocolUtils session once, in the constructor, so that session must exist before an
 * instance is made.
 */
package com.solmeza.multi.presenter;

import com.solmeza.multi.inter.IHealthBloodPressed;
import com.solmeza.multi.nativedatabase.DbDataCompatibility;
import com.solmeza.multi.nativedatabase.HealthBloodPressed;
import com.solmeza.multi.nativedatabase.HealthBloodPressedDao;
import com.solmeza.multi.nativedatabase.HealthBloodPressedItem;
import com.solmeza.multi.nativedatabase.HealthBloodPressedItemAvg;
import com.solmeza.multi.nativedatabase.HealthBloodPressedItemAvgDao;
import com.solmeza.multi.nativedatabase.HealthBloodPressedItemDao;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;

import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.QueryBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HealthBloodPressedPresenter extends BasePresenter  implements IHealthBloodPressed {
    /**
     * Fetched once by the constructor and reused by every query and delete below.
     */
    private HealthBloodPressedDao bpDao;
    private HealthBloodPressedItemDao bpItemDao;
    private HealthBloodPressedItemAvgDao bpItemAvgDao;

    public HealthBloodPressedPresenter() {

        if (bpDao == null) {
            bpDao = ProtocolUtils.getInstance().getDaoSession().getHealthBloodPressedDao();
        }
        if (bpItemDao == null) {
            bpItemDao = ProtocolUtils.getInstance().getDaoSession().getHealthBloodPressedItemDao();
        }
        if (bpItemAvgDao == null) {
            bpItemAvgDao = ProtocolUtils.getInstance().getDaoSession().getHealthBloodPressedItemAvgDao();
        }

    }

    @Override
    public void addHealthBloodPressed(HealthBloodPressed item) {
        if (item == null)
            return;

        bpDao.insert(item);
    }

    @Override
    public void addHealthBloodPressedItem(HealthBloodPressedItem item) {
        if (item != null) {
            // A reading with no save flag is marked as saved by the app, which keeps it out of the
            // partial delete in deleteHealthBloodPressedItemByDate.
            if (item.getIs_app_save() == null) {
                item.setIs_app_save(true);
            }
            bpItemDao.insert(item);

            // The reading's own timestamp picks the day whose average is rebuilt; Calendar.MONTH
            // is zero-based, hence the +1.
            Date date = item.getDate();
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH) + 1;
            int day = c.get(Calendar.DATE);

            Date startDate = getDayStartDate(year, month, day);
            Date endDate = getDayEndDate(year, month, day);

            QueryBuilder<HealthBloodPressedItem> qb = bpItemDao.queryBuilder();
            qb.where(qb.and(HealthBloodPressedItemDao.Properties.Date.ge(startDate),
                    HealthBloodPressedItemDao.Properties.Date.le(endDate)));

            // The list includes the reading just inserted, so the average covers every reading
            // stored for that day.
            List<HealthBloodPressedItem> list = qb.list();
            if (list != null && list.size() > 0) {
                int dias_blood = 0;
                int sys_blood = 0;
                // The sums are ints and the averages below use integer division, so diastolic
                // readings of 80 and 85 give 165 / 2 = 82.
                for (HealthBloodPressedItem item1 : list) {
                    dias_blood += item1.getDias_blood();
                    sys_blood += item1.getSys_blood();
                }

                //先删除，再插入
                QueryBuilder<HealthBloodPressedItemAvg> queryBuilder = bpItemAvgDao.queryBuilder();
                // The bounds here are inclusive, like the item query above. An average stamped
                // exactly at 00:00:00 or 23:59:59 is also removed by this delete.
                DeleteQuery<HealthBloodPressedItemAvg> dq = queryBuilder.where(queryBuilder.and(HealthBloodPressedItemAvgDao.Properties.Date.ge(startDate),
                        HealthBloodPressedItemAvgDao.Properties.Date.le(endDate))).buildDelete();
                // Clearing the day's old averages first leaves a single average row for the day
                // once the insert below runs. That row carries the bound id and the new reading's
                // timestamp.
                dq.executeDeleteWithoutDetachingEntities();

                //再插入
                bpItemAvgDao.insertOrReplace(new HealthBloodPressedItemAvg(getBindId(), dias_blood / list.size(), sys_blood / list.size(), item.getDate()));
            }
        }
    }


    @Override
    public HealthBloodPressed queryHealthBloodPressedByDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DATE);

        Date startDate = getDayStartDate(year, month, day);
        Date endDate = getDayEndDate(year, month, day);

        QueryBuilder<HealthBloodPressed> qb = bpDao.queryBuilder();
        qb.where(qb.and(HealthBloodPressedDao.Properties.Date.ge(startDate),
                HealthBloodPressedDao.Properties.Date.le(endDate)));

        // The query covers the whole day containing date, and DbDataCompatibility.getRealData
        // turns it into the returned record.
        return DbDataCompatibility.getRealData(qb);
    }

    @Override
    public List<HealthBloodPressed> queryAllHealthBloodPressed() {
        QueryBuilder<HealthBloodPressed> qb = bpDao.queryBuilder();
        qb.orderDesc(HealthBloodPressedDao.Properties.Date);
        return qb.list();
    }

    @Override
    public List<HealthBloodPressedItem> queryHealthBloodPressedItemsByDay(int year, int month, int day) {
        // Returns every reading of the given day, both ends included; no sort order is set.
        Date startDate = getDayStartDate(year, month, day);
        Date endDate = getDayEndDate(year, month, day);

        QueryBuilder<HealthBloodPressedItem> qb = bpItemDao.queryBuilder();
        qb.where(qb.and(HealthBloodPressedItemDao.Properties.Date.ge(startDate),
                HealthBloodPressedItemDao.Properties.Date.le(endDate)));
        return qb.list();
    }

    @Override
    public List<HealthBloodPressedItem> queryAllHealthBloodPressedItem() {
        QueryBuilder<HealthBloodPressedItem> qb = bpItemDao.queryBuilder();
        // Oldest reading first, unlike queryAllHealthBloodPressedItemsAvg, which returns the
        // newest first.
        qb.orderAsc(HealthBloodPressedItemDao.Properties.Date);

        return qb.list();
    }

    @Override
    public HealthBloodPressedItem queryHealthBloodPressedItemLast() {
        QueryBuilder<HealthBloodPressedItem> qb = bpItemDao.queryBuilder();
        qb.orderDesc(HealthBloodPressedItemDao.Properties.Date);
        qb.limit(1);
        return DbDataCompatibility.getRealData(qb);
    }

    @Override
    public List<HealthBloodPressedItemAvg> queryHealthBloodPressedItemAvgByWeek(int week) {
        // A positive count is made negative, so 1 and -1 both mean one week back and 0 means the
        // current week.
        if (week > 0) {
            week = -week;
        }

        Date date = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so offDay is the number of days left
        // until Saturday.
        int day_of_week = c.get(Calendar.DAY_OF_WEEK);

        //获取离本周末还有多少天
        int offDay = 7 - day_of_week;
        if (offDay < 0)
            offDay = 6;
        if (offDay >= 7)
            offDay = 0;

        Calendar sc = (Calendar) c.clone();
        // Start is the Sunday of the chosen week. On a Wednesday (day 4, offDay 3) with week -1,
        // this adds 3 + 1 - 14 = -10 days and reaches the previous week's Sunday.
        sc.add(Calendar.DATE, offDay + 1 + (week - 1) * 7);

        int sYear = sc.get(Calendar.YEAR);
        int sMonth = sc.get(Calendar.MONTH) + 1;
        int sDay = sc.get(Calendar.DAY_OF_MONTH);

        Date startDate = getDayStartDate(sYear, sMonth, sDay);

        Calendar ec = (Calendar) c.clone();
        // End is that week's Saturday. The same Wednesday with week -1 adds -7 + 3 = -4 days; with
        // week 0 it adds 3 and reaches this Saturday.
        ec.add(Calendar.DATE, week * 7 + offDay);

        int eYear = ec.get(Calendar.YEAR);
        int eMonth = ec.get(Calendar.MONTH) + 1;
        int eDay = ec.get(Calendar.DAY_OF_MONTH);

        Date endDate = getDayEndDate(eYear, eMonth, eDay);

        QueryBuilder<HealthBloodPressedItemAvg> qb = bpItemAvgDao.queryBuilder();
        qb.where(qb.and(HealthBloodPressedItemAvgDao.Properties.Date.ge(startDate),
                HealthBloodPressedItemAvgDao.Properties.Date.le(endDate)));
        return qb.list();
    }

    @Override
    public List<HealthBloodPressedItemAvg> queryHealthBloodPressedItemAvgByWeek(Date startDate, Date endDate) {
        // Both ends are widened to whole days, so the time parts of startDate and endDate do not
        // narrow the range.
        Date dayStartDate = null;
        Date dayEndDate = null;

        Calendar c = Calendar.getInstance();
        c.setTime(startDate);
        int sYear = c.get(Calendar.YEAR);
        int sMonth = c.get(Calendar.MONTH) + 1;
        int sDay = c.get(Calendar.DAY_OF_MONTH);

        dayStartDate = getDayStartDate(sYear, sMonth, sDay);

        c.setTime(endDate);
        int eYear = c.get(Calendar.YEAR);
        int eMonth = c.get(Calendar.MONTH) + 1;
        int eDay = c.get(Calendar.DAY_OF_MONTH);

        dayEndDate = getDayEndDate(eYear, eMonth, eDay);

        QueryBuilder<HealthBloodPressedItemAvg> qb = bpItemAvgDao.queryBuilder();
        qb.where(qb.and(HealthBloodPressedItemAvgDao.Properties.Date.ge(dayStartDate),
                HealthBloodPressedItemAvgDao.Properties.Date.le(dayEndDate)));
        return qb.list();
    }

    @Override
    public List<HealthBloodPressedItemAvg> queryHealthBloodPressedItemAvgByWeek(int sYear, int sMonth, int sDay, int eYear, int eMonth, int eDay) {
        // Months are 1 to 12 here, as getDayStartDate and getDayEndDate expect.
        Date startDate = getDayStartDate(sYear, sMonth, sDay);

        Date endDate = getDayEndDate(eYear, eMonth, eDay);

        QueryBuilder<HealthBloodPressedItemAvg> qb = bpItemAvgDao.queryBuilder();
        qb.where(qb.and(HealthBloodPressedItemAvgDao.Properties.Date.ge(startDate),
                HealthBloodPressedItemAvgDao.Properties.Date.le(endDate)));
        return qb.list();
    }

    @Override
    public List<HealthBloodPressedItemAvg> queryHealthBloodPressedItemAvgByMonth(int year, int month) {
        QueryBuilder<HealthBloodPressedItemAvg> qb = bpItemAvgDao.queryBuilder();

        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        // The day is set to 1 before the month, so a current day such as the 31st cannot push a
        // shorter month into the next one before its length is read.
        c.set(Calendar.DAY_OF_MONTH, 1);

        c.set(Calendar.MONTH, month - 1);
        // For example, year 2024 and month 2 give 29 days and a range from 2024-02-01 00:00:00 to
        // 2024-02-29 23:59:59.
        int dayNumber = c.getActualMaximum(Calendar.DAY_OF_MONTH);//获得当前月份的总天数

        Date startDate = getDayStartDate(year, month, 1);
        Date endDate = getDayEndDate(year, month, dayNumber);

        qb.where(qb.and(HealthBloodPressedItemAvgDao.Properties.Date.ge(startDate),
                HealthBloodPressedItemAvgDao.Properties.Date.le(endDate)));
        return qb.list();
    }

    /**
     * Page size for the averages, read by getHealthBloodPressedItemAvgTotalPage.
     */
    private int defNumber = 7;

    @Override
    public int getHealthBloodPressedItemAvgTotalSize() {
        QueryBuilder<HealthBloodPressedItemAvg> qb = bpItemAvgDao.queryBuilder();
        // Counts by loading every average row into memory; an empty table gives 0.
        List<HealthBloodPressedItemAvg> list = qb.list();
        return list != null ? list.size() : 0;
    }

    @Override
    public int getHealthBloodPressedItemAvgTotalPage() {
        int size = getHealthBloodPressedItemAvgTotalSize();
        // A size of 0 gives 0 pages, otherwise size / 7 rounded up. For example, 10 rows give 2.
        return size == 0 ? 0 : (size + defNumber - 1) / defNumber;
    }

    @Override
    public List<HealthBloodPressedItemAvg> queryAllHealthBloodPressedItemsAvg() {
        QueryBuilder<HealthBloodPressedItemAvg> qb = bpItemAvgDao.queryBuilder();
        qb.orderDesc(HealthBloodPressedItemAvgDao.Properties.Date);

        return qb.list();
    }

    @Override
    public void deleteHealthBloodPressed(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);

        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DATE);

        Date startDate = getDayStartDate(year, month, day);
        Date endDate = getDayEndDate(year, month, day);

        QueryBuilder<HealthBloodPressed> qb = bpDao.queryBuilder();
        // Deletes the day's daily records in SQL; entities already loaded stay in the DAO's
        // identity scope.
        qb.where(qb.and(HealthBloodPressedDao.Properties.Date.ge(startDate),
                HealthBloodPressedDao.Properties.Date.le(endDate)))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    @Override
    public void deleteHealthBloodPressedItem(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);

        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DATE);

        Date startDate = getDayStartDate(year, month, day);
        Date endDate = getDayEndDate(year, month, day);

        QueryBuilder<HealthBloodPressedItem> qb = bpItemDao.queryBuilder();
        qb.where(qb.and(HealthBloodPressedItemDao.Properties.Date.ge(startDate),
                HealthBloodPressedItemDao.Properties.Date.le(endDate)))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    @Override
    public void deleteHealthBloodPressedItemAvg(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);

        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DATE);

        Date startDate = getDayStartDate(year, month, day);
        Date endDate = getDayEndDate(year, month, day);

        QueryBuilder<HealthBloodPressedItemAvg> qb = bpItemAvgDao.queryBuilder();
        qb.where(qb.and(HealthBloodPressedItemAvgDao.Properties.Date.ge(startDate),
                HealthBloodPressedItemAvgDao.Properties.Date.le(endDate)))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    @Override
    public void removeTodayBloodPressedData() {
        // Clears today's rows from all three tables, in the order records, readings, averages.
        deleteHealthBloodPressed(new Date());
        deleteHealthBloodPressedItem(new Date());
        deleteHealthBloodPressedItemAvg(new Date());
    }

    @Override
    public HealthBloodPressedItem getFirstHealthBloodPressedItem() {
        QueryBuilder<HealthBloodPressedItem> qb = bpItemDao.queryBuilder();
        // Oldest reading by Date, limited to one row before the query is handed to
        // DbDataCompatibility.getRealData.
        qb.orderAsc(HealthBloodPressedItemDao.Properties.Date);
        qb.limit(1);
        return DbDataCompatibility.getRealData(qb);
    }

    @Override
    public void deleteHealthBloodPressedByDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);

        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DATE);

        Date startDate = getDayStartDate(year, month, day);
        Date endDate = getDayEndDate(year, month, day);

        QueryBuilder<HealthBloodPressed> qb = bpDao.queryBuilder();
        qb.where(qb.and(HealthBloodPressedDao.Properties.Date.ge(startDate),
                HealthBloodPressedDao.Properties.Date.le(endDate))).buildDelete().executeDeleteWithoutDetachingEntities();

    }

    @Override
    public void deleteHealthBloodPressedItemByDate(Date date, boolean deleteAll) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);

        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DATE);

        Date startDate = getDayStartDate(year, month, day);
        Date endDate = getDayEndDate(year, month, day);

        QueryBuilder<HealthBloodPressedItem> qb = bpItemDao.queryBuilder();
        // With deleteAll, every reading of the day is removed. Otherwise only rows whose
        // Is_app_save is false are removed; rows holding true or null are kept, because SQL
        // equality never matches null.
        if (deleteAll) {
            qb.where(qb.and(HealthBloodPressedItemDao.Properties.Date.ge(startDate),
                    HealthBloodPressedItemDao.Properties.Date.le(endDate))).buildDelete().executeDeleteWithoutDetachingEntities();
        } else {
            qb.where(qb.and(HealthBloodPressedItemDao.Properties.Date.ge(startDate),
                    HealthBloodPressedItemDao.Properties.Date.le(endDate),
                    HealthBloodPressedItemDao.Properties.Is_app_save.eq(false))).buildDelete().executeDeleteWithoutDetachingEntities();

        }
    }

    @Override
    public HealthBloodPressedItem queryEveryDayHealthBloodPressedItemLast(int year, int month, int day) {
        Date startDate = getDayStartDate(year, month, day);
        Date endDate = getDayEndDate(year, month, day);

        QueryBuilder<HealthBloodPressedItem> qb = bpItemDao.queryBuilder();
        qb.where(qb.and(HealthBloodPressedItemDao.Properties.Date.ge(startDate),
                HealthBloodPressedItemDao.Properties.Date.le(endDate)));
        // Sorting newest first with a limit of one leaves the day's latest reading as the only
        // candidate.
        qb.orderDesc(HealthBloodPressedItemDao.Properties.Date);
        qb.limit(1);
        return DbDataCompatibility.getRealData(qb);
    }

    private String showMessage(int year, int month, int day) {
        // Zero-pads month and day, so (2024, 3, 5) becomes 2024-03-05.
        return year + "-" + String.format("%02d", month) + "-" + String.format("%02d", day);
    }

    private Date getDayStartDate(int year, int month, int day) {
        // Parsing uses the default time zone and SimpleDateFormat's lenient default, so an
        // out-of-range value such as month 13 rolls into the next year instead of failing.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(showMessage(year, month, day) + " 00:00:00");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Null when the text cannot be parsed.
        return date;
    }

    private Date getDayEndDate(int year, int month, int day) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            // The last whole second of the day; the queries compare with le, so this end is
            // inclusive.
            date = sdf.parse(showMessage(year, month, day) + " 23:59:59");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }
}
