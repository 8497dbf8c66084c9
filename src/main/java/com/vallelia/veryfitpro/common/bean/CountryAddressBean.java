/*
 * Pairs a country string with a site string, both read through getters.
 */
package com.vallelia.veryfitpro.common.bean;

public class CountryAddressBean {
    public String country;
    public String amazonSite;

    public String getCountry() {
        return country;
    }

    public String getAmazonSite() {
        return amazonSite;
    }
}
