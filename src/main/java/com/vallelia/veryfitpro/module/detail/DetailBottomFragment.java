/*
 * Fills a detail page's summary panels with sport, sleep, blood-oxygen or heart-rate figures for a
 * week, month or year. update stores the page type, refreshes labels and panel visibility, and
 * asks the presenter for the period's records with argument 0. It condenses those records through
 * PageDataUtil into a flat array and hands it to one of the set...Date methods, which spread the
 * array across the panels three slots at a time. The label array and pageType are shared state:
 * update replaces both before any panel is written, and the setters index labels with the same
 * offsets as the data. updateByTopScroll later overwrites the shown values from a single chart
 * page.
 */
package com.vallelia.veryfitpro.module.detail;

import android.view.View;

import butterknife.BindView;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseViewPagerFragment;
import com.vallelia.veryfitpro.customview.DetailChart;
import com.vallelia.veryfitpro.customview.DetailDataShowView;
import com.vallelia.veryfitpro.util.FunctionHelper;
import com.vallelia.veryfitpro.util.PageDataUtil;

import java.util.concurrent.CopyOnWriteArrayList;

public class DetailBottomFragment extends BaseViewPagerFragment<DetailPresenterCard> {

    /**
     * Three stacked panels, assigned by the binding class and set to null on unbind, which is why
     * update and the sport setter check them for null.
     */
    @BindView(R.id.dataModels1)
    DetailDataShowView dataModels1;
    @BindView(R.id.dataModels2)
    DetailDataShowView dataModels2;
    @BindView(R.id.dataModels3)
    DetailDataShowView dataModels3;

    /**
     * Labels for every slot in one flat array: slots 0-2 belong to dataModels1, 3-5 to dataModels2
     * and 6-8 to dataModels3, and each data array passed to the setters is indexed the same way.
     */
    private String[] lables;
    private int SPORT_LABLE_COLOR;//运动项颜色
    private int SLEEP_LABLE_COLOR;//睡眠项颜色
    private int HEART_LABLE_COLOR;//心率项颜色
    /**
     * Offset between panels within the label and data arrays: slot i of the second panel reads
     * index i + 3, and slot i of the third reads index i + 6.
     */
    private static final int SECOND_INDEX = 3;

    /**
     * Current page type; update replaces it first, so the setters pass the new type to each panel.
     */
    PageTypeEnum pageType = PageTypeEnum.SPORT;
    @Override
    protected int getLayoutResID()  {
        return R.layout.fragment_detail_bottom;
    }

    /**
     * Units are string resource ids handed to the panel with each value; hourMinUnit carries two
     * ids, and sportUnit is indexed per slot, so both panels use the same unit at the same
     * position.
     */
    Integer[] heartBmpUnit = new Integer[]{R.string.heart_rate_unit};
    Integer[] heartMinUnit = new Integer[]{R.string.unit_minute};
    Integer[] hourMinUnit = new Integer[]{R.string.unit_hour_zh, R.string.unit_minute_zh};

    Integer[] sportUnit = new Integer[]{R.string.unit_km, R.string.unit_step, R.string.unit_calory};

    @Override
    public void initData() {

        // The setters read these colors when they run, so they rely on initData having set them.
        SPORT_LABLE_COLOR = getResources().getColor(R.color.details_sport_color);
        SLEEP_LABLE_COLOR = getResources().getColor(R.color.details_sleep_color);
        HEART_LABLE_COLOR = getResources().getColor(R.color.details_heart_color);

        // Initial labels always use the week period; update refreshes them for the chosen period.
        lables = mPersenter.updateLables(pageType, WeekMonthYearEnum.WEEK);
        dataModels1.setTitleColor(getResources().getColor(R.color.details_title_color));
        dataModels2.setTitleColor(getResources().getColor(R.color.details_title_color));
        dataModels3.setTitleColor(getResources().getColor(R.color.details_title_color));
        dataModels1.initDatas(pageType, mPersenter.getInitmodleOneDate());
        dataModels2.initDatas(pageType, mPersenter.getInitmodleTwoDate());
        dataModels3.initDatas(pageType, mPersenter.getInitmodleThreeDate());
        // The third panel appears only on heart-rate pages and only when
        // FunctionHelper.isFiveHrInterval() is true; update repeats this check on every refresh.
        boolean show3 = FunctionHelper.isFiveHrInterval() && (pageType == PageTypeEnum.HEARTRATE);
        dataModels3.setVisibility(show3 ? View.VISIBLE : View.GONE);
    }

