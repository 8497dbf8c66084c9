/*
 * Gives Activity and Fragment typed access to the weather banner image: both public getters cast
 * the receiver to AndroidExtensionsBase and share one private lookup through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_weather_banner

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.iv_weather_banner: ImageView
  get() = findViewByIdCached(this, R.id.iv_weather_banner, ImageView::class.java)

public val Activity.iv_weather_banner: ImageView
  get() = (this as AndroidExtensionsBase).iv_weather_banner

public val Fragment.iv_weather_banner: ImageView
  get() = (this as AndroidExtensionsBase).iv_weather_banner
