package com.galvolor.second.ui.recycleview;

import com.vallelia.veryfitpro.common.recycleview.CommonRecyclerViewHolder;

public interface ItemViewDelegateForRV<T> {
    int getItemViewLayoutId();

    /**
     * 将数据绑定到对应的 holder 上
     *
     * @param holder   列表项的 holder
     * @param t        该位置的数据
     * @param position 列表项位置
     */
    void convert(CommonRecyclerViewHolder holder, T t, int position);

    int getViewType(T item, int position);
}
