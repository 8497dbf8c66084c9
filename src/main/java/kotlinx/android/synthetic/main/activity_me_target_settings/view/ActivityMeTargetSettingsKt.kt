/*
 * Exposes the same five RulerView names as extensions on any View. Code holding an inflated layout
 * root, rather than an Activity or Fragment, can reach them this way. Each getter calls
 * KaceViewUtils.findViewById with the receiver, the id and RulerView's class.
 */
package kotlinx.android.synthetic.main.activity_me_target_settings.view

import android.view.View

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.RulerView
import com.cytavel.kace.KaceViewUtils

public val View.person_info_sport: RulerView
  get() {
    return KaceViewUtils.findViewById<RulerView>(this, R.id.person_info_sport, RulerView::class.java)
  }

public val View.person_info_sleep: RulerView
  get() {
    return KaceViewUtils.findViewById<RulerView>(this, R.id.person_info_sleep, RulerView::class.java)
  }

public val View.person_info_weight: RulerView
  get() {
    return KaceViewUtils.findViewById<RulerView>(this, R.id.person_info_weight, RulerView::class.java)
  }

public val View.person_info_calorie: RulerView
  get() {
    return KaceViewUtils.findViewById<RulerView>(this, R.id.person_info_calorie, RulerView::class.java)
  }

/**
 * There is no AndroidExtensionsBase cast here, so this works with any View receiver.
 */
public val View.person_info_distance: RulerView
  get() {
    return KaceViewUtils.findViewById<RulerView>(this, R.id.person_info_distance, RulerView::class.java)
  }
