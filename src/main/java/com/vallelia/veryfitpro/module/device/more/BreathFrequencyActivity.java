/*
 * Lets the user pick a breathing-training frequency from 4 to 10 in a list, sends the pick to the
 * device through the presenter and saves it locally only after the device accepts it. initData
 * builds the seven labels, reads the last stored BreatheTrain to pre-select a row, and sets up the
 * title bar's right action. Item clicks update the shared selected field, and the right action
 * later sends that field.
 */
package com.vallelia.veryfitpro.module.device.more;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.BreatheTrain;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.module.device.IDeviceSetView;
import com.vallelia.veryfitpro.module.device.adapter.AutoDetectAdapter;
import com.vallelia.veryfitpro.module.me.DeviceSetPresenter;

import java.util.ArrayList;
import java.util.List;

public class BreathFrequencyActivity extends BaseActivity<DeviceSetPresenter> implements AdapterView.OnItemClickListener {

    @BindView(R.id.listView)
    ListView listView;

    private List<String> lists = new ArrayList<>(10);
    private boolean isChecked = false;
    private AutoDetectAdapter adapter = null;
    /**
     * Holds the frequency value itself, not a list index, so the row position is always this value
     * minus 4.
     */
    int selected;
    BreatheTrain breatheTrain;

    @Override
    public void initData() {
        commonTitleBarHelper.initLayout(1);
        commonTitleBarHelper.setTitle(R.string.breathe_frequency).
                setRightAnimation(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPersenter.sendBreatheTrain(selected, new IDeviceSetView() {
                            @Override
                            public void success(Object resultObject) {
                                // The choice is saved only after the device confirms it; on error
                                // the title-bar animation is stopped so the user can try again
                                // from this screen.
                                SPUtils.put("SELECTED_BREATH_INDEX", selected);
                                showToast(R.string.set_success);
                                finish();
                            }

                            @Override
                            public void error(Exception ee) {
                                commonTitleBarHelper.closeAnimation();
                                showToast(R.string.set_fail);
                            }
                        });
                    }
                }, true, true);
        // Builds seven rows: position 0 is 4 and position 6 is 10.
        for(int i = 4; i <= 10; i++)
            lists.add(getResStr(R.string.breathe_hz, i));
        breatheTrain = LocalDataManager.getBreatheTrain();
        if (breatheTrain == null)
            breatheTrain = new BreatheTrain();
        // Clamps the stored value into 4..10 so that lists.get(selected - 4) stays within 0..6.
        // For example, a stored 12 becomes 10 and selects row 6, and a stored 0 becomes 4 and
        // selects row 0.
        selected = Math.min(10, Math.max(4, breatheTrain.frequency));
        adapter = new AutoDetectAdapter(mActivity, lists, R.layout.auto_detect_item);
        adapter.equalStr = lists.get(selected - 4);
        if (!adapter.equalStr.equals(""))
            isChecked = true;
        adapter.setChecked(isChecked);
        listView.setAdapter(adapter);
        initEvent();
    }

    @Override
    protected boolean isDeviceConnected() {
        return BLEManager.isConnected();
    }

    private void initEvent() {
        listView.setOnItemClickListener(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_breath_frequency;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        isChecked = true;
        adapter.equalStr = lists.get(position);
        // Converts the row position back to a frequency, so row 2 gives 6; notifyDataSetChanged
        // redraws the list so the new check mark appears.
        selected = position + 4;
        adapter.setChecked(isChecked);
        adapter.notifyDataSetChanged();
    }

}
