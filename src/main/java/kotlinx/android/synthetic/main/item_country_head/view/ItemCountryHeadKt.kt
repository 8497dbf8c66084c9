/*
 * Resolves the two views of a country header row from a View receiver, passing each id constant
 * and widget class to KaceViewUtils.findViewById. The getters keep no field, so each read looks
 * the view up again.
 */
package kotlinx.android.synthetic.main.item_country_head.view

public val android.view.View.`country_divider`: android.view.View
    get() {
        val viewParam = this as android.view.View
        return com.cytavel.kace.KaceViewUtils.findViewById(viewParam, com.vallelia.veryfitpro.R.id.country_divider, android.view.View::class.java)
    }


public val android.view.View.`country_head_tv`: android.widget.TextView
    get() {
        val viewParam = this as android.view.View
        return com.cytavel.kace.KaceViewUtils.findViewById(viewParam, com.vallelia.veryfitpro.R.id.country_head_tv, android.widget.TextView::class.java)
    }
