/*
 * Gives Activity and Fragment receivers property access to four footer views. Each public getter
 * casts its receiver to AndroidExtensionsBase and reads a private inline property, which passes
 * the receiver, the id and the expected widget class to findViewByIdCached. Both receiver kinds
 * therefore share one lookup per id, and nothing is stored in this file.
 */
package kotlinx.android.synthetic.main.activity_update_solmeza_detail_footer_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The cast throws ClassCastException if the Activity is not an AndroidExtensionsBase; the same
 * holds for every Fragment getter below.
 */
public val Activity.img1: ImageView
  get() = (this as AndroidExtensionsBase).img1

public val Fragment.img1: ImageView
  get() = (this as AndroidExtensionsBase).img1

private inline val AndroidExtensionsBase.img1: ImageView
  get() = findViewByIdCached(this, R.id.img1, ImageView::class.java)

public val Activity.uploadTv: TextView
  get() = (this as AndroidExtensionsBase).uploadTv

public val Fragment.uploadTv: TextView
  get() = (this as AndroidExtensionsBase).uploadTv

private inline val AndroidExtensionsBase.uploadTv: TextView
  get() = findViewByIdCached(this, R.id.uploadTv, TextView::class.java)

public val Activity.lastestUploadTimeTv: TextView
  get() = (this as AndroidExtensionsBase).lastestUploadTimeTv

public val Fragment.lastestUploadTimeTv: TextView
  get() = (this as AndroidExtensionsBase).lastestUploadTimeTv

private inline val AndroidExtensionsBase.lastestUploadTimeTv: TextView
  get() = findViewByIdCached(this, R.id.lastestUploadTimeTv, TextView::class.java)

public val Activity.downloadTv: TextView
  get() = (this as AndroidExtensionsBase).downloadTv

public val Fragment.downloadTv: TextView
  get() = (this as AndroidExtensionsBase).downloadTv

private inline val AndroidExtensionsBase.downloadTv: TextView
  get() = findViewByIdCached(this, R.id.downloadTv, TextView::class.java)
