/*
 * Exposes the views of a weight layout as properties on Activity and Fragment. Each view has one
 * private accessor on AndroidExtensionsBase that calls findViewByIdCached with the receiver, an id
 * and the expected class. The public Activity and Fragment accessors cast their receiver to
 * AndroidExtensionsBase and reuse that private accessor, so the host class must implement
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.fragment_person_info_weight

import android.app.Activity
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.RulerView
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.person_info_weight: RulerView
  get() = findViewByIdCached(this, R.id.person_info_weight, RulerView::class.java)

/**
 * The `as` cast is unchecked at compile time, so reading this from an Activity that does not
 * implement AndroidExtensionsBase throws ClassCastException when the property is read.
 */
public val Activity.person_info_weight: RulerView
  get() = (this as AndroidExtensionsBase).person_info_weight

public val Fragment.person_info_weight: RulerView
  get() = (this as AndroidExtensionsBase).person_info_weight

/**
 * The same pattern repeats for each id below: one private lookup, then thin Activity and Fragment
 * wrappers.
 */
private val AndroidExtensionsBase.weight_rl_back: RelativeLayout
  get() = findViewByIdCached(this, R.id.weight_rl_back, RelativeLayout::class.java)

public val Activity.weight_rl_back: RelativeLayout
  get() = (this as AndroidExtensionsBase).weight_rl_back

public val Fragment.weight_rl_back: RelativeLayout
  get() = (this as AndroidExtensionsBase).weight_rl_back

private val AndroidExtensionsBase.person_weight_previous: RelativeLayout
  get() = findViewByIdCached(this, R.id.person_weight_previous, RelativeLayout::class.java)

public val Activity.person_weight_previous: RelativeLayout
  get() = (this as AndroidExtensionsBase).person_weight_previous

public val Fragment.person_weight_previous: RelativeLayout
  get() = (this as AndroidExtensionsBase).person_weight_previous

private val AndroidExtensionsBase.person_weight_next: RelativeLayout
  get() = findViewByIdCached(this, R.id.person_weight_next, RelativeLayout::class.java)

public val Activity.person_weight_next: RelativeLayout
  get() = (this as AndroidExtensionsBase).person_weight_next

public val Fragment.person_weight_next: RelativeLayout
  get() = (this as AndroidExtensionsBase).person_weight_next
