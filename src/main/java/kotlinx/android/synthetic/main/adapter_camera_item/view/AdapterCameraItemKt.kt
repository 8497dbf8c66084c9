/*
 * Exposes the camera RelativeLayout on any View; each read looks it up through
 * KaceViewUtils.findViewById with R.id.camera.
 */
package kotlinx.android.synthetic.main.adapter_camera_item.view

import android.view.View
import android.widget.RelativeLayout
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.camera: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.camera, RelativeLayout::class.java)
