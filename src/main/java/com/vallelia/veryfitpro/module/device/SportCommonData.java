/*
 * Turns the boolean sport-support flags of a SupportFunctionInfo into the resources a sport picker
 * needs, and maps integer sport type ids 1 to 29 back to names, drawables and a per-type number.
 * Five builders (small icons, names, add-selected icons, add-unselected icons and SportModelData
 * entries) test the flags in one shared order, so index i in each list belongs to the same sport.
 * getSportTypeBeans uses a second order, ascending by type id from 5 to 29. getSportModelList
 * gives each entry an id and a localized name, and getSportByType finds an entry by that name and
 * marks it checked. No state is kept between calls; localized strings come from the Resources
 * passed in or from IdoApp's application context.
 */
package com.vallelia.veryfitpro.module.device;

import android.content.Context;
import android.content.res.Resources;

import com.id.app.comm.lib.IdoApp;
import com.vallelia.ble.protocol.model.SupportFunctionInfo;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.bean.SportTypeBean;
import com.vallelia.veryfitpro.module.device.more.SportModelData;
import com.vallelia.veryfitpro.module.device.more.SportModelDataSupportSort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stateless holder of static lookup methods. The type ids used across the methods follow one
 * table: for example 1 is the walk string, 2 run, 5 sport_type0_swim, 8 other, 25 sport_type3_golf
 * and 29 sport_type3_dance. Any new sport must get the same id in every method.
 */
public class SportCommonData {
    /**
     * Reports whether str equals any element of arg, using String.equals. A null arg makes
     * Arrays.asList throw NullPointerException, and an empty array gives false.
     */
    public static boolean isContains(String[] arg,String str){
        // Arrays.asList wraps the array in a fixed-size list backed by it, so no elements are
        // copied before the search.
        List<String> temp = Arrays.asList(arg);
        // contains walks the list in order and stops at the first equal element. For example,
        // {"a","b"} with "b" gives true after two comparisons.
        boolean result = temp.contains(str);
        return result;
    }
    //运动(图标)选择
    public static ArrayList<Integer> getSportModelListSmallImages(SupportFunctionInfo supportFunctionInfo){
        // Adds one drawable id for each supported sport, in a fixed order. The order must stay the
        // same as in getSportModelListAddNames, getSportModelListAddSelImages,
        // getSportModelListAddUnselImages and getSportModelList, because callers can pair the
        // lists by index. If only walk and dance are supported, the result is [walk_list,
        // dance_list] and the names list is [walk, dance] at the same positions.
        ArrayList<Integer> smallImageId = new ArrayList<>();
        // The order starts with walk, run, by_bike and on_foot, which are the sports with ids 1 to
        // 4 elsewhere in this class.
        if(supportFunctionInfo.sport_type0_walk){
            smallImageId.add(R.drawable.walk_list);
        }
        if(supportFunctionInfo.sport_type0_run){
            smallImageId.add(R.drawable.run_list);
        }
        if(supportFunctionInfo.sport_type0_by_bike){
            smallImageId.add(R.drawable.bike_list);
        }
        if(supportFunctionInfo.sport_type0_on_foot){
            smallImageId.add(R.drawable.hike_list);
        }
        if(supportFunctionInfo.sport_type0_mountain_climbing){
            smallImageId.add(R.drawable.climb_list);
        }
        if(supportFunctionInfo.sport_type0_badminton){
            smallImageId.add(R.drawable.badminton_list);
        }
        if(supportFunctionInfo.sport_type1_fitness){
            smallImageId.add(R.drawable.workout_list);
        }
        if(supportFunctionInfo.sport_type1_spinning){
            smallImageId.add(R.drawable.spinning_list);
        }
        if(supportFunctionInfo.sport_type1_treadmill){
            smallImageId.add(R.drawable.treadmill_list);
        }
        if(supportFunctionInfo.sport_type2_yoga){
            smallImageId.add(R.drawable.yoga_list);
        }
        if(supportFunctionInfo.sport_type2_basketball){
            smallImageId.add(R.drawable.basketball_list);
        }
        if(supportFunctionInfo.sport_type2_footballl){
            smallImageId.add(R.drawable.football_list);
        }
        if(supportFunctionInfo.sport_type2_tennis){
            smallImageId.add(R.drawable.tennis_list);
        }
        if(supportFunctionInfo.sport_type3_dance){
            smallImageId.add(R.drawable.dance_list);
        }
        // From swim through other, every supported sport reuses the run_list drawable, so the list
        // can hold the same id more than once. Callers must not assume the icon ids are unique or
        // use them as keys.
        if(supportFunctionInfo.sport_type0_swim){
            smallImageId.add(R.drawable.run_list);
        }
        if(supportFunctionInfo.sport_type1_ellipsoid){
            smallImageId.add(R.drawable.run_list);
        }
        if(supportFunctionInfo.sport_type1_sit_up){
            smallImageId.add(R.drawable.run_list);
        }
        if(supportFunctionInfo.sport_type1_push_up){
            smallImageId.add(R.drawable.run_list);
        }
        if(supportFunctionInfo.sport_type1_dumbbell){
            smallImageId.add(R.drawable.run_list);
        }
        if(supportFunctionInfo.sport_type1_weightlifting){
            smallImageId.add(R.drawable.run_list);
        }
        if(supportFunctionInfo.sport_type2_bodybuilding_exercise){
            smallImageId.add(R.drawable.run_list);
        }
        if(supportFunctionInfo.sport_type2_rope_skipping){
            smallImageId.add(R.drawable.run_list);
        }
        if(supportFunctionInfo.sport_type2_volleyball){
            smallImageId.add(R.drawable.run_list);
        }
        if(supportFunctionInfo.sport_type2_table_tennis){
            smallImageId.add(R.drawable.run_list);
        }
        if(supportFunctionInfo.sport_type3_golf){
            smallImageId.add(R.drawable.run_list);
        }
        if(supportFunctionInfo.sport_type3_baseball){
            smallImageId.add(R.drawable.run_list);
        }
        if(supportFunctionInfo.sport_type3_skiing){
            smallImageId.add(R.drawable.run_list);
        }
        if(supportFunctionInfo.sport_type3_roller_skating){
            smallImageId.add(R.drawable.run_list);
        }
        // other is tested last, here and in the other parallel builders, so when it is supported
        // it is always the final element.
        if(supportFunctionInfo.sport_type0_other){
            smallImageId.add(R.drawable.run_list);
        }
        // The list is new on each call and can be empty when no flag is set. A null
        // supportFunctionInfo throws on the first field read, because there is no null guard.
        return smallImageId;
    }

