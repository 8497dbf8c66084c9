// Stand-in for the maker's map SDK (com.vallelia.map.location.AMapLocationListener): receives located positions.
package com.vallelia.map.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
