/*
 * Lets the user pick one of several screen-brightness levels and sends the matching percentage to
 * the connected device. initData registers the protocol callback and works out the starting
 * selection before it builds the adapter. Taps on the list only move the checkmark. The title-bar
 * action sends the command, and the callback's reply saves the chosen index and closes the screen.
 */
package com.galvolor.second.ui.device;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solmeza.multi.jsonprotocol.SleepPeriod;
import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativeprotocol.ProtocolEvt;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.base.BaseCallBack;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.DateUtil;
import com.vallelia.veryfitpro.module.NormalToast;
import com.galvolor.second.common.utils.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class BrightnessModelActivity extends BaseActivity {

    private ListView mList;

    private List<String> list;

    private LevelAdapter adapter;

    private ProtocolUtils protocolUtils;

    /**
     * Percentages indexed by selectPosition when sent, so row 2 sends 60.
     */
    private int levelValue[] = {20, 40, 60, 80, 100};

    /**
     * Row index shared by the list, the send action and the saved value; it starts at 0 until
     * initBrightnessLevle sets it.
     */
    private int selectPosition;// 选择

    @Override
    public void initViews() {
        setContentView(R.layout.activity_brightness_model);

        CommonTitleBarUtil.addTitleAll(this, 0,
                getString(R.string.brightness_model_str),
                0, null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends only the percentage for the current row; nothing is saved until
                        // the device replies.
                        protocolUtils.setScreenBrightness(levelValue[selectPosition]);
                    }
                }, isDeviceConnected());


        CommonTitleBarUtil.setTitleLayoutAllBackground(this, getResources().getDrawable(R.drawable.scan_device_bg));


        mList = (ListView) findViewById(R.id.list_level);
    }

    @Override
    public void initData() {

        protocolUtils = ProtocolUtils.getInstance();
        protocolUtils.setProtocalCallBack(exFunctionCallBack);
        initBrightnessLevle();
        list = new ArrayList<>();
        list.addAll(Arrays.asList(getResources().getStringArray(R.array.brightness_level)));
        adapter = new LevelAdapter(list);
        mList.setAdapter(adapter);
        adapter.setSelectedPosition(selectPosition);
    }

    @Override
    public void initEvent() {
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectPosition = position;
                adapter.setSelectedPosition(position);
            }
        });
    }

    private void initBrightnessLevle() {
        ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
        String[] levels = getResources().getStringArray(R.array.brightness_level);

        // -1 means no level has been saved yet, so a default is chosen from the device state
        // instead.
        int level = (int) SPUtils.get("BRIGHTNESS_LEVEL_KEY", -1);

        /**
         * 判断是否有"设备自动分段调整屏幕亮度"选项
         */
        boolean isShowSleepTest = false;
        FunctionInfos functionInfos = protocolUtils.getFunctionInfosByDb();
        if (null != functionInfos) {
            // The sleep-time rule below only applies when the device's stored function flags
            // report fineTImeControl.
            isShowSleepTest = functionInfos.fineTImeControl;
        }

        // No saved level: inside an enabled sleep period (onOff equal to 0xaa) the first row is
        // chosen, otherwise the last. If getSleepPeriod returns null, selectPosition keeps its
        // earlier value.
        if (level == -1) {
            SleepPeriod sleepPeriod = protocolUtils.getSleepPeriod();
            if (sleepPeriod != null) {
                // Builds "HH:mm:00" strings for DateUtil.isInDate, e.g. 22:5 becomes "22:05:00".
                String startDate = String.format("%02d", sleepPeriod.startHour) + ":" + String.format("%02d", sleepPeriod.startMinute) + ":00";
                String endDate = String.format("%02d", sleepPeriod.endHour) + ":" + String.format("%02d", sleepPeriod.endMinute) + ":00";
                boolean isInDate = false;
                if (isShowSleepTest) {
                    if (sleepPeriod.onOff == 0xaa) {
                        isInDate = DateUtil.isInDate(new Date(), startDate, endDate);
                    }
                }
                selectPosition = isInDate ? 0 : (levels.length - 1);
            }
        } else {
            // Clamps a saved index that is past the end of the list, e.g. a saved 7 with five rows
            // becomes 4.
            if (level >= levels.length) {
                level = levels.length - 1;
            }
            selectPosition = level;
        }
    }

    BaseCallBack exFunctionCallBack = new BaseCallBack() {
        @Override
        public void onSysEvt(int evt_base, int evt_type, int error, int value) {
            if (evt_type == ProtocolEvt.JSON_SET_SCREEN_BRIGHTNESS.toIndex()) {
                if (error == 0) {
                    // Stores the row index, not the percentage, so initBrightnessLevle can restore
                    // the row directly.
                    SPUtils.put("BRIGHTNESS_LEVEL_KEY", selectPosition);// 缓存用户手动修改屏幕亮度时的哪种模式
                    DebugLog.d("亮度设置成功");
                    NormalToast.showToast(BrightnessModelActivity.this, getResources().getString(R.string.set_success), 1000);
                } else {
                    NormalToast.showToast(BrightnessModelActivity.this, getResources().getString(R.string.set_fail), 1000);
                    DebugLog.d("亮度设置失败");
                }
                // Only the brightness reply closes the screen, with RESULT_OK so that the caller
                // reloads the saved level (unchanged after a failure).
                setResult(RESULT_OK);
                finish();
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the callback so the shared ProtocolUtils instance stops calling back into a
        // finished screen.
        protocolUtils.removeProtocalCallBack(exFunctionCallBack);
    }

    /**
     * Shows the level names and a checkmark on just one row, the one set through
     * setSelectedPosition.
     */
    public class LevelAdapter extends BaseAdapter {
        private List<String> langList;
        private int selected;

        public LevelAdapter(List<String> list) {
            this.langList = list;
        }

        public int getCount() {
            return langList.size();
        }

        public Object getItem(int position) {
            return langList.get(position);
        }

        public long getItemId(int position) {
            return 0;
        }

        /**
         * Reuses recycled rows through the ViewHolder kept in the view's tag, and sets the
         * checkmark's visibility on each call, because a recycled row may still show the checkmark
         * from its earlier position.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(BrightnessModelActivity.this, R.layout.item_list_level, null);
                holder.mName = (TextView) convertView.findViewById(R.id.name);
                holder.mSelected = (ImageView) convertView.findViewById(R.id.selected);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.mName.setText(langList.get(position));
            holder.mSelected.setVisibility(selected == position ? View.VISIBLE : View.GONE);
            return convertView;
        }

        /**
         * 设置指定位置的item为选中状态
         */
        public void setSelectedPosition(int position) {
            selected = position;
            // Redraws every row so that the checkmark moves from the old row to the new one.
            notifyDataSetChanged();
        }

        public class ViewHolder {
            TextView mName;
            ImageView mSelected;
        }
    }
}