    /**
     * Writes heart-rate strings: slots 0-2 of the first panel get the bpm unit and slots 3-5 of
     * the second get the minute unit. When the third panel is in use, slots 6-8 also get the
     * minute unit. The loop count comes from dataModels1, so labels and data need at least count +
     * 3 entries.
     */
    private void setHeartRateDate(String[] heartRataDatas) {
        for (int i = 0; i < dataModels1.getCount(); i++) {
            dataModels1.updataDatas(pageType, i, lables[i], heartRataDatas[i], heartBmpUnit);
            dataModels2.updataDatas(pageType, i, lables[i + SECOND_INDEX], heartRataDatas[i + SECOND_INDEX], heartMinUnit);
            // The length check skips third-panel slots the label array does not reach; for
            // example, with 8 labels, slot i = 2 (index 8) is not written.
            if (FunctionHelper.isFiveHrInterval() && ((i + SECOND_INDEX + SECOND_INDEX) < lables.length)) {
                dataModels3.updataDatas(pageType, i, lables[i + SECOND_INDEX + SECOND_INDEX], heartRataDatas[i + SECOND_INDEX + SECOND_INDEX], heartMinUnit);
            }
        }
        dataModels1.setTextColor(HEART_LABLE_COLOR);
        dataModels2.setTextColor(HEART_LABLE_COLOR);
        dataModels3.setTextColor(HEART_LABLE_COLOR);
    }

    /**
     * Sleep values are integers shown as strings; only dataModels1 and dataModels2 are filled and
     * colored.
     */
    private void setSleepDate(int[] sleepDatas) {
        for (int i = 0; i < dataModels1.getCount(); i++) {
            dataModels1.updataDatas(pageType, i, lables[i], String.valueOf(sleepDatas[i]), hourMinUnit);
            // Only index 5 (the second panel's last slot, i = 2) gets the hour-minute unit; the
            // other second-panel slots are shown without a unit.
            if ((i + SECOND_INDEX) == 5) {
                dataModels2.updataDatas(pageType, i, lables[i + SECOND_INDEX], String.valueOf(sleepDatas[i + SECOND_INDEX]), hourMinUnit);
            } else {
                dataModels2.updataDatas(pageType, i, lables[i + SECOND_INDEX], String.valueOf(sleepDatas[i + SECOND_INDEX]));
            }
        }
        dataModels1.setTextColor(SLEEP_LABLE_COLOR);
        dataModels2.setTextColor(SLEEP_LABLE_COLOR);
    }

    /**
     * update hides the second panel on blood-oxygen pages, so only the first panel is filled here,
     * with the minute unit and the sleep color.
     */
    private void setOxgenDate(int[] sleepDatas) {
        for (int i = 0; i < dataModels1.getCount(); i++) {
            dataModels1.updataDatas(pageType, i, lables[i], String.valueOf(sleepDatas[i]), heartMinUnit);
        }
        dataModels1.setTextColor(SLEEP_LABLE_COLOR);
    }


    private void setSportModleDate(int[] sportDatas) {
        // With no first panel bound, count is 0 and nothing is written.
        int count = dataModels1!=null ? dataModels1.getCount() : 0;
        for (int i = 0; i < count; i++) {
            // Slot 0 of each panel is divided by 1000 and shown as a float, so 2500 becomes "2.5";
            // slots 1 and 2 are shown as raw integers.
            if(i == 0){
                if(dataModels1 != null){
                    dataModels1.updataDatas(pageType, i, lables[i], String.valueOf((float) sportDatas[i] / 1000f), sportUnit[i]);
                }
                if(dataModels2 != null){
                    dataModels2.updataDatas(pageType, i, lables[i + SECOND_INDEX], String.valueOf((float) sportDatas[i + SECOND_INDEX] / 1000f), sportUnit[i]);
                }
            }else {
                if(dataModels1 != null) {
                    dataModels1.updataDatas(pageType, i, lables[i], String.valueOf(sportDatas[i]), sportUnit[i]);
                }
                if(dataModels2 != null) {
                    dataModels2.updataDatas(pageType, i, lables[i + SECOND_INDEX], String.valueOf(sportDatas[i + SECOND_INDEX]), sportUnit[i]);
                }
            }
        }
        if(dataModels1 != null) dataModels1.setTextColor(SPORT_LABLE_COLOR);
        if(dataModels2 != null) dataModels2.setTextColor(SPORT_LABLE_COLOR);
    }

