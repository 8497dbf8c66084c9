/*
 * Exposes eleven views of a reward screen as typed properties on Activity and Fragment: linear
 * layouts, text views, a circular image view, a relative layout, a refresh container, a recycler
 * view and images. Every view follows one pattern. A private inline getter on
 * AndroidExtensionsBase passes the resource id and expected class to findViewByIdCached, and
 * public Activity and Fragment getters cast their receiver to AndroidExtensionsBase and forward to
 * it. Adding a view means adding that same trio with a matching R.id entry.
 */
package kotlinx.android.synthetic.main.layout_reward_activity

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.vallelia.smartrefresh.layout.SmartRefreshLayout
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CircleImageView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The class argument fixes the declared property type, so callers get LinearLayout members without
 * casting. The getter is inlined into the two public getters below.
 */
private val AndroidExtensionsBase.ll_reward
  inline get() = findViewByIdCached(this, R.id.ll_reward, LinearLayout::class.java)

/**
 * The hard cast throws ClassCastException when this Activity is not an AndroidExtensionsBase, so
 * the property works only on activities of that type.
 */
val Activity.ll_reward
  get() = (this as AndroidExtensionsBase).ll_reward

/**
 * Same rule for fragments: the Fragment itself, not its host Activity, must be an
 * AndroidExtensionsBase.
 */
val Fragment.ll_reward
  get() = (this as AndroidExtensionsBase).ll_reward

private val AndroidExtensionsBase.ll_medal_list
  inline get() = findViewByIdCached(this, R.id.ll_medal_list, LinearLayout::class.java)

val Activity.ll_medal_list
  get() = (this as AndroidExtensionsBase).ll_medal_list

val Fragment.ll_medal_list
  get() = (this as AndroidExtensionsBase).ll_medal_list

private val AndroidExtensionsBase.tv_obtained_medal
  inline get() = findViewByIdCached(this, R.id.tv_obtained_medal, TextView::class.java)

val Activity.tv_obtained_medal
  get() = (this as AndroidExtensionsBase).tv_obtained_medal

val Fragment.tv_obtained_medal
  get() = (this as AndroidExtensionsBase).tv_obtained_medal

private val AndroidExtensionsBase.head_sculpture_icon
  /**
   * Requested as the custom CircleImageView class rather than plain ImageView, so callers receive
   * that subclass type directly.
   */
  inline get() = findViewByIdCached(this, R.id.head_sculpture_icon, CircleImageView::class.java)

val Activity.head_sculpture_icon
  get() = (this as AndroidExtensionsBase).head_sculpture_icon

val Fragment.head_sculpture_icon
  get() = (this as AndroidExtensionsBase).head_sculpture_icon

private val AndroidExtensionsBase.tv_user_name
  inline get() = findViewByIdCached(this, R.id.tv_user_name, TextView::class.java)

val Activity.tv_user_name
  get() = (this as AndroidExtensionsBase).tv_user_name

val Fragment.tv_user_name
  get() = (this as AndroidExtensionsBase).tv_user_name

private val AndroidExtensionsBase.rv_reward_list
  inline get() = findViewByIdCached(this, R.id.rv_reward_list, RelativeLayout::class.java)

val Activity.rv_reward_list
  get() = (this as AndroidExtensionsBase).rv_reward_list

val Fragment.rv_reward_list
  get() = (this as AndroidExtensionsBase).rv_reward_list

private val AndroidExtensionsBase.refreshLayout
  inline get() = findViewByIdCached(this, R.id.refreshLayout, SmartRefreshLayout::class.java)

val Activity.refreshLayout
  get() = (this as AndroidExtensionsBase).refreshLayout

val Fragment.refreshLayout
  get() = (this as AndroidExtensionsBase).refreshLayout

private val AndroidExtensionsBase.rv_reward
  inline get() = findViewByIdCached(this, R.id.rv_reward, RecyclerView::class.java)

val Activity.rv_reward
  get() = (this as AndroidExtensionsBase).rv_reward

val Fragment.rv_reward
  get() = (this as AndroidExtensionsBase).rv_reward

private val AndroidExtensionsBase.iv_share_app_bg
  inline get() = findViewByIdCached(this, R.id.iv_share_app_bg, ImageView::class.java)

val Activity.iv_share_app_bg
  get() = (this as AndroidExtensionsBase).iv_share_app_bg

val Fragment.iv_share_app_bg
  get() = (this as AndroidExtensionsBase).iv_share_app_bg

private val AndroidExtensionsBase.ll_no_medal_data
  inline get() = findViewByIdCached(this, R.id.ll_no_medal_data, LinearLayout::class.java)

val Activity.ll_no_medal_data
  get() = (this as AndroidExtensionsBase).ll_no_medal_data

val Fragment.ll_no_medal_data
  get() = (this as AndroidExtensionsBase).ll_no_medal_data

/**
 * Like every view here, this one is looked up again through findViewByIdCached on each read of its
 * public getter.
 */
private val AndroidExtensionsBase.iv_no_data
  inline get() = findViewByIdCached(this, R.id.iv_no_data, ImageView::class.java)

val Activity.iv_no_data
  get() = (this as AndroidExtensionsBase).iv_no_data

val Fragment.iv_no_data
  get() = (this as AndroidExtensionsBase).iv_no_data
