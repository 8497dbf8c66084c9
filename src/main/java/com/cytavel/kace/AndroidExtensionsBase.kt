package com.cytavel.kace

import android.view.View

/**
 * Implemented by each Activity and Fragment that reads the layout accessors of
 * kotlinx.android.synthetic.main; the accessors cast their receiver to this type.
 */
interface AndroidExtensionsBase {
    /** The view with this id under owner's content, kept until owner's view is destroyed. */
    fun <T : View?> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T

    @Suppress("UNCHECKED_CAST")
    fun <T : View?> findViewByIdCached(owner: AndroidExtensionsBase, id: Int): T =
        findViewByIdCached(owner, id, View::class.java) as T
}
