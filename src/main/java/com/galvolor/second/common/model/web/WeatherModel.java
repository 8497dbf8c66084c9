/*
 * Requests current weather from the cloud service through acUtil, parses the reply into the shared
 * WeatherSetData and, when asked and a band is connected, pushes it to the device through
 * ProtocolUtils. Each request first records diagnostics via writeWeatherLog, then builds a
 * queryWeather message whose city value is read from SPUtils. The message is stored in the
 * inherited acMsg field, so a later request replaces the message held there. The boolean
 * getWeather falls back to getWeatherProvince on a transport error, and on a non-200 result when a
 * callback is given; getWeatherProvince has no further fallback. weatherType turns the server's
 * weather text into a Constants code for the device.
 */
package com.galvolor.second.common.model.web;

import android.content.Context;
import android.location.LocationManager;
import android.text.TextUtils;

import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.service.ACException;
import com.bradalin.service.ACMsg;
import com.bradalin.service.ACObject;
import com.solmeza.multi.ble.BleManager;
import com.solmeza.multi.ble.ProtocalCallBack;
import com.solmeza.multi.config.Constants;
import com.solmeza.multi.entity.WeatherSetData;
import com.solmeza.multi.entity.WeatherSetDataFutureItem;
import com.solmeza.multi.nativeprotocol.ProtocolEvt;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.BleScanTool;
import com.solmeza.multi.util.DebugLog;
import com.solmeza.multi.util.LogUtil;
import com.galvolor.second.MyApplication;
import com.galvolor.second.common.base.BaseCallBack;
import com.galvolor.second.common.base.BaseModel;
import com.galvolor.second.common.model.ACUtil;
import com.galvolor.second.common.utils.DateUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.ui.HomeActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeatherModel extends BaseModel {
  /**
   * SPUtils keys read when building requests: CURRENT_CITY_KEY is preferred for Chinese locations,
   * and POINT_KEY is the fallback there and the value used everywhere else.
   */
  public final static String CURRENT_CITY_KEY = "CURRENT_CITY_KEY";
  public final static String CURRENT_PROVINCE = "CURRENT_PROVINCE";
  public final static String POINT_KEY = "POINT_KEY";
  /**
   * resolverWeather fills in and returns this same object, so the assignments after a successful
   * reply keep pointing at the instance taken from MyApplication.
   */
  public WeatherSetData weatherBean = MyApplication.weatherBean;

  /**
   * Only logs. arg1 names the protocol event, and arg2 of 0 marks success for the weather-set
   * command.
   */
  ProtocalCallBack callBack = new BaseCallBack() {
    @Override public void onSysEvt(int arg0, int arg1, int arg2, int arg3) {
      DebugLog.d("onSysEvt.........arg1");
      if (arg1 == ProtocolEvt.JSON_SET_WEATHER_DATA.toIndex() && arg2 == 0) {
        DebugLog.d("设置天气成功");
      }
    }
  };

  private void resolver(WeatherSetData bean, String weather, int type) {
    StringBuffer sb = new StringBuffer();
    sb.append("*******************************");
    sb.append("当前天气:" + weather);
    sb.append("\n");
    sb.append("当前温度:" + bean.temp);
    sb.append("\n");
    sb.append("最大温度:" + bean.max_temp);
    sb.append("\n");
    sb.append("最小温度:" + bean.min_temp);
    sb.append("\n");
    sb.append("type:" + type);
    sb.append("*******************************");
  }

  /**
   * Collects the Bluetooth switch state, the band connection, the GPS provider state and the
   * stored city, point key and LOCATION strings into one weather-log entry. Each request calls it
   * first, so every attempt, including a fallback, leaves a snapshot of the conditions it ran
   * under.
   */
  private void writeWeatherLog() {
    StringBuffer msg = new StringBuffer();
    msg.append("\n 蓝牙状态:" + BleScanTool.getInstance().isBluetoothOpen());
    msg.append("\n 蓝牙连接状态:" + BleManager.getInstance().isDeviceConnected());
    LocationManager mLocationManager = (LocationManager) MyApplication.getInstance().getSystemService(Context.LOCATION_SERVICE);
    msg.append("\nGPS状态:" + (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? "开启" : "关闭"));
    String city = (String) SPUtils.get(CURRENT_CITY_KEY, "");
    String pointKey = (String) SPUtils.get(POINT_KEY, "");
    msg.append("\n 城市:" + city);
    msg.append("\n 经纬度:" + pointKey);
    String wx = (String) SPUtils.get("LOCATION", "");
    msg.append("\n位置信息:" + wx);

    LogUtil.writeWeatherLog(msg.toString());
  }

  /**
   * Keeps the point key as stored when it contains a dot. Otherwise it splits on commas and keeps
   * parts 0 and 2, e.g. "a,b,c" becomes "a,c". With two or fewer parts, or an empty key, the value
   * is returned unchanged.
   */
  private String resovlerCity() {
    String pointKey = (String) SPUtils.get(POINT_KEY, "");
    if (!pointKey.contains(".")) {
      String city[] = pointKey.split(",");
      String lng = city[0];// 经度
      if (city.length > 2) {
        String lat = city[2];// 纬度
        pointKey = lng + "," + lat;
      }
    }
    return pointKey;
  }

  /**
   * Chooses the query value by country, sends it, and on success parses the reply and optionally
   * pushes it to the band before calling back. On failure it tries getWeatherProvince, so a
   * caller's callback can receive an error followed by a second result from the fallback.
   */
  public void getWeather(final PayloadCallback<ACMsg> callback, final boolean isSendCmd) {
    writeWeatherLog();
    acMsg = new ACMsg();
    String city = (String) SPUtils.get(CURRENT_CITY_KEY, "");
    String pointKey = (String) SPUtils.get(POINT_KEY, "");
    String county = (String) SPUtils.get("COUNTRY_KEY", "");
    // For "CN" or 中国 the stored city name is used, with the point key as the substitute when the
    // city is empty. For any other country, including an empty one, only the point key is sent.
    if (county.equals("CN") || county.equals("中国")) {
      if (TextUtils.isEmpty(city)) {
        DebugLog.d("city 没有获取到...........");
        if (!TextUtils.isEmpty(pointKey)) {
          city = pointKey;
        } else {
          // The return sits inside the null check, so with no callback the request continues with
          // an empty city.
          if (callback != null) {
            ACException ce = new ACException(ACException.TIMEOUT, "请求数据错误");
            callback.error(ce);
            return;
          }
        }
      }
    } else {
      city = pointKey;
    }
    DebugLog.d("getWeather..........city:" + city + "       pointKey:" + pointKey);
    acMsg.put("city", city);
    acMsg.setName("queryWeather");
    PayloadCallback<ACMsg> payloadCallback = new PayloadCallback<ACMsg>() {
      @Override public void success(ACMsg acMsg) {
        DebugLog.d(acMsg.toString());
        LogUtil.writeWeatherLog(acMsg.toString());
        final int resultCode = getResultCode(acMsg);
        // Only code 200 is treated as data. Any other code from getResultCode goes to the error
        // branch without parsing.
        if (resultCode == 200) {
          weatherBean = resolverWeather(acMsg);
          // Both conditions are required. A reply fetched with isSendCmd false, or while no device
          // is connected, only updates weatherBean and reaches the callback.
          if (HomeActivity.isDeviceConnected() && isSendCmd) {

            LogUtil.writeWeatherLog("APP发送天气信息给手环\n" + weatherBean.toString());
            ProtocolUtils.getInstance().setWeather(weatherBean);
            com.galvolor.second.common.utils.LogUtil.writeWeatherLogInfotoFile(null, "发送天气数据到手环" + weatherBean.toString());
          }
          if (callback != null) {
            callback.success(acMsg);
          }
        } else {
          // The province fallback starts only when a callback exists and after the callback has
          // already received this error.
          if (callback != null) {
            ACException ce = new ACException(resultCode, "请求数据错误");
            saveErrorInfo(acMsg.toString());
            LogUtil.writeWeatherLog(acMsg.toString());
            callback.error(ce);
            getWeatherProvince(callback, isSendCmd);
          }
        }
      }

      @Override public void error(ACException e) {

        e.printStackTrace();
        LogUtil.writeWeatherLog(e.toString());
        // Here the fallback starts before the callback gets the transport error, the reverse of
        // the order used for a non-200 result.
        getWeatherProvince(callback, isSendCmd);
        saveErrorInfo(e.toString());
        if (callback != null) {
          callback.error(e);
        }
      }
    };
    DebugLog.d("getWeather...............sendToServiceWithoutSign...");
    acUtil.sendToServiceWithoutSign(acMsg, payloadCallback);
  }

  /**
   * Writes the stored LOCATION string and then the error text to the location log, so each failure
   * is recorded next to the position it was requested for.
   */
  private void saveErrorInfo(String errorMsg) {
    com.galvolor.second.common.utils.LogUtil.writeLocationInfo(SPUtils.get("LOCATION", "").toString());
    com.galvolor.second.common.utils.LogUtil.writeLocationInfo(errorMsg);
  }

  /**
   * Second attempt that always queries by point key. If the key is empty it reports TIMEOUT to the
   * callback, if any, and returns without sending.
   */
  public void getWeatherProvince(final PayloadCallback<ACMsg> callback, final boolean isSendCmd) {
    writeWeatherLog();
    acMsg = new ACMsg();
    String city = (String) SPUtils.get(CURRENT_PROVINCE, "");
    String pointKey = (String) SPUtils.get(WeatherModel.POINT_KEY, "");
    // The value read from CURRENT_PROVINCE is replaced here whenever a request is sent.
    if (!TextUtils.isEmpty(pointKey)) {
      city = pointKey;
    } else {
      if (callback != null) {
        ACException ce = new ACException(ACException.TIMEOUT, "请求数据错误");
        callback.error(ce);
        saveErrorInfo(acMsg.toString());
      }
      return;
    }
    DebugLog.d("getWeather..........city:" + city);
    acMsg.put("city", city);
    acMsg.setName("queryWeather");
    PayloadCallback<ACMsg> payloadCallback = new PayloadCallback<ACMsg>() {
      @Override public void success(ACMsg acMsg) {

        LogUtil.writeWeatherLog(acMsg.toString());
        DebugLog.d(acMsg.toString());
        final int resultCode = getResultCode(acMsg);
        if (resultCode == 200) {
          weatherBean = resolverWeather(acMsg);
          if (HomeActivity.isDeviceConnected() && isSendCmd) {
            LogUtil.writeWeatherLog("APP发送天气信息给手环\n" + weatherBean.toString());
            ProtocolUtils.getInstance().setWeather(weatherBean);
            com.galvolor.second.common.utils.LogUtil.writeWeatherLogInfotoFile(null, "发送天气数据到手环:" + weatherBean.toString());
          }
          if (callback != null) {
            callback.success(acMsg);
          }
        } else {
          if (callback != null) {
            ACException ce = new ACException(resultCode, "请求数据错误");
            saveErrorInfo(acMsg.toString());
            LogUtil.writeWeatherLog(ce.toString());
            callback.error(ce);
          }
        }
      }

      @Override public void error(ACException e) {
        e.printStackTrace();
        saveErrorInfo(e.toString());
        LogUtil.writeWeatherLog(e.toString());
        if (callback != null) {
          callback.error(e);
        }
      }
    };
    DebugLog.d("getWeather...............sendToServiceWithoutSign...");
    acUtil.sendToServiceWithoutSign(acMsg, payloadCallback);
  }

  /**
   * Maps numeric codes onto labels by range, e.g. 102 gives 多云 and 306 gives 雨. Codes outside
   * every listed range, such as 105 or 505, return 未知.
   */
  private String codeToweather(int weatherCode) {
    String weather = "未知";
    if (weatherCode == 100) {
      weather = "晴";
    } else if (weatherCode > 100 && weatherCode <= 103) {
      weather = "多云";
    } else if (weatherCode == 104) {
      weather = "阴";
    } else if (weatherCode >= 200 && weatherCode <= 204) {
      weather = "清风";
    } else if (weatherCode >= 205 && weatherCode <= 207) {
      weather = "大风";
    } else if (weatherCode >= 208 && weatherCode <= 213) {
      weather = "台风";
    } else if (weatherCode >= 300 && weatherCode <= 304) {
      weather = "阵雨";
    } else if (weatherCode >= 305 && weatherCode <= 309) {
      weather = "雨";
    } else if (weatherCode >= 310 && weatherCode <= 312) {
      weather = "暴雨";
    } else if (weatherCode >= 400 && weatherCode <= 403) {
      weather = "雪";
    } else if (weatherCode >= 404 && weatherCode <= 407) {
      weather = "雨夹雪";
    } else if (weatherCode >= 507 && weatherCode <= 508) {
      weather = "沙尘暴";
    } else if (weatherCode >= 500 && weatherCode <= 504) {
      weather = "雾霾";
    } else if (weatherCode == 900) {
      weather = "热";
    } else if (weatherCode == 901) {
      weather = "冷";
    }
    return weather;
  }

  /**
   * Expects result.data to carry pm, humidity, min_temp, max_temp, uv, temp, weather and
   * future_weather. It overwrites those fields on the shared weatherBean and returns it.
   */
  private WeatherSetData resolverWeather(ACMsg acMsg) {
    DebugLog.d("acUtil.isLogin():" + ACUtil.isLogin());
    DebugLog.d(acMsg.toString());
    ACObject result = acMsg.getACObject("result");
    ACObject dataObj = result.getACObject("data");
    weatherBean.aqi = dataObj.getInt("pm");
    weatherBean.humidity = dataObj.getInt("humidity");
    weatherBean.min_temp = dataObj.getInt("min_temp");
    weatherBean.max_temp = dataObj.getInt("max_temp");
    weatherBean.uv_intensity = dataObj.getInt("uv");
    weatherBean.temp = dataObj.getInt("temp");
    String weather = dataObj.getString("weather");
    weatherBean.type = weatherType(weather);
    String future = dataObj.getString("future_weather");
    resolver(weatherBean, weather, weatherBean.type);
    // If future_weather fails to parse before the array is resized, future is left as this
    // two-slot array with null entries.
    WeatherSetDataFutureItem items[] = new WeatherSetDataFutureItem[2];
    StringBuffer sb = new StringBuffer();
    sb.append("\n**********" + DateUtil.getDate() + "******************");
    sb.append("\n当前天气:" + weather);
    sb.append("\n");
    sb.append("当前温度:" + weatherBean.temp);
    sb.append("\n");
    sb.append("最大温度:" + weatherBean.max_temp);
    sb.append("\n");
    sb.append("最小温度:" + weatherBean.min_temp);
    sb.append("\n");
    try {
      // future_weather arrives as a JSON array string, and its length sets how many forecast items
      // are built. A failure partway through keeps the items filled so far, with the rest null.
      JSONArray array = new JSONArray(future);
      items = new WeatherSetDataFutureItem[array.length()];
      for (int i = 0; i < array.length(); i++) {
        JSONObject item = array.getJSONObject(i);
        WeatherSetDataFutureItem bean = new WeatherSetDataFutureItem();
        bean.type = weatherType(item.getString("weather"));
        bean.min_temp = item.getInt("max_temp");
        bean.max_temp = item.getInt("min_temp");
        items[i] = bean;
        sb.append("未来" + (i + 1) + "天天气:" + item.getString("weather"));
        sb.append("\n");
        sb.append("未来" + (i + 1) + "天最大温度:" + bean.min_temp);
        sb.append("\n");
        sb.append("未来" + (i + 1) + "天最小温度:" + bean.max_temp);
        sb.append("\n");
      }
      sb.append("*******************************");
    } catch (JSONException e) {
      e.printStackTrace();
      saveErrorInfo(e.toString());
    }
    // Set after the try block, so future is always assigned, even when parsing failed.
    weatherBean.future = items;
    return weatherBean;
  }

  /**
   * Sends the stored city as is, with no country or point-key fallback, and passes the raw reply
   * to the callback without checking the result code, parsing it or sending to the band. type is
   * not read.
   */
  public void getWeather(final PayloadCallback<ACMsg> callback, int type) {
    writeWeatherLog();
    acMsg = new ACMsg();
    String city = (String) SPUtils.get(CURRENT_CITY_KEY, "");
    DebugLog.d("getWeather..........city:" + city);
    acMsg.put("city", city);
    acMsg.setName("queryWeather");
    acUtil.sendToServiceWithoutSign(acMsg, new PayloadCallback<ACMsg>() {
      @Override public void success(ACMsg acMsg) {
        DebugLog.d(acMsg.toString());
        if (callback != null) {
          callback.success(acMsg);
        }
      }

      @Override public void error(ACException e) {
        e.printStackTrace();
        saveErrorInfo(e.toString());
        LogUtil.writeWeatherLog(e.toString());
        if (callback != null) {
          callback.error(e);
        }
      }
    });
  }

  /**
   * Checks run in order, and the first match wins. A null weather throws at the first equals call,
   * and unmatched text returns WEATHER_TYPE_UNKNOWN.
   */
  private int weatherType(String weather) {
    DebugLog.d("weather:" + weather);
    int weatherType = Constants.WEATHER_TYPE_UNKNOWN;
    // 晴 Sunny
    if (weather.equals("晴")) {
      weatherType = Constants.WEATHER_TYPE_CLEAR;
    } else if (weather.equals("多云")) {
      weatherType = Constants.WEATHER_TYPE_CLOUDY;
    } else if (weather.equals("阴") || weather.equals("少云")) {
      weatherType = Constants.WEATHER_TYPE_OVERCASTSKY;
    } else if (weather.equals("多云转晴") || weather.equals("晴间多云")) {
      weatherType = Constants.WEATHER_TYPE_YUN;
    } else if (weather.equals("清风") ||
        weather.equals("有风") ||
        weather.equals("微风") ||
        weather.equals("和风") ||
        weather.equals("平静")) {
      weatherType = Constants.WEATHER_TYPE_BREEZE;
    } else if ("强风/劲风".equals(weather) || "疾风".equals(weather) || "大风".equals(weather)) {
      weatherType = Constants.WEATHER_TYPE_GALE;
    } else if ("烈风".equals(weather) ||
        "风暴".equals(weather) ||
        "狂爆风".equals(weather) ||
        "飓风".equals(weather) ||
        "龙卷风".equals(weather) ||
        "热带风暴".equals(weather) ||
        "台风".equals(weather)) {
      weatherType = Constants.WEATHER_TYPE_TYPHOON;
    } else if ("阵雨".equals(weather) || "强阵雨".equals(weather)) {
      weatherType = Constants.WEATHER_TYPE_ZHENYU;
    } else if (weather.contains("雷阵雨")) {
      weatherType = Constants.WEATHER_TYPE_SHOWER;
    } else if (weather.contains("雨夹雪") || weather.equals("雨雪天气")) {
      weatherType = Constants.WEATHER_TYPE_SLEET;
    } else if (weather.contains("雪")) {
      weatherType = Constants.WEATHER_TYPE_SNOW;
    } else if (weather.contains("霾") || weather.contains("雾")) {
      weatherType = Constants.WEATHER_TYPE_HAZE;
    } else if (weather.contains("沙尘暴") || "扬沙".equals(weather) || "浮尘".equals(weather)) {
      weatherType = Constants.WEATHER_TYPE_SANDSTORMS;
    } else if ("冷".equals(weather)) {
      weatherType = Constants.WEATHER_TYPE_COLD;
    } else if ("热".equals(weather)) {
      weatherType = Constants.WEATHER_TYPE_HOT;
    } else if (weather.contains("暴雨") || "冻雨".equals(weather) || "极端降雨".equals(weather)) {
      // 暴雨
      weatherType = Constants.WEATHER_TYPE_RAINSTORM;
    } else if (weather.contains("雨")) {
      // Reached only when every earlier pattern failed. 小雨 or 中雨 map to RAIN here, while 大暴雨 was
      // already taken by the 暴雨 check.
      weatherType = Constants.WEATHER_TYPE_RAIN;
    } else if (weather.contains("云")) {
      // Catch-all for mixed text: 多云转阴 matches no exact name and has no 雨, so it ends as CLOUDY
      // here.
      weatherType = Constants.WEATHER_TYPE_CLOUDY;
    } else if (weather.contains("风")) {
      weatherType = Constants.WEATHER_TYPE_GALE;
    }
    DebugLog.d("weatherType:" + weatherType);
    return weatherType;
  }
}
