/*
 * Hosts the weight-control screen: each time it resumes, it reads the saved WEIGHT_TYPE preference
 * and shows either the scale-data fragment or the manual-entry fragment in the weight_content
 * container. The title bar's left button closes this screen and any open BalanceSearchActivity or
 * WeightControlActivity. The right button opens the data source settings. onResume first hides
 * both fragments in a separate transaction, then shows the chosen one.
 */
package com.galvolor.second.ui.sport.weight;

import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;

import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.ui.myself.DataSourcesSettingActivity;

public class BalanceData2Activity extends BaseActivity {
	private FrameLayout mContent;
	/**
	 * Reassigned with a fresh transaction on every onResume.
	 */
	private FragmentTransaction ft;
	private BalanceDataFragment balanceDataFragment;
	private HandAddFragment handAddFragment;
	public static final String BALANCE_REAL_DATA = "balance_real_data";
	public static final String BALANCE_FINAL_DATA = "balance_final_data";
	public static final String BALANCE_TRY_AGAIN="balance_try_again";
	/**
	 * These tags let onResume find fragments that the FragmentManager restored after recreation,
	 * when the fields start out null.
	 */
	private static final String TAG_BALANCE_DATA = "BalanceDataFragment";
	private static final String TAG_HAND_ADD = "HandAddFragment";

	@Override
	public void initViews() {
		setContentView(R.layout.activity_balance_data2);
		mContent = (FrameLayout) findViewById(R.id.weight_content);
	}

	@Override
	public void initData() {
        CommonTitleBarUtil.addTitleLeftAndMidAndRight(this, 0, getResources().getString(R.string.weight_control),getResources().getString(R.string.device_binding), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DebugLog.i("BalanceSearchActivity.activity:"+BalanceSearchActivity.activity+"    WeightControlActivity.activity:"+WeightControlActivity.activity);
                // Each static reference is null-checked because that screen may already be gone.
                if (BalanceSearchActivity.activity!=null){
                    BalanceSearchActivity.activity.finish();
                }
                if(WeightControlActivity.activity!=null){
                    WeightControlActivity.activity.finish();
                }
                finish();
            }
        }, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(BalanceData2Activity.this, DataSourcesSettingActivity.class);
				startActivity(intent);
			}
		});
        CommonTitleBarUtil.setTitleLayoutAllBackground(BalanceData2Activity.this, BalanceData2Activity.this.getResources().getDrawable(R.drawable.scan_device_bg));
	}

	@Override
	public void initEvent() {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any started activity that returns 1001 closes this screen, whatever the requestCode.
		if (resultCode == 1001) {
			finish();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		ft = this.getSupportFragmentManager().beginTransaction();
		if (balanceDataFragment == null) {
			balanceDataFragment = (BalanceDataFragment) getSupportFragmentManager().findFragmentByTag(TAG_BALANCE_DATA);
		}
		if (handAddFragment == null) {
			handAddFragment = (HandAddFragment) getSupportFragmentManager().findFragmentByTag(TAG_HAND_ADD);
		}
		// Hides both fragments in their own committed transaction, so only the one shown below
		// stays visible.
		hideFragment();
		// A default of 0 selects manual entry when nothing has been saved.
		int weightType = (Integer) SPUtils.get("WEIGHT_TYPE", 0);
		// 1: data from a connected scale, otherwise manual entry
		if (weightType == 1) {
			if (balanceDataFragment == null) {
				balanceDataFragment = new BalanceDataFragment();
				ft.add(R.id.weight_content, balanceDataFragment, TAG_BALANCE_DATA);
			} else {
				// replace removes whatever else is in the container, such as the other fragment,
				// before adding this one.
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
		// Does not throw if the state is already saved, but the change can then be lost on
		// restore.
		ft.commitAllowingStateLoss();
	}

	/**
     * 隐藏所有的fragment
     */
    public void hideFragment() {

        // This local transaction shadows the ft field, so it does not touch onResume's pending
        // transaction.
        FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
        if (handAddFragment != null) {
            ft.hide(handAddFragment);
        }
       
        if (balanceDataFragment != null) {
            ft.hide(balanceDataFragment);
        }
        
        ft.commitAllowingStateLoss();
    }
}
