/*
 * Extension properties on View that fetch the lift-wrist screen's widgets by resource id through
 * KaceViewUtils.findViewById. Each call passes the expected widget class, so each property comes
 * back as that concrete type. Every property is a getter with no backing field, so each read
 * repeats the lookup from the receiver view.
 */
package kotlinx.android.synthetic.main.activity_lift_wrist.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemToggleLayout
import com.cytavel.kace.KaceViewUtils

/**
 * The toggle is typed as the app's ItemToggleLayout because that class is what is passed as the
 * third argument, not a generic View.
 */
public val View.wrist_model_toggle: ItemToggleLayout
  get() = KaceViewUtils.findViewById(this, R.id.wrist_model_toggle, ItemToggleLayout::class.java)

public val View.setting_time_ll: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.setting_time_ll, LinearLayout::class.java)

public val View.set_model_intro_tv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.set_model_intro_tv, TextView::class.java)

public val View.start_time_rl: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.start_time_rl, RelativeLayout::class.java)

public val View.start_times_tv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.start_times_tv, TextView::class.java)

public val View.end_time_rl: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.end_time_rl, RelativeLayout::class.java)

public val View.end_times_tv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.end_times_tv, TextView::class.java)
