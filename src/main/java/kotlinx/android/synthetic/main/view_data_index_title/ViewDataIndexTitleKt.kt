package kotlinx.android.synthetic.main.view_data_index_title

import android.app.Activity
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.layout_parent
    get() = this.findViewByIdCached(this, R.id.layout_parent, RelativeLayout::class.java)

/**
 * Here R is com.vallelia.veryfitpro.R; the cast requires the Activity or Fragment to implement
 * AndroidExtensionsBase, otherwise it throws ClassCastException.
 */
public val Activity.layout_parent
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_parent, RelativeLayout::class.java)

public val Fragment.layout_parent
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_parent, RelativeLayout::class.java)
