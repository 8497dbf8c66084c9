package com.galvolor.second.common.utils;

import com.solmeza.multi.entity.Menstrual;
import com.solmeza.multi.entity.MenstrualRemind;

/** The main app's comparison of settings, for the band SDK's menstrual-cycle settings. */
public class HealthCareUtil extends com.vallelia.veryfitpro.util.HealthCareUtil {

    private static final HealthCareUtil INSTANCE = new HealthCareUtil();

    public static HealthCareUtil getInstance() {
        return INSTANCE;
    }

    /** Whether the two settings are the same in every field. */
    public boolean compareMenstrual(Menstrual first, Menstrual second) {
        return compareAttributes(first, second);
    }

    public boolean compareMenstrualRemind(MenstrualRemind first, MenstrualRemind second) {
        return compareAttributes(first, second);
    }
}
