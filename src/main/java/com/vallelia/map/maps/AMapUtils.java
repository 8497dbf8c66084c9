/*
 * Utility class in this package with no fields or methods.
 */
package com.vallelia.map.maps;

public class AMapUtils {
}
