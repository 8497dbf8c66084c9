/*
 * Holds the app's single health data model and loads heart rate, sleep and sports lists from the
 * server. queryData resets the static date lists in MainFragment to today, then requests the heart
 * rate list. Its QueryCallBack adds each other date that has data. The three getAll methods fetch
 * one list each with todayDateStr, parse it into a public field, replace a null returnList with an
 * empty list and forward the raw message to the caller. healthInfoModel and todayDateStr are
 * inherited from BaseDataModel.
 */
package com.galvolor.second.common.model;

import android.text.TextUtils;

import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.service.ACException;
import com.bradalin.service.ACMsg;
import com.galvolor.second.common.base.BaseDataModel;
import com.galvolor.second.common.base.BaseModel;
import com.galvolor.second.common.beans.HeartRateDetailBean;
import com.galvolor.second.common.beans.SleepDetailBean;
import com.galvolor.second.common.beans.SportDetailBean;
import com.galvolor.second.common.utils.DateUtil;
import com.galvolor.second.ui.main.MainFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HealthDataModel extends BaseDataModel {


    /**
     * Created eagerly; the private constructor makes this the only instance.
     */
    public static HealthDataModel sportDataModel = new HealthDataModel();
    public SportDetailBean sportDetailBeans;
    public List<SportDetailBean.DetailSportDetailBean> detailSportDetailBeanList = new ArrayList<SportDetailBean.DetailSportDetailBean>();
    public HeartRateDetailBean heartRateDetailBean;
    public List<HeartRateDetailBean.DetailHeartRateDetailBean> detailHeartRateDetailBeanList = new ArrayList<HeartRateDetailBean.DetailHeartRateDetailBean>();

    public SleepDetailBean sleepDetailBean;
    public List<SleepDetailBean.DetailSleepDetailBean> detailSleepDetailBeanList = new ArrayList<SleepDetailBean.DetailSleepDetailBean>();


    private HealthDataModel() {
    }

    public static HealthDataModel getInstance() {
        return sportDataModel;
    }

    /**
     * Both date lists are rebuilt from scratch: today is added synchronously and other dates
     * arrive later through QueryCallBack.
     */
    public void queryData() {//先从服务器里面找出所有数据（哪一天有数据，按天来的）
        String date = DateUtil.getDay();
        HealthDataModel.QueryCallBack callBack = new HealthDataModel.QueryCallBack();


        // Split date feeds mainDateList, which runs parallel to the string list dateList.
        int today[] = DateUtil.todayYearMonthDay();
        // Clearing first keeps repeated calls from accumulating stale dates in the static lists.
        MainFragment.dateList.clear();
        MainFragment.mainDateList.clear();
        MainFragment.dateList.add(date);//先加入今天日期
        MainFragment.mainDateList.add(new Date(today[0], today[1], today[2]));

        healthInfoModel.queryUserHeartRateList("3", date, callBack);
    }

    public void getAllHeartRateDate(final PayloadCallback<ACMsg> callback) {//获取服务器所有心率数据
        healthInfoModel.queryUserHeartRateList("3", todayDateStr, new PayloadCallback<ACMsg>() {
            @Override
            public void success(final ACMsg acMsg) {

                // The parsed bean replaces the previous one on every success, so readers see only
                // the latest response.
                heartRateDetailBean = BaseModel.getBeanFromJson(acMsg, HeartRateDetailBean.class);
                // Normalizes a missing list to empty so readers of the field can iterate without a
                // null check.
                if (heartRateDetailBean.returnList == null)
                    heartRateDetailBean.returnList = new ArrayList<HeartRateDetailBean.DetailHeartRateDetailBean>();
                // Caller callback is optional; null skips forwarding.
                if (callback != null) {
                    callback.success(acMsg);
                }
            }

            @Override
            public void error(ACException e) {
                if (callback != null) {
                    callback.error(e);
                }
            }
        });

    }


    public void getAllSleepData(final PayloadCallback<ACMsg> callback) {
        healthInfoModel.queryUserSleepList("3", todayDateStr, new PayloadCallback<ACMsg>() {
            @Override
            public void success(final ACMsg acMsg) {
                sleepDetailBean = BaseModel.getBeanFromJson(acMsg, SleepDetailBean.class);
                if (sleepDetailBean.returnList == null)
                    sleepDetailBean.returnList = new ArrayList<SleepDetailBean.DetailSleepDetailBean>();
                if (callback != null) {
                    callback.success(acMsg);
                }
            }

            @Override
            public void error(ACException e) {
                if (callback != null) {
                    callback.error(e);
                }
            }
        });


    }

    public void getAllSportData(final PayloadCallback<ACMsg> callback) {
        healthInfoModel.queryUserSportsList("3", todayDateStr, new PayloadCallback<ACMsg>() {
            @Override
            public void success(final ACMsg acMsg) {
                sportDetailBeans = BaseModel.getBeanFromJson(acMsg, SportDetailBean.class);
                if (sportDetailBeans.returnList == null)
                    sportDetailBeans.returnList = new ArrayList<SportDetailBean.DetailSportDetailBean>();
                if (callback != null) {
                    callback.success(acMsg);
                }
            }

            @Override
            public void error(ACException e) {
                if (callback != null) {
                    callback.error(e);
                }
            }
        });
    }

    private class QueryCallBack extends PayloadCallback<ACMsg> {

        @Override
        public void success(ACMsg acMsg) {
            d("QueryCallBack..............acMsg:" + acMsg.toString());
            HeartRateDetailBean heartRateDetailBean = BaseModel.getBeanFromJson(acMsg, HeartRateDetailBean.class);

            // Null bean, null or empty list leaves both lists holding only today.
            if (heartRateDetailBean == null || heartRateDetailBean.returnList == null || heartRateDetailBean.returnList.isEmpty())
                return;
            List<HeartRateDetailBean.DetailHeartRateDetailBean> list = heartRateDetailBean.returnList;

            // Iterates from the last element to the first, so dates are appended in that reversed
            // order.
            for (int i = list.size() - 1; i >= 0; i--) {
                HeartRateDetailBean.DetailHeartRateDetailBean bean = list.get(i);
                String dateStr = bean.heartRateDate;//yyyy-MM-dd格式

                if (TextUtils.isEmpty(dateStr))
                    continue;
                // Only the last element is compared with today, since queryData already added
                // today.
                if (i == list.size() - 1) {//最新的一条心率数据是今天 不添加
                    String today = DateUtil.getDay();

                    if (dateStr.equals(today))
                        continue;
                }
                int[] ymd = DateUtil.yearMonthDay(dateStr);//当天日期转换
                Date date = new Date(ymd[0], ymd[1], ymd[2]);

                // Contains checks keep both lists free of duplicates, so today is also not
                // re-added from another position.
                if (!MainFragment.dateList.contains(dateStr)) {

                    MainFragment.dateList.add(dateStr);//添加有心率数据的天数
                }
                if (!MainFragment.mainDateList.contains(date)) {

                    MainFragment.mainDateList.add(date);//添加有心率数据的天数
                }

            }


        }

        /**
         * Errors are ignored, leaving the lists with today only.
         */
        @Override
        public void error(ACException e) {

        }
    }


}
