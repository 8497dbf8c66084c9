/*
 * Plain record that greenDAO maps to the HEALTH_BLOOD_PRESSED_ITEM table.
 * OldHealthBloodPressedItemDao creates instances from cursor rows through the full constructor or
 * the setters, and reads the getters to bind statement parameters. The fields are public as well
 * as wrapped in accessors, so both routes share the same state.
 */
package com.vallelia.veryfitpro.data.migration.old.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.util.Date;

@Entity(nameInDb = "HEALTH_BLOOD_PRESSED_ITEM")
public class OldHealthBloodPressedItem {

    /**
     * Nullable until the row is inserted. The DAO leaves a null id unbound so SQLite assigns one,
     * then stores that id back here.
     */
    @Id(autoincrement = true)
    public Long id;
    public long dId;
    public int year;
    public int month;
    public int day;
    /**
     * A stored column of this record, ordinal 5 in the DAO. It has nothing to do with the cursor
     * offset parameter of the DAO's read methods, despite the shared name.
     */
    public int offset;
    public int sys_blood;
    public int dias_blood;
    /**
     * The only nullable non-key column, kept as epoch milliseconds. For example, new Date(60000)
     * is stored as 60000.
     */
    public Date date;

    /**
     * The parameter order must match the column order 0 to 8 that the DAO's readEntity passes in.
     */
    public OldHealthBloodPressedItem(Long id, long dId, int year, int month, int day, int offset, int sys_blood, int dias_blood, Date date) {
        this.id = id;
        this.dId = dId;
        this.year = year;
        this.month = month;
        this.day = day;
        this.offset = offset;
        this.sys_blood = sys_blood;
        this.dias_blood = dias_blood;
        this.date = date;
    }

    /**
     * Used when a row is copied in through the setters rather than the constructor.
     */
    public OldHealthBloodPressedItem() {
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

    public int getOffset() {
        return this.offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getSys_blood() {
        return this.sys_blood;
    }

    public void setSys_blood(int sys_blood) {
        this.sys_blood = sys_blood;
    }

    public int getDias_blood() {
        return this.dias_blood;
    }

    public void setDias_blood(int dias_blood) {
        this.dias_blood = dias_blood;
    }

    public Date getDate() {
        return this.date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
