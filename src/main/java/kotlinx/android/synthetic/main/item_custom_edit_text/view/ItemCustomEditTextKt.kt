/*
 * Looks up the label and content views of a custom edit-text item under a View receiver through
 * KaceViewUtils.findViewById. The lookup is repeated on each property read.
 */
package kotlinx.android.synthetic.main.item_custom_edit_text.view

public val android.view.View.`tv_label`: android.widget.TextView
    get() {
        val viewParam = this as android.view.View
        return com.cytavel.kace.KaceViewUtils.findViewById(viewParam, com.vallelia.veryfitpro.R.id.tv_label, android.widget.TextView::class.java)
    }


public val android.view.View.`et_content`: android.widget.EditText
    get() {
        val viewParam = this as android.view.View
        return com.cytavel.kace.KaceViewUtils.findViewById(viewParam, com.vallelia.veryfitpro.R.id.et_content, android.widget.EditText::class.java)
    }
