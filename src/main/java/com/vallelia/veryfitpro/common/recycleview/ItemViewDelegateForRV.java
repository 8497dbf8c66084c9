package com.vallelia.veryfitpro.common.recycleview;

/**
 * One kind of row of a MultiItemTypeAdapterForRV: its layout, the view type of an item and how
 * an item is bound.
 */
public interface ItemViewDelegateForRV<T> {

    int getItemViewLayoutId();

    /**
     * The view type of item, as registered with addItemViewDelegate.
     */
    int getViewType(T item, int position);

    void convert(CommonRecyclerViewHolder holder, T t, int position);
}
