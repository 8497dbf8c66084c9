// Stand-in for the band SDK com.solmeza.multi (its missing part): the versions of the band's software parts
package com.solmeza.multi.nativedatabase;

public class DeviceSummarySoftVersionInfo {
    public String version;

    public DeviceSummarySoftVersionInfo() {
    }
}
