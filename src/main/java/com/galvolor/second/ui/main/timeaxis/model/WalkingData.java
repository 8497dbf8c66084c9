/*
 * Holds walking totals in public fields: a time string, calories, mileage and step count; type is
 * set to 4.
 */
package com.galvolor.second.ui.main.timeaxis.model;

public class WalkingData extends BaseDada {

	public String sportTime;
	//cal
	public float calory;
	public float mileage;
	public int step;

	public WalkingData() {
		type = 4;
	}

}