    //运动(名字)选择
    public static ArrayList<String> getSportModelListAddNames(SupportFunctionInfo supportFunctionInfo, Resources res){
        // Builds the localized display names in exactly the same flag order as the icon builders,
        // so that names.get(i) labels icons.get(i). Each string is resolved through the given res,
        // so the result follows the locale of that Resources object.
        ArrayList<String> sportName = new ArrayList<>();
        // The walk and run entries use the R.string.walk and R.string.run keys, and on_foot uses
        // onfoot_str. getHaveGpsNames, getNameByRunType and getSportByType use these same keys for
        // types 1 to 4, so the strings can be compared across the methods.
        if(supportFunctionInfo.sport_type0_walk){
            sportName.add(res.getString(R.string.walk));
        }
        if(supportFunctionInfo.sport_type0_run){
            sportName.add(res.getString(R.string.run));
        }
        if(supportFunctionInfo.sport_type0_by_bike){
            sportName.add(res.getString(R.string.sport_type0_by_bike));
        }
        if(supportFunctionInfo.sport_type0_on_foot){
            sportName.add(res.getString(R.string.onfoot_str));
        }
        if(supportFunctionInfo.sport_type0_mountain_climbing){
            sportName.add(res.getString(R.string.sport_type0_mountain_climbing));
        }
        if(supportFunctionInfo.sport_type0_badminton){
            sportName.add(res.getString(R.string.sport_type0_badminton));
        }
        if(supportFunctionInfo.sport_type1_fitness){
            sportName.add(res.getString(R.string.sport_type1_fitness));
        }
        if(supportFunctionInfo.sport_type1_spinning){
            sportName.add(res.getString(R.string.sport_type1_spinning));
        }
        if(supportFunctionInfo.sport_type1_treadmill){
            sportName.add(res.getString(R.string.sport_type1_treadmill));
        }
        if(supportFunctionInfo.sport_type2_yoga){
            sportName.add(res.getString(R.string.sport_type2_yoga));
        }
        if(supportFunctionInfo.sport_type2_basketball){
            sportName.add(res.getString(R.string.sport_type2_basketball));
        }
        if(supportFunctionInfo.sport_type2_footballl){
            sportName.add(res.getString(R.string.sport_type2_footballl));
        }
        if(supportFunctionInfo.sport_type2_tennis){
            sportName.add(res.getString(R.string.sport_type2_tennis));
        }
        if(supportFunctionInfo.sport_type3_dance){
            sportName.add(res.getString(R.string.sport_type3_dance));
        }


        // The second group, swim through other, follows the same sequence as in the icon builders.
        // Moving an entry here alone would shift the name-to-icon pairing for every later sport.
        if(supportFunctionInfo.sport_type0_swim){
            sportName.add(res.getString(R.string.sport_type0_swim));
        }
        if(supportFunctionInfo.sport_type1_ellipsoid){
            sportName.add(res.getString(R.string.sport_type1_ellipsoid));
        }
        if(supportFunctionInfo.sport_type1_sit_up){
            sportName.add(res.getString(R.string.sport_type1_sit_up));
        }
        if(supportFunctionInfo.sport_type1_push_up){
            sportName.add(res.getString(R.string.sport_type1_push_up));
        }
        if(supportFunctionInfo.sport_type1_dumbbell){
            sportName.add(res.getString(R.string.sport_type1_dumbbell));
        }
        if(supportFunctionInfo.sport_type1_weightlifting){
            sportName.add(res.getString(R.string.sport_type1_weightlifting));
        }
        if(supportFunctionInfo.sport_type2_bodybuilding_exercise){
            sportName.add(res.getString(R.string.sport_type2_bodybuilding_exercise));
        }
        if(supportFunctionInfo.sport_type2_rope_skipping){
            sportName.add(res.getString(R.string.sport_type2_rope_skipping));
        }
        if(supportFunctionInfo.sport_type2_volleyball){
            sportName.add(res.getString(R.string.sport_type2_volleyball));
        }
        if(supportFunctionInfo.sport_type2_table_tennis){
            sportName.add(res.getString(R.string.sport_type2_table_tennis));
        }
        if(supportFunctionInfo.sport_type3_golf){
            sportName.add(res.getString(R.string.sport_type3_golf));
        }
        if(supportFunctionInfo.sport_type3_baseball){
            sportName.add(res.getString(R.string.sport_type3_baseball));
        }
        if(supportFunctionInfo.sport_type3_skiing){
            sportName.add(res.getString(R.string.sport_type3_skiing));
        }
        if(supportFunctionInfo.sport_type3_roller_skating){
            sportName.add(res.getString(R.string.sport_type3_roller_skating));
        }
        // R.string.other is the name matched for type 8 in getSportByType and
        // getNameBySportTypeBean.
        if(supportFunctionInfo.sport_type0_other){
            sportName.add(res.getString(R.string.other));
        }
        // Returns an empty list when no flag is set. As with the icon builders, a null
        // supportFunctionInfo is not guarded against.
        return sportName;
    }


