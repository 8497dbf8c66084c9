package kotlinx.android.synthetic.main.adapter_camera_item

import android.app.Activity
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

// Activity and Fragment hosts are expected to implement AndroidExtensionsBase, which caches the lookups

private inline val AndroidExtensionsBase.camera: RelativeLayout
    get() = findViewByIdCached(this, R.id.camera, RelativeLayout::class.java)

/**
 * The cast fails with ClassCastException unless the Activity implements AndroidExtensionsBase.
 */
public val Activity.camera: RelativeLayout
    get() = (this as AndroidExtensionsBase).camera

/**
 * Fragment hosts have the same cast requirement.
 */
public val Fragment.camera: RelativeLayout
    get() = (this as AndroidExtensionsBase).camera
