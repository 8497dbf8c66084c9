/*
 * Gives Activity and Fragment receivers access to the three data panels of the detail bottom
 * layout. Each public getter casts its receiver to AndroidExtensionsBase, then reads a private
 * extension that calls findViewByIdCached. The receiver must therefore implement
 * AndroidExtensionsBase, or the cast throws ClassCastException on first access. The View-receiver
 * versions of the same names live in a separate package.
 */
package kotlinx.android.synthetic.main.fragment_detail_bottom

import android.app.Activity
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.DetailDataShowView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Passes this as both arguments, so the receiver acts as the lookup owner and the lookup root. The
 * same pattern repeats for dataModels2 and dataModels3.
 */
private val AndroidExtensionsBase.dataModels1: DetailDataShowView
    get() = this.findViewByIdCached(this, R.id.dataModels1, DetailDataShowView::class.java)

public val Activity.dataModels1: DetailDataShowView
    get() {
        // The explicit cast is what lets the private AndroidExtensionsBase extension be reached
        // from a plain Activity.
        return (this as AndroidExtensionsBase).dataModels1
    }

public val Fragment.dataModels1: DetailDataShowView
    get() {
        return (this as AndroidExtensionsBase).dataModels1
    }

private val AndroidExtensionsBase.dataModels2: DetailDataShowView
    get() = this.findViewByIdCached(this, R.id.dataModels2, DetailDataShowView::class.java)

public val Activity.dataModels2: DetailDataShowView
    get() {
        return (this as AndroidExtensionsBase).dataModels2
    }

public val Fragment.dataModels2: DetailDataShowView
    get() {
        return (this as AndroidExtensionsBase).dataModels2
    }

private val AndroidExtensionsBase.dataModels3: DetailDataShowView
    get() = this.findViewByIdCached(this, R.id.dataModels3, DetailDataShowView::class.java)

public val Activity.dataModels3: DetailDataShowView
    get() {
        return (this as AndroidExtensionsBase).dataModels3
    }

public val Fragment.dataModels3: DetailDataShowView
    get() {
        return (this as AndroidExtensionsBase).dataModels3
    }
