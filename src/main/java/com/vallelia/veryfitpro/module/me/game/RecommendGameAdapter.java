/*
 * Binds exercise entries into rows made of a banner image and a status label, and forwards banner
 * taps to an optional listener with the tapped entry. It keeps the caller's list reference, so the
 * item count and binding follow whatever the owner puts into that list.
 */
package com.vallelia.veryfitpro.module.me.game;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.bean.MyExerciseBean;
import com.vallelia.veryfitpro.util.GlideHelper;

import java.util.List;

public class RecommendGameAdapter extends RecyclerView.Adapter<RecommendGameAdapter.RecommendGameViewHodler> {

    private Context mContext;
    private List<MyExerciseBean.Data> list;
    private OnRecommendItemClickListener mOnRecommendItemClickListener;

    public RecommendGameAdapter(Context context, List<MyExerciseBean.Data> mlist) {
        // Stores the given list reference; the owner must call a notify method after changing it.
        this.list = mlist;
        this.mContext = context;
    }

    /**
     * The callback receives the bound entry itself rather than its position.
     */
    public interface OnRecommendItemClickListener {
        void onRecommendItemClick(MyExerciseBean.Data bean);
    }

    public void setOnRecommendItemClickListener(OnRecommendItemClickListener mOnRecommendItemClickListener) {
        this.mOnRecommendItemClickListener = mOnRecommendItemClickListener;
    }

    @Override
    public RecommendGameViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recommend_game_item, parent, false);
        RecommendGameViewHodler rendViewHodler = new RecommendGameViewHodler(view);
        return rendViewHodler;
    }

    @Override
    public void onBindViewHolder(RecommendGameViewHodler holder, int position) {
        // bean is captured so the listener reports this row's entry; a new listener is set on
        // every bind, replacing the one from the view's earlier row.
        final MyExerciseBean.Data bean = list.get(position);
        holder.iv_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, banner taps do nothing.
                if(mOnRecommendItemClickListener != null) {
                    mOnRecommendItemClickListener.onRecommendItemClick(bean);
                }
            }
        });

        // Set visible on every bind because holders are recycled between rows.
        holder.tv_registered.setVisibility(View.VISIBLE);
        // status 1 shows the registered text, 2 the ended text, and any other value, including
        // unknown ones, the in-progress text.
        if (bean.status == 1) {
            holder.tv_registered.setText(R.string.registered);
        }else if (bean.status == 2) {
            holder.tv_registered.setText(R.string.ended);
        }else {
            holder.tv_registered.setText(R.string.inprogress);
        }

        // Loads the banner without a placeholder and shows error_img if loading fails.
        GlideHelper.loadNoPlaceholder(mContext, bean.banner, R.drawable.error_img, holder.iv_banner);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the banner and label views once per inflated row so binding does not search the
     * view tree again.
     */
    class RecommendGameViewHodler extends RecyclerView.ViewHolder {

        private ImageView iv_banner;
        private TextView tv_registered;

        public RecommendGameViewHodler(View itemView) {
            super(itemView);
            iv_banner = itemView.findViewById(R.id.iv_banner);
            tv_registered = itemView.findViewById(R.id.tv_registered);

        }
    }
}
