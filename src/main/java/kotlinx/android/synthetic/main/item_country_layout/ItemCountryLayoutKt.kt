/*
 * Provides the three views of a country list row as typed properties on Activity and Fragment: a
 * name text, a code text and a choice image. Private copies of the same properties are declared on
 * AndroidExtensionsBase. Every getter ends in findViewByIdCached on an AndroidExtensionsBase,
 * passing that same object as the container argument. Nothing is stored in a field, so the result
 * depends only on what that call returns for the id at the moment of reading.
 */
package kotlinx.android.synthetic.main.item_country_layout

/**
 * Needs the Activity to be an AndroidExtensionsBase; otherwise the cast fails with
 * ClassCastException before any lookup happens.
 */
public val android.app.Activity.`country_item_name_tv`: android.widget.TextView
    get() {
        val baseContainer = this as com.cytavel.kace.AndroidExtensionsBase
        return baseContainer.findViewByIdCached(baseContainer, com.vallelia.veryfitpro.R.id.country_item_name_tv, android.widget.TextView::class.java)
    }


/**
 * Here the receiver is already an AndroidExtensionsBase, so no cast is needed and this is passed
 * as the container.
 */
private val com.cytavel.kace.AndroidExtensionsBase.`country_item_name_tv`: android.widget.TextView
    get() {
        return findViewByIdCached(this, com.vallelia.veryfitpro.R.id.country_item_name_tv, android.widget.TextView::class.java)
    }


public val androidx.fragment.app.Fragment.`country_item_name_tv`: android.widget.TextView
    get() {
        val baseContainer = this as com.cytavel.kace.AndroidExtensionsBase
        return baseContainer.findViewByIdCached(baseContainer, com.vallelia.veryfitpro.R.id.country_item_name_tv, android.widget.TextView::class.java)
    }


public val android.app.Activity.`country_item_code_tv`: android.widget.TextView
    get() {
        val baseContainer = this as com.cytavel.kace.AndroidExtensionsBase
        return baseContainer.findViewByIdCached(baseContainer, com.vallelia.veryfitpro.R.id.country_item_code_tv, android.widget.TextView::class.java)
    }


private val com.cytavel.kace.AndroidExtensionsBase.`country_item_code_tv`: android.widget.TextView
    get() {
        return findViewByIdCached(this, com.vallelia.veryfitpro.R.id.country_item_code_tv, android.widget.TextView::class.java)
    }


public val androidx.fragment.app.Fragment.`country_item_code_tv`: android.widget.TextView
    get() {
        val baseContainer = this as com.cytavel.kace.AndroidExtensionsBase
        return baseContainer.findViewByIdCached(baseContainer, com.vallelia.veryfitpro.R.id.country_item_code_tv, android.widget.TextView::class.java)
    }


/**
 * Requests ImageView::class.java instead of TextView, matching the declared ImageView type of this
 * property.
 */
public val android.app.Activity.`country_choose_iv`: android.widget.ImageView
    get() {
        val baseContainer = this as com.cytavel.kace.AndroidExtensionsBase
        return baseContainer.findViewByIdCached(baseContainer, com.vallelia.veryfitpro.R.id.country_choose_iv, android.widget.ImageView::class.java)
    }


private val com.cytavel.kace.AndroidExtensionsBase.`country_choose_iv`: android.widget.ImageView
    get() {
        return findViewByIdCached(this, com.vallelia.veryfitpro.R.id.country_choose_iv, android.widget.ImageView::class.java)
    }


public val androidx.fragment.app.Fragment.`country_choose_iv`: android.widget.ImageView
    get() {
        val baseContainer = this as com.cytavel.kace.AndroidExtensionsBase
        return baseContainer.findViewByIdCached(baseContainer, com.vallelia.veryfitpro.R.id.country_choose_iv, android.widget.ImageView::class.java)
    }
