/*
 * Resolves the same four ids as this layout's Activity and Fragment accessors. It looks them up
 * beneath any View through KaceViewUtils.findViewById, with no AndroidExtensionsBase cast, so it
 * puts no requirement on the receiver's type.
 */
package kotlinx.android.synthetic.main.activity_bloodpressure_result.view

import android.view.View
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.boold_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.boold_tv, TextView::class.java)
public val View.date_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.date_tv, TextView::class.java)
public val View.remind_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.remind_tv, TextView::class.java)
public val View.blood_button: TextView
    get() = KaceViewUtils.findViewById(this, R.id.blood_button, TextView::class.java)
