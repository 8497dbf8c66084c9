/*
 * Hosts the weight screen and, on each resume, shows one of two fragments in R.id.weight_content
 * according to the stored "WEIGHT_TYPE" preference. A value of 1 shows BalanceDataFragment; any
 * other value shows HandAddFragment. Existing instances are looked up by tag first, so fragments
 * restored by the framework are reused rather than added a second time. hideFragment commits its
 * own transaction that hides both fragments before onResume commits the one that shows the chosen
 * fragment. The title bar's back action posts two event codes before finishing. A result code of
 * 1001 from a started activity also closes this screen.
 */
package com.vallelia.veryfitpro.module.weight;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.util.EventBusHelper;

public class BalanceDataActivity extends BaseActivity {

    /**
     * Recreated on every onResume, so it only holds the transaction currently being built.
     */
    private FragmentTransaction ft;

    private HandAddFragment handAddFragment;
    private BalanceDataFragment balanceDataFragment;
    private static final String TAG_BALANCE_DATA = "BalanceDataFragment";
    private static final String TAG_HAND_ADD = "HandAddFragment";

    @Override
    public int getLayoutResID() {
        return R.layout.activity_balance_data;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

        commonTitleBarHelper.setRightTextPadding(getResources().getDimensionPixelOffset(R.dimen.y20));
        commonTitleBarHelper.initLayout(2);
        commonTitleBarHelper.setTitle(R.string.weight_control).setRightText(R.string.device_binding)
                .setLeftOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The two codes are posted before finish() so they go out while this
                        // activity is still open.
                        EventBusHelper.post(603);
                        EventBusHelper.post(602);
                        finish();
                    }
                })
                .setRightOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(DataSourcesSettingActivity.class);

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked; the request code and the returned data are ignored.
        if(resultCode == 1001){
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The transaction is started before hideFragment runs, but it is committed after
        // hideFragment's own commit.
        ft = getSupportFragmentManager().beginTransaction();
        // After the activity is recreated the fields are null while the manager may still hold the
        // fragments, so lookup by tag keeps them from being added twice.
        if (balanceDataFragment == null) {
            balanceDataFragment = (BalanceDataFragment) getSupportFragmentManager().findFragmentByTag(TAG_BALANCE_DATA);
        }
        if (handAddFragment == null) {
            handAddFragment = (HandAddFragment) getSupportFragmentManager().findFragmentByTag(TAG_HAND_ADD);
        }

        hideFragment();

        if ((Integer) SPUtils.get("WEIGHT_TYPE", 0) == 1) {
            if (balanceDataFragment == null) {
                balanceDataFragment = new BalanceDataFragment();
                // Only the first add gives the tag that later resumes use to find this instance.
                ft.add(R.id.weight_content, balanceDataFragment, TAG_BALANCE_DATA);
            } else {
                ft.replace(R.id.weight_content, balanceDataFragment);
            }
            ft.show(balanceDataFragment);
        } else {
            if (handAddFragment == null) {
                handAddFragment = new HandAddFragment();
                ft.add(R.id.weight_content, handAddFragment, TAG_HAND_ADD);
            } else {
                ft.replace(R.id.weight_content, handAddFragment);
            }
            ft.show(handAddFragment);
        }
        // commitAllowingStateLoss lets the change commit even after state has been saved, at the
        // cost of possibly losing it if the state is later restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * Hides whichever of the two fragments already exist and commits right away, separate from the
     * transaction built in onResume.
     */
    public void hideFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if(handAddFragment != null){
            ft.hide(handAddFragment);
        }
        if(balanceDataFragment != null){
            ft.hide(balanceDataFragment);
        }

        ft.commitAllowingStateLoss();
    }
}
