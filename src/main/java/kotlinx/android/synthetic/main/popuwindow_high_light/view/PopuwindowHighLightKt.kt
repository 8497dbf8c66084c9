/*
 * Each read of View.tv_str calls KaceViewUtils.findViewById on the receiving View with the
 * TextView class.
 */
package kotlinx.android.synthetic.main.popuwindow_high_light.view

import android.view.View
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.tv_str: TextView 
    get() = KaceViewUtils.findViewById(this, R.id.tv_str, TextView::class.java)
