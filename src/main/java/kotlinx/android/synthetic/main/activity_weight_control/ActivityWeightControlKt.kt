/*
 * Exposes two LinearLayout views, balance and hand, on Activity and Fragment. It casts the
 * receiver to AndroidExtensionsBase and calls findViewByIdCached with the id and the LinearLayout
 * class.
 */
package kotlinx.android.synthetic.main.activity_weight_control

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.balance: LinearLayout
    get() = findViewByIdCached(this, R.id.balance, LinearLayout::class.java)
public val Activity.balance: LinearLayout
    get() = (this as AndroidExtensionsBase).balance
/**
 * Each read repeats the cast and the findViewByIdCached call, and this property stores nothing
 * itself.
 */
public val Fragment.balance: LinearLayout
    get() =
        (this as AndroidExtensionsBase).balance
private inline val AndroidExtensionsBase.hand: LinearLayout
    get() = findViewByIdCached(this, R.id.hand, LinearLayout::class.java)
public val Activity.hand: LinearLayout
    get() = (this as AndroidExtensionsBase).hand
public val Fragment.hand: LinearLayout
    get() =
        (this as AndroidExtensionsBase).hand
