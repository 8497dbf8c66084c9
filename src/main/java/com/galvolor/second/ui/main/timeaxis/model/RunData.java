/*
 * Bundles one run for the time axis: a SportData record, a long time, a list of
 * TimeLineHeartRateItem heart-rate points and a list of MyLatLng positions. The fields are
 * private, with plain getters and setters that store and return references unchanged. The
 * constructor sets the inherited type to 2.
 */
package com.galvolor.second.ui.main.timeaxis.model;

import com.solmeza.multi.entity.SportData;
import com.galvolor.second.ui.sport.MyLatLng;

import java.util.ArrayList;
import java.util.List;

public class RunData extends BaseDada {
	private SportData sportData;
	/**
	 * Stays 0 until setTime is called; this class does not fix its unit.
	 */
	private long time;
	private ArrayList<TimeLineHeartRateItem> values;
	private List<MyLatLng> myLatLngs;

	public RunData() {
		type = 2;
	}

	public SportData getSportData() {
		return sportData;
	}

	public void setSportData(SportData sportData) {
		this.sportData = sportData;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public ArrayList<TimeLineHeartRateItem> getValues() {
		return values;
	}

	public void setValues(ArrayList<TimeLineHeartRateItem> values) {
		this.values = values;
	}

	public List<MyLatLng> getMyLatLngs() {
		return myLatLngs;
	}

	public void setMyLatLngs(List<MyLatLng> myLatLngs) {
		this.myLatLngs = myLatLngs;
	}

	/**
	 * Prints each list through that list's own toString, so long tracks give long output.
	 */
	@Override
	public String toString() {
		return "RunData{" +
				"sportData=" + sportData +
				", time=" + time +
				", values=" + values +
				", myLatLngs=" + myLatLngs +
				'}';
	}
}
