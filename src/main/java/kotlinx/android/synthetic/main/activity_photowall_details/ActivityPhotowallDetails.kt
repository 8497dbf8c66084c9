/*
 * Exposes the view_pager, tv_cancel and page_text views of one layout as typed extension
 * properties on Activity and Fragment. No property has a backing field, so every read runs the
 * lookup again. Each getter casts its receiver to AndroidExtensionsBase and calls
 * findViewByIdCached on it, passing the receiver, an id from R and the expected view class.
 * Whatever caching happens is left to that method. The private AndroidExtensionsBase variants make
 * the same call without the cast.
 */
package kotlinx.android.synthetic.main.activity_photowall_details

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.photowall.ViewPagerFixed
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.view_pager: ViewPagerFixed
    get() = findViewByIdCached(this,
            R.id.view_pager,
            ViewPagerFixed::class.java)


/**
 * The cast throws ClassCastException unless the Activity implements AndroidExtensionsBase. Every
 * Activity that reads this property must therefore implement that interface.
 */
public val Activity.view_pager: ViewPagerFixed
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_pager, ViewPagerFixed::class.java)

public val Fragment.view_pager: ViewPagerFixed
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_pager, ViewPagerFixed::class.java)

private val AndroidExtensionsBase.tv_cancel: TextView
    get() = findViewByIdCached(this,
            R.id.tv_cancel,
            TextView::class.java)


public val Activity.tv_cancel: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_cancel, TextView::class.java)

public val Fragment.tv_cancel: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_cancel, TextView::class.java)

private val AndroidExtensionsBase.page_text: TextView
    get() = findViewByIdCached(this,
            R.id.page_text,
            TextView::class.java)


public val Activity.page_text: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.page_text, TextView::class.java)

public val Fragment.page_text: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.page_text, TextView::class.java)
