/*
 * Marker type with only a public no-argument constructor and no state.
 */
package com.vallelia.map.maps.model;

public class Marker {

    public Marker() {
    }
}
