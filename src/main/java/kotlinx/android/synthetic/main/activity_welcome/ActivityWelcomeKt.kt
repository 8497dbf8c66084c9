package kotlinx.android.synthetic.main.activity_welcome

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

// Activity and Fragment hosts are expected to implement AndroidExtensionsBase, which caches the lookups

private inline val AndroidExtensionsBase.welcome_iv: ImageView
    get() = findViewByIdCached(this, R.id.welcome_iv, ImageView::class.java)

/**
 * The cast throws ClassCastException if this Activity does not implement AndroidExtensionsBase.
 */
public val Activity.welcome_iv: ImageView
    get() = (this as AndroidExtensionsBase).welcome_iv

/**
 * Fragments must implement AndroidExtensionsBase too, or the cast fails.
 */
public val Fragment.welcome_iv: ImageView
    get() = (this as AndroidExtensionsBase).welcome_iv
