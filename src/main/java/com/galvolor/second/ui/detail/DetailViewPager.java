package com.galvolor.second.ui.detail;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvolor.second.R;
import com.vallelia.veryfitpro.customview.DetailChart;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Pager of the trend charts, one chart page a period. The list holds the current period first,
 * then older ones; the current period is the last page, so swiping right goes back in time.
 */
public class DetailViewPager extends ViewPager {
    public interface PageListener {
        void onPageSelected(DetailChart.PageData pageData, int index);
    }

    private CopyOnWriteArrayList<DetailChart.PageData> datas = new CopyOnWriteArrayList<>();
    private PageTypeEnum pageType = PageTypeEnum.SPORT;
    private PageListener listener;

    private final PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = LayoutInflater.from(getContext()).inflate(R.layout.detail_chart, container, false);
            DetailChart chart = page.findViewById(R.id.detailChart);
            chart.setData(getPageData(position), com.vallelia.veryfitpro.module.detail.PageTypeEnum.valueOf(pageType.name()));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    };

    public DetailViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(adapter);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (listener != null && position < datas.size()) {
                    listener.onPageSelected(getPageData(position), position);
                }
            }
        });
    }

    public void setDatas(CopyOnWriteArrayList<DetailChart.PageData> datas, WeekMonthYearEnum weekMonthYear, PageTypeEnum pageType) {
        this.datas = datas == null ? new CopyOnWriteArrayList<DetailChart.PageData>() : datas;
        this.pageType = pageType;
        adapter.notifyDataSetChanged();
        setCurrentItem(Math.max(0, this.datas.size() - 1), false);
    }

    public void setListener(PageListener listener) {
        this.listener = listener;
    }

    private DetailChart.PageData getPageData(int position) {
        return datas.get(datas.size() - 1 - position);
    }
}
