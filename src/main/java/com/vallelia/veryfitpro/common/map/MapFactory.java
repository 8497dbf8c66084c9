/*
 * Picks the map implementation and its view from the provider code returned by
 * MapHelper.getMapSource. getMap turns code 0 into Baidu, 1 into Gaode and anything else into
 * Google. getMapView inflates the matching ViewStub from the activity layout and applies provider
 * UI tweaks, so both calls should see the same code to pair a wrapper with its view.
 */
package com.vallelia.veryfitpro.common.map;

import android.app.Activity;
import android.view.View;
import android.view.ViewStub;
import android.widget.ZoomControls;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.vallelia.map.maps.TextureMapView;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseMap;

public class MapFactory {

    /**
     * 获取地图对象
     */
    public static BaseMap getMap() {
        // Since getMapSource currently returns 2, this resolves to GoogleMap; only 0 and 1 select
        // the other providers.
        int mapSource = MapHelper.getMapSource();
        LogUtil.dAndSave("mapSource = " + mapSource + "(0百度，1高德，2google)", LogPath.GOOGLE_MAP_PATH);
        if (mapSource == 0) {
            return new BaiduMap();
        } else if (mapSource == 1) {
            return new GaoDeMap();
        } else {
            return new GoogleMap();
        }
    }

    /**
     * 获取地图view对象
     */
    public static View getMapView(Activity activity) {
        // Stays null only if the inflated layout lacks the expected map view id.
        View mapView = null;

        int mapSource = MapHelper.getMapSource();
        if (mapSource == 0) {
            // Inflating a ViewStub replaces the stub in the hierarchy, so this lookup works once
            // per activity; a second call finds no stub and inflate fails. The activity's layout
            // must contain the stub for whichever provider is selected.
            View viewbd = activity.findViewById(R.id.vs_baidu);
            ViewStub viewStubBaidu = (ViewStub) viewbd;
            viewStubBaidu.inflate();
            mapView = activity.findViewById(R.id.mapViewBaidu);

            initBaiduMapSetting((com.baidu.mapapi.map.TextureMapView) mapView);
        } else if (mapSource == 1) {
            View viewgd = activity.findViewById(R.id.vs_gaode);
            ViewStub viewStubGaode = (ViewStub) viewgd;
            viewStubGaode.inflate();
            mapView = activity.findViewById(R.id.mapViewGaode);

            initGaoDeMapSettings((TextureMapView) mapView);
        } else if (mapSource == 2) {
            View viewgm = activity.findViewById(R.id.vs_google);
            ViewStub viewStub = (ViewStub) viewgm;
            viewStub.inflate();
            // For Google only the container frame is returned and no UI settings are applied here.
            mapView = activity.findViewById(R.id.fl_googlemap);
        } else {
            // 未知地图来源：加载高德地图布局，不做额外设置
            View viewgd = activity.findViewById(R.id.vs_gaode);
            ViewStub viewStubGaode = (ViewStub) viewgd;
            viewStubGaode.inflate();
            mapView = activity.findViewById(R.id.mapViewGaode);
        }

        return mapView;

    }

    private static void initBaiduMapSetting(com.baidu.mapapi.map.TextureMapView baiduMapView) {
        // Zoom buttons are disabled twice: through the SDK flag and by hiding any ZoomControls
        // child, which is set INVISIBLE so its layout space is kept.
        baiduMapView.showZoomControls(false);
        com.baidu.mapapi.map.UiSettings uiSetting = baiduMapView.getMap().getUiSettings();
        uiSetting.setRotateGesturesEnabled(false);
        int count = baiduMapView.getChildCount();
        for (int i = 0; i < count; i++) {
            View view1 = baiduMapView.getChildAt(i);
            if (view1 instanceof ZoomControls) {
                view1.setVisibility(View.INVISIBLE);
            }
        }
    }


    private static void initGaoDeMapSettings(TextureMapView gaodeMapView) {
        // Gaode is configured only through its UiSettings, with no child-view scan.
        gaodeMapView.getAMap().getUiSettings().setZoomControlsEnabled(false);
        //设置不可旋转
        gaodeMapView.getAMap().getUiSettings().setRotateGesturesEnabled(false);
    }

}
