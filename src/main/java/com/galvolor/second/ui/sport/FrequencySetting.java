/*
 * Serializable choice of list (distance or time) plus index within it.
 */
package com.galvolor.second.ui.sport;

import java.io.Serializable;

public class FrequencySetting implements Serializable{
	public int type = 0; //距离还是时间，0,距离 1，时间 
	public int index = 1; //距离或者时间的索引，根据type值而定
}
