/*
 * Shows one recorded sport session: its headline figures (duration, distance, pace, calories,
 * heart rate), its route drawn through MapModel on the Baidu, AMap or Google map view, and a share
 * header with the user's avatar, name and run count. The caller supplies the route points, the
 * session and the count through setValue, which must happen before the first onCreateView because
 * initData reads them only during that first build. The root view is built once and then reused,
 * and onCreateView calls initViews, initData and initEvent only on that first build. The map
 * buttons toggle distance markers, satellite view, recentering and hiding of the map. shot() takes
 * a snapshot of the active map and hands it to ScreenShotHelper together with the surrounding
 * layout views.
 */
package com.galvolor.second.ui.sport;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.baidu.mapapi.map.BaiduMap;
import com.google.android.gms.maps.GoogleMap;
import com.solmeza.multi.entity.SportData;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseFragment;
import com.galvolor.second.common.model.MapModel;
import com.galvolor.second.common.model.db.LatLngDb;
import com.galvolor.second.common.utils.AppConstant;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.DateUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.id.app.comm.lib.utils.NumUtil;
import com.galvolor.second.common.utils.PageDataUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.ScreenShotHelper;
import com.galvolor.second.common.utils.ScreenUtil;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.common.utils.UnitUtil;
import com.vallelia.veryfitpro.customview.CircleImageView;
import com.galvolor.second.ui.main.timeaxis.TimeAxisDataUtil;
import com.galvolor.second.ui.main.timeaxis.model.TimeLineHeartRateItem;
import com.galvolor.second.ui.sport.model.RunPathDataUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HistoryRecordPathFragment extends BaseFragment implements View.OnClickListener {
    private MapView mapView;
    private View fl_googlemap;
    private com.baidu.mapapi.map.MapView mapViewBaidu;
    private TextView sport_type_tv;
    private TextView sport_time_tv;
    private TextView history_record_time_tv;
    private TextView history_record_distance_tv;
    private TextView history_record_distance_unit;
    private TextView history_record_pace_tv;
    private TextView history_record_pace_unit;
    private TextView history_record_carloy_tv;
    private TextView history_record_hr_tv;
    private ImageView km_hr_path_iv;
    private ImageView map_hr_path_iv;
    private ImageView positon_hr_path_iv;
    private ImageView see_hr_path_iv;
    private View mapView_layout;
    private View ll_logo, ll_info;
    private View rl_state;

    private ViewGroup scrollView;
    private View tvHideMapTips;
    private RelativeLayout share_title;
    private View mRootView;
    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
    private MapModel mapModel;
    /**
     * Set once the first view build finishes; lazyLoad checks it so it never writes to views that
     * have not been inflated yet.
     */
    private boolean isPrepared = false;

    /**
     * Starts false, which shows the normal map. It is flipped by the map-type button and applied
     * through setMapType, which also picks the matching button icon.
     */
    private boolean SATELLITE = false;
    /**
     * Starts true, matching the marker icon shown at first. Each click on the km button flips it
     * and passes it to MapModel.setIsMarker.
     */
    private boolean MARKER = true;

    /**
     * Heart-rate samples built from the session. It stays null when the session has no samples,
     * and getAvgHrValue treats that as an average of 0.
     */
    private ArrayList<TimeLineHeartRateItem> items;
    private SportData sportData;
    private LatLngDb latLngDb;
    private List<MyLatLng> myLatLngs;
    /**
     * Unit mode taken from the device or from the user setting; the value 2 switches distance,
     * unit labels and marker icons to miles.
     */
    private int unitType;
    private String unit;
    private Handler handler = new Handler();
    private TextView run_count,
            run_username;
    private CircleImageView mine_header;
    private String headerUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The first call inflates and initialises everything. Later calls return the cached root,
        // so the map view and its drawn route are not rebuilt.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_history_record_path, container, false);
            initViews();
            // The AMap view needs onCreate after initViews has found it and before initData calls
            // getMap on it.
            mapView.onCreate(savedInstanceState);
            initData();
            initEvent();
            isPrepared = true;
        } else {
            // A reused root may still be attached to its old container; detaching it lets the
            // framework add it again without the single-parent error.
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
            // The AMap view was created with the cached root and stays alive until onDestroy.
        }

        return mRootView;
    }

    /**
     * Applies the current SATELLITE flag to the map and swaps the button icon to match; it is
     * called once during setup and again after each toggle.
     */
    private void setMapType() {
        mapModel.setMapType(!SATELLITE);
        if (SATELLITE) {
            map_hr_path_iv.setImageResource(R.drawable.map_hr_path);
        } else {
            map_hr_path_iv.setImageResource(R.drawable.normal_map_hr_path);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // AMap's MapView expects its host's lifecycle calls forwarded to it; only this view gets
        // them here.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mapView is still null if no view was ever created, so this guard avoids a crash when the
        // fragment is destroyed before onCreateView ran.
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    protected void initViews() {
        mapView = (MapView) mRootView.findViewById(R.id.mapView);
        fl_googlemap = mRootView.findViewById(R.id.fl_googlemap);
        mapViewBaidu = (com.baidu.mapapi.map.MapView) mRootView.findViewById(R.id.mapViewBaidu);
        sport_type_tv = (TextView) mRootView.findViewById(R.id.sport_type_tv);
        sport_time_tv = (TextView) mRootView.findViewById(R.id.sport_time_tv);
        history_record_time_tv = (TextView) mRootView.findViewById(R.id.history_record_time_tv);
        history_record_distance_tv = (TextView) mRootView.findViewById(R.id.history_record_distance_tv);
        history_record_distance_unit = (TextView) mRootView.findViewById(R.id.history_record_distance_unit);
        history_record_pace_tv = (TextView) mRootView.findViewById(R.id.history_record_pace_tv);
        history_record_pace_unit = (TextView) mRootView.findViewById(R.id.history_record_pace_unit);
        history_record_carloy_tv = (TextView) mRootView.findViewById(R.id.history_record_carloy_tv);
        history_record_hr_tv = (TextView) mRootView.findViewById(R.id.history_record_hr_tv);
        km_hr_path_iv = (ImageView) mRootView.findViewById(R.id.km_hr_path_iv);
        map_hr_path_iv = (ImageView) mRootView.findViewById(R.id.map_hr_path_iv);
        positon_hr_path_iv = (ImageView) mRootView.findViewById(R.id.positon_hr_path_iv);
        see_hr_path_iv = (ImageView) mRootView.findViewById(R.id.see_hr_path_iv);
        mapView_layout = mRootView.findViewById(R.id.mapView_layout);
        ll_logo = mRootView.findViewById(R.id.ll_logo);
        ll_info = mRootView.findViewById(R.id.ll_info);
        rl_state = mRootView.findViewById(R.id.rl_state);
        scrollView = (ViewGroup) mRootView.findViewById(R.id.scrollView);
        tvHideMapTips = mRootView.findViewById(R.id.tvHideMapTips);
        share_title = (RelativeLayout) mRootView.findViewById(R.id.share_title);
        // Makes the share title bar as tall as the standard title height plus the status bar
        // height; for example, 48dp plus a 24dp status bar gives the pixel height of 72dp.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) share_title.getLayoutParams();
        layoutParams.height = (int) getResources().getDimension(R.dimen.common_tittle_height) + ScreenUtil.getStatusBarHeight(getResources());
        share_title.setLayoutParams(layoutParams);
        run_count = (TextView) mRootView.findViewById(R.id.run_count);
        run_username = (TextView) mRootView.findViewById(R.id.run_username);
        mine_header = (CircleImageView) mRootView.findViewById(R.id.mine_header);
    }

    @Override
    protected void initData() {
        // Prefers the unit mode reported by the device protocol; when that reports none, it falls
        // back to the user's stored unit type.
        unitType = SportFragment.protocolUtils.getUnits() == null ? SportFragment.share.getUserUnitType() : SportFragment.protocolUtils.getUnits().getMode();
        unit = UnitUtil.getUnitByType(getActivity(), unitType);
        if (getActivity() != null) {
            latLngDb = new LatLngDb(getActivity());
        }
        if (sportData != null) {
            DebugLog.d("轨迹记录详情---轨迹---sportData.toString()=" + sportData.toString());
            sport_type_tv.setText(RunPathDataUtil.getHistoryNameByType(sportData.getType(), getResources()));
            history_record_time_tv.setText(DateUtil.computeTimeHMS(sportData.durations));
            // Distance is stored in metres. Dividing by 1000 and formatting to two places turns
            // 5230 into 5.23, and for mode 2 that kilometre figure is converted to miles first.
            history_record_distance_tv.setText(String.format("%.2f", (sportData.getDistance()) / 1000.0f));
            if (unitType == 2) {
                history_record_distance_tv.setText(String.format("%.2f", UnitUtil.getKm2mile(NumUtil.parseFloat((sportData.getDistance()) / 1000.0f + ""))));
            } else {
                history_record_distance_tv.setText(String.format("%.2f", (sportData.getDistance()) / 1000.0f));
            }
            history_record_pace_tv.setText(UnitUtil.getPaceStr(sportData));
            history_record_carloy_tv.setText(PageDataUtil.getCarloyStr(sportData));
            // Heart-rate items are built only when samples exist, so otherwise items stays null.
            if (sportData.getHr() != null && sportData.getHr().size() > 0) {
                items = TimeAxisDataUtil.getNewTimeLineHeartRateItems(sportData.getHr(), sportData.isHaveSerial());
            }
            // Shows the stored average when it is non-zero, otherwise the mean of the samples,
            // otherwise --. For example, a stored 0 with samples 120, 130 and 141 gives 391 / 3 =
            // 130 after integer division.
            history_record_hr_tv.setText((sportData.getAvg_hr_value() == 0 ? getAvgHrValue(items) == 0 ? "--" : getAvgHrValue(items) : sportData.getAvg_hr_value()) + "");
            if (unitType == 2) {
                String time = history_record_pace_unit.getText().toString();
                String distance = history_record_distance_unit.getText().toString();
                String kilometer = getString(R.string.run_unit_kilometer);

                // The layout's unit labels contain the kilometre string. Replacing just that part
                // with the mode-2 unit keeps the rest of each label, and the marker button gets
                // the mile icon.
                history_record_pace_unit.setText(history_record_pace_unit.getText().toString().replace(kilometer, unit));
                history_record_distance_unit.setText(history_record_distance_unit.getText().toString().replace(kilometer, unit));
                km_hr_path_iv.setImageResource(R.drawable.mi2x);

            }
        }

        if (getActivity() != null) {
            // All three map views go to MapModel, whose mapSouce later tells shot() which of them
            // is in use.
            mapModel = new MapModel(getActivity(), MyApplication.getInstance().isChina());
            mapModel.setIsLocation(false);
            if (myLatLngs != null && myLatLngs.size() > 0) {
                mapModel.init(mapView, fl_googlemap, mapViewBaidu);
            } else {
                mapModel.init(mapView, fl_googlemap, mapViewBaidu);
            }
            if (myLatLngs != null) {
                // The points must be set before addLineToMapView draws the route, and ajustMapShow
                // runs last, once the line exists.
                mapModel.setLatLngList(myLatLngs);
            }
            if (sportData != null) {
                mapModel.addLineToMapView(sportData.getDate() + (sportData.isDeviceSend() ? 1 : 2));
            }
            mapModel.ajustMapShow(getResources());
        }

        // These settings go straight to the AMap and Baidu views, whichever source MapModel shows.
        mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
        mapView.getMap().getUiSettings().setRotateGesturesEnabled(false);
        mapViewBaidu.getMap().getUiSettings().setRotateGesturesEnabled(false);
        setMapType();
        setHeader();

        // count comes from setValue.
        setRunCount(count);
        if (MyApplication.getInstance().isLogin()) {
            run_username.setText(MyApplication.getInstance().getUserInfo().name);
        } else {
            run_username.setText("User");
        }

    }

    /**
     * For a logged-in user, the cached header_<userId>.jpg under PIC_PATH is used if it exists.
     * Otherwise, if the file at the stored header_path exists, the photo under PIC_PATH named by
     * DialogUtil.photoPath is decoded. The bundled default_header is the last fallback.
     * BitmapFactory.decodeFile returns null for a missing or unreadable file, and that null is
     * what moves each step on to the next.
     */
    private void setHeader() {
        if (MyApplication.getInstance().isLogin()) {
            headerUrl = MyApplication.getInstance().getUserInfo().headerUrl;
            File header = new File(AppConstant.PIC_PATH, "header_" + MyApplication.getInstance().getUserInfo().acUserInfo.getUserId() + ".jpg");
            Bitmap btpHeader = BitmapFactory.decodeFile(header.getAbsolutePath());
            DebugLog.d("setHeader...........");
            if (btpHeader != null) {
                mine_header.setImageBitmap(btpHeader);
                return;
            }
        }
        Bitmap bitmap = null;

        String headerPath = (String) SPUtils.get("header_path", "");
        File file = new File(headerPath);
        if (file.exists()) {
            bitmap = BitmapFactory.decodeFile(AppConstant.PIC_PATH + DialogUtil.photoPath);
        }
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.default_header);
        }
        mine_header.setImageBitmap(bitmap);
    }

    @Override
    protected void initEvent() {
        km_hr_path_iv.setOnClickListener(this);
        map_hr_path_iv.setOnClickListener(this);
        positon_hr_path_iv.setOnClickListener(this);
        see_hr_path_iv.setOnClickListener(this);
    }

    /**
     * Snapshots are asynchronous: each SDK calls back later with the map bitmap, and only then is
     * it passed with the layout views to ScreenShotHelper. A mapSouce of 0 uses the Baidu view, 1
     * uses the AMap view, and any other value uses the Google map held by MapModel.
     */
    public void shot() {
        if (mapModel.mapSouce() == 0) {
            mapViewBaidu.getMap().snapshot(new BaiduMap.SnapshotReadyCallback() {
                @Override
                public void onSnapshotReady(Bitmap bitmap) {
                    ScreenShotHelper.saveScreenShot(bitmap, scrollView, mapView, false, ll_logo, ll_info, rl_state, tvHideMapTips, share_title);
                }
            });
        } else if (mapModel.mapSouce() == 1) {
            mapView.getMap().getMapScreenShot(new AMap.OnMapScreenShotListener() {
                @Override
                public void onMapScreenShot(Bitmap bitmap) {
                    ScreenShotHelper.saveScreenShot(bitmap, scrollView, mapView, false, ll_logo, ll_info, rl_state, tvHideMapTips, share_title);
                }

                @Override
                public void onMapScreenShot(Bitmap bitmap, int i) {

                }
            });
        } else {
            mapModel.googleMapModel.mGoogleMap.snapshot(new GoogleMap.SnapshotReadyCallback() {
                @Override
                public void onSnapshotReady(Bitmap bitmap) {
                    ScreenShotHelper.saveScreenShot(bitmap, scrollView, mapView, false, ll_logo, ll_info, rl_state, tvHideMapTips, share_title);
                }
            });
        }
    }

    @Override
    protected void lazyLoad() {
        // Runs only once the view has been built and the page is visible to the user.
        if (getUserVisibleHint() && isPrepared) {
            if (getActivity() != null && sportData != null) {
                // With the 24-hour setting, the full timestamp is shown in 24-hour form. Otherwise
                // TimeUtil formats it using the am/pm labels from R.array.amOrpm.
                if (TimeUtil.is24Hour(getActivity())) {
                    sport_time_tv.setText(TimeUtil.timeStamp2Date(sportData.getDate(), "yyyy-MM-dd HH:mm:ss"));
                } else {

                    String[] timecont = TimeUtil.timeStamp2Date(sportData.getDate(), "HH:mm:ss").split(":");
                    int time = Integer.parseInt(timecont[0]) * 60 + Integer.parseInt(timecont[1]);
                    String[] amORpm = getResources().getStringArray(R.array.amOrpm);

                    sport_time_tv.setText(TimeUtil.timeStamp2Date(sportData.getDate(), "yyyy-MM-dd HH:mm:ss", TimeUtil.is24Hour(getActivity()), amORpm, getActivity()));

                }
            }
        }
    }

    @Override
    protected void cancelLoad() {

    }


    /**
     * Must be called before the view is first created, because initData reads these values only
     * then.
     */
    public void setValue(List<MyLatLng> myLatLngs, SportData sportData, int count) {
        this.myLatLngs = myLatLngs;
        this.sportData = sportData;
        this.count = count;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.km_hr_path_iv:
                // The marker and map-type toggles are ignored while the map is hidden, so their
                // flags and icons do not change.
                if (!mapModel.isHideMapView) {
                    MARKER = !MARKER;
                    mapModel.setIsMarker(MARKER);
                    // Mode 2 uses the mile icons and other modes use the kilometre icons; the none
                    // variant is shown while markers are off.
                    if (MARKER) {
                        if (unitType == 2)
                            km_hr_path_iv.setImageResource(R.drawable.mi2x);
                        else
                            km_hr_path_iv.setImageResource(R.drawable.km_hr_path);
                    } else {

                        if (unitType == 2) {
                            km_hr_path_iv.setImageResource(R.drawable.mi_none2x);
                        } else
                            km_hr_path_iv.setImageResource(R.drawable.no_km_hr_path);
                    }
                    // ajustMapShow runs again after the marker change, the same call the position
                    // button makes.
                    mapModel.ajustMapShow(getResources());
                }
                break;
            case R.id.map_hr_path_iv:
                if (!mapModel.isHideMapView) {
                    SATELLITE = !SATELLITE;
                    setMapType();
                }
                break;
            case R.id.positon_hr_path_iv:
                mapModel.ajustMapShow(getResources());

                break;
            case R.id.see_hr_path_iv:
                // Flips the hidden state and passes it to MapModel. While the map is hidden, the
                // info panel drops to half opacity and the hidden-map tip appears.
                mapModel.isHideMapView = !mapModel.isHideMapView;
                mapModel.setIsHideMapView(mapModel.isHideMapView);
                see_hr_path_iv.setImageResource(mapModel.isHideMapView ? R.drawable.see_no_hr_path : R.drawable.see_yes_hr_path);
                ll_info.setAlpha(mapModel.isHideMapView ? 0.5f : 1f);
                tvHideMapTips.setVisibility(mapModel.isHideMapView ? View.VISIBLE : View.GONE);
                break;
            default:
                break;
        }
    }

    public void setRunCount(int count) {
        // Colours and doubles the size of the first place where the count's digits appear in the
        // localised text; for example, in a text like Run 12 times the span covers indices 4 to 6.
        String str = getResources().getString(R.string.run_count, count);
        SpannableString s = new SpannableString(str);
        int start = str.indexOf(count + "");
        int end = start + (count + "").length();
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bg_color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new RelativeSizeSpan(2.0f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        run_count.setText(s);
    }

    /**
     * Run total from setValue, read by initData when it calls setRunCount.
     */
    private int count;

    /**
     * Shows the title bar only when isShare is true, and hides it fully otherwise.
     */
    public void setShareTitle(boolean isShare) {
        if (isShare) {
            share_title.setVisibility(View.VISIBLE);
        } else {
            share_title.setVisibility(View.GONE);
        }
    }

    /*
	 * 计算心率平均值
	 */
    private int getAvgHrValue(ArrayList<TimeLineHeartRateItem> items) {
        // Integer mean of the sample values. Null or empty input gives 0, which initData then
        // shows as --.
        int avgHrValue = 0;
        if (items != null && items.size() > 0) {
            int hrValue = 0;
            for (TimeLineHeartRateItem item : items) {
                hrValue += item.getHrValue();
            }
            avgHrValue = hrValue / items.size();
        }
        return avgHrValue;
    }
}
