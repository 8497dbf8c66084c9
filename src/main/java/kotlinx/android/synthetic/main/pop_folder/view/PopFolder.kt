/*
 * Gives any View the same three properties, each resolved with KaceViewUtils.findViewById on that
 * View. The ListView id is read from UnadR.
 */
package kotlinx.android.synthetic.main.pop_folder.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ListView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils
import com.unad.sdk.R as UnadR

public val View.masker: FrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.masker, FrameLayout::class.java)

public val View.listView: ListView
  get() = KaceViewUtils.findViewById(this, UnadR.id.listView, ListView::class.java)

/**
 * Typed as plain View, so callers need a cast to use any subclass methods.
 */
public val View.margin: View
  get() = KaceViewUtils.findViewById(this, R.id.margin, View::class.java)
