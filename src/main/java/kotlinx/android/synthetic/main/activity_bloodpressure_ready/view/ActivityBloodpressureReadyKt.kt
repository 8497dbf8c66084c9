/*
 * Exposes four child views of any View as typed extension properties. Each one looks its view up
 * by id through KaceViewUtils.findViewById and passes the expected class along with the id.
 * Nothing in this file stores a found view between reads.
 */
package kotlinx.android.synthetic.main.activity_bloodpressure_ready.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CircleProgressBar
import com.cytavel.kace.KaceViewUtils

public val View.custom_progress_bar: CircleProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.custom_progress_bar, CircleProgressBar::class.java)
public val View.data: TextView
    get() = KaceViewUtils.findViewById(this, R.id.data, TextView::class.java)
public val View.blood_linear: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.blood_linear, LinearLayout::class.java)
/**
 * This file types blood_button as Button, while the result layout's files type it as TextView.
 * Button is a TextView subclass, so code written against TextView works with either.
 */
public val View.blood_button: Button
    get() = KaceViewUtils.findViewById(this, R.id.blood_button, Button::class.java)