    /**
     * Returns the names of the four sports with ids 1 to 4, in the order walk, run, by_bike,
     * on_foot. That order matches getNameByRunType, so element k holds the name of run type k+1.
     * Callers can test membership with isContains, for example isContains(getHaveGpsNames(ctx),
     * name).
     */
    public static String[] getHaveGpsNames(Context context){
        // The strings are resolved from the application context from IdoApp, not from the context
        // argument, so they follow the application's resources.
        Context mContext = IdoApp.getAppContext();
        // A fresh array is built on every call, so a caller that changes it does not affect later
        // calls.
        String[] sportImages = {mContext.getString(R.string.walk),mContext.getString(R.string.run),mContext.getString(R.string.sport_type0_by_bike),mContext.getString(R.string.onfoot_str)};

        return sportImages;
    }
    /**
     * Builds the selected-state icons in the shared flag order, so index i lines up with the names
     * and small icons for the same SupportFunctionInfo.
     */
    public static ArrayList<Integer> getSportModelListAddSelImages(SupportFunctionInfo supportFunctionInfo){
        // Each supported sport adds exactly one element, so this list has the same size as the
        // lists from the other parallel builders.
        ArrayList<Integer> addSelImageIds = new ArrayList<>();
        if(supportFunctionInfo.sport_type0_walk){
            addSelImageIds.add(R.drawable.add_sel_walk);
        }
        if(supportFunctionInfo.sport_type0_run){
            addSelImageIds.add(R.drawable.add_sel_run);
        }
        if(supportFunctionInfo.sport_type0_by_bike){
            addSelImageIds.add(R.drawable.add_sel_bike);
        }
        if(supportFunctionInfo.sport_type0_on_foot){
            addSelImageIds.add(R.drawable.add_sel_hike);
        }
        if(supportFunctionInfo.sport_type0_mountain_climbing){
            addSelImageIds.add(R.drawable.add_sel_climb);
        }
        if(supportFunctionInfo.sport_type0_badminton){
            addSelImageIds.add(R.drawable.add_sel_badminton);
        }
        if(supportFunctionInfo.sport_type1_fitness){
            addSelImageIds.add(R.drawable.add_sel_workout);
        }
        if(supportFunctionInfo.sport_type1_spinning){
            addSelImageIds.add(R.drawable.add_sel_spinning);
        }
        if(supportFunctionInfo.sport_type1_treadmill){
            addSelImageIds.add(R.drawable.add_sel_treadmill);
        }
        if(supportFunctionInfo.sport_type2_yoga){
            addSelImageIds.add(R.drawable.add_sel_yoga);
        }
        if(supportFunctionInfo.sport_type2_basketball){
            addSelImageIds.add(R.drawable.add_sel_basketball);
        }
        if(supportFunctionInfo.sport_type2_footballl){
            addSelImageIds.add(R.drawable.add_sel_football);
        }
        if(supportFunctionInfo.sport_type2_tennis){
            addSelImageIds.add(R.drawable.add_sel_tennis);
        }
        if(supportFunctionInfo.sport_type3_dance){
            addSelImageIds.add(R.drawable.add_sel_dance);
        }
        // From swim through other, every supported sport reuses add_sel_run. getSportModelList
        // makes the same choice for the selected image of these sports.
        if(supportFunctionInfo.sport_type0_swim){
            addSelImageIds.add(R.drawable.add_sel_run);
        }
        if(supportFunctionInfo.sport_type1_ellipsoid){
            addSelImageIds.add(R.drawable.add_sel_run);
        }
        if(supportFunctionInfo.sport_type1_sit_up){
            addSelImageIds.add(R.drawable.add_sel_run);
        }
        if(supportFunctionInfo.sport_type1_push_up){
            addSelImageIds.add(R.drawable.add_sel_run);
        }
        if(supportFunctionInfo.sport_type1_dumbbell){
            addSelImageIds.add(R.drawable.add_sel_run);
        }
        if(supportFunctionInfo.sport_type1_weightlifting){
            addSelImageIds.add(R.drawable.add_sel_run);
        }
        if(supportFunctionInfo.sport_type2_bodybuilding_exercise){
            addSelImageIds.add(R.drawable.add_sel_run);
        }
        if(supportFunctionInfo.sport_type2_rope_skipping){
            addSelImageIds.add(R.drawable.add_sel_run);
        }
        if(supportFunctionInfo.sport_type2_volleyball){
            addSelImageIds.add(R.drawable.add_sel_run);
        }
        if(supportFunctionInfo.sport_type2_table_tennis){
            addSelImageIds.add(R.drawable.add_sel_run);
        }
        if(supportFunctionInfo.sport_type3_golf){
            addSelImageIds.add(R.drawable.add_sel_run);
        }
        if(supportFunctionInfo.sport_type3_baseball){
            addSelImageIds.add(R.drawable.add_sel_run);
        }
        if(supportFunctionInfo.sport_type3_skiing){
            addSelImageIds.add(R.drawable.add_sel_run);
        }
        if(supportFunctionInfo.sport_type3_roller_skating){
            addSelImageIds.add(R.drawable.add_sel_run);
        }
        if(supportFunctionInfo.sport_type0_other){
            addSelImageIds.add(R.drawable.add_sel_run);
        }

        // Returns a new list that can be empty. Its size equals the number of set flags among the
        // 29 tested here.
        return addSelImageIds;
    }
    /**
     * Unselected-state counterpart of getSportModelListAddSelImages, with the same flag order and
     * the same element count. A selected/unselected pair for sport i is therefore selList.get(i)
     * and unselList.get(i).
     */
    public static ArrayList<Integer> getSportModelListAddUnselImages(SupportFunctionInfo supportFunctionInfo){
        ArrayList<Integer> addUnselImageIds = new ArrayList<>();
        if(supportFunctionInfo.sport_type0_walk){
            addUnselImageIds.add(R.drawable.add_unsel_walk);
        }
        if(supportFunctionInfo.sport_type0_run){
            addUnselImageIds.add(R.drawable.add_unsel_run);
        }
        if(supportFunctionInfo.sport_type0_by_bike){
            addUnselImageIds.add(R.drawable.add_unsel_bike);
        }
        if(supportFunctionInfo.sport_type0_on_foot){
            addUnselImageIds.add(R.drawable.add_unsel_hike);
        }
        if(supportFunctionInfo.sport_type0_mountain_climbing){
            addUnselImageIds.add(R.drawable.add_unsel_climb);
        }
        if(supportFunctionInfo.sport_type0_badminton){
            addUnselImageIds.add(R.drawable.add_unsel_badminton);
        }
        if(supportFunctionInfo.sport_type1_fitness){
            addUnselImageIds.add(R.drawable.add_unsel_workout);
        }
        if(supportFunctionInfo.sport_type1_spinning){
            addUnselImageIds.add(R.drawable.add_unsel_spinning);
        }
        if(supportFunctionInfo.sport_type1_treadmill){
            addUnselImageIds.add(R.drawable.add_unsel_treadmill);
        }
        if(supportFunctionInfo.sport_type2_yoga){
            addUnselImageIds.add(R.drawable.add_unsel_yoga);
        }
        if(supportFunctionInfo.sport_type2_basketball){
            addUnselImageIds.add(R.drawable.add_unsel_basketball);
        }
        if(supportFunctionInfo.sport_type2_footballl){
            addUnselImageIds.add(R.drawable.add_unsel_football);
        }
        if(supportFunctionInfo.sport_type2_tennis){
            addUnselImageIds.add(R.drawable.add_unsel_tennis);
        }
        if(supportFunctionInfo.sport_type3_dance){
            addUnselImageIds.add(R.drawable.add_unsel_dance);
        }
        // From swim through other, every supported sport reuses add_unsel_run, in the same way the
        // selected builder reuses add_sel_run.
        if(supportFunctionInfo.sport_type0_swim){
            addUnselImageIds.add(R.drawable.add_unsel_run);
        }
        if(supportFunctionInfo.sport_type1_ellipsoid){
            addUnselImageIds.add(R.drawable.add_unsel_run);
        }
        if(supportFunctionInfo.sport_type1_sit_up){
            addUnselImageIds.add(R.drawable.add_unsel_run);
        }
        if(supportFunctionInfo.sport_type1_push_up){
            addUnselImageIds.add(R.drawable.add_unsel_run);
        }
        if(supportFunctionInfo.sport_type1_dumbbell){
            addUnselImageIds.add(R.drawable.add_unsel_run);
        }
        if(supportFunctionInfo.sport_type1_weightlifting){
            addUnselImageIds.add(R.drawable.add_unsel_run);
        }
        if(supportFunctionInfo.sport_type2_bodybuilding_exercise){
            addUnselImageIds.add(R.drawable.add_unsel_run);
        }
        if(supportFunctionInfo.sport_type2_rope_skipping){
            addUnselImageIds.add(R.drawable.add_unsel_run);
        }
        if(supportFunctionInfo.sport_type2_volleyball){
            addUnselImageIds.add(R.drawable.add_unsel_run);
        }
        if(supportFunctionInfo.sport_type2_table_tennis){
            addUnselImageIds.add(R.drawable.add_unsel_run);
        }
        if(supportFunctionInfo.sport_type3_golf){
            addUnselImageIds.add(R.drawable.add_unsel_run);
        }
        if(supportFunctionInfo.sport_type3_baseball){
            addUnselImageIds.add(R.drawable.add_unsel_run);
        }
        if(supportFunctionInfo.sport_type3_skiing){
            addUnselImageIds.add(R.drawable.add_unsel_run);
        }
        if(supportFunctionInfo.sport_type3_roller_skating){
            addUnselImageIds.add(R.drawable.add_unsel_run);
        }
        if(supportFunctionInfo.sport_type0_other){
            addUnselImageIds.add(R.drawable.add_unsel_run);
        }
        // Returns a new list. It is empty when none of the tested flags is set.
        return addUnselImageIds;
    }

