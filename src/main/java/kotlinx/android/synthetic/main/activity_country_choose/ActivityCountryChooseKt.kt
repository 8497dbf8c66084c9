/*
 * Gives an Activity or Fragment typed access to the views of the activity_country_choose layout.
 * Each view has three properties: a private inline one on AndroidExtensionsBase that calls
 * findViewByIdCached with the id and widget class, and public Activity and Fragment versions that
 * cast the receiver to AndroidExtensionsBase and delegate to it. The receiver must therefore
 * implement AndroidExtensionsBase, or the cast throws ClassCastException before any lookup
 * happens.
 */
package kotlinx.android.synthetic.main.activity_country_choose

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.DrawableTextView
import com.vallelia.veryfitpro.customview.SideBar
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Because it is private and inline, each public getter below expands to a direct
 * findViewByIdCached call. The receiver itself is passed as the first argument, which ties the
 * lookup to that Activity or Fragment instance.
 */
private inline val AndroidExtensionsBase.search_container_edit: LinearLayout
    get() = findViewByIdCached(this, R.id.search_container_edit, LinearLayout::class.java)

/**
 * The cast is the only route from a plain Activity to the private getter above, and every view
 * below repeats this pattern.
 */
public val Activity.search_container_edit: LinearLayout
    get() = (this as AndroidExtensionsBase).search_container_edit

/**
 * A Fragment that does not implement AndroidExtensionsBase throws on its first read here, even if
 * the view exists in its layout.
 */
public val Fragment.search_container_edit: LinearLayout
    get() = (this as AndroidExtensionsBase).search_container_edit

private inline val AndroidExtensionsBase.et_search_key: EditText
    get() = findViewByIdCached(this, R.id.et_search_key, EditText::class.java)

public val Activity.et_search_key: EditText
    get() = (this as AndroidExtensionsBase).et_search_key

public val Fragment.et_search_key: EditText
    get() = (this as AndroidExtensionsBase).et_search_key

private inline val AndroidExtensionsBase.search_iv_delete: ImageView
    get() = findViewByIdCached(this, R.id.search_iv_delete, ImageView::class.java)

public val Activity.search_iv_delete: ImageView
    get() = (this as AndroidExtensionsBase).search_iv_delete

public val Fragment.search_iv_delete: ImageView
    get() = (this as AndroidExtensionsBase).search_iv_delete

private inline val AndroidExtensionsBase.ll_remind: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_remind, LinearLayout::class.java)

public val Activity.ll_remind: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_remind

public val Fragment.ll_remind: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_remind

/**
 * Requests the custom DrawableTextView class rather than a platform TextView.
 */
private inline val AndroidExtensionsBase.tv_remind: DrawableTextView
    get() = findViewByIdCached(this, R.id.tv_remind, DrawableTextView::class.java)

public val Activity.tv_remind: DrawableTextView
    get() = (this as AndroidExtensionsBase).tv_remind

public val Fragment.tv_remind: DrawableTextView
    get() = (this as AndroidExtensionsBase).tv_remind

private inline val AndroidExtensionsBase.country_recyclerview: RecyclerView
    get() = findViewByIdCached(this, R.id.country_recyclerview, RecyclerView::class.java)

public val Activity.country_recyclerview: RecyclerView
    get() = (this as AndroidExtensionsBase).country_recyclerview

public val Fragment.country_recyclerview: RecyclerView
    get() = (this as AndroidExtensionsBase).country_recyclerview

/**
 * Requests the custom SideBar class, so the getter returns that type directly and callers need no
 * cast.
 */
private inline val AndroidExtensionsBase.country_sidebar: SideBar
    get() = findViewByIdCached(this, R.id.country_sidebar, SideBar::class.java)

public val Activity.country_sidebar: SideBar
    get() = (this as AndroidExtensionsBase).country_sidebar

public val Fragment.country_sidebar: SideBar
    get() = (this as AndroidExtensionsBase).country_sidebar
