/*
 * Gives View-based lookups for the same four ids as the Activity and Fragment weight accessors.
 * Each read calls KaceViewUtils.findViewById, with no cast and no stored result.
 */
package kotlinx.android.synthetic.main.fragment_person_info_weight.view

import android.view.View
import android.widget.RelativeLayout

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.RulerView
import com.cytavel.kace.KaceViewUtils

public val View.person_info_weight: RulerView
  get() = KaceViewUtils.findViewById(this, R.id.person_info_weight, RulerView::class.java)

public val View.weight_rl_back: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.weight_rl_back, RelativeLayout::class.java)

public val View.person_weight_previous: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.person_weight_previous, RelativeLayout::class.java)

public val View.person_weight_next: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.person_weight_next, RelativeLayout::class.java)
