/*
 * Exposes three typed child views of any View as extension properties. Each is found by handing
 * the receiver, an id constant and the expected widget class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.item_blooddata_analysis.view

/**
 * The property has no backing field, so every read repeats the lookup. Keep the result in a local
 * when using it several times.
 */
public val android.view.View.`date_tv`: android.widget.TextView
    get() {
        val viewParam = this as android.view.View
        return com.cytavel.kace.KaceViewUtils.findViewById(viewParam, com.vallelia.veryfitpro.R.id.date_tv, android.widget.TextView::class.java)
    }


public val android.view.View.`time_tv`: android.widget.TextView
    get() {
        val viewParam = this as android.view.View
        return com.cytavel.kace.KaceViewUtils.findViewById(viewParam, com.vallelia.veryfitpro.R.id.time_tv, android.widget.TextView::class.java)
    }


public val android.view.View.`blood_tv`: android.widget.TextView
    get() {
        val viewParam = this as android.view.View
        return com.cytavel.kace.KaceViewUtils.findViewById(viewParam, com.vallelia.veryfitpro.R.id.blood_tv, android.widget.TextView::class.java)
    }
