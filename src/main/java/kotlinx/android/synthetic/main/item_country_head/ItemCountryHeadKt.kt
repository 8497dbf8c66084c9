/*
 * Gives Activity and Fragment receivers typed access to two child views by id. Each public getter
 * casts its receiver to AndroidExtensionsBase. It then calls that object's findViewByIdCached with
 * itself as the container, plus the id constant and the expected class. The private variants
 * declared on AndroidExtensionsBase make the same call directly, without a cast.
 */
package kotlinx.android.synthetic.main.item_country_head

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so only host classes that do can read this property.
 */
public val android.app.Activity.`country_divider`: android.view.View
    get() {
        val baseContainer = this as com.cytavel.kace.AndroidExtensionsBase
        return baseContainer.findViewByIdCached(baseContainer, com.vallelia.veryfitpro.R.id.country_divider, android.view.View::class.java)
    }


private val com.cytavel.kace.AndroidExtensionsBase.`country_divider`: android.view.View
    get() {
        return findViewByIdCached(this, com.vallelia.veryfitpro.R.id.country_divider, android.view.View::class.java)
    }


/**
 * The same rule as the Activity getter applies: a Fragment that is not an AndroidExtensionsBase
 * fails the cast on every read.
 */
public val androidx.fragment.app.Fragment.`country_divider`: android.view.View
    get() {
        val baseContainer = this as com.cytavel.kace.AndroidExtensionsBase
        return baseContainer.findViewByIdCached(baseContainer, com.vallelia.veryfitpro.R.id.country_divider, android.view.View::class.java)
    }


public val android.app.Activity.`country_head_tv`: android.widget.TextView
    get() {
        val baseContainer = this as com.cytavel.kace.AndroidExtensionsBase
        return baseContainer.findViewByIdCached(baseContainer, com.vallelia.veryfitpro.R.id.country_head_tv, android.widget.TextView::class.java)
    }


private val com.cytavel.kace.AndroidExtensionsBase.`country_head_tv`: android.widget.TextView
    get() {
        return findViewByIdCached(this, com.vallelia.veryfitpro.R.id.country_head_tv, android.widget.TextView::class.java)
    }


public val androidx.fragment.app.Fragment.`country_head_tv`: android.widget.TextView
    get() {
        val baseContainer = this as com.cytavel.kace.AndroidExtensionsBase
        return baseContainer.findViewByIdCached(baseContainer, com.vallelia.veryfitpro.R.id.country_head_tv, android.widget.TextView::class.java)
    }
