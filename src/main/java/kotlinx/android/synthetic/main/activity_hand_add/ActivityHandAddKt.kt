/*
 * Exposes an ImageView, a weight TextView and a Button from one screen as properties on Activity
 * and Fragment. Each public property casts its receiver to AndroidExtensionsBase and delegates to
 * a private inline getter, which calls findViewByIdCached with the view's id and class.
 */
package kotlinx.android.synthetic.main.activity_hand_add

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.balance_4: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.balance_4, ImageView::class.java)

val Activity.balance_4: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).balance_4

/**
 * The cast throws ClassCastException when the Fragment does not implement AndroidExtensionsBase.
 */
val Fragment.balance_4: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).balance_4

private inline val AndroidExtensionsBase.balance_real_weight: android.widget.TextView
    get() = findViewByIdCached(this, R.id.balance_real_weight, TextView::class.java)

val Activity.balance_real_weight: android.widget.TextView
    get() = (this as AndroidExtensionsBase).balance_real_weight

val Fragment.balance_real_weight: android.widget.TextView
    get() = (this as AndroidExtensionsBase).balance_real_weight

/**
 * hand_add is requested as Button, so callers get Button-typed access, for example to set a click
 * listener, without casting again.
 */
private inline val AndroidExtensionsBase.hand_add: android.widget.Button
    get() = findViewByIdCached(this, R.id.hand_add, Button::class.java)

val Activity.hand_add: android.widget.Button
    get() = (this as AndroidExtensionsBase).hand_add

val Fragment.hand_add: android.widget.Button
    get() = (this as AndroidExtensionsBase).hand_add
