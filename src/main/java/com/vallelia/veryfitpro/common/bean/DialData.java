/*
 * Holds a dial's name, image and download count, plus a Zip that carries only a URL.
 */
package com.vallelia.veryfitpro.common.bean;

public class DialData {
    public String name;
    public String image;
    public int downloadNum;
    public Zip zip;

    public static class Zip {
        public String url;
    }
}
