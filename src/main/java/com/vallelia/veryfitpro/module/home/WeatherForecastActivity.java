/*
 * Shows a weather forecast screen: stored forecast data from the presenter fills the temperature,
 * range and weather icon, a looping banner pager changes the description title, and a card either
 * opens the installed weather app or sends the user to get it. The presenter supplies data,
 * install checks and launching; the adapter supplies banner images and titles; onResume keeps the
 * card's labels in line with the install state.
 */
package com.vallelia.veryfitpro.module.home;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.id.app.comm.lib.utils.AppUtil;
import com.id.app.comm.lib.utils.ResourceUtils;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.SolmeZaProApp;
import com.vallelia.veryfitpro.advertise.bean.WeatherInfoExt;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.customview.RegularTextView;
import com.vallelia.veryfitpro.module.home.adapter.WeatherAdapter;

public class WeatherForecastActivity extends BaseActivity<WeatherForecastPresenter> {

    @BindView(R.id.view_pager)
    ViewPager2 mViewPager;
    @BindView(R.id.tv_download)
    RegularTextView mTvDownload;
    @BindView(R.id.tv_weather_desc)
    RegularTextView mTvWeatherDesc;
    @BindView(R.id.iv_weather_type)
    ImageView mWeatherType;
    @BindView(R.id.tv_lean_more)
    RegularTextView mTvLearnMore;
    @BindView(R.id.tv_weather_temp)
    RegularTextView mTvWeatherTemp;
    @BindView(R.id.tv_weather_temp_range)
    RegularTextView mTvWeatherTempRange;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    private WeatherAdapter mAdapter;

    @Override
    public void initViews() {
        super.initViews();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_weather_forecast;
    }

    @Override
    public void initData() {
        // Null when no forecast is stored; then the header views keep their layout defaults.
        WeatherInfoExt weatherInfo = mPersenter.getWeatherInfo();
        if (weatherInfo != null){
            WeatherInfoExt.HourInfo currentHourInfo = weatherInfo.getCurrentHourInfo();
            // Prefers the current hour's temperature, falling back to the day's temp field when no
            // hour entry is found.
            if (currentHourInfo != null){
                mTvWeatherTemp.setText(currentHourInfo.temperature+ "°C");
            } else {
                mTvWeatherTemp.setText(weatherInfo.temp +"°C");
            }
            mTvWeatherTempRange.setText(weatherInfo.maxTemp + "°/" + weatherInfo.minTemp+ "°");
            // The icon is looked up by name, so a type of 2 needs a drawable named
            // ic_weather_type_2.
            mWeatherType.setImageDrawable(ResourceUtils.getDrawable(SolmeZaProApp.getApp(),"ic_weather_type_"+weatherInfo.type));
        }

        mAdapter = new WeatherAdapter(this);
        mViewPager.setAdapter(mAdapter);
        // Starts at 499, the adapter's anchor that maps to banner 0, leaving room to swipe both
        // ways through the 1000 items; false skips the scroll animation.
        mViewPager.setCurrentItem(499, false);
        // Matches the title the adapter gives banner 0.
        mTvWeatherDesc.setText(getString(R.string.weather_24_hour));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mTvWeatherDesc.setText(mAdapter.getTitleForPosition(position));
            }
        });
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume so the labels flip after the user returns from installing the
        // app.
        if (mPersenter.isWeatherAppInstalled()) {
            mTvLearnMore.setText(getString(R.string.weather_lean_open));
            mTvDownload.setText(getString(R.string.weather_app_open));
        } else {
            mTvLearnMore.setText(getString(R.string.weather_lean_more));
            mTvDownload.setText(getString(R.string.weather_app_download));
        }
    }

    @OnClick(R.id.cv_download)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cv_download:
                if (mPersenter.isWeatherAppInstalled()){
                    mPersenter.launchWeatherApp();
                } else {
                    AppUtil.jumpWeatherApp(this,"com.vallelia.weather");
                }
                // Logged whether the app was opened or the user was sent to get it.
                mPersenter.uploadWeatherEventLog();
                break;
        }
    }
}
