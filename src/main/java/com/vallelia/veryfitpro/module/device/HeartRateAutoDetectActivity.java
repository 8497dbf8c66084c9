/*
 * Lets the user pick how the device measures heart rate from a list, then sends the chosen mode to
 * the device. initData builds the list, loads the stored HeartRateMeasureMode and marks its entry
 * through adapter.equalStr. It copies that starting text into tempEqualStr, so that leaving with a
 * different choice shows a save prompt instead of closing. saveData turns the selected text back
 * into a mode value by its list position and sends it through DeviceSetPresenter, closing the
 * screen on success. handleMessage reloads the same state when a type 1000 message arrives.
 */
package com.vallelia.veryfitpro.module.device;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.HeartRateMeasureMode;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.base.BaseMessage;
import com.vallelia.veryfitpro.customview.ItemLableValue;
import com.vallelia.veryfitpro.module.device.adapter.AutoDetectAdapter;
import com.vallelia.veryfitpro.module.device.more.HeartRateRegionActivity;
import com.vallelia.veryfitpro.module.me.DeviceSetPresenter;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.DialogUtil;
import com.vallelia.veryfitpro.util.FunctionHelper;
import com.vallelia.veryfitpro.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *  Auto detect heart rate setting
 */
public class HeartRateAutoDetectActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.auto_detect_lv)
    ListView autoDetectLv;
    /**
     * Order matters: saveData picks the mode value from the positions of these entries, so the
     * entries must stay in the order initData adds them.
     */
    private List<String> lists = new ArrayList<>(10);
    /**
     * One instance is reused: saveData writes its mode field and sends this same object. When
     * nothing is stored locally it starts as a new default instance.
     */
    private HeartRateMeasureMode rateMode;

    /**
     * Set to true whenever an entry is marked, and never set back to false in this class.
     */
    private boolean isChecked = false;
    private AutoDetectAdapter adapter = null;
    private Dialog mTipsDialog;
    /**
     * Snapshot of the selected text as last loaded from storage; isDataChanged compares the live
     * selection against it.
     */
    private String tempEqualStr;
    @BindView(R.id.ll_hr_precent_set)
    LinearLayout ll_hr_precent_set;
    @BindView(R.id.il_max_hr)
    ItemLableValue ilMaxHr;
    @BindView(R.id.il_store_hr)
    ItemLableValue ilStoreHr;

    /**
     *  view init & setter
     */
    @Override
    public void initData() {
        commonTitleBarHelper.initLayout(1);
        // The right title-bar button sends the current selection to the device with no prompt.
        commonTitleBarHelper.setTitle(R.string.heart_rate_auto_detect_str)
                .setRightAnimation(view -> saveData(), true, true);
        // Back asks whether to save only when the selected text differs from the loaded snapshot.
        commonTitleBarHelper.setLeftOnClick(view -> {
            if (isDataChanged()) {
                showTipsDialog();
            } else {
                mActivity.finish();
            }
        });
        // With V3 heart rate this entry takes index 0 and shifts the array entries to indices 1
        // and 2, which is why saveData uses different indices for each case.
        if (FunctionHelper.isV3Hr()) {
            lists.add(getResStr(R.string.hr_continue_test));
        }
        lists.addAll(Arrays.asList(getResources().getStringArray(R.array.auto_or_manual_array)));
        adapter = new AutoDetectAdapter(mActivity, lists, R.layout.auto_detect_item);
        rateMode = LocalDataManager.getHeartRateMode();
        DebugLog.d("rateMode==" + rateMode);
        if (rateMode == null) {
            rateMode = new HeartRateMeasureMode();
        }
        // When Util.getSelectedHr returns an empty string for the stored mode, no entry is marked
        // and isChecked stays false.
        adapter.equalStr = Util.getSelectedHr(rateMode.mode);
        if (!adapter.equalStr.equals("")) {
            isChecked = true;
        }
        tempEqualStr = adapter.equalStr;
        adapter.setChecked(isChecked);
        autoDetectLv.setAdapter(adapter);

        updateHr();

        initEvent();
        ll_hr_precent_set.setVisibility(FunctionHelper.isV3Hr() ? View.VISIBLE : View.GONE);
        ilMaxHr.setShowToggle(true);
        ilStoreHr.setShowToggle(true);
        // Both toggles write the one flag and updateHr then forces them to opposite states, so
        // they behave as a pair. For example, switching the store toggle on sets the flag to
        // false, which turns the max toggle off.
        ilMaxHr.setToggleOnSwitchListener(isMaxHrChooice -> {
            this.isMaxHrChooice = isMaxHrChooice;
            updateHr();
        });
        ilStoreHr.setToggleOnSwitchListener(isMaxHrChooice -> {
            this.isMaxHrChooice = !isMaxHrChooice;
            updateHr();
        });
    }

    /**
     * Starts true, so the max toggle is on and the store toggle off when the screen opens.
     */
    boolean isMaxHrChooice = true;

    void updateHr() {
        ilMaxHr.setSwitchState(isMaxHrChooice);
        ilStoreHr.setSwitchState(!isMaxHrChooice);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_auto_detect;
    }

    /**
     * Both rows open HeartRateRegionActivity. updateHr then reapplies the pair's switch states.
     */
    @OnClick({R.id.il_max_hr, R.id.il_store_hr})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.il_max_hr:
                startActivity(HeartRateRegionActivity.class);
                break;
            case R.id.il_store_hr:
                startActivity(HeartRateRegionActivity.class);
                break;
        }
        updateHr();
    }

    @Override
    protected boolean isDeviceConnected() {
        return BLEManager.isConnected();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The selection is stored as the entry's text, not its position; saveData and
        // isDataChanged both compare by text.
        isChecked = true;
        adapter.equalStr = lists.get(position);
        adapter.setChecked(isChecked);
        adapter.notifyDataSetChanged();
    }

    private boolean isDataChanged() {
        return !tempEqualStr.equals(adapter.equalStr);
    }

    /**
     * sync data to watch
     */
    private void saveData() {
        // With V3, index 1 gives 0x88, index 2 gives 0xaa, and anything else, including index 0 or
        // no selection, gives 0x99. Without V3, index 0 gives 0x88 and index 1 gives 0xaa;
        // otherwise the loaded mode is sent unchanged. For example, picking the second entry
        // without V3 sends 0xaa.
        if (FunctionHelper.isV3Hr()) {
            if (adapter.equalStr.equals(lists.get(1))) {
                rateMode.mode = 0x88;
            } else if (adapter.equalStr.equals(lists.get(2))) {
                rateMode.mode = 0xaa;
            } else {
                rateMode.mode = 0x99;
            }
        } else {
            if (adapter.equalStr.equals(lists.get(0))) {
                rateMode.mode = 0x88;
            } else if (adapter.equalStr.equals(lists.get(1))) {
                rateMode.mode = 0xaa;
            }
        }
        // On success the screen closes. On error only a toast shows and the user stays here and
        // can retry.
        new DeviceSetPresenter().sendHeartRateMode(rateMode, new IDeviceSetView() {
            @Override
            public void success(Object data) {
                showToast(R.string.set_success);
                finish();

            }

            @Override
            public void error(Exception e) {
                showToast(R.string.set_fail);
            }

        });
    }

    @Override
    public void handleMessage(BaseMessage msg) {
        super.handleMessage(msg);
        // Repeats the loading steps of initData but refreshes the existing adapter. It also resets
        // tempEqualStr, so the reloaded value no longer counts as a change.
        if (msg.getType() == 1000) {
            rateMode = LocalDataManager.getHeartRateMode();
            DebugLog.d("rateMode==" + rateMode);
            if (rateMode == null) {
                rateMode = new HeartRateMeasureMode();
            }
            adapter.equalStr = Util.getSelectedHr(rateMode.mode);
            if (!adapter.equalStr.equals("")) {
                isChecked = true;
            }
            tempEqualStr = adapter.equalStr;
            adapter.setChecked(isChecked);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The dialog is built once on first use and shown again on later back presses. The left button
     * discards the change and closes. The right button saves only while the device is connected
     * and otherwise shows a toast.
     */
    private void showTipsDialog() {
        if (mTipsDialog == null) {
            mTipsDialog = DialogUtil.showSaveDataTipDialog(mActivity, new DialogUtil.IOnclickListener() {
                @Override
                public void leftButton() {
                    mTipsDialog.dismiss();
                    finish();
                }

                @Override
                public void rightButton() {
                    if (isDeviceConnected()) {
                        commonTitleBarHelper.startRightAnimation();
                        saveData();
                    } else {
                        showToast(R.string.disConnected);
                    }
                }
            });
        }
        mTipsDialog.show();
    }

    private void initEvent() {
        // Registered after the adapter is set, so taps always reach onItemClick with a valid list
        // position.
        autoDetectLv.setOnItemClickListener(this);
    }
}
