/*
 * Shows a list layout under a title bar with cancel and confirm buttons, and closes itself once
 * the device acknowledges a user-info command. The callback is registered with ProtocolUtils in
 * initData and removed in onDestroy, so it reacts only while this screen exists. Cancel shows a
 * toast and finishes; confirm shows a toast.
 */
package com.galvolor.second.ui.myself;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import com.solmeza.multi.nativeprotocol.ProtocolEvt;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.base.BaseCallBack;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.vallelia.veryfitpro.module.NormalToast;

public class WeixinListActivity extends BaseActivity{
	private Activity activity;
    private Resources res;
    private ProtocolUtils protocolUtils=ProtocolUtils.getInstance();

    /**
     * Reacts only to SET_CMD_USER_INFO: error 0 closes the screen, and a nonzero error leaves it
     * open with no message.
     */
    private BaseCallBack baseCallBack = new BaseCallBack() {
        @Override
        public void onSysEvt(int evt_base, int evt_type, int error, int value) {
            super.onSysEvt(evt_base, evt_type, error, value);
            if (evt_type == ProtocolEvt.SET_CMD_USER_INFO.toIndex()) {
                if (error == 0) {
                    finish();
                }
            }
        }
    };

    @Override
    public void initViews() {
        setContentView(R.layout.activity_weixin_list);
    }

    @Override
    public void initData() {
        activity = this;
        res = activity.getResources();
        // Registered before the title bar is built, so events arriving during setup are already
        // handled.
        protocolUtils.setProtocalCallBack(baseCallBack);
        CommonTitleBarUtil.addTitleAll(activity, 0, res.getString(R.string.mine_weixin_list),0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NormalToast.testDataToast(activity,"取消",2000);
                activity.finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NormalToast.testDataToast(activity,"确定",2000);
            }
        },isDeviceConnected());
        CommonTitleBarUtil.setTitleLayoutAllBackground(activity, res.getDrawable(R.drawable.scan_device_bg));
    }

    @Override
    public void initEvent() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the callback stops the shared ProtocolUtils from calling into this destroyed
        // activity.
        protocolUtils.removeProtocalCallBack(baseCallBack);
    }
}
