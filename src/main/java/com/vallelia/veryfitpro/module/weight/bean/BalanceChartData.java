package com.vallelia.veryfitpro.module.weight.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One chart of BalanceChartView: the x labels, the value of each label and the y axis marks, values
 * and marks in tenths.
 */
public class BalanceChartData {
    public Map<String, Integer> value = new HashMap<>();
    public List<String> xValue = new ArrayList<>();
    public List<Integer> yValue = new ArrayList<>();
}
