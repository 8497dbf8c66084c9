/*
 * Adds extension properties to any View, each finding one child widget by its R.id and expected
 * widget class through KaceViewUtils.findViewById. None of the getters stores a field, so every
 * read runs the lookup again. Code that uses one widget many times can keep the result in a local.
 */
package kotlinx.android.synthetic.main.activity_data_sources_setting.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

/**
 * The receiver must be a view whose subtree holds R.id.health_balance. The class argument gives
 * the type the caller gets back, here RelativeLayout.
 */
val View.health_balance: RelativeLayout get() = KaceViewUtils.findViewById(this, R.id.health_balance, RelativeLayout::class.java)

val View.cloud: ImageView get() = KaceViewUtils.findViewById(this, R.id.cloud, ImageView::class.java)

val View.balance_statas: LinearLayout get() = KaceViewUtils.findViewById(this, R.id.balance_statas, LinearLayout::class.java)

val View.balance_unbind: TextView get() = KaceViewUtils.findViewById(this, R.id.balance_unbind, TextView::class.java)

val View.balance_check: ImageView get() = KaceViewUtils.findViewById(this, R.id.balance_check, ImageView::class.java)

val View.hand_add: RelativeLayout get() = KaceViewUtils.findViewById(this, R.id.hand_add, RelativeLayout::class.java)

/**
 * A new widget follows the same one-line pattern: a View getter that passes its id and class to
 * KaceViewUtils.findViewById.
 */
val View.hand_check: ImageView get() = KaceViewUtils.findViewById(this, R.id.hand_check, ImageView::class.java)
