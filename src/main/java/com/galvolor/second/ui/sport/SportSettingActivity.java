/*
 * Edits three sport settings: the warning-tone switch, the reminder frequency and the map source,
 * held in a SportSetBean as 1-based codes. When a map index is already saved in local preferences,
 * the screen fills from those values; otherwise it asks the server. Each user change records the
 * prior value in oldSportSetBean, updates sportSetBean and, when logged in, sends the whole bean.
 * One shared callback handles both the query and the save replies, telling them apart by isQuery.
 * A failed save copies the old values back.
 */
package com.galvolor.second.ui.sport;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.service.ACException;
import com.bradalin.service.ACMsg;
import com.google.myjson.Gson;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.beans.SportSetBean;
import com.galvolor.second.common.model.GoogleMapModel;
import com.galvolor.second.common.model.web.SportModel;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.NetUtils;
import com.galvolor.second.common.utils.SPUtils;
import com.vallelia.veryfitpro.customview.CustomToggleButton;

import java.util.Arrays;
import java.util.List;

public class SportSettingActivity extends BaseActivity implements View.OnClickListener {

    Activity activity;
    private CustomToggleButton toggle;
    /**
     * Local preference key for the tone switch; the public keys store the 0-based map and
     * frequency indexes.
     */
    private String isTipKey = "isTipKey";
    public static String mapIndexKey = "mapIndexKey";
    public static String frequencyIndexKey = "frequencyIndexKey";
    private View rl_frequency_tip;
    private View rl_map_source;
    private TextView tv_distance;
    private TextView tv_map;
    private SportModel sportModel;
    private boolean isTip;
    private int mapIndex;
    private int frequencyIndex;
    private MyPayloadCallback callback;
    private String warningTone = "2";//提示音开关 1开启 2关闭
    private String warningFrequency = "1";//提醒频率
    private List<String> mapList;
    private List<String> frequencyList;
    private String mapLocaltion = "1";//地图类型
    /**
     * Stays true until the first user change. It decides whether a callback reply is treated as a
     * query or as a save, and whether setWidgetData writes to preferences.
     */
    private boolean isQuery=true;
    private SportSetBean sportSetBean;
    private SportSetBean oldSportSetBean;
    private Handler handler;


    @Override
    public void initViews() {
        activity = this;
        sportModel = new SportModel();
        sportModel.setmActivity(activity);
        callback = new MyPayloadCallback();
        handler = new Handler();
        // oldSportSetBean holds the last confirmed settings, so a failed save can be reverted.
        sportSetBean = new SportSetBean(1, 1, 1);
        oldSportSetBean=new SportSetBean(1, 1, 1);
        setContentView(R.layout.activity_sport_setting);
        initHeader();
        toggle = (CustomToggleButton) findViewById(R.id.toggle);
        toggle.setSwitchState(true);
        rl_frequency_tip = findViewById(R.id.rl_frequency_tip);
        rl_map_source = findViewById(R.id.rl_map_source);
        tv_distance = (TextView) findViewById(R.id.tv_distance);
        tv_map = (TextView) findViewById(R.id.tv_map);
    }

