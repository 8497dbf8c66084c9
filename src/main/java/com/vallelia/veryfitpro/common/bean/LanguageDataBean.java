/*
 * Holds only an int id and carries no other data.
 */
package com.vallelia.veryfitpro.common.bean;

public class LanguageDataBean {
    public int id;
}
