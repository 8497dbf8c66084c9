/*
 * Looks up the same two image factory ids from any View receiver through
 * KaceViewUtils.findViewById, for code holding a root view rather than an Activity or Fragment.
 */
package kotlinx.android.synthetic.main.activity_imagefactory.view

import android.view.View
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.clip.ClipImageLayout
import com.cytavel.kace.KaceViewUtils

val View.tvTitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvTitle, TextView::class.java)

val View.cropImageView: ClipImageLayout
    get() = KaceViewUtils.findViewById(this, R.id.cropImageView, ClipImageLayout::class.java)
