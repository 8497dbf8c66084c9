/*
 * Provides typed getters on Activity and Fragment for the views of the dialog_show_run_setting
 * layout: a radio group with its run, walk, bicycle and on-foot buttons, a CustomToggleButton, and
 * two rows with their text and arrow images. For every id there is a private AndroidExtensionsBase
 * getter plus public Activity and Fragment getters; the public ones cast the receiver to
 * AndroidExtensionsBase and call findViewByIdCached with it, the id and the expected class, so a
 * receiver that does not implement that interface fails with ClassCastException.
 */
package kotlinx.android.synthetic.main.dialog_show_run_setting

import android.app.Activity
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CustomToggleButton
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Private, so callable only within this file; the receiver is already an AndroidExtensionsBase, so
 * no cast is needed before findViewByIdCached.
 */
private val AndroidExtensionsBase.run_setting_rg: RadioGroup
    get() = findViewByIdCached(this, R.id.run_setting_rg, RadioGroup::class.java)

/**
 * The receiver is passed both as the object the call is made on and as its first argument,
 * matching the private getter's findViewByIdCached(this, ...) call.
 */
public val Activity.run_setting_rg: RadioGroup
    get() { val t = this as AndroidExtensionsBase; return t.findViewByIdCached(t, R.id.run_setting_rg, RadioGroup::class.java) }

/**
 * Fragment counterpart of the getter above; the fragment itself, not its host activity, is cast
 * and queried.
 */
public val Fragment.run_setting_rg: RadioGroup
    get() { val t = this as AndroidExtensionsBase; return t.findViewByIdCached(t, R.id.run_setting_rg, RadioGroup::class.java) }

/**
 * The radio buttons are looked up by their own ids rather than through run_setting_rg, so each
 * read goes to findViewByIdCached separately.
 */
private val AndroidExtensionsBase.run_setting_run_rb: RadioButton
    get() = findViewByIdCached(this, R.id.run_setting_run_rb, RadioButton::class.java)

public val Activity.run_setting_run_rb: RadioButton
    get() { val t = this as AndroidExtensionsBase; return t.findViewByIdCached(t, R.id.run_setting_run_rb, RadioButton::class.java) }

public val Fragment.run_setting_run_rb: RadioButton
    get() { val t = this as AndroidExtensionsBase; return t.findViewByIdCached(t, R.id.run_setting_run_rb, RadioButton::class.java) }

private val AndroidExtensionsBase.run_setting_walk_rb: RadioButton
    get() = findViewByIdCached(this, R.id.run_setting_walk_rb, RadioButton::class.java)

public val Activity.run_setting_walk_rb: RadioButton
    get() { val t = this as AndroidExtensionsBase; return t.findViewByIdCached(t, R.id.run_setting_walk_rb, RadioButton::class.java) }

public val Fragment.run_setting_walk_rb: RadioButton
    get() { val t = this as AndroidExtensionsBase; return t.findViewByIdCached(t, R.id.run_setting_walk_rb, RadioButton::class.java) }

/**
 * Same pattern as the run and walk buttons, with RadioButton::class.java passed so the result is
 * typed as a RadioButton.
 */
private val AndroidExtensionsBase.run_setting_bicycle_rb: RadioButton
    get() = findViewByIdCached(this, R.id.run_setting_bicycle_rb, RadioButton::class.java)

public val Activity.run_setting_bicycle_rb: RadioButton
    get() { val t = this as AndroidExtensionsBase; return t.findViewByIdCached(t, R.id.run_setting_bicycle_rb, RadioButton::class.java) }

public val Fragment.run_setting_bicycle_rb: RadioButton
    get() { val t = this as AndroidExtensionsBase; return t.findViewByIdCached(t, R.id.run_setting_bicycle_rb, RadioButton::class.java) }

/**
 * The on-foot button has its own id, run_setting_onfoot_rb, distinct from the walk button's.
 */
private val AndroidExtensionsBase.run_setting_onfoot_rb: RadioButton
    get() = findViewByIdCached(this, R.id.run_setting_onfoot_rb, RadioButton::class.java)

public val Activity.run_setting_onfoot_rb: RadioButton
    get() { val t = this as AndroidExtensionsBase; return t.findViewByIdCached(t, R.id.run_setting_onfoot_rb, RadioButton::class.java) }

