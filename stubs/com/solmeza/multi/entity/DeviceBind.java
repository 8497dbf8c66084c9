// Stand-in for the band SDK com.solmeza.multi (its missing part): the bind request sent to the band
package com.solmeza.multi.entity;

public class DeviceBind {
    public int bind_version;
    public int is_clean_data;
    public int os_type;
    public int os_version;

    public DeviceBind() {
    }
}
