/*
 * Gives any View typed properties for seven views of the common dialog layout. Each getter calls
 * KaceViewUtils.findViewById with the receiver, a fixed resource id and the expected class.
 * Nothing is stored in this file, so every read runs the call again. Keep a local when a view is
 * used many times.
 */
package kotlinx.android.synthetic.main.common_dialog_layout.view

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

/**
 * llButtom exists only in this set. The vertical dialog's View accessors have the other six names
 * with the same ids and types.
 */
public val View.llButtom: LinearLayout
  get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.llButtom, android.widget.LinearLayout::class.java)

public val View.negativeButton: Button
  get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.negativeButton, android.widget.Button::class.java)

public val View.bottom_line: View
  get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.bottom_line, android.view.View::class.java)

public val View.positiveButton: Button
  get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.positiveButton, android.widget.Button::class.java)
