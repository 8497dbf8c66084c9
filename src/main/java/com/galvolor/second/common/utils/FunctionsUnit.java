/*
 * Answers whether the connected device supports given features. Each check reads the function
 * record through the shared ProtocolUtils instance on every call instead of caching it, so a
 * record stored later is picked up by the next call. Every check returns false when no record is
 * stored.
 */
package com.galvolor.second.common.utils;

import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;

public class FunctionsUnit {

    private static final boolean isDebug = true;

    private static final boolean isDebugLogin = true;

    /**
     * Obtained once when the class loads, so every check goes through this same ProtocolUtils
     * reference.
     */
    private static final ProtocolUtils protocolUtils = ProtocolUtils.getInstance();

    public static boolean isSupportTimeLine() {
        FunctionInfos functionInfos = protocolUtils.getFunctionInfosByDb();
        return functionInfos != null ? functionInfos.isTimeLine() : false;
    }

    public static boolean isSupportLogin() {
        FunctionInfos functionInfos = protocolUtils.getFunctionInfosByDb();
        return functionInfos == null ? false : functionInfos.isLogIn();
    }

    /**
     * True when at least one sport-type flag from groups 0 to 3 is set; a record with all of them
     * false reports no sport mode. A new sport flag only counts once it is added to this
     * condition.
     */
    public static boolean isSupportSportMode() {
        FunctionInfos functionInfos = protocolUtils.getFunctionInfosByDb();
        if (functionInfos == null) {
            return false;
        }
        if (functionInfos.sport_type0_walk || functionInfos.sport_type0_run || functionInfos.sport_type0_by_bike
                || functionInfos.sport_type0_on_foot || functionInfos.sport_type0_swim
                || functionInfos.sport_type0_mountain_climbing || functionInfos.sport_type0_badminton
                || functionInfos.sport_type0_other || functionInfos.sport_type1_fitness
                || functionInfos.sport_type1_spinning || functionInfos.sport_type1_ellipsoid
                || functionInfos.sport_type1_treadmill || functionInfos.sport_type1_sit_up
                || functionInfos.sport_type1_push_up || functionInfos.sport_type1_dumbbell
                || functionInfos.sport_type1_weightlifting || functionInfos.sport_type2_bodybuilding_exercise
                || functionInfos.sport_type2_yoga || functionInfos.sport_type2_rope_skipping
                || functionInfos.sport_type2_table_tennis || functionInfos.sport_type2_basketball
                || functionInfos.sport_type3_golf || functionInfos.sport_type3_baseball
                || functionInfos.sport_type3_skiing || functionInfos.sport_type3_roller_skating
                || functionInfos.sport_type3_dance) {
            return true;
        } else {
            return false;
        }
    }
}
