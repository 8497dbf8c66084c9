/*
 * Extension properties on any View that find the sport list's RecyclerView and bottom tip TextView
 * by resource id; each read calls KaceViewUtils.findViewById again.
 */
package kotlinx.android.synthetic.main.activity_sport_sort.view

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public inline val android.view.View.recyclerViewSport: androidx.recyclerview.widget.RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.recyclerViewSport, androidx.recyclerview.widget.RecyclerView::class.java)

public inline val android.view.View.sport_bottom_tip: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.sport_bottom_tip, android.widget.TextView::class.java)
