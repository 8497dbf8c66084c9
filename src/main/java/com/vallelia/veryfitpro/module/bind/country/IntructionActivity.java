/*
 * Shows a static explanation screen: initViews sets up the common title bar with the explain
 * string over the activity_intruction layout, and initData does nothing.
 */
package com.vallelia.veryfitpro.module.bind.country;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;

public class IntructionActivity extends BaseActivity {
    @Override
    public void initViews() {
        commonTitleBarHelper.initLayout(0);
        commonTitleBarHelper.setTitle(getString(R.string.explain));
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_intruction;
    }

    @Override
    public void initData() {

    }
}
