package com.galvolor.second.ui.main;

import android.view.View;

/**
 * Calls from a child page to its parent. HeartRateFragment sends onRootViewCreate on every
 * onCreateView, including when it reuses a view.
 */
public interface NotifyParentFragment {

    /**
     * 重新加载我的数据
     *
     * @param dateOffset
     */
    void notifyParentReloadMyDate(int dateOffset, boolean forDb);

    /**
     * 日期数据滑动时
     *
     * @param index
     */
    void onDateScrolling(int index);

    /**
     * 切换到指定日期
     *
     * @param dateOffset
     */
    void onClickGoToTheDay(int dateOffset);

    /**
     * root view回调
     */
    void onRootViewCreate(View view);

    /**
     * 健康数据监听
     */
    void onHealthDataChanged();


}
