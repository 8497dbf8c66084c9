package com.vallelia.veryfitpro.base;

import android.os.Bundle;
import android.view.View;

import com.vallelia.veryfitpro.common.map.MapFactory;

/**
 * A screen with a workout map. mapModel, the map of the chosen map source, exists from before
 * initViews; mapView is the layout's map view, inflated from its stub in initViews. The map
 * follows the screen's lifecycle.
 */
public abstract class BaseMapActivity<P extends BasePresenter> extends BaseActivity<P> {

    protected BaseMap mapModel;
    protected View mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mapModel = MapFactory.getMap();
        mapModel.setActivity(this);
        super.onCreate(savedInstanceState);
        mapModel.onCreate(savedInstanceState);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initViews() {
        super.initViews();
        mapView = MapFactory.getMapView(this);
        mapModel.initMapView(mapView);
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
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapModel.onSaveInstanceState(outState);
    }
}
