/*
 * Gives Activity and Fragment a typed fl_googlemap FrameLayout, both forwarding through an
 * AndroidExtensionsBase cast to one private findViewByIdCached lookup.
 */
package kotlinx.android.synthetic.main.layout_google_mapview

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.fl_googlemap: FrameLayout
  get() = findViewByIdCached(this, R.id.fl_googlemap, FrameLayout::class.java)

public val Activity.fl_googlemap: FrameLayout
  get() = (this as AndroidExtensionsBase).fl_googlemap

/**
 * A fragment that does not implement AndroidExtensionsBase makes this cast throw
 * ClassCastException.
 */
public val Fragment.fl_googlemap: FrameLayout
  get() = (this as AndroidExtensionsBase).fl_googlemap
