/*
 * Builds the list of sport types offered for a multi-sport session and fetches exercise details
 * over HTTP, passing each result to the attached ISportTypeView. When a device is bound, the list
 * is filtered by the feature flags held in functionInfos: the general sports come first and the
 * indoor or machine group is appended at the end. When no device is bound, a fixed list of ten
 * defaults is used and the flags are ignored. Exercise details come from a query whose first
 * argument is 1, with a second query using 2 only when the first returns nothing. Every view
 * callback is skipped while the view is detached.
 */
package com.vallelia.veryfitpro.module.muilsport;

import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.vallelia.ble.protocol.model.SupportFunctionInfo;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BasePresenter;
import com.vallelia.veryfitpro.common.bean.MyExerciseBean;
import com.vallelia.veryfitpro.common.bean.SportTypeBean;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.http.HttpClient;

import java.util.ArrayList;
import java.util.List;

public class SportTypePresenter extends BasePresenter<ISportTypeView>{
    /**
     * Read when the presenter instance is created, so both list builders see the flags as they
     * stood at that moment. Both builders read its fields with no null check, so it must be
     * non-null whenever a bound device is present.
     */
    protected SupportFunctionInfo functionInfos = BleSdkWrapper.getSupportFunctionInfo();


    /**
     * Returns up to six indoor or machine entries in a fixed order, each added only when its own
     * flag is set; the result is empty when none are set. Only the HIIT entry uses the
     * four-argument constructor with the extra "HIIT" string. The list is appended to the end of
     * normalSportType's result.
     */
    List<SportTypeBean> sportyType139() {
        List<SportTypeBean> beanList = new ArrayList<>();
        if (functionInfos.indoor_run)
            beanList.add(new SportTypeBean(R.string.sport_type_run_door, R.drawable.sport_more_run_indoor, 49));
        if (functionInfos.indoor_cycle)
            beanList.add(new SportTypeBean(R.string.sport_type_biycle_door, R.drawable.sport_more_bike_indoor, 51));
        if (functionInfos.indoor_walk)
            beanList.add(new SportTypeBean(R.string.sport_type_walk_door, R.drawable.sport_more_walk_indoor, 53));
        if (functionInfos.elliptical)
            beanList.add(new SportTypeBean(R.string.sport_type_elliptical_machine, R.drawable.sport_more_tuoyuanqiu, 56));
        if (functionInfos.rower)
            beanList.add(new SportTypeBean(R.string.sport_type_border, R.drawable.sport_border, 57));
        if (functionInfos.HIIT)
            beanList.add(new SportTypeBean(R.string.sport_type_hiit, R.drawable.sport_hiit, 58, "HIIT"));
        return beanList;
    }

