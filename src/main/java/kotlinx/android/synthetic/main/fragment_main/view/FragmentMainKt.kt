package kotlinx.android.synthetic.main.fragment_main.view

import android.view.View
import android.widget.LinearLayout
import com.vallelia.veryfitpro.customview.LuListView
import com.cytavel.kace.KaceViewUtils
import com.unad.sdk.R

/**
 * As in the host accessors, listView's id comes from the imported com.unad.sdk.R; the other ids
 * use com.vallelia.veryfitpro.R.
 */
public val View.listView: LuListView
    get() = KaceViewUtils.findViewById(this, R.id.listView, LuListView::class.java)

public val View.suspension_view: LinearLayout
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.suspension_view, LinearLayout::class.java)

public val View.state_bar_view: View
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.state_bar_view, View::class.java)
