// Stand-in for the band SDK com.solmeza.multi (its missing part): the callback of the extra functions
package com.solmeza.multi.inter;

public interface IExFunctionCallBack {
    void setScreenBrightnessReply(int screenBrightness);
}
