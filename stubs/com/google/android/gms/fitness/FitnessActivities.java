// Stand-in for Google Fit (com.google.android.gms.fitness.FitnessActivities): activity names.
package com.google.android.gms.fitness;

public final class FitnessActivities {
    public static final String SLEEP = "sleep";

    private FitnessActivities() {
    }
}
