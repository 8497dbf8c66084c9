/*
 * Lets an Activity or an AndroidX Fragment read three views of the account screen as typed
 * properties, without calling findViewById itself. Each public getter casts its receiver to
 * AndroidExtensionsBase. It then passes that same object, a resource id and a class to
 * findViewByIdCached. The receiver must therefore implement AndroidExtensionsBase, or the first
 * read of any property fails.
 */
package kotlinx.android.synthetic.main.activity_account_management

import android.app.Activity
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemLableValue
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.ilv_change_psw: ItemLableValue
    get() = findViewByIdCached<ItemLableValue>(this, R.id.ilv_change_psw, ItemLableValue::class.java)

public val Activity.ilv_change_psw: ItemLableValue
    get() {
        // This cast is not checked when compiling. An Activity that does not implement
        // AndroidExtensionsBase still compiles, then throws ClassCastException here at runtime.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ItemLableValue>(base, R.id.ilv_change_psw, ItemLableValue::class.java)
    }

public val Fragment.ilv_change_psw: ItemLableValue
    get() {
        // The same rule applies to fragments. Only androidx.fragment.app.Fragment gets this
        // property, so a framework android.app.Fragment cannot use it.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ItemLableValue>(base, R.id.ilv_change_psw, ItemLableValue::class.java)
    }

private val AndroidExtensionsBase.ilv_close_account: ItemLableValue
    get() = findViewByIdCached<ItemLableValue>(this, R.id.ilv_close_account,
            ItemLableValue::class.java)

public val Activity.ilv_close_account: ItemLableValue
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ItemLableValue>(base, R.id.ilv_close_account,
                ItemLableValue::class.java)
    }

public val Fragment.ilv_close_account: ItemLableValue
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ItemLableValue>(base, R.id.ilv_close_account,
                ItemLableValue::class.java)
    }

private val AndroidExtensionsBase.progressbar: ProgressBar
    get() = findViewByIdCached<ProgressBar>(this, R.id.progressbar, ProgressBar::class.java)

public val Activity.progressbar: ProgressBar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ProgressBar>(base, R.id.progressbar, ProgressBar::class.java)
    }

public val Fragment.progressbar: ProgressBar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ProgressBar>(base, R.id.progressbar, ProgressBar::class.java)
    }
