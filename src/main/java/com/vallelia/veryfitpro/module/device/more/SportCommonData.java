/*
 * Builds the list of sport types a device supports, and looks one type up in such a list.
 * getSportModelList reads boolean flags on a SupportFunctionInfo. For each flag that is true, it
 * appends one SportModelData in a fixed order, holding a numeric id, a string resource, the
 * resolved name and three drawable ids. getSportByType scans a list of that kind for one id and
 * wraps the first match in a SportModelDataSupportSort, taking the label from its own switch. It
 * also marks that list element as checked, so the caller's list is changed. Both methods
 * dereference IdoApp.getAppContext() directly, so it must return a context before they are called.
 */
package com.vallelia.veryfitpro.module.device.more;

import android.content.res.Resources;

import com.id.app.comm.lib.IdoApp;
import com.vallelia.ble.protocol.model.SupportFunctionInfo;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.SolmeZaProApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds only static helpers and no fields of its own, so each call works on its arguments plus the
 * application resources.
 */
public class SportCommonData {
    /**
     * Returns whether id equals any element of arrId, using String.equals through List.contains.
     * Arrays.asList wraps the array as a fixed-size view instead of copying it. An empty array
     * gives false. A null arrId makes Arrays.asList throw a NullPointerException. A null id
     * matches only a null element.
     */
    public static boolean isContains(String[] arrId,String id ){
        List<String> list = Arrays.asList(arrId);
        // Comparison is exact text, not numeric: with arrId {"48", "52"}, id "52" gives true,
        // while "052" or " 52" gives false.
        if(list.contains(id)){
            return true;
        }
        return false;
    }


