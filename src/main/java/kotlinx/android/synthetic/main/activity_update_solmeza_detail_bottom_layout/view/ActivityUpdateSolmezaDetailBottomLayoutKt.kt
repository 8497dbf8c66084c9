/*
 * Exposes two layouts as properties on any View; each getter calls KaceViewUtils.findViewById with
 * the receiver, its id and LinearLayout as the expected class.
 */
package kotlinx.android.synthetic.main.activity_update_solmeza_detail_bottom_layout.view

import android.view.View
import android.widget.LinearLayout
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.downloadSolmeZaLayout: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.downloadSolmeZaLayout, LinearLayout::class.java)

public val View.updateSolmeZaLayout: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.updateSolmeZaLayout, LinearLayout::class.java)
