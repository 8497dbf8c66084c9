/*
 * Lets an Activity or Fragment reach the Baidu TextureMapView by id; the receiver is cast with as,
 * so one not implementing AndroidExtensionsBase throws ClassCastException before any lookup.
 */
package kotlinx.android.synthetic.main.layout_baidu_mapview

import android.app.Activity

import androidx.fragment.app.Fragment

import com.baidu.mapapi.map.TextureMapView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.mapViewBaidu: TextureMapView
  get() = findViewByIdCached(this, R.id.mapViewBaidu, TextureMapView::class.java)

public val Activity.mapViewBaidu: TextureMapView
  get() = (this as AndroidExtensionsBase).mapViewBaidu

public val Fragment.mapViewBaidu: TextureMapView
  get() = (this as AndroidExtensionsBase).mapViewBaidu
