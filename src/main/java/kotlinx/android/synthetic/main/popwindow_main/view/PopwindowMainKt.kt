/*
 * View.main_pointLineParent fetches the PointLineParent through KaceViewUtils.findViewById,
 * passing the receiver, the id and the class to return.
 */
package kotlinx.android.synthetic.main.popwindow_main.view

import android.view.View
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.PointLineParent
import com.cytavel.kace.KaceViewUtils

public val View.main_pointLineParent: PointLineParent 
    get() = KaceViewUtils.findViewById(this, R.id.main_pointLineParent, PointLineParent::class.java)
