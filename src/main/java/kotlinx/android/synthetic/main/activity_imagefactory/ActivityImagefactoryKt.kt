/*
 * Exposes the image factory screen's title and crop views on Activity and Fragment. Each getter
 * casts the receiver to AndroidExtensionsBase, which throws ClassCastException if the receiver
 * does not implement it, then calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.activity_imagefactory

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.clip.ClipImageLayout
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Private and inline, so only the public wrappers below reach it and its body is copied into each
 * of them.
 */
private inline val AndroidExtensionsBase.tvTitle: TextView
    get() = findViewByIdCached(this, R.id.tvTitle, TextView::class.java)

val Activity.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).tvTitle

val Fragment.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).tvTitle

private inline val AndroidExtensionsBase.cropImageView: ClipImageLayout
    get() = findViewByIdCached(this, R.id.cropImageView, ClipImageLayout::class.java)

val Activity.cropImageView: ClipImageLayout
    get() = (this as AndroidExtensionsBase).cropImageView

val Fragment.cropImageView: ClipImageLayout
    get() = (this as AndroidExtensionsBase).cropImageView
