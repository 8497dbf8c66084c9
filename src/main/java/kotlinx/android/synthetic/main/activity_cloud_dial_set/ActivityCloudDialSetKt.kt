/*
 * Gives Activity and Fragment receivers typed access to the views of the cloud dial screen, from
 * the default dial list and wallpaper option to the cloud dial tile and its delete control. Each
 * view has one private AndroidExtensionsBase property that calls findViewByIdCached with the
 * receiver, an id and the expected class. It also has two public properties that cast their
 * Activity or Fragment receiver to AndroidExtensionsBase and read the private one. The `as` cast
 * throws ClassCastException for a receiver that does not implement AndroidExtensionsBase, so these
 * properties only work in such hosts.
 */
package kotlinx.android.synthetic.main.activity_cloud_dial_set

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Typed as plain View, so callers get no layout-specific methods without their own cast. Every
 * lookup in the file goes through findViewByIdCached in this same way.
 */
private val AndroidExtensionsBase.`layout_parent`: View
  get() = findViewByIdCached(
    this,
    R.id.`layout_parent`, View::class.java
  )

/**
 * Reading this from an Activity casts it to AndroidExtensionsBase first, and then the private
 * property does the lookup. This way Activity and Fragment share one code path per id.
 */
public val Activity.`layout_parent`: View
  get() = (this as AndroidExtensionsBase).`layout_parent`

/**
 * Same cast as the Activity form, so a Fragment receiver must implement AndroidExtensionsBase too.
 */
public val Fragment.`layout_parent`: View
  get() = (this as AndroidExtensionsBase).`layout_parent`

private val AndroidExtensionsBase.`more_dial_progress`: ProgressBar
  get() = findViewByIdCached(
    this,
    R.id.`more_dial_progress`, ProgressBar::class.java
  )

public val Activity.`more_dial_progress`: ProgressBar
  get() = (this as AndroidExtensionsBase).`more_dial_progress`

public val Fragment.`more_dial_progress`: ProgressBar
  get() = (this as AndroidExtensionsBase).`more_dial_progress`

/**
 * Unlike the other ids here, this one comes from com.unad.sdk.R rather than the app's R. The
 * lookup therefore expects a view carrying that package's ll_content id.
 */
private val AndroidExtensionsBase.`ll_content`: LinearLayout
  get() = findViewByIdCached(
    this,
    com.unad.sdk.R.id.`ll_content`, LinearLayout::class.java
  )

public val Activity.`ll_content`: LinearLayout
  get() = (this as AndroidExtensionsBase).`ll_content`

public val Fragment.`ll_content`: LinearLayout
  get() = (this as AndroidExtensionsBase).`ll_content`

private val AndroidExtensionsBase.`tv_default_dial`: TextView
  get() = findViewByIdCached(
    this,
    R.id.`tv_default_dial`, TextView::class.java
  )

public val Activity.`tv_default_dial`: TextView
  get() = (this as AndroidExtensionsBase).`tv_default_dial`

public val Fragment.`tv_default_dial`: TextView
  get() = (this as AndroidExtensionsBase).`tv_default_dial`

/**
 * Returned as a RecyclerView; no adapter or layout manager is set here, so that is left to the
 * caller.
 */
private val AndroidExtensionsBase.`default_rv`: RecyclerView
  get() = findViewByIdCached(
    this,
    R.id.`default_rv`, RecyclerView::class.java
  )

public val Activity.`default_rv`: RecyclerView
  get() = (this as AndroidExtensionsBase).`default_rv`

public val Fragment.`default_rv`: RecyclerView
  get() = (this as AndroidExtensionsBase).`default_rv`

private val AndroidExtensionsBase.`tv_wallpaper_title`: TextView
  get() = findViewByIdCached(
    this,
    R.id.`tv_wallpaper_title`, TextView::class.java
  )

public val Activity.`tv_wallpaper_title`: TextView
  get() = (this as AndroidExtensionsBase).`tv_wallpaper_title`

public val Fragment.`tv_wallpaper_title`: TextView
  get() = (this as AndroidExtensionsBase).`tv_wallpaper_title`

private val AndroidExtensionsBase.`rl_wallpaper`: RelativeLayout
  get() = findViewByIdCached(
    this,
    R.id.`rl_wallpaper`, RelativeLayout::class.java
  )

public val Activity.`rl_wallpaper`: RelativeLayout
  get() = (this as AndroidExtensionsBase).`rl_wallpaper`

