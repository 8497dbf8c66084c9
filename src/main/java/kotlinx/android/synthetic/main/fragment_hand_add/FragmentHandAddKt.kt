/*
 * Exposes the three views of the hand-add layout as properties on Activity and Fragment. Each
 * public getter casts its receiver to AndroidExtensionsBase and reads a private inline property.
 * That property passes the receiver, the R.id value and the expected widget class to
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.fragment_hand_add

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Private and inline, so each public getter below shares one lookup definition per id.
 */
private inline val AndroidExtensionsBase.balance_4: ImageView
    get() = findViewByIdCached(this, R.id.balance_4, ImageView::class.java)

private inline val AndroidExtensionsBase.balance_real_weight: TextView
    get() = findViewByIdCached(this, R.id.balance_real_weight, TextView::class.java)

private inline val AndroidExtensionsBase.hand_add: Button
    get() = findViewByIdCached(this, R.id.hand_add, Button::class.java)

/**
 * The receiver must implement AndroidExtensionsBase, or this cast throws ClassCastException; the
 * Fragment getters have the same precondition.
 */
public val Activity.balance_4: ImageView
    get() = (this as AndroidExtensionsBase).balance_4

public val Activity.balance_real_weight: TextView
    get() = (this as AndroidExtensionsBase).balance_real_weight

public val Activity.hand_add: Button
    get() = (this as AndroidExtensionsBase).hand_add

public val Fragment.balance_4: ImageView
    get() = (this as AndroidExtensionsBase).balance_4

public val Fragment.balance_real_weight: TextView
    get() = (this as AndroidExtensionsBase).balance_real_weight

public val Fragment.hand_add: Button
    get() = (this as AndroidExtensionsBase).hand_add
