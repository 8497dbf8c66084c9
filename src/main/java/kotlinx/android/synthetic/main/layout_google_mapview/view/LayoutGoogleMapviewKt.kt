/*
 * Gives any View a typed fl_googlemap FrameLayout, resolved by resource id through
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.layout_google_mapview.view

import android.view.View
import android.widget.FrameLayout
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.fl_googlemap: FrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.fl_googlemap, FrameLayout::class.java)
