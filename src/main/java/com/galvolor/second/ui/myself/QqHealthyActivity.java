/*
 * Shows a title bar whose left button toasts and closes the screen, while the right button only
 * toasts. A protocol callback is registered in initData and removed in onDestroy. The screen
 * finishes itself once that callback reports a user-info set event with error 0.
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

public class QqHealthyActivity extends BaseActivity {

    private Activity activity;
    private Resources res;

    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();





    @Override
    public void initViews() {
        setContentView(R.layout.activity_qq_healthy);    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        activity = this;
        res = activity.getResources();
        protocolUtils.setProtocalCallBack(baseCallBack);


        // title

        CommonTitleBarUtil.addTitleAll(activity, 0, res.getString(R.string.mine_qq_healthy), 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NormalToast.testDataToast(activity,"取消",2000);
                activity.finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a toast is shown; this button neither sends anything nor closes the screen.
                NormalToast.testDataToast(activity,"确定",2000);

            }
        }, isDeviceConnected());
        CommonTitleBarUtil.setTitleLayoutAllBackground(activity, res.getDrawable(R.drawable.scan_device_bg));


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the same instance that initData registered stops later events from reaching
        // this destroyed screen.
        protocolUtils.removeProtocalCallBack(baseCallBack);
    }

    private BaseCallBack baseCallBack = new BaseCallBack() {
        @Override
        public void onSysEvt(int mainEvt, int errorType, int error, int dataIndex) {
            super.onSysEvt(mainEvt, errorType, error, dataIndex);
            // errorType is compared with the index of SET_CMD_USER_INFO, and only error 0 closes
            // the screen; any other event or a nonzero error leaves it open.
            if (errorType == ProtocolEvt.SET_CMD_USER_INFO.toIndex() && error == 0){
                finish();
            }

        }


    };


}
