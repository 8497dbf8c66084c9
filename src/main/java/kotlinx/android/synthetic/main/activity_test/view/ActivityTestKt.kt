/*
 * Exposes the views of the test layout as top-level extension properties on View, one per R.id,
 * each named exactly like its ID. Each getter passes its receiver, the ID and a class literal to
 * KaceViewUtils.findViewById and returns whatever comes back, with no check of its own. The
 * properties have no backing field, so every read repeats the lookup. Code that touches the same
 * view many times, for example inside a click handler, can store it in a local val. The getters
 * share no state and can be read in any order.
 */
package kotlinx.android.synthetic.main.activity_test.view

import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.TimeAxisListView
import com.cytavel.kace.KaceViewUtils

/**
 * Call this on the inflated root of the test layout or on one of its ancestors. A view from
 * another layout may not contain R.id.tvContent, and how a miss is reported is left to
 * KaceViewUtils.
 */
public val View.tvContent: TextView
        get() = KaceViewUtils.findViewById(this, R.id.tvContent, TextView::class.java)

/**
 * Returns the WebView itself. Any loading or settings must be done by the caller after the lookup.
 */
public val View.webview: WebView
        get() = KaceViewUtils.findViewById(this, R.id.webview, WebView::class.java)

public val View.save_btn_gps: Button
        get() = KaceViewUtils.findViewById(this, R.id.save_btn_gps, Button::class.java)

/**
 * Although the name contains "btn", the declared type is AppCompatEditText. Callers therefore get
 * the text-editing API, and the class literal must stay AppCompatEditText to match the declared
 * type.
 */
public val View.save_btn_latitude: AppCompatEditText
        get() = KaceViewUtils.findViewById(this, R.id.save_btn_latitude, AppCompatEditText::class.java)

public val View.save_btn_longitude: AppCompatEditText
        get() = KaceViewUtils.findViewById(this, R.id.save_btn_longitude, AppCompatEditText::class.java)

/**
 * The ScrollView is looked up by its own ID, so reaching it does not depend on where the buttons
 * sit inside it.
 */
public val View.svLeft: ScrollView
        get() = KaceViewUtils.findViewById(this, R.id.svLeft, ScrollView::class.java)

/**
 * This and the Button getters that follow differ only in the ID and the name. Renaming an ID in
 * the layout means renaming both the R.id reference and the property here.
 */
public val View.btnToken: Button
        get() = KaceViewUtils.findViewById(this, R.id.btnToken, Button::class.java)

public val View.btnSencEmail: Button
        get() = KaceViewUtils.findViewById(this, R.id.btnSencEmail, Button::class.java)

public val View.btnServer: Button
        get() = KaceViewUtils.findViewById(this, R.id.btnServer, Button::class.java)

public val View.btnDialNew: Button
        get() = KaceViewUtils.findViewById(this, R.id.btnDialNew, Button::class.java)

public val View.btnLocation: Button
        get() = KaceViewUtils.findViewById(this, R.id.btnLocation, Button::class.java)

public val View.btnMusic: Button
        get() = KaceViewUtils.findViewById(this, R.id.btnMusic, Button::class.java)

public val View.btnMusicSpo: Button
        get() = KaceViewUtils.findViewById(this, R.id.btnMusicSpo, Button::class.java)

public val View.btnLog: Button
        get() = KaceViewUtils.findViewById(this, R.id.btnLog, Button::class.java)

public val View.btnHr: Button
        get() = KaceViewUtils.findViewById(this, R.id.btnHr, Button::class.java)

/**
 * R.id.btn_device_139 and R.id.btn139 further down are separate IDs and yield separate views.
 * Swapping one for the other binds the wrong button.
 */
public val View.btn_device_139: Button
        get() = KaceViewUtils.findViewById(this, R.id.btn_device_139, Button::class.java)

public val View.btn_gone: Button
        get() = KaceViewUtils.findViewById(this, R.id.btn_gone, Button::class.java)

public val View.btnDial: Button
        get() = KaceViewUtils.findViewById(this, R.id.btnDial, Button::class.java)

public val View.btnGetListDial: Button
        get() = KaceViewUtils.findViewById(this, R.id.btnGetListDial, Button::class.java)

public val View.btnGetDial: Button
        get() = KaceViewUtils.findViewById(this, R.id.btnGetDial, Button::class.java)

public val View.btnDeletePlate: Button
        get() = KaceViewUtils.findViewById(this, R.id.btnDeletePlate, Button::class.java)

public val View.btnStrava: Button
        get() = KaceViewUtils.findViewById(this, R.id.btnStrava, Button::class.java)

public val View.btnApp: Button
        get() = KaceViewUtils.findViewById(this, R.id.btnApp, Button::class.java)

public val View.btnScanQcode: Button
        get() = KaceViewUtils.findViewById(this, R.id.btnScanQcode, Button::class.java)

