/*
 * Gives activities and fragments direct property access to the widgets of one screen, covering the
 * version header, update content, update button and progress views. Each view has one private
 * getter on AndroidExtensionsBase that holds its id and widget class and calls findViewByIdCached,
 * plus two public getters that cast an Activity or a Fragment to that interface and delegate to
 * it. Activity and Fragment reads of the same property therefore run the same lookup code, and
 * adding a view means writing all three getters with a matching id and type.
 */
package kotlinx.android.synthetic.main.activity_device_update_new

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the lookups.

private inline val AndroidExtensionsBase.layout_top: LinearLayout
    get() = findViewByIdCached(this, R.id.layout_top, LinearLayout::class.java)

/**
 * The unchecked cast throws ClassCastException when the activity does not implement
 * AndroidExtensionsBase, so reading this property from a plain Activity fails at runtime, not at
 * compile time.
 */
public val Activity.layout_top: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_top

/**
 * Fragments go through the same cast, so a Fragment that does not implement AndroidExtensionsBase
 * throws here too, and the cached lookup then runs with that fragment as its receiver.
 */
public val Fragment.layout_top: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_top

/**
 * Being private and inline, this getter is expanded into the two public getters below it and
 * cannot be called from outside this file, while its class argument fixes the static type each
 * caller receives.
 */
private inline val AndroidExtensionsBase.tv_new_version_title: TextView
    get() = findViewByIdCached(this, R.id.tv_new_version_title, TextView::class.java)

public val Activity.tv_new_version_title: TextView
    get() = (this as AndroidExtensionsBase).tv_new_version_title

public val Fragment.tv_new_version_title: TextView
    get() = (this as AndroidExtensionsBase).tv_new_version_title

private inline val AndroidExtensionsBase.iv_new_version: ImageView
    get() = findViewByIdCached(this, R.id.iv_new_version, ImageView::class.java)

public val Activity.iv_new_version: ImageView
    get() = (this as AndroidExtensionsBase).iv_new_version

public val Fragment.iv_new_version: ImageView
    get() = (this as AndroidExtensionsBase).iv_new_version

private inline val AndroidExtensionsBase.tv_new_version: TextView
    get() = findViewByIdCached(this, R.id.tv_new_version, TextView::class.java)

public val Activity.tv_new_version: TextView
    get() = (this as AndroidExtensionsBase).tv_new_version

public val Fragment.tv_new_version: TextView
    get() = (this as AndroidExtensionsBase).tv_new_version

private inline val AndroidExtensionsBase.tv_update_content: TextView
    get() = findViewByIdCached(this, R.id.tv_update_content, TextView::class.java)

public val Activity.tv_update_content: TextView
    get() = (this as AndroidExtensionsBase).tv_update_content

public val Fragment.tv_update_content: TextView
    get() = (this as AndroidExtensionsBase).tv_update_content

private inline val AndroidExtensionsBase.layout_update_button: RelativeLayout
    get() = findViewByIdCached(this, R.id.layout_update_button, RelativeLayout::class.java)

public val Activity.layout_update_button: RelativeLayout
    get() = (this as AndroidExtensionsBase).layout_update_button

public val Fragment.layout_update_button: RelativeLayout
    get() = (this as AndroidExtensionsBase).layout_update_button

private inline val AndroidExtensionsBase.iv_update_pb: ImageView
    get() = findViewByIdCached(this, R.id.iv_update_pb, ImageView::class.java)

public val Activity.iv_update_pb: ImageView
    get() = (this as AndroidExtensionsBase).iv_update_pb

public val Fragment.iv_update_pb: ImageView
    get() = (this as AndroidExtensionsBase).iv_update_pb

private inline val AndroidExtensionsBase.update_btn: TextView
    get() = findViewByIdCached(this, R.id.update_btn, TextView::class.java)

public val Activity.update_btn: TextView
    get() = (this as AndroidExtensionsBase).update_btn

public val Fragment.update_btn: TextView
    get() = (this as AndroidExtensionsBase).update_btn

private inline val AndroidExtensionsBase.update_surplus_ll: LinearLayout
    get() = findViewByIdCached(this, R.id.update_surplus_ll, LinearLayout::class.java)

public val Activity.update_surplus_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).update_surplus_ll

public val Fragment.update_surplus_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).update_surplus_ll

private inline val AndroidExtensionsBase.tv_update_progress: TextView
    get() = findViewByIdCached(this, R.id.tv_update_progress, TextView::class.java)

public val Activity.tv_update_progress: TextView
    get() = (this as AndroidExtensionsBase).tv_update_progress

public val Fragment.tv_update_progress: TextView
    get() = (this as AndroidExtensionsBase).tv_update_progress

private inline val AndroidExtensionsBase.update_progress_pb: ProgressBar
    get() = findViewByIdCached(this, R.id.update_progress_pb, ProgressBar::class.java)

/**
 * The progress bar is looked up as ProgressBar, while the nearby update views use TextView,
 * ImageView or layout types, so changing this widget's type in the layout means changing the class
 * here as well.
 */
public val Activity.update_progress_pb: ProgressBar
    get() = (this as AndroidExtensionsBase).update_progress_pb

public val Fragment.update_progress_pb: ProgressBar
    get() = (this as AndroidExtensionsBase).update_progress_pb
