// Stand-in for the band SDK com.solmeza.multi (its missing part): the callback of the watch face setting
package com.solmeza.multi.inter;

public interface IWatchDialCallBack {
    void watchDialCallBack(int watchDialReply);
}
