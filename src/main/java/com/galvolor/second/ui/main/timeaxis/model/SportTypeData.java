/*
 * Pairs a SportData record with a list of TimeLineHeartRateItem heart-rate points, behind plain
 * getters and setters that keep the given references. The constructor sets the inherited type to
 * 1.
 */
package com.galvolor.second.ui.main.timeaxis.model;

import com.solmeza.multi.entity.SportData;

import java.util.ArrayList;

public class SportTypeData extends BaseDada {
	private SportData sportData;
	private ArrayList<TimeLineHeartRateItem> values;

	public SportTypeData() {
		type = 1;
	}

	public SportData getSportData() {
		return sportData;
	}

	public void setSportData(SportData sportData) {
		this.sportData = sportData;
	}

	public ArrayList<TimeLineHeartRateItem> getValues() {
		return values;
	}

	public void setValues(ArrayList<TimeLineHeartRateItem> values) {
		this.values = values;
	}

	/**
	 * Prints both fields through their own toString methods.
	 */
	@Override
	public String toString() {
		return "SportTypeData{" +
				"sportData=" + sportData +
				", values=" + values +
				'}';
	}
}
