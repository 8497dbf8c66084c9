package com.galvolor.second.ui.main;

/**
 * Calls from the parent page into a child page about date changes.
 */
public interface NotifyChildFragment {
     /**
     * 重新加载数据
     * @param index
     */
    void onReloadData(int index);

    /**
     * 日期在顶部点击
     * @param dateOffset
     */
    void onDateClick(int dateOffset);

}
