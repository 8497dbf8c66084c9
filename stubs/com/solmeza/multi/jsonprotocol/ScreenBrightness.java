// Stand-in for the band SDK com.solmeza.multi (its missing part): the screen brightness sent to the band
package com.solmeza.multi.jsonprotocol;

public class ScreenBrightness {
    public int opera;
    public int level;

    public ScreenBrightness() {
    }

    public ScreenBrightness(int level) {
        this.level = level;
    }
}
