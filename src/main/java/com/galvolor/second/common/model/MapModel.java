/*
 * Routes every map operation to one of three engine-specific models (Baidu, AMap or Google) by
 * testing the inherited mapSource on each call: 0 picks Baidu, 1 picks AMap, and any other value
 * picks Google, except in the four-argument init overloads, which act only for 2. All three
 * delegates are built in the constructor, but only the active one is set up by an init overload,
 * so init must run before tracking, drawing or screenshots. Screenshots reach into each delegate's
 * view or map fields, take a bitmap through the engine's asynchronous snapshot callback, and hand
 * it to ImageUtil or ScreenShotHelper. Location, markers, track lines and camera adjustment are
 * forwarded the same way.
 */
package com.galvolor.second.common.model;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.TextureMapView;
import com.baidu.mapapi.map.BaiduMap;
import com.google.android.gms.maps.GoogleMap;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseMapModel;
import com.galvolor.second.common.utils.ImageUtil;
import com.galvolor.second.common.utils.ScreenShotHelper;
import com.galvolor.second.common.utils.ScreenUtils;
import com.galvolor.second.ui.sport.MyLatLng;

import java.util.List;

/**
 * mapSource: 0 = 百度地图, 1 = 高德地图, 其他 = 谷歌地图
 */
public class MapModel extends BaseMapModel {
    /**
     * Kept private, while the Google and Baidu models are public; the screenshot methods below
     * still read this model's mapView and textureMapView directly.
     */
    private GaoDeMapModel gaoDeMapModel;/*高德地图*/
    public GoogleMapModel googleMapModel;/*谷歌地图*/
    public BaiduMapModel baiduMapModel;/*百度地图*/


    /**
     * Returns the zoomLevel field inherited from the base model; it does not ask the active
     * delegate.
     */
    public float getZoomLevel() {
        return zoomLevel;
    }

    public MapModel(Activity activity) {
        super(activity);
        ScreenUtils.initScreen(activity);
        // All three engine models are created regardless of mapSource, so every delegate is
        // non-null from construction and the branches below never meet a missing model.
        gaoDeMapModel = new GaoDeMapModel(activity);
        googleMapModel = new GoogleMapModel(activity);
        baiduMapModel = new BaiduMapModel(activity);
    }

    /**
     * Builds exactly what the one-argument constructor builds; isGaoDe is not read.
     */
    public MapModel(Activity activity, boolean isGaoDe) {


        super(activity);
        ScreenUtils.initScreen(activity);
        gaoDeMapModel = new GaoDeMapModel(activity);
        googleMapModel = new GoogleMapModel(activity);
        baiduMapModel = new BaiduMapModel(activity);

    }

    @Override
    public void setIsLocation(boolean isLocation) {
        // The flag is stored on the base first, then passed only to the active engine; the two
        // inactive models keep whatever value they had.
        super.setIsLocation(isLocation);
        if (mapSource == 0)
            baiduMapModel.setIsLocation(isLocation);
        else if (mapSource == 1)
            gaoDeMapModel.setIsLocation(isLocation);
        else
            googleMapModel.setIsLocation(isLocation);
    }

    public void onLocationChanged(MyLatLng myLatLng) {
        if (mapSource == 0)
            baiduMapModel.onLocationChanged(myLatLng);
        else if (mapSource == 1)
            gaoDeMapModel.onLocationChanged(myLatLng);
        else
            googleMapModel.onLocationChanged(myLatLng);
    }

