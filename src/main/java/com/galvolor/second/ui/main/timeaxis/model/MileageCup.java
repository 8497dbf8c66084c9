/*
 * Holds only a time string; the constructor sets the inherited type to 0.
 */
package com.galvolor.second.ui.main.timeaxis.model;

public class MileageCup extends BaseDada {

	public String time;

    public MileageCup() {
        type = 0;
    }

}
