package com.vallelia.veryfitpro.module.device.more;

/**
 * A sport mode entry of a device that sorts its sport modes: the entry with its device type and
 * its 1-based place in the device's order.
 */
public class SportModelDataSupportSort extends SportModelData {
    private int type;
    private int index;

    public SportModelDataSupportSort(int type, int resId, String name, int smallImageId, int selImageId, int unselImageId, boolean isChecked) {
        super(type, resId, name, smallImageId, selImageId, unselImageId, isChecked);
        this.type = type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
