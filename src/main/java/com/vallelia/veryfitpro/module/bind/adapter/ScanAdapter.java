/*
 * Holds the scanned devices in arrival order and draws each as name, RSSI and address. Selection
 * lives in the public checkDevice field and the connecting flag; getView compares each row with
 * checkDevice, so changing either and then refreshing moves the progress bar or the mark.
 */
package com.vallelia.veryfitpro.module.bind.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.vallelia.ble.bluetooth.device.BLEDevice;
import com.vallelia.veryfitpro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Devices found by a scan. The checked device shows a progress bar while connecting and the
 * selection mark afterwards.
 */
public class ScanAdapter extends BaseAdapter {
    private List<BLEDevice> entities = new ArrayList<>();
    private Context context;
    /**
     * Set directly by callers; while it is null no row is marked, because equals with null is
     * false.
     */
    public BLEDevice checkDevice;
    private boolean isConnecting = false;

    public ScanAdapter(Context context) {
        this.context = context;
    }

    public List<BLEDevice> getEntities() {
        return entities;
    }

    /**
     * Appends even when the device is already listed, and does not refresh; the list redraws on
     * the next notifyDataSetChanged or setConnecting.
     */
    public void setAdapterData(BLEDevice device) {
        entities.add(device);
    }

    public void clear() {
        entities.clear();
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public BLEDevice getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled: a new row looks its views up once and keeps them in the tag, and a
        // reused row takes them from the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_device, null);
            holder = new ViewHolder();
            holder.tvName = convertView.findViewById(R.id.tv_basic_name);
            holder.tvRssi = convertView.findViewById(R.id.tv_basic_rssi);
            holder.tvMac = convertView.findViewById(R.id.tv_basic_mac);
            holder.selView = convertView.findViewById(R.id.view_select);
            holder.progress = convertView.findViewById(R.id.scan_progress);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BLEDevice entity = entities.get(position);
        // A device with RSSI 0 (not heard in this scan) is dimmed.
        int color = context.getResources().getColor(entity.mRssi == 0 ? R.color.aaad : R.color.list_text_color);
        holder.tvName.setTextColor(color);
        holder.tvMac.setTextColor(color);
        holder.tvName.setText(entity.mDeviceName);
        holder.tvRssi.setText(String.valueOf(entity.mRssi));
        holder.tvMac.setText(entity.mDeviceAddress);
        // Both branches set both views, so a recycled row never keeps another device's mark or
        // progress bar.
        if (entity.equals(checkDevice)) {
            holder.progress.setVisibility(isConnecting ? View.VISIBLE : View.GONE);
            holder.selView.setVisibility(isConnecting ? View.GONE : View.VISIBLE);
        } else {
            // INVISIBLE keeps the mark's space, so unselected rows line up with the selected one.
            holder.selView.setVisibility(View.INVISIBLE);
            holder.progress.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Redraws every row, so the checked row switches between the progress bar and the mark.
     */
    public void setConnecting(boolean connecting) {
        isConnecting = connecting;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvRssi;
        TextView tvMac;
        ImageView selView;
        ProgressBar progress;
    }
}
