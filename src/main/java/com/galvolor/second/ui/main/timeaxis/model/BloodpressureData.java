/*
 * Carries blood-pressure figures as public strings plus a list of BloodDataBean records; the
 * constructor sets the inherited type to 7.
 */
package com.galvolor.second.ui.main.timeaxis.model;

import com.galvolor.second.common.beans.BloodDataBean;

import java.util.List;

public class BloodpressureData extends BaseDada {


	public String time;
	public String max;
	public String min;
	public String lastest;
	public List<BloodDataBean> newBloodpressureDatas;


    public BloodpressureData() {
        type = 7;
    }
}
