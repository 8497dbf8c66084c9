/*
 * Holds one swimming record as a greenDAO entity: a local key, a macAddress string, the record's
 * start time as separate year-to-second ints plus a Date, several int totals, and a list of detail
 * entries. ProHealthSwimmingDao loads instances by passing column values through the full
 * constructor, and saves them by reading the getters. The nested ItemsConverter turns the detail
 * list into JSON text for one column and back. The DAO calls the converter only for a non-null
 * list or a non-null column.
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
 * Maps to the table PRO_HEALTH_SWIMMING, so the fields and their order must match the column list
 * in ProHealthSwimmingDao. Serializable lets a whole record go through Java serialization, which
 * also needs each list element, a ProHealthSwimmingDetail, to be Serializable.
 */
@Entity(nameInDb = "PRO_HEALTH_SWIMMING")
public class ProHealthSwimming implements Serializable {

    /**
     * Null until the record is inserted; the DAO then writes the row id chosen by SQLite back into
     * this field.
     */
    @Id(autoincrement = true)
    public Long swimmingId;
    public String macAddress;
    /**
     * The time fields have their own NOT NULL integer columns, and neither this class nor its DAO
     * derives them from date or date from them, so they agree only if whoever fills the record
     * sets both.
     */
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    public int type;
    public int calories;
    public int distance;
    public int duration;
    public int trips;
    public int averageSWOLF;
    public int totalStrokesNumber;
    public int swimmingPosture;
    public int poolDistance;
    public int confirmDistance;
    /**
     * Saved as JSON text in column ITEMS. A null list becomes SQL NULL and loads back as null,
     * while an empty list is saved as the text [] and loads back empty.
     */
    @Convert(converter = ProHealthSwimming.ItemsConverter.class, columnType = String.class)
    public List<ProHealthSwimmingDetail> items;
    /**
     * Saved as its Date.getTime() millisecond value in an INTEGER column that allows NULL.
     */
    public Date date;

    /**
     * The parameter order is the order in which ProHealthSwimmingDao.readEntity passes cursor
     * columns 0 to 19, so adding or moving a field means changing both places.
     */
    public ProHealthSwimming(Long swimmingId, String macAddress, int year, int month, int day, int hour, int minute, int second, int type, int calories, int distance, int duration, int trips, int averageSWOLF, int totalStrokesNumber, int swimmingPosture, int poolDistance, int confirmDistance, List<ProHealthSwimmingDetail> items, Date date) {
        this.swimmingId = swimmingId;
        this.macAddress = macAddress;
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.type = type;
        this.calories = calories;
        this.distance = distance;
        this.duration = duration;
        this.trips = trips;
        this.averageSWOLF = averageSWOLF;
        this.totalStrokesNumber = totalStrokesNumber;
        this.swimmingPosture = swimmingPosture;
        this.poolDistance = poolDistance;
        this.confirmDistance = confirmDistance;
        this.items = items;
        this.date = date;
    }

    /**
     * Leaves every field at its default, for an instance that is filled afterwards through the
     * setters.
     */
    public ProHealthSwimming() {
    }

    public Long getSwimmingId() {
        return this.swimmingId;
    }

    public void setSwimmingId(Long swimmingId) {
        this.swimmingId = swimmingId;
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

    public int getHour() {
        return this.hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return this.minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getSecond() {
        return this.second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCalories() {
        return this.calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public int getDistance() {
        return this.distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getDuration() {
        return this.duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getTrips() {
        return this.trips;
    }

    public void setTrips(int trips) {
        this.trips = trips;
    }

    public int getAverageSWOLF() {
        return this.averageSWOLF;
    }

    public void setAverageSWOLF(int averageSWOLF) {
        this.averageSWOLF = averageSWOLF;
    }

    public int getTotalStrokesNumber() {
        return this.totalStrokesNumber;
    }

    public void setTotalStrokesNumber(int totalStrokesNumber) {
        this.totalStrokesNumber = totalStrokesNumber;
    }

    public int getSwimmingPosture() {
        return this.swimmingPosture;
    }

    public void setSwimmingPosture(int swimmingPosture) {
        this.swimmingPosture = swimmingPosture;
    }

    public int getPoolDistance() {
        return this.poolDistance;
    }

    public void setPoolDistance(int poolDistance) {
        this.poolDistance = poolDistance;
    }

    public int getConfirmDistance() {
        return this.confirmDistance;
    }

    public void setConfirmDistance(int confirmDistance) {
        this.confirmDistance = confirmDistance;
    }

    /**
     * Returns the held list itself, not a copy, so edits to it change this entity and reach the
     * database on its next update.
     */
    public List<ProHealthSwimmingDetail> getItems() {
        return this.items;
    }

    public void setItems(List<ProHealthSwimmingDetail> items) {
        this.items = items;
    }

    public Date getDate() {
        return this.date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /** Stores the swim details as one JSON text column. */
    public static class ItemsConverter implements PropertyConverter<List<ProHealthSwimmingDetail>, String> {
        @Override
        public List<ProHealthSwimmingDetail> convertToEntityProperty(String databaseValue) {
            // The anonymous TypeToken subclass keeps the full generic type, so Gson builds
            // ProHealthSwimmingDetail objects for the elements; with a plain List.class they would
            // come back as maps.
            return new Gson().fromJson(databaseValue, new TypeToken<List<ProHealthSwimmingDetail>>() {
            }.getType());
        }

        @Override
        public String convertToDatabaseValue(List<ProHealthSwimmingDetail> entityProperty) {
            // Writes each detail's public int fields by name, so one detail with 12 strokes,
            // duration 30 and swolf 40 becomes text such as
            // [{"strokesNumber":12,"duration":30,"swolf":40}]. Renaming a detail field changes its
            // key, and stored text with the old key then leaves that field at 0 when read.
            return new Gson().toJson(entityProperty);
        }
    }
}
