/*
 * Adds list_level to any View, resolved on each read by KaceViewUtils.findViewById with
 * R.id.list_level and the ListView class.
 */
package kotlinx.android.synthetic.main.activity_brightness_model.view

import android.view.View
import android.widget.ListView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public inline val View.list_level: ListView
    get() = KaceViewUtils.findViewById(this, R.id.list_level, ListView::class.java)
