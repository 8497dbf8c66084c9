// Stand-in for the band SDK com.solmeza.multi (its missing part): a setting the band changed itself
package com.solmeza.multi.entity;

public class DeviceChangedPara {
    public int data_type;
    public int value;

    public DeviceChangedPara() {
    }
}
