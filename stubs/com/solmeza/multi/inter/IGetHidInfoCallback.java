// Stand-in for the band SDK com.solmeza.multi (its missing part): the callback of the HID (keyboard profile) query
package com.solmeza.multi.inter;

import com.solmeza.multi.entity.HIDInfoReply;

public interface IGetHidInfoCallback {
    void getHidInfo(HIDInfoReply hidInfoReply);
}
