/*
 * Gives activities and fragments typed properties for five views of the activity_balance_search
 * layout. Each public getter casts its receiver to AndroidExtensionsBase and hands that base, the
 * view id and the expected widget class to findViewByIdCached. The private twins on
 * AndroidExtensionsBase make the same call without a cast. All of them are inline with no backing
 * field, so every read repeats the findViewByIdCached call at the call site rather than keeping a
 * result of its own.
 */
package kotlinx.android.synthetic.main.activity_balance_search

import android.app.Activity
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

inline val Activity.balance_success: LinearLayout 
  get() {
    // An activity that does not implement AndroidExtensionsBase fails here with ClassCastException
    // before any lookup runs.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.balance_success, LinearLayout::class.java)
  }

inline val Fragment.balance_success: LinearLayout 
  get() {
    // The cast applies to the Fragment object itself, not to its host activity, so the fragment
    // must implement AndroidExtensionsBase on its own.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.balance_success, LinearLayout::class.java)
  }

/**
 * Private, so only this file can read it, and it needs no cast because the receiver is already an
 * AndroidExtensionsBase.
 */
private inline val AndroidExtensionsBase.balance_success: LinearLayout 
  get() = findViewByIdCached(this, R.id.balance_success, LinearLayout::class.java)

/**
 * The class argument fixes the type requested from findViewByIdCached and matches the declared
 * ListView type. Changing one without the other would make them disagree.
 */
inline val Activity.lv_device: ListView 
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.lv_device, ListView::class.java)
  }

inline val Fragment.lv_device: ListView 
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.lv_device, ListView::class.java)
  }

private inline val AndroidExtensionsBase.lv_device: ListView 
  get() = findViewByIdCached(this, R.id.lv_device, ListView::class.java)

inline val Activity.balance_searching: RelativeLayout 
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.balance_searching, RelativeLayout::class.java)
  }

inline val Fragment.balance_searching: RelativeLayout 
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.balance_searching, RelativeLayout::class.java)
  }

private inline val AndroidExtensionsBase.balance_searching: RelativeLayout 
  get() = findViewByIdCached(this, R.id.balance_searching, RelativeLayout::class.java)

inline val Activity.balance_search_fail: RelativeLayout 
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.balance_search_fail, RelativeLayout::class.java)
  }

inline val Fragment.balance_search_fail: RelativeLayout 
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.balance_search_fail, RelativeLayout::class.java)
  }

private inline val AndroidExtensionsBase.balance_search_fail: RelativeLayout 
  get() = findViewByIdCached(this, R.id.balance_search_fail, RelativeLayout::class.java)

/**
 * try_again is the only TextView in this layout. Like the other four views it has Activity,
 * Fragment and private base variants with identical lookups.
 */
inline val Activity.try_again: TextView 
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.try_again, TextView::class.java)
  }

inline val Fragment.try_again: TextView 
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.try_again, TextView::class.java)
  }

private inline val AndroidExtensionsBase.try_again: TextView 
  get() = findViewByIdCached(this, R.id.try_again, TextView::class.java)
