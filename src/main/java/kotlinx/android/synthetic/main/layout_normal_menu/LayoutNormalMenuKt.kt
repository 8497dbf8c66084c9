/*
 * Makes the views of a menu layout readable by name from an Activity or Fragment. Every id follows
 * the same three-part pattern: a private AndroidExtensionsBase getter calls findViewByIdCached
 * with the id and the expected class, and public Activity and Fragment getters cast their receiver
 * to AndroidExtensionsBase and delegate to it. Adding a view means adding all three getters, with
 * the same id and type in each.
 */
package kotlinx.android.synthetic.main.layout_normal_menu

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The class argument and the declared RelativeLayout type must agree, since changing one without
 * the other leaves the property's type and the requested class out of step.
 */
private val AndroidExtensionsBase.rl_arc_menu_run: RelativeLayout
  get() = findViewByIdCached(this, R.id.rl_arc_menu_run, RelativeLayout::class.java)

/**
 * The cast is checked only at run time and throws ClassCastException on read if this Activity does
 * not implement AndroidExtensionsBase. The compiler cannot catch this.
 */
public val Activity.rl_arc_menu_run: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_arc_menu_run

public val Fragment.rl_arc_menu_run: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_arc_menu_run

/**
 * run_line is requested as plain View, so it offers no widget-specific members, and callers that
 * need more must cast it themselves.
 */
private val AndroidExtensionsBase.run_line: View
  get() = findViewByIdCached(this, R.id.run_line, View::class.java)

public val Activity.run_line: View
    get() = (this as AndroidExtensionsBase).run_line

public val Fragment.run_line: View
    get() = (this as AndroidExtensionsBase).run_line

private val AndroidExtensionsBase.iv_muil_sport: ImageView
  get() = findViewByIdCached(this, R.id.iv_muil_sport, ImageView::class.java)

public val Activity.iv_muil_sport: ImageView
    get() = (this as AndroidExtensionsBase).iv_muil_sport

public val Fragment.iv_muil_sport: ImageView
    get() = (this as AndroidExtensionsBase).iv_muil_sport

private val AndroidExtensionsBase.iv_weight: ImageView
  get() = findViewByIdCached(this, R.id.iv_weight, ImageView::class.java)

public val Activity.iv_weight: ImageView
    get() = (this as AndroidExtensionsBase).iv_weight

public val Fragment.iv_weight: ImageView
    get() = (this as AndroidExtensionsBase).iv_weight

private val AndroidExtensionsBase.iv_path_sport: ImageView
  get() = findViewByIdCached(this, R.id.iv_path_sport, ImageView::class.java)

public val Activity.iv_path_sport: ImageView
    get() = (this as AndroidExtensionsBase).iv_path_sport

public val Fragment.iv_path_sport: ImageView
    get() = (this as AndroidExtensionsBase).iv_path_sport

private val AndroidExtensionsBase.iv_path_game: ImageView
  get() = findViewByIdCached(this, R.id.iv_path_game, ImageView::class.java)

public val Activity.iv_path_game: ImageView
    get() = (this as AndroidExtensionsBase).iv_path_game

public val Fragment.iv_path_game: ImageView
    get() = (this as AndroidExtensionsBase).iv_path_game

private val AndroidExtensionsBase.rlView: RelativeLayout
  get() = findViewByIdCached(this, R.id.rlView, RelativeLayout::class.java)

public val Activity.rlView: RelativeLayout
    get() = (this as AndroidExtensionsBase).rlView

public val Fragment.rlView: RelativeLayout
    get() = (this as AndroidExtensionsBase).rlView

/**
 * iv_cicle differs from the other ImageView entries only in its id. Copying an entry therefore
 * means changing the id in the private getter and the property name in all three getters.
 */
private val AndroidExtensionsBase.iv_cicle: ImageView
  get() = findViewByIdCached(this, R.id.iv_cicle, ImageView::class.java)

public val Activity.iv_cicle: ImageView
    get() = (this as AndroidExtensionsBase).iv_cicle

public val Fragment.iv_cicle: ImageView
    get() = (this as AndroidExtensionsBase).iv_cicle
