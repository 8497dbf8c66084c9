/*
 * Gives Activity and Fragment hosts typed access to two widgets, tv_title as a TextView and btn_ok
 * as a Button, through AndroidExtensionsBase.findViewByIdCached.
 */
package kotlinx.android.synthetic.main.tip_use_solmeza_later_dialog

import android.app.Activity
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.unad.sdk.R

/**
 * Here tv_title's id comes from the imported com.unad.sdk.R, while btn_ok's id names
 * com.vallelia.veryfitpro.R.
 */
private val AndroidExtensionsBase.tv_title
    get() = this.findViewByIdCached(this, R.id.tv_title, TextView::class.java)

/**
 * Casting the Activity to AndroidExtensionsBase throws ClassCastException if it does not implement
 * that type.
 */
public val Activity.tv_title
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title, TextView::class.java)

public val Fragment.tv_title
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title, TextView::class.java)

private val AndroidExtensionsBase.btn_ok
    get() = this.findViewByIdCached(this, com.vallelia.veryfitpro.R.id.btn_ok, Button::class.java)

/**
 * The class argument types btn_ok as a Button, and the Fragment variant below differs only in its
 * receiver.
 */
public val Activity.btn_ok
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.btn_ok, Button::class.java)

public val Fragment.btn_ok
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.btn_ok, Button::class.java)
