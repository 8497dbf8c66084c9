/*
 * Plain holder of an id, a compete type and a banner string.
 */
package com.vallelia.veryfitpro.common.bean;

public class NewGameBean {
    public int id;
    public int competeType;
    public String banner;
}
