/*
 * Exposes the crop layout's top_bar and cv_crop_image views as typed properties on Activity,
 * Fragment and AndroidExtensionsBase receivers. Each getter passes its receiver, an id from
 * com.vallelia.veryfitpro.R and the expected class to findViewByIdCached, and every read calls
 * that method again.
 */
package kotlinx.android.synthetic.main.activity_image_crop

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.imgpicker.CropImageView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The cast requires the activity to implement AndroidExtensionsBase; otherwise the getter throws
 * ClassCastException before any lookup happens.
 */
val Activity.top_bar: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.top_bar, android.view.View::class.java)
private val AndroidExtensionsBase.top_bar: android.view.View
    get() = findViewByIdCached(this, R.id.top_bar, android.view.View::class.java)
val Fragment.top_bar: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,  R.id.top_bar, android.view.View::class.java)
val Activity.cv_crop_image: CropImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cv_crop_image, com.vallelia.veryfitpro.imgpicker.CropImageView::class.java)
private val AndroidExtensionsBase.cv_crop_image: com.vallelia.veryfitpro.imgpicker.CropImageView
    get() = findViewByIdCached(this, R.id.cv_crop_image, com.vallelia.veryfitpro.imgpicker.CropImageView::class.java)
val Fragment.cv_crop_image: CropImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,  R.id.cv_crop_image, com.vallelia.veryfitpro.imgpicker.CropImageView::class.java)
