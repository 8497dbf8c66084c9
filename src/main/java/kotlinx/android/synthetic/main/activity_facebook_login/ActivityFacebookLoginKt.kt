/*
 * Exposes the login layout's LoginButton as a property on Activity and Fragment. A private inline
 * lookup on AndroidExtensionsBase passes the id and the LoginButton class to findViewByIdCached.
 * The public getters cast their receiver to AndroidExtensionsBase, so the receiver must implement
 * it.
 */
package kotlinx.android.synthetic.main.activity_facebook_login

import android.app.Activity

import androidx.fragment.app.Fragment

import com.facebook.login.widget.LoginButton
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.login_button: LoginButton
    get() {
        return findViewByIdCached(this, R.id.login_button, LoginButton::class.java)
    }

public val Activity.login_button: LoginButton
    get() {
        return (this as AndroidExtensionsBase).login_button
    }

public val Fragment.login_button: LoginButton
    get() {
        return (this as AndroidExtensionsBase).login_button
    }
