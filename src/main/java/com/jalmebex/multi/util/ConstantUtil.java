package com.jalmebex.multi.util;

import okhttp3.MediaType;

/**
 * 静态常量类 定义静态常量
 * 
 */
public class ConstantUtil {
	// 请求体媒体类型
	public static final MediaType MediaType_PNG = MediaType.parse("image/png; charset=utf-8");
	public static final MediaType MediaType_JSON = MediaType.parse("application/json; charset=utf-8");
	public final static boolean debug = false;
	// 功能带(设备)类型
	public final static short TYPE_NONE = 0;// 0
	public final static short TYPE_BAND = 1;// PB 手环 1
	public final static short TYPE_WATCH = 2;// QX 智能手表 2
	public final static short TYPE_SCALE = 3;// TB 体脂秤 3
	public final static short TYPE_JUMPROPE = 4;// YY 智能跳绳 4
	public final static short TYPE_DUMBBELL = 5;// PS 智能哑铃 5
	public final static short TYPE_BIKE_COMPUTER = 6;// 码表 6
	public final static short TYPE_OTHER = 7;// 其他 7
	
	public final static short TYPE_BX = 0;// BX 防丢器 0
	public final static short TYPE_PB = 1;// PB 1
	public final static short TYPE_QX = 2;// QX 2
	public final static short TYPE_TB = 3;// TB 3
	public final static short TYPE_YY = 4;// YY 4
	public final static short TYPE_PS = 5;// PS 5
	public final static short TYPE_YMQ = 6;// YMQ 6
	public final static short TYPE_QT = 7;// QT 其他 7
	public final static short TYPE_JS = 8;// JS 徒步 8
	public final static short TYPE_DGDC = 9;// DGDC 打光灯 9
	public final static short TYPE_TYQ = 10;// TYQ 体育器 10
	public final static short TYPE_PBJ = 11;// PB餐盘机 11
	public final static short TYPE_YWQZ = 12;// YW器（带静态心率） 12
	public final static short TYPE_FWC = 13;// FW带显心车13
	public final static short TYPE_YL = 14;// YL运控器 14
	public final static short TYPE_JZ = 15;// JZ激光枪 15
	public final static short TYPE_JSC = 16;// JSC静态车 16
	public final static short TYPE_YJ = 17;// YJ阅卷机 17
	public final static short TYPE_TS = 18;// TS麻将桌麻将子 18
	public final static short TYPE_PPQ = 19;// PPQ投篮器 19
	public final static short TYPE_LQ = 20;// LQ篮球框 20
	public final static short TYPE_ZQ = 21;// ZQ足球 21
	public final static short TYPE_PQ = 22;// PQ乒乓桌 22
	public final static short TYPE_WQ = 23;// WQ网球框 23
	public final static short TYPE_GEF = 24;// GEF智能跳绳 24
	public final static short TYPE_BQ = 25;// BQ保龄球 25
	public final static short TYPE_HX = 26;// HX划船器 26
	public final static short TYPE_LH = 27;// LH瑜伽垫 27
	public final static short TYPE_TW = 28;// TW跳舞机 28
	public final static short TYPE_BL = 29;// BL篮球机 29
	
	public final static String RANK_TYPE_STEP = "step";
	public final static String RANK_TYPE_DISTANCE = "distance";

	// 区域（0：全球 1：亚洲 2：美洲 3：欧洲）
	public static final String ASIA = "1";
	public static final String AMERICA = "2";
	public static final String EUROPE = "3";
	public static final String GLOBAL = "0";

	// 性别枚举
	public final static char GENDER_MALE = 'M';
	public final static char GENDER_FEMALE = 'F';

	// 电池类型枚举
	public final static char BATTERY_TYPE_L = 'L';
	public final static char BATTERY_TYPE_B = 'B';

	// 电池状态枚举
	public final static char BATTERYSTATUS_O = 'O';
	public final static char BATTERYSTATUS_L = 'L';
	public final static char BATTERYSTATUS_C = 'C';
	public final static char BATTERYSTATUS_N = 'N';

	// 地图类型枚举
	public final static char MAP_GOOGLE = 'G';
	public final static char MAP_BAIDU = 'B';
	public final static char MAP_GAODE = 'D';
	public final static char MAP_APPLE = 'A';

	public final static int SUCCESS = 1;// 接口调用成功标志值
	//第三方登录类型枚举
	public final static int THIRD_PLATFORM_WEIXIN = 1;//微信
	public final static int THIRD_PLATFORM_FACKBOOK = 2;//臉書
	public final static int THIRD_PLATFORM_QQ = 3;//QQ
}
