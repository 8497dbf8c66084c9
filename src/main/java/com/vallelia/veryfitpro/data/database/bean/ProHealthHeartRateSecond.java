/*
 * Holds one record of per-second heart rate data for a device and day as a greenDAO entity in
 * PRO_HEALTH_HEART_RATE_SECOND. The scalar fields each map to one column. The two list fields do
 * not have columns of their own. Their @Convert annotations name the nested converters, which
 * ProHealthHeartRateSecondDao calls to turn each list into a JSON string for a TEXT column when
 * binding, and back into a list when reading.
 */
package com.vallelia.veryfitpro.data.database.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.converter.PropertyConverter;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * nameInDb fixes the table name that ProHealthHeartRateSecondDao uses.
 */
@Entity(nameInDb = "PRO_HEALTH_HEART_RATE_SECOND")
public class ProHealthHeartRateSecond implements Serializable {

    /**
     * Null until insert, when the DAO stores the generated row id here.
     */
    @Id(autoincrement = true)
    public Long secondDataId;
    public String macAddress;
    public int year;
    public int month;
    public int day;
    public int startTime;
    public int silentHR;
    /**
     * columnType String makes the whole list one TEXT value. Changing a single element rewrites
     * the entire JSON string when the entity is updated.
     */
    @Convert(converter = ProHealthHeartRateSecond.ItemsConverter.class, columnType = String.class)
    public List<ProHealthHeartRateSecondItem> items;
    /**
     * Stored the same way as items, as one JSON string through IntervalConverter.
     */
    @Convert(converter = ProHealthHeartRateSecond.IntervalConverter.class, columnType = String.class)
    public List<ProHealthHeartRateSecond_Interval> hr_interval;
    public Date date;

    /**
     * Parameter order must match the argument order in ProHealthHeartRateSecondDao.readEntity.
     */
    public ProHealthHeartRateSecond(Long secondDataId, String macAddress, int year, int month, int day, int startTime, int silentHR, List<ProHealthHeartRateSecondItem> items, List<ProHealthHeartRateSecond_Interval> hr_interval, Date date) {
        this.secondDataId = secondDataId;
        this.macAddress = macAddress;
        this.year = year;
        this.month = month;
        this.day = day;
        this.startTime = startTime;
        this.silentHR = silentHR;
        this.items = items;
        this.hr_interval = hr_interval;
        this.date = date;
    }

    public ProHealthHeartRateSecond() {
    }

    public Long getSecondDataId() {
        return this.secondDataId;
    }

    public void setSecondDataId(Long secondDataId) {
        this.secondDataId = secondDataId;
    }

    public String getMacAddress() {
        return this.macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public int getYear() {
        return this.year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return this.month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return this.day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getStartTime() {
        return this.startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getSilentHR() {
        return this.silentHR;
    }

    public void setSilentHR(int silentHR) {
        this.silentHR = silentHR;
    }

    public List<ProHealthHeartRateSecondItem> getItems() {
        return this.items;
    }

    public void setItems(List<ProHealthHeartRateSecondItem> items) {
        this.items = items;
    }

    public List<ProHealthHeartRateSecond_Interval> getHr_interval() {
        return this.hr_interval;
    }

    public void setHr_interval(List<ProHealthHeartRateSecond_Interval> hr_interval) {
        this.hr_interval = hr_interval;
    }

    public Date getDate() {
        return this.date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /** Stores the per-second items as one JSON text column. */
    public static class ItemsConverter implements PropertyConverter<List<ProHealthHeartRateSecondItem>, String> {
        @Override
        public List<ProHealthHeartRateSecondItem> convertToEntityProperty(String databaseValue) {
            // The anonymous TypeToken subclass captures the full generic type, so Gson builds
            // ProHealthHeartRateSecondItem elements; with only List.class it would have no element
            // type to build. The DAO calls this only for non-NULL column values.
            return new Gson().fromJson(databaseValue, new TypeToken<List<ProHealthHeartRateSecondItem>>() {
            }.getType());
        }

        @Override
        public String convertToDatabaseValue(List<ProHealthHeartRateSecondItem> entityProperty) {
            // A new Gson per call keeps no state between conversions; an empty list becomes "[]".
            return new Gson().toJson(entityProperty);
        }
    }

    /** Stores the heart rate intervals as one JSON text column. */
    public static class IntervalConverter implements PropertyConverter<List<ProHealthHeartRateSecond_Interval>, String> {
        @Override
        public List<ProHealthHeartRateSecond_Interval> convertToEntityProperty(String databaseValue) {
            // Same TypeToken technique, giving Gson the interval element type.
            return new Gson().fromJson(databaseValue, new TypeToken<List<ProHealthHeartRateSecond_Interval>>() {
            }.getType());
        }

        @Override
        public String convertToDatabaseValue(List<ProHealthHeartRateSecond_Interval> entityProperty) {
            // The string produced here is what readEntity later passes to convertToEntityProperty,
            // so the two directions must use the same JSON shape.
            return new Gson().toJson(entityProperty);
        }
    }
}
