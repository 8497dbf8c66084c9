/*
 * Serializable holder for one sport mode entry: an id, a resource id, a name, three image ids
 * (small, selected, unselected) and a checked flag. It has plain getters and setters and a
 * toString that prints every field.
 */
package com.vallelia.veryfitpro.module.device.more;

import java.io.Serializable;

public class SportModelData implements Serializable{
    private int id;
    private int resId;
    private String name;
    private int smallImageId;
    private int selImageId;
    private int unselImageId;
    private boolean isChecked;


    /**
     * Leaves every int at 0, name null and isChecked false until the setters are called.
     */
    public SportModelData() {
    }

    /**
     * Arguments follow the field order, with the checked flag last.
     */
    public SportModelData(int id, int resId, String name, int smallImageId, int selImageId, int unselImageId, boolean isChecked) {
        this.id = id;
        this.resId = resId;
        this.name = name;
        this.smallImageId = smallImageId;
        this.selImageId = selImageId;
        this.unselImageId = unselImageId;
        this.isChecked = isChecked;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSmallImageId() {
        return smallImageId;
    }

    public void setSmallImageId(int smallImageId) {
        this.smallImageId = smallImageId;
    }

    public int getSelImageId() {
        return selImageId;
    }

    public void setSelImageId(int selImageId) {
        this.selImageId = selImageId;
    }

    public int getUnselImageId() {
        return unselImageId;
    }

    public void setUnselImageId(int unselImageId) {
        this.unselImageId = unselImageId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Pairs with isChecked() to toggle the entry's checked state.
     */
    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // The name is wrapped in single quotes, so a null name prints as 'null'.
        return "SportModelData{" +
                "id=" + id +
                ", resId=" + resId +
                ", name='" + name + '\'' +
                ", smallImageId=" + smallImageId +
                ", selImageId=" + selImageId +
                ", unselImageId=" + unselImageId +
                ", isChecked=" + isChecked +
                '}';
    }
}
