/*
 * Container for the personal-info pages: a non-swipeable pager, a circle indicator, and a title
 * bar placed under the status bar. Child pages receive this fragment as their
 * OnPagerChangedListener and call setPagerIndex to move between pages. The title shows the
 * daily-target text on the last page and the person-info text elsewhere.
 */
package com.galvolor.second.ui.others.personinfo;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseFragment;
import com.galvolor.second.common.utils.ScreenUtil;
import com.galvolor.second.common.view.CirclePageIndicator;
import com.galvolor.second.common.view.NoScrollViewPager;

public class PersonInfoFragment extends BaseFragment implements OnPagerChangedListener {

    private View mRootView = null;
    private boolean isPrepared = false;

    private NoScrollViewPager viewPager;
    private PersonInfoPagerAdapter pagerAdapter;
    private CirclePageIndicator pagerIndicator;

    private TextView personTitleTv;
    private Resources res;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Unlike the height page, this root view is inflated again on every onCreateView.
        mRootView = inflater.inflate(R.layout.fragment_person_info, container, false);
        initViews();
        initData();
        initEvent();
        isPrepared = true;
        return mRootView;
    }

    @Override
    protected void setNavigationBar(Activity activity) {
        ScreenUtil.setImmersiveStatusBar(getActivity());
        LinearLayout mRootPersoninfo = (LinearLayout) mRootView.findViewById(R.id.root_personinfo);
        mRootPersoninfo.setFitsSystemWindows(true);
        mRootPersoninfo.setClipToPadding(true);
        // Bar height is the status-bar height plus the common title height. Top padding equals the
        // status-bar height, and bottom gravity keeps the title content below the status bar.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(activity.getResources());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (statusBarHeight + activity.getResources().getDimension(R.dimen.common_tittle_height)));
        mRootPersoninfo.setLayoutParams(layoutParams);
        mRootPersoninfo.setGravity(Gravity.BOTTOM);
        mRootPersoninfo.setPadding(0, statusBarHeight, 0, 0);
    }

    @Override
    protected void lazyLoad() {
        if (!getUserVisibleHint() || !isPrepared) {
            return;
        }
    }

    @Override
    protected void cancelLoad() {

    }


    @Override
    protected void initViews() {
        setNavigationBar(getActivity());
        viewPager = (NoScrollViewPager) mRootView.findViewById(R.id.pager_person_info);
        pagerIndicator = (CirclePageIndicator) mRootView.findViewById(R.id.pagerIndicator);
        personTitleTv = (TextView) mRootView.findViewById(R.id.person_title_tv);


    }

    @Override
    protected void initData() {
        res = getActivity().getResources();
        personTitleTv.setText(res.getString(R.string.person_info));

        FunctionInfos functionInfos = ProtocolUtils.getInstance().getFunctionInfosByDb();
        // The adapter gets this fragment as its page-change listener and the unitSet from function
        // info read through getFunctionInfosByDb.
        pagerAdapter = new PersonInfoPagerAdapter(getActivity().getSupportFragmentManager(),
                this, functionInfos.unitSet);
        // Swiping is disabled, so pages change only through setPagerIndex.
        viewPager.setNoScroll(true);
        viewPager.setAdapter(pagerAdapter);
        pagerIndicator.setViewPager(viewPager);
        pagerIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Only the last page shows the day-target title; every other position shows the
                // person-info title.
                if (position == pagerAdapter.getCount() - 1) {
                    personTitleTv.setText(res.getString(R.string.day_target));
                } else {
                    personTitleTv.setText(res.getString(R.string.person_info));
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void setPagerIndex(int index) {
        // Does nothing before initViews has found the pager. onResume is called directly on the
        // fragment at that position in the adapter's fgs list, so index must be valid for that
        // list.
        if (viewPager != null) {
            viewPager.setCurrentItem(index);
            pagerAdapter.fgs.get(index).onResume();
        }

    }

}
