/*
 * Lets the user choose the device's display orientation from two images and sends that choice to
 * the device. initViews binds the images. initData and initEvent both rely on those bindings.
 * initData registers the protocol callback, builds the title bar and highlights the image that
 * matches the mode the device last reported. A tap on an image only updates the local mode and the
 * highlight; the title bar's right action sends it. When the display-mode result arrives, the
 * callback shows a toast and closes the screen, and onDestroy unregisters it.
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

//显示模式
public class ShowModelActivity extends BaseActivity implements View.OnClickListener {
    private Activity activity;
    private Resources res;
    private ImageView modeLeft;
    private ImageView modeRight;
    /**
     * -1 means no mode has been read or picked yet. In that case the title bar's right action
     * closes the screen without sending anything.
     */
    private int mode = -1;
    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    /**
     * Handles only the display-mode set result, and error 0 counts as success. The screen closes
     * in both cases, so each send ends with exactly one toast.
     */
    private BaseCallBack baseCallBack = new BaseCallBack() {
        @Override
        public void onSysEvt(int evt_base, int evt_type, int error, int value) {
            super.onSysEvt(evt_base, evt_type, error, value);
            if (evt_type == ProtocolEvt.SET_CMD_DISPLAY_MODE.toIndex()) {
                if (error == 0) {
                    DebugLog.d("显示模式设置成功");
                    NormalToast.showToast(ShowModelActivity.this, getResources().getString(R.string.set_success), 1000);
                } else {
                    DebugLog.d("显示模式设置失败");
                    NormalToast.showToast(ShowModelActivity.this, getResources().getString(R.string.set_fail), 1000);
                }
                ShowModelActivity.this.finish();
            }
        }
    };

    @Override
    public void initViews() {
        setContentView(R.layout.activity_show_model);
        modeLeft = (ImageView) findViewById(R.id.mode_left);
        modeRight = (ImageView) findViewById(R.id.mode_right);
    }

    @Override
    public void initData() {
        activity = this;
        res = activity.getResources();
        // Paired with removeProtocalCallBack in onDestroy, so the shared ProtocolUtils instance
        // holds this callback only while the screen exists.
        protocolUtils.setProtocalCallBack(baseCallBack);
        CommonTitleBarUtil.addTitleAll(activity, 0, res.getString(R.string.show_model_select), 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no mode known there is nothing to send, so the action just closes the
                // screen.
                if (mode != -1) {
                    sendDisPlayCmd();
                } else {
                    activity.finish();
                }
            }
        }, isDeviceConnected());
        CommonTitleBarUtil.setTitleLayoutAllBackground(activity, res.getDrawable(R.drawable.scan_device_bg));

        // Horizontal highlights the right image and vertical highlights the left one. Any other
        // value, including -1, leaves both images as the layout draws them.
        mode = ProtocolUtils.getInstance().getDisplayMode();
        DebugLog.d("横屏竖屏：" + mode);
        if (mode != -1) {
            if (mode == Constants.HORIZONTAL_SCREEN_MODE) {
                selectRight();
            } else if (mode == Constants.VERTICAL_SCREEN_MODE) {
                selectLeft();
            }
        }
    }

    /**
     * Sends only the two known modes. Any other value sends nothing, no result event follows, and
     * the screen stays open.
     */
    private void sendDisPlayCmd() {
        if (mode == Constants.HORIZONTAL_SCREEN_MODE) {
            ProtocolUtils.getInstance().setDisplayMode(Constants.HORIZONTAL_SCREEN_MODE);
        } else if (mode == Constants.VERTICAL_SCREEN_MODE) {
            ProtocolUtils.getInstance().setDisplayMode(Constants.VERTICAL_SCREEN_MODE);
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
        protocolUtils.removeProtocalCallBack(baseCallBack);
    }

    @Override
    public void onClick(View v) {
        // Left is the vertical mode and right is the horizontal one. The choice stays local until
        // the title bar's right action sends it.
        switch (v.getId()) {
            case R.id.mode_left:
                mode = Constants.VERTICAL_SCREEN_MODE;
                selectLeft();
                break;
            case R.id.mode_right:
                mode = Constants.HORIZONTAL_SCREEN_MODE;
                selectRight();
                break;
        }
    }

    /**
     * Swaps both background drawables so that only one of the two images looks selected.
     */
    private void selectLeft() {
        modeLeft.setBackgroundResource(R.drawable.ver_sel);
        modeRight.setBackgroundResource(R.drawable.hor_unsel);
    }

    private void selectRight() {
        modeLeft.setBackgroundResource(R.drawable.ver_unsel);
        modeRight.setBackgroundResource(R.drawable.hor_sel);
    }
}
