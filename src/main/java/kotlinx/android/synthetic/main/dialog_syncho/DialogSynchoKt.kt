/*
 * Exposes tvSynchro, tvSynchroNo and tvSynchroCancel on Activity and Fragment. Each getter casts
 * its receiver to AndroidExtensionsBase and passes the id and TextView class to
 * findViewByIdCached. A receiver that does not implement AndroidExtensionsBase fails the cast with
 * ClassCastException. Private AndroidExtensionsBase versions sit beside each property, but the
 * public getters inline the same call.
 */
package kotlinx.android.synthetic.main.dialog_syncho

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.tvSynchro: TextView
  get() = findViewByIdCached(this, R.id.tvSynchro, TextView::class.java)

/**
 * The cast succeeds only if the Activity also implements AndroidExtensionsBase. The cast result is
 * passed both as the receiver and as the first argument.
 */
val Activity.tvSynchro: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvSynchro, TextView::class.java)
  }

val Fragment.tvSynchro: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvSynchro, TextView::class.java)
  }

private val AndroidExtensionsBase.tvSynchroNo: TextView
  get() = findViewByIdCached(this, R.id.tvSynchroNo, TextView::class.java)

val Activity.tvSynchroNo: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvSynchroNo, TextView::class.java)
  }

val Fragment.tvSynchroNo: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvSynchroNo, TextView::class.java)
  }

private val AndroidExtensionsBase.tvSynchroCancel: TextView
  get() = findViewByIdCached(this, R.id.tvSynchroCancel, TextView::class.java)

val Activity.tvSynchroCancel: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvSynchroCancel, TextView::class.java)
  }

/**
 * The Fragment getter uses the same cast and lookup as the other getters.
 */
val Fragment.tvSynchroCancel: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvSynchroCancel, TextView::class.java)
  }
