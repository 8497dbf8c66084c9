// Stand-in for Google Fit (com.google.android.gms.fitness.FitnessStatusCodes).
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.CommonStatusCodes;

/**
 * Only SUCCESS_ALREADY_SUBSCRIBED is defined here.
 */
public class FitnessStatusCodes extends CommonStatusCodes {
    public static final int SUCCESS_ALREADY_SUBSCRIBED = -5001;
}