public val Fragment.`rl_wallpaper`: RelativeLayout
  get() = (this as AndroidExtensionsBase).`rl_wallpaper`

/**
 * iv_wallpaper and iv_wallpaper_selected are separate ImageView lookups. These getters only locate
 * the views and change none of their state.
 */
private val AndroidExtensionsBase.`iv_wallpaper`: ImageView
  get() = findViewByIdCached(
    this,
    R.id.`iv_wallpaper`, ImageView::class.java
  )

public val Activity.`iv_wallpaper`: ImageView
  get() = (this as AndroidExtensionsBase).`iv_wallpaper`

public val Fragment.`iv_wallpaper`: ImageView
  get() = (this as AndroidExtensionsBase).`iv_wallpaper`

private val AndroidExtensionsBase.`iv_wallpaper_selected`: ImageView
  get() = findViewByIdCached(
    this,
    R.id.`iv_wallpaper_selected`, ImageView::class.java
  )

public val Activity.`iv_wallpaper_selected`: ImageView
  get() = (this as AndroidExtensionsBase).`iv_wallpaper_selected`

public val Fragment.`iv_wallpaper_selected`: ImageView
  get() = (this as AndroidExtensionsBase).`iv_wallpaper_selected`

private val AndroidExtensionsBase.`tv_cloud_dial_title`: TextView
  get() = findViewByIdCached(
    this,
    R.id.`tv_cloud_dial_title`, TextView::class.java
  )

public val Activity.`tv_cloud_dial_title`: TextView
  get() = (this as AndroidExtensionsBase).`tv_cloud_dial_title`

public val Fragment.`tv_cloud_dial_title`: TextView
  get() = (this as AndroidExtensionsBase).`tv_cloud_dial_title`

private val AndroidExtensionsBase.`rl_cloud_dial`: RelativeLayout
  get() = findViewByIdCached(
    this,
    R.id.`rl_cloud_dial`, RelativeLayout::class.java
  )

public val Activity.`rl_cloud_dial`: RelativeLayout
  get() = (this as AndroidExtensionsBase).`rl_cloud_dial`

public val Fragment.`rl_cloud_dial`: RelativeLayout
  get() = (this as AndroidExtensionsBase).`rl_cloud_dial`

/**
 * The cloud dial group mirrors the wallpaper group, with a RelativeLayout, an image and a selected
 * image, each resolved by its own id.
 */
private val AndroidExtensionsBase.`iv_cloud`: ImageView
  get() = findViewByIdCached(
    this,
    R.id.`iv_cloud`, ImageView::class.java
  )

public val Activity.`iv_cloud`: ImageView
  get() = (this as AndroidExtensionsBase).`iv_cloud`

public val Fragment.`iv_cloud`: ImageView
  get() = (this as AndroidExtensionsBase).`iv_cloud`

private val AndroidExtensionsBase.`iv_cloud_selected`: ImageView
  get() = findViewByIdCached(
    this,
    R.id.`iv_cloud_selected`, ImageView::class.java
  )

public val Activity.`iv_cloud_selected`: ImageView
  get() = (this as AndroidExtensionsBase).`iv_cloud_selected`

public val Fragment.`iv_cloud_selected`: ImageView
  get() = (this as AndroidExtensionsBase).`iv_cloud_selected`

/**
 * The delete control has both a LinearLayout lookup and an ImageView lookup, so a caller can
 * target either the container or the icon.
 */
private val AndroidExtensionsBase.`ll_cloud_delete`: LinearLayout
  get() = findViewByIdCached(
    this,
    R.id.`ll_cloud_delete`, LinearLayout::class.java
  )

public val Activity.`ll_cloud_delete`: LinearLayout
  get() = (this as AndroidExtensionsBase).`ll_cloud_delete`

public val Fragment.`ll_cloud_delete`: LinearLayout
  get() = (this as AndroidExtensionsBase).`ll_cloud_delete`

private val AndroidExtensionsBase.`iv_cloud_delete`: ImageView
  get() = findViewByIdCached(
    this,
    R.id.`iv_cloud_delete`, ImageView::class.java
  )

public val Activity.`iv_cloud_delete`: ImageView
  get() = (this as AndroidExtensionsBase).`iv_cloud_delete`

/**
 * Like every public property in this file, this one performs the cast on each read. A wrong host
 * type therefore fails at the read, not when the Fragment is created.
 */
public val Fragment.`iv_cloud_delete`: ImageView
  get() = (this as AndroidExtensionsBase).`iv_cloud_delete`
