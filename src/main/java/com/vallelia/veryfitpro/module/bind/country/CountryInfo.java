package com.vallelia.veryfitpro.module.bind.country;

/**
 * One row of the country list. type 0 is the default country pinned on top, 16 a section header
 * and 32 a country.
 */
public class CountryInfo implements Cloneable {
    // a section header has no name of its own; the search compares every row's name
    public String countryName = "";
    public String countryCode;
    public String session;
    public int type;

    @Override
    public CountryInfo clone() {
        try {
            return (CountryInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
