/*
 * Gives any View typed access to five children of an item layout; each getter passes the receiver,
 * an id from com.vallelia.veryfitpro.R and the expected class to KaceViewUtils.findViewById. The
 * properties have no backing field, so each read calls the lookup again.
 */
package kotlinx.android.synthetic.main.activity_update_solmeza_detail_item_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

/**
 * Declared inline, so each read expands into the lookup call at the place where it is used.
 */
public inline val View.itemLayout: RelativeLayout
	get() = KaceViewUtils.findViewById(this, R.id.itemLayout, RelativeLayout::class.java)

public inline val View.bgImage: ImageView
	get() = KaceViewUtils.findViewById(this, R.id.bgImage, ImageView::class.java)

public inline val View.titleTv: TextView
	get() = KaceViewUtils.findViewById(this, R.id.titleTv, TextView::class.java)

public inline val View.desTv: TextView
	get() = KaceViewUtils.findViewById(this, R.id.desTv, TextView::class.java)

public inline val View.desTv2: TextView
	get() = KaceViewUtils.findViewById(this, R.id.desTv2, TextView::class.java)