    /**
     * Tests 25 flags in a fixed order and adds one entry per set flag, so the list order follows
     * the checks and not the order the device reports. For example, if only sport_type0_badminton
     * and HIIT are set, the result is [badminton, HIIT]: badminton comes from this method and HIIT
     * from the appended group.
     */
    List<SportTypeBean> normalSportType() {

        List<SportTypeBean> supportSportBeans = new ArrayList<>();
        if (functionInfos.sport_type0_mountain_climbing)
            supportSportBeans.add(new SportTypeBean(R.string.sport_type0_mountain_climbing, R.drawable.sport_more_dengshan, 6));
        if (functionInfos.sport_type0_badminton)
            supportSportBeans.add(new SportTypeBean(R.string.sport_type0_badminton, R.drawable.sport_more_yumaoqiu, 7));
        if (functionInfos.sport_type0_other)
            supportSportBeans.add(new SportTypeBean(R.string.other, R.drawable.sport_more_qita, 8));
        if (functionInfos.sport_type1_fitness)
            supportSportBeans.add(new SportTypeBean(R.string.sport_type1_fitness, R.drawable.sport_more_jianshen, 9));
        if (functionInfos.sport_type1_spinning)
            supportSportBeans.add(new SportTypeBean(R.string.sport_type1_spinning, R.drawable.sport_more_donggandanche, 10));
        if (functionInfos.sport_type1_ellipsoid)
            supportSportBeans.add(new SportTypeBean(R.string.sport_type1_ellipsoid, R.drawable.sport_more_tuoyuanqiu, 11));
        if (functionInfos.sport_type1_treadmill)
            supportSportBeans.add(new SportTypeBean(R.string.sport_type1_treadmill, R.drawable.sport_more_paobuji, 12));
        if (functionInfos.sport_type1_sit_up)
            supportSportBeans.add(new SportTypeBean(R.string.sport_type1_sit_up, R.drawable.sport_more_yangwoqizuo, 13));
        if (functionInfos.sport_type1_push_up)
            supportSportBeans.add(new SportTypeBean(R.string.sport_type1_push_up, R.drawable.sport_more_fuwocheng, 14));
        if (functionInfos.sport_type1_dumbbell)
            supportSportBeans.add(new SportTypeBean(R.string.sport_type1_dumbbell, R.drawable.sport_more_yaling, 15));
        if (functionInfos.sport_type1_weightlifting)
            supportSportBeans.add(new SportTypeBean(R.string.sport_type1_weightlifting, R.drawable.sport_more_juzhong, 16));
        if (functionInfos.sport_type2_bodybuilding_exercise)
            supportSportBeans.add(new SportTypeBean(R.string.sport_type2_bodybuilding_exercise, R.drawable.sport_more_jianshencao, 17));
        if (functionInfos.sport_type2_yoga)
            supportSportBeans.add(new SportTypeBean(R.string.sport_type2_yoga, R.drawable.sport_more_yujia, 18));
        if (functionInfos.sport_type2_rope_skipping)
            supportSportBeans.add(new SportTypeBean(R.string.sport_type2_rope_skipping, R.drawable.sport_more_tiaosheng, 19));
        if (functionInfos.sport_type2_table_tennis)
            supportSportBeans.add(new SportTypeBean(R.string.sport_type2_table_tennis, R.drawable.sport_more_pingpang, 20));
        if (functionInfos.sport_type2_basketball)
            supportSportBeans.add(new SportTypeBean(R.string.sport_type2_basketball, R.drawable.sport_more_lanqiu, 21));
        if (functionInfos.sport_type2_footballl)
            supportSportBeans.add(new SportTypeBean(R.string.sport_type2_footballl, R.drawable.sport_more_zuqiu, 22));
        if (functionInfos.sport_type2_volleyball)
            supportSportBeans.add(new SportTypeBean(R.string.sport_type2_volleyball, R.drawable.sport_more_paiqiu, 23));
        if (functionInfos.sport_type2_tennis)
            supportSportBeans.add(new SportTypeBean(R.string.sport_type2_tennis, R.drawable.sport_more_wangqiu, 24));
        if (functionInfos.sport_type3_golf)
            supportSportBeans.add(new SportTypeBean(R.string.sport_type3_golf, R.drawable.sport_more_gaoerfu, 25));
        if (functionInfos.sport_type3_baseball)
            supportSportBeans.add(new SportTypeBean(R.string.sport_type3_baseball, R.drawable.sport_more_bangqiu, 26));
        if (functionInfos.sport_type3_skiing)
            supportSportBeans.add(new SportTypeBean(R.string.sport_type3_skiing, R.drawable.sport_more_huaxue, 27));
        if (functionInfos.sport_type3_roller_skating)
            supportSportBeans.add(new SportTypeBean(R.string.sport_type3_roller_skating, R.drawable.sport_more_lunhua, 28));
        if (functionInfos.sport_type3_dance)
            supportSportBeans.add(new SportTypeBean(R.string.sport_type3_dance, R.drawable.sport_more_wudao, 29));
        if (functionInfos.cricket)
            supportSportBeans.add(new SportTypeBean(R.string.sport_type_cricket, R.drawable.sport_more_cricket, 75));

        // Appending after all the checks above means the indoor group always ends the list, even
        // when an indoor type's number is lower than that of an entry above.
        supportSportBeans.addAll(sportyType139());

        return supportSportBeans;
    }

