/*
 * Reads the weather banner ImageView from any View receiver, looking it up through KaceViewUtils
 * on every access.
 */
package kotlinx.android.synthetic.main.item_weather_banner.view

import android.view.View
import android.widget.ImageView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.iv_weather_banner: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_weather_banner, ImageView::class.java)
