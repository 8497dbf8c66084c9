/*
 * A ViewPager that owns its own CircleNewPagerAdapter, passes data through to it, and reports each
 * newly selected page with its PageData to an optional listener. A noScroll flag can turn off
 * touch handling so the user cannot swipe between pages.
 */
package com.galvolor.second.ui.detail;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.solmeza.multi.util.DebugLog;
import com.vallelia.veryfitpro.customview.DetailChart.PageData;

import java.util.concurrent.CopyOnWriteArrayList;

public class DetailNewViewPager extends ViewPager {
    private CircleNewPagerAdapter adapter;
    private boolean noScroll = false;
    private PageListener listener;

    public DetailNewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new CircleNewPagerAdapter();
        this.setAdapter(adapter);
        this.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (listener != null){
                    // The position indexes the adapter's reversed list, so index 0 is the last
                    // element passed to setDatas.
                    listener.onPageSelected(adapter.getPageDataList().get(position),position);
                }
                DebugLog.d("onPageSelected............ position:"+position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll) {
            // Returning false in both touch methods means the pager neither intercepts nor
            // consumes gestures, so swiping is disabled while noScroll is true.
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        if (noScroll) {
            return false;
        } else {
            return super.onInterceptTouchEvent(arg0);
        }
    }

    private void createViewToCache(int number) {
    }

    /**
     * This is the only way data reaches the adapter; CircleNewPagerAdapter.setDatas does the
     * reversal and the jump to the last page.
     */
    public void setDatas(CopyOnWriteArrayList<PageData> datas,WeekMonthYearEnum weekMonthYear,PageTypeEnum pageType){
        adapter.setDatas(datas,weekMonthYear,pageType);
    }

    public void setListener(PageListener listener) {
        this.listener = listener;
    }
    public interface PageListener{
        void onPageSelected(PageData data,int index);
    }
}
