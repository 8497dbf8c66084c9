/*
 * Gives ShareUtils a share listener whose error, complete and cancel callbacks all do nothing.
 */
package com.galvolor.second.ui.sport;

import com.galvolor.second.common.utils.ShareUtils;

public class MyOnShareListener implements ShareUtils.OnShareListener {

    @Override
    public void onError(int type) {

    }

    @Override
    public void onComplete(int type) {

    }

    @Override
    public void onCancel(int type) {

    }
}
