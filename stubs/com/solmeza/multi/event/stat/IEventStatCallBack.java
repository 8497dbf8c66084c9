// Stand-in for the band SDK com.solmeza.multi (its missing part): the result of an event statistics upload
package com.solmeza.multi.event.stat;

public interface IEventStatCallBack {
    void onSuccess();

    void onFailed();
}
