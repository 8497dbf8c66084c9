package kotlinx.android.synthetic.main.tip_use_solmeza_later_dialog.view

import android.view.View
import android.widget.Button
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.unad.sdk.R

/**
 * The id resolves through the imported com.unad.sdk.R, while btn_ok below uses
 * com.vallelia.veryfitpro.R.
 */
public val View.tv_title
    get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)

public val View.btn_ok
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.btn_ok, Button::class.java)
