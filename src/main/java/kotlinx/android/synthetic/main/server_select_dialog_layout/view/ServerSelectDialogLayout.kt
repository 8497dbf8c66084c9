/*
 * Looks up recycler_view, with the com.unad.sdk.R id, on any View receiver via
 * KaceViewUtils.findViewById at each read.
 */
package kotlinx.android.synthetic.main.server_select_dialog_layout.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.KaceViewUtils
import com.unad.sdk.R

public val View.recycler_view: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.recycler_view, RecyclerView::class.java)
