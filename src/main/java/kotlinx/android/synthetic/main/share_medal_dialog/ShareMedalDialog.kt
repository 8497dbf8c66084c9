/*
 * Gives Activity and Fragment receivers typed access to five widgets: three text views, an image
 * and a RecyclerView. Each public property casts its receiver to AndroidExtensionsBase, then reads
 * a private extension on that type that calls findViewByIdCached with the R.id value and expected
 * class, so the host must be an AndroidExtensionsBase or the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.share_medal_dialog

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

public val Activity.tv_obtained_medal: TextView
  get() = (this as AndroidExtensionsBase).tv_obtained_medal

private val AndroidExtensionsBase.tv_obtained_medal: TextView
  get() = findViewByIdCached(this, R.id.tv_obtained_medal, TextView::class.java)

public val Fragment.tv_obtained_medal: TextView
  get() = (this as AndroidExtensionsBase).tv_obtained_medal

public val Activity.head_sculpture_icon: ImageView
  get() = (this as AndroidExtensionsBase).head_sculpture_icon

private val AndroidExtensionsBase.head_sculpture_icon: ImageView
  get() = findViewByIdCached(this, R.id.head_sculpture_icon, ImageView::class.java)

public val Fragment.head_sculpture_icon: ImageView
  get() = (this as AndroidExtensionsBase).head_sculpture_icon

public val Activity.tv_user_name: TextView
  get() = (this as AndroidExtensionsBase).tv_user_name

private val AndroidExtensionsBase.tv_user_name: TextView
  get() = findViewByIdCached(this, R.id.tv_user_name, TextView::class.java)

public val Fragment.tv_user_name: TextView
  get() = (this as AndroidExtensionsBase).tv_user_name

/**
 * Returned as a bare RecyclerView; these getters set no adapter or layout manager, so callers do
 * that themselves.
 */
public val Activity.rv_reward: RecyclerView
  get() = (this as AndroidExtensionsBase).rv_reward

private val AndroidExtensionsBase.rv_reward: RecyclerView
  get() = findViewByIdCached(this, R.id.rv_reward, RecyclerView::class.java)

public val Fragment.rv_reward: RecyclerView
  get() = (this as AndroidExtensionsBase).rv_reward

/**
 * Declared ahead of its public wrappers; Kotlin resolves top-level declarations regardless of
 * order, so this placement has no effect.
 */
private val AndroidExtensionsBase.bt_next: TextView
  get() = findViewByIdCached(this, R.id.bt_next, TextView::class.java)

public val Activity.bt_next: TextView
  get() = (this as AndroidExtensionsBase).bt_next

public val Fragment.bt_next: TextView
  get() = (this as AndroidExtensionsBase).bt_next
