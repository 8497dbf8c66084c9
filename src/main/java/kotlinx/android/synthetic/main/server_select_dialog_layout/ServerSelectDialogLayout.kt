/*
 * Exposes recycler_view on Activity and Fragment through the same cast-and-delegate pattern; the
 * id is taken from com.unad.sdk.R rather than com.vallelia.veryfitpro.R, so that resource class
 * must define it.
 */
package kotlinx.android.synthetic.main.server_select_dialog_layout

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.AndroidExtensionsBase
import com.unad.sdk.R

public val Activity.recycler_view: RecyclerView
  get() = (this as AndroidExtensionsBase).recycler_view

private val AndroidExtensionsBase.recycler_view: RecyclerView
  get() = findViewByIdCached(this, R.id.recycler_view, RecyclerView::class.java)

public val Fragment.recycler_view: RecyclerView
  get() = (this as AndroidExtensionsBase).recycler_view
