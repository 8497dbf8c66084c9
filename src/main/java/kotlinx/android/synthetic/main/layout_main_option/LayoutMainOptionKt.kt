/*
 * Exposes the widgets of the main option layout to Activities and Fragments: one LinearLayout, one
 * RadioGroup and five tab buttons. Each widget is read through a private AndroidExtensionsBase
 * getter that calls findViewByIdCached with its id and class. Activity and Fragment getters cast
 * their receiver to AndroidExtensionsBase and forward to that getter. The receiver must implement
 * AndroidExtensionsBase; otherwise the cast throws ClassCastException on first use.
 */
package kotlinx.android.synthetic.main.layout_main_option

import android.app.Activity
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.NotifyRadioButton
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.ll_bottom: LinearLayout
    get() {
        return findViewByIdCached(this, R.id.ll_bottom, LinearLayout::class.java)
    }

internal val Activity.ll_bottom: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).ll_bottom
    }

internal val Fragment.ll_bottom: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).ll_bottom
    }

/**
 * This is typed as the platform RadioGroup, so callers get its check and
 * setOnCheckedChangeListener methods without casting.
 */
private val AndroidExtensionsBase.rg_tab_theme: RadioGroup
    get() {
        return findViewByIdCached(this, R.id.rg_tab_theme, RadioGroup::class.java)
    }

internal val Activity.rg_tab_theme: RadioGroup
    get() {
        return (this as AndroidExtensionsBase).rg_tab_theme
    }

internal val Fragment.rg_tab_theme: RadioGroup
    get() {
        return (this as AndroidExtensionsBase).rg_tab_theme
    }

/**
 * The first three tab buttons use the platform RadioButton class, while the last two use
 * NotifyRadioButton. A caller that needs the NotifyRadioButton API must go through rb_tab_device
 * or rb_tab_user.
 */
private val AndroidExtensionsBase.rb_tab_mainpage: RadioButton
    get() {
        return findViewByIdCached(this, R.id.rb_tab_mainpage, RadioButton::class.java)
    }

internal val Activity.rb_tab_mainpage: RadioButton
    get() {
        return (this as AndroidExtensionsBase).rb_tab_mainpage
    }

internal val Fragment.rb_tab_mainpage: RadioButton
    get() {
        return (this as AndroidExtensionsBase).rb_tab_mainpage
    }

private val AndroidExtensionsBase.rb_tab_details: RadioButton
    get() {
        return findViewByIdCached(this, R.id.rb_tab_details, RadioButton::class.java)
    }

internal val Activity.rb_tab_details: RadioButton
    get() {
        return (this as AndroidExtensionsBase).rb_tab_details
    }

internal val Fragment.rb_tab_details: RadioButton
    get() {
        return (this as AndroidExtensionsBase).rb_tab_details
    }

private val AndroidExtensionsBase.rb_tab_run: RadioButton
    get() {
        return findViewByIdCached(this, R.id.rb_tab_run, RadioButton::class.java)
    }

internal val Activity.rb_tab_run: RadioButton
    get() {
        return (this as AndroidExtensionsBase).rb_tab_run
    }

internal val Fragment.rb_tab_run: RadioButton
    get() {
        return (this as AndroidExtensionsBase).rb_tab_run
    }

/**
 * This is declared as NotifyRadioButton, so if the layout uses another class for this id, both the
 * property type and the class argument must change together.
 */
private val AndroidExtensionsBase.rb_tab_device: NotifyRadioButton
    get() {
        return findViewByIdCached(this, R.id.rb_tab_device, NotifyRadioButton::class.java)
    }

internal val Activity.rb_tab_device: NotifyRadioButton
    get() {
        return (this as AndroidExtensionsBase).rb_tab_device
    }

internal val Fragment.rb_tab_device: NotifyRadioButton
    get() {
        return (this as AndroidExtensionsBase).rb_tab_device
    }

private val AndroidExtensionsBase.rb_tab_user: NotifyRadioButton
    get() {
        return findViewByIdCached(this, R.id.rb_tab_user, NotifyRadioButton::class.java)
    }

internal val Activity.rb_tab_user: NotifyRadioButton
    get() {
        return (this as AndroidExtensionsBase).rb_tab_user
    }

internal val Fragment.rb_tab_user: NotifyRadioButton
    get() {
        return (this as AndroidExtensionsBase).rb_tab_user
    }
