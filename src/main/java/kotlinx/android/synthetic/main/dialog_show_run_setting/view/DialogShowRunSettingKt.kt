/*
 * Typed accessors for the widgets of a run-setting dialog, each an extension property on View.
 * Every getter passes the receiver, an id from com.vallelia.veryfitpro.R and the expected class to
 * KaceViewUtils.findViewById. The search therefore covers whatever view the caller holds, normally
 * the inflated dialog root, and the lookup runs again on each read.
 */
package kotlinx.android.synthetic.main.dialog_show_run_setting.view

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CustomToggleButton
import com.cytavel.kace.KaceViewUtils

public val View.run_setting_rg: RadioGroup
  get() = KaceViewUtils.findViewById(this, R.id.run_setting_rg, RadioGroup::class.java)

public val View.run_setting_run_rb: RadioButton
  get() = KaceViewUtils.findViewById(this, R.id.run_setting_run_rb, RadioButton::class.java)

public val View.run_setting_walk_rb: RadioButton
  get() = KaceViewUtils.findViewById(this, R.id.run_setting_walk_rb, RadioButton::class.java)

public val View.run_setting_bicycle_rb: RadioButton
  get() = KaceViewUtils.findViewById(this, R.id.run_setting_bicycle_rb, RadioButton::class.java)

public val View.run_setting_onfoot_rb: RadioButton
  get() = KaceViewUtils.findViewById(this, R.id.run_setting_onfoot_rb, RadioButton::class.java)

/**
 * CustomToggleButton is an app class, so the class token passed to the lookup, and the property's
 * type, is that class rather than a platform widget.
 */
public val View.toggle: CustomToggleButton
  get() = KaceViewUtils.findViewById(this, R.id.toggle, CustomToggleButton::class.java)

public val View.rl_frequency_tip: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.rl_frequency_tip, RelativeLayout::class.java)

public val View.tv_distance: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_distance, TextView::class.java)

public val View.iv_right: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_right, ImageView::class.java)

public val View.rl_map_source: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.rl_map_source, RelativeLayout::class.java)

public val View.tv_map: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_map, TextView::class.java)

/**
 * iv_right and iv_map_right are distinct ids, so each arrow must be read through its own property.
 */
public val View.iv_map_right: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_map_right, ImageView::class.java)
