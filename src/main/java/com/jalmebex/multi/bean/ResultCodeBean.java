/*
 * Defines the int status codes shared by server calls and local data operations. It holds no
 * instance state and is only a set of constants.
 */
package com.jalmebex.multi.bean;

import java.io.Serializable;

/**
 * 与后台交互、本地数据操作等的返回结果状态码.
 */
public class ResultCodeBean implements Serializable{

  private static final long serialVersionUID = 1L;
  
  /**
   * Negative codes mark local or transport failures, such as a failed server call or a missing or
   * malformed file.
   */
  public final static int OTHER_ERROR = -1; //其他错误
  public final static int ACCESS_SERVER_ERROR = -2; //访问服务器错误
  public final static int FILE_PATH_EMPTY = -3; //传入的path为空
  public final static int FILE_FORMAT_ERROR = -4; //文件格式错误
  public final static int FILE_NOT_EXISTS = -5; //文件不存在
  public final static int RESULT_JSONDATA_EMPTY = -6; //返回结果的json数据为空
  /**
   * The values 0, 1 and 2 are the generic fail, success and undetermined outcomes.
   */
  public final static int FAIL = 0; //失败
  public final static int SUCCESS = 1; //成功
  public final static int UNDETERMINED = 2; //未确定
  /**
   * Codes from 10000 cover user name, account, login, check-code and password checks.
   */
  public final static int USERNAME_EXISTS = 10000; //已存在用户名
  public final static int USERNAME_EMPTY = 10001; //用户名为空
  public final static int ACCOUNT_NOT_EXIST = 10002; //账号不存在
  public final static int LOGON_FAILED = 10003; //登录失败
  public final static int NEED_USERID_AND_DEVICEID = 10004; //需要userId和deviceId
  
  public final static int NEED_EMAIL_AND_CHECKCODE = 10005; //需要邮箱和验证码
  public final static int CHECKCODE_NOT_EXIST = 10006; //验证码不存在
  public final static int CHECKCODE_ERROR = 10007; //验证码错误
  public final static int USERID_NOT_NULL = 10008; //用户ID不能为空
  /**
   * Greater than five means the password needs at least six characters.
   */
  public final static int PASSWORD_LENGTH_GREATER_THAN_FIVE = 10009; //密码长度需要至少为6位
  public final static int PASSWORD_USERID_NOT_NULL = 10010; //密码以及用户ID不能为空
  /**
   * Codes from 20000 cover device IDs, hardware capability records, and file or image uploads.
   */
  public final static int NEED_DEVICEID = 20000; //需要设备ID
  public final static int DEVICEID_EXISTS = 20001; //设备ID已存在
  public final static int DEVICE_ERROR_MESSAGE_NOT_NULL = 20002;//deviceId error message字段不能为空
  public final static int NO_FIND_HARDWARE_CAPABILITY_RECORD = 20003; //deviceId没有找到匹配的硬件能力特征记录
  public final static int UPLOAD_FILE_EMPTY = 20004; //要上传的文件为空
  public final static int NEED_IMAGE_FILE = 20005; // 需要头像图片文件.
  
}
