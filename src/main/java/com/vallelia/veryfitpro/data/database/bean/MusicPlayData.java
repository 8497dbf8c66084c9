/*
 * Pairs a package name with a play name; the fields are set directly.
 */
package com.vallelia.veryfitpro.data.database.bean;

public class MusicPlayData {
    public String packageName;
    public String playName;

    public String getPackageName() {
        return packageName;
    }

    public String getPlayName() {
        return playName;
    }
}
