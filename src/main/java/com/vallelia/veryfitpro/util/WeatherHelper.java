/*
 * Fetches a weather forecast over HTTP, keeps it in shared preferences, and turns it into the data
 * sent to the watch over Bluetooth. sendWeather is the entry point: it sends the kept forecast,
 * or, when there is none or it is older than today, calls getWeather. The success callback of
 * getWeather calls sendWeather again; by then the forecast and its time have been saved, so the
 * second pass sends. getWeatherFromService runs the request on OkHttp's thread and posts each
 * outcome to the main thread, and toWeatherBean reduces the hourly forecast to one summary per
 * following day.
 */
package com.vallelia.veryfitpro.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.id.app.comm.lib.http.AbstractHttpManager;
import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.GsonUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.veryfitpro.advertise.bean.WeatherInfoExt;
import com.vallelia.veryfitpro.common.bean.ResultBean;
import com.vallelia.veryfitpro.common.bean.WeatherBean;
import com.vallelia.veryfitpro.module.home.MainDataHelper;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The weather on the watch. The forecast of the last known position comes from the cloud
 * (weather/forecast), is kept as JSON under "weatherForecast", and is sent to the watch while its
 * weather switch is on: today's weather and the next two days.
 */
public class WeatherHelper {

    private static final String WEATHER_FORECAST_KEY = "weatherForecast";
    /**
     * Milliseconds at which the kept forecast was saved; sendWeather fetches again when this is
     * before the start of today.
     */
    private static final String WEATHER_TIME_KEY = "weatherForecastTime";
    private static final String FORECAST_PATH = "weather/forecast";
    /**
     * Hour stamps carry a zone offset such as +08:00 (XXX), so each parses to an instant that
     * isSameDay then places in the phone's own zone.
     */
    private static final String HOUR_PATTERN = "yyyy-MM-dd'T'HH:mm:ssXXX";

    /**
     * One client is shared by all forecast requests, and mainHandler moves their results onto the
     * main thread.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Fetches the forecast and sends it to the watch.
     */
    public static void getWeather(Context context) {
        // On success the new forecast is already kept, so sendWeather finds it fresh and sends it;
        // a failure is only written to the weather log.
        getWeatherFromService(new IHttpCallback<WeatherInfoExt>() {
            @Override
            public void onSuccess(WeatherInfoExt weatherInfoExt) {
                sendWeather();
            }

            @Override
            public void onFaild(HttpException e) {
                LogUtil.dAndSave("getWeather failed " + e, LogPath.WEATHER_PATH);
            }
        });
    }

