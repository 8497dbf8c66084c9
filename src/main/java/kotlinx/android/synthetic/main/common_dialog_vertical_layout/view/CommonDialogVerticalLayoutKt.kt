/*
 * Gives any View properties for the vertical dialog's six views. Each getter calls
 * KaceViewUtils.findViewById with the receiver, a resource id and the expected class, and nothing
 * is stored in this file. Names, ids and types equal the common_dialog_layout View accessors,
 * minus llButtom, so the import alone decides which set a caller uses.
 */
package kotlinx.android.synthetic.main.common_dialog_vertical_layout.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.R

public val View.title: TextView
  get() = com.cytavel.kace.KaceViewUtils.findViewById(this, R.id.title, android.widget.TextView::class.java)

public val View.content: LinearLayout
  get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.unad.sdk.R.id.content, android.widget.LinearLayout::class.java)

public val View.message: TextView
  get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.unad.sdk.R.id.message, android.widget.TextView::class.java)

public val View.positiveButton: Button
  get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.positiveButton, android.widget.Button::class.java)

public val View.bottom_line: View
  get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.bottom_line, android.view.View::class.java)

public val View.negativeButton: Button
  get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.negativeButton, android.widget.Button::class.java)
