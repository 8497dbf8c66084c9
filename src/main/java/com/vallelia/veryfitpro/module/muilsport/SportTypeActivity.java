/*
 * Screen that lists the supported sport types in a grid and shows a game footer. initData sets up
 * the title bar, whose right "record" button opens the run history, and an adapter over
 * sportTypes. It then asks the presenter for the supported types and the game detail. The
 * presenter replies through getSupportSportType, which refills the adapter, and onGetGameDetail,
 * which turns the footer on or off. Tapping a type opens SportTypeRunActivity for it, but only
 * while the band is connected.
 */
package com.vallelia.veryfitpro.module.muilsport;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.vallelia.veryfitpro.GlobalParas;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.adapter.LuAdapter;
import com.vallelia.veryfitpro.common.adapter.ViewHolder;
import com.vallelia.veryfitpro.common.bean.MyExerciseBean;
import com.vallelia.veryfitpro.common.bean.SportTypeBean;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.customview.GameFootView;
import com.vallelia.veryfitpro.customview.GridViewInScrollView;

import java.util.ArrayList;
import java.util.List;

public class SportTypeActivity extends BaseActivity<SportTypePresenter>
        implements ISportTypeView {
    @BindView(R.id.gridview)
    GridViewInScrollView gridViewInScrollView;
    @BindView(R.id.divider)
    View mDivider;
    @BindView(R.id.game_view)
    GameFootView mGameView;

    LuAdapter<SportTypeBean> adapter;

    /**
     * The click handler reads sportTypes.get(position), so the adapter must keep this same list as
     * its data for positions to match the grid.
     */
    List<SportTypeBean> sportTypes = new ArrayList<>();
    @Override
    public int getLayoutResID() {
        return R.layout.activity_sport_type;
    }

    @Override
    public void initData() {
        commonTitleBarHelper.initLayout(2);
        commonTitleBarHelper.setTitle(R.string.sport_type)
                .setRightText(R.string.record)
                .setRightOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SportRunHistoryActivity.startActivity(SportTypeActivity.this, true);
                    }
                })
                .setBarBackground(android.R.color.transparent);

        adapter = new LuAdapter<SportTypeBean>(this,sportTypes, R.layout.item_sport_type) {
            @Override
            public void convert(ViewHolder holder, SportTypeBean itemData) {

                // A non-empty custom name takes priority; otherwise the type's string resource is
                // shown.
                if (TextUtils.isEmpty(itemData.nameStr)) {
                    holder.setString(R.id.tv, itemData.getNameRes());
                } else {
                    holder.setString(R.id.tv, itemData.nameStr);
                }
                holder.setBackgroundResource(R.id.iv, itemData.getImageRes());
            }
        };

        gridViewInScrollView.setAdapter(adapter);
        gridViewInScrollView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Without a connection, only a toast is shown and no screen opens.
                if (BleSdkWrapper.isConnected()) {
                    SportTypeRunActivity.startActivity(SportTypeActivity.this, SportTypeRunActivity.class, sportTypes.get(position));
                } else {
                    showToast(R.string.dialog_disconnect_cant_use);
                }
            }
        });
        mPersenter.getSupportSportTypeBean();
        // Customized builds hide the divider above the game footer.
        if (GlobalParas.isCustomization) {
            mDivider.setVisibility(View.GONE);
        }
        mPersenter.getGameDetail();
        mGameView.removeBackground();
        mGameView.setTextColor(Color.WHITE);
    }

    @Override
    public void getSupportSportType(List<SportTypeBean> sport_types) {
        // Called by the presenter with the supported types; the list is replaced rather than
        // appended to.
        adapter.addAllAndClear(sport_types);
    }

    @Override
    public void onGetGameDetail(List<MyExerciseBean.Data> myExerciseBeans) {
        // A null or empty list turns the footer's detail state off; otherwise only the first entry
        // is shown.
        if (myExerciseBeans != null && myExerciseBeans.size() > 0) {
            mGameView.setState(true);
            mGameView.loadDetail(myExerciseBeans.get(0));
        } else {
            mGameView.setState(false);
        }
    }
}
