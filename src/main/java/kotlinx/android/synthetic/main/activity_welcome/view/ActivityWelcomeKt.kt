/*
 * Adds a welcome_iv ImageView property to any View, resolved on every read through
 * KaceViewUtils.findViewById with R.id.welcome_iv.
 */
package kotlinx.android.synthetic.main.activity_welcome.view

import android.view.View
import android.widget.ImageView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.welcome_iv: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.welcome_iv, ImageView::class.java)
