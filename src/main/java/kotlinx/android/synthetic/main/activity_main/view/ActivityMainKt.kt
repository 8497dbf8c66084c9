/*
 * Gives the same main-layout ids as extension properties on any View, so a lookup can start from a
 * view rather than from an Activity or Fragment. Each getter calls KaceViewUtils.findViewById with
 * the receiver view, the id and the expected class. It does not need the AndroidExtensionsBase
 * cast that the Activity and Fragment variants require.
 */
package kotlinx.android.synthetic.main.activity_main.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.home_framlayout_content: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.home_framlayout_content, FrameLayout::class.java)

public val View.bottom_theme_change: View
    get() = KaceViewUtils.findViewById(this, R.id.bottom_theme_change, View::class.java)

public val View.content_root: View
    get() = KaceViewUtils.findViewById(this, R.id.content_root, View::class.java)

public val View.rl_menu_content: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_menu_content, RelativeLayout::class.java)

public val View.rl_run: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_run, RelativeLayout::class.java)

/**
 * Requesting ImageView types the result as ImageView for callers, so the R.id and the class passed
 * here must describe the same widget.
 */
public val View.iv_run: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_run, ImageView::class.java)

public val View.rlSyncho: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rlSyncho, RelativeLayout::class.java)

public val View.tvSynchroProgress: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvSynchroProgress, TextView::class.java)

public val View.layout_home: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_home, RelativeLayout::class.java)
