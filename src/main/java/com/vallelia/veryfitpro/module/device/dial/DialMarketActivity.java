/*
 * Shows the device's market watch faces in a three-column grid and lets the user open one in
 * DialDetailActivity. initData asks DialMarketPresenter for the list. The list arrives in
 * getMarketDialList and is appended to marketList, the list the adapter draws. A tap, when the
 * network is up, starts the detail screen for a result. A 200 result is stored in intentData and
 * returned as this activity's result before it finishes. The title bar's left button and the back
 * key also return intentData when it is set.
 */
package com.vallelia.veryfitpro.module.device.dial;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.id.app.comm.lib.utils.NetworkUtil;
import com.id.app.comm.lib.utils.ToastUtil;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.bean.DialBean;
import com.vallelia.veryfitpro.common.bean.DialCloudBean;
import com.vallelia.veryfitpro.common.recycleview.CommonRecyclerViewAdapter;
import com.vallelia.veryfitpro.common.recycleview.CommonRecyclerViewHolder;
import com.vallelia.veryfitpro.common.recycleview.MultiItemTypeAdapterForRV;
import com.vallelia.veryfitpro.util.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class DialMarketActivity extends BaseActivity<DialMarketPresenter> implements View.OnClickListener, IMarketView {
    RecyclerView cloudRecyclerView;
    TextView tvNoData;

    CommonRecyclerViewAdapter<DialCloudBean> cloudDialAdapter;//Cloud表盘

    /**
     * Backing list shared with cloudDialAdapter; changes show after notifyDataSetChanged.
     */
    List<DialCloudBean> marketList;
    /**
     * Result from the detail screen. It is null until a 200 result arrives, and after that it is
     * returned with code 200 on back navigation.
     */
    private Intent intentData;
    ProgressBar market_progressbar;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_my_dial;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {
        // With choice_type 2, the "cloud_name" extra is passed so the presenter can mark the
        // installed face as selected. Otherwise an empty name marks none.
        int fromType = getIntent().getIntExtra("choice_type", 0);
        if (fromType == 2) {
            mPersenter.getMarketDialById(LocalDataManager.getBasicInfo().deivceId, getIntent().getStringExtra("cloud_name"));
        } else {
            mPersenter.getMarketDialById(LocalDataManager.getBasicInfo().deivceId, "");
        }

        commonTitleBarHelper.setRightTextPadding((int) getResources().getDimension(R.dimen.x20))
                .initLayout(2)
                .setTitle(R.string.dial_market)
                .setLeftOnClick(v -> {
                    if (intentData != null) {
                        setResult(200, intentData);
                    }
                    finish();
                });


        marketList = new ArrayList<>();
        // Cell binding is delegated to conver.
        cloudDialAdapter = new CommonRecyclerViewAdapter<DialCloudBean>(this, R.layout.item_dial_img, marketList) {

            @Override
            protected void convert(CommonRecyclerViewHolder holder, DialCloudBean dialCloudBean, int position) {
                conver(holder, dialCloudBean);
            }
        };

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3);
        cloudRecyclerView.setLayoutManager(gridLayoutManager);
        cloudRecyclerView.setAdapter(cloudDialAdapter);

        cloudDialAdapter.setOnItemClickListener(new MultiItemTypeAdapterForRV.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Without a network connection, only a toast is shown and nothing opens.
                if (!NetworkUtil.checkNetworkConnect(DialMarketActivity.this)) {
                    ToastUtil.showToast(R.string.no_network_tips);
                    return;
                }
                // The detail screen gets a DialBean holding the entry's id, its selection state
                // and type 2. The "cloud_name" extra is forwarded unchanged.
                DialBean dial = new DialBean();
                dial.setId(marketList.get(position).getId());
                dial.setSelected(marketList.get(position).getIsSelected());
                dial.setType(2);
                Bundle b = new Bundle();
                b.putSerializable("INTENT_DATA_KEY", dial);
                Intent intent = new Intent(DialMarketActivity.this, DialDetailActivity.class);
                intent.putExtras(b);
                String cloudDialName = getIntent().getStringExtra("cloud_name");
                intent.putExtra("cloud_name", cloudDialName);
                startActivityForResult(intent, CloudDialSetActivity.REQUEST_CODE_CLOUD_DIAL);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Binds one grid cell. The image URL is loaded through GlideHelper with dial_139_2 as
     * placeholder, or that drawable is shown alone when the URL is empty. The cell also sets the
     * selected marker and the localized name label, which is hidden when the name is empty.
     */
    private void conver(CommonRecyclerViewHolder holder, DialCloudBean item) {
        ImageView v = holder.getView(R.id.ivBiaoPan);
        if (TextUtils.isEmpty(item.getImage()) == false) {
            GlideHelper.load(mActivity, item.getImage(), R.drawable.dial_139_2, v);
        } else {
            v.setImageResource(R.drawable.dial_139_2);
        }

        if (item.getIsSelected()) {
            holder.getView(R.id.ivSelected).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.ivSelected).setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(item.getCurrentLanguageName()) == false) {
            holder.getView(R.id.tv_tip).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.tv_tip)).setText(item.getCurrentLanguageName());
        } else {
            holder.getView(R.id.tv_tip).setVisibility(View.GONE);
        }
    }

    @Override
    public void getMarketDialList(List<DialCloudBean> dialCloudBeans) {
        // The progress bar hides in both outcomes. With no data, only tvNoData shows and the grid
        // keeps its visibility.
        market_progressbar.setVisibility(View.GONE);
        if (dialCloudBeans == null || dialCloudBeans.size() == 0) {
            tvNoData.setVisibility(View.VISIBLE);
            return;
        }
        tvNoData.setVisibility(View.GONE);
        // New entries are appended; marketList is not cleared first.
        marketList.addAll(dialCloudBeans);
        cloudRecyclerView.setVisibility(View.VISIBLE);
        cloudDialAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 200 result for this request code is handled. It is passed up at once, and this
        // screen closes too.
        if (resultCode == 200 && requestCode == CloudDialSetActivity.REQUEST_CODE_CLOUD_DIAL) {
            intentData = data;
            setResult(200, data);
            finish();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled on key-up in the same way as the title bar's left button, and the event
        // is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (intentData != null) {
                setResult(200, intentData);
            }
            finish();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

}
