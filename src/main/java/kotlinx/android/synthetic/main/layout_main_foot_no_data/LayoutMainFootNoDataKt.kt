/*
 * Exposes four child views on Activity and Fragment. Each id has one private inline getter on
 * AndroidExtensionsBase that calls findViewByIdCached, and public Activity and Fragment getters
 * that cast the receiver to AndroidExtensionsBase and forward to it. A receiver that does not
 * implement that type throws ClassCastException on any of them.
 */
package kotlinx.android.synthetic.main.layout_main_foot_no_data

import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.footer_layout: android.widget.RelativeLayout get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.footer_layout, android.widget.RelativeLayout::class.java)

val android.app.Activity.footer_layout: android.widget.RelativeLayout get() = (this as AndroidExtensionsBase).footer_layout

val androidx.fragment.app.Fragment.footer_layout: android.widget.RelativeLayout get() = (this as AndroidExtensionsBase).footer_layout

/**
 * no_view_line is requested as plain View, so callers get only View members unless they cast it
 * themselves.
 */
private inline val AndroidExtensionsBase.no_view_line: android.view.View get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.no_view_line, android.view.View::class.java)

val android.app.Activity.no_view_line: android.view.View get() = (this as AndroidExtensionsBase).no_view_line

val androidx.fragment.app.Fragment.no_view_line: android.view.View get() = (this as AndroidExtensionsBase).no_view_line

/**
 * The Class argument always matches the declared property type, which keeps the getter's return
 * type and the requested class in step.
 */
private inline val AndroidExtensionsBase.no_view_iv: android.widget.ImageView get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.no_view_iv, android.widget.ImageView::class.java)

val android.app.Activity.no_view_iv: android.widget.ImageView get() = (this as AndroidExtensionsBase).no_view_iv

val androidx.fragment.app.Fragment.no_view_iv: android.widget.ImageView get() = (this as AndroidExtensionsBase).no_view_iv

private inline val AndroidExtensionsBase.banner_main: android.widget.RelativeLayout get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.banner_main, android.widget.RelativeLayout::class.java)

val android.app.Activity.banner_main: android.widget.RelativeLayout get() = (this as AndroidExtensionsBase).banner_main

/**
 * Fragment getter for the last id, with the same cast precondition as the Activity getter above
 * it.
 */
val androidx.fragment.app.Fragment.banner_main: android.widget.RelativeLayout get() = (this as AndroidExtensionsBase).banner_main
