/*
 * Gives Activity and Fragment typed access to eight views of the game_medal_dialog layout. Each
 * view has three declarations: a private AndroidExtensionsBase getter that calls
 * findViewByIdCached with the id and expected class, and public Activity and Fragment getters that
 * cast to AndroidExtensionsBase and delegate to it. The properties have no backing fields, so
 * nothing is stored in this file and every read goes back through findViewByIdCached. Callers
 * should read these only once the dialog's views exist on the receiver.
 */
package kotlinx.android.synthetic.main.game_medal_dialog

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CircleImageView
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.ll_appoint_medal: LinearLayout get() = findViewByIdCached(this, R.id.ll_appoint_medal, LinearLayout::class.java)
/**
 * The cast is not checked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase makes this getter throw ClassCastException. The same holds for every
 * Activity and Fragment getter below.
 */
val Activity.ll_appoint_medal: LinearLayout get() = (this as AndroidExtensionsBase).ll_appoint_medal
val Fragment.ll_appoint_medal: LinearLayout get() = (this as AndroidExtensionsBase).ll_appoint_medal
private val AndroidExtensionsBase.iv_medal: ImageView get() = findViewByIdCached(this, R.id.iv_medal, ImageView::class.java)
val Activity.iv_medal: ImageView get() = (this as AndroidExtensionsBase).iv_medal
val Fragment.iv_medal: ImageView get() = (this as AndroidExtensionsBase).iv_medal
/**
 * Unlike every other id in this file, this one comes from butterknife.R rather than the app's R
 * class.
 */
private val AndroidExtensionsBase.title: TextView get() = findViewByIdCached(this, butterknife.R.id.title, TextView::class.java)
val Activity.title: TextView get() = (this as AndroidExtensionsBase).title
val Fragment.title: TextView get() = (this as AndroidExtensionsBase).title
private val AndroidExtensionsBase.cotent: TextView get() = findViewByIdCached(this, R.id.cotent, TextView::class.java)
val Activity.cotent: TextView get() = (this as AndroidExtensionsBase).cotent
val Fragment.cotent: TextView get() = (this as AndroidExtensionsBase).cotent
private val AndroidExtensionsBase.bottom_share_view: LinearLayout get() = findViewByIdCached(this, R.id.bottom_share_view, LinearLayout::class.java)
val Activity.bottom_share_view: LinearLayout get() = (this as AndroidExtensionsBase).bottom_share_view
val Fragment.bottom_share_view: LinearLayout get() = (this as AndroidExtensionsBase).bottom_share_view
/**
 * The declared type is the app's own CircleImageView rather than a platform widget, so the lookup
 * asks for that class.
 */
private val AndroidExtensionsBase.head_sculpture_icon: CircleImageView get() = findViewByIdCached(this, R.id.head_sculpture_icon, CircleImageView::class.java)
val Activity.head_sculpture_icon: CircleImageView get() = (this as AndroidExtensionsBase).head_sculpture_icon
val Fragment.head_sculpture_icon: CircleImageView get() = (this as AndroidExtensionsBase).head_sculpture_icon
private val AndroidExtensionsBase.tv_user_name: TextView get() = findViewByIdCached(this, R.id.tv_user_name, TextView::class.java)
val Activity.tv_user_name: TextView get() = (this as AndroidExtensionsBase).tv_user_name
val Fragment.tv_user_name: TextView get() = (this as AndroidExtensionsBase).tv_user_name
private val AndroidExtensionsBase.iv_share_app_bg: ImageView get() = findViewByIdCached(this, R.id.iv_share_app_bg, ImageView::class.java)
val Activity.iv_share_app_bg: ImageView get() = (this as AndroidExtensionsBase).iv_share_app_bg
val Fragment.iv_share_app_bg: ImageView get() = (this as AndroidExtensionsBase).iv_share_app_bg
