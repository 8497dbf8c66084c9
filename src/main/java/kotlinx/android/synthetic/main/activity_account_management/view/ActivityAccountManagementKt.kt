/*
 * Offers the same three account views as properties on any View, for code that holds a view rather
 * than an Activity or Fragment. Every getter calls KaceViewUtils.findViewById, with no cast and no
 * stored result.
 */
package kotlinx.android.synthetic.main.activity_account_management.view

import android.view.View
import android.widget.ProgressBar
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemLableValue
import com.cytavel.kace.KaceViewUtils

public val View.ilv_change_psw: ItemLableValue
    get() = KaceViewUtils.findViewById(this, R.id.ilv_change_psw, ItemLableValue::class.java)

public val View.ilv_close_account: ItemLableValue
    get() = KaceViewUtils.findViewById(this, R.id.ilv_close_account, ItemLableValue::class.java)

public val View.progressbar: ProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.progressbar, ProgressBar::class.java)
