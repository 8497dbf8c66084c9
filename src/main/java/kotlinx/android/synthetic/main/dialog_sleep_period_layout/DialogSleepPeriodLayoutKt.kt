/*
 * Typed accessors for the views of a sleep-period dialog, available on any Activity or Fragment
 * that implements AndroidExtensionsBase. Each id gets a private inline extension on
 * AndroidExtensionsBase that calls findViewByIdCached with the receiver, the id and the expected
 * class. Each id also gets two public properties that cast their Activity or Fragment receiver to
 * that interface and delegate to the private extension. A receiver that does not implement the
 * interface throws ClassCastException on the first read.
 */
package kotlinx.android.synthetic.main.dialog_sleep_period_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.unad.sdk.R

/**
 * tv_title is the only id here taken from the imported com.unad.sdk.R; if that class had no
 * tv_title, this line would stop compiling rather than fall back to the app's R.
 */
private inline val AndroidExtensionsBase.tv_title: TextView
  get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

/**
 * The call on the cast value resolves to the AndroidExtensionsBase extension rather than back to
 * this property, because after the cast the static receiver type is that interface; the private
 * inline body is expanded here.
 */
public val Activity.tv_title: TextView
  get() = (this as AndroidExtensionsBase).tv_title

/**
 * The cast applies to the Fragment object itself, not to its host Activity, so the Fragment class
 * is the one that must implement AndroidExtensionsBase.
 */
public val Fragment.tv_title: TextView
  get() = (this as AndroidExtensionsBase).tv_title

/**
 * This and the later ids are fully qualified with com.vallelia.veryfitpro.R, because the unqualified R
 * imported in this file is com.unad.sdk.R. Dropping the prefix would resolve against that other
 * class.
 */
private inline val AndroidExtensionsBase.img_close: ImageView
  get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.img_close, ImageView::class.java)

public val Activity.img_close: ImageView
  get() = (this as AndroidExtensionsBase).img_close

public val Fragment.img_close: ImageView
  get() = (this as AndroidExtensionsBase).img_close

private inline val AndroidExtensionsBase.tv_sleep_desc: TextView
  get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_sleep_desc, TextView::class.java)

public val Activity.tv_sleep_desc: TextView
  get() = (this as AndroidExtensionsBase).tv_sleep_desc

public val Fragment.tv_sleep_desc: TextView
  get() = (this as AndroidExtensionsBase).tv_sleep_desc

/**
 * The id is qualified the same way, so it is looked up in com.vallelia.veryfitpro.R and not in the
 * imported R.
 */
private inline val AndroidExtensionsBase.tv_sleep_quantity_area_title: TextView
  get() = findViewByIdCached(this,
      com.vallelia.veryfitpro.R.id.tv_sleep_quantity_area_title, TextView::class.java)

public val Activity.tv_sleep_quantity_area_title: TextView
  get() = (this as AndroidExtensionsBase).tv_sleep_quantity_area_title

public val Fragment.tv_sleep_quantity_area_title: TextView
  get() = (this as AndroidExtensionsBase).tv_sleep_quantity_area_title

/**
 * img_good, tv_good and tv_good_desc form one group of an ImageView and two TextViews; the bad and
 * over_bad groups below have the same shape.
 */
private inline val AndroidExtensionsBase.img_good: ImageView
  get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.img_good, ImageView::class.java)

public val Activity.img_good: ImageView
  get() = (this as AndroidExtensionsBase).img_good

public val Fragment.img_good: ImageView
  get() = (this as AndroidExtensionsBase).img_good

private inline val AndroidExtensionsBase.tv_good: TextView
  get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_good, TextView::class.java)

public val Activity.tv_good: TextView
  get() = (this as AndroidExtensionsBase).tv_good

public val Fragment.tv_good: TextView
  get() = (this as AndroidExtensionsBase).tv_good

/**
 * The awake, shallow and deep duration views are interleaved with those groups; declaration order
 * has no effect, since each accessor does its own lookup.
 */
