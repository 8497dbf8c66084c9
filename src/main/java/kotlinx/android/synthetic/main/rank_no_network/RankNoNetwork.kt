/*
 * Gives Activity and Fragment receivers typed access to two widgets by casting the receiver to
 * AndroidExtensionsBase and delegating to a private extension on that type, which calls
 * findViewByIdCached with the id and expected class.
 */
package kotlinx.android.synthetic.main.rank_no_network

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The cast throws ClassCastException if this Activity does not extend or implement
 * AndroidExtensionsBase.
 */
public val Activity.ll_no_network: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_no_network

private val AndroidExtensionsBase.ll_no_network: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_no_network, LinearLayout::class.java)

public val Fragment.ll_no_network: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_no_network

public val Activity.btn_reload: TextView
  get() = (this as AndroidExtensionsBase).btn_reload

private val AndroidExtensionsBase.btn_reload: TextView
  get() = findViewByIdCached(this, R.id.btn_reload, TextView::class.java)

public val Fragment.btn_reload: TextView
  get() = (this as AndroidExtensionsBase).btn_reload
