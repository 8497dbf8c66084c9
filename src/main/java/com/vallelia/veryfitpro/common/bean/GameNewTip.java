/*
 * Plain holder of a tip's id, popup type, unit and end slot.
 */
package com.vallelia.veryfitpro.common.bean;

public class GameNewTip {
    public int id;
    public int popupType;
    public int popupUnit;
    public String endTimeSlot;
}
