/*
 * Orders CountryInfo entries by their session string in natural String order, except that "#"
 * always sorts after every other value.
 */
package com.vallelia.veryfitpro.module.bind.country;

import java.util.Comparator;

public class PinyinComparator implements Comparator<CountryInfo> {

    @Override
    public int compare(CountryInfo o1, CountryInfo o2) {
        // The session field must be non-null on both objects, or equals and compareTo throw.
        if (o2.session.equals("#")) {
            return o1.session.equals("#") ? 0 : -1;
        } else if (o1.session.equals("#")) {
            return 1;
        } else {
            return o1.session.compareTo(o2.session);
        }
    }

}
