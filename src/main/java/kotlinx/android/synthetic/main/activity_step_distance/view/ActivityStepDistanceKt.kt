/*
 * View-receiver twins of step_walk and step_run: each read calls KaceViewUtils.findViewById on the
 * given view, with no cast and nothing kept between reads.
 */
package kotlinx.android.synthetic.main.activity_step_distance.view

import android.view.View

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemLableValue
import com.cytavel.kace.KaceViewUtils

public val View.step_walk: ItemLableValue
    get() {
        return KaceViewUtils.findViewById(this, R.id.step_walk, ItemLableValue::class.java)
    }

public val View.step_run: ItemLableValue
    get() {
        return KaceViewUtils.findViewById(this, R.id.step_run, ItemLableValue::class.java)
    }