    /**
     * Resolves a sport id to a SportModelDataSupportSort, or to null. The label (resId and name)
     * comes from the switch below, not from the matching element; only the three drawable ids are
     * read from the element. The first element whose getId() equals type is used and has
     * setIsChecked(true) called on it, so the caller's list is mutated. Later elements with the
     * same id are not touched. An empty list, or one without that id, yields null, and a null list
     * throws on list.size().
     */
    public static SportModelDataSupportSort getSportByType(ArrayList<SportModelData> list, int type) {

        // Records whether the scan found a matching element; only then is a model returned.
        boolean inList = false;

        // A type with no case, for example 30 or 60, leaves name at this initial value and resId
        // at R.string.other. Such a type still yields a model if the list holds an element with
        // that id, because the scan below does not depend on the switch.
        String name = "";
        SportModelDataSupportSort model = null;
        // getString resolves against the application's current configuration, so the name is in
        // the locale active at call time. This lookup happens before the scan and runs even when
        // no element matches.
        Resources resources = IdoApp.getAppContext().getResources();
        // Default label, used for any type without a case and also kept by case 8, which never
        // assigns resId.
        int resId = R.string.other;
        // The cases cover 1 to 29, 48 to 58 and 75. That is every id getSportModelList assigns, so
        // each element it can build gets a label here.
        switch (type) {
            case 1:
                resId = R.string.walk;
                name = resources.getString(R.string.walk);
                break;
            case 2:
                resId = R.string.run;
                name = resources.getString(R.string.run);
                break;
            case 3:
                resId = R.string.sport_type0_by_bike;
                name = resources.getString(R.string.sport_type0_by_bike);
                break;
            case 4:
                resId = R.string.onfoot_str;
                name = resources.getString(R.string.onfoot_str);
                break;
            case 5:
                resId = R.string.sport_type0_swim;
                name = resources.getString(R.string.sport_type0_swim);
                break;
            case 6:
                resId = R.string.sport_type0_mountain_climbing;
                name = resources.getString(R.string.sport_type0_mountain_climbing);
                break;
            case 7:
                resId = R.string.sport_type0_badminton;
                name = resources.getString(R.string.sport_type0_badminton);
                break;
            // Only name is set here. resId keeps its initial R.string.other, which is the same
            // resource, so id 8 ends up with the same pair of values as every other case.
            case 8:
                name = resources.getString(R.string.other);
                break;
            case 9:
                resId = R.string.sport_type1_fitness;
                name = resources.getString(R.string.sport_type1_fitness);
                break;
            case 10:
                resId = R.string.sport_type1_spinning;
                name = resources.getString(R.string.sport_type1_spinning);
                break;
            case 11:
                resId = R.string.sport_type1_ellipsoid;
                name = resources.getString(R.string.sport_type1_ellipsoid);
                break;
            case 12:
                resId = R.string.sport_type1_treadmill;
                name = resources.getString(R.string.sport_type1_treadmill);
                break;
            case 13:
                resId = R.string.sport_type1_sit_up;
                name = resources.getString(R.string.sport_type1_sit_up);
                break;
            case 14:
                resId = R.string.sport_type1_push_up;
                name = resources.getString(R.string.sport_type1_push_up);
                break;
            case 15:
                resId = R.string.sport_type1_dumbbell;
                name = resources.getString(R.string.sport_type1_dumbbell);
                break;
            case 16:
                resId = R.string.sport_type1_weightlifting;
                name = resources.getString(R.string.sport_type1_weightlifting);
                break;
            case 17:
                resId = R.string.sport_type2_bodybuilding_exercise;
                name = resources.getString(R.string.sport_type2_bodybuilding_exercise);
                break;
            case 18:
                resId = R.string.sport_type2_yoga;
                name = resources.getString(R.string.sport_type2_yoga);
                break;
            case 19:
                resId = R.string.sport_type2_rope_skipping;
                name = resources.getString(R.string.sport_type2_rope_skipping);
                break;
            case 20:
                resId = R.string.sport_type2_table_tennis;
                name = resources.getString(R.string.sport_type2_table_tennis);
                break;
            case 21:
                resId = R.string.sport_type2_basketball;
                name = resources.getString(R.string.sport_type2_basketball);
                break;
            case 22:
                resId = R.string.sport_type2_footballl;
                name = resources.getString(R.string.sport_type2_footballl);
                break;
            case 23:
                resId = R.string.sport_type2_volleyball;
                name = resources.getString(R.string.sport_type2_volleyball);
                break;
            case 24:
                resId = R.string.sport_type2_tennis;
                name = resources.getString(R.string.sport_type2_tennis);
                break;
            case 25:
                resId = R.string.sport_type3_golf;
                name = resources.getString(R.string.sport_type3_golf);
                break;
            case 26:
                resId = R.string.sport_type3_baseball;
                name = resources.getString(R.string.sport_type3_baseball);
                break;
            case 27:
                resId = R.string.sport_type3_skiing;
                name = resources.getString(R.string.sport_type3_skiing);
                break;
            case 28:
                resId = R.string.sport_type3_roller_skating;
                name = resources.getString(R.string.sport_type3_roller_skating);
                break;
            case 29:
                resId = R.string.sport_type3_dance;
                name = resources.getString(R.string.sport_type3_dance);
                break;
            // Cases 48 to 58 pair with the ids getSportModelList sets for its outdoor_*, indoor_*,
            // HIIT, elliptical, rower, pool_swim and open_water_swim flags.
            case 48:
                resId = R.string.sport_run_outdoor;
                name = resources.getString(R.string.sport_run_outdoor);
                break;
            case 49:
                resId = R.string.sport_type_run_door;
                name = resources.getString(R.string.sport_type_run_door);
                break;
            case 50:
                resId = R.string.sport_bike_outdoor;
                name = resources.getString(R.string.sport_bike_outdoor);
                break;
            case 51:
                resId = R.string.sport_type_biycle_door;
                name = resources.getString(R.string.sport_type_biycle_door);
                break;
            case 52:
                resId = R.string.sport_walk_outdoor;
                name = resources.getString(R.string.sport_walk_outdoor);
                break;
            case 53:
                resId = R.string.sport_type_walk_door;
                name = resources.getString(R.string.sport_type_walk_door);
                break;
            case 54:
                resId = R.string.sport_type_swim_door;
                name = resources.getString(R.string.sport_type_swim_door);
                break;
            case 55:
                resId = R.string.sport_type_swim_out_door;
                name = resources.getString(R.string.sport_type_swim_out_door);
                break;
            case 56:
                resId = R.string.sport_type_elliptical_machine;
                name = resources.getString(R.string.sport_type_elliptical_machine);
                break;
            case 57:
                resId = R.string.sport_type_border;
                name = resources.getString(R.string.sport_type_border);
                break;
            case 58:
                resId = R.string.sport_type_hiit;
                name = resources.getString(R.string.sport_type_hiit);
                break;
            // 75 is the only id above 58; it pairs with the cricket flag in getSportModelList.
            case 75:
                resId = R.string.sport_type_cricket;
                name = resources.getString(R.string.sport_type_cricket);
                break;
        }
        // A linear scan in list order that stops at the first match because of the break below.
        // Example: type 49 with element ids [52, 49, 49] skips index 0, builds the model from
        // index 1, marks index 1 checked, and never reaches index 2.
        for (int i = 0; i < list.size(); i++) {
            SportModelData bean = list.get(i);
            // Matching uses int equality on the id only. The element's own resId and name are
            // neither compared with nor used in place of the switch result.
            if (bean.getId() == type) {
                // The small, selected and unselected drawable ids are passed as ints, so the model
                // holds their values at this moment. Later changes to the element do not reach it.
                model = new SportModelDataSupportSort(
                        type, resId, name,
                        bean.getSmallImageId(), bean.getSelImageId(),
                        bean.getUnselImageId(), true);
                inList = true;
                // This checked flag stays on the caller's element even if the returned model is
                // dropped. Nothing here clears it on other elements, so repeated calls with
                // different types can leave several elements checked.
                bean.setIsChecked(true);
                break;
            }
        }
        // model is assigned only inside the matching branch, so a missing id always reaches the
        // return as null.
        if (!inList) {
            model = null;
        }
        // The result is either a newly built model or null; nothing is cached, so two calls for
        // the same type give two distinct model objects.
        return model;
    }

