/*
 * Console helpers shared with subclasses: debug-gated printing, checks for empty strings and a
 * small random number.
 */
package com.jalmebex.multi.util;

import com.jalmebex.multi.bean.AGException;

/**
 * 提示信息类 此类全是静态方法，供APP直接引用
 * 
 */
public class MessageUtil {
	/**
	 * Set to true, so showMessage and showErrorMessage print. showOtherMessage prints regardless
	 * of this flag.
	 */
	private static final boolean debug = true;
	public static void showMessage(Object msg) {
		if (debug) {
			System.out.println(msg);
		}
	}
	
	public static void showOtherMessage(Object msg) {
			System.out.println(msg);	
	}

	public static void showErrorMessage(AGException exception) {
		if (debug) {
			System.out.println("【错误码=" + exception.getErrorCode() + ",错误信息=" + exception.getMessage() + "】");
		}
	}

	public static boolean isEmpty(String str) {
		// Null, "" and the literal text "null" all count as empty.
		if ((null != str && !str.isEmpty()) && !str.equals("null")) {
			return false;
		}
		return true;
	}

	public static String getEmpty(String str) {
		if (null != str) {
			return str;
		} else {
			return "";
		}
	}
	public static int getRandom() {
		int value = 0;
		while (value == 0) {
			// Math.random() times 100 truncates to 0..99, and the loop retries on 0, so the result
			// is always from 1 to 99.
			value = (int) (Math.random() * 100);
			if (value != 0) {
				return value;
			}
		}
		return value;
	}
	public MessageUtil() {

	}

}
