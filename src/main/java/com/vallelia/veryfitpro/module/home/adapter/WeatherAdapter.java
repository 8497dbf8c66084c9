/*
 * Feeds a ViewPager2 with a seemingly endless loop of three banner images by reporting 1000 items
 * and folding every position onto the image list, with position 499 as the anchor for the first
 * image; the same folding picks the title string shown for each page.
 */
package com.vallelia.veryfitpro.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.vallelia.veryfitpro.R;

import java.util.ArrayList;
import java.util.List;

public class WeatherAdapter extends RecyclerView.Adapter<WeatherAdapter.BannerViewHolder> {

    public static final int MAX_Count = 1000;
    private Context mContext;
    private List<Integer> mResource;

    public WeatherAdapter(Context context) {
        mContext = context;
        mResource = new ArrayList<>();
        mResource.add(R.drawable.ic_weather_banner_1);
        mResource.add(R.drawable.ic_weather_banner_2);
        mResource.add(R.drawable.ic_weather_banner_3);
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_weather_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        holder.mBanner.setImageResource(mResource.get(getRealPosition(position)));
    }

    /**
     * Maps a pager position to an index in mResource around the anchor 499: with three images, 500
     * gives 1 and 502 gives 0, while 498 gives (3 - 1 % 3) % 3 = 2 and 496 gives (3 - 0) % 3 = 0,
     * so swiping left cycles backwards.
     */
    public int getRealPosition(int position){
        if (position >= 499){
            return (position - 499) % mResource.size() ;
        } else {
            return (mResource.size() - (499 - position) % mResource.size()) % mResource.size();
        }
    }

    public @StringRes
    int getTitleForPosition(int position){
        int realPosition = getRealPosition(position);
        // Index 0 and any other value fall to the 24-hour title.
        switch (realPosition) {
            case 1:
                return R.string.weather_7_day;
            case 2:
                return R.string.weather_professional;
            default:
                return R.string.weather_24_hour;
        }
    }

    @Override
    public int getItemCount() {
        // Fixed count regardless of how many images exist; positions run from 0 to 999.
        return MAX_Count;
    }

    class BannerViewHolder extends RecyclerView.ViewHolder{

        ImageView mBanner;

        public BannerViewHolder(View itemView) {
            super(itemView);
            mBanner = itemView.findViewById(R.id.iv_weather_banner);
        }
    }
}
