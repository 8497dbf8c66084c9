/*
 * Gives any View a login_button property. On each read, it passes the view, R.id.login_button and
 * the LoginButton class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.activity_facebook_login.view

import android.view.View

import com.facebook.login.widget.LoginButton
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.login_button: LoginButton
    get() {
        return KaceViewUtils.findViewById(this, R.id.login_button, LoginButton::class.java)
    }
