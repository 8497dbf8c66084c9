/*
 * Holds a HealthInfoModel plus two date strings, today and the same day last year, both read from
 * DateUtil once when the model is built.
 */
package com.galvolor.second.common.base;

import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.common.model.web.HealthInfoModel;
import com.galvolor.second.common.utils.DateUtil;

public class BaseDataModel {

	protected HealthInfoModel healthInfoModel = new HealthInfoModel();

	protected String todayDateStr, lastYearTodayDateStr;

	public BaseDataModel() {
		todayDateStr = DateUtil.getDay();
		lastYearTodayDateStr = DateUtil.getLastYearDay();
	}

	/**
	 * Prefixes the message with a long run of dots so these entries stand out in the debug log.
	 */
	protected void d(String s) {
		DebugLog.d(".............................................." + s);
	}

}