public val Fragment.run_setting_onfoot_rb: RadioButton
    get() { val t = this as AndroidExtensionsBase; return t.findViewByIdCached(t, R.id.run_setting_onfoot_rb, RadioButton::class.java) }

/**
 * The class literal passed is the app's own CustomToggleButton, so callers get that type with its
 * members rather than a plain View.
 */
private val AndroidExtensionsBase.toggle: CustomToggleButton
    get() = findViewByIdCached(this, R.id.toggle, CustomToggleButton::class.java)

public val Activity.toggle: CustomToggleButton
    get() { val t = this as AndroidExtensionsBase; return t.findViewByIdCached(t, R.id.toggle, CustomToggleButton::class.java) }

public val Fragment.toggle: CustomToggleButton
    get() { val t = this as AndroidExtensionsBase; return t.findViewByIdCached(t, R.id.toggle, CustomToggleButton::class.java) }

/**
 * rl_frequency_tip, tv_distance and iv_right are separate ids, each fetched by its own call; the
 * getters do not derive one view from another.
 */
private val AndroidExtensionsBase.rl_frequency_tip: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_frequency_tip, RelativeLayout::class.java)

public val Activity.rl_frequency_tip: RelativeLayout
    get() { val t = this as AndroidExtensionsBase; return t.findViewByIdCached(t, R.id.rl_frequency_tip, RelativeLayout::class.java) }

public val Fragment.rl_frequency_tip: RelativeLayout
    get() { val t = this as AndroidExtensionsBase; return t.findViewByIdCached(t, R.id.rl_frequency_tip, RelativeLayout::class.java) }

private val AndroidExtensionsBase.tv_distance: TextView
    get() = findViewByIdCached(this, R.id.tv_distance, TextView::class.java)

public val Activity.tv_distance: TextView
    get() { val t = this as AndroidExtensionsBase; return t.findViewByIdCached(t, R.id.tv_distance, TextView::class.java) }

public val Fragment.tv_distance: TextView
    get() { val t = this as AndroidExtensionsBase; return t.findViewByIdCached(t, R.id.tv_distance, TextView::class.java) }

private val AndroidExtensionsBase.iv_right: ImageView
    get() = findViewByIdCached(this, R.id.iv_right, ImageView::class.java)

public val Activity.iv_right: ImageView
    get() { val t = this as AndroidExtensionsBase; return t.findViewByIdCached(t, R.id.iv_right, ImageView::class.java) }

public val Fragment.iv_right: ImageView
    get() { val t = this as AndroidExtensionsBase; return t.findViewByIdCached(t, R.id.iv_right, ImageView::class.java) }

/**
 * The map-source row follows the same three-getter pattern as the frequency row above, with tv_map
 * and iv_map_right looked up by their own ids.
 */
private val AndroidExtensionsBase.rl_map_source: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_map_source, RelativeLayout::class.java)

public val Activity.rl_map_source: RelativeLayout
    get() { val t = this as AndroidExtensionsBase; return t.findViewByIdCached(t, R.id.rl_map_source, RelativeLayout::class.java) }

public val Fragment.rl_map_source: RelativeLayout
    get() { val t = this as AndroidExtensionsBase; return t.findViewByIdCached(t, R.id.rl_map_source, RelativeLayout::class.java) }

private val AndroidExtensionsBase.tv_map: TextView
    get() = findViewByIdCached(this, R.id.tv_map, TextView::class.java)

public val Activity.tv_map: TextView
    get() { val t = this as AndroidExtensionsBase; return t.findViewByIdCached(t, R.id.tv_map, TextView::class.java) }

public val Fragment.tv_map: TextView
    get() { val t = this as AndroidExtensionsBase; return t.findViewByIdCached(t, R.id.tv_map, TextView::class.java) }

private val AndroidExtensionsBase.iv_map_right: ImageView
    get() = findViewByIdCached(this, R.id.iv_map_right, ImageView::class.java)

public val Activity.iv_map_right: ImageView
    get() { val t = this as AndroidExtensionsBase; return t.findViewByIdCached(t, R.id.iv_map_right, ImageView::class.java) }

/**
 * Last Fragment getter; like the others it casts the fragment and fails with ClassCastException if
 * it is not an AndroidExtensionsBase.
 */
public val Fragment.iv_map_right: ImageView
    get() { val t = this as AndroidExtensionsBase; return t.findViewByIdCached(t, R.id.iv_map_right, ImageView::class.java) }
