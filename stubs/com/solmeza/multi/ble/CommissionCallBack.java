// Stand-in for the band SDK com.solmeza.multi (its missing part): the callback of the band's commissioning commands
package com.solmeza.multi.ble;

public interface CommissionCallBack {
}
