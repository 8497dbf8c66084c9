/*
 * Binds the blood menu layout's views to Activity and Fragment receivers as typed properties.
 * Every view follows one pattern: a private inline getter on AndroidExtensionsBase calls
 * findViewByIdCached with an id and a class. Two public getters then cast their receiver to
 * AndroidExtensionsBase and delegate to that private getter, so the lookup is written once per id.
 * Because the private getters are inline, their body is placed directly into each public getter
 * that reads them.
 */
package kotlinx.android.synthetic.main.layout_blood_menu

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The receiver itself is passed as the first argument along with the id and the RelativeLayout
 * class, which fixes the type the caller gets back.
 */
private inline val AndroidExtensionsBase.rl_arc_menu_blood: RelativeLayout
  get() = findViewByIdCached(this, R.id.rl_arc_menu_blood, RelativeLayout::class.java)

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so any host reading these properties must implement it.
 */
public val Activity.rl_arc_menu_blood: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_arc_menu_blood

public val Fragment.rl_arc_menu_blood: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_arc_menu_blood

private inline val AndroidExtensionsBase.iv_muil_sport_blood: ImageView
  get() = findViewByIdCached(this, R.id.iv_muil_sport_blood, ImageView::class.java)

public val Activity.iv_muil_sport_blood: ImageView
  get() = (this as AndroidExtensionsBase).iv_muil_sport_blood

public val Fragment.iv_muil_sport_blood: ImageView
  get() = (this as AndroidExtensionsBase).iv_muil_sport_blood

// The "line" id comes from the ad SDK's resources, not the app's.
private inline val AndroidExtensionsBase.line: View
  get() = findViewByIdCached(this, com.unad.sdk.R.id.line, View::class.java)

/**
 * Reading line from an Activity looks up the ad SDK's id, so a view is found only where the
 * inflated layout declares that same id.
 */
public val Activity.line: View
  get() = (this as AndroidExtensionsBase).line

public val Fragment.line: View
  get() = (this as AndroidExtensionsBase).line

private inline val AndroidExtensionsBase.iv_weight_blood: ImageView
  get() = findViewByIdCached(this, R.id.iv_weight_blood, ImageView::class.java)

public val Activity.iv_weight_blood: ImageView
  get() = (this as AndroidExtensionsBase).iv_weight_blood

public val Fragment.iv_weight_blood: ImageView
  get() = (this as AndroidExtensionsBase).iv_weight_blood

private inline val AndroidExtensionsBase.iv_path_sport_blood: ImageView
  get() = findViewByIdCached(this, R.id.iv_path_sport_blood, ImageView::class.java)

public val Activity.iv_path_sport_blood: ImageView
  get() = (this as AndroidExtensionsBase).iv_path_sport_blood

public val Fragment.iv_path_sport_blood: ImageView
  get() = (this as AndroidExtensionsBase).iv_path_sport_blood

private inline val AndroidExtensionsBase.iv_bloodpressure: ImageView
  get() = findViewByIdCached(this, R.id.iv_bloodpressure, ImageView::class.java)

public val Activity.iv_bloodpressure: ImageView
  get() = (this as AndroidExtensionsBase).iv_bloodpressure

public val Fragment.iv_bloodpressure: ImageView
  get() = (this as AndroidExtensionsBase).iv_bloodpressure

private inline val AndroidExtensionsBase.iv_path_game_blood: ImageView
  get() = findViewByIdCached(this, R.id.iv_path_game_blood, ImageView::class.java)

public val Activity.iv_path_game_blood: ImageView
  get() = (this as AndroidExtensionsBase).iv_path_game_blood

public val Fragment.iv_path_game_blood: ImageView
  get() = (this as AndroidExtensionsBase).iv_path_game_blood

private inline val AndroidExtensionsBase.rlView2: RelativeLayout
  get() = findViewByIdCached(this, R.id.rlView2, RelativeLayout::class.java)

public val Activity.rlView2: RelativeLayout
  get() = (this as AndroidExtensionsBase).rlView2

public val Fragment.rlView2: RelativeLayout
  get() = (this as AndroidExtensionsBase).rlView2

private inline val AndroidExtensionsBase.iv_blood: ImageView
  get() = findViewByIdCached(this, R.id.iv_blood, ImageView::class.java)

public val Activity.iv_blood: ImageView
  get() = (this as AndroidExtensionsBase).iv_blood

/**
 * Fragment receivers go through the same cast, so a Fragment that does not implement
 * AndroidExtensionsBase fails here just as an Activity would.
 */
public val Fragment.iv_blood: ImageView
  get() = (this as AndroidExtensionsBase).iv_blood
