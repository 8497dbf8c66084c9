/*
 * Lets an Activity or Fragment reach the long-picture share layout's views as properties: a
 * content ConstraintLayout, a ScrollView, a CustomImageView, two ImageViews and a TextView. Each
 * view has three getters: a private one on AndroidExtensionsBase and public ones on Activity and
 * Fragment. The public getters cast the receiver to AndroidExtensionsBase. They then pass it, with
 * the id and class, to findViewByIdCached. So the Activity or Fragment must implement
 * AndroidExtensionsBase before any of these getters is read.
 */
package kotlinx.android.synthetic.main.fragment_sport_share_long_picture_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.module.sport.share.view.CustomImageView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The private form calls findViewByIdCached on the receiver and also passes it as the first
 * argument. The public getters make this same call after their cast.
 */
private val AndroidExtensionsBase.lay_content: ConstraintLayout
    get() = findViewByIdCached(this, R.id.lay_content, ConstraintLayout::class.java)

public val Activity.lay_content: ConstraintLayout
    get() {
        // The as-cast throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase; it never yields null or a fallback.
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.lay_content, ConstraintLayout::class.java);
    }

public val Fragment.lay_content: ConstraintLayout
    /**
     * Pins the JVM name of this Fragment getter to getLay_content, so Java callers see it under
     * that fixed name.
     */
    @JvmName(name = "getLay_content")
    get() {
        // Same cast as the Activity form: a Fragment that is not an AndroidExtensionsBase fails
        // here with ClassCastException.
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.lay_content, ConstraintLayout::class.java);
    }

/**
 * scroller repeats the three-getter pattern and differs only in the id and the ScrollView class
 * passed through.
 */
private val AndroidExtensionsBase.scroller: ScrollView
    get() = findViewByIdCached(this, R.id.scroller, ScrollView::class.java)

public val Activity.scroller: ScrollView
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.scroller, ScrollView::class.java);
    }

public val Fragment.scroller: ScrollView
    @JvmName(name = "getScroller")
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.scroller, ScrollView::class.java);
    }

/**
 * The lookup asks for the module's CustomImageView rather than a plain ImageView.
 */
private val AndroidExtensionsBase.img_long_picture: CustomImageView
    get() = findViewByIdCached(this, R.id.img_long_picture,
            CustomImageView::class.java)

public val Activity.img_long_picture: CustomImageView
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.img_long_picture, CustomImageView::class.java);
    }

public val Fragment.img_long_picture: CustomImageView
    @JvmName(name = "getImg_long_picture")
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.img_long_picture, CustomImageView::class.java);
    }

private val AndroidExtensionsBase.img_bottom_bg: ImageView
    get() = findViewByIdCached(this, R.id.img_bottom_bg, ImageView::class.java)

public val Activity.img_bottom_bg: ImageView
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.img_bottom_bg, ImageView::class.java);
    }

public val Fragment.img_bottom_bg: ImageView
    @JvmName(name = "getImg_bottom_bg")
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.img_bottom_bg, ImageView::class.java);
    }

/**
 * Requested as a plain ImageView, like img_bottom_bg above.
 */
private val AndroidExtensionsBase.img_arrow_up: ImageView
    get() = findViewByIdCached(this, R.id.img_arrow_up, ImageView::class.java)

public val Activity.img_arrow_up: ImageView
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.img_arrow_up, ImageView::class.java);
    }

public val Fragment.img_arrow_up: ImageView
    @JvmName(name = "getImg_arrow_up")
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.img_arrow_up, ImageView::class.java);
    }

/**
 * The TextView's getters follow the same pattern, ending the file's set of six views.
 */
private val AndroidExtensionsBase.tv_swipe_view_all: TextView
    get() = findViewByIdCached(this, R.id.tv_swipe_view_all,
            TextView::class.java)

public val Activity.tv_swipe_view_all: TextView
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.tv_swipe_view_all, TextView::class.java);
    }

public val Fragment.tv_swipe_view_all: TextView
    @JvmName(name = "getTv_swipe_view_all")
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.tv_swipe_view_all, TextView::class.java);
    }
