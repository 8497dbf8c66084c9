/*
 * Pairs a rank number with a user name.
 */
package com.vallelia.veryfitpro.common.bean;

public class UserRankBean {
    public int rank;
    public String userName;
}
