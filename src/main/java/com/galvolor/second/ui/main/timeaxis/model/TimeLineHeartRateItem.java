/*
 * Holds one heart-rate sample as an int time and an int value, both 0 until set. It is
 * Serializable, so lists of it can be serialized along with the objects that hold them.
 */
package com.galvolor.second.ui.main.timeaxis.model;

import java.io.Serializable;

public class TimeLineHeartRateItem  implements Serializable {
	private int hrTime; //时间
	private int hrValue; //HR

	public int getHrTime() {
		return hrTime;
	}

	public void setHrTime(int hrTime) {
		this.hrTime = hrTime;
	}

	public int getHrValue() {
		return hrValue;
	}

	public void setHrValue(int hrValue) {
		this.hrValue = hrValue;
	}

	@Override
	public String toString() {
		return "TimeLineHeartRateItem{" +
				"hrTime=" + hrTime +
				", hrValue=" + hrValue +
				'}';
	}
}
