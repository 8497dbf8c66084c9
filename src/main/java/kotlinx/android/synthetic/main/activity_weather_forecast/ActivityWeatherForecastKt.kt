/*
 * Exposes children of the weather forecast screen as extension properties, each in three forms. A
 * private AndroidExtensionsBase form calls findViewByIdCached on its receiver. The public Activity
 * and Fragment forms cast the receiver to AndroidExtensionsBase and make the same call, passing
 * the receiver both as the object called and as the first argument. The cast is not checked at
 * compile time, so reading any of these from an Activity or Fragment that is not an
 * AndroidExtensionsBase throws ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_weather_forecast

import android.app.Activity
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.vallelia.veryfitpro.customview.RegularTextView
import com.cytavel.kace.AndroidExtensionsBase
import com.unad.sdk.R

/**
 * The toolbar id is looked up through the imported com.unad.sdk.R, while every other id here names
 * com.vallelia.veryfitpro.R in full; changing that import changes which id the toolbar lookup searches
 * for.
 */
private inline val AndroidExtensionsBase.toolbar: Toolbar
	get() = this.findViewByIdCached(this, R.id.toolbar, Toolbar::class.java)

/**
 * The cast is a plain as, not as?, so a wrong receiver fails with an exception instead of yielding
 * null.
 */
public inline val Activity.toolbar: Toolbar
	get() =(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, Toolbar::class.java)

/**
 * The Fragment itself, not its root view, is what gets cast and passed to the lookup.
 */
public inline val Fragment.toolbar: Toolbar
	get() =(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, Toolbar::class.java)

/**
 * Private at file level, so only this file can read this form; the public forms below repeat its
 * body rather than calling it.
 */
private inline val AndroidExtensionsBase.iv_weather_type: ImageView
	get() = this.findViewByIdCached(this, com.vallelia.veryfitpro.R.id.iv_weather_type, ImageView::class.java)

/**
 * The declared type ImageView is also passed as the class argument, so the two must be changed
 * together.
 */
public inline val Activity.iv_weather_type: ImageView
	get() =(this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.iv_weather_type, ImageView::class.java)

public inline val Fragment.iv_weather_type: ImageView
	get() =(this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.iv_weather_type, ImageView::class.java)

/**
 * RegularTextView comes from com.vallelia.veryfitpro.customview; if the layout declares another
 * class for this id, the class argument no longer matches that view.
 */
private inline val AndroidExtensionsBase.tv_weather_temp: RegularTextView
	get() = this.findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_weather_temp, RegularTextView::class.java)

public inline val Activity.tv_weather_temp: RegularTextView
	get() =(this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_weather_temp, RegularTextView::class.java)

public inline val Fragment.tv_weather_temp: RegularTextView
	get() =(this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_weather_temp, RegularTextView::class.java)

private inline val AndroidExtensionsBase.tv_weather_temp_range: RegularTextView
	get() = this.findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_weather_temp_range, RegularTextView::class.java)

public inline val Activity.tv_weather_temp_range: RegularTextView
	get() =(this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_weather_temp_range, RegularTextView::class.java)

public inline val Fragment.tv_weather_temp_range: RegularTextView
	get() =(this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_weather_temp_range, RegularTextView::class.java)

private inline val AndroidExtensionsBase.tv_weather_desc: RegularTextView
	get() = this.findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_weather_desc, RegularTextView::class.java)

public inline val Activity.tv_weather_desc: RegularTextView
	get() =(this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_weather_desc, RegularTextView::class.java)

public inline val Fragment.tv_weather_desc: RegularTextView
	get() =(this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_weather_desc, RegularTextView::class.java)

/**
 * Returns the ViewPager2 itself; its adapter and pages are not touched here.
 */
private inline val AndroidExtensionsBase.view_pager: ViewPager2
	get() = this.findViewByIdCached(this, com.vallelia.veryfitpro.R.id.view_pager, ViewPager2::class.java)

public inline val Activity.view_pager: ViewPager2
	get() =(this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.view_pager, ViewPager2::class.java)

public inline val Fragment.view_pager: ViewPager2
	get() =(this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.view_pager, ViewPager2::class.java)

/**
 * The property name and the id are separate; renaming the property still leaves the lookup on
 * R.id.tv_lean_more.
 */
private inline val AndroidExtensionsBase.tv_lean_more: RegularTextView
	get() = this.findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_lean_more, RegularTextView::class.java)

public inline val Activity.tv_lean_more: RegularTextView
	get() =(this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_lean_more, RegularTextView::class.java)

public inline val Fragment.tv_lean_more: RegularTextView
	get() =(this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_lean_more, RegularTextView::class.java)

/**
 * cv_download and tv_download are looked up independently, so neither read depends on the other
 * happening first.
 */
private inline val AndroidExtensionsBase.cv_download: CardView
	get() = this.findViewByIdCached(this, com.vallelia.veryfitpro.R.id.cv_download, CardView::class.java)

public inline val Activity.cv_download: CardView
	get() =(this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.cv_download, CardView::class.java)

public inline val Fragment.cv_download: CardView
	get() =(this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.cv_download, CardView::class.java)

private inline val AndroidExtensionsBase.tv_download: RegularTextView
	get() = this.findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_download, RegularTextView::class.java)

public inline val Activity.tv_download: RegularTextView
	get() =(this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_download, RegularTextView::class.java)

/**
 * Like every public form here, this getter is inline, so the cast and the lookup run at the call
 * site on every read.
 */
public inline val Fragment.tv_download: RegularTextView
	get() =(this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_download, RegularTextView::class.java)
