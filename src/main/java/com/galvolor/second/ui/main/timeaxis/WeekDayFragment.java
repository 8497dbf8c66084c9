package com.galvolor.second.ui.main.timeaxis;

/**
 * The weights of the last seven days.
 */
public class WeekDayFragment extends AllDayFragment {
    public WeekDayFragment() {
        super(7);
    }
}
