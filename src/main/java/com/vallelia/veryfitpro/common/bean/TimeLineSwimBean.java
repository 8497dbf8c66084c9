/*
 * Adds a ProHealthSwimming record; type stays 1, set by the parent constructor.
 */
package com.vallelia.veryfitpro.common.bean;

import com.vallelia.veryfitpro.data.database.bean.ProHealthSwimming;

public class TimeLineSwimBean extends TimeLineSportTypeData {
    public ProHealthSwimming swimming;
}
