/*
 * View-rooted lookups for the same five ids as the Activity and Fragment accessors: each getter
 * calls KaceViewUtils.findViewById on the receiving View. No AndroidExtensionsBase cast is
 * involved, so any View can be the receiver.
 */
package kotlinx.android.synthetic.main.fragment_person_info_sex.view

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.root_personinfo_sex: RelativeLayout
                                       get() =
                                           KaceViewUtils.findViewById(this, R.id.root_personinfo_sex, RelativeLayout::class.java)
public val View.person_sex_rg: RadioGroup
                                 get() = KaceViewUtils.findViewById(this, R.id.person_sex_rg, RadioGroup::class.java)
public val View.person_sex_boy: RadioButton
                                  get() = KaceViewUtils.findViewById(this, R.id.person_sex_boy, RadioButton::class.java)
public val View.person_sex_girl: RadioButton
                                   get() = KaceViewUtils.findViewById(this, R.id.person_sex_girl, RadioButton::class.java)
/**
 * This view is declared as RelativeLayout, so the class argument and the return type must be
 * changed together if its type ever changes.
 */
public val View.sex_bottom_ll: RelativeLayout
                                 get() = KaceViewUtils.findViewById(this, R.id.sex_bottom_ll, RelativeLayout::class.java)
