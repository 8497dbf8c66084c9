/*
 * Serializable holder for four public int values with no methods, annotations or validation.
 */
package com.vallelia.veryfitpro.data.database.bean;

import java.io.Serializable;

public class ProHealthHeartRateSecond_Interval implements Serializable {
    public int aerobicThreshold;
    public int burnFatThreshold;
    public int limintThreshold;
    public int userMaxHR;
}
