package com.vallelia.veryfitpro.module.muilsport;

import com.vallelia.veryfitpro.base.IBaseView;
import com.vallelia.veryfitpro.common.bean.LatLngBean;

/**
 * The map and target of a phone-GPS workout.
 */
public interface ISportDataView extends IBaseView {

    /**
     * The target text, empty when the workout has none.
     */
    void getTargetValue(String str);

    void loadMap(LatLngBean latLng);

    void addFirstCurrentMarker(LatLngBean latLng);

    void addCurrentMarker(LatLngBean latLng);

    void addPolylineAndMove(LatLngBean latLng, boolean isMove);
}
