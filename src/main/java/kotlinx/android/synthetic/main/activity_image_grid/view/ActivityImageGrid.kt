/*
 * Gives any View typed shortcuts that find child views of the image grid layout by id. Each
 * property hands the receiver, an id and the expected class to KaceViewUtils.findViewById. These
 * are getters with no backing field, so every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.activity_image_grid.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.KaceViewUtils
import com.unad.sdk.R

/**
 * Unqualified R here is the imported com.unad.sdk.R, so content takes its id from that resource
 * class. Every other property names com.vallelia.veryfitpro.R in full.
 */
public inline val View.content: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.content, LinearLayout::class.java)

/**
 * Typed only as View, so callers must cast to reach subclass members.
 */
public inline val View.top_bar: View
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.top_bar, View::class.java)

public inline val View.recycler: RecyclerView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.recycler, RecyclerView::class.java)

public inline val View.footer_bar: RelativeLayout
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.footer_bar, RelativeLayout::class.java)

public inline val View.ll_dir: RelativeLayout
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.ll_dir, RelativeLayout::class.java)

public inline val View.tv_dir: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_dir, TextView::class.java)

/**
 * The requested class is TextView even though the name suggests a button.
 */
public inline val View.btn_preview: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.btn_preview, TextView::class.java)

public inline val View.layout_setting: CardView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.layout_setting, CardView::class.java)

public inline val View.tv_tip_bottom: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_tip_bottom, TextView::class.java)
