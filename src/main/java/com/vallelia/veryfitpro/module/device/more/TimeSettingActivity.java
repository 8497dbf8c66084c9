/*
 * Lets the user choose how the watch shows time from three list rows (follow system, 12-hour,
 * 24-hour) and sends the choice to the device. The list position is the stored mode. It is read
 * from shared preferences to preselect a row, changed on each tap, and written back when the title
 * bar's right action is pressed. That action also sends the mode through DeviceSetPresenter. On
 * success it toasts and finishes; on error it only toasts.
 */
package com.vallelia.veryfitpro.module.device.more;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.vallelia.ble.protocol.model.Units;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.module.device.IDeviceSetView;
import com.vallelia.veryfitpro.module.device.adapter.TimeAdapter;
import com.vallelia.veryfitpro.module.me.DeviceSetPresenter;

import java.util.ArrayList;
import java.util.List;

public class TimeSettingActivity extends BaseActivity {

    /**
     * List position from 0 to 2, in the order built by initTimelist; preferences store this same
     * value.
     */
    private int timeMode;

    @BindView(R.id.list_time_mode)
    ListView listTimeMode;
    private List<String> timeList;
    private TimeAdapter adapter;
    private Units units;

    @Override
    public void initData() {
        commonTitleBarHelper.initLayout(1);
        commonTitleBarHelper.setTitle(R.string.time_setting)
                .setRightAnimation(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The preference is saved before the device call, so it is kept even when
                        // setUnit reports an error.
                        AppSharedPreferencesUtils.getInstance().setTimemode(timeMode);
                        // The device uses 1 and 2 the other way round from the list. Position 1
                        // (12-hour) is sent as 2, position 2 (24-hour) is sent as 1, and 0 passes
                        // through unchanged.
                        int deviceMode = timeMode;
                        switch (timeMode){
                            case 1:
                                deviceMode=2;
                                break;
                            case 2:
                                deviceMode=1;
                                break;
                        }
                        // Only timeMode changes; the other unit fields keep the values read from
                        // BleSdkWrapper in initData.
                        units.timeMode=deviceMode;
                        new DeviceSetPresenter().setUnit(units,new IDeviceSetView(){

                            @Override
                            public void success(Object bean) {
                                showToast(getResources().getString(R.string.set_success));
                                finish();
                            }

                            @Override
                            public void error(Exception e) {
                                    showToast(getResources().getString(R.string.set_fail));
                            }
                        });

                    }
                },true,true);
        initTimelist();
        adapter = new TimeAdapter(mActivity, timeList);
        listTimeMode.setAdapter(adapter);
        // Units are loaded after the right action is set, but that action reads them only on a
        // later click.
        units = BleSdkWrapper.getUnits();

        timeMode = AppSharedPreferencesUtils.getInstance().getTimemode();
        adapter.setSelectedPosition(timeMode);

        initEvent();
    }

    private void initEvent() {
        listTimeMode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap only changes the highlighted row; nothing is saved until the right action
                // runs.
                timeMode = position;
                adapter.setSelectedPosition(timeMode);
            }
        });
    }

    private void initTimelist() {
        timeList = new ArrayList<>();
        timeList.add(getResources().getString(R.string.follow_system));
        timeList.add(getString(R.string.time_12));
        timeList.add(getString(R.string.time_24));
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_time_setting;
    }
}
