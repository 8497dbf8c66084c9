/*
 * Provides View-receiver versions of the three data panel accessors, for code that holds the
 * inflated bottom layout rather than its Activity or Fragment. Each read is a fresh
 * KaceViewUtils.findViewById lookup.
 */
package kotlinx.android.synthetic.main.fragment_detail_bottom.view

import android.view.View
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.DetailDataShowView
import com.cytavel.kace.KaceViewUtils

public val View.dataModels1: DetailDataShowView
    get() = KaceViewUtils.findViewById(this,R.id.dataModels1, DetailDataShowView::class.java)

public val View.dataModels2: DetailDataShowView
    get() = KaceViewUtils.findViewById(this,R.id.dataModels2, DetailDataShowView::class.java)

public val View.dataModels3: DetailDataShowView
    get() = KaceViewUtils.findViewById(this,R.id.dataModels3, DetailDataShowView::class.java)
