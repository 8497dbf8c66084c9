/*
 * Exposes the views of the ranking list layout as properties on Activity and Fragment, each typed
 * to the widget class it is expected to hold. Each public property casts its receiver to
 * AndroidExtensionsBase and reads a private property on that type. That private property passes
 * the receiver, the R.id constant and the widget class to findViewByIdCached. The receiver must
 * therefore implement AndroidExtensionsBase, or the cast throws ClassCastException before any
 * lookup runs.
 */
package kotlinx.android.synthetic.main.activity_ranking_list

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.freshview.XListView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Passes the receiver with the id and RelativeLayout::class.java, so the lookup is asked for a
 * RelativeLayout; being private, it is reached only through the Activity and Fragment forms below.
 */
private val AndroidExtensionsBase.`totle`: RelativeLayout
    get() = findViewByIdCached(this, R.id.`totle`, RelativeLayout::class.java)

val Activity.`totle`: RelativeLayout get() {   return (this as AndroidExtensionsBase).`totle` }

/**
 * The cast applies to the Fragment object itself, not its host activity, so a Fragment that does
 * not implement AndroidExtensionsBase throws even when its activity does.
 */
val Fragment.`totle`: RelativeLayout get() {   return (this as AndroidExtensionsBase).`totle` }

private val AndroidExtensionsBase.`rank_have_network`: LinearLayout
    get() = findViewByIdCached(this, R.id.`rank_have_network`, LinearLayout::class.java)

val Activity.`rank_have_network`: LinearLayout get() {   return (this as AndroidExtensionsBase).`rank_have_network` }

val Fragment.`rank_have_network`: LinearLayout get() {   return (this as AndroidExtensionsBase).`rank_have_network` }

private val AndroidExtensionsBase.`tv_walk`: TextView
    get() = findViewByIdCached(this, R.id.`tv_walk`, TextView::class.java)

val Activity.`tv_walk`: TextView get() {   return (this as AndroidExtensionsBase).`tv_walk` }

val Fragment.`tv_walk`: TextView get() {   return (this as AndroidExtensionsBase).`tv_walk` }

private val AndroidExtensionsBase.`tv_run`: TextView
    get() = findViewByIdCached(this, R.id.`tv_run`, TextView::class.java)

val Activity.`tv_run`: TextView get() {   return (this as AndroidExtensionsBase).`tv_run` }

val Fragment.`tv_run`: TextView get() {   return (this as AndroidExtensionsBase).`tv_run` }

/**
 * Declared as plain View, so any widget class under this id fits the requested type.
 */
private val AndroidExtensionsBase.`v_walk`: View
    get() = findViewByIdCached(this, R.id.`v_walk`, View::class.java)

val Activity.`v_walk`: View get() {   return (this as AndroidExtensionsBase).`v_walk` }

val Fragment.`v_walk`: View get() {   return (this as AndroidExtensionsBase).`v_walk` }

private val AndroidExtensionsBase.`v_run`: View
    get() = findViewByIdCached(this, R.id.`v_run`, View::class.java)

val Activity.`v_run`: View get() {   return (this as AndroidExtensionsBase).`v_run` }

val Fragment.`v_run`: View get() {   return (this as AndroidExtensionsBase).`v_run` }

/**
 * Asks for the custom XListView class rather than a framework ListView, so callers get its own
 * members without a further cast.
 */
private val AndroidExtensionsBase.`listview`: XListView
    get() = findViewByIdCached(this, R.id.`listview`, XListView::class.java)

val Activity.`listview`: XListView get() {   return (this as AndroidExtensionsBase).`listview` }

val Fragment.`listview`: XListView get() {   return (this as AndroidExtensionsBase).`listview` }

private val AndroidExtensionsBase.`tv_no_data`: TextView
    get() = findViewByIdCached(this, R.id.`tv_no_data`, TextView::class.java)

val Activity.`tv_no_data`: TextView get() {   return (this as AndroidExtensionsBase).`tv_no_data` }

val Fragment.`tv_no_data`: TextView get() {   return (this as AndroidExtensionsBase).`tv_no_data` }
