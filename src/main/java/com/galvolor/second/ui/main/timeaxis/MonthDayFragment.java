package com.galvolor.second.ui.main.timeaxis;

/**
 * The weights of the last thirty days.
 */
public class MonthDayFragment extends AllDayFragment {
    public MonthDayFragment() {
        super(30);
    }
}
