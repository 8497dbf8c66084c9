/*
 * Provides typed access to seven ValueStateTextView views, ids week_day1 through week_day7, from
 * an Activity or a Fragment. For each id, a private inline property on AndroidExtensionsBase does
 * the lookup through findViewByIdCached. Two public properties reuse that lookup after casting
 * their receiver. Because the private properties are inline, their body is copied into each public
 * getter, so the Activity and Fragment variants share one definition per id.
 */
package kotlinx.android.synthetic.main.weekday_check

import android.app.Activity

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ValueStateTextView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Passes the receiver, the id and ValueStateTextView's class, so the result comes back already
 * typed with no cast at the call site.
 */
private inline val AndroidExtensionsBase.week_day1: ValueStateTextView
get() = findViewByIdCached(this, R.id.week_day1, ValueStateTextView::class.java)

public val Activity.week_day1: ValueStateTextView
get() = (this as AndroidExtensionsBase).week_day1

/**
 * Fragment here is the AndroidX class. The cast needs the fragment to implement
 * AndroidExtensionsBase, or it throws ClassCastException.
 */
public val Fragment.week_day1: ValueStateTextView
get() = (this as AndroidExtensionsBase).week_day1

private inline val AndroidExtensionsBase.week_day2: ValueStateTextView
get() = findViewByIdCached(this, R.id.week_day2, ValueStateTextView::class.java)

public val Activity.week_day2: ValueStateTextView
get() = (this as AndroidExtensionsBase).week_day2

public val Fragment.week_day2: ValueStateTextView
get() = (this as AndroidExtensionsBase).week_day2

private inline val AndroidExtensionsBase.week_day3: ValueStateTextView
get() = findViewByIdCached(this, R.id.week_day3, ValueStateTextView::class.java)

public val Activity.week_day3: ValueStateTextView
get() = (this as AndroidExtensionsBase).week_day3

public val Fragment.week_day3: ValueStateTextView
get() = (this as AndroidExtensionsBase).week_day3

private inline val AndroidExtensionsBase.week_day4: ValueStateTextView
get() = findViewByIdCached(this, R.id.week_day4, ValueStateTextView::class.java)

public val Activity.week_day4: ValueStateTextView
get() = (this as AndroidExtensionsBase).week_day4

public val Fragment.week_day4: ValueStateTextView
get() = (this as AndroidExtensionsBase).week_day4

private inline val AndroidExtensionsBase.week_day5: ValueStateTextView
get() = findViewByIdCached(this, R.id.week_day5, ValueStateTextView::class.java)

public val Activity.week_day5: ValueStateTextView
get() = (this as AndroidExtensionsBase).week_day5

public val Fragment.week_day5: ValueStateTextView
get() = (this as AndroidExtensionsBase).week_day5

private inline val AndroidExtensionsBase.week_day6: ValueStateTextView
get() = findViewByIdCached(this, R.id.week_day6, ValueStateTextView::class.java)

public val Activity.week_day6: ValueStateTextView
get() = (this as AndroidExtensionsBase).week_day6

public val Fragment.week_day6: ValueStateTextView
get() = (this as AndroidExtensionsBase).week_day6

/**
 * Last of the seven. A further id would need the same trio of private, Activity and Fragment
 * properties.
 */
private inline val AndroidExtensionsBase.week_day7: ValueStateTextView
get() = findViewByIdCached(this, R.id.week_day7, ValueStateTextView::class.java)

public val Activity.week_day7: ValueStateTextView
get() = (this as AndroidExtensionsBase).week_day7

public val Fragment.week_day7: ValueStateTextView
get() = (this as AndroidExtensionsBase).week_day7
