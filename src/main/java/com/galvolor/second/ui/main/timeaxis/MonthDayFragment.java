package com.galvolor.second.ui.main.timeaxis;

public class MonthDayFragment {
}
