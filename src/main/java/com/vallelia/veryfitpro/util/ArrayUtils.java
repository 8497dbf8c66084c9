package com.vallelia.veryfitpro.util;

import com.vallelia.veryfitpro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed lists about the watch models: the default dial pictures and the device ids of model
 * series that need their own handling.
 */
public class ArrayUtils {

    /**
     * The pictures of the watch's built-in dials, in the watch's order (time_plate1, 2, ...).
     */
    public static int[] getDialImages() {
        return new int[]{R.drawable.dial_139_2, R.drawable.dial_139_3, R.drawable.dial_139_4,
                R.drawable.dial_139_5, R.drawable.dial_139_6};
    }

    /**
     * Device ids of the models with a square dial. No such model is known here, so every watch is
     * treated as round.
     */
    public static List<Integer> getDialSquareId() {
        return new ArrayList<>();
    }

    /**
     * Device ids of the 115 Plus heart-rate series, which use dial 3. No such model is known here.
     */
    public static List<Integer> get_115PlusHrSeriesDeviceId() {
        return new ArrayList<>();
    }
}
