/*
 * One blood pressure reading: its time plus systolic and diastolic values as ints, on top of
 * BaseDada.
 */
package com.galvolor.second.common.beans;

import com.galvolor.second.ui.main.timeaxis.model.BaseDada;

import java.util.Date;

public class BloodDataBean extends BaseDada{
   public Date time;
   public int  systolic;// 收缩压
   public int diastolic;// 舒张压
}
