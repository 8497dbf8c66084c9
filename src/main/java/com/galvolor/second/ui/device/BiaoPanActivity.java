/*
 * Lets the user pick a watch-face image for the connected device and sends the choice through
 * ProtocolUtils. initData chooses a set of face drawables and matching radio-button ids from the
 * stored device id. initViewPager then shows them in a ViewPager of pre-inflated pages that grow
 * as they near the centre. Pager position, selectedIndex and watchDial.dial_id are kept in step:
 * pages are zero-based and dial ids one-based, and for device 581 fit_ID115 also swaps ids on the
 * way in and on the way out. The confirm button sends the dial, and the reply callback set in
 * initEvent closes the screen on success.
 */
package com.galvolor.second.ui.device;

import android.app.Activity;
import android.content.res.Resources;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.solmeza.multi.entity.WatchDial;
import com.solmeza.multi.inter.IWatchDialCallBack;
import com.solmeza.multi.nativedatabase.BasicInfos;
import com.solmeza.multi.nativeprotocol.Protocol;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.presenter.BlePresenter;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class BiaoPanActivity extends BaseActivity implements View.OnClickListener {
    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    private ViewPager mViewPager;
    private Activity activity;
    private ViewGroup mViewPagerContainer;
    // PagerAdapter
    private MyPagerAdapter myPagerAdapter;
    // 表盘资源
    private int[] resImgs = null;
    /**
     * Device id read from the stored device info; it stays 0 when no device info is stored.
     */
    private int mDeviceId = 0;
    /**
     * Radio-button ids parallel to resImgs, one per page; every branch of initData builds both
     * arrays with equal length, so a pager position indexes either one.
     */
    private int[] resRbs;
    private RadioGroup radioGroup;
    /**
     * Zero-based page of the face marked as chosen; it is shared by initViewPager, the adapter's
     * instantiateItem and both click handlers.
     */
    private int selectedIndex = 0;
    private View btnSure;
    private Resources res;
    /**
     * Dial setting obtained from ProtocolUtils; its one-based dial_id is edited in place and
     * passed back to setWatchDial.
     */
    private WatchDial watchDial;
    public static final String BIAO_PAN_INDEX = "BIAO_PAN_INDEX";

    /**
     * Pool of page views filled by MyPagerAdapter; each carries its ViewHolder as tag and is
     * reused for the page at the same index.
     */
    private List<View> viewList = new ArrayList<>();

    @Override
    public void initViews() {
        // The views found here are used by initData and initViewPager, so this must run before
        // them.
        setContentView(R.layout.activity_biao_pan);
        btnSure = findViewById(R.id.btnSure);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        mViewPagerContainer = (ViewGroup) findViewById(R.id.mViewPagerContainer);
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
    }


    @Override
    public void initData() {

        activity = this;
        res = activity.getResources();
        // Fetched before fit_ID115 and initViewPager, because both read watchDial.dial_id.
        watchDial = protocolUtils.getWatchDial();
        CommonTitleBarUtil.addTitleLeftAndMid(activity, 0,
                res.getString(R.string.biao_pan_setting), null);
        CommonTitleBarUtil.setTitleLayoutAllBackground(activity,
                res.getDrawable(R.drawable.scan_device_bg));
        BasicInfos basicInfos = ProtocolUtils.getInstance().getDeviceByDb();
        if (basicInfos != null) {
            mDeviceId = basicInfos.deivceId;
        }
        // Remaps the stored dial id for device 581 before it is turned into a page index in
        // initViewPager.
        fit_ID115();
        DebugLog.d("deivceId===> " + mDeviceId);
        // Each branch pairs a face set with radio ids of the same length and hides the radio
        // buttons beyond that length; for example, device 652 gets four faces, rb1 to rb4, with
        // rb5 hidden.
        if (mDeviceId == 577) {
            resImgs = new int[]{R.drawable.biao_pan577_1, R.drawable.biao_pan577_2, R.drawable.biao_pan577_3, R.drawable.biao_pan577_4, R.drawable.biao_pan577_5};
            resRbs = new int[]{R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4, R.id.rb5};
            findViewById(R.id.rb5).setVisibility(View.VISIBLE);
        } else if (mDeviceId == 649 || mDeviceId == 650) {
            resImgs = new int[]{R.drawable.biao_pan649_1, R.drawable.biao_pan649_2, R.drawable.biao_pan649_3};
            // Device 650 reuses the 649 set but replaces its first and third faces.
            if (mDeviceId == 650) {
                resImgs[0] = R.drawable.biao_pan650_1;
                resImgs[2] = R.drawable.biao_pan650_3;
            }
            resRbs = new int[]{R.id.rb1, R.id.rb2, R.id.rb3};
            findViewById(R.id.rb5).setVisibility(View.GONE);
            findViewById(R.id.rb4).setVisibility(View.GONE);
        } else if (mDeviceId == 652) {
            resImgs = new int[]{R.drawable.biao_pan652_1, R.drawable.biao_pan652_2, R.drawable.biao_pan652_3, R.drawable.biao_pan652_4};
            resRbs = new int[]{R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4};
            findViewById(R.id.rb5).setVisibility(View.GONE);
        } else if (mDeviceId == 647 || mDeviceId == 625 || mDeviceId == 6726) {
            resImgs = new int[]{R.drawable.biao_pan647_1, R.drawable.biao_pan647_2, R.drawable.biao_pan647_3};
            resRbs = new int[]{R.id.rb1, R.id.rb2, R.id.rb3};
            findViewById(R.id.rb4).setVisibility(View.GONE);
            findViewById(R.id.rb5).setVisibility(View.GONE);
        } else if (mDeviceId == 616 || mDeviceId == 6717 || mDeviceId == 597 || mDeviceId == 598) {
            // Device 6717 and device 597 each get their own first-face variant; 616 and 598 share
            // the plain 616 set.
            if (mDeviceId == 6717) {
                resImgs = new int[]{R.drawable.biao_pan6717_1, R.drawable.biao_pan6717_2, R.drawable.biao_pan6717_3, R.drawable.biao_pan6717_4};
            } else if (mDeviceId == 597) {
                resImgs = new int[]{R.drawable.biao_pan6713_1, R.drawable.biao_pan616_2, R.drawable.biao_pan616_3, R.drawable.biao_pan616_4};
            } else {
                resImgs = new int[]{R.drawable.biao_pan616_1, R.drawable.biao_pan616_2, R.drawable.biao_pan616_3, R.drawable.biao_pan616_4};
            }
            resRbs = new int[]{R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4};
            findViewById(R.id.rb5).setVisibility(View.GONE);
        } else if (mDeviceId == 6713) {
            resImgs = new int[]{R.drawable.biao_pan6713_1, R.drawable.biao_pan616_2, R.drawable.biao_pan616_3};
            resRbs = new int[]{R.id.rb1, R.id.rb2, R.id.rb3};
            findViewById(R.id.rb4).setVisibility(View.GONE);
            findViewById(R.id.rb5).setVisibility(View.GONE);
        } else if (mDeviceId == 301) {
            resImgs = new int[]{R.drawable.biao_pan301_1, R.drawable.biao_pan301_2, R.drawable.biao_pan301_3};
            resRbs = new int[]{R.id.rb1, R.id.rb2, R.id.rb3};
            findViewById(R.id.rb4).setVisibility(View.GONE);
            findViewById(R.id.rb5).setVisibility(View.GONE);
        } else if (mDeviceId == 302 || mDeviceId == 303) {
            if (mDeviceId == 302) {
                resImgs = new int[]{R.drawable.biao_pan302_1, R.drawable.biao_pan302_2, R.drawable.biao_pan302_3, R.drawable.biao_pan302_4};
            } else if (mDeviceId == 303) {
                resImgs = new int[]{R.drawable.biao_pan303_1, R.drawable.biao_pan303_2, R.drawable.biao_pan303_3, R.drawable.biao_pan303_4};
            }
            resRbs = new int[]{R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4};
            findViewById(R.id.rb5).setVisibility(View.GONE);
        } else if (mDeviceId == 581) {
            resImgs = new int[]{R.drawable.biao_pan581_1, R.drawable.biao_pan581_2, R.drawable.biao_pan581_3, R.drawable.biao_pan581_4};
            resRbs = new int[]{R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4};
            findViewById(R.id.rb5).setVisibility(View.GONE);
        } else if (mDeviceId == 6715) {
            resImgs = new int[]{R.drawable.biao_pan6715_1, R.drawable.biao_pan6715_2, R.drawable.biao_pan6715_3, R.drawable.biao_pan6715_4, R.drawable.biao_pan6715_5};
            findViewById(R.id.rb5).setVisibility(View.VISIBLE);
            resRbs = new int[]{R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4, R.id.rb5};
        } else if (BlePresenter.isId107_l_dial()) {
            if (mDeviceId == 6723) {
                resImgs = new int[]{R.drawable.biao_pan6723_1, R.drawable.biao_pan6723_2, R.drawable.biao_pan6723_3, R.drawable.biao_pan6723_4};
                resRbs = new int[]{R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4};
                findViewById(R.id.rb5).setVisibility(View.GONE);
            } else {
                resImgs = new int[]{R.drawable.biao_pan_new_1, R.drawable.biao_pan_new_2, R.drawable.biao_pan_new_3, R.drawable.biao_pan_new_4, R.drawable.biao_pan_new_5};
                findViewById(R.id.rb5).setVisibility(View.VISIBLE);
                resRbs = new int[]{R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4, R.id.rb5};
            }
        } else {
            // Default four-face set for any device not matched above.
            resImgs = new int[]{R.drawable.biao_pan_1, R.drawable.biao_pan_2, R.drawable.biao_pan_3, R.drawable.biao_pan_4};
            resRbs = new int[]{R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4};
            findViewById(R.id.rb5).setVisibility(View.GONE);

        }


        // Called last because the adapter and the initial selection read resImgs and resRbs.
        initViewPager();
    }


    /**
     * For device 581 only, swaps dial ids 1 and 3 and ids 2 and 4, leaving the others unchanged.
     * The swap is its own inverse, so running it once when loading and once when sending keeps
     * page and device ids consistent. For example, stored id 1 shows as page 2 (id 3), and
     * choosing page 0 sets id 1, which is sent as 3.
     */
    private void fit_ID115() {
        if (mDeviceId == 581) {
            int id = watchDial.dial_id;
            switch (id) {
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
                default:
                    break;
            }
        }
    }

    private void initViewPager() {
        // Children are not clipped, so neighbouring pages enlarged by ZoomOutPageTransformer can
        // draw outside their slot and stay visible beside the current page.
        mViewPager.setClipChildren(false);
        mViewPagerContainer.setClipChildren(false);
        myPagerAdapter = new MyPagerAdapter();
        mViewPager.setAdapter(myPagerAdapter);
        mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        // Set Offscreen Page Limit
        mViewPager.setOffscreenPageLimit(2);
        // Set Page Margin
        mViewPager.setPageMargin(100);
        // Forward touches on the container to the pager
        mViewPagerContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Lets swipes that land on the container outside the pager's own bounds still
                // scroll the pager.
                return mViewPager.dispatchTouchEvent(event);
            }
        });
        // The radio group only reflects the page; onPageSelected is what checks its buttons.
        radioGroup.setEnabled(false);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moves the radio check and the border-and-tick highlight to the newly shown page,
                // so swiping alone marks a face visually; watchDial is not touched here.
                DebugLog.d("onPageSelected...............position:" + position);
                radioGroup.check(resRbs[position]);
                for (int i = 0; i < viewList.size(); i++) {
                    View view = viewList.get(i);
                    ViewHolder viewHolder = (ViewHolder) view.getTag();
                    if (i == position) {
                        viewHolder.rlBg.setBackgroundResource(R.drawable.item_biao_pan_border);
                        viewHolder.ivSelected.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.ivSelected.setVisibility(View.GONE);
                        viewHolder.rlBg.setBackground(null);
                    }
                    view.setTag(viewHolder);
                }
                myPagerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Converts the one-based dial id to a page index. An id outside the face set, such as 0,
        // or 6 on a four-face device, falls back to the first page, or to the last page for device
        // 650, or to page 2 for device 581.
        selectedIndex = watchDial.dial_id - 1;
        if (selectedIndex < 0 || selectedIndex > resRbs.length - 1) {
            selectedIndex = 0;
            if (mDeviceId == 650) {
                selectedIndex = resRbs.length - 1;
            }
            if (mDeviceId == 581) {
                selectedIndex = 2;
            }
        }
        radioGroup.check(resRbs[selectedIndex]);
        mViewPager.setCurrentItem(selectedIndex);
    }

    @Override
    public void initEvent() {
        btnSure.setOnClickListener(this);
        // Reply 0 means the device accepted the dial: a success toast is shown and the screen
        // closes. Any other reply shows a failure toast and leaves the screen open for another
        // try.
        Protocol.getInstance().setIWatchDialCallBack(new IWatchDialCallBack() {
            @Override
            public void watchDialCallBack(int watchDialReply) {
                if (watchDialReply == 0) {
                    DialogUtil.showToast(R.string.set_success);
                    finish();
                } else {
                    DialogUtil.showToast(R.string.set_fail);
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the reply callback set in initEvent, so replies arriving after the screen is
        // gone no longer reach it.
        Protocol.getInstance().removeIWatchDialCallBack();
    }

    /**
     * Pages come from viewList instead of being inflated per position; getCount limits positions
     * to resImgs.length, which never exceeds the five pooled views.
     */
    class MyPagerAdapter extends PagerAdapter {
        public MyPagerAdapter() {
            // Five views cover the largest face set that initData can choose.
            for (int i = 0; i < 5; i++) {
                View view = View.inflate(BiaoPanActivity.this, R.layout.item_biao_pan, null);
                ViewHolder viewHolder = new ViewHolder();
                viewHolder.imageView = (ImageView) view.findViewById(R.id.ivBiaoPan);
                viewHolder.ivSelected = view.findViewById(R.id.ivSelected);
                viewHolder.rlBg = view.findViewById(R.id.rlBg);
                view.setTag(viewHolder);
                viewList.add(view);
            }
        }

        @Override
        public int getCount() {
            return resImgs.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = viewList.get(position);
            ViewHolder viewHolder = (ViewHolder) view.getTag();
            // Binds the face image and shows the tick and border only on selectedIndex, so the
            // highlight follows whatever selectedIndex holds when the page is instantiated.
            viewHolder.imageView.setImageResource(resImgs[position]);
            viewHolder.ivSelected.setVisibility(selectedIndex == position ? View.VISIBLE : View.GONE);
            if (selectedIndex == position) {
                viewHolder.rlBg.setBackgroundResource(R.drawable.item_biao_pan_border);
            } else {
                viewHolder.rlBg.setBackground(null);
            }
            // A new listener is attached each time the page is instantiated.
            view.setOnClickListener(new MyClickListener(viewHolder));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    static class ViewHolder {
        ImageView imageView;
        View rlBg;
        View ivSelected;
    }

    /**
     * Scales pages by their offset from the centre, where position 0 is the centred page and -1 or
     * 1 are its neighbours.
     */
    class ZoomOutPageTransformer implements ViewPager.PageTransformer {
        private static final float MAX_SCALE = 1.1f;
        private static final float MIN_SCALE = 1.0f;

        @Override
        public void transformPage(View view, float position) {
            if (position < -1) {     // Page Off Screen
                view.setScaleX(MIN_SCALE);
                view.setScaleY(MIN_SCALE);
            } else if (position <= 1) {  // Enlarge the page the closer it is to the center
                // Linear between 1.1 at the centre and 1.0 one page away; at position 0.5 the
                // scale is 1.0 + 0.5 × 0.1 = 1.05.
                float scaleFactor = MIN_SCALE + (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);

                view.setScaleX(scaleFactor);
                // Shifts side pages toward the centre by twice the scale factor in pixels, which
                // is between 2 and 2.2 px.
                if (position > 0) {
                    view.setTranslationX(-scaleFactor * 2);
                } else if (position < 0) {
                    view.setTranslationX(scaleFactor * 2);
                }
                view.setScaleY(scaleFactor);

            } else {                // Page Off Screen
                view.setScaleX(MIN_SCALE);
                view.setScaleY(MIN_SCALE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSure:
                // Sends whichever page is showing: page index 1 becomes dial_id 2, which is
                // remapped for device 581 before setWatchDial. The device's answer arrives in the
                // callback registered in initEvent.
                selectedIndex = mViewPager.getCurrentItem();
                watchDial.dial_id = selectedIndex + 1;
                fit_ID115();
                protocolUtils.setWatchDial(watchDial);
                break;
            default:
                break;
        }
    }

    /**
     * Attached to each page. A click marks the currently shown page with the tick and stores its
     * one-based id in watchDial, without sending anything to the device.
     */
    class MyClickListener implements View.OnClickListener {
        ViewHolder viewHolder;

        public MyClickListener(ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        @Override
        public void onClick(View v) {
            selectedIndex = mViewPager.getCurrentItem();
            watchDial.dial_id = selectedIndex + 1;
            DebugLog.d("onClick............selectedIndex:" + selectedIndex);
            for (int i = 0; i < viewList.size(); i++) {
                View view = viewList.get(i);
                ViewHolder viewHolder = (ViewHolder) view.getTag();
                if (i == selectedIndex) {
                    viewHolder.ivSelected.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivSelected.setVisibility(View.GONE);
                }
            }
            myPagerAdapter.notifyDataSetChanged();
        }
    }
}
