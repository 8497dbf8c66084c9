// Stand-in for the band SDK com.solmeza.multi (its missing part): told when the band's text log has been read
package com.solmeza.multi.inter;

public interface IGetStrDeviceLog {
    void getStrDeviceLogSuccess();
}
