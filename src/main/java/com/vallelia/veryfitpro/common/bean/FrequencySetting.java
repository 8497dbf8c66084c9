/*
 * Stores a type starting at 0 and an index starting at 1.
 */
package com.vallelia.veryfitpro.common.bean;

import java.io.Serializable;

public class FrequencySetting implements Serializable {
    public int type = 0;
    public int index = 1;
}
