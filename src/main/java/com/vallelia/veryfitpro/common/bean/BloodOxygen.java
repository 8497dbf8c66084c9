package com.vallelia.veryfitpro.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds a blood oxygen value, its average, maximum and minimum, and a list of per-day items.
 */
public class BloodOxygen implements Serializable {
    public int value;
    public int avgBloodOxygen;
    public int maxBloodOxygen;
    public int minBloodOxygen;
    /**
     * The list starts empty rather than null, so callers can add items without a null check.
     */
    public List<ItemBean> itemBeanList = new ArrayList<>();
}
