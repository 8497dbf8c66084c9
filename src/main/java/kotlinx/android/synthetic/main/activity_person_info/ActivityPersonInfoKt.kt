/*
 * Exposes the activity_person_info_content FrameLayout on Activity and Fragment receivers, both
 * casting to AndroidExtensionsBase and reading one private accessor that calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.activity_person_info

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.activity_person_info_content: FrameLayout
	get() = findViewByIdCached(this, R.id.activity_person_info_content, FrameLayout::class.java)

val Activity.activity_person_info_content: FrameLayout
	get() {
		// The cast throws ClassCastException unless this Activity implements
		// AndroidExtensionsBase.
		return (this as AndroidExtensionsBase).activity_person_info_content
	}

val Fragment.activity_person_info_content: FrameLayout
	get() {
		return (this as AndroidExtensionsBase).activity_person_info_content
	}
