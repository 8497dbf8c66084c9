package com.vallelia.veryfitpro.module.weight;

import android.view.View;

import butterknife.OnClick;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.util.DebugLog;
import com.yolanda.health.qnblesdk.out.QNBleApi;

/**
 * The paired scale. Unpairing forgets it (the keys BalanceSearchActivity stores) and sets the
 * weight source back to none.
 */
public class BalanceUnbindActivity extends BaseActivity {

    @Override
    public int getLayoutResID() {
        return R.layout.activity_balance_unbind;
    }

    @Override
    public void initData() {
        initLayout(1);
        setTitle(R.string.yunkangbao_balance);
    }

    @OnClick(R.id.balance_unbind)
    public void onViewClicked(View view) {
        // The stored address is used before it is cleared.
        QNBleApi.getInstance(IdoApp.getAppContext()).disconnectDevice((String) SPUtils.get("BALANCE_DEVICE", ""),
                (code, msg) -> DebugLog.d("------------轻牛 断开连接code===> " + code + " ; msg===> " + msg));
        SPUtils.put("BALANCE_DEVICE", "");
        SPUtils.put("QN_BLE_DEVICE", "");
        SPUtils.put("WEIGHT_TYPE", 0);
        finish();
    }
}
