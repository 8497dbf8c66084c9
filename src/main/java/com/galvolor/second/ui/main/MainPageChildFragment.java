/*
 * Base for the main page's child fragments: it keeps the parent callback given through
 * setNotifyParentFragment and makes each subclass expose its root view and handle health-data
 * changes.
 */
package com.galvolor.second.ui.main;

import android.view.View;

import com.galvolor.second.common.base.BaseFragment;

public abstract class MainPageChildFragment extends BaseFragment implements NotifyChildFragment {

    protected NotifyParentFragment notifyParent;

    public void setNotifyParentFragment(NotifyParentFragment notifyParentFragment) {
        this.notifyParent = notifyParentFragment;
    }

    /**
     * 返回自身view
     *
     * @return view
     */
    public abstract View getRootView();

    /*
    健康数据刷新再次调用
     */
    public abstract void onHealthDataChanged();
}
