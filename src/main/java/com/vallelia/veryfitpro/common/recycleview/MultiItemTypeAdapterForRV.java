/*
 * Routes each list item to a row delegate. getItemViewType asks the delegate at index 0 of the
 * registry for the item's type. onCreateViewHolder inflates the layout of the delegate registered
 * under that type and wires row clicks, and onBindViewHolder has the same delegate fill the row.
 * Delegates must be registered before the list is shown, and each type the first delegate returns
 * needs a delegate of its own. The list reference is kept as given, so callers that change it must
 * notify the adapter.
 */
package com.vallelia.veryfitpro.common.recycleview;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter whose rows come from the delegates registered per view type. The first
 * delegate tells the view type of each item.
 */
public class MultiItemTypeAdapterForRV<T> extends RecyclerView.Adapter<CommonRecyclerViewHolder> {

    protected Context mContext;
    protected List<T> mDatas;
    /**
     * Keyed by view type. SparseArray keeps its keys sorted, so valueAt(0) is the delegate with
     * the smallest type, not the first one added.
     */
    private final SparseArray<ItemViewDelegateForRV<T>> delegates = new SparseArray<>();
    private OnItemClickListener mOnItemClickListener;

    public MultiItemTypeAdapterForRV(Context context, List<T> datas) {
        mContext = context;
        // A null list becomes an empty one, so getItemCount and get never see null.
        mDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public MultiItemTypeAdapterForRV<T> addItemViewDelegate(int viewType, ItemViewDelegateForRV<T> delegate) {
        delegates.put(viewType, delegate);
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        if (delegates.size() == 0) {
            return super.getItemViewType(position);
        }
        return delegates.valueAt(0).getViewType(mDatas.get(position), position);
    }

    @NonNull
    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Looked up by the type getItemViewType returned; CommonRecyclerViewAdapter, for example,
        // returns 0 for every item and registers its delegate under 0.
        ItemViewDelegateForRV<T> delegate = delegates.get(viewType);
        final CommonRecyclerViewHolder holder = CommonRecyclerViewHolder.createViewHolder(mContext, parent,
                delegate.getItemViewLayoutId());
        // Listeners are set once per holder, not on each bind, and read the position at click
        // time, so a recycled holder reports its current row.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // NO_POSITION is reported while the item is being removed or before layout has
                // caught up; such clicks are dropped.
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(v, holder, position);
                }
            }
        });
        holder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return mOnItemClickListener.onItemLongClick(v, holder, position);
                }
                return false;
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonRecyclerViewHolder holder, int position) {
        // The holder's type, fixed when it was created, picks the delegate that binds it.
        delegates.get(holder.getItemViewType()).convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Shows the list datas from now on.
     */
    public void setData(List<T> datas) {
        mDatas = datas == null ? new ArrayList<T>() : datas;
        // Rebinds every visible row, without item animations.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
