/*
 * Gives any View a typed date_picker property, looked up by its resource id through KaceViewUtils.
 */
package kotlinx.android.synthetic.main.layout_dialog_date_select.view

import android.view.View
import android.widget.DatePicker
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.date_picker: DatePicker
  get() = KaceViewUtils.findViewById(this, R.id.date_picker, DatePicker::class.java)
