/*
 * Provides typed accessors for views looked up by id from any View: each property passes the
 * receiver, a resource id and the expected class to KaceViewUtils.findViewById and returns what
 * comes back. No result is stored, so every read repeats the lookup. Five accessors return
 * RulerView and three return RelativeLayout.
 */
package kotlinx.android.synthetic.main.fragment_person_info_target.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.ScrollView

import com.vallelia.veryfitpro.customview.RulerView
import com.cytavel.kace.KaceViewUtils
import com.unad.sdk.R

/**
 * This id is taken from com.unad.sdk.R, while every other lookup in this file uses
 * com.vallelia.veryfitpro.R.
 */
public val View.scrollView: ScrollView
  get() = KaceViewUtils.findViewById(this, R.id.scrollView, ScrollView::class.java)

/**
 * The id comes from com.vallelia.veryfitpro.R, so this accessor and those below resolve against a
 * different R class than scrollView above.
 */
public val View.person_info_sport: RulerView
  get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.person_info_sport, RulerView::class.java)

public val View.person_info_sleep: RulerView
  get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.person_info_sleep, RulerView::class.java)

public val View.person_info_weight: RulerView
  get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.person_info_weight, RulerView::class.java)

public val View.person_info_calorie: RulerView
  get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.person_info_calorie, RulerView::class.java)

public val View.person_info_distance: RulerView
  get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.person_info_distance, RulerView::class.java)

/**
 * The class argument and the property type must agree, so changing one without the other breaks
 * the typed result.
 */
public val View.target_rl_back: RelativeLayout
  get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.target_rl_back, RelativeLayout::class.java)

public val View.person_target_previous: RelativeLayout
  get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.person_target_previous, RelativeLayout::class.java)

public val View.person_target_next: RelativeLayout
  get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.person_target_next, RelativeLayout::class.java)
