/*
 * Finds widgets beneath a given View by id through KaceViewUtils.findViewById, with one typed
 * extension property per id. The receiver can be any View, such as an inflated layout root, and no
 * Activity or Fragment host is needed.
 */
package kotlinx.android.synthetic.main.tip_use_solmeza_dialog.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.unad.sdk.R

/**
 * Each lookup starts from the receiver View; tv_title's id comes from com.unad.sdk.R, the rest
 * from com.vallelia.veryfitpro.R.
 */
public val View.tv_title
    get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)

public val View.ig_logo
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.ig_logo, ImageView::class.java)

public val View.lookTv
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.lookTv, TextView::class.java)

public val View.btn_go
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.btn_go, Button::class.java)

/**
 * Each read calls KaceViewUtils.findViewById again on the receiver.
 */
public val View.laterTv
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.laterTv, TextView::class.java)
