/*
 * Adds Activity and Fragment properties for the name text, MAC text and connect widget of the
 * balance device list item. Each one is resolved by findViewByIdCached after the receiver is cast
 * to AndroidExtensionsBase, so only receivers that implement that type can use them.
 */
package kotlinx.android.synthetic.main.item_balance_device_list

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.nameTv: TextView
    get() = findViewByIdCached(this, R.id.nameTv, TextView::class.java)

public val Activity.nameTv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.nameTv, TextView::class.java)

public val Fragment.nameTv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.nameTv, TextView::class.java)

private val AndroidExtensionsBase.macTv: TextView
    get() = findViewByIdCached(this, R.id.macTv, TextView::class.java)

public val Activity.macTv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.macTv, TextView::class.java)

public val Fragment.macTv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.macTv, TextView::class.java)

/**
 * connectBtn is typed as ImageView, not Button, so callers get the ImageView API and attach click
 * handling through the general View listener.
 */
private val AndroidExtensionsBase.connectBtn: ImageView
    get() = findViewByIdCached(this, R.id.connectBtn, ImageView::class.java)

public val Activity.connectBtn: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.connectBtn, ImageView::class.java)

/**
 * A Fragment that does not implement AndroidExtensionsBase fails here with ClassCastException when
 * the property is read.
 */
public val Fragment.connectBtn: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.connectBtn, ImageView::class.java)
