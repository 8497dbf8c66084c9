/*
 * Container of the person-info pages: a non-swipeable pager with a dot indicator. Pages move only
 * when a page calls setPagerIndex through the listener handed to the adapter. The title shows the
 * daily-target text on the last page and the person-info text on the others. setNavigationBar
 * sizes the root bar so its content sits below the status bar.
 */
package com.vallelia.veryfitpro.module.bind.personinfo;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.id.app.comm.lib.utils.ScreenUtil;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.SupportFunctionInfo;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseFragment;
import com.vallelia.veryfitpro.customview.CirclePageIndicator;
import com.vallelia.veryfitpro.customview.NoScrollViewPager;
import com.vallelia.veryfitpro.module.bind.adapter.PersonInfoPagerAdapter;

public class PersonInfoFragment extends BaseFragment implements OnPagerChangedListener{


    @BindView(R.id.person_title_tv)
    TextView personTitleTv;
    @BindView(R.id.root_personinfo)
    LinearLayout rootPersoninfo;
    @BindView(R.id.pager_person_info)
    NoScrollViewPager pagerPersonInfo;
    @BindView(R.id.pagerIndicator)
    CirclePageIndicator pagerIndicator;

    private PersonInfoPagerAdapter pagerAdapter;
    private Resources res;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_person_info;
    }

    @Override
    public void initData() {
        res = getActivity().getResources();


        setNavigationBar(getActivity());

        personTitleTv.setText(res.getString(R.string.person_info));

        // Device feature info may be absent; an empty one still lets the adapter receive a unitSet
        // value.
        SupportFunctionInfo sp = LocalDataManager.getSupportFunctionInfo();

        if (null == sp){
            sp = new SupportFunctionInfo();
        }
        // The adapter uses the activity's fragment manager and gets this fragment as the page
        // listener.
        pagerAdapter = new PersonInfoPagerAdapter(getActivity().getSupportFragmentManager(), this, sp.unitSet);
        // Swiping is off, so page changes come only from setPagerIndex.
        pagerPersonInfo.setNoScroll(true);
        pagerPersonInfo.setAdapter(pagerAdapter);
        pagerIndicator.setViewPager(pagerPersonInfo);
        pagerIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The last index is the count minus 1, e.g. index 3 of 4 pages shows the
                // daily-target title.
                if (position == pagerAdapter.getCount() - 1) {
                    personTitleTv.setText(res.getString(R.string.day_target));
                } else {
                    personTitleTv.setText(res.getString(R.string.person_info));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Does nothing before the pager is bound or after unbind. Calling onResume on the target page
     * makes it reload stored values; for example, the height page rereads both heights.
     */
    @Override
    public void setPagerIndex(int position) {
        if (null!= pagerPersonInfo) {
            pagerPersonInfo.setCurrentItem(position);
            pagerAdapter.fgs.get(position).onResume();
        }
    }
    /**
     * The bar height is the status bar height plus the title dimension, cast to int. For example,
     * 63 px and 144 px give 207 px with 63 px of top padding, and bottom gravity keeps the title
     * in the lower 144 px.
     */
    protected void setNavigationBar(Activity activity) {

        ScreenUtil.setImmersiveStatusBar(getActivity());
        LinearLayout rootView = (LinearLayout) mRootView.findViewById(R.id.root_personinfo);
        rootView.setFitsSystemWindows(true);
        rootView.setClipToPadding(true);
        LinearLayout.LayoutParams laParms = new LinearLayout.LayoutParams(LinearLayout
                .LayoutParams.MATCH_PARENT,  (int) (ScreenUtil.getStatusBarHeight(activity.getResources()) + activity.getResources()
                .getDimension(R.dimen.common_tittle_height)));
        rootView.setLayoutParams(laParms);
        rootView.setGravity(Gravity.BOTTOM);
        rootView.setPadding(0, ScreenUtil.getStatusBarHeight(activity.getResources()), 0, 0);

    }

}
