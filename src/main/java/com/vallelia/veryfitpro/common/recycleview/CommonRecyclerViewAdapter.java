/*
 * Adapts a single-layout list onto the multi-type adapter. The constructor registers one delegate
 * under view type 0 that reports the given layout and hands binding to the subclass's convert.
 * Every item maps to that type, so each row uses this layout.
 */
package com.vallelia.veryfitpro.common.recycleview;

import android.content.Context;

import java.util.List;

/**
 * RecyclerView adapter whose rows all come from one layout; a subclass binds each row in convert.
 */
public abstract class CommonRecyclerViewAdapter<T> extends MultiItemTypeAdapterForRV<T> {

    public CommonRecyclerViewAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        // Type 0 here must match what getViewType returns below, because onCreateViewHolder looks
        // the delegate up by that type.
        addItemViewDelegate(0, new ItemViewDelegateForRV<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public int getViewType(T item, int position) {
                return 0;
            }

            @Override
            public void convert(CommonRecyclerViewHolder holder, T t, int position) {
                CommonRecyclerViewAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract void convert(CommonRecyclerViewHolder holder, T t, int position);
}
