/*
 * Finds views by id for an Activity or Fragment and remembers each one it finds, so repeated
 * accessor reads skip the view tree search. findViewByIdCached looks in the id map first, then
 * asks the host that componentOf builds once for the owner's kind.
 */
package com.cytavel.kace

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Keeps the views found for one owner. A Fragment's cache is cleared when its view is destroyed;
 * an Activity's lives as long as the Activity.
 */
class AndroidExtensionsImpl : AndroidExtensions {
    private val cache = HashMap<Int, View>()
    private var component: AndroidExtensionsComponent? = null

    override fun <T : View?> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T {
        val cached = cache[id]
        if (cached != null) return viewClass.cast(cached)
        val view = componentOf(owner).findViewById<View>(id)
        // A view that is not found is not stored, so a later call searches again once the view
        // exists.
        if (view != null) cache[id] = view
        return viewClass.cast(view)
    }

    private fun componentOf(owner: AndroidExtensionsBase): AndroidExtensionsComponent {
        component?.let { return it }
        // The Fragment host gets two callbacks that empty the map; the second also drops the host,
        // so the next lookup builds a fresh one.
        val created = when (owner) {
            is Fragment -> AndroidExtensionsFragment(owner, { cache.clear() }, { cache.clear(); component = null })
            is Activity -> object : AndroidExtensionsComponent {
                override fun <V : View?> findViewById(id: Int): V? = owner.findViewById<View>(id) as V?
            }
            else -> throw IllegalArgumentException("not an Activity or Fragment: " + owner.javaClass.name)
        }
        component = created
        return created
    }
}
