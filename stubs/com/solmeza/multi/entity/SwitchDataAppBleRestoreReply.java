// Stand-in for the band SDK com.solmeza.multi (its missing part): the app's reply to the band resuming a workout
package com.solmeza.multi.entity;

public class SwitchDataAppBleRestoreReply {
    public int ret_code;

    public SwitchDataAppBleRestoreReply() {
    }

    public SwitchDataAppBleRestoreReply(int ret_code) {
        this.ret_code = ret_code;
    }
}
