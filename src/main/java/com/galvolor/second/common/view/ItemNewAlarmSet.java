package com.galvolor.second.common.view;
import com.vallelia.veryfitpro.customview.ItemLableValue;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvolor.second.R;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.common.utils.Util;

public class ItemNewAlarmSet extends RelativeLayout{
		private ValueStateTextView mValueState;
		private TextView mAlarmSetTitleTv;
		private TextView mAlarmSetTypeTv;

		public ItemNewAlarmSet(Context context, AttributeSet attrs) {
			super(context, attrs);
			LayoutInflater.from(context).inflate(R.layout.item_new_alarm_set, this, true);
			mAlarmSetTitleTv = (TextView) findViewById(R.id.alarm_set_title_tv);
			mAlarmSetTypeTv = (TextView) findViewById(R.id.alarm_set_type_tv);
			mValueState =  (ValueStateTextView) findViewById(R.id.value_state);
			TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemLableValue);
			// The title comes from styleable index 3 of ItemLableValue, so reordering that
			// attribute declaration changes which value becomes the title.
			String lable_text = typedArray.getString(3);
			typedArray.recycle();
			mAlarmSetTitleTv.setText(lable_text);
		}

		public void setValueState(boolean isOpen){
			this.mValueState.setOpen(isOpen);
		}
		
		public void setAlartRemind(String alarmType){
			if(alarmType != null)
				this.mAlarmSetTypeTv.setText(alarmType);
			else 
				this.mAlarmSetTypeTv.setText("");
		}
		
		/**
		 * week and weeks are matched by index, so weeks must be at least as long as week. Null or
		 * empty input clears the text. Example: {true,false,true} with {"Mon","Tue","Wed"} gives
		 * "Mon,Wed".
		 */
		public  void setAlartRepeat(boolean[] week,String[] weeks){
			String weekDay = "";
			if(week == null || week.length <= 0 || weeks == null || weeks.length <=0){
			}else{
				for(int i = 0 ; i<week.length;i++){
					if(week[i]){
						// The first selected day starts the list, so there is no leading comma.
						if(weekDay.equals("")){
							weekDay = weeks[i];
						}else{
							weekDay += "," + weeks[i];
						}
					}
				}
			}
			this.mAlarmSetTypeTv.setText(weekDay);
		}
		
		public void setAlartTime(int alarmHour,int alarmMinute,Activity activity){
			this.mAlarmSetTypeTv.setText(Util.timeFormatter(alarmHour, alarmMinute,TimeUtil.is24Hour(activity),activity)); 
		}
		
		/**
		 * 24时制的显示方式,或者12小时制的显示方式,带有AM/PM
		 */
		public void setAlartTime(int alarmHour,int alarmMinute,String amOrpm){
			// amOrpm is appended with no space. For example, 7, 5, "AM" gives "07:05AM".
			this.mAlarmSetTypeTv.setText(str2str("" + alarmHour) + ":" + str2str("" + alarmMinute) + amOrpm);
		}
		
		/**
		 * 不足两位时前面补0
		 */
		private String str2str(String str){
			// Only one-character values are padded, so "5" becomes "05" and "12" stays as it is.
			if(str.length() <=1){
				return "0" + str;
			}else return str;
		}
	}
