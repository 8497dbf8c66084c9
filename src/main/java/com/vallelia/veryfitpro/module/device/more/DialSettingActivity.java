/*
 * Lets the user pick a watch face from up to five preview pages and sends the choice to the
 * connected device. initData reads the device id and stored dial plate, loads the dial list (from
 * a per-device local cache, a server request or the presenter's local list), then builds the
 * pager. A server result arrives later through getDefaultDialList, which rebuilds the pages. While
 * the screen is open, watchDial.dial_id holds the one-based page number, kept in step by page
 * changes and taps. The confirm button converts that number back to device numbering and sends the
 * whole plate.
 */
package com.vallelia.veryfitpro.module.device.more;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.DialPlate;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.bean.DialDefaultBean;
import com.vallelia.veryfitpro.module.NormalToast;
import com.vallelia.veryfitpro.module.device.IDeviceSetView;
import com.vallelia.veryfitpro.module.device.dial.DialSettingPresenter;
import com.vallelia.veryfitpro.module.device.dial.IDialSettingView;
import com.vallelia.veryfitpro.module.me.DeviceSetPresenter;
import com.vallelia.veryfitpro.util.ArrayUtils;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.FunctionHelper;
import com.vallelia.veryfitpro.util.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class DialSettingActivity extends BaseActivity<DialSettingPresenter> implements IDialSettingView {
    /**
     * One inflated page view per dial, at most five, rebuilt by MyPagerAdapter.setData; a view's
     * index in this list equals its pager position.
     */
    private List<View> viewList = new ArrayList<>();
    /**
     * Zero-based page that shows the check mark; set from dial_id at start and by taps, and used
     * when a page is re-created.
     */
    private int selectedIndex = 0;
    private DeviceMorePresenter morePresenter;
    private Activity activity;
    private DeviceSetPresenter devicePresenter;

    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.rb4)
    RadioButton rb4;
    @BindView(R.id.rb5)
    RadioButton rb5;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.mViewPagerContainer)
    RelativeLayout mViewPagerContainer;
    @BindView(R.id.btnSure)
    Button btnSure;
    @BindView(R.id.no_data_tip_tv)
    TextView noDataTv;
    private MyPagerAdapter myPagerAdapter;
    /**
     * Plate read from local storage, or a fresh one when none is stored; its dial_id is rewritten
     * by fit_ID115_series and by page changes.
     */
    private DialPlate watchDial;
    /**
     * Radio button ids in page order, so index i checks the indicator for page i.
     */
    private final List<Integer> resBbList = new ArrayList<>();
    /**
     * The same five radio buttons as views, in the same order, revealed one per dial entry.
     */
    private final List<View> radioButtons = new ArrayList<>();
    private int deviceId;
    /**
     * Dial entries shown as pages; only the first five get a page.
     */
    private List<DialDefaultBean> mDefaultBeanList = new ArrayList<>();

    @Override
    public int getLayoutResID() {
        return R.layout.activity_biao_pan;
    }

    @Override
    public void initData() {
        activity = this;
        Resources resources = getResources();
        morePresenter = new DeviceMorePresenter();
        devicePresenter = new DeviceSetPresenter();
        commonTitleBarHelper.setTitle(resources.getString(R.string.biao_pan_setting));
        this.deviceId = LocalDataManager.getBasicInfo().deivceId;
        
        this.watchDial = LocalDataManager.getDialPlate();
        if (watchDial == null) {
            watchDial = new DialPlate();
        }
        // Converts the stored dial_id into page numbering before initViewPager derives
        // selectedIndex from it.
        fit_ID115_series();
        // Must run before initViewPager: it fills resBbList and sets isDialSquare and
        // mDefaultBeanList, which the adapter reads when it is constructed.
        choiceResById();
        initViewPager();
        initEvent();
    }

    private void initEvent() {
        btnSure.setOnClickListener(v->{
            if (morePresenter.isDeviceConnected()){
                // Maps the page number back to device numbering just before the plate is sent.
                fit_ID115_series();
                devicePresenter.setDailPlate(watchDial, new IDeviceSetView(){
                    @Override
                    public void success(Object obj) {
                        showToast(R.string.set_success);
                        finish();
                    }
                    @Override
                    public void error(Exception exception) {
                        // Restores the page-based dial_id so a retry converts it again.
                        fit_ID115_series();
                        showToast(R.string.set_fail);
                    }
                });
            } else {
                // Without a connection nothing is sent; the toast shows for 2000 ms and the screen
                // closes.
                NormalToast.showToast(activity,getResources().getString(R.string.disConnected),2000);
                finish();
            }
        });
    }

    /**
     * For devices in the 115 plus HR series list, swaps dial ids 1 and 3 and ids 2 and 4; other
     * devices and ids outside 1 to 4 are left alone. The swap undoes itself, so one call maps
     * device numbering to page numbering and a second call maps back: a stored 1 becomes 3 (page
     * index 2) and is sent as 1 again.
     */
    private void fit_ID115_series() {
        if (ArrayUtils.get_115PlusHrSeriesDeviceId().contains(deviceId)) {
            switch (watchDial.dial_id) {
                case 1:
                    watchDial.dial_id = 3;
                    break;
                case 2:
                    watchDial.dial_id = 4;
                    break;
                case 3:
                    watchDial.dial_id = 1;
                    break;
                case 4:
                    watchDial.dial_id = 2;
                    break;
            }
        }
    }

    /**
     * Fills the radio id and view lists in page order, then picks the dial list source.
     * Server-backed devices first read the list cached for this device id. An empty cache shows a
     * wait dialog and requests the list, leaving the pager hidden until getDefaultDialList runs. A
     * cached list takes its shape from its first entry, where shape 0 means square.
     */
    private void choiceResById() {
        resBbList.add(R.id.rb1);
        resBbList.add(R.id.rb2);
        resBbList.add(R.id.rb3);
        resBbList.add(R.id.rb4);
        resBbList.add(R.id.rb5);
       
        radioButtons.add(findViewById(R.id.rb1));
        radioButtons.add(findViewById(R.id.rb2));
        radioButtons.add(findViewById(R.id.rb3));
        radioButtons.add(findViewById(R.id.rb4));
        radioButtons.add(findViewById(R.id.rb5));

        boolean imageFromServer = FunctionHelper.imageFromServer();

        isDialSquare = FunctionHelper.isDialSquare();
        if (imageFromServer) {
            mDefaultBeanList = mPersenter.getSQLLocalDialById(LocalDataManager.getBasicInfo().deivceId);
            if (mDefaultBeanList.size() == 0) {
                showWaitDialog(null, false);
                mPersenter.getDefaultDial(LocalDataManager.getBasicInfo().deivceId);
            } else {
                DialDefaultBean dialDefaultBean = mDefaultBeanList.get(0);
                if (dialDefaultBean != null) {
                    isDialSquare = dialDefaultBean.getShape() == 0;
                }
                mViewPagerContainer.setVisibility(View.VISIBLE);
            }

        } else {
            mDefaultBeanList = mPersenter.getLocalDial();
            mViewPagerContainer.setVisibility(View.VISIBLE);
        }
        // Reveals one radio button per entry; the index is clamped, so a sixth or later entry only
        // re-shows the fifth button.
        for (int i = 0; i < mDefaultBeanList.size(); i++) {
            radioButtons.get(Math.min(i, radioButtons.size() - 1)).setVisibility(View.VISIBLE);
        }

    }

    /**
     * Enlarges the centred page to 1.1 and shrinks its neighbours linearly to 1.0 at one page
     * away; pages further off stay at 1.0.
     */
    static class ZoomOutPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 1.0f;
        private static final float MAX_SCALE = 1.1f;

        @Override
        public void transformPage(View page, float position) {
            if (position < -1) {
                page.setScaleX(MIN_SCALE);
                page.setScaleY(MIN_SCALE);
            } else if (position <= 1) {
                // Scale falls from MAX_SCALE at position 0 to MIN_SCALE at positions -1 and 1; at
                // position 0.5 it is 0.1 * 0.5 + 1.0 = 1.05.
                float scale = (MAX_SCALE - MIN_SCALE) * (1 - Math.abs(position)) + MIN_SCALE;
                page.setScaleX(scale);
                // Pages right of centre shift left and pages left of centre shift right, by twice
                // the scale in pixels, e.g. -2.1 px at position 0.5; at exactly 0 the page keeps
                // its previous translation.
                if (position > 0) {
                    page.setTranslationX(-scale * 2);
                } else if (position < 0) {
                    page.setTranslationX(scale * 2);
                }
                page.setScaleY(scale);
            } else {
                page.setScaleX(MIN_SCALE);
                page.setScaleY(MIN_SCALE);
            }
        }
    }
    /**
     * Whether pages use the square item layout; starts true and is overwritten from the first dial
     * entry's shape.
     */
    public boolean isDialSquare = true;
    private void initViewPager() {
        // With clipping off, neighbouring pages and the enlarged centre page can draw outside the
        // pager's bounds, inside the container.
        mViewPager.setClipChildren(false);
        mViewPagerContainer.setClipChildren(false);
        myPagerAdapter = new MyPagerAdapter();
        mViewPager.setAdapter(myPagerAdapter);
        mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        // Keeps up to two pages on each side of the current one attached.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setPageMargin(100);
        // Square dials get a smaller pager, y200 wide by y220 high. An empty list waits for the
        // server's shape.
        if (isDialSquare && mDefaultBeanList.size() > 0) {
            ViewGroup.LayoutParams layoutParams = mViewPager.getLayoutParams();
            layoutParams.height = (int) getResources().getDimension(R.dimen.y220);
            layoutParams.width = (int) getResources().getDimension(R.dimen.y200);
            mViewPager.setLayoutParams(layoutParams);
        }

        // Touches on the container around the pager are forwarded to it, so swipes there also
        // change pages.
        mViewPagerContainer.setOnTouchListener((v, event) -> {
            if (mViewPager != null) {
                return mViewPager.dispatchTouchEvent(event);
            }
            return true;
        });
        // The radio group only shows the current page; it is checked from code, not by the user.
        radioGroup.setEnabled(false);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(final int position) {
                DebugLog.d("onPageSelected...............position:" + position);
                // Relies on position being below five, the size of resBbList, which getCount
                // guarantees.
                radioGroup.check(resBbList.get(position));
                for (int i = 0; i < viewList.size(); i++) {
                    View view = viewList.get(i);
                    ViewHolder holder = (ViewHolder) view.getTag();
                    if (i == position) {
                        holder.rlBg.setBackgroundResource(R.drawable.item_biao_pan_border);
                        holder.ivSelected.setVisibility(View.VISIBLE);

                    } else {
                        holder.ivSelected.setVisibility(View.GONE);
                        holder.rlBg.setBackground(null);
                    }
                    view.setTag(holder);
                }
                myPagerAdapter.notifyDataSetChanged();
                // Swiping alone changes the dial that will be sent: dial_id becomes the one-based
                // page number, while selectedIndex changes only on a tap.
                watchDial.dial_id = (position + 1);
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // Maps the converted dial_id to a page, e.g. dial_id 3 to index 2. An id outside the list
        // falls back to the first page, or for device 650 to the last one. With four entries and
        // dial_id 0, that gives 0, or 3 for device 650.
        selectedIndex = (watchDial.dial_id - 1);
        if (selectedIndex < 0 || selectedIndex > mDefaultBeanList.size() - 1) {
            selectedIndex = 0;
            if (deviceId == 650) {
                selectedIndex = mDefaultBeanList.size()-1;
            }
        }
        // Nothing is checked while the list is empty; getDefaultDialList repeats this selection
        // when the server list arrives.
        if (mDefaultBeanList.size() > 0) {
            if (resBbList.size() > selectedIndex) {
                radioGroup.check(resBbList.get(selectedIndex));
                mViewPager.setCurrentItem(selectedIndex);
            }
        }
    }

    /**
     * Receives the requested dial list. A null or empty result shows the no-data tip and hides the
     * pager and the confirm button. Otherwise it replaces the list and repeats the startup steps:
     * reveal radio buttons, read the shape, size the pager, and choose selectedIndex.
     */
    @Override
    public void getDefaultDialList(List<DialDefaultBean> list) {
        dismissWaitDialog();
        if (list != null && list.size() > 0) {
            mDefaultBeanList.clear();
            mDefaultBeanList.addAll(list);
            for (int i = 0; i < mDefaultBeanList.size(); i++) {
                radioButtons.get(Math.min(i, radioButtons.size() - 1)).setVisibility(View.VISIBLE);
            }
            DialDefaultBean dialDefaultBean = mDefaultBeanList.get(0);
            if (dialDefaultBean != null) {
                isDialSquare = dialDefaultBean.getShape() == 0;
            }
            if (isDialSquare) {
                ViewGroup.LayoutParams layoutParams = mViewPager.getLayoutParams();
                layoutParams.height = (int) getResources().getDimension(R.dimen.y220);
                layoutParams.width = (int) getResources().getDimension(R.dimen.y200);
                mViewPager.setLayoutParams(layoutParams);
            }
            mViewPagerContainer.setVisibility(View.VISIBLE);
            btnSure.setVisibility(View.VISIBLE);
            noDataTv.setVisibility(View.GONE);
            selectedIndex = (watchDial.dial_id - 1);
            if (selectedIndex < 0 || selectedIndex > mDefaultBeanList.size() - 1) {
                selectedIndex = 0;
                if (deviceId == 650) {
                    selectedIndex = mDefaultBeanList.size()-1;
                }
            }
            if (resBbList.size() > selectedIndex) {
                radioGroup.check(resBbList.get(selectedIndex));
                // Writes the chosen index back, so dial_id matches the checked page even when the
                // fallback index was used.
                watchDial.dial_id = (selectedIndex + 1);
            }
            // Views must be re-inflated: the adapter was built while the list was empty, and the
            // shape may have changed the item layout.
            myPagerAdapter.setData();
            myPagerAdapter.notifyDataSetChanged();
            mViewPager.setCurrentItem(selectedIndex);
        } else {
            noDataTv.setVisibility(View.VISIBLE);
            mViewPagerContainer.setVisibility(View.GONE);
            btnSure.setVisibility(View.GONE);
        }
    }

    /**
     * Serves the prebuilt views in viewList as pages and uses each view as its own page key. Views
     * survive destroyItem and are re-added when their page comes back.
     */
    class MyPagerAdapter extends PagerAdapter {

        public MyPagerAdapter() {
            setData();
        }

        @Override
        public int getCount() {
            // Capped at five to match viewList and the five radio buttons.
            return Math.min(mDefaultBeanList.size(), 5);
        }


        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }


        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final View view = viewList.get(position);
            ViewHolder holder = (ViewHolder) view.getTag();

            DialDefaultBean dialDefaultBean = mDefaultBeanList.get(position);
            // A bundled image resource is set first; a non-empty image address then loads through
            // Glide's file cache into the same view.
            if (dialDefaultBean.getResImg() != 0) {
                holder.imageView.setImageResource(dialDefaultBean.getResImg());
            }
            if (!TextUtils.isEmpty(dialDefaultBean.getImage())) {
                GlideHelper.initImageWithFileCache(mActivity, dialDefaultBean.getImage(), holder.imageView);
            }
            // The highlight of a re-created page comes from selectedIndex.
            holder.ivSelected.setVisibility(selectedIndex == position ? View.VISIBLE : View.GONE);
            if (selectedIndex == position) {
                holder.rlBg.setBackgroundResource(R.drawable.item_biao_pan_border);
            } else {
                holder.rlBg.setBackground(null);
            }
            view.setOnClickListener(new MyClickListener(holder));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Inflates one view per dial entry, up to five, with the square or the other item layout
         * as chosen by isDialSquare. Each view keeps its child views in a ViewHolder tag. Runs
         * from the constructor and after a server list arrives; earlier views are discarded.
         */
        public void setData() {
            viewList.clear();
            int layout = isDialSquare ? R.layout.item_biao_pan_square : R.layout.item_biao_pan;
            for (int i = 0; i < Math.min(mDefaultBeanList.size(), 5); i++) {
                View view = View.inflate(DialSettingActivity.this, layout, null);
                ViewHolder viewHolder = new ViewHolder();
                viewHolder.imageView = (ImageView) view.findViewById(R.id.ivBiaoPan);
                viewHolder.ivSelected = view.findViewById(R.id.ivSelected);
                viewHolder.rlBg = view.findViewById(R.id.rlBg);
                view.setTag(viewHolder);
                viewList.add(view);
            }
        }
    }

    /**
     * Child views of one page: the preview image, the check mark and the highlighted background.
     */
    static class ViewHolder {
        ImageView imageView;
        View ivSelected;
        View rlBg;
    }

    /**
     * Tapping any page selects the page the pager is currently showing, which need not be the
     * tapped one, and moves the check mark there. The background highlight stays as onPageSelected
     * set it.
     */
    class MyClickListener implements View.OnClickListener {
        ViewHolder viewHolder;

        public MyClickListener(ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        @Override
        public void onClick(View v) {
            //选中view的位置发生变化
            selectedIndex = mViewPager.getCurrentItem();
            watchDial.dial_id = (selectedIndex + 1);
            DebugLog.d("onClick............selectedIndex:" + selectedIndex);
            for (int i = 0; i < viewList.size(); i++) {
                ViewHolder holder = (ViewHolder) viewList.get(i).getTag();
                if (i == selectedIndex) {
                    holder.ivSelected.setVisibility(View.VISIBLE);

                } else {
                    holder.ivSelected.setVisibility(View.GONE);
                }
            }
            myPagerAdapter.notifyDataSetChanged();
        }
    }
}
