/*
 * Exposes the views of the target-setting layout as read-only extension properties on View, so
 * code holding a root view can reach each child by name. Each getter passes its receiver, an R.id
 * constant and the expected class to KaceViewUtils.findViewById and returns that result unchanged.
 * No backing field exists, so each read of a property repeats the lookup.
 */
package kotlinx.android.synthetic.main.activity_target_setting.view

import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

/**
 * The receiver must be a view whose hierarchy contains R.id.target_setting_rg. The class literal
 * and the declared type name the same class and must be changed together.
 */
public val View.target_setting_rg: RadioGroup
        get() = KaceViewUtils.findViewById(this, R.id.target_setting_rg, RadioGroup::class.java)

public val View.distance_rb: RadioButton
        get() = KaceViewUtils.findViewById(this, R.id.distance_rb, RadioButton::class.java)

public val View.time_rb: RadioButton
        get() = KaceViewUtils.findViewById(this, R.id.time_rb, RadioButton::class.java)

public val View.calory_rb: RadioButton
        get() = KaceViewUtils.findViewById(this, R.id.calory_rb, RadioButton::class.java)

public val View.target_setting_lv: ListView
        get() = KaceViewUtils.findViewById(this, R.id.target_setting_lv, ListView::class.java)

public val View.target_setting_custom_rl: RelativeLayout
        get() = KaceViewUtils.findViewById(this, R.id.target_setting_custom_rl, RelativeLayout::class.java)

public val View.custom_distance_tv: TextView
        get() = KaceViewUtils.findViewById(this, R.id.custom_distance_tv, TextView::class.java)

public val View.custom_time_tv: TextView
        get() = KaceViewUtils.findViewById(this, R.id.custom_time_tv, TextView::class.java)

public val View.custom_calory_tv: TextView
        get() = KaceViewUtils.findViewById(this, R.id.custom_calory_tv, TextView::class.java)

public val View.custom_checked_iv: ImageView
        get() = KaceViewUtils.findViewById(this, R.id.custom_checked_iv, ImageView::class.java)

/**
 * SuperTextView comes from the com.coorchice library, so this getter compiles only while that
 * library stays a dependency.
 */
public val View.stv_start_sport: SuperTextView
        get() = KaceViewUtils.findViewById(this, R.id.stv_start_sport, SuperTextView::class.java)
