/*
 * Settings screen for walk and run auto-identification, auto-pause and the auto-end reminder, all
 * backed by one ActivitySwitch object. initData loads the saved ActivitySwitch from
 * LocalDataManager, or creates a new one, and shows it through update. It then wires the toggles
 * through initEvent, so each toggle writes 1 or 0 into the object. Nothing is sent until the title
 * bar's right action calls the presenter's sendActivitySwitch. On success the screen shows a toast
 * and closes; on error it stops the title animation and shows a failure toast.
 */
package com.vallelia.veryfitpro.module.device;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.ActivitySwitch;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;
import com.vallelia.veryfitpro.module.me.DeviceSetPresenter;

public class SportSwitchActivity extends BaseActivity<DeviceSetPresenter> {
    @BindView(R.id.ll_type1)
    LinearLayout llType1;

    @BindView(R.id.it_auto)
    ItemToggleLayout itAuto;
    @BindView(R.id.it_walk)
    ItemToggleLayout itWalk;
    @BindView(R.id.it_run)
    ItemToggleLayout itRun;
    @BindView(R.id.it_auto_pause)
    ItemToggleLayout itAutoPause;
    @BindView(R.id.it_auto_end)
    ItemToggleLayout itAutoEnd;
    /**
     * Holds the edited switch values; each flag counts as on only when it equals 1.
     */
    ActivitySwitch activitySwitch;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_sport_switch;
    }

    @Override
    public void initData() {
        commonTitleBarHelper.initLayout(1);
        commonTitleBarHelper.setTitle(R.string.sport_switch_setting)
                .setRightAnimation(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the object as the toggles have edited it so far; the outcome comes
                        // back through the IDeviceSetView callbacks.
                        mPersenter.sendActivitySwitch(activitySwitch, new IDeviceSetView() {
                            @Override
                            public void success(Object data) {
                                saveData();
                            }

                            @Override
                            public void error(Exception e) {
                                commonTitleBarHelper.closeAnimation();
                                showToast(R.string.set_fail);
                            }
                        });
                    }
                },true,true);

        activitySwitch = LocalDataManager.getActivitySwitch();
        // With no stored settings, a new ActivitySwitch is used with its default field values.
        if (activitySwitch == null) {
            activitySwitch = new ActivitySwitch();
        }

        update();
        initEvent();
    }
    void update(){
        // The master toggle shows on when walk or run is 1; for example, walk 0 and run 1 gives
        // auto on and a visible llType1.
        boolean auto = activitySwitch.autoIdentifySportWalk==1 ||activitySwitch.autoIdentifySportRun==1;
        if(auto){
            llType1.setVisibility(View.VISIBLE);
        }else {
            llType1.setVisibility(View.GONE);

        }
        itAuto.setOpen(auto);
        itWalk.setOpen(activitySwitch.autoIdentifySportWalk==1);
        itRun.setOpen(activitySwitch.autoIdentifySportRun==1);
        itAutoPause.setOpen(activitySwitch.autoPauseOnOff==1);
        itAutoEnd.setOpen(activitySwitch.autoEndRemindOnOffOnOff==1);

    }

    private void saveData(){
        showToast(R.string.set_success);
        finish();
    }
    private void initEvent() {
        itAuto.setOnToggleListener((layoutId, isOpen) -> {
            // Restores the walk and run toggles from the object; after an earlier off switch set
            // both flags to 0, they show off until toggled again.
            if(isOpen){
                llType1.setVisibility(View.VISIBLE);
                itWalk.setOpen(activitySwitch.autoIdentifySportWalk==1);
                itRun.setOpen(activitySwitch.autoIdentifySportRun==1);
            }else {
                llType1.setVisibility(View.GONE);
                // Turning the master off sets both flags to 0, so the sent settings turn off walk
                // and run identification even though their toggles are only hidden.
                activitySwitch.autoIdentifySportWalk = 0;
                activitySwitch.autoIdentifySportRun = 0;
            }

        });
        itWalk.setOnToggleListener((layoutId, isOpen)->{
            activitySwitch.autoIdentifySportWalk = isOpen?1:0;

        });
        itRun.setOnToggleListener((layoutId, isOpen)->{
            activitySwitch.autoIdentifySportRun = isOpen?1:0;

        });
        itAutoPause.setOnToggleListener((layoutId, isOpen)->{
            activitySwitch.autoPauseOnOff = isOpen?1:0;

        });
        itAutoEnd.setOnToggleListener((layoutId, isOpen)->{
            activitySwitch.autoEndRemindOnOffOnOff = isOpen?1:0;

        });
    }

    @Override
    protected boolean isDeviceConnected() {
        return BLEManager.isConnected();
    }
}
