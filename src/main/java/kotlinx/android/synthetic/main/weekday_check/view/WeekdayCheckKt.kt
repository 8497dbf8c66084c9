/*
 * Exposes the same seven ValueStateTextView ids as extension properties on any View, for code that
 * holds an inflated view rather than an Activity or Fragment. Every getter calls
 * KaceViewUtils.findViewById afresh with the receiver, the id and the class, and none of them
 * keeps a reference.
 */
package kotlinx.android.synthetic.main.weekday_check.view

import android.view.View

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ValueStateTextView
import com.cytavel.kace.KaceViewUtils

public val View.week_day1: ValueStateTextView
get() = KaceViewUtils.findViewById(this, R.id.week_day1, ValueStateTextView::class.java)

public val View.week_day2: ValueStateTextView
get() = KaceViewUtils.findViewById(this, R.id.week_day2, ValueStateTextView::class.java)

public val View.week_day3: ValueStateTextView
get() = KaceViewUtils.findViewById(this, R.id.week_day3, ValueStateTextView::class.java)

public val View.week_day4: ValueStateTextView
get() = KaceViewUtils.findViewById(this, R.id.week_day4, ValueStateTextView::class.java)

public val View.week_day5: ValueStateTextView
get() = KaceViewUtils.findViewById(this, R.id.week_day5, ValueStateTextView::class.java)

public val View.week_day6: ValueStateTextView
get() = KaceViewUtils.findViewById(this, R.id.week_day6, ValueStateTextView::class.java)

/**
 * Follows the same pattern as week_day1 through week_day6, differing only in the resource id.
 */
public val View.week_day7: ValueStateTextView
get() = KaceViewUtils.findViewById(this, R.id.week_day7, ValueStateTextView::class.java)
