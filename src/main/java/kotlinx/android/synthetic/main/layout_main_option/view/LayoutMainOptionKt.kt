/*
 * Exposes the main option layout's bottom bar, tab radio group and five tab buttons as typed,
 * read-only extension properties on any View. Each getter passes the receiver, an R.id and the
 * expected class to KaceViewUtils.findViewById. No value is stored, so every read repeats the
 * lookup under the receiver.
 */
package kotlinx.android.synthetic.main.layout_main_option.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.NotifyRadioButton
import com.cytavel.kace.KaceViewUtils

public val View.ll_bottom: LinearLayout get() = KaceViewUtils.findViewById(this, R.id.ll_bottom, LinearLayout::class.java)

public val View.rg_tab_theme: RadioGroup get() = KaceViewUtils.findViewById(this, R.id.rg_tab_theme, RadioGroup::class.java)

public val View.rb_tab_mainpage: RadioButton get() = KaceViewUtils.findViewById(this, R.id.rb_tab_mainpage, RadioButton::class.java)

public val View.rb_tab_details: RadioButton get() = KaceViewUtils.findViewById(this, R.id.rb_tab_details, RadioButton::class.java)

public val View.rb_tab_run: RadioButton get() = KaceViewUtils.findViewById(this, R.id.rb_tab_run, RadioButton::class.java)

/**
 * The device and user tabs are requested as NotifyRadioButton rather than plain RadioButton, so
 * callers get that type without casting.
 */
public val View.rb_tab_device: NotifyRadioButton get() = KaceViewUtils.findViewById(this, R.id.rb_tab_device, NotifyRadioButton::class.java)

public val View.rb_tab_user: NotifyRadioButton get() = KaceViewUtils.findViewById(this, R.id.rb_tab_user, NotifyRadioButton::class.java)