    /**
     * Baidu and AMap save from their texture views with no completion callback. On Google, passing
     * isLoadedCallback true makes the snapshot wait for the map's loaded event, while false
     * snapshots at once. In both cases time is passed through unchanged to ImageUtil.
     */
    public void saveMapViewToSdcard(final long time, boolean isLoadedCallback) {
        if (mapSource == 0)
            ImageUtil.saveBaiduMapViewToSdcard(baiduMapModel.textureMapView, null, time, null);
        else if (mapSource == 1)
            ImageUtil.saveMapViewToSdcard(gaoDeMapModel.textureMapView, null, time);
        else if (isLoadedCallback) {
            //google地图未加载完成不能保存轨迹截图
            googleMapModel.mGoogleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    googleSnapshot(time);
                }
            });
        } else {
            googleSnapshot(time);
        }
    }

    /**
     * Works like the two-argument overload but forwards callBack. Baidu also receives its plain
     * mapView alongside the texture view. On Google, callBack fires from googleSnapshot after
     * ImageUtil.save returns.
     */
    public void saveMapViewToSdcard(final long time, boolean isLoadedCallback, final ImageUtil.IMapScreenShotCompletCallBack callBack) {
        if (mapSource == 0)
            ImageUtil.saveBaiduMapViewToSdcard(baiduMapModel.textureMapView, baiduMapModel.mapView, time, callBack);
        else if (mapSource == 1)
            ImageUtil.saveMapViewToSdcard(gaoDeMapModel.textureMapView, null, time, callBack);
        else if (isLoadedCallback) {
            //google地图未加载完成不能保存轨迹截图
            googleMapModel.mGoogleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    googleSnapshot(time, callBack);
                }
            });
        } else {
            googleSnapshot(time, callBack);
        }
    }

    /**
     * Variant that saves from the plain mapView of Baidu or AMap instead of the texture view; no
     * completion callback is passed.
     */
    public void saveMapViewToSdcard2(final long time, boolean isLoadedCallback) {
        if (mapSource == 0)
            ImageUtil.saveBaiduMapViewToSdcard(null, baiduMapModel.mapView, time, null);
        else if (mapSource == 1)
            ImageUtil.saveMapViewToSdcard(null, gaoDeMapModel.mapView, time);
        else if (isLoadedCallback) {
            //google地图未加载完成不能保存轨迹截图
            googleMapModel.mGoogleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    googleSnapshot(time);
                }
            });
        } else {
            googleSnapshot(time);
        }
    }

    /**
     * Chooses the engine's screenshot routine. Each routine captures asynchronously and merges the
     * map bitmap with viewContainer and the extra views via ScreenShotHelper.
     */
    public void mapScreenShot(final ViewGroup viewContainer, final View... views) {
        if (mapSource == 0) {
            mapScreenShotBaidu(viewContainer, views);
        } else if (mapSource == 1) {
            mapScreenShotGaoDe(viewContainer, views);
        } else {
            mapScreenShotGoogle(viewContainer, views);
        }
    }

    /**
     * * 百度地图截屏
     */
    public void mapScreenShotBaidu(final ViewGroup viewContainer, final View... views) {
        // Prefers the plain mapView when it exists, otherwise the texture view. The same view that
        // was snapshotted is passed to saveScreenShot.
        if (baiduMapModel.mapView != null) {
            baiduMapModel.mapView.getMap().snapshot(new BaiduMap.SnapshotReadyCallback() {
                @Override
                public void onSnapshotReady(Bitmap bitmap) {
                    ScreenShotHelper.saveScreenShot(bitmap, viewContainer, baiduMapModel.mapView, true, views);
                }
            });
        } else {
            baiduMapModel.textureMapView.getMap().snapshot(new BaiduMap.SnapshotReadyCallback() {
                @Override
                public void onSnapshotReady(Bitmap bitmap) {
                    ScreenShotHelper.saveScreenShot(bitmap, viewContainer, baiduMapModel.textureMapView, true, views);
                }
            });
        }
    }

    /**
     * * 高德地图截屏
     */
    public void mapScreenShotGaoDe(final ViewGroup viewContainer, final View... views) {
        // Same choice as the Baidu path: mapView if non-null, else textureMapView.
        if (gaoDeMapModel.mapView != null) {
            gaoDeMapModel.mapView.getMap().getMapScreenShot(new AMap.OnMapScreenShotListener() {
                @Override
                public void onMapScreenShot(Bitmap bitmap) {
                    ScreenShotHelper.saveScreenShot(bitmap, viewContainer, gaoDeMapModel.mapView, true, views);
                }

                // Only the single-argument callback saves; a bitmap delivered through this
                // overload, with its int argument, is dropped.
                @Override
                public void onMapScreenShot(Bitmap bitmap, int i) {

                }


            });
        } else {
            gaoDeMapModel.textureMapView.getMap().getMapScreenShot(new AMap.OnMapScreenShotListener() {
                @Override
                public void onMapScreenShot(Bitmap bitmap) {
                    ScreenShotHelper.saveScreenShot(bitmap, viewContainer, gaoDeMapModel.textureMapView, true, views);
                }

                @Override
                public void onMapScreenShot(Bitmap bitmap, int i) {

                }


            });
        }
    }

    /**
     * * 谷歌地图截屏
     */
    public void mapScreenShotGoogle(final ViewGroup viewContainer, final View... views) {
        // The Google map has no field view here, so the view handed to saveScreenShot is looked up
        // by R.id.googleParent inside viewContainer; findViewById yields null if that id is not
        // among its descendants.
        googleMapModel.mGoogleMap.snapshot(new GoogleMap.SnapshotReadyCallback() {
            @Override
            public void onSnapshotReady(Bitmap bitmap) {
                View view = viewContainer.findViewById(R.id.googleParent);
                ScreenShotHelper.saveScreenShot(bitmap, viewContainer, view, true, views);
            }
        });
    }


    @Override
    public void setIsHideMapView(boolean isHideMapView) {
        // Unlike setIsLocation, this writes the field directly rather than through super, then
        // forwards to the active engine.
        this.isHideMapView = isHideMapView;
        if (mapSource == 0)
            baiduMapModel.setIsHideMapView(isHideMapView);
        else if (mapSource == 1)
            gaoDeMapModel.setIsHideMapView(isHideMapView);
        else
            googleMapModel.setIsHideMapView(isHideMapView);
    }

    private void googleSnapshot(final long time) {
        googleMapModel.mGoogleMap.snapshot(new GoogleMap.SnapshotReadyCallback() {
            @Override
            public void onSnapshotReady(Bitmap bitmap) {
                ImageUtil.save(bitmap, null, true, time);
            }
        });
    }

    /**
     * Saves the bitmap first and only then notifies completCallBack, so a listener sees the save
     * already done; a null callback is allowed.
     */
    private void googleSnapshot(final long time, final ImageUtil.IMapScreenShotCompletCallBack completCallBack) {
        googleMapModel.mGoogleMap.snapshot(new GoogleMap.SnapshotReadyCallback() {
            @Override
            public void onSnapshotReady(Bitmap bitmap) {
                ImageUtil.save(bitmap, null, true, time);
                if (completCallBack != null) {
                    completCallBack.shotComplet();
                }
            }
        });
    }

    @Override
    public void setIsMarker(boolean isMarker) {
        this.isMarker = isMarker;
        // Setting the marker flag also turns camera animation off on this object, whatever value
        // isMarker has.
        isAnimateCamera = false;
        if (mapSource == 0)
            baiduMapModel.setIsMarker(isMarker);
        else if (mapSource == 1)
            gaoDeMapModel.setIsMarker(isMarker);
        else
            googleMapModel.setIsMarker(isMarker);
    }

    @Override
    public void setCurrentLatLng(MyLatLng myLatLng) {
        // The AMap branch ignores myLatLng and recentres through setCurrentCenterLocation; Baidu
        // and Google receive the point.
        if (mapSource == 0)
            baiduMapModel.setCurrentLatLng(myLatLng);
        else if (mapSource == 1)
            gaoDeMapModel.setCurrentCenterLocation();
        else
            googleMapModel.setCurrentLatLng(myLatLng);
    }

    @Override
    public void setMapType(boolean isNormalMap) {
        if (mapSource == 0)
            baiduMapModel.setMapType(isNormalMap);
        else if (mapSource == 1)
            gaoDeMapModel.setMapType(isNormalMap);
        else
            googleMapModel.setMapType(isNormalMap);
    }


    @Override
    public List<MyLatLng> getLatLngList() {
        // Nested conditional with the same 0, 1, else order as the if-chains, e.g. mapSource 5
        // returns Google's list.
        return mapSource == 0 ? baiduMapModel.getLatLngList() : mapSource == 1 ? gaoDeMapModel.getLatLngList() : googleMapModel.getLatLngList();
    }

    @Override
    public void setiLocationChanged(ILocationChanged iLocationChanged) {
        // The listener is registered only on the active engine, so changing mapSource afterwards
        // leaves the new engine without it.
        if (mapSource == 0)
            baiduMapModel.setiLocationChanged(iLocationChanged);
        else if (mapSource == 1)
            gaoDeMapModel.setiLocationChanged(iLocationChanged);
        else {
            googleMapModel.setiLocationChanged(iLocationChanged);
        }
    }


    /**
     * First shows exactly one of the three map containers, then sets up only that engine. For
     * example, mapSource 1 makes the AMap view VISIBLE, hides the Google frame and the Baidu view,
     * and calls gaoDeMapModel.setUpMap(mapView). All three views must be non-null.
     */
    public void init(MapView mapView, View fl_googlemap, com.baidu.mapapi.map.MapView baiduMapView) {
        if (mapSource == 0) {
            mapView.setVisibility(View.GONE);
            fl_googlemap.setVisibility(View.GONE);
            baiduMapView.setVisibility(View.VISIBLE);
        } else if (mapSource == 1) {
            mapView.setVisibility(View.VISIBLE);
            fl_googlemap.setVisibility(View.GONE);
            baiduMapView.setVisibility(View.GONE);
        } else {
            mapView.setVisibility(View.GONE);
            fl_googlemap.setVisibility(View.VISIBLE);
            baiduMapView.setVisibility(View.GONE);
        }
        if (mapSource == 0)
            baiduMapModel.setUpMap(baiduMapView);
        else if (mapSource == 1)
            gaoDeMapModel.setUpMap(mapView);
        else
            googleMapModel.initGoogleMap();
    }

    /**
     * AMap-only setup that ignores mapSource and changes no visibility.
     */
    public void init(MapView textureMapView) {
        gaoDeMapModel.setUpMap(textureMapView);
    }

    /**
     * The two AMap views are optional and null-checked, and the AMap branch prefers mapView over
     * textureMapView; fl_googlemap and the Baidu view are used unchecked. Unlike the other routing
     * methods, Google is chosen only for mapSource 2, and any value other than 0, 1 or 2 changes
     * nothing.
     */
    public void init(MapView mapView, TextureMapView textureMapView, View fl_googlemap, com.baidu.mapapi.map.MapView textureMapViewBaidu) {
        if (mapSource == 0) {
            if (mapView != null)
                mapView.setVisibility(View.GONE);
            if (textureMapView != null)
                textureMapView.setVisibility(View.GONE);
            fl_googlemap.setVisibility(View.GONE);
            textureMapViewBaidu.setVisibility(View.VISIBLE);
            baiduMapModel.setUpMap(textureMapViewBaidu);
        } else if (mapSource == 1) {
            if (mapView != null)
                mapView.setVisibility(View.VISIBLE);
            else
                textureMapView.setVisibility(View.VISIBLE);
            fl_googlemap.setVisibility(View.GONE);
            textureMapViewBaidu.setVisibility(View.GONE);
            if (mapView != null)
                gaoDeMapModel.setUpMap(mapView);
            else
                gaoDeMapModel.setUpMap(textureMapView);
        } else if (mapSource == 2) {
            if (mapView != null)
                mapView.setVisibility(View.GONE);
            else
                textureMapView.setVisibility(View.GONE);
            fl_googlemap.setVisibility(View.VISIBLE);
            textureMapView.setVisibility(View.GONE);
            googleMapModel.initGoogleMap();
        }
    }

    /**
     * Same logic as the overload above, but for a Baidu TextureMapView; Java chooses between the
     * two overloads by the static type of the last argument.
     */
    public void init(MapView mapView, TextureMapView textureMapView, View fl_googlemap, com.baidu.mapapi.map.TextureMapView textureMapViewBaidu) {

        if (mapSource == 0) {
            if (mapView != null)
                mapView.setVisibility(View.GONE);
            if (textureMapView != null)
                textureMapView.setVisibility(View.GONE);
            fl_googlemap.setVisibility(View.GONE);
            textureMapViewBaidu.setVisibility(View.VISIBLE);
            baiduMapModel.setUpMap(textureMapViewBaidu);
        } else if (mapSource == 1) {
            if (mapView != null)
                mapView.setVisibility(View.VISIBLE);
            else
                textureMapView.setVisibility(View.VISIBLE);
            fl_googlemap.setVisibility(View.GONE);
            textureMapViewBaidu.setVisibility(View.GONE);
            if (mapView != null)
                gaoDeMapModel.setUpMap(mapView);
            else
                gaoDeMapModel.setUpMap(textureMapView);
        } else if (mapSource == 2) {
            if (mapView != null)
                mapView.setVisibility(View.GONE);
            else
                textureMapView.setVisibility(View.GONE);
            fl_googlemap.setVisibility(View.VISIBLE);
            textureMapView.setVisibility(View.GONE);
            googleMapModel.initGoogleMap();
        }


    }

    /**
     * Intentionally empty on the facade; location is handled by the delegates, and endRun stops it
     * there.
     */
    @Override
    public void startLocation() {
    }

    @Override
    public void stopLocation() {
    }

    /**
     * Stops the active engine's location updates, then adds the end marker, in that order for
     * every engine.
     */
    public void endRun() {
        if (mapSource == 0) {
            baiduMapModel.stopLocation();
            baiduMapModel.addEndMarker();
        } else if (mapSource == 1) {
            gaoDeMapModel.stopLocation();
            gaoDeMapModel.addEndMarker();
        } else {
            googleMapModel.stopLocation();
            googleMapModel.addEndMarker();
        }

    }

    /**
     * Forwards deactivate only to the active engine; the other two models are not touched.
     */
    public void deactivate() {
        if (mapSource == 0)
            baiduMapModel.deactivate();
        else if (mapSource == 1)
            gaoDeMapModel.deactivate();
        else
            googleMapModel.deactivate();

    }


    @Override
    public void addLineToMapView() {
        if (mapSource == 0)
            baiduMapModel.addLineToMapView();
        else if (mapSource == 1)
            gaoDeMapModel.addLineToMapView();
        else
            googleMapModel.addLineToMapView();
    }

    @Override
    public void setLatLngList(List<MyLatLng> latLngList) {
        // AMap takes a different signature with the activity and a true flag; Baidu and Google
        // take only the list.
        if (mapSource == 0)
            baiduMapModel.setLatLngList(latLngList);
        else if (mapSource == 1)
            gaoDeMapModel.setLatLngList(activity, true, latLngList);
        else
            googleMapModel.setLatLngList(latLngList);    //设置需要加线的点集合
    }

    /**
     * Same routing as addLineToMapView() but passes dateTime to the active engine unchanged.
     */
    public void addLineToMapView(long dateTime) {
        if (mapSource == 0)
            baiduMapModel.addLineToMapView(dateTime);
        else if (mapSource == 1)
            gaoDeMapModel.addLineToMapView(dateTime);
        else
            googleMapModel.addLineToMapView(dateTime);
    }

    public void ajustMap() {
        if (mapSource == 0)
            baiduMapModel.ajustMap();
        else if (mapSource == 1)
            gaoDeMapModel.ajustMap();
        else
            googleMapModel.ajustMap();
    }

    /**
     * Google calls the plain ajustMap because no end-run variant is invoked for it; each branch
     * then adds the end marker after the camera adjustment.
     */
    public void ajustMapEndRun() {
        if (mapSource == 0) {
            baiduMapModel.ajustMapEndRun();
            baiduMapModel.addEndMarker();
        } else if (mapSource == 1) {
            gaoDeMapModel.ajustMapEndRun();
            gaoDeMapModel.addEndMarker();
        } else {
            googleMapModel.ajustMap();
            googleMapModel.addEndMarker();
        }
    }

    /**
     * resources is used only by the AMap branch; Baidu and Google ignore it, and Google again
     * falls back to ajustMap before the end marker.
     */
    public void ajustMapShow(Resources resources) {
        if (mapSource == 0) {
            baiduMapModel.ajustMapShow();
            baiduMapModel.addEndMarker();
        } else if (mapSource == 1) {
            gaoDeMapModel.ajustMapShow(resources);
            gaoDeMapModel.addEndMarker();
        } else {
            googleMapModel.ajustMap();
            googleMapModel.addEndMarker();
        }
    }
}