    /**
     * Creates a SportTypeBean with a name string id, a sport_more drawable id and a numeric type
     * for each supported sport whose type is 5 to 29, added in ascending type order. Walk, run,
     * by_bike and on_foot (types 1 to 4) never produce a bean here, and res is not read. The type
     * stored in each bean is the id accepted by getNameBySportTypeBean,
     * getBigImagetBySportTypeBean and the other type lookups.
     */
    public static ArrayList<SportTypeBean> getSportTypeBeans(SupportFunctionInfo supportFunction, Resources res){
        ArrayList<SportTypeBean> sportTypeBeans = new ArrayList<>();
        boolean walk = supportFunction.sport_type0_walk;
        boolean run = supportFunction.sport_type0_run;
        boolean bike = supportFunction.sport_type0_by_bike;
        boolean onfoot = supportFunction.sport_type0_on_foot;
        // Swim is type 5 with sport_more_youyong. getBigImagetBySportTypeBean(5) returns the same
        // drawable, so a bean's image can be rebuilt from its type alone.
        if(supportFunction.sport_type0_swim){
            sportTypeBeans.add(new SportTypeBean(R.string.sport_type0_swim,R.drawable.sport_more_youyong,5));
        }
        if(supportFunction.sport_type0_mountain_climbing){
            sportTypeBeans.add(new SportTypeBean(R.string.sport_type0_mountain_climbing, R.drawable.sport_more_dengshan,6));
        }
        if(supportFunction.sport_type0_badminton){
            sportTypeBeans.add(new SportTypeBean(R.string.sport_type0_badminton, R.drawable.sport_more_yumaoqiu,7));
        }
        // other is placed at type 8, between badminton (7) and fitness (9). Unlike the parallel
        // builders, it is not moved to the end of this list.
        if(supportFunction.sport_type0_other){
            sportTypeBeans.add(new SportTypeBean(R.string.other, R.drawable.sport_more_qita,8));
        }

        // Type ids continue without gaps from 9 to 29. Each id is bound to the same string and
        // sport_more drawable that getNameBySportTypeBean and getBigImagetBySportTypeBean return
        // for it.
        if(supportFunction.sport_type1_fitness){
            sportTypeBeans.add(new SportTypeBean(R.string.sport_type1_fitness, R.drawable.sport_more_jianshen, 9));
        }
        if(supportFunction.sport_type1_spinning){
            sportTypeBeans.add(new SportTypeBean(R.string.sport_type1_spinning, R.drawable.sport_more_donggandanche,10));
        }
        if(supportFunction.sport_type1_ellipsoid){
            sportTypeBeans.add(new SportTypeBean(R.string.sport_type1_ellipsoid, R.drawable.sport_more_tuoyuanqiu,11));
        }
        if(supportFunction.sport_type1_treadmill){
            sportTypeBeans.add(new SportTypeBean(R.string.sport_type1_treadmill, R.drawable.sport_more_paobuji, 12));
        }
        if(supportFunction.sport_type1_sit_up){
            sportTypeBeans.add(new SportTypeBean(R.string.sport_type1_sit_up, R.drawable.sport_more_yangwoqizuo,13));
        }
        if(supportFunction.sport_type1_push_up){
            sportTypeBeans.add(new SportTypeBean(R.string.sport_type1_push_up, R.drawable.sport_more_fuwocheng,14));
        }
        if(supportFunction.sport_type1_dumbbell){
            sportTypeBeans.add(new SportTypeBean(R.string.sport_type1_dumbbell, R.drawable.sport_more_yaling,15));
        }
        if(supportFunction.sport_type1_weightlifting){
            sportTypeBeans.add(new SportTypeBean(R.string.sport_type1_weightlifting, R.drawable.sport_more_juzhong,16));
        }
        if(supportFunction.sport_type2_bodybuilding_exercise){
            sportTypeBeans.add(new SportTypeBean(R.string.sport_type2_bodybuilding_exercise, R.drawable.sport_more_jianshencao,17));
        }
        if(supportFunction.sport_type2_yoga){
            sportTypeBeans.add(new SportTypeBean(R.string.sport_type2_yoga, R.drawable.sport_more_yujia,18));
        }
        if(supportFunction.sport_type2_rope_skipping){
            sportTypeBeans.add(new SportTypeBean(R.string.sport_type2_rope_skipping, R.drawable.sport_more_tiaosheng,19));
        }
        if(supportFunction.sport_type2_table_tennis){
            sportTypeBeans.add(new SportTypeBean(R.string.sport_type2_table_tennis, R.drawable.sport_more_pingpang,20));
        }
        if(supportFunction.sport_type2_basketball){
            sportTypeBeans.add(new SportTypeBean(R.string.sport_type2_basketball, R.drawable.sport_more_lanqiu,21));
        }
        if(supportFunction.sport_type2_footballl){
            sportTypeBeans.add(new SportTypeBean(R.string.sport_type2_footballl, R.drawable.sport_more_zuqiu,22));
        }
        if(supportFunction.sport_type2_volleyball){
            sportTypeBeans.add(new SportTypeBean(R.string.sport_type2_volleyball, R.drawable.sport_more_paiqiu,23));
        }
        if(supportFunction.sport_type2_tennis){
            sportTypeBeans.add(new SportTypeBean(R.string.sport_type2_tennis, R.drawable.sport_more_wangqiu,24));
        }
        if(supportFunction.sport_type3_golf){
            sportTypeBeans.add(new SportTypeBean(R.string.sport_type3_golf, R.drawable.sport_more_gaoerfu,25));
        }
        if(supportFunction.sport_type3_baseball){
            sportTypeBeans.add(new SportTypeBean(R.string.sport_type3_baseball, R.drawable.sport_more_bangqiu,26));
        }
        if(supportFunction.sport_type3_skiing){
            sportTypeBeans.add(new SportTypeBean(R.string.sport_type3_skiing, R.drawable.sport_more_huaxue,27));
        }
        if(supportFunction.sport_type3_roller_skating){
            sportTypeBeans.add(new SportTypeBean(R.string.sport_type3_roller_skating, R.drawable.sport_more_lunhua,28));
        }
        if(supportFunction.sport_type3_dance){
            sportTypeBeans.add(new SportTypeBean(R.string.sport_type3_dance, R.drawable.sport_more_wudao,29));
        }

        // If only badminton and yoga are supported, the result is two beans with types 7 and 18,
        // in that order.
        return sportTypeBeans;
    }
    public static String getNameBySportTypeBean(int type, Resources res){
        // Starts as an empty string, and any type outside 1 to 29 is returned like that.
        String str = "";
        // The first chain covers types 25, 12, 18, 19, 5, 21, 7, 9, 6 and 29, and the second chain
        // after it covers the rest of 1 to 29. The two sets do not overlap, so at most one branch
        // assigns str. For example, type 20 misses every test here and then matches the table
        // tennis branch below.
        if(type == 25){
            str = res.getString(R.string.sport_type3_golf);
        }else if(type == 12){
            str = res.getString(R.string.sport_type1_treadmill);
        }else if(type == 18){
            str = res.getString(R.string.sport_type2_yoga);
        }else if(type == 19){
            str = res.getString(R.string.sport_type2_rope_skipping);
        }else if(type == 5){
            str = res.getString(R.string.sport_type0_swim);
        }else if(type == 21){
            str = res.getString(R.string.sport_type2_basketball);
        }else if(type == 7){
            str = res.getString(R.string.sport_type0_badminton);
        }else if(type == 9){
            str = res.getString(R.string.sport_type1_fitness);
        }else if(type == 6){
            str = res.getString(R.string.sport_type0_mountain_climbing);
        }else if(type == 29){
            str = res.getString(R.string.sport_type3_dance);
        }

        // Runs even when the first chain already matched, but none of its ids appear in the first
        // chain, so an earlier result is never overwritten. Type 1 gives the walk string, the same
        // string as getNameByRunType(1).
        if(type == 1){
            str = res.getString(R.string.walk);
        }else if(type == 2){
            str = res.getString(R.string.run);
        }else if(type == 3){
            str = res.getString(R.string.sport_type0_by_bike);
        }else if(type == 4){
            str = res.getString(R.string.onfoot_str);
        }else if(type == 8){
            str = res.getString(R.string.other);
        }else if(type == 10){
            str = res.getString(R.string.sport_type1_spinning);
        }else if(type == 11){
            str = res.getString(R.string.sport_type1_ellipsoid);
        }else if(type == 13){
            str = res.getString(R.string.sport_type1_sit_up);
        }else if(type == 14){
            str = res.getString(R.string.sport_type1_push_up);
        }else if(type == 15){
            str = res.getString(R.string.sport_type1_dumbbell);
        }else if(type == 16){
            str = res.getString(R.string.sport_type1_weightlifting);
        }else if(type == 17){
            str = res.getString(R.string.sport_type2_bodybuilding_exercise);
        }else if(type == 20){
            str = res.getString(R.string.sport_type2_table_tennis);
        }else if(type == 22){
            str = res.getString(R.string.sport_type2_footballl);
        }else if(type == 23){
            str = res.getString(R.string.sport_type2_volleyball);
        }else if(type == 24){
            str = res.getString(R.string.sport_type2_tennis);
        }else if(type == 26){
            str = res.getString(R.string.sport_type3_baseball);
        }else if(type == 27){
            str = res.getString(R.string.sport_type3_skiing);
        }else if(type == 28){
            str = res.getString(R.string.sport_type3_roller_skating);
        }

        // Taken together, the two chains name every type from 1 to 29 with the same string key
        // used in getSportByType and getSportModelList.
        return str;
    }

    /**
     * Maps run types 1 to 4 to the walk, run, by_bike and onfoot_str names.
     */
    public static String getNameByRunType(int runType, Resources res){
        // Starts as the walk name, so any runType other than 2, 3 or 4 (for example 0 or 9)
        // returns the walk name, not an empty string.
        String name = res.getString(R.string.walk);
        if(runType == 1){
            name = res.getString(R.string.walk);
        }else if(runType == 2){
            name = res.getString(R.string.run);
        }else if(runType == 3){
            name = res.getString(R.string.sport_type0_by_bike);
        }else if(runType == 4){
            name = res.getString(R.string.onfoot_str);
        }
        // Only the four run types are distinguished. Type 5, for example, still returns the walk
        // name, while getNameBySportTypeBean(5) returns the swim name.
        return name;
    }

