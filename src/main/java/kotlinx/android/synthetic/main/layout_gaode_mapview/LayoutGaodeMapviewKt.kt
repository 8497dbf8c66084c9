/*
 * Gives Activity and Fragment a typed mapViewGaode property, each casting itself to
 * AndroidExtensionsBase and sharing one private findViewByIdCached lookup.
 */
package kotlinx.android.synthetic.main.layout_gaode_mapview

import android.app.Activity
import androidx.fragment.app.Fragment
import com.vallelia.map.maps.TextureMapView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.mapViewGaode: TextureMapView
  get() = findViewByIdCached(this, R.id.mapViewGaode, TextureMapView::class.java)

/**
 * The cast throws ClassCastException when the activity does not implement AndroidExtensionsBase.
 */
public val Activity.mapViewGaode: TextureMapView
  get() = (this as AndroidExtensionsBase).mapViewGaode

public val Fragment.mapViewGaode: TextureMapView
  get() = (this as AndroidExtensionsBase).mapViewGaode
