/*
 * Keeps the watch's sport modes in one list whose checked modes always come first, and binds each
 * mode to a row with an icon, a name, part titles and a drag handle. A tap goes through toggle,
 * which checks the count against minCount and maxCount, flips the mode and moves it to the edge
 * between the two parts; onMove, driven by the item touch helper after the handle starts a drag,
 * reorders only within the checked part. getSelectedList reads the checked modes in their current
 * list order.
 */
package com.vallelia.veryfitpro.common.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.recycle.DefaultItemTouchHelperCallback;
import com.vallelia.veryfitpro.customview.recycle.OnStartDragListener;
import com.vallelia.veryfitpro.module.device.more.SportModelData;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Sport modes of the watch in two parts: the checked ones (shown on the watch, in their order, and
 * draggable) and below them the unchecked ones. A tap moves a mode to the other part, within the
 * minimum and maximum number of checked modes.
 */
public class SportSortDragAdapter extends RecyclerView.Adapter<SportSortDragAdapter.ItemHolder>
        implements DefaultItemTouchHelperCallback.OnItemTouchCallbackListener {

    /**
     * The caller's own list, reordered in place by the constructor, taps and drags, so the caller
     * sees every change.
     */
    private final ArrayList<SportModelData> datas;
    private final int maxCount;
    private final int minCount;
    private final boolean isSupportDrag;
    private final OnStartDragListener dragStartListener;
    private OnCheckedLimitedListener onCheckedLimitedListener;

    public SportSortDragAdapter(ArrayList<SportModelData> list, int maxCount, int minCount, boolean isSupportDrag,
                                OnStartDragListener dragStartListener) {
        // A null list gives an empty adapter rather than failing in getItemCount.
        this.datas = list == null ? new ArrayList<>() : list;
        this.maxCount = maxCount;
        this.minCount = minCount;
        this.isSupportDrag = isSupportDrag;
        this.dragStartListener = dragStartListener;
        // checked modes first, each part keeping its order
        ArrayList<SportModelData> unchecked = new ArrayList<>();
        for (SportModelData data : datas) {
            if (!data.isChecked()) {
                unchecked.add(data);
            }
        }
        // Removing the unchecked modes and appending them again moves them behind the checked ones
        // without changing the order within either part.
        datas.removeAll(unchecked);
        datas.addAll(unchecked);
    }

    public void setOnCheckedCountListener(OnCheckedLimitedListener onCheckedLimitedListener) {
        this.onCheckedLimitedListener = onCheckedLimitedListener;
    }

    /**
     * The checked modes in their order.
     */
    public ArrayList<SportModelData> getSelectedList() {
        ArrayList<SportModelData> list = new ArrayList<>();
        for (SportModelData data : datas) {
            if (data.isChecked()) {
                list.add(data);
            }
        }
        return list;
    }

    private int getCheckedCount() {
        // Builds a new list on every call, so each tap walks the whole list once more.
        return getSelectedList().size();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drage, parent, false));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        SportModelData data = datas.get(position);
        boolean checked = data.isChecked();
        holder.ivIcon.setImageResource(checked ? data.getSelImageId() : data.getUnselImageId());
        holder.mtvName.setText(data.getName());
        // the part titles stand above the first mode of each part
        holder.tvSportShow.setVisibility(checked && position == 0 ? View.VISIBLE : View.GONE);
        // At position 0 this is true only when no mode is checked, so the lower title then heads
        // the list.
        boolean firstUnchecked = !checked && (position == 0 || datas.get(position - 1).isChecked());
        holder.tvSportDismiss.setVisibility(firstUnchecked ? View.VISIBLE : View.GONE);
        holder.ivDrag.setVisibility(checked && isSupportDrag ? View.VISIBLE : View.GONE);
        // The listener is set again on every bind; it returns false so the touch is not consumed.
        holder.ivDrag.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN && dragStartListener != null) {
                dragStartListener.onStartDrag(holder);
            }
            return false;
        });
        // The position is read at click time, because taps and drags move rows after they were
        // bound.
        holder.itemView.setOnClickListener(v -> toggle(holder.getAdapterPosition()));
    }

    private void toggle(int position) {
        // getAdapterPosition gives -1 for a row that is being removed, which this check turns into
        // no action.
        if (position < 0 || position >= datas.size()) {
            return;
        }
        SportModelData data = datas.get(position);
        int checkedCount = getCheckedCount();
        if (data.isChecked()) {
            // A checked mode cannot be unchecked once checkedCount has reached minCount; the
            // listener is told instead.
            if (checkedCount <= minCount) {
                if (onCheckedLimitedListener != null) {
                    onCheckedLimitedListener.onCheckedCountMin();
                }
                return;
            }
            data.setIsChecked(false);
            // first of the unchecked part
            datas.remove(position);
            // With three checked modes, unchecking the one at index 1 leaves two checked at 0 and
            // 1, so it goes in at index 2, the first unchecked place.
            datas.add(checkedCount - 1, data);
        } else {
            if (checkedCount >= maxCount) {
                if (onCheckedLimitedListener != null) {
                    onCheckedLimitedListener.onCheckedCountMax();
                }
                return;
            }
            data.setIsChecked(true);
            // last of the checked part
            datas.remove(position);
            // The removed mode stood after the checked part, so the checked indices are unchanged
            // and index checkedCount is just behind the last of them.
            datas.add(checkedCount, data);
        }
        // A full refresh is used because the part titles of neighbouring rows change as well as
        // the moved row.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onSwiped(int adapterPosition) {
    }

    /**
     * Moves only within the checked part.
     */
    @Override
    public boolean onMove(int srcPosition, int targetPosition) {
        // A target that is unchecked is refused, so a dragged mode cannot leave the checked part.
        if (srcPosition < 0 || targetPosition < 0 || srcPosition >= datas.size() || targetPosition >= datas.size()
                || !datas.get(srcPosition).isChecked() || !datas.get(targetPosition).isChecked()) {
            return false;
        }
        if (srcPosition < targetPosition) {
            // Adjacent swaps shift the modes in between by one: from 0 to 2, swapping 0 with 1 and
            // then 1 with 2 puts the dragged mode at 2 and the others one place up.
            for (int i = srcPosition; i < targetPosition; i++) {
                Collections.swap(datas, i, i + 1);
            }
        } else {
            for (int i = srcPosition; i > targetPosition; i--) {
                Collections.swap(datas, i, i - 1);
            }
        }
        notifyItemMoved(srcPosition, targetPosition);
        return true;
    }

    /**
     * Told when a tap would go past the maximum or below the minimum of checked modes.
     */
    public interface OnCheckedLimitedListener {
        void onCheckedCountMax();

        void onCheckedCountMin();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        ImageView ivDrag;
        TextView mtvName;
        TextView tvSportShow;
        TextView tvSportDismiss;

        ItemHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            ivDrag = itemView.findViewById(R.id.iv_drag);
            mtvName = itemView.findViewById(R.id.mtv_name);
            tvSportShow = itemView.findViewById(R.id.tv_sport_show);
            tvSportDismiss = itemView.findViewById(R.id.tv_sport_dismiss);
        }
    }
}
