// Stand-in for the band SDK com.solmeza.multi (its missing part): the app's reply in a workout the band started
package com.solmeza.multi.entity;

public class SwitchDataBlePauseReply {
    public int ret_code;

    public SwitchDataBlePauseReply() {
    }
}
