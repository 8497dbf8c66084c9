/*
 * Reads the country row views from a View receiver, such as an inflated row. Each getter calls
 * KaceViewUtils.findViewById with its own id and widget class.
 */
package kotlinx.android.synthetic.main.item_country_layout.view

public val android.view.View.`country_item_name_tv`: android.widget.TextView
    get() {
        val viewParam = this as android.view.View
        return com.cytavel.kace.KaceViewUtils.findViewById(viewParam, com.vallelia.veryfitpro.R.id.country_item_name_tv, android.widget.TextView::class.java)
    }


public val android.view.View.`country_item_code_tv`: android.widget.TextView
    get() {
        val viewParam = this as android.view.View
        return com.cytavel.kace.KaceViewUtils.findViewById(viewParam, com.vallelia.veryfitpro.R.id.country_item_code_tv, android.widget.TextView::class.java)
    }


/**
 * Only this property passes ImageView as the expected class; the other two pass TextView.
 */
public val android.view.View.`country_choose_iv`: android.widget.ImageView
    get() {
        val viewParam = this as android.view.View
        return com.cytavel.kace.KaceViewUtils.findViewById(viewParam, com.vallelia.veryfitpro.R.id.country_choose_iv, android.widget.ImageView::class.java)
    }
