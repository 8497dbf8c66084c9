// Stand-in for the band SDK com.solmeza.multi (its missing part): watches that Nordic's DFU library keeps reporting
package com.solmeza.multi.dfu.presenter;

public interface IDFULibProgressStateChange {
    void onStart(DFULibProgressStateChangePresenter.IDFULibProgressStateTimeOutListener listener);

    void onStateChange();

    void onEnd();
}
