/*
 * Lets the user choose between following the system clock, 12-hour and 24-hour time, and sends the
 * choice to the device. Tapping a row only records its position, highlights it and stores it as
 * the BLE time format. The title bar action saves the position to app preferences, then remaps it
 * to the device's time-mode numbering. It writes that value into the shared Units, clears
 * HomeActivity's sync flag, sends the units, and closes 500 ms later. When no device is connected,
 * it only shows a toast.
 */
package com.galvolor.second.ui.device;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solmeza.multi.nativedatabase.Units;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.share.BleSharedPreferences;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.ui.HomeActivity;

import java.util.ArrayList;
import java.util.List;

public class TimeSettingActivity extends BaseActivity {
    private ListView mList;
    private TimeAdapter adapter;
    private List<String> timeList;
    /**
     * Selected list position (0 follow system, 1 for 12-hour, 2 for 24-hour) until the save action
     * remaps it to the device's numbering.
     */
    private int timeMode;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_time_setting);
        mList = (ListView) findViewById(R.id.list_time_mode);
        CommonTitleBarUtil.addTitleAll(this,0,getResources().getString(R.string.time_setting),0,null ,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDeviceConnected()) {
                    // The position is saved before the remap below, so initData can highlight the
                    // saved value as a list index.
                    AppSharedPreferencesUtils.getInstance().setTimemode(
                            timeMode);
                    Units units = ProtocolUtils.getInstance().getUnits();
                    // List positions 1 and 2 map to the device's time modes 2 and 1
                    switch (timeMode) {
                        case 1:
                            timeMode = 2;
                            break;

                        case 2:
                            timeMode = 1;
                            break;

                        default:
                            break;
                    }
                    // Position 0 is sent unchanged.
                    units.setTimeMode(timeMode);
                    Log.i("时间模式", timeMode + "        她他");
                    // Sets HomeActivity.ISSYN_DATA to false in preferences before the units are
                    // sent.
                    SPUtils.put(HomeActivity.ISSYN_DATA, false);
                    ProtocolUtils.getInstance().setUnit(units, true);

                    // Toast and finish come 500 ms after setUnit is called.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            DialogUtil.showToast(R.string.set_success);
                            finish();
                        }
                    }, 500);
                } else {
                    DialogUtil.showToast(R.string.disConnected);
                }
            }
        },isDeviceConnected());
        CommonTitleBarUtil.setTitleLayoutAllBackground(this, getResources().getDrawable(R.drawable.scan_device_bg));
    }

    @Override
    public void initData() {
        timeList = new ArrayList<String>();
        initTimelist(timeList);
        adapter = new TimeAdapter(timeList);
        mList.setAdapter(adapter);
        timeMode = AppSharedPreferencesUtils.getInstance().getTimemode();
        // Highlights the saved position, which indexes the three-entry list built above.
        adapter.setSelectedPosition(timeMode);

    }

    @Override
    public void initEvent() {
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // A tap changes only the UI and the BLE time-format preference; the device is
                // updated only by the title bar action.
                timeMode = position;
                Log.i("时间模式", "" + timeMode);
                adapter.setSelectedPosition(position);
                switch (position) {
                    case 0:
                        // The BLE time format takes the raw position, without the 1 and 2 swap
                        // applied when saving.
                        BleSharedPreferences.getInstance().setTimeFormat(0);
                        break;

                    case 1:
                        BleSharedPreferences.getInstance().setTimeFormat(1);
                        break;

                    case 2:
                        BleSharedPreferences.getInstance().setTimeFormat(2);
                        break;

                    default:
                        break;
                }
            }
        });
    }

    private void initTimelist(List<String> timeList) {
        timeList.add(getResources().getString(R.string.follow_system));
        timeList.add(getString(R.string.time_12));
        timeList.add(getString(R.string.time_24));
    }

    /**
     * Single-choice list adapter that shows the check image only on the row whose position equals
     * selected.
     */
    public class TimeAdapter extends BaseAdapter {

        private List<String> timeList;
        private int selected;

        public TimeAdapter(List<String> timeList) {
            super();

            this.timeList = timeList;
        }

        @Override
        public int getCount() {
            return timeList.size();
        }

        @Override
        public Object getItem(int position) {
            return timeList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflates each row once and caches its views in a ViewHolder tag, so recycled rows
            // skip findViewById.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(TimeSettingActivity.this,
                        R.layout.item_list_time_set, null);
                holder.mTimemode = (TextView) convertView
                        .findViewById(R.id.time_mode);
                holder.mSelected = (ImageView) convertView
                        .findViewById(R.id.selected);
                holder.mLine = (ImageView) convertView.findViewById(R.id.line);
                holder.smallLine = (ImageView) convertView
                        .findViewById(R.id.small_line);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The first row shows the full-width line and every other row shows the short one.
            holder.mLine.setVisibility(position == 0 ? View.VISIBLE
                    : View.GONE);
            holder.smallLine.setVisibility(position == 0 ? View.GONE
                    : View.VISIBLE);
            holder.mTimemode.setText(timeList.get(position));
            holder.mSelected.setVisibility(selected == position ? View.VISIBLE
                    : View.GONE);
            return convertView;
        }

        /**
         * Rebinds the visible rows so only the new position shows the check mark.
         */
        public void setSelectedPosition(int selected) {
            this.selected = selected;
            notifyDataSetChanged();
        }

        public class ViewHolder {
            TextView mTimemode;
            ImageView mSelected, smallLine, mLine;
        }

    }
}
