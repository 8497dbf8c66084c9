// Stand-in for the maker's map SDK (com.vallelia.map.maps.LocationSource): what feeds the map its own position.
package com.vallelia.map.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
