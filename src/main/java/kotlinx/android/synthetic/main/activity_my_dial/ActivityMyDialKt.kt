/*
 * Lets an Activity or Fragment reach four views, a container, a ProgressBar, a TextView and a
 * RecyclerView, through typed extension properties. Each view has a private AndroidExtensionsBase
 * getter that calls findViewByIdCached with its id and class. Its public Activity and Fragment
 * getters cast the receiver and delegate to that private getter.
 */
package kotlinx.android.synthetic.main.activity_my_dial

import android.app.Activity
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * This view is typed as plain View, so callers get no widget-specific members unless they cast it
 * themselves.
 */
private val AndroidExtensionsBase.layout_parent: View
  inline get() = findViewByIdCached(this, R.id.layout_parent, View::class.java)

val Activity.layout_parent: View
  get() = (this as AndroidExtensionsBase).layout_parent

/**
 * A Fragment that is not also an AndroidExtensionsBase fails this cast with ClassCastException
 * when the property is read.
 */
val Fragment.layout_parent: View
  get() = (this as AndroidExtensionsBase).layout_parent

private val AndroidExtensionsBase.market_progressbar: ProgressBar
  inline get() = findViewByIdCached(this, R.id.market_progressbar, ProgressBar::class.java)

val Activity.market_progressbar: ProgressBar
  get() = (this as AndroidExtensionsBase).market_progressbar

val Fragment.market_progressbar: ProgressBar
  get() = (this as AndroidExtensionsBase).market_progressbar

private val AndroidExtensionsBase.tv_no_data: TextView
  inline get() = findViewByIdCached(this, R.id.tv_no_data, TextView::class.java)

val Activity.tv_no_data: TextView
  get() = (this as AndroidExtensionsBase).tv_no_data

val Fragment.tv_no_data: TextView
  get() = (this as AndroidExtensionsBase).tv_no_data

private val AndroidExtensionsBase.market_recyclerView: RecyclerView
  inline get() = findViewByIdCached(this, R.id.market_recyclerView, RecyclerView::class.java)

val Activity.market_recyclerView: RecyclerView
  get() = (this as AndroidExtensionsBase).market_recyclerView

val Fragment.market_recyclerView: RecyclerView
  get() = (this as AndroidExtensionsBase).market_recyclerView
