/*
 * Shows dial categories in a vertical list, where each row is either a category title or a
 * horizontal strip of dial thumbnails, and a title-bar button opens MyDialActivity. initData
 * builds the title bar, asks the presenter for dial types and for the server dial list, then
 * attaches a multi-type adapter over dialTypeList. Each dial row builds its own inner adapter, and
 * tapping a thumbnail opens DialDetailPicActivity with that DialBean. The IDialView callbacks here
 * do nothing, so the list shows whatever dialTypeList holds.
 */
package com.vallelia.veryfitpro.module.device.dial;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.bean.DialBean;
import com.vallelia.veryfitpro.common.bean.DialType;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.recycleview.CommonRecyclerViewAdapter;
import com.vallelia.veryfitpro.common.recycleview.CommonRecyclerViewHolder;
import com.vallelia.veryfitpro.common.recycleview.ItemViewDelegateForRV;
import com.vallelia.veryfitpro.common.recycleview.MultiItemTypeAdapterForRV;
import com.vallelia.veryfitpro.util.GlideHelper;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class MoreDialSet2Activity extends BaseActivity<MoreDialSetPresenter> implements View.OnClickListener, IDialView {
    @Override
    public int getLayoutResID() {
        return R.layout.activity_more_dial_set;
    }

    @Bind(R.id.recyclewView)
    RecyclerView recyclewView;
    MultiItemTypeAdapterForRV<DialType> adapter;
    List<DialType> dialTypeList;

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {
        commonTitleBarHelper.setRightTextPadding((int) getResources().getDimension(R.dimen.x20)).initLayout(2)
                .setTitle(R.string.biao_pan_setting)
                .setRightText(R.string.my_dial).setRightOnClick(v -> {
            startActivity(MyDialActivity.class);
        });
        // The list must exist before the adapter is built, because the adapter is given this
        // reference.
        dialTypeList = new ArrayList<>();

        mPersenter.getAllDialType();
        adapter = new MultiItemTypeAdapterForRV<>(this, dialTypeList);
        // Two delegates are registered under keys 0 (title row) and 1 (dial strip), and each
        // reports item.type as its view type.
        adapter.addItemViewDelegate(0, new ItemDecoration());
        adapter.addItemViewDelegate(1, new Item());

        recyclewView.setLayoutManager(new LinearLayoutManager(this));
        recyclewView.setAdapter(adapter);
        mPersenter.getDialListById();
    }

    class ItemDecoration implements ItemViewDelegateForRV<DialType> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_dial_decoration;
        }

        @Override
        public int getViewType(DialType item, int position) {
            return item.type;
        }

        @Override
        public void convert(CommonRecyclerViewHolder holder, DialType content, int position) {
            holder.setText(R.id.tvType, content.typeTitle);

        }
    }

    class Item implements ItemViewDelegateForRV<DialType> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_dial;
        }

        @Override
        public int getViewType(DialType item, int position) {
            return item.type;
        }

        @Override
        public void convert(CommonRecyclerViewHolder holder, DialType content, int position) {
            // Every bind gives the row's inner RecyclerView a new adapter over the bound
            // category's dialBeans and a new horizontal LinearLayoutManager.
            RecyclerView recyclewView = holder.getView(R.id.recyclewView);

            CommonRecyclerViewAdapter<DialBean> adapter = new CommonRecyclerViewAdapter<DialBean>(mActivity, R.layout.item_dial_data, content.dialBeans) {
                @Override
                protected void convert(CommonRecyclerViewHolder holder, DialBean dialBean, int position) {
                    holder.getView(R.id.ivSelected).setVisibility(dialBean.isSelected ? View.VISIBLE : View.GONE);
                    ImageView imageView = holder.getView(R.id.ivBiaoPan);
                    // A nonzero resImg is shown as a local drawable. If an image URL is also set,
                    // the GlideHelper load below is issued after it, passing dial_139_2 as its
                    // drawable argument.
                    if (dialBean.resImg!=0){
                        imageView.setImageResource(dialBean.resImg);
                    }
                    if (!TextUtils.isEmpty(dialBean.getImgUrl())) {
                        GlideHelper.load(mActivity, dialBean.getImgUrl(),R.drawable.dial_139_2, imageView);
                    }
                    adjust(holder.getView(R.id.rlBg));
                }

            };

            adapter.setOnItemClickListener(new MultiItemTypeAdapterForRV.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // position indexes content.dialBeans, the same list the inner adapter draws,
                    // so the tapped thumbnail's bean is passed on.
                    startActivity(DialDetailPicActivity.class, content.dialBeans.get(position));
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });

            recyclewView.setAdapter(adapter);
            recyclewView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));

        }


    }

    @Override
    public void getCurrentDeviceDial(String watchName) {

    }

    @Override
    public void getAllDial(List<DialBean> dialBeans) {

    }

    @Override
    public void deleteDial(boolean isSuccess) {

    }

    /**
     * Resizes a thumbnail background once per view, and a null tag means it has not been resized
     * yet. On 139 devices the height becomes y320, the width becomes y160 and the view is tagged
     * true. On other devices the tag stays null, so the check runs again on every bind without
     * changing anything.
     */
    public void adjust(View view) {
        Object hasTag = view.getTag();
        if (hasTag == null) {
            if (BleSdkWrapper.is139()) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = (int) getResources().getDimension(R.dimen.y320);
                layoutParams.width = (int) getResources().getDimension(R.dimen.y160);
                view.setTag(true);
            }
        }
    }
}
