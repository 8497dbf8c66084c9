/*
 * Edits the device's shortcut function: a toggle turns it on or off, and three rows choose one of
 * three numbered functions. The choice lives in index and is copied into the ShortCut model's
 * func1 on save. Switching off stores the current func1 under SHORT_CUT_LAST_INDEX and sets it to
 * 0. Switching back on restores the stored value if func1 is 0. Saving sends the model through
 * DeviceSetPresenter only while the device is connected, and closes the screen on success.
 */
package com.vallelia.veryfitpro.module.device.more;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.ShortCut;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.customview.CustomToggleButton;
import com.vallelia.veryfitpro.customview.ItemLableValue;
import com.vallelia.veryfitpro.module.NormalToast;
import com.vallelia.veryfitpro.module.device.IDeviceSetView;
import com.vallelia.veryfitpro.module.me.DeviceSetPresenter;

public class ShortCutActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toggle)
    CustomToggleButton toggle;
    @BindView(R.id.lable)
    TextView lable;
    @BindView(R.id.ilSportModel)
    ItemLableValue ilSportModel;
    @BindView(R.id.ilPhoto)
    ItemLableValue ilPhoto;
    @BindView(R.id.ilNotified)
    ItemLableValue ilNotified;
    @BindView(R.id.llShortCut)
    LinearLayout llShortCut;

    private Activity activity;
    private Resources res;
    private ShortCut shortCut;
    private DeviceSetPresenter devicePresenter;

    /**
     * Selected row: 1 is the photo row, 2 the sport-model row and 3 the notification row, matching
     * the marks drawn by selecteShortCut.
     */
    private int index = 1;

    @Override
    public void initData() {
        activity = this;
        res = getResources();
        devicePresenter = new DeviceSetPresenter();
        commonTitleBarHelper.initLayout(1);
        commonTitleBarHelper.setTitle(res.getString(R.string.short_cut_setting)).setRightAnimation(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // index reaches func1 only while the row list is visible; otherwise func1 is sent
                // as it stands.
                if (llShortCut.getVisibility() == View.VISIBLE) shortCut.func1 = index;
                // When disconnected nothing is sent and the screen stays open, showing a toast for
                // 2000 ms.
                if (devicePresenter.isDeviceConnected()) {
                    devicePresenter.setShortCutType(shortCut, new IDeviceSetView() {
                        @Override
                        public void success(Object o) {
                            showToast(R.string.set_success);
                            finish();
                        }

                        @Override
                        public void error(Exception error) {
                            showToast(R.string.set_fail);
                        }
                    });
                } else {
                    NormalToast.showToast(activity, getResources().getString(R.string.disConnected), 2000);
                }


            }
        }, true, true);

        LocalDataManager.getSupportFunctionInfo();
        //获取快捷功能设置
        shortCut = LocalDataManager.getShortCut();
        // With no stored shortcut, a new ShortCut is used and func1 takes that class's default.
        if (shortCut == null) {
            shortCut = new ShortCut();
        }
        index = shortCut.func1;

        selecteShortCut();

        initEvent();
    }

    private void initEvent() {
        ilPhoto.setOnClickListener(this);
        ilNotified.setOnClickListener(this);
        ilSportModel.setOnClickListener(this);

        toggle.setOnSwitchListener(new CustomToggleButton.OnSwitchListener() {
            @Override
            public void onSwitched(boolean z) {
                llShortCut.setVisibility(z ? View.VISIBLE : View.GONE);
                if (z) {
                    // Restores only when func1 is 0, keeping any value already set. The default 1
                    // applies when nothing was stored before.
                    if (shortCut.func1 == 0) {
                        shortCut.func1 = (Integer) SPUtils.get("SHORT_CUT_LAST_INDEX", 1);
                    }
                } else {
                    // Stores func1 before clearing it, so switching back on can restore the
                    // previous choice.
                    SPUtils.put("SHORT_CUT_LAST_INDEX", shortCut.func1);
                    shortCut.func1 = 0;
                }
            }
        });
    }

    private void selecteShortCut() {
        // A 0 index is replaced by the last stored choice. For example, a loaded func1 of 0 with 3
        // stored gives index 3 and marks the notification row. This also changes what a later save
        // copies into func1.
        if (index == 0) {
            index = (Integer) SPUtils.get("SHORT_CUT_LAST_INDEX", 1);
        }
        // Only the row matching index shows its value view; a value outside 1 to 3 hides all
        // three.
        ilPhoto.valueView.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        ilNotified.valueView.setVisibility(index == 3 ? View.VISIBLE : View.GONE);
        ilSportModel.valueView.setVisibility(index == 2 ? View.VISIBLE : View.GONE);

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_short_cut;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ilPhoto:
                //拍照
                index = 1;
                break;
            case R.id.ilNotified:
                //查看通知
                index = 3;
                break;
            case R.id.ilSportModel:
                //运动模式
                index = 2;
                break;
            default:
                break;
        }
        selecteShortCut();
    }
}
