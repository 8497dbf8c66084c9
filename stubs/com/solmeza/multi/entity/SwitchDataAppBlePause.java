// Stand-in for the band SDK com.solmeza.multi (its missing part): the band's request in a workout the app started
package com.solmeza.multi.entity;

public class SwitchDataAppBlePause {
    public int status;

    public SwitchDataAppBlePause() {
    }
}
