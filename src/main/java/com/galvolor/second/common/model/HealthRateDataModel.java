/*
 * Declares an empty class with no fields or methods.
 */
package com.galvolor.second.common.model;

public class HealthRateDataModel {
}
