/*
 * Gives Activity and Fragment one typed property for each view id in this layout, from
 * year_month_layout down to line. Every view follows one pattern. A private inline extension on
 * AndroidExtensionsBase passes the receiver, a resource id and the expected class to
 * findViewByIdCached. The public Activity and Fragment properties cast themselves to
 * AndroidExtensionsBase and read that extension. Nothing is stored in this file, so each property
 * read makes the lookup call again.
 */
package kotlinx.android.synthetic.main.item_sport_run_history

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Being private and inline, this getter is copied into the two public getters below, so code
 * outside this file sees only the Activity and Fragment forms.
 */
private inline val AndroidExtensionsBase.year_month_layout: RelativeLayout
	get() = findViewByIdCached(this, R.id.year_month_layout, RelativeLayout::class.java)

/**
 * The receiver must implement AndroidExtensionsBase; otherwise the cast throws ClassCastException
 * on the first read.
 */
public val Activity.year_month_layout: RelativeLayout
	get() = (this as AndroidExtensionsBase).year_month_layout

/**
 * Same cast rule as the Activity form; the Fragment instance itself, not its root view, is what
 * gets passed on to the lookup.
 */
public val Fragment.year_month_layout: RelativeLayout
	get() = (this as AndroidExtensionsBase).year_month_layout

private inline val AndroidExtensionsBase.month_tv: TextView
	get() = findViewByIdCached(this, R.id.month_tv, TextView::class.java)

public val Activity.month_tv: TextView
	get() = (this as AndroidExtensionsBase).month_tv

public val Fragment.month_tv: TextView
	get() = (this as AndroidExtensionsBase).month_tv

private inline val AndroidExtensionsBase.distance_tv: TextView
	get() = findViewByIdCached(this, R.id.distance_tv, TextView::class.java)

public val Activity.distance_tv: TextView
	get() = (this as AndroidExtensionsBase).distance_tv

public val Fragment.distance_tv: TextView
	get() = (this as AndroidExtensionsBase).distance_tv

/**
 * The class passed here sets the declared type, RelativeLayout, while layout_right is declared as
 * LinearLayout; changing either tag in the layout needs the matching class changed here too.
 */
private inline val AndroidExtensionsBase.layout_left: RelativeLayout
	get() = findViewByIdCached(this, R.id.layout_left, RelativeLayout::class.java)

public val Activity.layout_left: RelativeLayout
	get() = (this as AndroidExtensionsBase).layout_left

public val Fragment.layout_left: RelativeLayout
	get() = (this as AndroidExtensionsBase).layout_left

private inline val AndroidExtensionsBase.img_distance_layout: RelativeLayout
	get() = findViewByIdCached(this, R.id.img_distance_layout, RelativeLayout::class.java)

public val Activity.img_distance_layout: RelativeLayout
	get() = (this as AndroidExtensionsBase).img_distance_layout

public val Fragment.img_distance_layout: RelativeLayout
	get() = (this as AndroidExtensionsBase).img_distance_layout

/**
 * day_iv and is_device are the only lookups in this file typed as ImageView.
 */
private inline val AndroidExtensionsBase.day_iv: ImageView
	get() = findViewByIdCached(this, R.id.day_iv, ImageView::class.java)

public val Activity.day_iv: ImageView
	get() = (this as AndroidExtensionsBase).day_iv

public val Fragment.day_iv: ImageView
	get() = (this as AndroidExtensionsBase).day_iv

private inline val AndroidExtensionsBase.mileage_tv: TextView
	get() = findViewByIdCached(this, R.id.mileage_tv, TextView::class.java)

public val Activity.mileage_tv: TextView
	get() = (this as AndroidExtensionsBase).mileage_tv

public val Fragment.mileage_tv: TextView
	get() = (this as AndroidExtensionsBase).mileage_tv

private inline val AndroidExtensionsBase.unit_tv: TextView
	get() = findViewByIdCached(this, R.id.unit_tv, TextView::class.java)

public val Activity.unit_tv: TextView
	get() = (this as AndroidExtensionsBase).unit_tv

public val Fragment.unit_tv: TextView
	get() = (this as AndroidExtensionsBase).unit_tv

private inline val AndroidExtensionsBase.day_tv: TextView
	get() = findViewByIdCached(this, R.id.day_tv, TextView::class.java)

public val Activity.day_tv: TextView
	get() = (this as AndroidExtensionsBase).day_tv

public val Fragment.day_tv: TextView
	get() = (this as AndroidExtensionsBase).day_tv

private inline val AndroidExtensionsBase.is_device: ImageView
	get() = findViewByIdCached(this, R.id.is_device, ImageView::class.java)

public val Activity.is_device: ImageView
	get() = (this as AndroidExtensionsBase).is_device

public val Fragment.is_device: ImageView
	get() = (this as AndroidExtensionsBase).is_device

private inline val AndroidExtensionsBase.layout_right: LinearLayout
	get() = findViewByIdCached(this, R.id.layout_right, LinearLayout::class.java)

public val Activity.layout_right: LinearLayout
	get() = (this as AndroidExtensionsBase).layout_right

public val Fragment.layout_right: LinearLayout
	get() = (this as AndroidExtensionsBase).layout_right

private inline val AndroidExtensionsBase.use_time_tv: TextView
	get() = findViewByIdCached(this, R.id.use_time_tv, TextView::class.java)

public val Activity.use_time_tv: TextView
	get() = (this as AndroidExtensionsBase).use_time_tv

public val Fragment.use_time_tv: TextView
	get() = (this as AndroidExtensionsBase).use_time_tv

private inline val AndroidExtensionsBase.with_speed_tv: TextView
	get() = findViewByIdCached(this, R.id.with_speed_tv, TextView::class.java)

public val Activity.with_speed_tv: TextView
	get() = (this as AndroidExtensionsBase).with_speed_tv

public val Fragment.with_speed_tv: TextView
	get() = (this as AndroidExtensionsBase).with_speed_tv

/**
 * Unlike every other id in this file, line is taken from com.unad.sdk.R instead of the app's R
 * class, and it is typed only as a plain View.
 */
private inline val AndroidExtensionsBase.line: View
	get() = findViewByIdCached(this, com.unad.sdk.R.id.line, View::class.java)

public val Activity.line: View
	get() = (this as AndroidExtensionsBase).line

/**
 * As with the other Fragment getters, the cast is applied to the Fragment instance and fails if it
 * does not implement AndroidExtensionsBase.
 */
public val Fragment.line: View
	get() = (this as AndroidExtensionsBase).line
