/*
 * Backs the weather forecast screen with data and actions: it reads the cached forecast JSON from
 * shared preferences, checks whether the weather app package is installed, launches it, and
 * reports a click event to the server.
 */
package com.vallelia.veryfitpro.module.home;

import android.content.Intent;

import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AppUtil;
import com.id.app.comm.lib.utils.GsonUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.SolmeZaProApp;
import com.vallelia.veryfitpro.advertise.bean.WeatherInfoExt;
import com.vallelia.veryfitpro.base.BasePresenter;
import com.vallelia.veryfitpro.common.http.HttpClient;

public class WeatherForecastPresenter extends BasePresenter<IWeatherForecastView> {

    public static final String weatherPackage = "com.vallelia.weather";
    public boolean isWeatherAppInstalled() {
        return AppUtil.isInstallAppByPackageName(SolmeZaProApp.getApp(),weatherPackage);
    }

    public WeatherInfoExt getWeatherInfo() {
        // The activity treats a null result from parsing as no forecast stored.
        String weatherForecast = (String) SPUtils.get("weatherForecast", "");
        return GsonUtil.fromJson(weatherForecast, WeatherInfoExt.class);
    }

    public void launchWeatherApp() {
        Intent launchIntentForPackage = SolmeZaProApp.getApp().getPackageManager().getLaunchIntentForPackage(weatherPackage);
        // getLaunchIntentForPackage returns null when the package has no launchable activity, in
        // which case nothing happens.
        if (launchIntentForPackage != null){
            // Required because the start goes through the application context rather than an
            // activity.
            launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            SolmeZaProApp.getApp().startActivity(launchIntentForPackage);
        }
    }

    public void uploadWeatherEventLog() {
        // The outcome is only written to the log file; nothing is shown to the user.
        HttpClient.getInstance().uploadWeatherLogEvent(new IHttpCallback<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtil.dAndSave("uploadWeatherEventLog 上传成功",LogPath.LOG_PATH);
            }

            @Override
            public void onFaild(HttpException e) {
                LogUtil.dAndSave("uploadWeatherEventLog" + e ,LogPath.LOG_PATH);
            }
        });
    }
}
