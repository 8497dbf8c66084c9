/*
 * Offers the same four item_log views as properties on any View. Each getter calls
 * KaceViewUtils.findViewById with the receiver as the search root, the view id and the expected
 * class. The receiver is not cast, so no ClassCastException can arise here.
 */
package kotlinx.android.synthetic.main.item_log.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.rlBg: RelativeLayout
  get() {
    return KaceViewUtils.findViewById(this, R.id.rlBg, RelativeLayout::class.java)
  }

public val View.tvName: TextView
  get() {
    return KaceViewUtils.findViewById(this, R.id.tvName, TextView::class.java)
  }

// The line id comes from the ad SDK's resources
public val View.line: View
  get() {
    return KaceViewUtils.findViewById(this, com.unad.sdk.R.id.line, View::class.java)
  }

public val View.ivChoice: ImageView
  get() {
    return KaceViewUtils.findViewById(this, R.id.ivChoice, ImageView::class.java)
  }
