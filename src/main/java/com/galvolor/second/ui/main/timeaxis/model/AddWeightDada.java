/*
 * Holds one weight entry as text: a numeric date key used for ordering, separate day and
 * time-of-day strings, the current and previous weight values, and their unit. Every field is a
 * String reached through a plain getter and setter. Nothing is parsed except date, and only inside
 * compareTo. Serializable and Comparable let entries be stored with Java serialization and sorted
 * newest first.
 */
package com.galvolor.second.ui.main.timeaxis.model;

import java.io.Serializable;

public class AddWeightDada implements Serializable, Comparable<AddWeightDada> {

	/**
	 * Must parse as a long for compareTo; the day and time strings play no part in ordering.
	 */
	private String date;
	private String yearMonthDay;
	private String hourMinuteSecond;
	private String weightValue;
	/**
	 * Stored as given next to weightValue; no difference between the two is computed in this
	 * class.
	 */
	private String lastWeightValue;
	private String weightUnit;

    public AddWeightDada() {
    }

    /**
     * Stores all six arguments in field order without any checks.
     */
    public AddWeightDada(String date, String yearMonthDay, String hourMinuteSecond, String weightValue, String lastWeightValue, String weightUnit) {
        this.date = date;
        this.yearMonthDay = yearMonthDay;
        this.hourMinuteSecond = hourMinuteSecond;
        this.weightValue = weightValue;
        this.lastWeightValue = lastWeightValue;
        this.weightUnit = weightUnit;
    }

    public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getYearMonthDay() {
		return yearMonthDay;
	}

	public void setYearMonthDay(String yearMonthDay) {
		this.yearMonthDay = yearMonthDay;
	}

	public String getHourMinuteSecond() {
		return hourMinuteSecond;
	}

	public void setHourMinuteSecond(String hourMinuteSecond) {
		this.hourMinuteSecond = hourMinuteSecond;
	}

	public String getWeightValue() {
		return weightValue;
	}

	public void setWeightValue(String weightValue) {
		this.weightValue = weightValue;
	}

	public String getLastWeightValue() {
		return lastWeightValue;
	}

	public void setLastWeightValue(String lastWeightValue) {
		this.lastWeightValue = lastWeightValue;
	}

	public String getWeightUnit() {
		return weightUnit;
	}

	public void setWeightUnit(String weightUnit) {
		this.weightUnit = weightUnit;
	}

	/**
	 * Every value is quoted except weightUnit, which is printed bare.
	 */
	@Override
	public String toString() {
		return "AddWeightDada{" +
				"date='" + date + '\'' +
				", yearMonthDay='" + yearMonthDay + '\'' +
				", hourMinuteSecond='" + hourMinuteSecond + '\'' +
				", weightValue='" + weightValue + '\'' +
				", lastWeightValue='" + lastWeightValue + '\'' +
				", weightUnit=" + weightUnit +
				'}';
	}

    /**
     * Newest first: this.date "200" against "100" gives a negative result, so this entry sorts ahead. A date
     * that is null or not numeric throws NumberFormatException.
     */
    @Override
    public int compareTo(AddWeightDada another) {
        return Long.compare(Long.valueOf(another.getDate()), Long.valueOf(getDate()));
    }
}
