// Stand-in for the band SDK com.solmeza.multi (its missing part): the vibration motor parameters
package com.solmeza.multi.nativedatabase;

public class MotorParam {
    public int type;
    public int time;

    public MotorParam() {
    }
}
