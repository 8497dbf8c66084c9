/*
 * Connects a WeatherForecastActivity to its layout: each annotated field is assigned its view, and
 * clicks on the download card are routed to the activity's onClick. unbind reverses this,
 * detaching the click listener and nulling the fields so the activity's views are no longer
 * referenced after teardown.
 */
package com.vallelia.veryfitpro.module.home;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.RegularTextView;

public class WeatherForecastActivity_ViewBinding implements Unbinder {
    private WeatherForecastActivity target;

    /**
     * Kept only so unbind can remove the click listener set on it.
     */
    private View cvDownloadView;

    /**
     * Uses the window's decor view as the root for every lookup.
     */
    public WeatherForecastActivity_ViewBinding(WeatherForecastActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WeatherForecastActivity_ViewBinding(WeatherForecastActivity target, View source) {
        this.target = target;

        // Each required lookup throws when the id is missing or the view is not of the stated
        // class.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager2.class);
        target.mTvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'mTvDownload'", RegularTextView.class);
        target.mTvWeatherDesc = Utils.findRequiredViewAsType(source, R.id.tv_weather_desc, "field 'mTvWeatherDesc'", RegularTextView.class);
        target.mWeatherType = Utils.findRequiredViewAsType(source, R.id.iv_weather_type, "field 'mWeatherType'", ImageView.class);
        target.mTvLearnMore = Utils.findRequiredViewAsType(source, R.id.tv_lean_more, "field 'mTvLearnMore'", RegularTextView.class);
        target.mTvWeatherTemp = Utils.findRequiredViewAsType(source, R.id.tv_weather_temp, "field 'mTvWeatherTemp'", RegularTextView.class);
        target.mTvWeatherTempRange = Utils.findRequiredViewAsType(source, R.id.tv_weather_temp_range, "field 'mTvWeatherTempRange'", RegularTextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.cv_download, "method 'onClick'");
        cvDownloadView = view;
        // The debouncing listener drops clicks that arrive too soon after a previous one, so rapid
        // taps do not open the app or the store twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

    }

    @Override
    public void unbind() {
        WeatherForecastActivity target = this.target;
        // Calling unbind twice fails here, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTvDownload = null;
        target.mTvWeatherDesc = null;
        target.mWeatherType = null;
        target.mTvLearnMore = null;
        target.mTvWeatherTemp = null;
        target.mTvWeatherTempRange = null;
        target.mToolbar = null;

        cvDownloadView.setOnClickListener(null);
        cvDownloadView = null;
    }
}
