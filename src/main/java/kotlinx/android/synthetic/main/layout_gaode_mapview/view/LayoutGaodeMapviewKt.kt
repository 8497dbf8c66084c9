/*
 * Gives any View a typed mapViewGaode property, resolved by resource id through
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.layout_gaode_mapview.view

import android.view.View
import com.vallelia.map.maps.TextureMapView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.mapViewGaode: TextureMapView
  get() = KaceViewUtils.findViewById(this, R.id.mapViewGaode, TextureMapView::class.java)
