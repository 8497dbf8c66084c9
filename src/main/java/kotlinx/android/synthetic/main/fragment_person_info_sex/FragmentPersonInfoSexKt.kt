/*
 * Exposes five views to Activity and Fragment code: a root RelativeLayout, a RadioGroup, two
 * RadioButtons and a bottom RelativeLayout. For each id, a private inline getter on
 * AndroidExtensionsBase calls findViewByIdCached with the receiver, the id and the expected class.
 * Two public wrappers cast the Activity or Fragment to AndroidExtensionsBase and delegate to that
 * getter. The receiver must therefore implement AndroidExtensionsBase, or the cast throws
 * ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.fragment_person_info_sex

import android.app.Activity
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Because this getter is private and inline, its body is copied into the two wrappers below, so
 * editing the id or class here changes both.
 */
private inline val AndroidExtensionsBase.root_personinfo_sex: RelativeLayout
                                           get() = findViewByIdCached(this, R.id.root_personinfo_sex, RelativeLayout::class.java)
public val Activity.root_personinfo_sex: RelativeLayout
                                           get() = (this as AndroidExtensionsBase).root_personinfo_sex
/**
 * The cast is applied to the Fragment itself, so the Fragment class must implement
 * AndroidExtensionsBase; its host Activity doing so is not enough.
 */
public val Fragment.root_personinfo_sex: RelativeLayout
                                           get() = (this as AndroidExtensionsBase).root_personinfo_sex
private inline val AndroidExtensionsBase.person_sex_rg: RadioGroup
                                     get() = findViewByIdCached(this, R.id.person_sex_rg, RadioGroup::class.java)
public val Activity.person_sex_rg: RadioGroup
                                     get() = (this as AndroidExtensionsBase).person_sex_rg
public val Fragment.person_sex_rg: RadioGroup
                                     get() = (this as AndroidExtensionsBase).person_sex_rg
/**
 * person_sex_boy and person_sex_girl share the RadioButton type and differ only by id, so swapping
 * the ids still compiles but hands back the other button.
 */
private inline val AndroidExtensionsBase.person_sex_boy: RadioButton
                                      get() = findViewByIdCached(this, R.id.person_sex_boy, RadioButton::class.java)
public val Activity.person_sex_boy: RadioButton
                                      get() = (this as AndroidExtensionsBase).person_sex_boy
public val Fragment.person_sex_boy: RadioButton
                                      get() = (this as AndroidExtensionsBase).person_sex_boy
private inline val AndroidExtensionsBase.person_sex_girl: RadioButton
                                       get() = findViewByIdCached(this, R.id.person_sex_girl, RadioButton::class.java)
public val Activity.person_sex_girl: RadioButton
                                       get() = (this as AndroidExtensionsBase).person_sex_girl
public val Fragment.person_sex_girl: RadioButton
                                       get() = (this as AndroidExtensionsBase).person_sex_girl
private inline val AndroidExtensionsBase.sex_bottom_ll: RelativeLayout
                                     get() = findViewByIdCached(this, R.id.sex_bottom_ll, RelativeLayout::class.java)
public val Activity.sex_bottom_ll: RelativeLayout
                                     get() = (this as AndroidExtensionsBase).sex_bottom_ll
public val Fragment.sex_bottom_ll: RelativeLayout
                                     get() = (this as AndroidExtensionsBase).sex_bottom_ll