public val View.btn139: Button
        get() = KaceViewUtils.findViewById(this, R.id.btn139, Button::class.java)

public val View.btn_music_control: Button
        get() = KaceViewUtils.findViewById(this, R.id.btn_music_control, Button::class.java)

public val View.btnTumblr: Button
        get() = KaceViewUtils.findViewById(this, R.id.btnTumblr, Button::class.java)

public val View.btnYoutube: Button
        get() = KaceViewUtils.findViewById(this, R.id.btnYoutube, Button::class.java)

public val View.btnPinterest: Button
        get() = KaceViewUtils.findViewById(this, R.id.btnPinterest, Button::class.java)

public val View.btnYahoo: Button
        get() = KaceViewUtils.findViewById(this, R.id.btnYahoo, Button::class.java)

public val View.btnCalendar: Button
        get() = KaceViewUtils.findViewById(this, R.id.btnCalendar, Button::class.java)

/**
 * btn_copy_old_db, btn_copy_db and btn_copy_sdk_db each read their own ID. A change to one leaves
 * the others as they are.
 */
public val View.btn_copy_old_db: Button
        get() = KaceViewUtils.findViewById(this, R.id.btn_copy_old_db, Button::class.java)

public val View.btnUserInfo: Button
        get() = KaceViewUtils.findViewById(this, R.id.btnUserInfo, Button::class.java)

public val View.btnJumpService: Button
        get() = KaceViewUtils.findViewById(this, R.id.btnJumpService, Button::class.java)

public val View.btn_copy_db: Button
        get() = KaceViewUtils.findViewById(this, R.id.btn_copy_db, Button::class.java)

public val View.btn_copy_sdk_db: Button
        get() = KaceViewUtils.findViewById(this, R.id.btn_copy_sdk_db, Button::class.java)

public val View.btn_upload: Button
        get() = KaceViewUtils.findViewById(this, R.id.btn_upload, Button::class.java)

public val View.btn_dialog: Button
        get() = KaceViewUtils.findViewById(this, R.id.btn_dialog, Button::class.java)

public val View.btn_fun: Button
        get() = KaceViewUtils.findViewById(this, R.id.btn_fun, Button::class.java)

public val View.btn_fun2: Button
        get() = KaceViewUtils.findViewById(this, R.id.btn_fun2, Button::class.java)

public val View.btn_weather: Button
        get() = KaceViewUtils.findViewById(this, R.id.btn_weather, Button::class.java)

public val View.btn_unit: Button
        get() = KaceViewUtils.findViewById(this, R.id.btn_unit, Button::class.java)

public val View.btn_weight_unit: Button
        get() = KaceViewUtils.findViewById(this, R.id.btn_weight_unit, Button::class.java)

public val View.btn_weight_other: Button
        get() = KaceViewUtils.findViewById(this, R.id.btn_weight_other, Button::class.java)

public val View.btn_weight_activity: Button
        get() = KaceViewUtils.findViewById(this, R.id.btn_weight_activity, Button::class.java)

/**
 * btn_null is an ordinary Button lookup like the rest. The name alone does not mean the result is
 * null.
 */
public val View.btn_null: Button
        get() = KaceViewUtils.findViewById(this, R.id.btn_null, Button::class.java)

public val View.btn_add_test_location: Button
        get() = KaceViewUtils.findViewById(this, R.id.btn_add_test_location, Button::class.java)

public val View.btn_test_location: Button
        get() = KaceViewUtils.findViewById(this, R.id.btn_test_location, Button::class.java)

public val View.btn_test_add_data: Button
        get() = KaceViewUtils.findViewById(this, R.id.btn_test_add_data, Button::class.java)

/**
 * The declared type is EditText, so callers can read and set the entered text directly without
 * casting.
 */
public val View.tv_test_add_data_year: EditText
        get() = KaceViewUtils.findViewById(this, R.id.tv_test_add_data_year, EditText::class.java)

/**
 * Despite the "btn" prefix, the declared type is TextView. Callers see only the TextView API, and
 * the class literal must keep matching it.
 */
public val View.btn_test_add_data1: TextView
        get() = KaceViewUtils.findViewById(this, R.id.btn_test_add_data1, TextView::class.java)

public val View.btn_recover_data_to_app: Button
        get() = KaceViewUtils.findViewById(this, R.id.btn_recover_data_to_app, Button::class.java)

/**
 * tv_msg is a TextView separate from tvContent above. Text written to one does not appear in the
 * other.
 */
public val View.tv_msg: TextView
        get() = KaceViewUtils.findViewById(this, R.id.tv_msg, TextView::class.java)

/**
 * The declared type is the app's own TimeAxisListView rather than a plain ListView. The custom
 * class's API is available without a cast, as long as the class literal and the declared type stay
 * the same.
 */
public val View.listview: TimeAxisListView
        get() = KaceViewUtils.findViewById(this, R.id.listview, TimeAxisListView::class.java)
