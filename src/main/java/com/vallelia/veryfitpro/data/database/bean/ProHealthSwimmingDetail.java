/*
 * One entry of a swimming record's item list, saved as JSON inside it.
 */
package com.vallelia.veryfitpro.data.database.bean;

import java.io.Serializable;

public class ProHealthSwimmingDetail implements Serializable {
    public int strokesNumber;
    public int duration;
    public int swolf;
}
