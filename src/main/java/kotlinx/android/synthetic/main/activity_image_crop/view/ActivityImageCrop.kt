/*
 * Lets any View look up its top_bar and cv_crop_image children through KaceViewUtils.findViewById,
 * with no cast to AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.activity_image_crop.view

import android.view.View
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.imgpicker.CropImageView
import com.cytavel.kace.KaceViewUtils

val View.top_bar: View
    get() = KaceViewUtils.findViewById(this, R.id.top_bar, View::class.java)
val View.cv_crop_image: CropImageView
    get() = KaceViewUtils.findViewById(this, R.id.cv_crop_image, CropImageView::class.java)
