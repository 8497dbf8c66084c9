/*
 * Extension properties on View that return typed child views by id: each getter calls
 * KaceViewUtils.findViewById with the receiving View, an id from com.vallelia.veryfitpro.R and the
 * expected class, so no cast of the receiver is involved.
 */
package kotlinx.android.synthetic.main.fragment_person_info_height_new.view

import android.view.View
import android.widget.RelativeLayout
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.BaseRulerNewView
import com.vallelia.veryfitpro.customview.WheelView
import com.cytavel.kace.KaceViewUtils

/**
 * These getters have no backing field, so every read runs the lookup again; keep the result in a
 * local when using it several times.
 */
public val View.person_info_height: BaseRulerNewView
                                      get() =
                                          KaceViewUtils.findViewById(this, R.id.person_info_height, BaseRulerNewView::class.java)
public val View.wvUnit_height: WheelView
                                 get() = KaceViewUtils.findViewById(this, R.id.wvUnit_height, WheelView::class.java)
public val View.height_rl_back: RelativeLayout
                                 get() = KaceViewUtils.findViewById(this, R.id.height_rl_back, RelativeLayout::class.java)
public val View.person_height_previous: RelativeLayout
                                          get() =
                                              KaceViewUtils.findViewById(this, R.id.person_height_previous, RelativeLayout::class.java)
public val View.person_height_next: RelativeLayout
                                     get() =
                                         KaceViewUtils.findViewById(this, R.id.person_height_next, RelativeLayout::class.java)
