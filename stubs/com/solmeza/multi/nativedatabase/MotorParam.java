// Stand-in for the band SDK com.solmeza.multi (its missing part): the vibration motor parameters
package com.solmeza.multi.nativedatabase;

import java.io.Serializable;

public class MotorParam implements Serializable {
    public int type;
    public int time;

    public MotorParam() {
    }
}
