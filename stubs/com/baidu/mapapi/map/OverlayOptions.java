// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.OverlayOptions): what addOverlay puts on the map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    int zIndex;
    boolean visible = true;
}
