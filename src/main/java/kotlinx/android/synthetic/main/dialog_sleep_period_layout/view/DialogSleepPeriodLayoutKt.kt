/*
 * Gives any View typed access to the child views of the sleep-period dialog. Each property passes
 * the receiver, a resource id and the expected class to KaceViewUtils.findViewById. The properties
 * hold no state of their own, so every read calls that lookup again.
 */
package kotlinx.android.synthetic.main.dialog_sleep_period_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.unad.sdk.R

/**
 * This id is taken from com.unad.sdk.R, while every property after it uses
 * com.vallelia.veryfitpro.R. The id must therefore exist in that class.
 */
public val View.tv_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)

/**
 * Each property from here to the end follows the same pattern: it looks up the id from
 * com.vallelia.veryfitpro.R and returns the view typed by the class argument.
 */
public val View.img_close: ImageView
  get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.img_close, ImageView::class.java)

public val View.tv_sleep_desc: TextView
  get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_sleep_desc, TextView::class.java)

public val View.tv_sleep_quantity_area_title: TextView
  get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_sleep_quantity_area_title,
      TextView::class.java)

/**
 * The good, bad and over-bad groups are each declared as four properties in the same order: an
 * icon, a label, a duration text and a description text.
 */
public val View.img_good: ImageView
  get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.img_good, ImageView::class.java)

public val View.tv_good: TextView
  get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_good, TextView::class.java)

public val View.tv_awake_duration: TextView
  get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_awake_duration, TextView::class.java)

public val View.tv_good_desc: TextView
  get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_good_desc, TextView::class.java)

public val View.img_bad: ImageView
  get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.img_bad, ImageView::class.java)

public val View.tv_bad: TextView
  get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_bad, TextView::class.java)

public val View.tv_shallow_duration: TextView
  get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_shallow_duration, TextView::class.java)

public val View.tv_bad_desc: TextView
  get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_bad_desc, TextView::class.java)

public val View.img_over_bad: ImageView
  get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.img_over_bad, ImageView::class.java)

public val View.tv_over_bad: TextView
  get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_over_bad, TextView::class.java)

public val View.tv_deep_duration: TextView
  get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_deep_duration, TextView::class.java)

/**
 * This is an extension on any View, so the lookup runs against whatever view it is called on. What
 * happens when the id is absent there depends on KaceViewUtils.findViewById.
 */
public val View.tv_over_bad_desc: TextView
  get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_over_bad_desc, TextView::class.java)
