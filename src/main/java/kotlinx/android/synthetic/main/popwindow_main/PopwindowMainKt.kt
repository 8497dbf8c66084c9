/*
 * Exposes the PointLineParent custom view to Activities and Fragments, and both getters cast the
 * receiver to AndroidExtensionsBase and request the view from findViewByIdCached by id and class.
 */
package kotlinx.android.synthetic.main.popwindow_main

import android.app.Activity
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.PointLineParent
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.main_pointLineParent: PointLineParent 
    get() = findViewByIdCached(this, R.id.main_pointLineParent, PointLineParent::class.java)

public val Activity.main_pointLineParent: PointLineParent 
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.main_pointLineParent, PointLineParent::class.java)
    }

public val Fragment.main_pointLineParent: PointLineParent 
    get() {
        // Same rule as the Activity getter: the Fragment must implement AndroidExtensionsBase, or
        // a ClassCastException is thrown here.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.main_pointLineParent, PointLineParent::class.java)
    }
