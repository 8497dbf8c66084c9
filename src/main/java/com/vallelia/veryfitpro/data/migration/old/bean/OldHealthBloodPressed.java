/*
 * Plain record that greenDAO maps to the HEALTH_BLOOD_PRESSED table. OldHealthBloodPressedDao
 * builds instances from cursor rows, either through the full constructor or through the setters,
 * and reads the getters when it binds insert and update statements. The fields are public and also
 * wrapped in accessors, so both routes read and change the same state.
 */
package com.vallelia.veryfitpro.data.migration.old.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.util.Date;

@Entity(nameInDb = "HEALTH_BLOOD_PRESSED")
public class OldHealthBloodPressed {

    /**
     * Boxed Long so it can be null before the first insert. A null id is left unbound, SQLite
     * picks the row id, and the DAO copies that id back into this field.
     */
    @Id(autoincrement = true)
    public Long id;
    public long dId;
    public int year;
    public int month;
    public int day;
    public int max_bp;
    public int minute_offset;
    public int sleep_avg_bp;
    /**
     * The only nullable column apart from the id. It is stored as its epoch-millisecond value, so
     * new Date(1000) is written as 1000.
     */
    public Date date;

    /**
     * The parameter order follows columns 0 to 8 exactly as readEntity passes them from the
     * cursor. Reordering parameters here must be mirrored in the DAO, or values land in the wrong
     * fields.
     */
    public OldHealthBloodPressed(Long id, long dId, int year, int month, int day, int max_bp, int minute_offset, int sleep_avg_bp, Date date) {
        this.id = id;
        this.dId = dId;
        this.year = year;
        this.month = month;
        this.day = day;
        this.max_bp = max_bp;
        this.minute_offset = minute_offset;
        this.sleep_avg_bp = sleep_avg_bp;
        this.date = date;
    }

    /**
     * Lets an instance be filled field by field through the setters, which is what the DAO's
     * in-place readEntity does.
     */
    public OldHealthBloodPressed() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getDId() {
        return this.dId;
    }

    public void setDId(long dId) {
        this.dId = dId;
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

    public int getMax_bp() {
        return this.max_bp;
    }

    public void setMax_bp(int max_bp) {
        this.max_bp = max_bp;
    }

    public int getMinute_offset() {
        return this.minute_offset;
    }

    public void setMinute_offset(int minute_offset) {
        this.minute_offset = minute_offset;
    }

    public int getSleep_avg_bp() {
        return this.sleep_avg_bp;
    }

    public void setSleep_avg_bp(int sleep_avg_bp) {
        this.sleep_avg_bp = sleep_avg_bp;
    }

    public Date getDate() {
        return this.date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
