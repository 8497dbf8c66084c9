/*
 * Declares an empty class with no fields or methods.
 */
package com.vallelia.veryfitpro.common.bean;

public class SportData {
}
