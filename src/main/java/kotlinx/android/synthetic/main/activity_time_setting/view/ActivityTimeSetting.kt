/*
 * Finds list_time_mode under any View receiver through KaceViewUtils.findViewById, without casting
 * to AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.activity_time_setting.view

import android.view.View
import android.widget.ListView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.list_time_mode: ListView
    get() = KaceViewUtils.findViewById(this, R.id.list_time_mode, ListView::class.java)
