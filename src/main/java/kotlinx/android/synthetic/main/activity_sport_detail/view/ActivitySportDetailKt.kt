/*
 * Typed accessors for children of the sport detail layout. Each one is an extension property on
 * View that passes the receiver, a layout id and the expected class to KaceViewUtils.findViewById,
 * then returns the result as the declared type. Nothing is stored between reads, so whenever a
 * property is read, the receiver must be the inflated layout root or an ancestor of it. The first
 * getter resolves its id through the imported R, and all the others name the app's R in full.
 */
package kotlinx.android.synthetic.main.activity_sport_detail.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.vallelia.veryfitpro.customview.SportDetailScrollView
import com.vallelia.veryfitpro.customview.SportHrFrament
import com.cytavel.kace.KaceViewUtils
import com.unad.sdk.R

/**
 * Each getter here does a fresh lookup under the receiver view on every read. Being inline, that
 * lookup is copied to each call site, so keep the result in a local when it is read repeatedly.
 * This id comes from the imported com.unad.sdk.R, which is why every other getter spells out
 * com.vallelia.veryfitpro.R.
 */
public inline val View.scrollView: SportDetailScrollView
	get() = KaceViewUtils.findViewById(this, R.id.scrollView, SportDetailScrollView::class.java)
/**
 * Shares its name and View receiver with rl_map_root in the activity_sport_run view package. A
 * file that imports both packages with wildcards must qualify or alias one of them, or the
 * reference is ambiguous.
 */
public inline val View.rl_map_root: FrameLayout
	get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.rl_map_root, FrameLayout::class.java)
public inline val View.llButtom: LinearLayout
	get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.llButtom, LinearLayout::class.java)
public inline val View.rl_sport_info: RelativeLayout
	get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.rl_sport_info, RelativeLayout::class.java)
public inline val View.rl_1: RelativeLayout
	get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.rl_1, RelativeLayout::class.java)
public inline val View.iv_type: ImageView
	get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.iv_type, ImageView::class.java)
public inline val View.tv_type: TextView
	get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_type, TextView::class.java)
public inline val View.tv_duration: TextView
	get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_duration, TextView::class.java)
public inline val View.tv_distance: TextView
	get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_distance, TextView::class.java)
public inline val View.tv_distance_unit: TextView
	get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_distance_unit, TextView::class.java)
public inline val View.llStep: LinearLayout
	get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.llStep, LinearLayout::class.java)
/**
 * Typed as TextView here, while tv_step in the run layout is a RunBottomView. The class passed to
 * the lookup is the type the caller gets, so the two same-named accessors cannot stand in for each
 * other.
 */
public inline val View.tv_step: TextView
	get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_step, TextView::class.java)
public inline val View.tv_step_unit: TextView
	get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_step_unit, TextView::class.java)
public inline val View.tv_speed: TextView
	get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_speed, TextView::class.java)
public inline val View.tv_speed_unit: TextView
	get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_speed_unit, TextView::class.java)
/**
 * tv_speed_unit, tv_speed_unit2 and tv_speed_unit3 are separate ids, each found by its own lookup,
 * so setting text on one leaves the other two untouched.
 */
public inline val View.tv_speed_unit2: TextView
	get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_speed_unit2, TextView::class.java)
public inline val View.tv_speed_unit3: TextView
	get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_speed_unit3, TextView::class.java)
public inline val View.tv_cal: TextView
	get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_cal, TextView::class.java)
public inline val View.tv_cal_unit: TextView
	get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_cal_unit, TextView::class.java)
public inline val View.sportHr: SportHrFrament
	get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.sportHr, SportHrFrament::class.java)
