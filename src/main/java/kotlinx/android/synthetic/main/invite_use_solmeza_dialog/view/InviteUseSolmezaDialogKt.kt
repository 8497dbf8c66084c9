/*
 * Exposes the widgets of one dialog layout as read-only extension properties on View. Each getter
 * passes the receiving view, an R.id and the expected widget class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.invite_use_solmeza_dialog.view

import android.view.View
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.title1: TextView
    get() = KaceViewUtils.findViewById(this, R.id.title1, TextView::class.java)

val View.contentLayout: ScrollView
    get() = KaceViewUtils.findViewById(this, R.id.contentLayout, ScrollView::class.java)

val View.tipTv1: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tipTv1, TextView::class.java)

val View.tipTv2: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tipTv2, TextView::class.java)

val View.tipTv3: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tipTv3, TextView::class.java)

/**
 * The getter has no backing field, so every read repeats the lookup; keep the result in a local
 * when the button is used several times.
 */
val View.btn_go: Button
    get() = KaceViewUtils.findViewById(this, R.id.btn_go, Button::class.java)

val View.laterTv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.laterTv, TextView::class.java)
