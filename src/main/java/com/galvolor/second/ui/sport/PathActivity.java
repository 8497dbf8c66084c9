/*
 * Hosts one SportFragment in the path_content container and clears the shared sport target and
 * return values when the screen is destroyed. initViews sets the layout before initData adds the
 * fragment into it. Back runs the default handling and then asks HomeActivity to show its main
 * page.
 */
package com.galvolor.second.ui.sport;

import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.ui.HomeActivity;

public class PathActivity extends BaseActivity {
    private SportFragment sportFragment;
    public static AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();

    @Override
    public void initViews() {
        setContentView(R.layout.activity_path);

    }

    @Override
    public void initData() {
        if (sportFragment == null) {
            sportFragment = new SportFragment();
        }
        // commitAllowingStateLoss lets the add go through even if the activity state has already
        // been saved.
        getSupportFragmentManager().beginTransaction().add(R.id.path_content, sportFragment).commitAllowingStateLoss();
    }

    @Override
    public void initEvent() {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both the metric and British variants are cleared. A target type of -1 is read by
        // RunReadyAnimatorActivity.startCmd as having no target.
        share.setReturnValue("");
        share.setBritishReturnValue("");
        share.setTargetSettingValue("");
        share.setBritishTargetSettingValue("");
        share.setTargetSettingType(-1);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        DebugLog.d("轨迹的运动界面onBackPressed");
        HomeActivity.selectMainPage(this);
    }
}