    /**
     * 传递回来的支持的功能列表，获取已添加的运动
     */
    public static SportModelDataSupportSort getSportByType(ArrayList<SportModelData> list, int type){
        // Looks up the string id and localized name for type, then returns a
        // SportModelDataSupportSort built from the first list entry whose name equals that name.
        // The search is by name, not by id, so the list must have been built with the same locale
        // as the application context, as getSportModelList does.
        int resId = 0;
        String name = "";

        // Names are resolved from the application context here, not from a caller's Resources.
        // They match entries from getSportModelList, which reads the same context.
        Context context = IdoApp.getAppContext();
        Resources res = context.getResources();
        // Every type from 1 to 29 has a branch, and each assigns the same string id to resId that
        // getSportModelList gives to that type. A type outside that range leaves resId at 0.
        if(type == 1){
            resId = R.string.walk;
            name = res.getString(R.string.walk);
        }else if(type == 2){
            resId = R.string.run;
            name = res.getString(R.string.run);
        }else if(type == 3){
            resId = R.string.sport_type0_by_bike;
            name = res.getString(R.string.sport_type0_by_bike);
        }else if(type == 4){
            resId = R.string.onfoot_str;
            name = res.getString(R.string.onfoot_str);
        }else if(type == 6){
            resId = R.string.sport_type0_mountain_climbing;
            name = res.getString(R.string.sport_type0_mountain_climbing);
        }else if(type == 7){
            resId = R.string.sport_type0_badminton;
            name = res.getString(R.string.sport_type0_badminton);
        }else if(type == 9){
            resId = R.string.sport_type1_fitness;
            name = res.getString(R.string.sport_type1_fitness);
        }else if(type == 10){
            resId = R.string.sport_type1_spinning;
            name = res.getString(R.string.sport_type1_spinning);
        }else if(type == 12){
            resId = R.string.sport_type1_treadmill;
            name = res.getString(R.string.sport_type1_treadmill);
        }else if(type == 18){
            resId = R.string.sport_type2_yoga;
            name = res.getString(R.string.sport_type2_yoga);
        }else if(type == 21){
            resId = R.string.sport_type2_basketball;
            name = res.getString(R.string.sport_type2_basketball);
        }else if(type == 22){
            resId = R.string.sport_type2_footballl;
            name = res.getString(R.string.sport_type2_footballl);
        }else if(type == 24){
            resId = R.string.sport_type2_tennis;
            name = res.getString(R.string.sport_type2_tennis);
        }else if(type == 29){
            resId = R.string.sport_type3_dance;
            name = res.getString(R.string.sport_type3_dance);
        }else if(type == 5){
            resId = R.string.sport_type0_swim;
            name = res.getString(R.string.sport_type0_swim);
        }else if(type == 11){
            resId = R.string.sport_type1_ellipsoid;
            name = res.getString(R.string.sport_type1_ellipsoid);
        }else if(type == 13){
            resId = R.string.sport_type1_sit_up;
            name = res.getString(R.string.sport_type1_sit_up);
        }else if(type == 14){
            resId = R.string.sport_type1_push_up;
            name = res.getString(R.string.sport_type1_push_up);
        }else if(type == 15){
            resId = R.string.sport_type1_dumbbell;
            name = res.getString(R.string.sport_type1_dumbbell);
        }else if(type == 16){
            resId = R.string.sport_type1_weightlifting;
            name = res.getString(R.string.sport_type1_weightlifting);
        }else if(type == 17){
            resId = R.string.sport_type2_bodybuilding_exercise;
            name = res.getString(R.string.sport_type2_bodybuilding_exercise);
        }else if(type == 19){
            resId = R.string.sport_type2_rope_skipping;
            name = res.getString(R.string.sport_type2_rope_skipping);
        }else if(type == 23){
            resId = R.string.sport_type2_volleyball;
            name = res.getString(R.string.sport_type2_volleyball);
        }else if(type == 20){
            resId = R.string.sport_type2_table_tennis;
            name = res.getString(R.string.sport_type2_table_tennis);
        }else if(type == 25){
            resId = R.string.sport_type3_golf;
            name = res.getString(R.string.sport_type3_golf);
        }else if(type == 26){
            resId = R.string.sport_type3_baseball;
            name = res.getString(R.string.sport_type3_baseball);
        }else if(type == 27){
            resId = R.string.sport_type3_skiing;
            name = res.getString(R.string.sport_type3_skiing);
        }else if(type == 28){
            resId = R.string.sport_type3_roller_skating;
            name = res.getString(R.string.sport_type3_roller_skating);
        }else if(type == 8){
            resId = R.string.other;
            name = res.getString(R.string.other);
        }


        // Linear scan in list order. Only the first matching entry is used, so if two entries
        // share a name, the later one is never returned or marked.
        for(int i=0; i<list.size(); i++){
            SportModelData sportModelData = list.get(i);
            // Matching compares the localized string, so an entry whose name came from a different
            // locale does not match and the method falls through to null.
            if(sportModelData.getName().equals(name)){
                // The new object takes type, resId and name from this method and the three image
                // ids from the matched entry, with the final flag always true.
                SportModelDataSupportSort sportModelDataSupportSort = new SportModelDataSupportSort(type,resId,name,sportModelData.getSmallImageId(),sportModelData.getSelImageId(),sportModelData.getUnselImageId(),true);
                // Changes the caller's list: the matched entry stays marked as checked after this
                // call returns, and calling again for the same type marks it again.
                sportModelData.setIsChecked(true);
                return sportModelDataSupportSort;
            }
        }

        // Returns null when no entry matches, including for an empty list. Callers must check for
        // null before using the result.
        return null;
    }

