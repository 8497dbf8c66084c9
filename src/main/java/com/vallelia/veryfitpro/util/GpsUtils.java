/*
 * Turns a packed GPS version integer into a dotted or single-number string, and returns empty for
 * zero or negative input.
 */
package com.vallelia.veryfitpro.util;

public class GpsUtils {

    public static String gpsVersionConvert (int gpsVersion){

        String str ="";
        if(gpsVersion > 0){
            int pad = gpsVersion & 0x000000ff;
            int sub = (gpsVersion >> 8) & 0x000000ff;
            int major = (gpsVersion >> 16) & 0x000000ff;
            // For example, 0x010203 gives "1.2.3" and 0x000005 gives "5"; the top byte is ignored.
            if(major > 0|| sub >0){
                str = major + ".";
                str = str + sub + ".";
                str = str + pad;
            }else if(pad >0){
                str = pad+"";
            }
        }
        return str;
    }
}
