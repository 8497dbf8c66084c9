/*
 * Gives Activities and Fragments typed access to two views of the target-setting item layout. Each
 * public getter casts its receiver to AndroidExtensionsBase and returns a private property, which
 * calls findViewByIdCached with the id and class.
 */
package kotlinx.android.synthetic.main.item_target_setting

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.target_setting_item_tv: TextView
    get() = findViewByIdCached(this, R.id.target_setting_item_tv, TextView::class.java)
/**
 * The cast throws ClassCastException unless the Activity is also an AndroidExtensionsBase, so only
 * such hosts may read these properties.
 */
val Activity.target_setting_item_tv: TextView
    get() = (this as AndroidExtensionsBase).target_setting_item_tv
val Fragment.target_setting_item_tv: TextView
    get() = (this as AndroidExtensionsBase).target_setting_item_tv
private val AndroidExtensionsBase.check_iv: ImageView
    get() = findViewByIdCached(this, R.id.check_iv, ImageView::class.java)
val Activity.check_iv: ImageView
    get() = (this as AndroidExtensionsBase).check_iv
val Fragment.check_iv: ImageView
    get() = (this as AndroidExtensionsBase).check_iv
