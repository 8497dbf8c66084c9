/*
 * Each read of View.textView calls KaceViewUtils.findViewById with an id taken from
 * com.unad.sdk.R.
 */
package kotlinx.android.synthetic.main.popuwindow_tips.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.unad.sdk.R

public val View.textView: TextView 
    get() = KaceViewUtils.findViewById(this, R.id.textView, TextView::class.java)
