/*
 * Looks up the same two activity_third_party views under any View by passing that view as root to
 * KaceViewUtils.findViewById; nothing is stored here.
 */
package kotlinx.android.synthetic.main.activity_third_party.view

import android.view.View

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemLableValue
import com.vallelia.veryfitpro.customview.ItemToggleLayout
import com.cytavel.kace.KaceViewUtils

val View.googlefit: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this, R.id.googlefit, ItemToggleLayout::class.java)

val View.item_strava: ItemLableValue
    get() = KaceViewUtils.findViewById(this, R.id.item_strava, ItemLableValue::class.java)
