/*
 * Lets the user choose which hand the bracelet is worn on and sends that choice to the device.
 * initData registers a protocol callback, reads the current hand mode and highlights the matching
 * image; tapping an image updates mode and the highlight. The title bar's right action sends the
 * chosen hand, and the device's reply, handled in baseCallBack, shows a success or failure toast
 * and closes the screen. The callback is unregistered in onDestroy.
 */
package com.galvolor.second.ui.device;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import com.solmeza.multi.config.Constants;
import com.solmeza.multi.nativeprotocol.ProtocolEvt;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.base.BaseCallBack;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.vallelia.veryfitpro.module.NormalToast;

public class WoreModelActivity extends BaseActivity implements View.OnClickListener {
    private ImageView modeLeft, modeRight;
    private Activity activity;
    /**
     * -1 means no hand is selected; otherwise it holds Constants.HAND_MODE_LEFT or
     * HAND_MODE_RIGHT.
     */
    private int mode = -1;
    private Resources res;

    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();

    @Override
    public void initViews() {
        setContentView(R.layout.activity_wore_model);

        modeLeft = (ImageView) findViewById(R.id.mode_left);
        modeRight = (ImageView) findViewById(R.id.mode_right);
    }

    @Override
    public void initData() {
        activity = this;
        res = activity.getResources();
        // Registered so the hand-setting reply reaches baseCallBack; it is removed in onDestroy.
        protocolUtils.setProtocalCallBack(baseCallBack);
        CommonTitleBarUtil.addTitleAll(activity, 0, res.getString(R.string.wore_bracelet), 0, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a hand chosen, the screen stays open until the device reply arrives in
                // baseCallBack; with none, it just closes.
                if (mode != -1) {
                    sendWoreModelCmd();
                } else {
                    activity.finish();
                }
            }
        }, isDeviceConnected());
        CommonTitleBarUtil.setTitleLayoutAllBackground(activity, res.getDrawable(R.drawable.scan_device_bg));
        mode = protocolUtils.getHandMode();

        DebugLog.d("佩戴模式：" + mode);

        if (mode != -1) {
            if (mode == Constants.HAND_MODE_LEFT) {
                selectLeft();
            } else if (mode == Constants.HAND_MODE_RIGHT) {
                selectRight();
            }
        }
    }


    /**
     * Only the two known hand values are sent; any other mode sends nothing.
     */
    private void sendWoreModelCmd() {
        DebugLog.d("提交时：" + mode);
        if (mode == Constants.HAND_MODE_LEFT) {
            protocolUtils.setHandMode(Constants.HAND_MODE_LEFT);
        } else if (mode == Constants.HAND_MODE_RIGHT) {
            protocolUtils.setHandMode(Constants.HAND_MODE_RIGHT);
        }
    }

    @Override
    public void initEvent() {
        modeLeft.setOnClickListener(this);
        modeRight.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the callback so the protocol layer stops calling into this destroyed
        // activity.
        protocolUtils.removeProtocalCallBack(baseCallBack);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mode_left:
                mode = Constants.HAND_MODE_LEFT;
                selectLeft();
                break;
            case R.id.mode_right:
                mode = Constants.HAND_MODE_RIGHT;
                selectRight();
                break;
        }
    }

    private void selectLeft() {
        modeLeft.setBackgroundResource(R.drawable.ver_sel);
        modeRight.setBackgroundResource(R.drawable.hor_unsel);
    }

    private void selectRight() {
        modeLeft.setBackgroundResource(R.drawable.ver_unsel);
        modeRight.setBackgroundResource(R.drawable.hor_sel);
    }

    /**
     * Handles device replies, acting only on the hand-setting event.
     */
    private BaseCallBack baseCallBack = new BaseCallBack() {

        @Override
        public void onSysEvt(int evt_base, int evt_type, int error, int value) {
            super.onSysEvt(evt_base, evt_type, error, value);
            if (evt_type == ProtocolEvt.SET_CMD_HAND.toIndex()) {
                // An error of 0 means success; in either case the activity finishes after the
                // toast.
                if (error == 0) {
                    DebugLog.d("佩戴模式设置成功");
                    NormalToast.showToast(WoreModelActivity.this, getResources().getString(R.string.set_success), 1000);
                } else {
                    DebugLog.d("佩戴模式设置失败");
                    NormalToast.showToast(WoreModelActivity.this, getResources().getString(R.string.set_fail), 1000);
                }

                WoreModelActivity.this.finish();

            }
        }

    };

}
