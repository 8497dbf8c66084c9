/*
 * Base for sport screens that show a map: it takes a map model and view from MapFactory, forwards
 * each activity lifecycle step to the model, and keeps LocationService running from onCreate until
 * onDestroy.
 */
package com.vallelia.veryfitpro.module.muilsport;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.id.app.comm.lib.log.LogUtil;
import com.vallelia.veryfitpro.base.BaseMap;
import com.vallelia.veryfitpro.base.BaseMessage;
import com.vallelia.veryfitpro.common.location.LocationService;
import com.vallelia.veryfitpro.common.map.MapFactory;
import com.vallelia.veryfitpro.customview.SlideUnLockView;
import com.vallelia.veryfitpro.customview.UnlockView;

/**
 * 针对运动界面，包含地图的界面需继承此类
 */

public abstract class SportRunMapBaseActivity<P extends BaseSportPresenter> extends SportRunBaseActivity<P>
        implements ISportRunView, UnlockView.UnLockListener, SlideUnLockView.SlideUnLockListener {

    protected int mapSource = 0;
    protected BaseMap mapModel;
    protected View mapView;

    @Override
    public void handleMessage(BaseMessage message) {
    }

    @Override
    public void initViews() {
        super.initViews();
        LogUtil.d("initViews...");
        // This is the only place mapView is assigned, so initViews must run before onCreate calls
        // initMapView.
        mapView = MapFactory.getMapView(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The model is created and given the activity before super.onCreate, so anything run
        // during the superclass setup can already use it.
        mapModel = MapFactory.getMap();
        // 地图需要持有当前activity
        mapModel.setActivity(this);
        super.onCreate(savedInstanceState);
        // This comes after super.onCreate so that mapView is filled in first.
        mapModel.initMapView(mapView);
        mapModel.onCreate(savedInstanceState);

        //开启定位服务
        Intent serviceIntent = new Intent(this, LocationService.class);
        // This is paired with stopService in onDestroy, so the service lives as long as this
        // screen.
        startService(serviceIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapModel.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapModel.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapModel.onDestroy();

        //停止定位服务
        Intent serviceIntent = new Intent(this, LocationService.class);
        stopService(serviceIntent);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This saves the map's own state into the same bundle that onCreate later hands back to
        // it.
        mapModel.onSaveInstanceState(outState);
    }
}