    /**
     * Builds one SportModelData per supported sport in the shared flag order, so entry i agrees
     * with index i of the icon and name lists. Each entry holds a type id, a string id, a
     * localized name and three drawable ids. The ids and string ids here are the ones
     * getSportByType expects.
     */
    public static ArrayList<SportModelData> getSportModelList(SupportFunctionInfo supportFunction){
        // The application context is fetched before the null check, so it is read even when an
        // empty list is returned.
        Context context = IdoApp.getAppContext();
        Resources res = context.getResources();
        ArrayList<SportModelData> sportModelList = new ArrayList<>();
        // A null SupportFunctionInfo gives an empty list instead of an exception. This is the only
        // null guard among the builders.
        if(supportFunction == null){
            return sportModelList;
        }
        if(supportFunction.sport_type0_walk){
            SportModelData sportModelData = new SportModelData();
            // The id is the numeric sport type: walk is 1 here, and getNameBySportTypeBean(1) and
            // getImageByRunType(1, …) use the same number.
            sportModelData.setId(1);
            sportModelData.setResId(R.string.walk);
            sportModelData.setName(res.getString(R.string.walk));
            sportModelData.setSelImageId(R.drawable.add_sel_walk);
            sportModelData.setSmallImageId(R.drawable.walk_list);
            sportModelData.setUnselImageId(R.drawable.add_unsel_walk);
            sportModelList.add(sportModelData);
        }
        if(supportFunction.sport_type0_run){
            SportModelData sportModelData = new SportModelData();
            sportModelData.setId(2);
            sportModelData.setResId(R.string.run);
            sportModelData.setName(res.getString(R.string.run));
            sportModelData.setSelImageId(R.drawable.add_sel_run);
            sportModelData.setSmallImageId(R.drawable.run_list);
            sportModelData.setUnselImageId(R.drawable.add_unsel_run);
            sportModelList.add(sportModelData);
        }
        if(supportFunction.sport_type0_by_bike){
            SportModelData sportModelData = new SportModelData();
            sportModelData.setId(3);
            sportModelData.setResId(R.string.sport_type0_by_bike);
            sportModelData.setName(res.getString(R.string.sport_type0_by_bike));
            sportModelData.setSelImageId(R.drawable.add_sel_bike);
            sportModelData.setSmallImageId(R.drawable.bike_list);
            sportModelData.setUnselImageId(R.drawable.add_unsel_bike);
            sportModelList.add(sportModelData);
        }
        if(supportFunction.sport_type0_on_foot){
            SportModelData sportModelData = new SportModelData();
            sportModelData.setId(4);
            sportModelData.setResId(R.string.onfoot_str);
            sportModelData.setName(res.getString(R.string.onfoot_str));
            sportModelData.setSelImageId(R.drawable.add_sel_hike);
            sportModelData.setSmallImageId(R.drawable.hike_list);
            sportModelData.setUnselImageId(R.drawable.add_unsel_hike);
            sportModelList.add(sportModelData);
        }
        if(supportFunction.sport_type0_mountain_climbing){
            SportModelData sportModelData = new SportModelData();
            sportModelData.setId(6);
            sportModelData.setResId(R.string.sport_type0_mountain_climbing);
            sportModelData.setName(res.getString(R.string.sport_type0_mountain_climbing));
            sportModelData.setSelImageId(R.drawable.add_sel_climb);
            sportModelData.setSmallImageId(R.drawable.climb_list);
            sportModelData.setUnselImageId(R.drawable.add_unsel_climb);
            sportModelList.add(sportModelData);
        }
        if(supportFunction.sport_type0_badminton){
            SportModelData sportModelData = new SportModelData();
            sportModelData.setId(7);
            sportModelData.setResId(R.string.sport_type0_badminton);
            sportModelData.setName(res.getString(R.string.sport_type0_badminton));
            sportModelData.setSelImageId(R.drawable.add_sel_badminton);
            sportModelData.setSmallImageId(R.drawable.badminton_list);
            sportModelData.setUnselImageId(R.drawable.add_unsel_badminton);
            sportModelList.add(sportModelData);
        }
        if(supportFunction.sport_type1_fitness){
            SportModelData sportModelData = new SportModelData();
            sportModelData.setId(9);
            sportModelData.setResId(R.string.sport_type1_fitness);
            sportModelData.setName(res.getString(R.string.sport_type1_fitness));
            sportModelData.setSelImageId(R.drawable.add_sel_workout);
            sportModelData.setSmallImageId(R.drawable.workout_list);
            sportModelData.setUnselImageId(R.drawable.add_unsel_workout);
            sportModelList.add(sportModelData);
        }
        if(supportFunction.sport_type1_spinning){
            SportModelData sportModelData = new SportModelData();
            sportModelData.setId(10);
            sportModelData.setResId(R.string.sport_type1_spinning);
            sportModelData.setName(res.getString(R.string.sport_type1_spinning));
            sportModelData.setSelImageId(R.drawable.add_sel_spinning);
            sportModelData.setSmallImageId(R.drawable.spinning_list);
            sportModelData.setUnselImageId(R.drawable.add_unsel_spinning);
            sportModelList.add(sportModelData);
        }
        if(supportFunction.sport_type1_treadmill){
            SportModelData sportModelData = new SportModelData();
            sportModelData.setId(12);
            sportModelData.setResId(R.string.sport_type1_treadmill);
            sportModelData.setName(res.getString(R.string.sport_type1_treadmill));
            sportModelData.setSelImageId(R.drawable.add_sel_treadmill);
            sportModelData.setSmallImageId(R.drawable.treadmill_list);
            sportModelData.setUnselImageId(R.drawable.add_unsel_treadmill);
            sportModelList.add(sportModelData);
        }
        if(supportFunction.sport_type2_yoga){
            SportModelData sportModelData = new SportModelData();
            sportModelData.setId(18);
            sportModelData.setResId(R.string.sport_type2_yoga);
            sportModelData.setName(res.getString(R.string.sport_type2_yoga));
            sportModelData.setSelImageId(R.drawable.add_sel_yoga);
            sportModelData.setSmallImageId(R.drawable.yoga_list);
            sportModelData.setUnselImageId(R.drawable.add_unsel_yoga);
            sportModelList.add(sportModelData);
        }
        if(supportFunction.sport_type2_basketball){
            SportModelData sportModelData = new SportModelData();
            sportModelData.setId(21);
            sportModelData.setResId(R.string.sport_type2_basketball);
            sportModelData.setName(res.getString(R.string.sport_type2_basketball));
            sportModelData.setSelImageId(R.drawable.add_sel_basketball);
            sportModelData.setSmallImageId(R.drawable.basketball_list);
            sportModelData.setUnselImageId(R.drawable.add_unsel_basketball);
            sportModelList.add(sportModelData);
        }
        if(supportFunction.sport_type2_footballl){
            SportModelData sportModelData = new SportModelData();
            sportModelData.setId(22);
            sportModelData.setResId(R.string.sport_type2_footballl);
            sportModelData.setName(res.getString(R.string.sport_type2_footballl));
            sportModelData.setSelImageId(R.drawable.add_sel_football);
            sportModelData.setSmallImageId(R.drawable.football_list);
            sportModelData.setUnselImageId(R.drawable.add_unsel_football);
            sportModelList.add(sportModelData);
        }
        if(supportFunction.sport_type2_tennis){
            SportModelData sportModelData = new SportModelData();
            sportModelData.setId(24);
            sportModelData.setResId(R.string.sport_type2_tennis);
            sportModelData.setName(res.getString(R.string.sport_type2_tennis));
            sportModelData.setSelImageId(R.drawable.add_sel_tennis);
            sportModelData.setSmallImageId(R.drawable.tennis_list);
            sportModelData.setUnselImageId(R.drawable.add_unsel_tennis);
            sportModelList.add(sportModelData);
        }
        if(supportFunction.sport_type3_dance){
            SportModelData sportModelData = new SportModelData();
            sportModelData.setId(29);
            sportModelData.setResId(R.string.sport_type3_dance);
            sportModelData.setName(res.getString(R.string.sport_type3_dance));
            sportModelData.setSelImageId(R.drawable.add_sel_dance);
            sportModelData.setSmallImageId(R.drawable.dance_list);
            sportModelData.setUnselImageId(R.drawable.add_unsel_dance);
            sportModelList.add(sportModelData);
        }


        // From here on the ids are no longer ascending (5, 11, 13 … 25 … 8) because the entries
        // follow the shared flag order, not id order. Every entry from swim on uses the run
        // drawables for all three images.
        if(supportFunction.sport_type0_swim){
            SportModelData sportModelData = new SportModelData();
            sportModelData.setId(5);
            sportModelData.setResId(R.string.sport_type0_swim);
            sportModelData.setName(res.getString(R.string.sport_type0_swim));
            sportModelData.setSelImageId(R.drawable.add_sel_run);
            sportModelData.setSmallImageId(R.drawable.run_list);
            sportModelData.setUnselImageId(R.drawable.add_unsel_run);
            sportModelList.add(sportModelData);
        }
        if(supportFunction.sport_type1_ellipsoid){
            SportModelData sportModelData = new SportModelData();
            sportModelData.setId(11);
            sportModelData.setResId(R.string.sport_type1_ellipsoid);
            sportModelData.setName(res.getString(R.string.sport_type1_ellipsoid));
            sportModelData.setSelImageId(R.drawable.add_sel_run);
            sportModelData.setSmallImageId(R.drawable.run_list);
            sportModelData.setUnselImageId(R.drawable.add_unsel_run);
            sportModelList.add(sportModelData);
        }
        if(supportFunction.sport_type1_sit_up){
            SportModelData sportModelData = new SportModelData();
            sportModelData.setId(13);
            sportModelData.setResId(R.string.sport_type1_sit_up);
            sportModelData.setName(res.getString(R.string.sport_type1_sit_up));
            sportModelData.setSelImageId(R.drawable.add_sel_run);
            sportModelData.setSmallImageId(R.drawable.run_list);
            sportModelData.setUnselImageId(R.drawable.add_unsel_run);
            sportModelList.add(sportModelData);
        }
        if(supportFunction.sport_type1_push_up){
            SportModelData sportModelData = new SportModelData();
            sportModelData.setId(14);
            sportModelData.setResId(R.string.sport_type1_push_up);
            sportModelData.setName(res.getString(R.string.sport_type1_push_up));
            sportModelData.setSelImageId(R.drawable.add_sel_run);
            sportModelData.setSmallImageId(R.drawable.run_list);
            sportModelData.setUnselImageId(R.drawable.add_unsel_run);
            sportModelList.add(sportModelData);
        }
        if(supportFunction.sport_type1_dumbbell){
            SportModelData sportModelData = new SportModelData();
            sportModelData.setId(15);
            sportModelData.setResId(R.string.sport_type1_dumbbell);
            sportModelData.setName(res.getString(R.string.sport_type1_dumbbell));
            sportModelData.setSelImageId(R.drawable.add_sel_run);
            sportModelData.setSmallImageId(R.drawable.run_list);
            sportModelData.setUnselImageId(R.drawable.add_unsel_run);
            sportModelList.add(sportModelData);
        }
        if(supportFunction.sport_type1_weightlifting){
            SportModelData sportModelData = new SportModelData();
            sportModelData.setId(16);
            sportModelData.setResId(R.string.sport_type1_weightlifting);
            sportModelData.setName(res.getString(R.string.sport_type1_weightlifting));
            sportModelData.setSelImageId(R.drawable.add_sel_run);
            sportModelData.setSmallImageId(R.drawable.run_list);
            sportModelData.setUnselImageId(R.drawable.add_unsel_run);
            sportModelList.add(sportModelData);
        }
        if(supportFunction.sport_type2_bodybuilding_exercise){
            SportModelData sportModelData = new SportModelData();
            sportModelData.setId(17);
            sportModelData.setResId(R.string.sport_type2_bodybuilding_exercise);
            sportModelData.setName(res.getString(R.string.sport_type2_bodybuilding_exercise));
            sportModelData.setSelImageId(R.drawable.add_sel_run);
            sportModelData.setSmallImageId(R.drawable.run_list);
            sportModelData.setUnselImageId(R.drawable.add_unsel_run);
            sportModelList.add(sportModelData);
        }
        if(supportFunction.sport_type2_rope_skipping){
            SportModelData sportModelData = new SportModelData();
            sportModelData.setId(19);
            sportModelData.setResId(R.string.sport_type2_rope_skipping);
            sportModelData.setName(res.getString(R.string.sport_type2_rope_skipping));
            sportModelData.setSelImageId(R.drawable.add_sel_run);
            sportModelData.setSmallImageId(R.drawable.run_list);
            sportModelData.setUnselImageId(R.drawable.add_unsel_run);
            sportModelList.add(sportModelData);
        }
        if(supportFunction.sport_type2_volleyball){
            SportModelData sportModelData = new SportModelData();
            sportModelData.setId(23);
            sportModelData.setResId(R.string.sport_type2_volleyball);
            sportModelData.setName(res.getString(R.string.sport_type2_volleyball));
            sportModelData.setSelImageId(R.drawable.add_sel_run);
            sportModelData.setSmallImageId(R.drawable.run_list);
            sportModelData.setUnselImageId(R.drawable.add_unsel_run);
            sportModelList.add(sportModelData);
        }
        if(supportFunction.sport_type2_table_tennis){
            SportModelData sportModelData = new SportModelData();
            sportModelData.setId(20);
            sportModelData.setResId(R.string.sport_type2_table_tennis);
            sportModelData.setName(res.getString(R.string.sport_type2_table_tennis));
            sportModelData.setSelImageId(R.drawable.add_sel_run);
            sportModelData.setSmallImageId(R.drawable.run_list);
            sportModelData.setUnselImageId(R.drawable.add_unsel_run);
            sportModelList.add(sportModelData);
        }
        if(supportFunction.sport_type3_golf){
            SportModelData sportModelData = new SportModelData();
            sportModelData.setId(25);
            sportModelData.setResId(R.string.sport_type3_golf);
            sportModelData.setName(res.getString(R.string.sport_type3_golf));
            sportModelData.setSelImageId(R.drawable.add_sel_run);
            sportModelData.setSmallImageId(R.drawable.run_list);
            sportModelData.setUnselImageId(R.drawable.add_unsel_run);
            sportModelList.add(sportModelData);
        }
        if(supportFunction.sport_type3_baseball){
            SportModelData sportModelData = new SportModelData();
            sportModelData.setId(26);
            sportModelData.setResId(R.string.sport_type3_baseball);
            sportModelData.setName(res.getString(R.string.sport_type3_baseball));
            sportModelData.setSelImageId(R.drawable.add_sel_run);
            sportModelData.setSmallImageId(R.drawable.run_list);
            sportModelData.setUnselImageId(R.drawable.add_unsel_run);
            sportModelList.add(sportModelData);
        }
        if(supportFunction.sport_type3_skiing){
            SportModelData sportModelData = new SportModelData();
            sportModelData.setId(27);
            sportModelData.setResId(R.string.sport_type3_skiing);
            sportModelData.setName(res.getString(R.string.sport_type3_skiing));
            sportModelData.setSelImageId(R.drawable.add_sel_run);
            sportModelData.setSmallImageId(R.drawable.run_list);
            sportModelData.setUnselImageId(R.drawable.add_unsel_run);
            sportModelList.add(sportModelData);
        }
        if(supportFunction.sport_type3_roller_skating){
            SportModelData sportModelData = new SportModelData();
            sportModelData.setId(28);
            sportModelData.setResId(R.string.sport_type3_roller_skating);
            sportModelData.setName(res.getString(R.string.sport_type3_roller_skating));
            sportModelData.setSelImageId(R.drawable.add_sel_run);
            sportModelData.setSmallImageId(R.drawable.run_list);
            sportModelData.setUnselImageId(R.drawable.add_unsel_run);
            sportModelList.add(sportModelData);
        }
        // other gets id 8 but is added last, matching its last position in the icon and name
        // lists.
        if(supportFunction.sport_type0_other){
            SportModelData sportModelData = new SportModelData();
            sportModelData.setId(8);
            sportModelData.setResId(R.string.other);
            sportModelData.setName(res.getString(R.string.other));
            sportModelData.setSelImageId(R.drawable.add_sel_run);
            sportModelData.setSmallImageId(R.drawable.run_list);
            sportModelData.setUnselImageId(R.drawable.add_unsel_run);
            sportModelList.add(sportModelData);
        }
        // If walk and swim are supported, the result is two entries, ids 1 and 5, in that order,
        // with swim showing the run icons.
        return sportModelList;
    }

