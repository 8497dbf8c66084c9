// Stand-in for the band SDK com.solmeza.multi (its missing part): the store of blood pressure records
package com.solmeza.multi.inter;

import com.solmeza.multi.nativedatabase.HealthBloodPressed;
import com.solmeza.multi.nativedatabase.HealthBloodPressedItem;
import com.solmeza.multi.nativedatabase.HealthBloodPressedItemAvg;
import java.util.Date;
import java.util.List;

public interface IHealthBloodPressed {
    void addHealthBloodPressed(HealthBloodPressed item);

    void addHealthBloodPressedItem(HealthBloodPressedItem item);

    HealthBloodPressed queryHealthBloodPressedByDate(Date date);

    List<HealthBloodPressed> queryAllHealthBloodPressed();

    List<HealthBloodPressedItem> queryHealthBloodPressedItemsByDay(int year, int month, int day);

    List<HealthBloodPressedItem> queryAllHealthBloodPressedItem();

    HealthBloodPressedItem queryHealthBloodPressedItemLast();

    List<HealthBloodPressedItemAvg> queryHealthBloodPressedItemAvgByWeek(int week);

    List<HealthBloodPressedItemAvg> queryHealthBloodPressedItemAvgByWeek(Date startDate, Date endDate);

    List<HealthBloodPressedItemAvg> queryHealthBloodPressedItemAvgByWeek(int sYear, int sMonth, int sDay, int eYear, int eMonth, int eDay);

    List<HealthBloodPressedItemAvg> queryHealthBloodPressedItemAvgByMonth(int year, int month);

    int getHealthBloodPressedItemAvgTotalSize();

    int getHealthBloodPressedItemAvgTotalPage();

    List<HealthBloodPressedItemAvg> queryAllHealthBloodPressedItemsAvg();

    void deleteHealthBloodPressed(Date date);

    void deleteHealthBloodPressedItem(Date date);

    void deleteHealthBloodPressedItemAvg(Date date);

    void removeTodayBloodPressedData();

    HealthBloodPressedItem getFirstHealthBloodPressedItem();

    void deleteHealthBloodPressedByDate(Date date);

    void deleteHealthBloodPressedItemByDate(Date date, boolean deleteAll);

    HealthBloodPressedItem queryEveryDayHealthBloodPressedItemLast(int year, int month, int day);
}
