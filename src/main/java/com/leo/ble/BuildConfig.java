package com.leo.ble;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.leo.ble";
  public static final String BUILD_TYPE = "self";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.27.5";
  public static final boolean IS_OPEN_LOG_EVENT = true;
  public static final int SDK_TIME = 20190525;
  public static final boolean IS_SHOW_NORMAL_TIME_FORMAT = false;
  public static final boolean IS_OUT_LOCAL_LOG = true;
}