    /**
     * Returns the sport_more drawable for a type. This is the same drawable getSportTypeBeans
     * pairs with each type from 5 to 29.
     */
    public static int getBigImagetBySportTypeBean(int type){
        // Default for type 8 and for every type without a branch, including 1 to 4 and values
        // outside 1 to 29.
        int ret_type = R.drawable.sport_more_qita;

        // Like getNameBySportTypeBean, the id set is split across two disjoint chains, so at most
        // one assignment replaces the default.
        if(type == 25){
            ret_type = R.drawable.sport_more_gaoerfu;
        }else if(type == 12){
            ret_type = R.drawable.sport_more_paobuji;
        }else if(type == 18){
            ret_type = R.drawable.sport_more_yujia;
        }else if(type == 19){
            ret_type = R.drawable.sport_more_tiaosheng;
        }else if(type == 5){
            ret_type = R.drawable.sport_more_youyong;
        }else if(type == 21){
            ret_type = R.drawable.sport_more_lanqiu;
        }else if(type == 7){
            ret_type = R.drawable.sport_more_yumaoqiu;
        }else if(type == 9){
            ret_type = R.drawable.sport_more_jianshen;
        }else if(type == 6){
            ret_type = R.drawable.sport_more_dengshan;
        }else if(type == 29){
            ret_type = R.drawable.sport_more_wudao;
        }

        // This chain handles the types the first chain does not. For example, type 20 returns
        // sport_more_pingpang, and type 8 sets the same drawable the default already holds.
        if(type == 8){
            ret_type = R.drawable.sport_more_qita;
        }else if(type == 10){
            ret_type = R.drawable.sport_more_donggandanche;
        }else if(type == 11){
            ret_type = R.drawable.sport_more_tuoyuanqiu;
        }else if(type == 13){
            ret_type = R.drawable.sport_more_yangwoqizuo;
        }else if(type == 14){
            ret_type = R.drawable.sport_more_fuwocheng;
        }else if(type == 15){
            ret_type = R.drawable.sport_more_yaling;
        }else if(type == 16){
            ret_type = R.drawable.sport_more_juzhong;
        }else if(type == 17){
            ret_type = R.drawable.sport_more_jianshencao;
        }else if(type == 20){
            ret_type = R.drawable.sport_more_pingpang;
        }else if(type == 22){
            ret_type = R.drawable.sport_more_zuqiu;
        }else if(type == 23){
            ret_type = R.drawable.sport_more_paiqiu;
        }else if(type == 24){
            ret_type = R.drawable.sport_more_wangqiu;
        }else if(type == 26){
            ret_type = R.drawable.sport_more_bangqiu;
        }else if(type == 27){
            ret_type = R.drawable.sport_more_huaxue;
        }else if(type == 28){
            ret_type = R.drawable.sport_more_lunhua;
        }
        // Type 3, for example, has no branch and returns sport_more_qita, the same drawable as
        // type 8.
        return ret_type;
    }
    /**
     * Returns one drawable per type for 13 listed types. Every other type, including 1 to 4 and 13
     * to 17, gets sport_type_golf_d. For every type it gives the same drawable as
     * getTimeLineImageBySportTypeBean(type, true).
     */
    public static int getImageBySportTypeBean(int type){
        // The default equals the type 25 result, so golf and any unlisted type cannot be told
        // apart by the image alone.
        int ret_type = R.drawable.sport_type_golf_d;
        if(type == 25){
            ret_type = R.drawable.sport_type_golf_d;
        }else if(type == 12){
            ret_type = R.drawable.sport_type_treadmill;
        }else if(type == 18){
            ret_type = R.drawable.sport_type_yoga_d;
        }else if(type == 19){
            ret_type = R.drawable.sport_type_skipping;
        }else if(type == 5){
            ret_type = R.drawable.sport_type_swimming_d;
        }else if(type == 21){
            ret_type = R.drawable.sport_type_basketball;
        }else if(type == 7){
            ret_type = R.drawable.sport_type_badminton;
        }else if(type == 9){
            ret_type = R.drawable.sport_type_bodybuilding;
        }else if(type == 6){
            ret_type = R.drawable.sport_type_mountaineering;
        }else if(type == 29){
            // Types 22, 10 and 24 use the socker, dong and wa drawables, whose checked and
            // unchecked pairs appear in getTimeLineImageBySportTypeBean.
            ret_type = R.drawable.sport_type_dance;
        }else if(type == 22){
            ret_type = R.drawable.socker;
        }else if(type == 10){
            ret_type = R.drawable.dong;
        }else if(type == 24){
            ret_type = R.drawable.wa;
        }
        // For example, type 13 falls through every branch and returns sport_type_golf_d.
        return ret_type;
    }

