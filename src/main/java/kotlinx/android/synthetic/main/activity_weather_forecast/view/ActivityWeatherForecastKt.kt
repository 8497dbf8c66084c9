/*
 * Exposes the same forecast-screen children as extension properties on any View, for code that
 * holds a view rather than an Activity or Fragment. Each getter passes the receiver, an id and the
 * expected class to KaceViewUtils.findViewById. No cast to AndroidExtensionsBase happens here, so
 * any View is accepted as receiver.
 */
package kotlinx.android.synthetic.main.activity_weather_forecast.view

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.viewpager2.widget.ViewPager2
import com.vallelia.veryfitpro.customview.RegularTextView
import com.cytavel.kace.KaceViewUtils
import com.unad.sdk.R

/**
 * The type is the androidx.appcompat Toolbar, so the class argument names that class, not
 * android.widget.Toolbar.
 */
public inline val View.toolbar: Toolbar
	get() = KaceViewUtils.findViewById(this, R.id.toolbar, Toolbar::class.java)

/**
 * From here on the ids are qualified with com.vallelia.veryfitpro.R. Only toolbar resolves through the
 * imported com.unad.sdk.R.
 */
public inline val View.iv_weather_type: ImageView
	get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.iv_weather_type, ImageView::class.java)

public inline val View.tv_weather_temp: RegularTextView
	get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_weather_temp, RegularTextView::class.java)

public inline val View.tv_weather_temp_range: RegularTextView
	get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_weather_temp_range, RegularTextView::class.java)

public inline val View.tv_weather_desc: RegularTextView
	get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_weather_desc, RegularTextView::class.java)

public inline val View.view_pager: ViewPager2
	get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.view_pager, ViewPager2::class.java)

public inline val View.tv_lean_more: RegularTextView
	get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_lean_more, RegularTextView::class.java)

public inline val View.cv_download: CardView
	get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.cv_download, CardView::class.java)

/**
 * Uses the same id as the Activity and Fragment forms in the parent package, but searches from the
 * receiver view instead.
 */
public inline val View.tv_download: RegularTextView
	get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_download, RegularTextView::class.java)