    /**
     * Fetches the forecast of the position saved under "POINT_KEY" ("lng,lat"), keeps it, and hands
     * it to callback on the main thread.
     */
    public static void getWeatherFromService(final IHttpCallback<WeatherInfoExt> callback) {
        String pointKey = (String) SPUtils.get("POINT_KEY", "");
        String base = AbstractHttpManager.BASE_URL;
        // Joins the base address and path with a single slash. HttpUrl.parse gives null for an
        // address it cannot read, and that failure goes straight to callback on the caller's
        // thread.
        HttpUrl url = HttpUrl.parse(base.endsWith("/") ? base + FORECAST_PATH : base + "/" + FORECAST_PATH);
        if (url == null) {
            callback.onFaild(new HttpException("no weather address"));
            return;
        }
        HttpUrl.Builder builder = url.newBuilder();
        // A kept point of the form "lng,lat" adds both query parameters; an empty or malformed
        // value, meaning any count of parts but two, sends the request without them.
        String[] point = pointKey.split(",");
        if (point.length == 2) {
            builder.addQueryParameter("lng", point[0]).addQueryParameter("lat", point[1]);
        }
        Request request = new Request.Builder().url(builder.build()).get().build();
        // enqueue returns at once, and its callbacks run on OkHttp's worker threads, hence the
        // posts through mainHandler.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, new HttpException(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read even on an error status so that it can be passed on as the
                // failure's message.
                String body = response.body() == null ? "" : response.body().string();
                ResultBean<WeatherInfoExt> result = null;
                if (response.isSuccessful()) {
                    try {
                        // The envelope is parsed with WeatherInfoExt as its data type; unreadable
                        // JSON counts as no result.
                        result = GsonUtil.fromJson(body, ResultBean.class, WeatherInfoExt.class);
                    } catch (Exception e) {
                        result = null;
                    }
                }
                // Only code 1 with data counts as success; anything else fails with the raw body
                // as the message.
                if (result == null || result.code != 1 || result.data == null) {
                    fail(callback, new HttpException(body));
                    return;
                }
                final WeatherInfoExt weather = result.data;
                // The forecast is saved before the success callback is posted, so a sendWeather
                // reached from that callback sees a forecast stamped now.
                SPUtils.put(WEATHER_FORECAST_KEY, GsonUtil.toJson(weather));
                SPUtils.put(WEATHER_TIME_KEY, System.currentTimeMillis());
                LogUtil.dAndSave("weather from server " + body, LogPath.WEATHER_PATH);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(weather);
                    }
                });
            }
        });
    }

    /**
     * Moves the failure onto the main thread, as both OkHttp callbacks run on a worker thread.
     */
    private static void fail(final IHttpCallback<WeatherInfoExt> callback, final HttpException e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFaild(e);
            }
        });
    }

    /**
     * Sends the kept forecast to the watch, when the watch is connected and its weather switch is
     * on. With none kept, or one fetched before today, a new one is fetched and sent.
     */
    public static void sendWeather() {
        // Nothing is fetched or sent while the watch is disconnected or has its weather switch
        // off.
        if (!BLEManager.isConnected() || !LocalDataManager.getWeatherSwitch()) {
            return;
        }
        String json = (String) SPUtils.get(WEATHER_FORECAST_KEY, "");
        WeatherInfoExt weather = TextUtils.isEmpty(json) ? null : GsonUtil.fromJson(json, WeatherInfoExt.class);
        // When there is no forecast, or only one saved before today's start, it is replaced
        // through getWeather, which calls back into this method once the new one is kept.
        if (weather == null || (long) SPUtils.get(WEATHER_TIME_KEY, 0L) < DateUtil.getCurrentDateZero()) {
            getWeather(null);
            return;
        }
        // Maps the summary through MainDataHelper into the watch's weather structure and sends it.
        BLEManager.setWeatherData(MainDataHelper.WeatherBeanToWeatherInfo(toWeatherBean(weather)));
    }

    /**
     * Today's weather, with the highest and lowest temperature and the commonest weather of each of
     * the next two days taken from the hourly forecast.
     */
    private static WeatherBean toWeatherBean(WeatherInfoExt weather) {
        WeatherBean bean = new WeatherBean();
        // Current values come from the hourly entry for now when there is one, else from the
        // forecast's own fields.
        WeatherInfoExt.HourInfo now = weather.getCurrentHourInfo();
        bean.type = now != null ? now.type : weather.type;
        bean.temp = now != null ? now.temperature : weather.temp;
        bean.maxTemp = weather.maxTemp;
        bean.minTemp = weather.minTemp;
        bean.humidity = weather.humidity;
        bean.futureWeatherInfo = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat(HOUR_PATTERN, Locale.US);
        // Day 1 is tomorrow and day 2 the day after, counted from the phone's current time and
        // zone.
        for (int dayOffset = 1; dayOffset <= 2; dayOffset++) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_YEAR, dayOffset);
            WeatherBean.FutureWeatherInfo future = null;
            // Counts hours per weather type for this day; a type outside 0 to 255 is neither
            // counted nor chosen.
            int[] typeCounts = new int[256];
            // A missing hourly list gives no future days.
            List<WeatherInfoExt.HourInfo> hours = weather.hour72WeatherInfo == null
                    ? new ArrayList<WeatherInfoExt.HourInfo>() : weather.hour72WeatherInfo;
            for (WeatherInfoExt.HourInfo hour : hours) {
                if (!isSameDay(parse(format, hour.hour), day)) {
                    continue;
                }
                // The first matching hour seeds both extremes. A day with no matching hour adds no
                // entry, so the list may hold fewer than two days.
                if (future == null) {
                    future = new WeatherBean.FutureWeatherInfo();
                    future.maxTemp = hour.temperature;
                    future.minTemp = hour.temperature;
                }
                future.maxTemp = Math.max(future.maxTemp, hour.temperature);
                future.minTemp = Math.min(future.minTemp, hour.temperature);
                if (hour.type >= 0 && hour.type < typeCounts.length) {
                    typeCounts[hour.type]++;
                    // The type changes only when its count goes strictly above the current type's
                    // count, so a tie keeps the earlier leader: hours of types 3, 5, 5 end on 5,
                    // while 3, 5 stays on 3.
                    if (typeCounts[hour.type] > typeCounts[future.type]) {
                        future.type = hour.type;
                    }
                }
            }
            if (future != null) {
                bean.futureWeatherInfo.add(future);
            }
        }
        return bean;
    }

    /**
     * A missing or unreadable stamp gives null, which isSameDay treats as not matching, so that
     * hour is skipped.
     */
    private static Date parse(SimpleDateFormat format, String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Compares year and day of year in the phone's zone, which also holds across a year end.
     */
    private static boolean isSameDay(Date date, Calendar day) {
        if (date == null) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                && calendar.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR);
    }
}
