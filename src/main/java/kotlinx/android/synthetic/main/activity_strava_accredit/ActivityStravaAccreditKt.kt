/*
 * Binds the activity_strava_accredit layout's views as typed properties on Activity and Fragment:
 * the privacy-policy text, the agree and disagree labels, the title, the tips and a progress bar.
 * Every public getter follows one pattern. It casts the receiver to AndroidExtensionsBase, then
 * passes that same object both as the call target and as the first argument of findViewByIdCached,
 * together with an R.id constant and the wanted class. A private getter with an
 * AndroidExtensionsBase receiver sits beside each pair and runs the same lookup without the cast.
 */
package kotlinx.android.synthetic.main.activity_strava_accredit

import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.tv_strava_privacy_policy: TextView
    get() {
        return findViewByIdCached(this, R.id.tv_strava_privacy_policy, TextView::class.java)
    }

/**
 * The compiler accepts this cast, so it is checked only at run time. An Activity that lacks
 * AndroidExtensionsBase throws ClassCastException here.
 */
public val Activity.tv_strava_privacy_policy: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_strava_privacy_policy, TextView::class.java)
    }

/**
 * Fragment hosts go through the identical cast, so a Fragment subclass must implement
 * AndroidExtensionsBase as well.
 */
public val Fragment.tv_strava_privacy_policy: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_strava_privacy_policy, TextView::class.java)
    }

private val AndroidExtensionsBase.tv_disagree: TextView
    get() {
        return findViewByIdCached(this, R.id.tv_disagree, TextView::class.java)
    }

/**
 * tv_disagree and tv_agree resolve separate ids. Swapping the R.id constants would silently swap
 * which label each property returns.
 */
public val Activity.tv_disagree: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_disagree, TextView::class.java)
    }

public val Fragment.tv_disagree: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_disagree, TextView::class.java)
    }

private val AndroidExtensionsBase.tv_agree: TextView
    get() {
        return findViewByIdCached(this, R.id.tv_agree, TextView::class.java)
    }

public val Activity.tv_agree: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_agree, TextView::class.java)
    }

public val Fragment.tv_agree: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_agree, TextView::class.java)
    }

private val AndroidExtensionsBase.tv_strava_title: TextView
    get() {
        return findViewByIdCached(this, R.id.tv_strava_title, TextView::class.java)
    }

public val Activity.tv_strava_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_strava_title, TextView::class.java)
    }

public val Fragment.tv_strava_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_strava_title, TextView::class.java)
    }

private val AndroidExtensionsBase.tv_strava_tips: TextView
    get() {
        return findViewByIdCached(this, R.id.tv_strava_tips, TextView::class.java)
    }

public val Activity.tv_strava_tips: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_strava_tips, TextView::class.java)
    }

public val Fragment.tv_strava_tips: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_strava_tips, TextView::class.java)
    }

/**
 * This is the only getter that does not return a TextView. The ProgressBar class token makes the
 * returned value usable for progress calls without a further cast.
 */
private val AndroidExtensionsBase.progressbar: ProgressBar
    get() {
        return findViewByIdCached(this, R.id.progressbar, ProgressBar::class.java)
    }

public val Activity.progressbar: ProgressBar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.progressbar, ProgressBar::class.java)
    }

public val Fragment.progressbar: ProgressBar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.progressbar, ProgressBar::class.java)
    }
