/*
 * Pairs a heart-rate value with a second offset as two ints, with getters, setters and a toString,
 * and is Serializable.
 */
package com.galvolor.second.ui.main.timeaxis.model;

import java.io.Serializable;

public class RunHeartRateItem  implements Serializable {
	private int hr_value; //HR
	private int second; //时间(秒)

	/**
	 * Leaves both values at 0.
	 */
	public RunHeartRateItem() {
	}

	public RunHeartRateItem(int hr_value, int second) {
		this.hr_value = hr_value;
		this.second = second;
	}

	public int getHr_value() {
		return hr_value;
	}

	public void setHr_value(int hr_value) {
		this.hr_value = hr_value;
	}

	public int getSecond() {
		return second;
	}

	public void setSecond(int second) {
		this.second = second;
	}

	@Override
	public String toString() {
		return "RunHeartRateItem{" +
				"hr_value=" + hr_value +
				", second=" + second +
				'}';
	}
}
