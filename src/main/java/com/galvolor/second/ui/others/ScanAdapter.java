/*
 * List adapter that draws scanned Bluetooth devices from a list it shares with the caller: clear()
 * empties that same list, and the caller decides when to refresh. Each row shows the name, the
 * signal value and the address. The row equal to checkDevice shows a spinner while connecting and
 * a selection mark otherwise, and setConnecting flips that state and redraws all rows.
 */
package com.galvolor.second.ui.others;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solmeza.multi.entity.BleDevice;
import com.galvolor.second.R;

import java.util.ArrayList;

public class ScanAdapter extends BaseAdapter {
    private ArrayList<BleDevice> entities;
    private Context context;
    /**
     * Device the user picked. It is compared with equals in getView, so the highlight follows
     * equal entries, not only the same object.
     */
    public BleDevice checkDevice ;
    private boolean isConnecting = false;
    public boolean binding;

    public ScanAdapter(Context context,
                       ArrayList<BleDevice> entities) {
        this.context = context;
        this.entities = entities;
    }

    /**
     * Does not call notifyDataSetChanged, so the list view keeps stale rows until the caller
     * refreshes.
     */
    public void clear() {
        entities.clear();
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public BleDevice getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and caches the child views once per row view; recycled rows reuse the holder
        // stored in the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_device, null);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView
                    .findViewById(R.id.tv_basic_name);
            holder.tvRess = (TextView) convertView
                    .findViewById(R.id.tv_basic_rssi);
            holder.tvMac = (TextView) convertView.findViewById(R.id.tv_basic_mac);
            holder.selView = (ImageView) convertView.findViewById(R.id.view_select);
            holder.progress = (ProgressBar) convertView.findViewById(R.id.scan_progress);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BleDevice entity = entities.get(position);
        // A signal of 0 greys the name and address, and every other value uses the default text
        // color. Both branches set the color because recycled rows keep the previous one.
        if (entity.mRssi == 0){
            holder.tvName.setTextColor(convertView.getContext().getResources().getColor(R.color.aaad));
            holder.tvMac.setTextColor(convertView.getContext().getResources().getColor(R.color.aaad));
        }else {
            holder.tvName.setTextColor(convertView.getContext().getResources().getColor(R.color.public_text_default));
            holder.tvMac.setTextColor(convertView.getContext().getResources().getColor(R.color.public_text_default));
        }
        holder.tvName.setText(entity.mDeviceName);
        // With 0 the text becomes "-0"; other values are shown as stored, e.g. -67 shows "-67".
        if (entity.mRssi == 0){
            holder.tvRess.setText("-" + entity.mRssi);
        }else {
            holder.tvRess.setText(""+entity.mRssi);
        }
        holder.tvMac.setText(entity.mDeviceAddress + "---" + entity.mRssi);
        if (entity.equals(checkDevice)) {
            if(isConnecting()){
                holder.progress.setVisibility(View.VISIBLE);
                holder.selView.setVisibility(View.GONE);
            } else {
                holder.progress.setVisibility(View.GONE);
                holder.selView.setVisibility(View.VISIBLE);
            }
        } else {
            // INVISIBLE, not GONE, keeps the mark's space in the row.
            holder.selView.setVisibility(View.INVISIBLE);
            holder.progress.setVisibility(View.GONE);
        }
        return convertView;
    }

    public boolean isConnecting() {
        return isConnecting;
    }

    /**
     * Redraws the list so the selected row swaps between spinner and mark.
     */
    public void setConnecting(boolean connecting) {
        isConnecting = connecting;
        notifyDataSetChanged();
    }


    class ViewHolder {
        private TextView tvName;
        private TextView tvRess;
        private TextView tvMac;
        private ImageView selView;
        private ProgressBar progress;
    }
}
