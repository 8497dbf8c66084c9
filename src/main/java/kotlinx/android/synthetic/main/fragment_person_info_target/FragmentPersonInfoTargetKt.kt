/*
 * Exposes nine views to Activity and Fragment code: one ScrollView, five RulerView instances and
 * three RelativeLayout instances. For each id, a private inline getter on AndroidExtensionsBase
 * calls findViewByIdCached with the receiver, the id and the expected class. Two public wrappers
 * cast the Activity or Fragment to AndroidExtensionsBase and delegate to that getter. A receiver
 * that does not implement AndroidExtensionsBase makes the cast throw ClassCastException on first
 * access. The ids come from two R classes, which is why most getters write R out in full.
 */
package kotlinx.android.synthetic.main.fragment_person_info_target

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.customview.RulerView
import com.cytavel.kace.AndroidExtensionsBase
import com.unad.sdk.R

/**
 * The imported R here is com.unad.sdk.R, not com.vallelia.veryfitpro.R, so this id comes from that
 * package's R class. The other accessors in this file spell out com.vallelia.veryfitpro.R to get
 * theirs.
 */
private inline val AndroidExtensionsBase.scrollView: ScrollView
                                  get() = findViewByIdCached(this, R.id.scrollView, ScrollView::class.java)
/**
 * This is the one accessor whose id resolves through the imported R, so changing that import
 * changes its id source while the eight fully qualified ones stay as they are.
 */
public val Activity.scrollView: ScrollView
                                  get() = (this as AndroidExtensionsBase).scrollView
/**
 * The cast is on the Fragment itself, so the Fragment class must implement AndroidExtensionsBase;
 * a host Activity that implements it does not help.
 */
public val Fragment.scrollView: ScrollView
                                  get() = (this as AndroidExtensionsBase).scrollView
private inline val AndroidExtensionsBase.person_info_sport: RulerView
                                         get() {
                                             // The block body with an explicit return behaves the
                                             // same as the expression body above. The full
                                             // com.vallelia.veryfitpro.R path is required because
                                             // a bare R here would bind to the imported
                                             // com.unad.sdk.R.
                                             return findViewByIdCached(this,
                                                 com.vallelia.veryfitpro.R.id.person_info_sport, RulerView::class.java)
                                         }
public val Activity.person_info_sport: RulerView
                                         get() = (this as AndroidExtensionsBase).person_info_sport
public val Fragment.person_info_sport: RulerView
                                         get() = (this as AndroidExtensionsBase).person_info_sport
private inline val AndroidExtensionsBase.person_info_sleep: RulerView
                                         get() {
                                             // This is the same lookup as person_info_sport with a
                                             // different id; every RulerView accessor must pass
                                             // RulerView::class.java to match its declared type.
                                             return findViewByIdCached(this,
                                                 com.vallelia.veryfitpro.R.id.person_info_sleep, RulerView::class.java)
                                         }
public val Activity.person_info_sleep: RulerView
                                         get() = (this as AndroidExtensionsBase).person_info_sleep
public val Fragment.person_info_sleep: RulerView
                                         get() = (this as AndroidExtensionsBase).person_info_sleep
private inline val AndroidExtensionsBase.person_info_weight: RulerView
                                          get() {
                                              return findViewByIdCached(this,
                                                  com.vallelia.veryfitpro.R.id.person_info_weight, RulerView::class.java)
                                          }
public val Activity.person_info_weight: RulerView
                                          get() = (this as AndroidExtensionsBase).person_info_weight
public val Fragment.person_info_weight: RulerView
                                          get() = (this as AndroidExtensionsBase).person_info_weight
private inline val AndroidExtensionsBase.person_info_calorie: RulerView
                                           get() {
                                               // None of these properties has a backing field, so
                                               // each read makes the call again; callers that use a
                                               // view repeatedly can keep it in a local.
                                               return findViewByIdCached(this,
                                                   com.vallelia.veryfitpro.R.id.person_info_calorie, RulerView::class.java)
                                           }
public val Activity.person_info_calorie: RulerView
                                           get() = (this as AndroidExtensionsBase).person_info_calorie
public val Fragment.person_info_calorie: RulerView
                                           get() = (this as AndroidExtensionsBase).person_info_calorie
private inline val AndroidExtensionsBase.person_info_distance: RulerView
                                            get() {
                                                // This is the last of the five RulerView lookups;
                                                // adding another ruler means repeating the
                                                // three-part pattern of a private getter plus
                                                // Activity and Fragment wrappers.
                                                return findViewByIdCached(this,
                                                    com.vallelia.veryfitpro.R.id.person_info_distance, RulerView::class.java)
                                            }
public val Activity.person_info_distance: RulerView
                                            get() = (this as AndroidExtensionsBase).person_info_distance
public val Fragment.person_info_distance: RulerView
                                            get() = (this as AndroidExtensionsBase).person_info_distance
private inline val AndroidExtensionsBase.target_rl_back: RelativeLayout
                                      get() {
                                          // The three remaining ids return RelativeLayout, the
                                          // same type declared for the back, previous and next ids
                                          // in the height accessors.
                                          return findViewByIdCached(this,
                                              com.vallelia.veryfitpro.R.id.target_rl_back, RelativeLayout::class.java)
                                      }
public val Activity.target_rl_back: RelativeLayout
                                      get() = (this as AndroidExtensionsBase).target_rl_back
public val Fragment.target_rl_back: RelativeLayout
                                      get() = (this as AndroidExtensionsBase).target_rl_back
private inline val AndroidExtensionsBase.person_target_previous: RelativeLayout
                                              get() {
                                                  // person_target_previous and person_target_next
                                                  // differ only by id, so swapping the two ids would
                                                  // hand callers the other view with no compile error.
                                                  return findViewByIdCached(this,
                                                      com.vallelia.veryfitpro.R.id.person_target_previous, RelativeLayout::class.java)
                                              }
public val Activity.person_target_previous: RelativeLayout
                                              get() = (this as AndroidExtensionsBase).person_target_previous
public val Fragment.person_target_previous: RelativeLayout
                                              get() = (this as AndroidExtensionsBase).person_target_previous
private inline val AndroidExtensionsBase.person_target_next: RelativeLayout
                                          get() {
                                              return findViewByIdCached(this,
                                                  com.vallelia.veryfitpro.R.id.person_target_next, RelativeLayout::class.java)
                                          }
public val Activity.person_target_next: RelativeLayout
                                          get() = (this as AndroidExtensionsBase).person_target_next
public val Fragment.person_target_next: RelativeLayout
                                          get() = (this as AndroidExtensionsBase).person_target_next
