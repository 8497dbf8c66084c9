/*
 * Shows a test layout under a title bar with a fixed title, whose left button closes the screen;
 * initEvent registers no handlers.
 */
package com.galvolor.second.ui.myself;

import android.app.Activity;
import android.view.View;

import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.utils.CommonTitleBarUtil;

public class WeightTestActivity extends BaseActivity {
    private Activity activity;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_weight_test);
    }

    @Override
    public void initData() {
        activity = this;
        // The left button finishes the activity directly, with no other work before closing.
        CommonTitleBarUtil.addTitleLeftAndMid(activity, 0, "测试界面", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        CommonTitleBarUtil.setTitleLayoutAllBackground(activity, getResources().getDrawable(R.drawable.scan_device_bg));
    }

    @Override
    public void initEvent() {
    }

}
