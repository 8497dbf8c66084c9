/*
 * Maps alarm types to display names and drawable icons. getAlarmSupportTypes reads eight support
 * flags from the FunctionInfos stored in the database and turns them into the positions of the
 * supported types, in a fixed order from wake-up to custom. getAlarmText uses those positions to
 * pick names from the alarmType string array. The icon helpers map either a type position or a
 * name from that array to a drawable, with alarm_icon as the fallback.
 */
package com.galvolor.second.common.utils;
import com.id.app.comm.lib.utils.NumUtil;

import android.app.Activity;

import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;

public class AlarmUtil {

	/**
	 * 获取设备支持的闹钟类型文字
	 */
	public static String[] getAlarmText(Activity activity){
		String[] alarmTypes = getAlarmTexts(activity);
		for (int i = 0; i < alarmTypes.length; i++) {
			DebugLog.d("闹钟原本类型："+alarmTypes[i]);
		}
		int[] alarmSupportTypes = getAlarmSupportTypes();
		DebugLog.d("alarmSupportTypes长度："+alarmSupportTypes.length);
		// The result is parallel to the supported positions. For example, support {0,2,5} gives
		// the names at positions 0, 2 and 5 of alarmType. The array therefore needs more entries
		// than the highest supported position.
		String[] alarmNames = new String[alarmSupportTypes.length];
		for (int i = 0; i < alarmSupportTypes.length; i++) {
			alarmNames[i] = alarmTypes[alarmSupportTypes[i]];
		}

		for (int i = 0; i < alarmNames.length; i++) {
			DebugLog.d("闹钟支持的类型"+alarmSupportTypes[i]+",类型值："+alarmNames[i]);
		}
		return alarmNames;
	}

	/**
	 * 获取闹钟类型图片
	 */
	public static int setAlarmIcon(int alarmTypeId) {
		// Positions 0 to 7 follow the flag order in getAlarmSupportTypes; any other value,
		// including -1, gets the generic alarm_icon.
		int resId;
		switch (alarmTypeId) {
		  case 0:
			  resId =R.drawable.device_alarm_wakeup;
			  break;
		  case 1:
			  resId =R.drawable.device_alarm_sleep;
			  break;
		  case 2:
			  resId =R.drawable.device_alarm_sport;
			  break;
		  case 3:
			  resId =R.drawable.device_alarm_pill;
			  break;
		  case 4:
			  resId =R.drawable.device_alarm_dating;
			  break;
		  case 5:
			  resId =R.drawable.device_alarm_together;
			  break;
		  case 6:
			  resId =R.drawable.device_alarm_meeting;
			  break;
		  case 7:
			  resId =R.drawable.device_alarm_customize;
			  break;
		default:
			resId =R.drawable.alarm_icon;
			break;
		}

		return resId;
	}

	/**
	 * Returns the last position whose name equals alarmTypeName, or -1 when none matches; activity
	 * is not used. With a filtered list from getAlarmText, the result is a position in that list,
	 * not a type position.
	 */
	public static int setAlaryTypeIdByAlarmText(Activity activity,String[] alarmTypeNames,String alarmTypeName) {
		int alarmTypeId =-1;
        for (int i = 0; i < alarmTypeNames.length; i++) {
			// alarmTypeName must be non-null, since equals is called on it.
			if (alarmTypeName.equals(alarmTypeNames[i])){
				alarmTypeId=i;
			}
		}

		return alarmTypeId;
	}

	/**
	 * 获取闹钟类型图片
	 */
	public static int setAlarmIcon(Activity activity,String type) {
		// Compares against the unfiltered alarmType array in order. The array needs at least eight
		// entries, or a name matching none of the earlier entries throws
		// ArrayIndexOutOfBoundsException.
		String[] alarmTypes = getAlarmTexts(activity);
		int alarmIcon =(type.equals(alarmTypes[0]))?R.drawable.device_alarm_wakeup:((type.equals(alarmTypes[1]))?R.drawable.device_alarm_sleep:((type.equals(alarmTypes[2]))?R.drawable.device_alarm_sport:((type.equals(alarmTypes[3]))?R.drawable.device_alarm_pill:
				((type.equals(alarmTypes[4]))?R.drawable.device_alarm_dating:((type.equals(alarmTypes[5]))?R.drawable.device_alarm_together:((type.equals(alarmTypes[6]))?R.drawable.device_alarm_meeting:((type.equals(alarmTypes[7]))?R.drawable.device_alarm_customize:
						R.drawable.alarm_icon)))))));

		return alarmIcon;
	}

	public static int[] getAlarmSupportTypes(){
		ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
		// The flags come from the stored FunctionInfos, so the result reflects the capabilities
		// last saved to the database.
		FunctionInfos functionInfos = protocolUtils.getFunctionInfosByDb();
		boolean isSupportAlarmWakeUp = functionInfos.getAlarmWakeUp();
		boolean isSupportAlarmSleep = functionInfos.getAlarmSleep();
		boolean isSupportAlarmSport = functionInfos.getAlarmSport();
		boolean isSupportAlarmMedicine = functionInfos.getAlarmMedicine();
		boolean isSupportAlarmDating = functionInfos.getAlarmDating();
		boolean isSupportAlarmParty = functionInfos.getAlarmParty();
		boolean isSupportAlarmMetting = functionInfos.getAlarmMetting();
		boolean isSupportAlarmCustom = functionInfos.getAlarmCustom();


		// Array order fixes the positions: 0 is wake-up and 7 is custom, matching the cases in
		// setAlarmIcon(int).
		Boolean[] alarmSupportTypes = {isSupportAlarmWakeUp,isSupportAlarmSleep,isSupportAlarmSport,isSupportAlarmMedicine,isSupportAlarmDating,isSupportAlarmParty,isSupportAlarmMetting,isSupportAlarmCustom};
		StringBuilder indexStr = new StringBuilder("");
		for (int i = 0; i < alarmSupportTypes.length; i++) {
			DebugLog.d("闹钟类型，是否支持："+alarmSupportTypes[i]);
			if (alarmSupportTypes[i]){
				indexStr.append(i+",");
			}
		}

		// This drops the trailing comma. For example, wake-up, sport and party supported give
		// "0,2,5," and then {0,2,5}. With no type supported the builder is empty and an empty
		// array is returned.
		if (indexStr.length() == 0) {
			return new int[0];
		}
		String newIndexs = indexStr.toString().substring(0,indexStr.toString().length()-1);
		DebugLog.d("支持的类型="+newIndexs);
		String[] indexs = newIndexs.split(",");
		int[] index = new int[indexs.length];
		for (int i = 0; i < indexs.length; i++) {
			// Every piece is a decimal index built by the loop above and is converted back with
			// NumUtil.isEmptyInt.
			index[i]=NumUtil.isEmptyInt(indexs[i]);
		}

		return index;
	}

	/**
	 * Returns every type name in the fixed type order, without filtering by device support.
	 */
	public static String[] getAlarmTexts(Activity activity) {
		return activity.getResources().getStringArray(R.array.alarmType);
	}
	
}
