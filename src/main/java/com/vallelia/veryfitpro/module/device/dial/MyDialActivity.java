/*
 * Shows the dials stored on the phone in a grid, lets the user pick one and, in edit mode, delete
 * others. initData sets up the title-bar toggle, the grid adapter and the layout manager, then
 * fills dialTypeList from the presenter's getMyDial. Selection is kept both in selecteDial and in
 * each bean's isSelected flag. Deletion goes through the presenter, whose deleteDial(boolean)
 * callback removes the row at deletPosition.
 */
package com.vallelia.veryfitpro.module.device.dial;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;

import com.id.app.comm.lib.utils.ScreenUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.bean.DialBean;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.recycleview.CommonRecyclerViewAdapter;
import com.vallelia.veryfitpro.common.recycleview.CommonRecyclerViewHolder;
import com.vallelia.veryfitpro.common.recycleview.MultiItemTypeAdapterForRV;
import com.vallelia.veryfitpro.util.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class MyDialActivity extends BaseActivity<MoreDialSetPresenter> implements View.OnClickListener, IDialView {

    @Override
    public int getLayoutResID() {
        return R.layout.activity_my_dial;
    }

    @Bind(R.id.recyclewView)
    RecyclerView recyclewView;
    CommonRecyclerViewAdapter<DialBean> adapter;
    List<DialBean> dialTypeList;
    private int selectedPosition = 0;
    private int deletPosition = 0;

    @Override
    public void onClick(View v) {

    }

    private boolean isEditState = false;
    int padding;
    int paddingTop;

    private int spanCount = 3;

    @Override
    public void initData() {
        commonTitleBarHelper.setRightTextPadding((int) getResources().getDimension(R.dimen.x20)).initLayout(2)
                .setTitle(R.string.my_dial)
                .setRightText(R.string.my_dial_edit).setRightOnClick(v -> {
            // Toggling edit mode swaps the button text and rebinds every cell, so the delete icons
            // appear or disappear.
            isEditState = !isEditState;
            commonTitleBarHelper.setRightText(isEditState ? R.string.finished : R.string.my_dial_edit);
            adapter.notifyDataSetChanged();
        });
        // spanCount must be set before the GridLayoutManager is built and before any cell is
        // sized, since both read it.
        if (BleSdkWrapper.is139()) {
            spanCount = 4;
        }
        padding = (int) getResources().getDimension(R.dimen.x20);
        dialTypeList = new ArrayList<>();

        adapter = new CommonRecyclerViewAdapter<DialBean>(this, R.layout.item_dial_my, dialTypeList) {
            @Override
            protected void convert(CommonRecyclerViewHolder holder, DialBean dialBean, int position) {
                holder.getView(R.id.ivSelected).setVisibility(dialBean.isSelected ? View.VISIBLE : View.GONE);

                // The delete icon shows only in edit mode and never on the selected dial, so the
                // selected dial cannot be deleted here.
                if (isEditState && !dialBean.isSelected) {
                    holder.getView(R.id.ivDelete).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.ivDelete).setVisibility(View.GONE);
                }
                ImageView imageView = holder.getView(R.id.ivBiaoPan);
                if (!TextUtils.isEmpty(dialBean.getImgUrl())) {
                    GlideHelper.load(mActivity, dialBean.getImgUrl(),R.drawable.dial_139_2, imageView);
                }
                holder.getView(R.id.ivDelete).setOnClickListener(
                        v -> {
                            // position is the index at bind time, and notifyDataSetChanged rebinds
                            // every cell, so it stays current. The presenter's deleteDial calls
                            // back deleteDial(true), which removes that index.
                            deletPosition = position;
                            deleteDial(dialBean.getName());

                        }
                );
                setViewWidthHeightScale(holder.getView(R.id.rlBg));

            }


        };

        adapter.setOnItemClickListener(new MultiItemTypeAdapterForRV.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Outside edit mode, tapping a different dial clears the old flag, sets the new
                // one and moves selecteDial. Tapping the current dial does nothing.
                if (!isEditState) {
                    if (selecteDial != dialTypeList.get(position)) {
                        selecteDial.isSelected = false;
                        dialTypeList.get(position).isSelected = true;
                        selecteDial = dialTypeList.get(position);
                        adapter.notifyDataSetChanged();

                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        recyclewView.setLayoutManager(layoutManager);
        recyclewView.setAdapter(adapter);
        dialTypeList.addAll(mPersenter.getMyDial());
        if (!dialTypeList.isEmpty()) {
            // Only the reference is stored, and the first bean's isSelected flag is left as
            // getMyDial created it.
            selecteDial = dialTypeList.get(0);
        }

        adapter.notifyDataSetChanged();
    }


    void deleteDial(String dialName) {
        mPersenter.deleteDial(dialName);


    }

    /**
     * Sizes each cell once, using the tag as the marker. Width is (screen width - padding) /
     * spanCount, and height is double the width on 139 devices or width plus padding otherwise.
     * For example, a 1080-px screen with padding 20 and 3 columns gives width 353 and height 373.
     */
    public void setViewWidthHeightScale(View view) {
        Object hasTag = view.getTag();
        if (hasTag == null) {

            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = (int) (1.0f * (ScreenUtil.getScreenWidth(view.getContext()) - padding) / spanCount);

            if (BleSdkWrapper.is139()) {

                layoutParams.height = layoutParams.width * 2;
            } else {
                layoutParams.height = layoutParams.width + padding;
            }
            // The top padding read from the first sized cell is cached and reused, plus padding,
            // for every later cell.
            if (paddingTop == 0) {
                paddingTop = view.getPaddingTop();
            }
            view.setPadding(view.getPaddingLeft(), paddingTop + padding, view.getPaddingRight(), view.getPaddingBottom());
            view.setTag(true);
        }
    }

    private DialBean selecteDial;

    @Override
    public void getAllDial(List<DialBean> dialBeans) {

    }

    @Override
    public void getCurrentDeviceDial(String watchName) {
        // Matches the reported bg.bmp path against imgUrl, which getMyDial builds in the same
        // form. Only the first match is flagged, other flags and selecteDial are left unchanged,
        // and an empty path matches nothing.
        for (DialBean dialBean : dialTypeList) {
            if (watchName.equals(dialBean.getImgUrl())) {
                dialBean.setSelected(true);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void deleteDial(boolean isSuccess) {
        // Only on success is the row at deletPosition removed, so a failed delete leaves the list
        // as it was.
        if (isSuccess) {
            dialTypeList.remove(deletPosition);
            adapter.notifyDataSetChanged();
        }
    }

}
