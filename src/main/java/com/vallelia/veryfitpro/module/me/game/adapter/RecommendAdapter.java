/*
 * Binds exercise items to a RecyclerView with a game-row layout and, only when complete is true, a
 * second tail layout. Both delegates classify an item the same way: tailTitle false gives type 0
 * and tailTitle true gives type 1. The type-0 delegate fills in a status label and a banner image.
 * The type-1 delegate inflates its layout and binds nothing.
 */
package com.vallelia.veryfitpro.module.me.game.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.bean.MyExerciseBean;
import com.vallelia.veryfitpro.common.recycleview.CommonRecyclerViewHolder;
import com.vallelia.veryfitpro.common.recycleview.ItemViewDelegateForRV;
import com.vallelia.veryfitpro.common.recycleview.MultiItemTypeAdapterForRV;
import com.vallelia.veryfitpro.util.GlideHelper;

import java.util.List;

public class RecommendAdapter extends MultiItemTypeAdapterForRV<MyExerciseBean.Data> {
    public RecommendAdapter(Context context, List<MyExerciseBean.Data> datas,boolean complete) {
        super(context, datas);
        addItemViewDelegate(0, new ItemViewDelegateForRV<MyExerciseBean.Data>() {
            @Override
            public int getViewType(MyExerciseBean.Data item, int position) {
                if (!item.tailTitle) {
                    return 0;
                }
                return 1;
            }

            @Override
            public int getItemViewLayoutId() {
                return R.layout.layout_recommend_game_item;
            }

            @Override
            public void convert(CommonRecyclerViewHolder holder, MyExerciseBean.Data item, int position) {
               // Maps the numeric status to a label: 1 shows registered, 2 shows ended, and any
               // other value, including 0 or negatives, shows in progress.
               if (item.status==1){
                   holder.setText(R.id.tv_registered, R.string.registered);
               }else if (item.status==2){
                   holder.setText(R.id.tv_registered, R.string.ended);
               }else{
                   holder.setText(R.id.tv_registered, R.string.inprogress);
               }
                // Loads the banner URL into the row image with no placeholder, passing error_img
                // as the drawable for this helper.
                GlideHelper.loadNoPlaceholder(mContext, item.banner,R.drawable.error_img,(ImageView) holder.getView(R.id.iv_rc_game));
            }
        });
       // The tail delegate is registered only for complete lists. Otherwise no delegate is added
       // under type 1, which is the type that items with tailTitle set map to.
       if (complete){
            addItemViewDelegate(1, new ItemViewDelegateForRV<MyExerciseBean.Data>() {
            @Override
            public int getViewType(MyExerciseBean.Data item, int position) {
                if (!item.tailTitle) {
                    return 0;
                }
                return 1;
            }

           @Override
           public int getItemViewLayoutId() {
               return R.layout.item_recommend_game_tail;
           }

           @Override
           public void convert(CommonRecyclerViewHolder holder, MyExerciseBean.Data item, int position) {

           }
        });
       }
    }
}
