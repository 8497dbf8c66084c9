/*
 * Gives Activity and Fragment code typed access to three widgets of a music control row. Each
 * widget has one private inline getter on AndroidExtensionsBase that calls findViewByIdCached with
 * its id and class. Two public wrappers cast the host to AndroidExtensionsBase and read that
 * getter. Because of the cast, a host that does not implement AndroidExtensionsBase throws
 * ClassCastException on the first read.
 */
package kotlinx.android.synthetic.main.music_control_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Being private and inline, this getter is expanded into the Activity and Fragment wrappers below
 * and cannot be reached outside this file.
 */
private inline val AndroidExtensionsBase.music_play_item_iv: ImageView
    get() {
        return findViewByIdCached(this, R.id.music_play_item_iv, ImageView::class.java)
    }

val Activity.music_play_item_iv: ImageView
    get() {
        return (this as AndroidExtensionsBase).music_play_item_iv
    }

public val Fragment.music_play_item_iv: ImageView
    get() {
        return (this as AndroidExtensionsBase).music_play_item_iv
    }

private inline val AndroidExtensionsBase.music_play_item_tv: TextView
    get() {
        return findViewByIdCached(this, R.id.music_play_item_tv, TextView::class.java)
    }

val Activity.music_play_item_tv: TextView
    get() {
        return (this as AndroidExtensionsBase).music_play_item_tv
    }

public val Fragment.music_play_item_tv: TextView
    get() {
        return (this as AndroidExtensionsBase).music_play_item_tv
    }

private inline val AndroidExtensionsBase.select_music_play_item_iv: ImageView
    get() {
        return findViewByIdCached(this, R.id.select_music_play_item_iv, ImageView::class.java)
    }

val Activity.select_music_play_item_iv: ImageView
    get() {
        return (this as AndroidExtensionsBase).select_music_play_item_iv
    }

public val Fragment.select_music_play_item_iv: ImageView
    get() {
        return (this as AndroidExtensionsBase).select_music_play_item_iv
    }
