/*
 * Exposes a RecyclerView and a bottom text view as extension properties on Activity and Fragment.
 * Each read casts the receiver to AndroidExtensionsBase and calls findViewByIdCached with the id
 * and the expected class. The private variants serve receivers already of that type.
 */
package kotlinx.android.synthetic.main.activity_sport_sort

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.recyclerViewSport: RecyclerView
    get() = this.findViewByIdCached(this, R.id.recyclerViewSport, androidx.recyclerview.widget.RecyclerView::class.java)

/**
 * A ClassCastException follows when the Activity does not implement AndroidExtensionsBase; the
 * class argument is the androidx RecyclerView named in the imports.
 */
val Activity.recyclerViewSport: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.recyclerViewSport, androidx.recyclerview.widget.RecyclerView::class.java)

val Fragment.recyclerViewSport: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.recyclerViewSport, androidx.recyclerview.widget.RecyclerView::class.java)

private val AndroidExtensionsBase.sport_bottom_tip: TextView
    get() = this.findViewByIdCached(this, R.id.sport_bottom_tip, android.widget.TextView::class.java)

val Activity.sport_bottom_tip: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sport_bottom_tip, android.widget.TextView::class.java)

/**
 * As with the other Fragment properties, the cast targets the Fragment object itself, so only
 * Fragments that implement AndroidExtensionsBase can read this text view.
 */
val Fragment.sport_bottom_tip: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sport_bottom_tip, android.widget.TextView::class.java)