    /**
     * Builds a new list with one entry for each true flag on supportFunctionInfo. Flags are
     * checked in the order written here, so list order follows this method, not id value or field
     * order in SupportFunctionInfo. Every block uses a different id, so the result never holds two
     * entries with the same id. With no flag set the list is empty, and a null supportFunctionInfo
     * throws on the first flag read. Example: if only outdoor_run and sport_type0_other are true,
     * the result holds ids [48, 8] in that order.
     */
    public static ArrayList<SportModelData> getSportModelList(SupportFunctionInfo supportFunctionInfo) {
        // Each name is resolved once into a plain String, so a later locale change shows up only
        // when this method runs again.
        Resources resources = IdoApp.getAppContext().getResources();
        ArrayList<SportModelData> mSportList;
        mSportList = new ArrayList<>();

        // The walking group comes first: outdoor (52), indoor (53), then the generic walk (1). A
        // device reporting several of these flags gets a separate entry for each.
        if (supportFunctionInfo.outdoor_walk) {
            SportModelData data = new SportModelData();
            data.setId(52);
            data.setResId(R.string.sport_walk_outdoor);
            data.setName(resources.getString(R.string.sport_walk_outdoor));
            data.setSelImageId(R.drawable.add_sel_walk);
            data.setSmallImageId(R.drawable.walk_list);
            data.setUnselImageId(R.drawable.add_unsel_walk);
            mSportList.add(data);
        }
        if (supportFunctionInfo.indoor_walk) {
            SportModelData data = new SportModelData();
            data.setId(53);
            data.setResId(R.string.sport_type_walk_door);
            data.setName(resources.getString(R.string.sport_type_walk_door));
            // Indoor entries use one drawable for both the selected and the small icon, where the
            // generic types have a separate *_list small icon.
            data.setSelImageId(R.drawable.add_sel_walk_indoor);
            data.setSmallImageId(R.drawable.add_sel_walk_indoor);
            data.setUnselImageId(R.drawable.add_unsel_walk_indoor);
            mSportList.add(data);
        }
        // The generic walk entry has the same three drawables as the outdoor walk entry above, so
        // the two differ only in id and label.
        if (supportFunctionInfo.sport_type0_walk) {
            SportModelData data = new SportModelData();
            data.setId(1);
            data.setResId(R.string.walk);
            data.setName(resources.getString(R.string.walk));
            data.setSelImageId(R.drawable.add_sel_walk);
            data.setSmallImageId(R.drawable.walk_list);
            data.setUnselImageId(R.drawable.add_unsel_walk);
            mSportList.add(data);
        }
        // The running group follows the same outdoor, indoor, generic pattern as walking, with ids
        // 48, 49 and 2.
        if (supportFunctionInfo.outdoor_run) {
            SportModelData data = new SportModelData();
            data.setId(48);
            data.setResId(R.string.sport_run_outdoor);
            data.setName(resources.getString(R.string.sport_run_outdoor));
            data.setSelImageId(R.drawable.add_sel_run);
            data.setSmallImageId(R.drawable.run_list);
            data.setUnselImageId(R.drawable.add_unsel_run);
            mSportList.add(data);
        }
        if (supportFunctionInfo.indoor_run) {
            SportModelData data = new SportModelData();
            data.setId(49);
            data.setResId(R.string.sport_type_run_door);
            data.setName(resources.getString(R.string.sport_type_run_door));
            data.setSelImageId(R.drawable.add_sel_run_indoor);
            data.setSmallImageId(R.drawable.add_sel_run_indoor);
            data.setUnselImageId(R.drawable.add_unsel_run_indoor);
            mSportList.add(data);
        }
        // Uses the same drawables as the outdoor run entry with id 48.
        if (supportFunctionInfo.sport_type0_run) {
            SportModelData data = new SportModelData();
            data.setId(2);
            data.setResId(R.string.run);
            data.setName(resources.getString(R.string.run));
            data.setSelImageId(R.drawable.add_sel_run);
            data.setSmallImageId(R.drawable.run_list);
            data.setUnselImageId(R.drawable.add_unsel_run);
            mSportList.add(data);
        }
        // The cycling group uses ids 50, 51 and 3; the generic entry again reuses the outdoor
        // drawables.
        if (supportFunctionInfo.outdoor_cycle) {
            SportModelData data = new SportModelData();
            data.setId(50);
            data.setResId(R.string.sport_bike_outdoor);
            data.setName(resources.getString(R.string.sport_bike_outdoor));
            data.setSelImageId(R.drawable.add_sel_bike);
            data.setSmallImageId(R.drawable.bike_list);
            data.setUnselImageId(R.drawable.add_unsel_bike);
            mSportList.add(data);
        }
        if (supportFunctionInfo.indoor_cycle) {
            SportModelData data = new SportModelData();
            data.setId(51);
            data.setResId(R.string.sport_type_biycle_door);
            data.setName(resources.getString(R.string.sport_type_biycle_door));
            data.setSelImageId(R.drawable.add_sel_bicyc_indoor);
            data.setSmallImageId(R.drawable.add_sel_bicyc_indoor);
            data.setUnselImageId(R.drawable.add_unsel_bicyc_indoor);
            mSportList.add(data);
        }
        if (supportFunctionInfo.sport_type0_by_bike){
            SportModelData data=new SportModelData();
            data.setId(3);
            data.setResId(R.string.sport_type0_by_bike);
            data.setName(resources.getString(R.string.sport_type0_by_bike));
            data.setSelImageId(R.drawable.add_sel_bike);
            data.setSmallImageId(R.drawable.bike_list);
            data.setUnselImageId(R.drawable.add_unsel_bike);
            mSportList.add(data);

        }
        // HIIT (58), elliptical (56), rower (57) and the two swim entries (54, 55) come right
        // after cycling, so they appear before every sport_typeN_* entry below, whatever their id.
        if (supportFunctionInfo.HIIT) {
            SportModelData data = new SportModelData();
            data.setId(58);
            data.setResId(R.string.sport_type_hiit);
            data.setName(resources.getString(R.string.sport_type_hiit));
            data.setSelImageId(R.drawable.add_sel_hiit);
            data.setSmallImageId(R.drawable.add_sel_hiit);
            data.setUnselImageId(R.drawable.add_unsel_hiit);
            mSportList.add(data);
        }
        if (supportFunctionInfo.elliptical) {//椭圆机
            SportModelData data = new SportModelData();
            data.setId(56);
            data.setResId(R.string.sport_type_elliptical_machine);
            // The four blocks from here read their names through SolmeZaProApp.getResStr, while
            // the rest of the method uses the resources object fetched at the top.
            data.setName(SolmeZaProApp.getApp().getResStr(R.string.sport_type_elliptical_machine));
            data.setSelImageId(R.drawable.add_sel_elliptical);
            data.setSmallImageId(R.drawable.add_sel_elliptical);
            data.setUnselImageId(R.drawable.add_unsel_elliptical);
            mSportList.add(data);
        }
        if (supportFunctionInfo.rower) {
            SportModelData data = new SportModelData();
            data.setId(57);
            data.setResId(R.string.sport_type_border);
            data.setName(SolmeZaProApp.getApp().getResStr(R.string.sport_type_border));
            data.setSelImageId(R.drawable.add_sel_border);
            data.setSmallImageId(R.drawable.add_sel_border);
            data.setUnselImageId(R.drawable.add_unsel_border);
            mSportList.add(data);
        }
        // Pool swim (54) and open water swim (55) are separate from the generic swim entry with id
        // 5 further down; a device reporting all three flags gets three entries.
        if (supportFunctionInfo.pool_swim) {
            SportModelData data = new SportModelData();
            data.setId(54);
            data.setResId(R.string.sport_type_swim_door);
            data.setName(SolmeZaProApp.getApp().getResStr(R.string.sport_type_swim_door));
            data.setSelImageId(R.drawable.add_sel_indoor_swim);
            data.setSmallImageId(R.drawable.add_sel_indoor_swim);
            data.setUnselImageId(R.drawable.add_unsel_indoor_swim);
            mSportList.add(data);
        }
        if (supportFunctionInfo.open_water_swim) {
            SportModelData data = new SportModelData();
            data.setId(55);
            data.setResId(R.string.sport_type_swim_out_door);
            data.setName(SolmeZaProApp.getApp().getResStr(R.string.sport_type_swim_out_door));
            data.setSelImageId(R.drawable.add_sel_open_swim);
            data.setSmallImageId(R.drawable.add_sel_open_swim);
            data.setUnselImageId(R.drawable.add_unsel_open_swim);
            mSportList.add(data);
        }
        // The blocks from here on cover ids 4 to 29 driven by sport_typeN_* flags, plus cricket.
        // Their order is not numeric (29 is added before 5 and 11, for example), so the list is
        // not sorted by id.
        if (supportFunctionInfo.sport_type0_on_foot) {
            SportModelData data = new SportModelData();
            data.setId(4);
            data.setResId(R.string.onfoot_str);
            data.setName(resources.getString(R.string.onfoot_str));
            data.setSelImageId(R.drawable.add_sel_hike);
            data.setSmallImageId(R.drawable.hike_list);
            data.setUnselImageId(R.drawable.add_unsel_hike);
            mSportList.add(data);
        }
        // Climbing (6) and badminton (7), like on-foot (4), each have a dedicated *_list small
        // icon.
        if (supportFunctionInfo.sport_type0_mountain_climbing) {
            SportModelData data = new SportModelData();
            data.setId(6);
            data.setResId(R.string.sport_type0_mountain_climbing);
            data.setName(resources.getString(R.string.sport_type0_mountain_climbing));
            data.setSelImageId(R.drawable.add_sel_climb);
            data.setSmallImageId(R.drawable.climb_list);
            data.setUnselImageId(R.drawable.add_unsel_climb);
            mSportList.add(data);
        }
        if (supportFunctionInfo.sport_type0_badminton) {
            SportModelData data = new SportModelData();
            data.setId(7);
            data.setResId(R.string.sport_type0_badminton);
            data.setName(resources.getString(R.string.sport_type0_badminton));
            data.setSelImageId(R.drawable.add_sel_badminton);
            data.setSmallImageId(R.drawable.badminton_list);
            data.setUnselImageId(R.drawable.add_unsel_badminton);
            mSportList.add(data);
        }
        // Fitness (9), spinning (10) and treadmill (12) skip id 11, which is appended later from
        // sport_type1_ellipsoid.
        if (supportFunctionInfo.sport_type1_fitness) {
            SportModelData data = new SportModelData();
            data.setId(9);
            data.setResId(R.string.sport_type1_fitness);
            data.setName(resources.getString(R.string.sport_type1_fitness));
            data.setSelImageId(R.drawable.add_sel_workout);
            data.setSmallImageId(R.drawable.workout_list);
            data.setUnselImageId(R.drawable.add_unsel_workout);
            mSportList.add(data);
        }
        if (supportFunctionInfo.sport_type1_spinning) {
            SportModelData data = new SportModelData();
            data.setId(10);
            data.setResId(R.string.sport_type1_spinning);
            data.setName(resources.getString(R.string.sport_type1_spinning));
            data.setSelImageId(R.drawable.add_sel_spinning);
            data.setSmallImageId(R.drawable.spinning_list);
            data.setUnselImageId(R.drawable.add_unsel_spinning);
            mSportList.add(data);
        }
        if (supportFunctionInfo.sport_type1_treadmill) {
            SportModelData data = new SportModelData();
            data.setId(12);
            data.setResId(R.string.sport_type1_treadmill);
            data.setName(resources.getString(R.string.sport_type1_treadmill));
            data.setSelImageId(R.drawable.add_sel_treadmill);
            data.setSmallImageId(R.drawable.treadmill_list);
            data.setUnselImageId(R.drawable.add_unsel_treadmill);
            mSportList.add(data);
        }
        // Yoga, basketball, football and tennis (18, 21, 22, 24) each use their own sport-specific
        // drawables.
        if (supportFunctionInfo.sport_type2_yoga) {
            SportModelData data = new SportModelData();
            data.setId(18);
            data.setResId(R.string.sport_type2_yoga);
            data.setName(resources.getString(R.string.sport_type2_yoga));
            data.setSelImageId(R.drawable.add_sel_yoga);
            data.setSmallImageId(R.drawable.yoga_list);
            data.setUnselImageId(R.drawable.add_unsel_yoga);
            mSportList.add(data);
        }
        if (supportFunctionInfo.sport_type2_basketball) {
            SportModelData data = new SportModelData();
            data.setId(21);
            data.setResId(R.string.sport_type2_basketball);
            data.setName(resources.getString(R.string.sport_type2_basketball));
            data.setSelImageId(R.drawable.add_sel_basketball);
            data.setSmallImageId(R.drawable.basketball_list);
            data.setUnselImageId(R.drawable.add_unsel_basketball);
            mSportList.add(data);
        }
        if (supportFunctionInfo.sport_type2_footballl) {
            SportModelData data = new SportModelData();
            data.setId(22);
            data.setResId(R.string.sport_type2_footballl);
            data.setName(resources.getString(R.string.sport_type2_footballl));
            data.setSelImageId(R.drawable.add_sel_football);
            data.setSmallImageId(R.drawable.football_list);
            data.setUnselImageId(R.drawable.add_unsel_football);
            mSportList.add(data);
        }
        if (supportFunctionInfo.sport_type2_tennis) {
            SportModelData data = new SportModelData();
            data.setId(24);
            data.setResId(R.string.sport_type2_tennis);
            data.setName(resources.getString(R.string.sport_type2_tennis));
            data.setSelImageId(R.drawable.add_sel_tennis);
            data.setSmallImageId(R.drawable.tennis_list);
            data.setUnselImageId(R.drawable.add_unsel_tennis);
            mSportList.add(data);
        }
        // Dance uses one drawable for both the small and selected icons, like the indoor entries,
        // instead of a *_list icon.
        if (supportFunctionInfo.sport_type3_dance) {
            SportModelData data = new SportModelData();
            data.setId(29);
            data.setResId(R.string.sport_type3_dance);
            data.setName(resources.getString(R.string.sport_type3_dance));
            data.setSelImageId(R.drawable.add_sel_dance);
            data.setSmallImageId(R.drawable.add_sel_dance);
            data.setUnselImageId(R.drawable.add_unsel_dance);
            mSportList.add(data);
        }
        // The generic swim takes id 5, distinct from 54 and 55 above; getSportByType labels it
        // with sport_type0_swim.
        if (supportFunctionInfo.sport_type0_swim) {
            SportModelData data = new SportModelData();
            data.setId(5);
            data.setResId(R.string.sport_type0_swim);
            data.setName(resources.getString(R.string.sport_type0_swim));
            data.setSelImageId(R.drawable.add_sel_run);
            data.setSmallImageId(R.drawable.run_list);
            data.setUnselImageId(R.drawable.add_unsel_run);
            mSportList.add(data);
        }
        // Ellipsoid takes id 11 and is unrelated to the elliptical entry with id 56 added earlier;
        // a device can report both and get two entries.
        if (supportFunctionInfo.sport_type1_ellipsoid) {
            SportModelData data = new SportModelData();
            data.setId(11);
            data.setResId(R.string.sport_type1_ellipsoid);
            data.setName(resources.getString(R.string.sport_type1_ellipsoid));
            data.setSelImageId(R.drawable.add_sel_run);
            data.setSmallImageId(R.drawable.run_list);
            data.setUnselImageId(R.drawable.add_unsel_run);
            mSportList.add(data);
        }
        if (supportFunctionInfo.sport_type1_sit_up) {
            SportModelData data = new SportModelData();
            data.setId(13);
            data.setResId(R.string.sport_type1_sit_up);
            data.setName(resources.getString(R.string.sport_type1_sit_up));
            data.setSelImageId(R.drawable.add_sel_run);
            data.setSmallImageId(R.drawable.run_list);
            data.setUnselImageId(R.drawable.add_unsel_run);
            mSportList.add(data);
        }
        if (supportFunctionInfo.sport_type1_push_up) {
            SportModelData data = new SportModelData();
            data.setId(14);
            data.setResId(R.string.sport_type1_push_up);
            data.setName(resources.getString(R.string.sport_type1_push_up));
            data.setSelImageId(R.drawable.add_sel_run);
            data.setSmallImageId(R.drawable.run_list);
            data.setUnselImageId(R.drawable.add_unsel_run);
            mSportList.add(data);
        }
        if (supportFunctionInfo.sport_type1_dumbbell) {
            SportModelData data = new SportModelData();
            data.setId(15);
            data.setResId(R.string.sport_type1_dumbbell);
            data.setName(resources.getString(R.string.sport_type1_dumbbell));
            data.setSelImageId(R.drawable.add_sel_run);
            data.setSmallImageId(R.drawable.run_list);
            data.setUnselImageId(R.drawable.add_unsel_run);
            mSportList.add(data);
        }
        if (supportFunctionInfo.sport_type1_weightlifting) {
            SportModelData data = new SportModelData();
            data.setId(16);
            data.setResId(R.string.sport_type1_weightlifting);
            data.setName(resources.getString(R.string.sport_type1_weightlifting));
            data.setSelImageId(R.drawable.add_sel_run);
            data.setSmallImageId(R.drawable.run_list);
            data.setUnselImageId(R.drawable.add_unsel_run);
            mSportList.add(data);
        }
        if (supportFunctionInfo.sport_type2_bodybuilding_exercise) {
            SportModelData data = new SportModelData();
            data.setId(17);
            data.setResId(R.string.sport_type2_bodybuilding_exercise);
            data.setName(resources.getString(R.string.sport_type2_bodybuilding_exercise));
            data.setSelImageId(R.drawable.add_sel_run);
            data.setSmallImageId(R.drawable.run_list);
            data.setUnselImageId(R.drawable.add_unsel_run);
            mSportList.add(data);
        }
        if (supportFunctionInfo.sport_type2_rope_skipping) {
            SportModelData data = new SportModelData();
            data.setId(19);
            data.setResId(R.string.sport_type2_rope_skipping);
            data.setName(resources.getString(R.string.sport_type2_rope_skipping));
            data.setSelImageId(R.drawable.add_sel_run);
            data.setSmallImageId(R.drawable.run_list);
            data.setUnselImageId(R.drawable.add_unsel_run);
            mSportList.add(data);
        }
        // Volleyball (23) is appended before table tennis (20), so neighbouring entries here are
        // also out of id order.
        if (supportFunctionInfo.sport_type2_volleyball) {
            SportModelData data = new SportModelData();
            data.setId(23);
            data.setResId(R.string.sport_type2_volleyball);
            data.setName(resources.getString(R.string.sport_type2_volleyball));
            data.setSelImageId(R.drawable.add_sel_run);
            data.setSmallImageId(R.drawable.run_list);
            data.setUnselImageId(R.drawable.add_unsel_run);
            mSportList.add(data);
        }
        if (supportFunctionInfo.sport_type2_table_tennis) {
            SportModelData data = new SportModelData();
            data.setId(20);
            data.setResId(R.string.sport_type2_table_tennis);
            data.setName(resources.getString(R.string.sport_type2_table_tennis));
            data.setSelImageId(R.drawable.add_sel_run);
            data.setSmallImageId(R.drawable.run_list);
            data.setUnselImageId(R.drawable.add_unsel_run);
            mSportList.add(data);
        }
        if (supportFunctionInfo.sport_type3_golf) {
            SportModelData data = new SportModelData();
            data.setId(25);
            data.setResId(R.string.sport_type3_golf);
            data.setName(resources.getString(R.string.sport_type3_golf));
            data.setSelImageId(R.drawable.add_sel_run);
            data.setSmallImageId(R.drawable.run_list);
            data.setUnselImageId(R.drawable.add_unsel_run);
            mSportList.add(data);
        }
        if (supportFunctionInfo.sport_type3_baseball) {
            SportModelData data = new SportModelData();
            data.setId(26);
            data.setResId(R.string.sport_type3_baseball);
            data.setName(resources.getString(R.string.sport_type3_baseball));
            data.setSelImageId(R.drawable.add_sel_run);
            data.setSmallImageId(R.drawable.run_list);
            data.setUnselImageId(R.drawable.add_unsel_run);
            mSportList.add(data);
        }
        if (supportFunctionInfo.sport_type3_skiing) {
            SportModelData data = new SportModelData();
            data.setId(27);
            data.setResId(R.string.sport_type3_skiing);
            data.setName(resources.getString(R.string.sport_type3_skiing));
            data.setSelImageId(R.drawable.add_sel_run);
            data.setSmallImageId(R.drawable.run_list);
            data.setUnselImageId(R.drawable.add_unsel_run);
            mSportList.add(data);
        }
        if (supportFunctionInfo.sport_type3_roller_skating) {
            SportModelData data = new SportModelData();
            data.setId(28);
            data.setResId(R.string.sport_type3_roller_skating);
            data.setName(resources.getString(R.string.sport_type3_roller_skating));
            data.setSelImageId(R.drawable.add_sel_run);
            data.setSmallImageId(R.drawable.run_list);
            data.setUnselImageId(R.drawable.add_unsel_run);
            mSportList.add(data);
        }
        // Cricket (75) has the highest id and is the only one outside the 1 to 29 and 48 to 58
        // ranges.
        if (supportFunctionInfo.cricket) {
            SportModelData data = new SportModelData();
            data.setId(75);
            data.setResId(R.string.sport_type_cricket);
            data.setName(resources.getString(R.string.sport_type_cricket));
            data.setSelImageId(R.drawable.add_sel_cricket);
            data.setSmallImageId(R.drawable.add_sel_cricket);
            data.setUnselImageId(R.drawable.add_unsel_cricket);
            mSportList.add(data);
        }

        //last
        if (supportFunctionInfo.sport_type0_other) {
            // Blocks append in the order written, so placing this one after all the others puts id
            // 8 at the end of the returned list whenever its flag is set, regardless of which
            // other flags are true.
            SportModelData data = new SportModelData();
            data.setId(8);
            data.setResId(R.string.other);
            data.setName(resources.getString(R.string.other));
            data.setSelImageId(R.drawable.add_sel_workout);
            data.setSmallImageId(R.drawable.add_sel_workout);
            data.setUnselImageId(R.drawable.add_unsel_workout);
            mSportList.add(data);
        }
        // Every call returns a new list of new objects, so marking an entry checked through
        // getSportByType does not affect the list a later call builds.
        return mSportList;
    }
}
