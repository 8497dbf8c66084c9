/*
 * Supplies the five views of a device list row as typed properties on Activity and Fragment: three
 * TextViews for name, mac and rssi, a ProgressBar and an ImageView. Each view has three getters.
 * The public Activity and Fragment getters cast the receiver to AndroidExtensionsBase, and a
 * private getter is declared on AndroidExtensionsBase itself. All three pass the same id constant
 * and class to findViewByIdCached. No getter has a backing field, so every read goes back to that
 * method.
 */
package kotlinx.android.synthetic.main.item_device

/**
 * Throws ClassCastException if the Activity is not an AndroidExtensionsBase. The container passed
 * on is the cast receiver itself, not a separate view.
 */
public val android.app.Activity.`tv_basic_name`: android.widget.TextView
    get() {
        val baseContainer = this as com.cytavel.kace.AndroidExtensionsBase
        return baseContainer.findViewByIdCached(baseContainer, com.vallelia.veryfitpro.R.id.tv_basic_name, android.widget.TextView::class.java)
    }


/**
 * Private, so only code in this file can call it; it makes the same findViewByIdCached call
 * without a cast.
 */
private val com.cytavel.kace.AndroidExtensionsBase.`tv_basic_name`: android.widget.TextView
    get() {
        return findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_basic_name, android.widget.TextView::class.java)
    }


/**
 * Works for Fragment hosts that implement AndroidExtensionsBase; any other Fragment fails the cast
 * on read.
 */
public val androidx.fragment.app.Fragment.`tv_basic_name`: android.widget.TextView
    get() {
        val baseContainer = this as com.cytavel.kace.AndroidExtensionsBase
        return baseContainer.findViewByIdCached(baseContainer, com.vallelia.veryfitpro.R.id.tv_basic_name, android.widget.TextView::class.java)
    }


/**
 * Follows the same pattern as tv_basic_name but uses the tv_basic_mac id. Changing the id or class
 * here does not affect the other getters.
 */
public val android.app.Activity.`tv_basic_mac`: android.widget.TextView
    get() {
        val baseContainer = this as com.cytavel.kace.AndroidExtensionsBase
        return baseContainer.findViewByIdCached(baseContainer, com.vallelia.veryfitpro.R.id.tv_basic_mac, android.widget.TextView::class.java)
    }


private val com.cytavel.kace.AndroidExtensionsBase.`tv_basic_mac`: android.widget.TextView
    get() {
        return findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_basic_mac, android.widget.TextView::class.java)
    }


public val androidx.fragment.app.Fragment.`tv_basic_mac`: android.widget.TextView
    get() {
        val baseContainer = this as com.cytavel.kace.AndroidExtensionsBase
        return baseContainer.findViewByIdCached(baseContainer, com.vallelia.veryfitpro.R.id.tv_basic_mac, android.widget.TextView::class.java)
    }


/**
 * Reads the view under the tv_basic_rssi id as a TextView, like the name and mac properties.
 */
public val android.app.Activity.`tv_basic_rssi`: android.widget.TextView
    get() {
        val baseContainer = this as com.cytavel.kace.AndroidExtensionsBase
        return baseContainer.findViewByIdCached(baseContainer, com.vallelia.veryfitpro.R.id.tv_basic_rssi, android.widget.TextView::class.java)
    }


private val com.cytavel.kace.AndroidExtensionsBase.`tv_basic_rssi`: android.widget.TextView
    get() {
        return findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_basic_rssi, android.widget.TextView::class.java)
    }


public val androidx.fragment.app.Fragment.`tv_basic_rssi`: android.widget.TextView
    get() {
        val baseContainer = this as com.cytavel.kace.AndroidExtensionsBase
        return baseContainer.findViewByIdCached(baseContainer, com.vallelia.veryfitpro.R.id.tv_basic_rssi, android.widget.TextView::class.java)
    }


/**
 * Asks for ProgressBar, the only type in this file that is neither TextView nor ImageView. Keep
 * the declared type and the class argument the same when editing any of its three getters.
 */
public val android.app.Activity.`scan_progress`: android.widget.ProgressBar
    get() {
        val baseContainer = this as com.cytavel.kace.AndroidExtensionsBase
        return baseContainer.findViewByIdCached(baseContainer, com.vallelia.veryfitpro.R.id.scan_progress, android.widget.ProgressBar::class.java)
    }


private val com.cytavel.kace.AndroidExtensionsBase.`scan_progress`: android.widget.ProgressBar
    get() {
        return findViewByIdCached(this, com.vallelia.veryfitpro.R.id.scan_progress, android.widget.ProgressBar::class.java)
    }


public val androidx.fragment.app.Fragment.`scan_progress`: android.widget.ProgressBar
    get() {
        val baseContainer = this as com.cytavel.kace.AndroidExtensionsBase
        return baseContainer.findViewByIdCached(baseContainer, com.vallelia.veryfitpro.R.id.scan_progress, android.widget.ProgressBar::class.java)
    }


/**
 * Typed ImageView; the Activity, private and Fragment versions all request ImageView::class.java
 * for the view_select id.
 */
public val android.app.Activity.`view_select`: android.widget.ImageView
    get() {
        val baseContainer = this as com.cytavel.kace.AndroidExtensionsBase
        return baseContainer.findViewByIdCached(baseContainer, com.vallelia.veryfitpro.R.id.view_select, android.widget.ImageView::class.java)
    }


private val com.cytavel.kace.AndroidExtensionsBase.`view_select`: android.widget.ImageView
    get() {
        return findViewByIdCached(this, com.vallelia.veryfitpro.R.id.view_select, android.widget.ImageView::class.java)
    }


public val androidx.fragment.app.Fragment.`view_select`: android.widget.ImageView
    get() {
        val baseContainer = this as com.cytavel.kace.AndroidExtensionsBase
        return baseContainer.findViewByIdCached(baseContainer, com.vallelia.veryfitpro.R.id.view_select, android.widget.ImageView::class.java)
    }
