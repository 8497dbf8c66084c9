/*
 * Exposes nine views of the image grid layout as typed properties, each through three getters that
 * differ only in receiver. The Activity and Fragment getters cast themselves to
 * AndroidExtensionsBase, and the private getter already has that type. Each getter hands the
 * receiver, an id constant and the expected class to findViewByIdCached. Every property read calls
 * that method again.
 */
package kotlinx.android.synthetic.main.activity_image_grid

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.AndroidExtensionsBase
import com.unad.sdk.R

/**
 * This id comes from com.unad.sdk.R, while every other accessor here uses com.vallelia.veryfitpro.R.
 * The view is found only if that constant matches the id in the inflated layout.
 */
val Activity.content: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.content, android.widget.LinearLayout::class.java)
/**
 * Private, so only this file can use it; because the receiver already is AndroidExtensionsBase, no
 * cast is made and no ClassCastException can come from the receiver here.
 */
private val AndroidExtensionsBase.content: android.widget.LinearLayout
    get() = findViewByIdCached(this, R.id.content, android.widget.LinearLayout::class.java)
/**
 * The fragment itself is passed as the first argument, not its activity; a fragment that does not
 * implement AndroidExtensionsBase fails the cast with ClassCastException even when its activity
 * does.
 */
val Fragment.content: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,  R.id.content, android.widget.LinearLayout::class.java)
/**
 * Written with the full com.vallelia.veryfitpro.R path because the bare R in this file is bound to
 * com.unad.sdk.R by the import; shortening it would make the lookup use that class's constant.
 */
val Activity.top_bar: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.top_bar, android.view.View::class.java)
private val AndroidExtensionsBase.top_bar: android.view.View
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.top_bar, android.view.View::class.java)
val Fragment.top_bar: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,  com.vallelia.veryfitpro.R.id.top_bar, android.view.View::class.java)
val Activity.recycler: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.recycler, androidx.recyclerview.widget.RecyclerView::class.java)
private val AndroidExtensionsBase.recycler: androidx.recyclerview.widget.RecyclerView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.recycler, androidx.recyclerview.widget.RecyclerView::class.java)
val Fragment.recycler: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,  com.vallelia.veryfitpro.R.id.recycler, androidx.recyclerview.widget.RecyclerView::class.java)
val Activity.footer_bar: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.footer_bar, android.widget.RelativeLayout::class.java)
private val AndroidExtensionsBase.footer_bar: android.widget.RelativeLayout
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.footer_bar, android.widget.RelativeLayout::class.java)
val Fragment.footer_bar: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,  com.vallelia.veryfitpro.R.id.footer_bar, android.widget.RelativeLayout::class.java)
/**
 * ll_dir is declared and requested as RelativeLayout; changing its type means changing the
 * declared type and the class argument in all three getters together.
 */
val Activity.ll_dir: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.ll_dir, android.widget.RelativeLayout::class.java)
private val AndroidExtensionsBase.ll_dir: android.widget.RelativeLayout
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.ll_dir, android.widget.RelativeLayout::class.java)
val Fragment.ll_dir: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,  com.vallelia.veryfitpro.R.id.ll_dir, android.widget.RelativeLayout::class.java)
val Activity.tv_dir: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_dir, android.widget.TextView::class.java)
private val AndroidExtensionsBase.tv_dir: android.widget.TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_dir, android.widget.TextView::class.java)
val Fragment.tv_dir: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,  com.vallelia.veryfitpro.R.id.tv_dir, android.widget.TextView::class.java)
/**
 * btn_preview is requested as TextView, so a Button in the layout still fits this declared type,
 * since Button extends TextView.
 */
val Activity.btn_preview: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.btn_preview, android.widget.TextView::class.java)
private val AndroidExtensionsBase.btn_preview: android.widget.TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.btn_preview, android.widget.TextView::class.java)
val Fragment.btn_preview: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,  com.vallelia.veryfitpro.R.id.btn_preview, android.widget.TextView::class.java)
/**
 * CardView comes from androidx.cardview, which the module must have as a dependency for this file
 * to compile.
 */
val Activity.layout_setting: CardView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.layout_setting, androidx.cardview.widget.CardView::class.java)
private val AndroidExtensionsBase.layout_setting: androidx.cardview.widget.CardView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.layout_setting, androidx.cardview.widget.CardView::class.java)
val Fragment.layout_setting: CardView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,  com.vallelia.veryfitpro.R.id.layout_setting, androidx.cardview.widget.CardView::class.java)
val Activity.tv_tip_bottom: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_tip_bottom, android.widget.TextView::class.java)
private val AndroidExtensionsBase.tv_tip_bottom: android.widget.TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_tip_bottom, android.widget.TextView::class.java)
/**
 * A new view in this layout needs all three forms added in the same way, with its id written
 * through com.vallelia.veryfitpro.R.
 */
val Fragment.tv_tip_bottom: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,  com.vallelia.veryfitpro.R.id.tv_tip_bottom, android.widget.TextView::class.java)
