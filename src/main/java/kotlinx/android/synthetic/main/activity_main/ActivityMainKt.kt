/*
 * Exposes the views of the main activity layout as extension properties on Activity and Fragment,
 * each keyed by its R.id. For every view, a private inline getter on AndroidExtensionsBase passes
 * the receiver, the id and the expected widget class to findViewByIdCached. The public Activity
 * and Fragment getters cast their receiver to AndroidExtensionsBase and read that getter. Any
 * Activity or Fragment that reads these properties must therefore implement AndroidExtensionsBase,
 * or the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Because this accessor is private and inline, its body is copied into the two public getters
 * below. The class argument sets the type the lookup is asked to return, here FrameLayout.
 */
private inline val AndroidExtensionsBase.home_framlayout_content: FrameLayout
    get() = findViewByIdCached(this, R.id.home_framlayout_content, FrameLayout::class.java)

/**
 * The receiver type Activity says nothing about AndroidExtensionsBase, so the compiler accepts any
 * Activity. A receiver that lacks that interface fails here at run time with ClassCastException.
 */
public val Activity.home_framlayout_content: FrameLayout
    get() = (this as AndroidExtensionsBase).home_framlayout_content

public val Fragment.home_framlayout_content: FrameLayout
    get() = (this as AndroidExtensionsBase).home_framlayout_content

/**
 * This is typed as plain View, so callers get only View members unless they cast further.
 */
private inline val AndroidExtensionsBase.bottom_theme_change: View
    get() = findViewByIdCached(this, R.id.bottom_theme_change, View::class.java)

public val Activity.bottom_theme_change: View
    get() = (this as AndroidExtensionsBase).bottom_theme_change

public val Fragment.bottom_theme_change: View
    get() = (this as AndroidExtensionsBase).bottom_theme_change

private inline val AndroidExtensionsBase.content_root: View
    get() = findViewByIdCached(this, R.id.content_root, View::class.java)

public val Activity.content_root: View
    get() = (this as AndroidExtensionsBase).content_root

public val Fragment.content_root: View
    get() = (this as AndroidExtensionsBase).content_root

private inline val AndroidExtensionsBase.rl_menu_content: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_menu_content, RelativeLayout::class.java)

public val Activity.rl_menu_content: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_menu_content

public val Fragment.rl_menu_content: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_menu_content

private inline val AndroidExtensionsBase.rl_run: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_run, RelativeLayout::class.java)

public val Activity.rl_run: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_run

public val Fragment.rl_run: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_run

private inline val AndroidExtensionsBase.iv_run: ImageView
    get() = findViewByIdCached(this, R.id.iv_run, ImageView::class.java)

public val Activity.iv_run: ImageView
    get() = (this as AndroidExtensionsBase).iv_run

public val Fragment.iv_run: ImageView
    get() = (this as AndroidExtensionsBase).iv_run

/**
 * The same three-property pattern repeats for each id. Adding a view means adding a private base
 * getter plus Activity and Fragment wrappers, all with the same id and class.
 */
private inline val AndroidExtensionsBase.rlSyncho: RelativeLayout
    get() = findViewByIdCached(this, R.id.rlSyncho, RelativeLayout::class.java)

public val Activity.rlSyncho: RelativeLayout
    get() = (this as AndroidExtensionsBase).rlSyncho

public val Fragment.rlSyncho: RelativeLayout
    get() = (this as AndroidExtensionsBase).rlSyncho

private inline val AndroidExtensionsBase.tvSynchroProgress: TextView
    get() = findViewByIdCached(this, R.id.tvSynchroProgress, TextView::class.java)

public val Activity.tvSynchroProgress: TextView
    get() = (this as AndroidExtensionsBase).tvSynchroProgress

public val Fragment.tvSynchroProgress: TextView
    get() = (this as AndroidExtensionsBase).tvSynchroProgress

private inline val AndroidExtensionsBase.layout_home: RelativeLayout
    get() = findViewByIdCached(this, R.id.layout_home, RelativeLayout::class.java)

public val Activity.layout_home: RelativeLayout
    get() = (this as AndroidExtensionsBase).layout_home

public val Fragment.layout_home: RelativeLayout
    get() = (this as AndroidExtensionsBase).layout_home
