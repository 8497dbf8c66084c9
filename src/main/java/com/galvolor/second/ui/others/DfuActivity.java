/*
 * Screen that only shows the device update layout; its data and event setup hooks do nothing.
 */
package com.galvolor.second.ui.others;

import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;

public class DfuActivity extends BaseActivity {

    @Override
    public void initViews() {
        setContentView(R.layout.activity_updatedevice);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
}
