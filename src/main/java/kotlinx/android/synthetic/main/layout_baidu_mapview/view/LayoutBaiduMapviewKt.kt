/*
 * Finds the Baidu TextureMapView under any View receiver, passing its typed class to KaceViewUtils
 * on each read.
 */
package kotlinx.android.synthetic.main.layout_baidu_mapview.view

import android.view.View

import com.baidu.mapapi.map.TextureMapView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.mapViewBaidu: TextureMapView
  get() = KaceViewUtils.findViewById(this, R.id.mapViewBaidu, TextureMapView::class.java)
