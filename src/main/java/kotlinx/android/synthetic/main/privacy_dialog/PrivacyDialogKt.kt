/*
 * Makes the privacy dialog's scroll view, its three text views and the tips_cancel_btn and
 * tips_confirm_btn buttons reachable from an Activity or Fragment. Every public getter follows one
 * pattern: it casts the receiver to AndroidExtensionsBase, then calls findViewByIdCached on it
 * with the receiver itself, the view id and the expected class. The properties have no backing
 * fields, so each read repeats that call. Any receiver that does not implement
 * AndroidExtensionsBase throws ClassCastException at the cast.
 */
package kotlinx.android.synthetic.main.privacy_dialog

import android.app.Activity
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.scroll_view: ScrollView 
    get() = findViewByIdCached(this, R.id.scroll_view, ScrollView::class.java)

public val Activity.scroll_view: ScrollView 
    get() {
        // base is the same object as this, so it serves both as the call's receiver and as its
        // first argument.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.scroll_view, ScrollView::class.java)
    }

public val Fragment.scroll_view: ScrollView 
    get() {
        val base = this as AndroidExtensionsBase
        // As with the Activity getter, the Fragment must implement AndroidExtensionsBase, or this
        // cast throws.
        return base.findViewByIdCached(base, R.id.scroll_view, ScrollView::class.java)
    }

private val AndroidExtensionsBase.tips_upgrade_message_tv: TextView 
    get() = findViewByIdCached(this, R.id.tips_upgrade_message_tv, TextView::class.java)

public val Activity.tips_upgrade_message_tv: TextView 
    get() {
        val base = this as AndroidExtensionsBase
        // The class argument sets the lookup's result type to TextView, which matches the
        // property's declared type.
        return base.findViewByIdCached(base, R.id.tips_upgrade_message_tv, TextView::class.java)
    }

public val Fragment.tips_upgrade_message_tv: TextView 
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tips_upgrade_message_tv, TextView::class.java)
    }

private val AndroidExtensionsBase.tips_upgrade_tv: TextView 
    get() = findViewByIdCached(this, R.id.tips_upgrade_tv, TextView::class.java)

public val Activity.tips_upgrade_tv: TextView 
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tips_upgrade_tv, TextView::class.java)
    }

public val Fragment.tips_upgrade_tv: TextView 
    get() {
        val base = this as AndroidExtensionsBase
        // tips_upgrade_tv and tips_upgrade_tv2 are separate ids, so each getter resolves its own
        // view.
        return base.findViewByIdCached(base, R.id.tips_upgrade_tv, TextView::class.java)
    }

private val AndroidExtensionsBase.tips_upgrade_tv2: TextView 
    get() = findViewByIdCached(this, R.id.tips_upgrade_tv2, TextView::class.java)

public val Activity.tips_upgrade_tv2: TextView 
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tips_upgrade_tv2, TextView::class.java)
    }

public val Fragment.tips_upgrade_tv2: TextView 
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tips_upgrade_tv2, TextView::class.java)
    }

private val AndroidExtensionsBase.tips_cancel_btn: Button 
    get() = findViewByIdCached(this, R.id.tips_cancel_btn, Button::class.java)

public val Activity.tips_cancel_btn: Button 
    get() {
        val base = this as AndroidExtensionsBase
        // Buttons go through the same lookup as the text views, and only the id and the Button
        // class differ.
        return base.findViewByIdCached(base, R.id.tips_cancel_btn, Button::class.java)
    }

public val Fragment.tips_cancel_btn: Button 
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tips_cancel_btn, Button::class.java)
    }

private val AndroidExtensionsBase.tips_confirm_btn: Button 
    get() = findViewByIdCached(this, R.id.tips_confirm_btn, Button::class.java)

public val Activity.tips_confirm_btn: Button 
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tips_confirm_btn, Button::class.java)
    }

public val Fragment.tips_confirm_btn: Button 
    get() {
        val base = this as AndroidExtensionsBase
        // The Fragment variant resolves tips_confirm_btn through the Fragment's own
        // AndroidExtensionsBase, not through its Activity.
        return base.findViewByIdCached(base, R.id.tips_confirm_btn, Button::class.java)
    }
