/*
 * Holds one body-composition reading as text: a date key used for ordering, separate day and
 * time-of-day strings, and six measurement values. Every field is a String with a plain getter and
 * setter, and both constructors leave any unset field null. Serializable lets an instance be
 * stored with Java serialization. Comparable lets a list of readings be sorted by the numeric
 * date, newest first, through compareTo.
 */
package com.galvolor.second.ui.main.timeaxis.model;

import java.io.Serializable;

public class AddBodyData implements Serializable, Comparable<AddBodyData> {

	/**
	 * Must hold a base-10 long such as "200" for compareTo to work; no other field is ever parsed
	 * in this class.
	 */
	private String date;
	/**
	 * This field and hourMinuteSecond are kept apart from date, so changing either of them never
	 * changes the sort order.
	 */
	private String yearMonthDay;
	private String hourMinuteSecond;
	/**
	 * Read and written through getBmiValue and setBmiValue, whose names differ from the field
	 * name.
	 */
	private String bodyBmiValue;
	private String bodyFatValue;
	private String bodyVisceralFatValue ;
	private String bodyWaterValue;
	private String bodyProteinValue;
	private String bodyBoneValue;

    public AddBodyData() {
    }

    /**
     * Takes all nine values in field order and stores them as given, with no parsing or null
     * checks, so a bad date only shows up later when compareTo runs.
     */
    public AddBodyData(String date, String yearMonthDay, String hourMinuteSecond, String bodyBmiValue, String bodyFatValue, String bodyVisceralFatValue, String bodyWaterValue, String bodyProteinValue
            , String bodyBoneValue) {
        this.date = date;
        this.yearMonthDay = yearMonthDay;
        this.hourMinuteSecond = hourMinuteSecond;
        this.bodyBmiValue = bodyBmiValue;
        this.bodyFatValue = bodyFatValue;
        this.bodyVisceralFatValue = bodyVisceralFatValue;
        this.bodyWaterValue = bodyWaterValue;
        this.bodyProteinValue = bodyProteinValue;
        this.bodyBoneValue = bodyBoneValue;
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

	public String getBmiValue() {
		return bodyBmiValue;
	}

	public void setBmiValue(String weightValue) {
		this.bodyBmiValue = weightValue;
	}

    /**
     * The accessors from here down keep the field's lowercase first letter after get and set.
     */
    public String getbodyFatValue() {
        return bodyFatValue;
    }

    public void setbodyFatValue(String bodyFatValue) {
        this.bodyFatValue = bodyFatValue;
    }

    public String getbodyVisceralFatValue() {
        return bodyVisceralFatValue;
    }

    public void setbodyVisceralFatValue(String bodyVisceralFatValue) {
        this.bodyVisceralFatValue = bodyVisceralFatValue;
    }

    public String getbodyWaterValue() {
        return bodyWaterValue;
    }

    public void setbodyWaterValue(String bodyWaterValue) {
        this.bodyWaterValue = bodyWaterValue;
    }

    public String getbodyProteinValue() {
        return bodyProteinValue;
    }

    public void setbodyProteinValue(String bodyProteinValue) {
        this.bodyProteinValue = bodyProteinValue;
    }

    public String getbodyBoneValue() {
        return bodyBoneValue;
    }

    public void setbodyBoneValue(String bodyBoneValue) {
        this.bodyBoneValue = bodyBoneValue;
    }

    /**
     * Date, day, time, BMI and fat values are printed inside single quotes, while the last four
     * values are printed bare; a null field appears as the word null.
     */
    @Override
	public String toString() {
		return "AddWeightDada{" +
				"date='" + date + '\'' +
				", yearMonthDay='" + yearMonthDay + '\'' +
				", hourMinuteSecond='" + hourMinuteSecond + '\'' +
				", bodyBmiValue='" + bodyBmiValue + '\'' +
                ", bodyFatValue='" + bodyFatValue + '\'' +
                ", bodyVisceralFatValue=" + bodyVisceralFatValue +
                ", bodyWaterValue=" + bodyWaterValue +
                ", bodyProteinValue=" + bodyProteinValue +
                ", bodyBoneValue=" + bodyBoneValue +
				'}';
	}

    /**
     * Sorts newest first. With this.date "200" and another.date "100" the result is negative,
     * so this entry comes first. Both dates must parse as a long, or a NumberFormatException
     * is thrown.
     */
    @Override
    public int compareTo(AddBodyData another) {
        return Long.compare(Long.valueOf(another.getDate()), Long.valueOf(getDate()));
    }
}
