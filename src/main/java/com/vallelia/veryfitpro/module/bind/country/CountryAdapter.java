/*
 * Holds rows in insertion order and uses each row's type as its view type, which gives headers
 * their own layout. The chosen country is kept in two forms: as a dialling code, set by
 * chooseCountry or a tap, and as the tapped row. getChooseCountryInfo joins the two, and
 * onBindViewHolder marks the one row it returns. Each list change redraws the whole list.
 */
package com.vallelia.veryfitpro.module.bind.country;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallelia.veryfitpro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Country list with section headers (type 16) between the countries. Tapping a country marks it
 * as chosen and reports it to the listener.
 */
public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.ViewHolder> {

    /**
     * Must match the header type in CountryInfo; every other type, including the pinned default
     * country, uses the country layout.
     */
    private static final int TYPE_HEADER = 16;

    private final List<CountryInfo> mList = new ArrayList<>();
    private OnClickItemListener<CountryInfo> mOnClickItemListener;
    /**
     * Set only by chooseCountry; mChooseInfo is used only while its code equals this one.
     */
    private String mChooseCode;
    // the row tapped last: countries may share a dialling code
    private CountryInfo mChooseInfo;

    public void setOnClickItemListener(OnClickItemListener<CountryInfo> listener) {
        mOnClickItemListener = listener;
    }

    public void removeAll() {
        mList.clear();
        notifyDataSetChanged();
    }

    public void addItem(CountryInfo info) {
        mList.add(info);
        notifyDataSetChanged();
    }

    public void addAll(List<CountryInfo> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public List<CountryInfo> getAll() {
        return mList;
    }

    /**
     * Leaves the tapped row unchanged, so choosing a different code drops that row from
     * getChooseCountryInfo, while choosing the same code keeps it.
     */
    public void chooseCountry(String countryCode) {
        mChooseCode = countryCode;
        notifyDataSetChanged();
    }

    /**
     * The tapped row, else the first country row with the chosen code, or null when none is chosen.
     */
    public CountryInfo getChooseCountryInfo() {
        // Example: rows A and B share code 7 and B was tapped, so B is returned. After
        // chooseCountry("8"), B no longer matches and the first row with code 8 is returned.
        if (mChooseInfo != null && TextUtils.equals(mChooseInfo.countryCode, mChooseCode)) {
            return mChooseInfo;
        }
        for (CountryInfo info : mList) {
            if (info.type != TYPE_HEADER && TextUtils.equals(info.countryCode, mChooseCode)) {
                return info;
            }
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position).type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? R.layout.item_country_head : R.layout.item_country_layout;
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CountryInfo info = mList.get(position);
        if (info.type == TYPE_HEADER) {
            holder.headTv.setText(info.session);
            return;
        }
        holder.nameTv.setText(info.countryName);
        holder.codeTv.setText("+" + info.countryCode);
        // Compared by identity, so only the one returned row is marked, even when other rows share
        // its code.
        holder.chooseIv.setVisibility(info == getChooseCountryInfo() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before chooseCountry, whose redraw then marks this row rather than the first
                // row with the same code.
                mChooseInfo = info;
                chooseCountry(info.countryCode);
                if (mOnClickItemListener != null) {
                    mOnClickItemListener.onClick(v, info);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView headTv;
        TextView nameTv;
        TextView codeTv;
        ImageView chooseIv;

        ViewHolder(View itemView) {
            super(itemView);
            // Both layouts use this holder; views absent from a layout stay null, so a header
            // holder has only headTv.
            headTv = itemView.findViewById(R.id.country_head_tv);
            nameTv = itemView.findViewById(R.id.country_item_name_tv);
            codeTv = itemView.findViewById(R.id.country_item_code_tv);
            chooseIv = itemView.findViewById(R.id.country_choose_iv);
        }
    }
}