    /**
     * Returns a fixed integer per type, 6 unless a branch sets another value. The possible results
     * are 3, 4, 5, 6, 7 and 8.
     */
    public static int getSportTypeBeanStrong(int type){
        // Types 1 to 4, 15 and anything outside 1 to 29 have no branch and return this default.
        int ret_type = 6;
        if(type == 25){
            ret_type = 5;
        }else if(type == 12){
            ret_type = 8;
        }else if(type == 18){
            ret_type = 6;
        }else if(type == 19){
            ret_type = 6;
        }else if(type == 5){
            ret_type = 6;
        }else if(type == 21){
            ret_type = 7;
        }else if(type == 7){
            ret_type = 7;
        }else if(type == 9){
            ret_type = 5;
        }else if(type == 6){
            ret_type = 8;
        }else if(type == 29){
            ret_type = 5;
        }else if(type == 22){
            ret_type = 8;
        }else if(type == 10){
            ret_type = 5;
        }else if(type == 24){
            ret_type = 7;
        }else if(type == 13){
            ret_type = 6;
        }else if(type == 14){
            ret_type = 6;
        }else if(type == 8){
            ret_type = 6;
        }else if(type == 16){
            ret_type = 6;
        }else if(type == 17){
            ret_type = 6;
        }else if(type == 20){
            // Types 20, 23 and 11 share the value 4, and type 26 below is the only one that gives
            // 3.
            ret_type = 4;
        }else if(type == 23){
            ret_type = 4;
        }else if(type == 26){
            ret_type = 3;
        }else if(type == 27){
            ret_type = 7;
        }else if(type == 28){
            ret_type = 7;
        }else if(type == 11){
            ret_type = 4;
        }
        // For example, type 12 gives 8, type 26 gives 3, and type 15 gives 6 through the default.
        return ret_type;
    }

    /**
     * Picks a drawable for a type in its checked or unchecked state. Types without a branch fall
     * back to the golf pair.
     */
    public static int getTimeLineImageBySportTypeBean(int type, boolean isChecked){
        // The default is sport_type_golf, replaced by sport_type_golf_d when checked, so an
        // unlisted type follows the same checked/unchecked choice as type 25.
        int ret_type = R.drawable.sport_type_golf;
        if(isChecked) ret_type = R.drawable.sport_type_golf_d;

        // The pairing is not uniform. For types 25, 18 and 5, checked gives the _d drawable and
        // unchecked gives the plain one, while every other listed type gives the plain drawable
        // when checked and the _d one when unchecked.
        if(type == 25){
            ret_type = isChecked ? R.drawable.sport_type_golf_d : R.drawable.sport_type_golf;
        }else if(type == 12){
            // Type 12 checked gives sport_type_treadmill and unchecked gives
            // sport_type_treadmill_d, the reverse of the golf branch above.
            ret_type = isChecked ? R.drawable.sport_type_treadmill : R.drawable.sport_type_treadmill_d;
        }else if(type == 18){
            ret_type = isChecked ? R.drawable.sport_type_yoga_d : R.drawable.sport_type_yoga;
        }else if(type == 19){
            ret_type = isChecked ? R.drawable.sport_type_skipping : R.drawable.sport_type_skipping_d;
        }else if(type == 5){
            ret_type = isChecked ? R.drawable.sport_type_swimming_d : R.drawable.sport_type_swimming;
        }else if(type == 21){
            ret_type = isChecked ? R.drawable.sport_type_basketball : R.drawable.sport_type_basketball_d;
        }else if(type == 7){
            ret_type = isChecked ? R.drawable.sport_type_badminton : R.drawable.sport_type_badminton_d;
        }else if(type == 9){
            ret_type = isChecked ? R.drawable.sport_type_bodybuilding : R.drawable.sport_type_bodybuilding_d;
        }else if(type == 6){
            ret_type = isChecked ? R.drawable.sport_type_mountaineering : R.drawable.sport_type_mountaineering_d;
        }else if(type == 29){
            ret_type = isChecked ? R.drawable.sport_type_dance : R.drawable.sport_type_dance_d;
        }else if(type == 22){
            ret_type = isChecked ? R.drawable.socker : R.drawable.socker_d;
        }else if(type == 10){
            ret_type = isChecked ? R.drawable.dong : R.drawable.dong_d;
        }else if(type == 24){
            ret_type = isChecked ? R.drawable.wa : R.drawable.wa_d;
        }
        // With isChecked true, the result always equals getImageBySportTypeBean(type). For
        // example, type 24 gives wa in both methods.
        return ret_type;
    }

    /**
     * Picks the checked or unchecked drawable for run types 1 to 4: walk, run, riding and onfoot.
     */
    public static int getImageByRunType(int type, boolean isChecked){
        int ret_type = R.drawable.sport_type_walk;
        // The walk pair chosen here is the result for any type other than 2, 3 or 4, which
        // overrides the value set on the line before.
        ret_type = isChecked ? R.drawable.sport_type_walk : R.drawable.sport_type_walk_d;
        // Every listed run type gives the plain drawable when checked and the _d drawable when
        // unchecked. Type 3 unchecked, for example, gives sport_type_riding_d.
        if(type == 1){
            ret_type = isChecked ? R.drawable.sport_type_walk : R.drawable.sport_type_walk_d;
        }else if(type == 2){
            ret_type = isChecked ? R.drawable.sport_type_run : R.drawable.sport_type_run_d;
        }else if(type == 3){
            ret_type = isChecked ? R.drawable.sport_type_riding : R.drawable.sport_type_riding_d;
        }else if(type == 4){
            ret_type = isChecked ? R.drawable.sport_type_onfoot : R.drawable.sport_type_onfoot_d;
        }

        // Type 7, for example, has no branch and returns the walk pair for its isChecked value.
        return ret_type;
    }
}
