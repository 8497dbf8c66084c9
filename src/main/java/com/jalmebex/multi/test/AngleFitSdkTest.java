/*
 * Manual entry point: constructs the class, then calls TimeUtil.formatTime twice on the current
 * time and discards both results.
 */
package com.jalmebex.multi.test;

import com.jalmebex.multi.util.MessageUtil;
import com.jalmebex.multi.util.TimeUtil;

import java.util.Date;

public class AngleFitSdkTest extends MessageUtil {
	public static void main(String[] args) {
		new AngleFitSdkTest();
		TimeUtil.formatTime(new Date());
		TimeUtil.formatTime(new Date());
	}
}
