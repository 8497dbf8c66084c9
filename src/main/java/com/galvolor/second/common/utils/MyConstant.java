package com.galvolor.second.common.utils;

/**
 * 常量
 */
public class MyConstant {
	
	/** 关闭计步页面广播 Action*/
	public static final String SPORT_ACTION_CLOSE = "SPORT_ACTION_CLOSE";
	/** 打开计步页面广播 Action*/
	public static final String SPORT_ACTION_OPEN = "SPORT_ACTION_OPEN";
	
	/** 关闭心跳页面广播 Action*/
	public static final String HEART_ACTION_CLOSE = "HEART_ACTION_CLOSE";
	/** 打开心跳页面广播 Action*/
	public static final String HEART_ACTION_OPEN = "HEART_ACTION_OPEN";
	
	/** 关闭睡眠页面广播 Action*/
	public static final String SLEEP_ACTION_CLOSE = "SLEEP_ACTION_CLOSE";
	/** 打开睡眠页面广播 Action*/
	public static final String SLEEP_ACTION_OPEN = "SLEEP_ACTION_OPEN";
	
	/** 关闭日期页面广播 Action*/
	public static final String DATE_ACTION_CLOSE = "DATE_ACTION_CLOSE";
	/** 打开日期页面广播 Action*/
	public static final String DATE_ACTION_OPEN = "DATE_ACTION_OPEN";
}
