/*
 * Extension properties that let any View fetch the four LinearLayouts of the common title layout
 * by id, each read passing the receiver, the id and LinearLayout's class to
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.common_title.view

import android.view.View
import android.widget.LinearLayout

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

/**
 * An inline val has no backing field, so every read repeats the lookup; keep the result in a local
 * when you use it often.
 */
public inline val View.layout_parent: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_parent, LinearLayout::class.java)

public inline val View.layout_left: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_left, LinearLayout::class.java)

public inline val View.layout_mid: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_mid, LinearLayout::class.java)

public inline val View.layout_right: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_right, LinearLayout::class.java)
