/*
 * Binds the widgets of an app-detail layout to Activity and Fragment receivers as extension
 * properties: two version labels, a scroll container, a detail text and an update button. Each
 * getter casts the receiver to AndroidExtensionsBase and resolves the widget through
 * findViewByIdCached with the id and the expected class. The host must therefore implement that
 * interface. Private AndroidExtensionsBase variants at the end make the same calls when the
 * receiver already has that type.
 */
package kotlinx.android.synthetic.main.item_app_detail

import android.app.Activity
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The value is computed on each read and holds no reference itself, so any reuse of the found view
 * can come only from findViewByIdCached.
 */
val Activity.tv_app_new_version: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_app_new_version, TextView::class.java)
    }

val Fragment.tv_app_new_version: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_app_new_version, TextView::class.java)
    }

val Activity.tv_app_new_version_size: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_app_new_version_size, TextView::class.java)
    }

val Fragment.tv_app_new_version_size: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_app_new_version_size, TextView::class.java)
    }

val Activity.scroll_view: ScrollView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.scroll_view, ScrollView::class.java)
    }

val Fragment.scroll_view: ScrollView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.scroll_view, ScrollView::class.java)
    }

val Activity.tv_app_update_detail: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_app_update_detail, TextView::class.java)
    }

val Fragment.tv_app_update_detail: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_app_update_detail, TextView::class.java)
    }

/**
 * Button, not TextView, is passed as the class, so callers can attach click handling typed to
 * Button without casting.
 */
val Activity.btn_update: Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.btn_update, Button::class.java)
    }

val Fragment.btn_update: Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.btn_update, Button::class.java)
    }

/**
 * This shares the name tv_app_new_version with the public getters but has a different receiver
 * type. Calls resolve by the static type of the receiver, and the private modifier keeps this
 * variant inside this file.
 */
private val AndroidExtensionsBase.tv_app_new_version: TextView
	get() {
		return findViewByIdCached(this, R.id.tv_app_new_version, TextView::class.java)
	}

private val AndroidExtensionsBase.tv_app_new_version_size: TextView
	get() {
		return findViewByIdCached(this, R.id.tv_app_new_version_size, TextView::class.java)
	}

private val AndroidExtensionsBase.scroll_view: ScrollView
	get() {
		return findViewByIdCached(this, R.id.scroll_view, ScrollView::class.java)
	}

private val AndroidExtensionsBase.tv_app_update_detail: TextView
	get() {
		return findViewByIdCached(this, R.id.tv_app_update_detail, TextView::class.java)
	}

private val AndroidExtensionsBase.btn_update: Button
	get() {
		return findViewByIdCached(this, R.id.btn_update, Button::class.java)
	}
