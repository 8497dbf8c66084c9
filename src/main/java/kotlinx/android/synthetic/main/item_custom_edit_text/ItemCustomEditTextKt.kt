/*
 * Exposes the label TextView and content EditText of a custom edit-text item as typed properties
 * on Activity and Fragment. The public getters cast the receiver to AndroidExtensionsBase and call
 * its findViewByIdCached with itself, the id constant and the widget class. The private
 * AndroidExtensionsBase getters make the same call without the cast.
 */
package kotlinx.android.synthetic.main.item_custom_edit_text

public val android.app.Activity.`tv_label`: android.widget.TextView
    get() {
        val baseContainer = this as com.cytavel.kace.AndroidExtensionsBase
        return baseContainer.findViewByIdCached(baseContainer, com.vallelia.veryfitpro.R.id.tv_label, android.widget.TextView::class.java)
    }


private val com.cytavel.kace.AndroidExtensionsBase.`tv_label`: android.widget.TextView
    get() {
        return findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_label, android.widget.TextView::class.java)
    }


public val androidx.fragment.app.Fragment.`tv_label`: android.widget.TextView
    get() {
        val baseContainer = this as com.cytavel.kace.AndroidExtensionsBase
        return baseContainer.findViewByIdCached(baseContainer, com.vallelia.veryfitpro.R.id.tv_label, android.widget.TextView::class.java)
    }


/**
 * Typed as EditText, so callers can read and change its text directly. The class passed to the
 * lookup matches that type.
 */
public val android.app.Activity.`et_content`: android.widget.EditText
    get() {
        val baseContainer = this as com.cytavel.kace.AndroidExtensionsBase
        return baseContainer.findViewByIdCached(baseContainer, com.vallelia.veryfitpro.R.id.et_content, android.widget.EditText::class.java)
    }


private val com.cytavel.kace.AndroidExtensionsBase.`et_content`: android.widget.EditText
    get() {
        return findViewByIdCached(this, com.vallelia.veryfitpro.R.id.et_content, android.widget.EditText::class.java)
    }


/**
 * A Fragment that is not an AndroidExtensionsBase throws ClassCastException here on each read.
 */
public val androidx.fragment.app.Fragment.`et_content`: android.widget.EditText
    get() {
        val baseContainer = this as com.cytavel.kace.AndroidExtensionsBase
        return baseContainer.findViewByIdCached(baseContainer, com.vallelia.veryfitpro.R.id.et_content, android.widget.EditText::class.java)
    }
