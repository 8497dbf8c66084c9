/*
 * Groups a list of DialBean items under an int type and a title.
 */
package com.vallelia.veryfitpro.common.bean;

import java.util.List;

public class DialType {
    public int type;
    public String typeTitle;
    public List<DialBean> dialBeans;
}
