/*
 * Holds the server base address and one relative endpoint path for each remote operation, grouped
 * by area: user, sport, sleep, heart rate, training, device records and daily ranking. The paths
 * carry no leading slash and the base ends with one, so appending a path to API yields a single
 * separator. For example, API followed by USER_LOGON_URL ends in "/user/logon".
 */
package com.jalmebex.multi.util;

public class APIConstantUtil {
	//服务器API接口
	public static final String API = "http://203.0.113.10:80/";
	public static final String USER_LOGON_URL = "user/logon";//用户登录
	public static final String USER_LOGIN_WITH_THIRDPLATFORM_URL = "user/loginWithThirdPlatform";//第三方登录
	public static final String USER_MODIFY_URL = "user/modify";//用户信息修改
	public static final String USER_CHANGEPASSWORD_URL = "user/changePassword";//用户修改密码
	public static final String USER_GETCODE_URL = "user/getCode";//获得验证码
	public static final String USER_CONFIRM_URL = "user/confirm";//验证验证码
	public static final String USER_EXISTS_URL = "user/exists";//查询用户名是否存在
	public static final String USER_REGISTER_URL = "user/register";//注册
	public static final String UPLOAD_URL = "upload";//上传图片
	
	/**
	 * Steps, sleep, heart rate and training each have a record path and a recover path under their
	 * own prefix.
	 */
	public static final String SPORT_RECORD_URL = "sport/recordSteps";//记录步数数据
	public static final String SPORT_RECOVER_URL = "sport/recoverSteps";//恢复步数数据
	
	public static final String SLEEP_RECORD_URL = "sleep/recordSleeps";//记录睡眠数据
	public static final String SLEEP_RECOVER_URL = "sleep/recoverSleeps";//恢复睡眠数据
	
	public static final String HEARTRATE_RECORD_URL = "heartrate/recordHeartRates";//记录心率数据
	public static final String HEARTRATE_RECOVER_URL = "heartrate/recoverHeartRates";//恢复心率数据
	
	public static final String TRAIN_RECORD_URL = "train/recordTrains";//记录训练数据
	public static final String TRAIN_RECOVER_URL = "train/recoverTrains";//恢复训练数据
	
	public static final String USER_GETLASTRECORDDATETIME_URL = "user/getLastRecordDateTime";//获得最后记录的时间
	
	/**
	 * Device, interactive-function, hardware-message, status and error-log data each use a
	 * separate prefix. Only the first three have update paths; status and error log are add-only.
	 */
	public static final String DEVICE_ADD_URL = "device/add";//添加功能带
	public static final String DEVICE_UPDATE_URL = "device/update";//更新功能带
	
	public static final String FUNCTION_ADD_URL = "function/add";//添加功能带交互数据
	public static final String FUNCTION_UPDATE_URL = "function/update";//修改功能带交互数据
	
	public static final String DEVICEMESSAGE_ADD_URL = "deviceMessage/add";//添加功能带硬件数据
	public static final String DEVICEMESSAGE_UPDATE_URL = "deviceMessage/update";//修改功能带硬件数据
	
	public static final String DEVICESTATUS_ADD_URL = "deviceStatus/add";//功能带实时状态
	public static final String DEVICEERRORLOG_ADD_URL = "deviceErrorLog/add";//功能带错误日志
	
	/**
	 * Both ranking paths share the "rank/today" prefix. The first one extends it with "/record".
	 */
	public static final String RANK_TODAY_RECOVER_URL = "rank/today/record";//恢复当天的步数、距离数据
	public static final String RANK_TODAY_URL = "rank/today";//上传当天的步数、距离数据
	
	
}
