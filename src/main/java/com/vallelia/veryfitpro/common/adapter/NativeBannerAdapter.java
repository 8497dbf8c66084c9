/*
 * Feeds a looping banner carousel from a list of BannerBean by reporting an endless item count and
 * mapping each adapter position back onto the list with a modulo. Image items load with Glide, and
 * video items play muted and looping. mCurrentPlayingVideo keeps at most one VideoView started at
 * a time, and stopCurrentVideo, clear and pauseAllVideos release it. Clicks go to the optional
 * listener with the wrapped index.
 */
package com.vallelia.veryfitpro.common.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.bean.BannerBean;

import java.util.List;

public class NativeBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<BannerBean> mBannerList;

    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_VIDEO = 2;
    private VideoView mCurrentPlayingVideo;

    private OnBannerItemClickListener mListener;
    public void setOnBannerItemClickListener(OnBannerItemClickListener listener){
        this.mListener = listener;
    }
    public interface OnBannerItemClickListener{
        void onItemClick(BannerBean bannerBean, int position);
    }

    public NativeBannerAdapter(Context ctx, List<BannerBean> list) {
        this.mContext = ctx;
        this.mBannerList = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Matches getItemCount, which is zero for a null or empty list, so the modulo never
        // divides by zero; for example, with 3 items, position 7 maps to index 1.
        if (mBannerList == null || mBannerList.isEmpty()) return TYPE_IMAGE;
        int realPos = position % mBannerList.size();
        return mBannerList.get(realPos).isVideo() ? TYPE_VIDEO : TYPE_IMAGE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == TYPE_VIDEO) {
            return new VideoViewHolder(inflater.inflate(R.layout.banner_item_video, parent, false));
        }
        return new ImageViewHolder(inflater.inflate(R.layout.banner_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // No empty-list guard is needed here, because getItemCount returns 0 for a null or empty
        // list and nothing gets bound then.
        int realPos = position % mBannerList.size();
        BannerBean bannerBean = mBannerList.get(realPos);

        holder.itemView.setOnClickListener(v -> {
            if (null != mListener) {
                // realPos is passed instead of the adapter position, so the listener always gets
                // an index that is valid in mBannerList.
                mListener.onItemClick(bannerBean, realPos);
            }
        });

        if (holder instanceof ImageViewHolder) {
            Glide.with(mContext)
                    .load(bannerBean.getMaterialUrl())
                    .into(((ImageViewHolder) holder).ivBanner);
            Log.d("Qweewq", bannerBean.getMaterialUrl());
        }
        if (holder instanceof VideoViewHolder) {
            VideoView vvBanner = ((VideoViewHolder) holder).vvBanner;
            // A recycled holder may still be the playing view; stopping it first clears
            // mCurrentPlayingVideo so the newly bound item can claim playback.
            if (vvBanner == mCurrentPlayingVideo) {
                stopCurrentVideo();
            }
            vvBanner.setVideoURI(Uri.parse(bannerBean.getMaterialUrl()));
            vvBanner.setOnPreparedListener(mp -> {
                mp.setVolume(0f, 0f);
                mp.setLooping(true);
            });
            vvBanner.setOnPreparedListener(mp -> {
                        mp.setVolume(0f, 0f);
                        mp.setLooping(true);
                        // Starts only when no other VideoView owns playback, so the first prepared
                        // video wins and later ones stay idle until stopCurrentVideo frees the
                        // slot.
                        if (mCurrentPlayingVideo != null && mCurrentPlayingVideo != vvBanner) {
                            return;
                        }
                        vvBanner.start();
                        mCurrentPlayingVideo = vvBanner;
                    }
            );
            // Returning true marks the error as handled, so VideoView shows no error dialog for a
            // broken banner video.
            vvBanner.setOnErrorListener((mp, what, extra) -> true);
        }
    }

    public void stopCurrentVideo() {
        if (mCurrentPlayingVideo != null) {
            mCurrentPlayingVideo.stopPlayback();
            mCurrentPlayingVideo = null;
        }
    }

    public void clear(){
        stopCurrentVideo();
        mCurrentPlayingVideo = null;
    }

    public void pauseAllVideos(){
        stopCurrentVideo();
    }

    // Effectively endless list so the banner can loop; empty when there is nothing to show
    @Override
    public int getItemCount() {
        return mBannerList == null || mBannerList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView ivBanner;
        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            ivBanner = itemView.findViewById(R.id.iv_banner);
        }
    }

    static class VideoViewHolder extends RecyclerView.ViewHolder {
        VideoView vvBanner;
        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            vvBanner = itemView.findViewById(R.id.vv_banner);
        }
    }
}
