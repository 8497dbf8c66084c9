/*
 * Backs a reorderable list of sport types shown as rows with an icon, a name and an optional GPS
 * state label. Rows come from a private copy of the supplied list, and a sort mode decides whether
 * each row's drag handle is shown. A press on a visible handle asks the registered listener to
 * start a drag. The touch helper then calls back to swap or remove entries and to tint the row
 * being moved.
 */
package com.galvolor.second.ui.recycleview;

import android.graphics.Color;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.vallelia.veryfitpro.util.SystemStateUtil;
import com.vallelia.veryfitpro.module.device.more.SportModelData;
import com.galvolor.second.ui.sport.SportCommonData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 支持滑动删除和拖动排序的运动类型列表适配器
 */
public class DragRecyclerListAdapter extends RecyclerView.Adapter<DragRecyclerListAdapter.ItemViewHolder>
        implements ItemTouchHelperAdapter {

    /**
     * Receives the holder whose handle was pressed so the drag can begin.
     */
    private final OnStartDragListener mDragStartListener;
    /**
     * When true, rows show their drag handle; when false the handle is gone, so no drag can start
     * from it.
     */
    private boolean isSortStatue;

    /**
     * Owned by the adapter, which copies the caller's entries in, so later changes to the caller's
     * list are not seen here.
     */
    private final ArrayList<SportModelData> mItems = new ArrayList<>();
    /**
     * Sport names whose rows also show the GPS label; the two-argument constructor leaves it
     * unset.
     */
    private String[] mNames;

    public DragRecyclerListAdapter(OnStartDragListener dragStartListener, List<SportModelData> datas) {
        mDragStartListener = dragStartListener;
        mItems.clear();
        mItems.addAll(datas);
    }

    public DragRecyclerListAdapter(OnStartDragListener dragStartListener, List<SportModelData> datas, String[] names) {
        mDragStartListener = dragStartListener;
        mItems.clear();
        mItems.addAll(datas);
        this.mNames = names;
    }

    public boolean isSortStatue() {
        return isSortStatue;
    }

    /**
     * Rebinds every row so each handle's visibility follows the new mode at once.
     */
    public void setSortStatue(boolean sortStatue) {
        isSortStatue = sortStatue;
        notifyDataSetChanged();
    }

    /**
     * Replaces all rows with a fresh copy of the given entries and redraws the whole list.
     */
    public void setDatas(List<SportModelData> datas) {
        mItems.clear();
        mItems.addAll(datas);
        notifyDataSetChanged();

    }

    /**
     * Returns the live list, not a copy, so callers read the order left by drags and swipes.
     */
    public ArrayList<SportModelData> getDatas() {
        return mItems;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sport_sort, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        // getResId is passed to setText as a string resource id.
        holder.textView.setText(mItems.get(position).getResId());
        holder.handleView.setVisibility(isSortStatue ? View.VISIBLE : View.GONE);
        holder.handleView.setImageResource(R.drawable.ic_drag_sort);
        holder.ivIcon.setImageResource(mItems.get(position).getSmallImageId());
        // The GPS label appears only for sports listed in mNames, and its text follows the phone's
        // current GPS setting at bind time.
        if (SportCommonData.isContains(mNames, mItems.get(position).getName())) {
            holder.tvGps.setVisibility(View.VISIBLE);
            if (SystemStateUtil.isOpenGPS(MyApplication.getInstance())) {
                holder.tvGps.setText(MyApplication.getInstance().getString(R.string.gps_open));
            } else {
                holder.tvGps.setText(MyApplication.getInstance().getString(R.string.gps_close));
            }
        } else {
            holder.tvGps.setVisibility(View.GONE);
        }
        // Set on every bind because holders are reused; the listener captures this holder.
        holder.handleView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Starts the drag on the first touch of the handle, without waiting for a long
                // press.
                if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                    mDragStartListener.onStartDrag(holder);
                }
                // Returning false leaves the touch unconsumed for the handle view.
                return false;
            }
        });

    }

    @Override
    public void onItemDismiss(int position) {
        // Removes the entry before notifying, so the list and the removal animation stay in step.
        mItems.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Swaps the two entries, e.g. [A, B, C] moved from 0 to 1 becomes [B, A, C]; returning
        // true reports that the move was applied.
        Collections.swap(mItems, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements
            ItemTouchHelperViewHolder {

        public final TextView textView;
        public final ImageView handleView;
        public final ImageView ivIcon;
        public final TextView tvGps;

        public ItemViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.type_tv);
            handleView = (ImageView) itemView.findViewById(R.id.checked);
            ivIcon = (ImageView) itemView.findViewById(R.id.type_iv);
            tvGps = (TextView) itemView.findViewById(R.id.type_gps);
        }

        @Override
        public void onItemSelected() {
            // Light grey marks the row while it is being dragged or swiped.
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            // Colour 0 is fully transparent, which clears the highlight when the gesture ends.
            itemView.setBackgroundColor(0);
        }
    }
}
