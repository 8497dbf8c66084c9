/*
 * Gives activities and fragments typed properties for the unit layout's views. There is a
 * RelativeLayout and an ImageView for each of cm, mile, kg, lb and St, a LinearLayout container
 * for temperature, and a RelativeLayout and ImageView for Celsius and Fahrenheit. Every id follows
 * one pattern: a private inline getter on AndroidExtensionsBase passes the R.id constant and the
 * expected class to findViewByIdCached, and Activity and Fragment getters cast their receiver and
 * read it. The properties store nothing themselves, so each read repeats the lookup call.
 */
package kotlinx.android.synthetic.main.activity_unit

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Because it is private and inline, this getter is copied into the two public wrappers below. The
 * class argument and the declared property type must be changed together.
 */
private inline val AndroidExtensionsBase.rlCm: RelativeLayout
    get() = findViewByIdCached(this, R.id.rlCm, RelativeLayout::class.java)

/**
 * The cast is not checked at compile time, so an Activity that is not an AndroidExtensionsBase
 * fails with ClassCastException on first read.
 */
public val Activity.rlCm: RelativeLayout
    get() = (this as AndroidExtensionsBase).rlCm

/**
 * The Fragment itself is cast, not its host activity, so the fragment class must implement
 * AndroidExtensionsBase.
 */
public val Fragment.rlCm: RelativeLayout
    get() = (this as AndroidExtensionsBase).rlCm

/**
 * ivCm and rlCm are separate lookups by separate ids, and only their names tie them together.
 */
private inline val AndroidExtensionsBase.ivCm: ImageView
    get() = findViewByIdCached(this, R.id.ivCm, ImageView::class.java)

public val Activity.ivCm: ImageView
    get() = (this as AndroidExtensionsBase).ivCm

public val Fragment.ivCm: ImageView
    get() = (this as AndroidExtensionsBase).ivCm

/**
 * The mile, kg, lb and St entries repeat the cm pattern, changing only the id and the name. Adding
 * a unit means one private getter plus its Activity and Fragment wrappers.
 */
private inline val AndroidExtensionsBase.rlMile: RelativeLayout
    get() = findViewByIdCached(this, R.id.rlMile, RelativeLayout::class.java)

public val Activity.rlMile: RelativeLayout
    get() = (this as AndroidExtensionsBase).rlMile

public val Fragment.rlMile: RelativeLayout
    get() = (this as AndroidExtensionsBase).rlMile

private inline val AndroidExtensionsBase.ivMile: ImageView
    get() = findViewByIdCached(this, R.id.ivMile, ImageView::class.java)

public val Activity.ivMile: ImageView
    get() = (this as AndroidExtensionsBase).ivMile

public val Fragment.ivMile: ImageView
    get() = (this as AndroidExtensionsBase).ivMile

private inline val AndroidExtensionsBase.rlKg: RelativeLayout
    get() = findViewByIdCached(this, R.id.rlKg, RelativeLayout::class.java)

public val Activity.rlKg: RelativeLayout
    get() = (this as AndroidExtensionsBase).rlKg

public val Fragment.rlKg: RelativeLayout
    get() = (this as AndroidExtensionsBase).rlKg

private inline val AndroidExtensionsBase.ivKg: ImageView
    get() = findViewByIdCached(this, R.id.ivKg, ImageView::class.java)

public val Activity.ivKg: ImageView
    get() = (this as AndroidExtensionsBase).ivKg

public val Fragment.ivKg: ImageView
    get() = (this as AndroidExtensionsBase).ivKg

private inline val AndroidExtensionsBase.rlLb: RelativeLayout
    get() = findViewByIdCached(this, R.id.rlLb, RelativeLayout::class.java)

public val Activity.rlLb: RelativeLayout
    get() = (this as AndroidExtensionsBase).rlLb

public val Fragment.rlLb: RelativeLayout
    get() = (this as AndroidExtensionsBase).rlLb

private inline val AndroidExtensionsBase.ivLb: ImageView
    get() = findViewByIdCached(this, R.id.ivLb, ImageView::class.java)

public val Activity.ivLb: ImageView
    get() = (this as AndroidExtensionsBase).ivLb

public val Fragment.ivLb: ImageView
    get() = (this as AndroidExtensionsBase).ivLb

private inline val AndroidExtensionsBase.rlSt: RelativeLayout
    get() = findViewByIdCached(this, R.id.rlSt, RelativeLayout::class.java)

public val Activity.rlSt: RelativeLayout
    get() = (this as AndroidExtensionsBase).rlSt

public val Fragment.rlSt: RelativeLayout
    get() = (this as AndroidExtensionsBase).rlSt

private inline val AndroidExtensionsBase.ivSt: ImageView
    get() = findViewByIdCached(this, R.id.ivSt, ImageView::class.java)

public val Activity.ivSt: ImageView
    get() = (this as AndroidExtensionsBase).ivSt

public val Fragment.ivSt: ImageView
    get() = (this as AndroidExtensionsBase).ivSt

/**
 * This container is declared as a LinearLayout, while every unit row here is a RelativeLayout.
 */
private inline val AndroidExtensionsBase.layout_unit_temperature: LinearLayout
    get() = findViewByIdCached(this, R.id.layout_unit_temperature, LinearLayout::class.java)

public val Activity.layout_unit_temperature: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_unit_temperature

public val Fragment.layout_unit_temperature: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_unit_temperature

/**
 * Celsius and Fahrenheit are looked up by their own ids, not through layout_unit_temperature.
 */
private inline val AndroidExtensionsBase.rlCelsius: RelativeLayout
    get() = findViewByIdCached(this, R.id.rlCelsius, RelativeLayout::class.java)

public val Activity.rlCelsius: RelativeLayout
    get() = (this as AndroidExtensionsBase).rlCelsius

public val Fragment.rlCelsius: RelativeLayout
    get() = (this as AndroidExtensionsBase).rlCelsius

private inline val AndroidExtensionsBase.ivCelsius: ImageView
    get() = findViewByIdCached(this, R.id.ivCelsius, ImageView::class.java)

public val Activity.ivCelsius: ImageView
    get() = (this as AndroidExtensionsBase).ivCelsius

public val Fragment.ivCelsius: ImageView
    get() = (this as AndroidExtensionsBase).ivCelsius

private inline val AndroidExtensionsBase.rlFahrenheit: RelativeLayout
    get() = findViewByIdCached(this, R.id.rlFahrenheit, RelativeLayout::class.java)

public val Activity.rlFahrenheit: RelativeLayout
    get() = (this as AndroidExtensionsBase).rlFahrenheit

public val Fragment.rlFahrenheit: RelativeLayout
    get() = (this as AndroidExtensionsBase).rlFahrenheit

private inline val AndroidExtensionsBase.ivFahrenheit: ImageView
    get() = findViewByIdCached(this, R.id.ivFahrenheit, ImageView::class.java)

public val Activity.ivFahrenheit: ImageView
    get() = (this as AndroidExtensionsBase).ivFahrenheit

public val Fragment.ivFahrenheit: ImageView
    get() = (this as AndroidExtensionsBase).ivFahrenheit
