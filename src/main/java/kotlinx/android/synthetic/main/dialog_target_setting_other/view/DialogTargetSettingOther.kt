/*
 * Exposes child views of a dialog layout as read-only extension properties on any View, so callers
 * can write root.dialog_target_setting_edit instead of doing a manual lookup. Each getter passes a
 * resource id and the expected widget class to KaceViewUtils.findViewById, and repeats that lookup
 * on every read.
 */
package kotlinx.android.synthetic.main.dialog_target_setting_other.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.dialog_target_setting_title: TextView
	get() = KaceViewUtils.findViewById(this, R.id.dialog_target_setting_title, TextView::class.java)

public val View.dialog_target_setting_edit: EditText
	get() = KaceViewUtils.findViewById(this, R.id.dialog_target_setting_edit, EditText::class.java)

public val View.bottom_btn: LinearLayout
	get() = KaceViewUtils.findViewById(this, R.id.bottom_btn, LinearLayout::class.java)

public val View.dialog_target_setting_cancel: TextView
	get() = KaceViewUtils.findViewById(this, R.id.dialog_target_setting_cancel, TextView::class.java)

/**
 * The property name keeps the spelling of the layout id exactly as it stands.
 */
public val View.dialog_target_setting_comfirm: TextView
	get() = KaceViewUtils.findViewById(this, R.id.dialog_target_setting_comfirm, TextView::class.java)
