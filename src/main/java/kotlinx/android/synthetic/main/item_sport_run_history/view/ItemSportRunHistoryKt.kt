/*
 * Exposes the views of one list row as extension properties on any View, so code holding a row can
 * read fields like day_tv straight off it. Each property passes its id and expected widget class
 * to KaceViewUtils.findViewById, using the receiver as the root. Nothing is stored here, so every
 * read repeats the lookup. The properties do not depend on each other and can be read in any
 * order.
 */
package kotlinx.android.synthetic.main.item_sport_run_history.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

/**
 * Each getter passes a class that matches its property's type, so changing a widget's type in the
 * layout means changing both the declared type and the class argument.
 */
public val View.year_month_layout: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.year_month_layout, RelativeLayout::class.java)

public val View.month_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.month_tv, TextView::class.java)

public val View.distance_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.distance_tv, TextView::class.java)

public val View.layout_left: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_left, RelativeLayout::class.java)

public val View.img_distance_layout: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.img_distance_layout, RelativeLayout::class.java)

public val View.day_iv: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.day_iv, ImageView::class.java)

public val View.mileage_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.mileage_tv, TextView::class.java)

public val View.unit_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.unit_tv, TextView::class.java)

public val View.day_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.day_tv, TextView::class.java)

public val View.is_device: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.is_device, ImageView::class.java)

public val View.layout_right: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_right, LinearLayout::class.java)

public val View.use_time_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.use_time_tv, TextView::class.java)

public val View.with_speed_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.with_speed_tv, TextView::class.java)

/**
 * Unlike the rest, line takes its id from com.unad.sdk.R, so the row's divider must be declared
 * with that library's id.
 */
public val View.line: View
    get() = KaceViewUtils.findViewById(this, com.unad.sdk.R.id.line, View::class.java)