    //本地获取支持的运动类型
    public List<SportTypeBean> getSupportSportTypeBean() {
        // The binding state alone picks the source. A bound device gets the flag-filtered list,
        // even if that list is empty. An unbound one gets the ten defaults.
        List<SportTypeBean> bdlist = new ArrayList<>();
        if (BleSdkWrapper.isBind())
            bdlist.addAll(normalSportType());
        else
            bdlist.addAll(getDefaultValue());
        // The list is pushed to the view only when one is attached, but it is returned either way,
        // so callers without a view can still use it.
        if (isAttachView())
            getView().getSupportSportType(bdlist);
        return bdlist;
    }

    /**
     * Ten fixed entries built with the same arguments as their counterparts in normalSportType.
     * The set includes none of the indoor group, and "other", ellipsoid and cricket are left out.
     */
    private List<SportTypeBean> getDefaultValue() {
        List<SportTypeBean> defaultSportBeans = new ArrayList<>();
        defaultSportBeans.add(new SportTypeBean(R.string.sport_type0_mountain_climbing, R.drawable.sport_more_dengshan, 6));
        defaultSportBeans.add(new SportTypeBean(R.string.sport_type0_badminton, R.drawable.sport_more_yumaoqiu, 7));
        defaultSportBeans.add(new SportTypeBean(R.string.sport_type1_fitness, R.drawable.sport_more_jianshen, 9));
        defaultSportBeans.add(new SportTypeBean(R.string.sport_type1_spinning, R.drawable.sport_more_donggandanche, 10));
        defaultSportBeans.add(new SportTypeBean(R.string.sport_type1_treadmill, R.drawable.sport_more_paobuji, 12));
        defaultSportBeans.add(new SportTypeBean(R.string.sport_type2_yoga, R.drawable.sport_more_yujia, 18));
        defaultSportBeans.add(new SportTypeBean(R.string.sport_type2_basketball, R.drawable.sport_more_lanqiu, 21));
        defaultSportBeans.add(new SportTypeBean(R.string.sport_type2_footballl, R.drawable.sport_more_zuqiu, 22));
        defaultSportBeans.add(new SportTypeBean(R.string.sport_type2_tennis, R.drawable.sport_more_wangqiu, 24));
        defaultSportBeans.add(new SportTypeBean(R.string.sport_type3_dance, R.drawable.sport_more_wudao, 29));
        return defaultSportBeans;
    }

    /**
     * Starts the first query with arguments (1, 1, 1). The callback runs later, so the view may
     * have detached by then, which is why each branch checks isAttachView first.
     */
    public void getGameDetail(){
        HttpClient.getInstance().getRegisteredOrEndedExercise(1, 1, 1, new IHttpCallback<List<MyExerciseBean.Data>>() {
            @Override
            public void onSuccess(List<MyExerciseBean.Data> data) {
                if (isAttachView()){
                    // Only a null or empty result moves on to the second query. A non-empty list
                    // goes straight to the view, and the second query is never made.
                    if (data == null || data.isEmpty()){
                        getFinishedGameDetail();
                    }else{
                        getView().onGetGameDetail(data);
                    }
                }
            }

            @Override
            public void onFaild(HttpException e) {
                if (isAttachView()){
                    // A failure of the first query reports null to the view and does not try the
                    // second query.
                    getView().onGetGameDetail(null);
                }
            }
        });


    }


    /**
     * Second query, with first argument 2. Its result reaches the view as is, even when it is null
     * or empty, so onGetGameDetail may get null after a success as well as after a failure.
     */
    private void getFinishedGameDetail(){
        HttpClient.getInstance().getRegisteredOrEndedExercise(2, 1, 1, new IHttpCallback<List<MyExerciseBean.Data>>() {
            @Override
            public void onSuccess(List<MyExerciseBean.Data> data) {
                if (isAttachView()){
                    getView().onGetGameDetail(data);
                }
            }

            @Override
            public void onFaild(HttpException e) {
                if (isAttachView()){
                    getView().onGetGameDetail(null);
                }
            }
        });
    }


}
