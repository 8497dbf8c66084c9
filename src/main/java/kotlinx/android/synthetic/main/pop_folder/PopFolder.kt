/*
 * Exposes three views of one layout as properties on Activity and Fragment, typed as FrameLayout,
 * ListView and plain View. A private inline getter on AndroidExtensionsBase passes each id and
 * class to findViewByIdCached. The public getters cast their receiver to AndroidExtensionsBase to
 * reach it, and that cast throws ClassCastException for receivers that do not implement it.
 */
package kotlinx.android.synthetic.main.pop_folder

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase
import com.unad.sdk.R as UnadR

private inline val AndroidExtensionsBase.masker: FrameLayout
  get() = findViewByIdCached(this, R.id.masker, FrameLayout::class.java)

public val Activity.masker: FrameLayout
  get() = (this as AndroidExtensionsBase).masker

public val Fragment.masker: FrameLayout
  get() = (this as AndroidExtensionsBase).masker

/**
 * The listView id comes from the com.unad.sdk R class imported as UnadR, not the app's R.
 */
private inline val AndroidExtensionsBase.listView: ListView
  get() = findViewByIdCached(this, UnadR.id.listView, ListView::class.java)

public val Activity.listView: ListView
  get() = (this as AndroidExtensionsBase).listView

public val Fragment.listView: ListView
  get() = (this as AndroidExtensionsBase).listView

private inline val AndroidExtensionsBase.margin: View
  get() = findViewByIdCached(this, R.id.margin, View::class.java)

public val Activity.margin: View
  get() = (this as AndroidExtensionsBase).margin

public val Fragment.margin: View
  get() = (this as AndroidExtensionsBase).margin