    /**
     * Switches the fragment to a page type and period and fills the panels; getPageDatas is read
     * only in the yearly heart-rate case.
     */
    public void update(WeekMonthYearEnum dateEnum, PageTypeEnum pageType, CopyOnWriteArrayList<DetailChart.PageData> getPageDatas){
        this.pageType = pageType;
        // pageType is stored even before a presenter exists, so a later initData uses the newest
        // type.
        if(mPersenter == null) return;
        lables = mPersenter.updateLables(pageType, dateEnum);
        if (dataModels2 != null) {
            // The second panel is hidden only on blood-oxygen pages, matching setOxgenDate, which
            // writes the first panel alone.
            dataModels2.setVisibility(pageType == PageTypeEnum.OXGEN ? View.GONE: View.VISIBLE);
        }
        if (dataModels3 != null) {
            boolean show3 = FunctionHelper.isFiveHrInterval() && (pageType == PageTypeEnum.HEARTRATE);
            dataModels3.setVisibility(show3 ? View.VISIBLE : View.GONE);
        }
        // Each branch pairs a PageDataUtil converter with the matching setter; a type or period
        // not listed leaves the panel values unchanged apart from labels and visibility.
        switch (pageType){
            case SPORT:
                switch (dateEnum){
                    case WEEK:
                        //周数据
                        int[] sportWeeks = PageDataUtil.getSportDetailData((mPersenter).getWeekHealthSport(0));
                        setSportModleDate(sportWeeks);
                        break;

                    case MONTH:
                        //月数据
                        int[] sportMonths = PageDataUtil.getSportDetailData((mPersenter).getMonthHealthSprort(0));
                        setSportModleDate(sportMonths);
                        break;

                    case YEAR:
                        //年数据
                        int[] sportYears = PageDataUtil.getSportDetailData((mPersenter).getYearHealthSport(0));
                        setSportModleDate(sportYears);
                        break;
                    default:
                        break;
                }
                break;
            case SLEEP:
                switch (dateEnum){
                    case WEEK:
                        //周数据
                       int[] sleepWeeks = PageDataUtil.getSleepDetailData((mPersenter).getWeekHealthSleep(0));
                       setSleepDate(sleepWeeks);
                        break;

                    case MONTH:
                        //月数据
                        int[] sleepMonths = PageDataUtil.getSleepDetailData((mPersenter).getMonthHealthSleep(0));
                        setSleepDate(sleepMonths);
                        break;

                    case YEAR:
                        //年数据
                        int[] sleepYears = PageDataUtil.getSleepDetailData((mPersenter).getYearHealthSleep(0));
                        setSleepDate(sleepYears);
                        break;
                    default:
                        break;
                }
                break;
            case OXGEN:
                switch (dateEnum){
                    case WEEK:
                        //周数据
                        int[] oxgenWeeks = PageDataUtil.getOxgenData((mPersenter).getWeekHealthOxgen(0));
                        setOxgenDate(oxgenWeeks);
                        break;

                    case MONTH:
                        //月数据
                        int[] oxgenMonths = PageDataUtil.getOxgenData((mPersenter).getMonthOxgen(0));
                        setOxgenDate(oxgenMonths);
                        break;

                    case YEAR:
                        //年数据
                        int[] oxgenYears = PageDataUtil.getOxgenData((mPersenter).getYearOxgen(0));
                        setOxgenDate(oxgenYears);
                        break;
                    default:
                        break;
                }
                break;
            case HEARTRATE:
                int[] avgValue;
                switch (dateEnum){
                    case WEEK:
                        //周心率
                        String[] heartRatadatas = PageDataUtil.getHeartRateDetailData((mPersenter).getWeekHealthHeartRate(0), dateEnum);
                        setHeartRateDate(heartRatadatas);
                        break;

                    case MONTH:
                        //月心率
                        String[] heartRatadatasMonth = PageDataUtil.getHeartRateDetailData((mPersenter).getMonthHeartRate(0), dateEnum);
                        setHeartRateDate(heartRatadatasMonth);
                        break;

                    case YEAR:
                        //年心率
                        String[] heartRatadatasYears = PageDataUtil.getHeartRateDetailData((mPersenter).getYearHealthHeartRate(0), dateEnum);
                        // For a year, the first three heart-rate strings are replaced by values
                        // computed from the chart pages, with 0 shown as "--"; for example, {72,
                        // 0, 55} shows 72, --, 55. A null result keeps the converter's strings.
                        avgValue = (mPersenter).getAvgMaxMinHeartValue(getPageDatas);
                        if (avgValue != null) {
                            heartRatadatasYears[0] = (avgValue[0] == 0 ? "--" : "" + avgValue[0]);
                            heartRatadatasYears[1] = (avgValue[1] == 0 ? "--" : "" + avgValue[1]);
                            heartRatadatasYears[2] = (avgValue[2] == 0 ? "--" : "" + avgValue[2]);
                        }
                        setHeartRateDate(heartRatadatasYears);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Overwrites panel values from one chart page. Loop positions 0-2 fill the first panel with
     * slot and data index both equal to i. Positions 3-5 fill the second panel's slot i - 3 from
     * data index i, so position 4 fills slot 1 from index 4. The third panel is not touched.
     */
    public void updateByTopScroll(DetailChart.PageData data) {
        int updateIndex;
        for(int i = 0; i < 6; i++){
            if(i<SECOND_INDEX){
                updateIndex = i;
                if(dataModels1 != null) {
                    dataModels1.updataDatas(i, data.datas, updateIndex);
                }
            }else{
                updateIndex = i - SECOND_INDEX;
                if (dataModels2 != null) {
                    dataModels2.updataDatas(updateIndex, data.datas, i);
                }
            }
        }
    }
}