    private void initHeader() {
        CommonTitleBarUtil.addTitleAll(activity, 0, getResources().getString(R.string.sport_setting), 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        }, null);
        CommonTitleBarUtil.getTitleLayoutRight(activity).setVisibility(View.INVISIBLE);
        CommonTitleBarUtil.setTitleLayoutAllBackground(activity, getResources().getDrawable(R.drawable.scan_device_bg));
    }

    @Override
    public void initData() {
        mapList = Arrays.asList(getResources().getStringArray(R.array.map_sources));
        frequencyList = Arrays.asList(getResources().getStringArray(R.array.tip_hz));
        // -1 means no map index was ever saved, which sends initData down the server-query branch.
        mapIndex = (int) SPUtils.get(activity, mapIndexKey, -1);
        if (mapIndex != -1) {
            frequencyIndex = (int) SPUtils.get(activity, frequencyIndexKey, 0);
            if (mapIndex == -1) {
                if (MyApplication.isInChina()) {
                    mapIndex = 0;
                } else {
                    mapIndex = 1;
                }
            }
            tv_map.setText(mapList.get(mapIndex));
            tv_distance.setText(frequencyList.get(frequencyIndex));
            toggle.setSwitchState((boolean) SPUtils.get(activity, isTipKey, false));
            // Local indexes are 0-based and the bean holds 1-based codes, so index 1 becomes code
            // 2; the tone flag becomes 1 for on and 2 for off.
            sportSetBean.mapLocaltion = mapIndex + 1;
            sportSetBean.warningFrequency = frequencyIndex + 1;
            sportSetBean.warningTone = (boolean) SPUtils.get(activity, isTipKey, false) ? 1 : 2;
            copySetting(sportSetBean, oldSportSetBean);
        } else {
            sportModel.querySetSportContrail(callback);
        }

    }

    private void querySetSportContrail(ACMsg acMsg) {
        // Result codes 3002 and 3003 leave the default bean and the widgets as they are. Any other
        // code replaces sportSetBean with the parsed "data" object and redraws.
        int resultCode = acMsg.getACObject("result").getInt("resultCode");
        switch (resultCode) {
            case 3002:
                break;
            case 3003:
                break;
            default:
                Gson gson = new Gson();
                sportSetBean = gson.fromJson(acMsg.getACObject("result").getACObject("data").toString(), SportSetBean.class);
                setWidgetData();
                break;
        }
    }

    /**
     * The save reply's content is not read. The widgets are redrawn from the local bean, and
     * because isQuery is then false, the values are also written to preferences.
     */
    private void createSetSportContrail(ACMsg acMsg) {
            setWidgetData();
    }

    /**
     * Turns the 1-based server values into list indexes, so warningFrequency 3 becomes index 2.
     * Out-of-range values fall back to 0. The indexes and tone are saved locally only after a user change.
     */
    private void setWidgetData() {
        toggle.setSwitchState(sportSetBean.warningTone == 1);
        frequencyIndex = sportSetBean.warningFrequency - 1;
        if (frequencyIndex < 0 || frequencyIndex >= frequencyList.size()) {
            frequencyIndex = 0;
        }
        tv_distance.setText(frequencyList.get(frequencyIndex));
        mapIndex = sportSetBean.mapLocaltion - 1;
        if (mapIndex < 0 || mapIndex >= mapList.size()) {
            mapIndex = 0;
        }
        DebugLog.d("mapIndex:" + mapIndex);
        if(!isQuery){
            SPUtils.put(this, mapIndexKey, mapIndex);
            SPUtils.put(this, frequencyIndexKey, frequencyIndex);
            SPUtils.put(this, isTipKey, sportSetBean.warningTone == 1);
        }
        tv_map.setText(mapList.get(mapIndex));
        // After a redraw, the old copy equals the current bean, so the next failed save reverts
        // only the one change made since.
        copySetting(sportSetBean, oldSportSetBean);
    }

    /**
     * Copies field by field, so the two beans stay separate objects and later edits to one do not
     * reach the other.
     */
    private static void copySetting(SportSetBean from, SportSetBean to) {
        to.warningTone = from.warningTone;
        to.warningFrequency = from.warningFrequency;
        to.mapLocaltion = from.mapLocaltion;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_frequency_tip:
                frequencySet();
                break;
            case R.id.rl_map_source:
                // The map source dialog opens only when the Google Play services check passes.
                if(GoogleMapModel.checkPlayServices(this)){
                    mapSourceSet();
                }
                break;
        }
    }

    private void mapSourceSet() {
        DialogUtil.showMapSourceDialog(this, mapIndex, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mapIndex = position;
                mapLocaltion = (position + 1) + "";
                oldSportSetBean.mapLocaltion=sportSetBean.mapLocaltion;
                sportSetBean.mapLocaltion = position + 1;
                // The map index is saved to preferences at once, before any server reply, while
                // frequency and tone are saved only through setWidgetData.
                SPUtils.put(SportSettingActivity.this, mapIndexKey, position);
                isQuery=false;
                if (MyApplication.getInstance().isLogin()) {
                    sportModel.createSetSportContrail(sportSetBean, callback);
                }
            }
        });
    }

    private void frequencySet() {
        DialogUtil.showTipDialog(this, frequencyIndex, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                isQuery=false;
                oldSportSetBean.warningFrequency=sportSetBean.warningFrequency;
                // Only the bean changes here; frequencyIndex and its label update when the
                // callback calls setWidgetData.
                sportSetBean.warningFrequency = position + 1;
                if (MyApplication.getInstance().isLogin()) {
                    sportModel.createSetSportContrail(sportSetBean, callback);
                }
            }
        });
    }

    @Override
    public void initEvent() {
        toggle.setOnSwitchListener(new CustomToggleButton.OnSwitchListener() {
            @Override
            public void onSwitched(boolean isSwitchOn) {
                // When offline, nothing is sent and the switch is set back to the bean's tone 100
                // ms later.
                if(!NetUtils.isConnected(activity)){
                    DialogUtil.showToast(activity, R.string.no_network_tips);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            toggle.setSwitchState(sportSetBean.warningTone == 1);
                        }
                    },100);
                }else{
                    toggle.isTouchEnable=true;
                    isQuery=false;
                    warningTone = isSwitchOn ? "1" : "2";
                    // The prior tone is kept so that error can restore it; for example, turning it
                    // on saves old 2 and sets bean 1.
                    oldSportSetBean.warningTone=sportSetBean.warningTone;
                    sportSetBean.warningTone = isSwitchOn ? 1 : 2;
                    if (MyApplication.getInstance().isLogin()) {
                        sportModel.createSetSportContrail(sportSetBean, callback);
                    }
                }
            }
        });
        rl_frequency_tip.setOnClickListener(this);
        rl_map_source.setOnClickListener(this);
    }

    class MyPayloadCallback extends PayloadCallback<ACMsg> {

        @Override
        public void success(ACMsg object) {
            DialogUtil.closeAlertDialog();
            // isQuery is read when the reply arrives, so a reply to the initial query that lands
            // after a user change is handled as a save.
            if(isQuery){
                querySetSportContrail(object);
            }else{
                createSetSportContrail(object);
            }
        }

        @Override
        public void error(ACException e) {
            DialogUtil.closeAlertDialog();
            DialogUtil.showToast(R.string.request_server_error);
            // Only a failed save is reverted. For example, changing the frequency from code 2 to 3
            // and failing copies 2 back, redraws index 1 and writes it to preferences.
            if(!isQuery){
                copySetting(oldSportSetBean, sportSetBean);
                setWidgetData();
            }
            // The switch is reset in every error case, so a failed tone change does not leave it
            // showing the unsent state.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    toggle.setSwitchState(sportSetBean.warningTone == 1);
                }
            },100);
        }
    }
}