private inline val AndroidExtensionsBase.tv_awake_duration: TextView
  get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_awake_duration, TextView::class.java)

public val Activity.tv_awake_duration: TextView
  get() = (this as AndroidExtensionsBase).tv_awake_duration

public val Fragment.tv_awake_duration: TextView
  get() = (this as AndroidExtensionsBase).tv_awake_duration

private inline val AndroidExtensionsBase.tv_good_desc: TextView
  get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_good_desc, TextView::class.java)

public val Activity.tv_good_desc: TextView
  get() = (this as AndroidExtensionsBase).tv_good_desc

public val Fragment.tv_good_desc: TextView
  get() = (this as AndroidExtensionsBase).tv_good_desc

/**
 * The class token and property type must match the widget under this id in the layout; changing
 * the widget to another type means editing both together.
 */
private inline val AndroidExtensionsBase.img_bad: ImageView
  get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.img_bad, ImageView::class.java)

public val Activity.img_bad: ImageView
  get() = (this as AndroidExtensionsBase).img_bad

public val Fragment.img_bad: ImageView
  get() = (this as AndroidExtensionsBase).img_bad

private inline val AndroidExtensionsBase.tv_bad: TextView
  get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_bad, TextView::class.java)

public val Activity.tv_bad: TextView
  get() = (this as AndroidExtensionsBase).tv_bad

public val Fragment.tv_bad: TextView
  get() = (this as AndroidExtensionsBase).tv_bad

private inline val AndroidExtensionsBase.tv_shallow_duration: TextView
  get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_shallow_duration, TextView::class.java)

public val Activity.tv_shallow_duration: TextView
  get() = (this as AndroidExtensionsBase).tv_shallow_duration

public val Fragment.tv_shallow_duration: TextView
  get() = (this as AndroidExtensionsBase).tv_shallow_duration

private inline val AndroidExtensionsBase.tv_bad_desc: TextView
  get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_bad_desc, TextView::class.java)

public val Activity.tv_bad_desc: TextView
  get() = (this as AndroidExtensionsBase).tv_bad_desc

public val Fragment.tv_bad_desc: TextView
  get() = (this as AndroidExtensionsBase).tv_bad_desc

private inline val AndroidExtensionsBase.img_over_bad: ImageView
  get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.img_over_bad, ImageView::class.java)

public val Activity.img_over_bad: ImageView
  get() = (this as AndroidExtensionsBase).img_over_bad

public val Fragment.img_over_bad: ImageView
  get() = (this as AndroidExtensionsBase).img_over_bad

private inline val AndroidExtensionsBase.tv_over_bad: TextView
  get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_over_bad, TextView::class.java)

public val Activity.tv_over_bad: TextView
  get() = (this as AndroidExtensionsBase).tv_over_bad

public val Fragment.tv_over_bad: TextView
  get() = (this as AndroidExtensionsBase).tv_over_bad

/**
 * Each pair of public properties repeats the same cast, so adding an id means one private inline
 * accessor and two public wrappers in this pattern.
 */
private inline val AndroidExtensionsBase.tv_deep_duration: TextView
  get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_deep_duration, TextView::class.java)

public val Activity.tv_deep_duration: TextView
  get() = (this as AndroidExtensionsBase).tv_deep_duration

public val Fragment.tv_deep_duration: TextView
  get() = (this as AndroidExtensionsBase).tv_deep_duration

private inline val AndroidExtensionsBase.tv_over_bad_desc: TextView
  get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_over_bad_desc, TextView::class.java)

public val Activity.tv_over_bad_desc: TextView
  get() = (this as AndroidExtensionsBase).tv_over_bad_desc

/**
 * Like the other wrappers, this one performs no lookup itself and only forwards to the private
 * accessor above.
 */
public val Fragment.tv_over_bad_desc: TextView
  get() = (this as AndroidExtensionsBase).tv_over_bad_desc
