/*
 * Exposes the title, type and value views of the item_new_alarm_set layout on Activity and
 * Fragment. Each public getter casts its receiver to AndroidExtensionsBase and calls a private
 * inline getter. That getter resolves the id through findViewByIdCached and types the result with
 * the class passed alongside it.
 */
package kotlinx.android.synthetic.main.item_new_alarm_set

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ValueStateTextView
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.alarm_set_title_tv: TextView
  get() {
    return findViewByIdCached(this, R.id.alarm_set_title_tv, TextView::class.java)
  }

public val Activity.alarm_set_title_tv: TextView
  get() {
    // This works only when the Activity implements AndroidExtensionsBase; otherwise the cast
    // throws ClassCastException.
    return (this as AndroidExtensionsBase).alarm_set_title_tv
  }

public val Fragment.alarm_set_title_tv: TextView
  get() {
    return (this as AndroidExtensionsBase).alarm_set_title_tv
  }

private inline val AndroidExtensionsBase.alarm_set_type_tv: TextView
  get() {
    return findViewByIdCached(this, R.id.alarm_set_type_tv, TextView::class.java)
  }

public val Activity.alarm_set_type_tv: TextView
  get() {
    return (this as AndroidExtensionsBase).alarm_set_type_tv
  }

public val Fragment.alarm_set_type_tv: TextView
  get() {
    return (this as AndroidExtensionsBase).alarm_set_type_tv
  }

/**
 * The class passed here is the app's ValueStateTextView, so the result is typed as that view
 * rather than a plain TextView, and its own members can be called on it.
 */
private inline val AndroidExtensionsBase.value_state: ValueStateTextView
  get() {
    return findViewByIdCached(this, R.id.value_state, ValueStateTextView::class.java)
  }

public val Activity.value_state: ValueStateTextView
  get() {
    return (this as AndroidExtensionsBase).value_state
  }

public val Fragment.value_state: ValueStateTextView
  get() {
    return (this as AndroidExtensionsBase).value_state
  }
