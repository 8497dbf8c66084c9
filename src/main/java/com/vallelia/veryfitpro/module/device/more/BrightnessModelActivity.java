/*
 * Lets the user pick a screen brightness level from a list and send it to the device. initData
 * loads the saved level index through initBrightnessLevle, builds the label list and highlights
 * that row. Taps only move the selection. The title bar's right action maps the selected index to
 * a percentage and sends it through DeviceSetPresenter. On success the index is saved for the next
 * visit, and either outcome closes the screen.
 */
package com.vallelia.veryfitpro.module.device.more;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.SupportFunctionInfo;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.data.sp.ProSpDataManager;
import com.vallelia.veryfitpro.module.device.IDeviceSetView;
import com.vallelia.veryfitpro.module.device.adapter.LevelAdapter;
import com.vallelia.veryfitpro.module.me.DeviceSetPresenter;
import com.vallelia.veryfitpro.util.FunctionHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 亮度模式
 */

public class BrightnessModelActivity extends BaseActivity {


    /**
     * Percentages sent for each row in five-level mode; the row index selects the entry, so row 2
     * sends 60.
     */
    private int[] levelValue = new int[]{20, 40, 60, 80, 100};
    /**
     * Three-level counterpart, used when FunctionHelper.isScreenBrightness3level() is true; here
     * row 2 sends 100.
     */
    private int[] level3Value = new int[]{40, 70, 100};
    ListView listLevel;

    private LevelAdapter adapter;
    private List<String> list;
    private int selectPosition;

    private DeviceSetPresenter devicePresenter;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_brightness_model;
    }

    @Override
    public void initData() {
        devicePresenter = new DeviceSetPresenter();
        commonTitleBarHelper.initLayout(1);
        commonTitleBarHelper.setTitle(R.string.brightness_model_str).setRightAnimation(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int levelValue = FunctionHelper.isScreenBrightness3level() ? level3Value[selectPosition] : BrightnessModelActivity.this.levelValue[selectPosition];
                devicePresenter.setScreenBrightness(levelValue, new IDeviceSetView() {
                    @Override
                    public void success(Object result) {
                        // Stores the row index rather than the percentage, which
                        // initBrightnessLevle reads back into selectPosition.
                        ProSpDataManager.setDeciveBrightnessLevle(selectPosition);
                        showToast(R.string.set_success);
                        finish();
                    }

                    @Override
                    public void error(Exception e) {
                        showToast(R.string.set_fail);
                        // The screen closes on failure as well, and the saved index is left
                        // unchanged.
                        finish();
                    }
                });
            }
        }, true, true);
        // Must run before setSelectedPosition below so that the restored index is the highlighted
        // row.
        initBrightnessLevle();

        list = new ArrayList<>();
        list.addAll(Arrays.asList(getResources().getStringArray(R.array.brightness_level)));
        if (FunctionHelper.isScreenBrightness3level()) {
            // Two trailing labels are dropped so the shorter list lines up with the three-value
            // table used when sending.
            list.remove(list.size() - 1);
            list.remove(list.size() - 1);
        }
        adapter = new LevelAdapter(mActivity, list);
        listLevel.setAdapter(adapter);
        adapter.setSelectedPosition(selectPosition);
        listLevel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the local selection changes here; nothing reaches the device until the
                // title bar action runs.
                selectPosition = position;
                adapter.setSelectedPosition(position);
            }
        });
    }

    private void initBrightnessLevle() {
        SupportFunctionInfo info = LocalDataManager.getSupportFunctionInfo();
        String[] array = getResources().getStringArray(R.array.brightness_level);
        int value = ProSpDataManager.getDeciveBrightnessLevle();
        boolean fineTImeControl = false;
        if (info != null) {
            fineTImeControl = info.fineTImeControl;
        }
        // A value of -1 means no level was saved, so a default is chosen: index 1 (70%) in
        // three-level mode, otherwise index 4 (100%). A saved index beyond the current mode's
        // length is ignored, and selectPosition keeps its prior value.
        if (value == -1) {
            if(FunctionHelper.isScreenBrightness3level()){
                selectPosition=1;
            }else{
                selectPosition= 4;
            }

        } else if (value < (FunctionHelper.isScreenBrightness3level() ? level3Value.length : array.length)) selectPosition = value;
    }
}
