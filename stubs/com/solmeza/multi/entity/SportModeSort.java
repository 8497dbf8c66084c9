// Stand-in for the band SDK com.solmeza.multi (its missing part): the order of the sport modes on the band
package com.solmeza.multi.entity;

public class SportModeSort {
    public SportModeSortItem[] items;

    public SportModeSort() {
    }

    public static class SportModeSortItem {
        public int index;
        public int type;
    }
}
