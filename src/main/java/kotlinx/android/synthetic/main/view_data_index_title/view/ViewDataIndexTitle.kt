/*
 * Exposes layout_parent on any View, looking up the RelativeLayout with that id again on every
 * read.
 */
package kotlinx.android.synthetic.main.view_data_index_title.view

import android.view.View
import android.widget.RelativeLayout
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.layout_parent: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_parent, RelativeLayout::class.java)
