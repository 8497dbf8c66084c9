package com.vallelia.veryfitpro.module.weight;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;

/**
 * Chooses how weights are recorded when no scale is paired: a scale (search for one) or by hand
 * (WEIGHT_TYPE 2). Either choice closes this screen.
 */
public class WeightControlActivity extends BaseActivity {
    @BindView(R.id.balance)
    public LinearLayout mBlance;
    @BindView(R.id.hand)
    public LinearLayout mHand;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_weight_control;
    }

    @Override
    public void initData() {
        initLayout(1);
        setTitle(R.string.weight_control);
    }

    @OnClick({R.id.balance, R.id.hand})
    public void onViewClicked(View view) {
        // HandAddActivity's back returns to the caller, not to MainActivity, after this choice.
        SPUtils.put("IS_FIRST_SELECT_WEIGHT", true);
        switch (view.getId()) {
            case R.id.balance:
                startActivity(BalanceSearchActivity.class);
                break;
            case R.id.hand:
                SPUtils.put("WEIGHT_TYPE", 2);
                startActivity(HandAddActivity.class);
                break;
        }
        finish();
    }
}
