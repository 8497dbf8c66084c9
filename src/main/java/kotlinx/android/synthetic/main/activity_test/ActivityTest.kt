/*
 * Gives an Activity or an androidx Fragment typed properties for the views of one layout, each
 * looked up by the R.id field that carries the property's own name. Every view gets three
 * properties: a private inline extension on AndroidExtensionsBase that passes the receiver, the id
 * and the expected Java class to findViewByIdCached, and two internal extensions on Activity and
 * Fragment that cast the receiver to AndroidExtensionsBase and read that private one. The host
 * class must therefore implement AndroidExtensionsBase, or the first read throws
 * ClassCastException. No property has a backing field, so every read calls findViewByIdCached
 * again.
 */
package kotlinx.android.synthetic.main.activity_test

import android.app.Activity
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.TimeAxisListView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Private, so only the Activity and Fragment forms below can reach it, and inline, so its body is
 * copied into them. The class literal passed in is the same type as the declared property type,
 * TextView, and every accessor in this file keeps that pairing.
 */
@get:JvmName("getTvContent")
private inline val AndroidExtensionsBase.tvContent: TextView get() = findViewByIdCached(this, R.id.tvContent, TextView::class.java)

/**
 * The cast to AndroidExtensionsBase is unchecked at compile time, so an Activity that does not
 * implement it compiles but throws ClassCastException here. Java callers see this as the static
 * method ActivityTestKt.getTvContent(Activity). It does not clash with the Fragment and private
 * getters of the same JVM name because their parameter types differ.
 */
@get:JvmName("getTvContent")
internal val Activity.tvContent: TextView get() = (this as AndroidExtensionsBase).tvContent

/**
 * Fragment is the androidx class, so an android.app.Fragment cannot use this accessor. The
 * Fragment itself is cast, not its host Activity, so the Fragment class must implement
 * AndroidExtensionsBase on its own.
 */
@get:JvmName("getTvContent")
internal val Fragment.tvContent: TextView get() = (this as AndroidExtensionsBase).tvContent

/**
 * Same shape as tvContent, with R.id.webview and WebView as the class, so callers get WebView
 * methods without a cast.
 */
@get:JvmName("getWebview")
private inline val AndroidExtensionsBase.webview: WebView get() = findViewByIdCached(this, R.id.webview, WebView::class.java)

/**
 * Internal, so this Activity form is visible only inside the same module.
 */
@get:JvmName("getWebview")
internal val Activity.webview: WebView get() = (this as AndroidExtensionsBase).webview

/**
 * Which view tree the lookup searches for a Fragment is left entirely to findViewByIdCached, which
 * receives the Fragment as its first argument.
 */
@get:JvmName("getWebview")
internal val Fragment.webview: WebView get() = (this as AndroidExtensionsBase).webview

/**
 * The JvmName keeps underscores and only capitalises the first letter: save_btn_gps becomes
 * getSave_btn_gps. Renaming the Kotlin property without changing this string leaves Java callers
 * on the old name.
 */
@get:JvmName("getSave_btn_gps")
private inline val AndroidExtensionsBase.save_btn_gps: Button get() = findViewByIdCached(this, R.id.save_btn_gps, Button::class.java)

@get:JvmName("getSave_btn_gps")
internal val Activity.save_btn_gps: Button get() = (this as AndroidExtensionsBase).save_btn_gps

@get:JvmName("getSave_btn_gps")
internal val Fragment.save_btn_gps: Button get() = (this as AndroidExtensionsBase).save_btn_gps

/**
 * Typed AppCompatEditText, an editable field, so callers can read or set its text directly; the
 * type and class literal decide what callers get, not the name.
 */
@get:JvmName("getSave_btn_latitude")
private inline val AndroidExtensionsBase.save_btn_latitude: AppCompatEditText get() = findViewByIdCached(this, R.id.save_btn_latitude, AppCompatEditText::class.java)

/**
 * Java callers read this as ActivityTestKt.getSave_btn_latitude(activity).
 */
@get:JvmName("getSave_btn_latitude")
internal val Activity.save_btn_latitude: AppCompatEditText get() = (this as AndroidExtensionsBase).save_btn_latitude

@get:JvmName("getSave_btn_latitude")
internal val Fragment.save_btn_latitude: AppCompatEditText get() = (this as AndroidExtensionsBase).save_btn_latitude

/**
 * Pairs with save_btn_latitude: same AppCompatEditText type and lookup, with only the id
 * different.
 */
@get:JvmName("getSave_btn_longitude")
private inline val AndroidExtensionsBase.save_btn_longitude: AppCompatEditText get() = findViewByIdCached(this, R.id.save_btn_longitude, AppCompatEditText::class.java)

@get:JvmName("getSave_btn_longitude")
internal val Activity.save_btn_longitude: AppCompatEditText get() = (this as AndroidExtensionsBase).save_btn_longitude

@get:JvmName("getSave_btn_longitude")
internal val Fragment.save_btn_longitude: AppCompatEditText get() = (this as AndroidExtensionsBase).save_btn_longitude

/**
 * A ScrollView accessor; since each read repeats the lookup, code that scrolls many times can keep
 * the result in a local value to call findViewByIdCached once.
 */
@get:JvmName("getSvLeft")
private inline val AndroidExtensionsBase.svLeft: ScrollView get() = findViewByIdCached(this, R.id.svLeft, ScrollView::class.java)

/**
 * Same cast rule as every Activity accessor: the receiver must be an AndroidExtensionsBase.
 */
@get:JvmName("getSvLeft")
internal val Activity.svLeft: ScrollView get() = (this as AndroidExtensionsBase).svLeft

@get:JvmName("getSvLeft")
internal val Fragment.svLeft: ScrollView get() = (this as AndroidExtensionsBase).svLeft

/**
 * From here most accessors return Button, and each one still reads the R.id field of its own name,
 * so no two properties in this file share an id.
 */
@get:JvmName("getBtnToken")
private inline val AndroidExtensionsBase.btnToken: Button get() = findViewByIdCached(this, R.id.btnToken, Button::class.java)

@get:JvmName("getBtnToken")
internal val Activity.btnToken: Button get() = (this as AndroidExtensionsBase).btnToken

@get:JvmName("getBtnToken")
internal val Fragment.btnToken: Button get() = (this as AndroidExtensionsBase).btnToken

/**
 * The identifier is used as it stands, both in the R.id field and in the JvmName, so both must
 * change together with the layout id.
 */
@get:JvmName("getBtnSencEmail")
private inline val AndroidExtensionsBase.btnSencEmail: Button get() = findViewByIdCached(this, R.id.btnSencEmail, Button::class.java)

@get:JvmName("getBtnSencEmail")
internal val Activity.btnSencEmail: Button get() = (this as AndroidExtensionsBase).btnSencEmail

@get:JvmName("getBtnSencEmail")
internal val Fragment.btnSencEmail: Button get() = (this as AndroidExtensionsBase).btnSencEmail

/**
 * If the id is removed from every layout resource, R.id.btnServer no longer exists and this line
 * fails to compile, which shows every accessor that depends on it.
 */
@get:JvmName("getBtnServer")
private inline val AndroidExtensionsBase.btnServer: Button get() = findViewByIdCached(this, R.id.btnServer, Button::class.java)

@get:JvmName("getBtnServer")
internal val Activity.btnServer: Button get() = (this as AndroidExtensionsBase).btnServer

@get:JvmName("getBtnServer")
internal val Fragment.btnServer: Button get() = (this as AndroidExtensionsBase).btnServer

/**
 * btnDialNew and btnDial further down are separate ids with separate lookups, despite the shared
 * prefix.
 */
@get:JvmName("getBtnDialNew")
private inline val AndroidExtensionsBase.btnDialNew: Button get() = findViewByIdCached(this, R.id.btnDialNew, Button::class.java)

@get:JvmName("getBtnDialNew")
internal val Activity.btnDialNew: Button get() = (this as AndroidExtensionsBase).btnDialNew

@get:JvmName("getBtnDialNew")
internal val Fragment.btnDialNew: Button get() = (this as AndroidExtensionsBase).btnDialNew

/**
 * Declared Button, so the value can take click listeners at once; a reference in a local variable
 * keeps working after later reads, because each read only repeats the lookup.
 */
@get:JvmName("getBtnLocation")
private inline val AndroidExtensionsBase.btnLocation: Button get() = findViewByIdCached(this, R.id.btnLocation, Button::class.java)

@get:JvmName("getBtnLocation")
internal val Activity.btnLocation: Button get() = (this as AndroidExtensionsBase).btnLocation

@get:JvmName("getBtnLocation")
internal val Fragment.btnLocation: Button get() = (this as AndroidExtensionsBase).btnLocation

/**
 * btnMusic, btnMusicSpo and btn_music_control each have their own id and triple of accessors;
 * nothing here links them.
 */
@get:JvmName("getBtnMusic")
private inline val AndroidExtensionsBase.btnMusic: Button get() = findViewByIdCached(this, R.id.btnMusic, Button::class.java)

@get:JvmName("getBtnMusic")
internal val Activity.btnMusic: Button get() = (this as AndroidExtensionsBase).btnMusic

@get:JvmName("getBtnMusic")
internal val Fragment.btnMusic: Button get() = (this as AndroidExtensionsBase).btnMusic

/**
 * Java name getBtnMusicSpo, built from the property name with its first letter raised.
 */
@get:JvmName("getBtnMusicSpo")
private inline val AndroidExtensionsBase.btnMusicSpo: Button get() = findViewByIdCached(this, R.id.btnMusicSpo, Button::class.java)

@get:JvmName("getBtnMusicSpo")
internal val Activity.btnMusicSpo: Button get() = (this as AndroidExtensionsBase).btnMusicSpo

@get:JvmName("getBtnMusicSpo")
internal val Fragment.btnMusicSpo: Button get() = (this as AndroidExtensionsBase).btnMusicSpo

/**
 * Same three-part pattern: private lookup, then Activity and Fragment forms that cast and
 * delegate.
 */
@get:JvmName("getBtnLog")
private inline val AndroidExtensionsBase.btnLog: Button get() = findViewByIdCached(this, R.id.btnLog, Button::class.java)

@get:JvmName("getBtnLog")
internal val Activity.btnLog: Button get() = (this as AndroidExtensionsBase).btnLog

@get:JvmName("getBtnLog")
internal val Fragment.btnLog: Button get() = (this as AndroidExtensionsBase).btnLog

/**
 * The getter is computed on every access; no property in this file stores a view.
 */
@get:JvmName("getBtnHr")
private inline val AndroidExtensionsBase.btnHr: Button get() = findViewByIdCached(this, R.id.btnHr, Button::class.java)

@get:JvmName("getBtnHr")
internal val Activity.btnHr: Button get() = (this as AndroidExtensionsBase).btnHr

@get:JvmName("getBtnHr")
internal val Fragment.btnHr: Button get() = (this as AndroidExtensionsBase).btnHr

/**
 * Digits in the identifier pass through unchanged, giving the JVM name getBtn_device_139; btn139
 * further down is a different id.
 */
@get:JvmName("getBtn_device_139")
private inline val AndroidExtensionsBase.btn_device_139: Button get() = findViewByIdCached(this, R.id.btn_device_139, Button::class.java)

@get:JvmName("getBtn_device_139")
internal val Activity.btn_device_139: Button get() = (this as AndroidExtensionsBase).btn_device_139

@get:JvmName("getBtn_device_139")
internal val Fragment.btn_device_139: Button get() = (this as AndroidExtensionsBase).btn_device_139

/**
 * The property name says nothing about visibility; the accessor returns whatever Button sits at
 * R.id.btn_gone.
 */
@get:JvmName("getBtn_gone")
private inline val AndroidExtensionsBase.btn_gone: Button get() = findViewByIdCached(this, R.id.btn_gone, Button::class.java)

@get:JvmName("getBtn_gone")
internal val Activity.btn_gone: Button get() = (this as AndroidExtensionsBase).btn_gone

@get:JvmName("getBtn_gone")
internal val Fragment.btn_gone: Button get() = (this as AndroidExtensionsBase).btn_gone

/**
 * btnDial, btnGetListDial, btnGetDial and btnDialNew are four independent lookups with no shared
 * state.
 */
@get:JvmName("getBtnDial")
private inline val AndroidExtensionsBase.btnDial: Button get() = findViewByIdCached(this, R.id.btnDial, Button::class.java)

@get:JvmName("getBtnDial")
internal val Activity.btnDial: Button get() = (this as AndroidExtensionsBase).btnDial

@get:JvmName("getBtnDial")
internal val Fragment.btnDial: Button get() = (this as AndroidExtensionsBase).btnDial

/**
 * The Fragment form below needs the Fragment to be an AndroidExtensionsBase even when its Activity
 * already is.
 */
@get:JvmName("getBtnGetListDial")
private inline val AndroidExtensionsBase.btnGetListDial: Button get() = findViewByIdCached(this, R.id.btnGetListDial, Button::class.java)

@get:JvmName("getBtnGetListDial")
internal val Activity.btnGetListDial: Button get() = (this as AndroidExtensionsBase).btnGetListDial

@get:JvmName("getBtnGetListDial")
internal val Fragment.btnGetListDial: Button get() = (this as AndroidExtensionsBase).btnGetListDial

@get:JvmName("getBtnGetDial")
private inline val AndroidExtensionsBase.btnGetDial: Button get() = findViewByIdCached(this, R.id.btnGetDial, Button::class.java)

@get:JvmName("getBtnGetDial")
internal val Activity.btnGetDial: Button get() = (this as AndroidExtensionsBase).btnGetDial

@get:JvmName("getBtnGetDial")
internal val Fragment.btnGetDial: Button get() = (this as AndroidExtensionsBase).btnGetDial

/**
 * Button type and class literal again agree; changing one without the other would give callers a
 * type that differs from the class handed to the lookup.
 */
@get:JvmName("getBtnDeletePlate")
private inline val AndroidExtensionsBase.btnDeletePlate: Button get() = findViewByIdCached(this, R.id.btnDeletePlate, Button::class.java)

@get:JvmName("getBtnDeletePlate")
internal val Activity.btnDeletePlate: Button get() = (this as AndroidExtensionsBase).btnDeletePlate

@get:JvmName("getBtnDeletePlate")
internal val Fragment.btnDeletePlate: Button get() = (this as AndroidExtensionsBase).btnDeletePlate

@get:JvmName("getBtnStrava")
private inline val AndroidExtensionsBase.btnStrava: Button get() = findViewByIdCached(this, R.id.btnStrava, Button::class.java)

@get:JvmName("getBtnStrava")
internal val Activity.btnStrava: Button get() = (this as AndroidExtensionsBase).btnStrava

@get:JvmName("getBtnStrava")
internal val Fragment.btnStrava: Button get() = (this as AndroidExtensionsBase).btnStrava

/**
 * Java callers reach this as ActivityTestKt.getBtnApp(activity) or
 * ActivityTestKt.getBtnApp(fragment), with overloads chosen by argument type.
 */
@get:JvmName("getBtnApp")
private inline val AndroidExtensionsBase.btnApp: Button get() = findViewByIdCached(this, R.id.btnApp, Button::class.java)

@get:JvmName("getBtnApp")
internal val Activity.btnApp: Button get() = (this as AndroidExtensionsBase).btnApp

@get:JvmName("getBtnApp")
internal val Fragment.btnApp: Button get() = (this as AndroidExtensionsBase).btnApp

/**
 * Plain Button accessor for R.id.btnScanQcode.
 */
@get:JvmName("getBtnScanQcode")
private inline val AndroidExtensionsBase.btnScanQcode: Button get() = findViewByIdCached(this, R.id.btnScanQcode, Button::class.java)

@get:JvmName("getBtnScanQcode")
internal val Activity.btnScanQcode: Button get() = (this as AndroidExtensionsBase).btnScanQcode

@get:JvmName("getBtnScanQcode")
internal val Fragment.btnScanQcode: Button get() = (this as AndroidExtensionsBase).btnScanQcode

/**
 * btn139 reads R.id.btn139, not R.id.btn_device_139; the two names differ only in underscores and
 * a word, so check the id when editing either.
 */
@get:JvmName("getBtn139")
private inline val AndroidExtensionsBase.btn139: Button get() = findViewByIdCached(this, R.id.btn139, Button::class.java)

@get:JvmName("getBtn139")
internal val Activity.btn139: Button get() = (this as AndroidExtensionsBase).btn139

@get:JvmName("getBtn139")
internal val Fragment.btn139: Button get() = (this as AndroidExtensionsBase).btn139

/**
 * The underscore form carries into the JVM name getBtn_music_control.
 */
@get:JvmName("getBtn_music_control")
private inline val AndroidExtensionsBase.btn_music_control: Button get() = findViewByIdCached(this, R.id.btn_music_control, Button::class.java)

@get:JvmName("getBtn_music_control")
internal val Activity.btn_music_control: Button get() = (this as AndroidExtensionsBase).btn_music_control

@get:JvmName("getBtn_music_control")
internal val Fragment.btn_music_control: Button get() = (this as AndroidExtensionsBase).btn_music_control

/**
 * From btnTumblr through btnYahoo, four Button accessors follow the same pattern with their own
 * ids.
 */
@get:JvmName("getBtnTumblr")
private inline val AndroidExtensionsBase.btnTumblr: Button get() = findViewByIdCached(this, R.id.btnTumblr, Button::class.java)

@get:JvmName("getBtnTumblr")
internal val Activity.btnTumblr: Button get() = (this as AndroidExtensionsBase).btnTumblr

@get:JvmName("getBtnTumblr")
internal val Fragment.btnTumblr: Button get() = (this as AndroidExtensionsBase).btnTumblr

@get:JvmName("getBtnYoutube")
private inline val AndroidExtensionsBase.btnYoutube: Button get() = findViewByIdCached(this, R.id.btnYoutube, Button::class.java)

@get:JvmName("getBtnYoutube")
internal val Activity.btnYoutube: Button get() = (this as AndroidExtensionsBase).btnYoutube

@get:JvmName("getBtnYoutube")
internal val Fragment.btnYoutube: Button get() = (this as AndroidExtensionsBase).btnYoutube

@get:JvmName("getBtnPinterest")
private inline val AndroidExtensionsBase.btnPinterest: Button get() = findViewByIdCached(this, R.id.btnPinterest, Button::class.java)

@get:JvmName("getBtnPinterest")
internal val Activity.btnPinterest: Button get() = (this as AndroidExtensionsBase).btnPinterest

@get:JvmName("getBtnPinterest")
internal val Fragment.btnPinterest: Button get() = (this as AndroidExtensionsBase).btnPinterest

@get:JvmName("getBtnYahoo")
private inline val AndroidExtensionsBase.btnYahoo: Button get() = findViewByIdCached(this, R.id.btnYahoo, Button::class.java)

@get:JvmName("getBtnYahoo")
internal val Activity.btnYahoo: Button get() = (this as AndroidExtensionsBase).btnYahoo

@get:JvmName("getBtnYahoo")
internal val Fragment.btnYahoo: Button get() = (this as AndroidExtensionsBase).btnYahoo

/**
 * Declared Button, so the view at R.id.btnCalendar is handed out as a Button.
 */
@get:JvmName("getBtnCalendar")
private inline val AndroidExtensionsBase.btnCalendar: Button get() = findViewByIdCached(this, R.id.btnCalendar, Button::class.java)

@get:JvmName("getBtnCalendar")
internal val Activity.btnCalendar: Button get() = (this as AndroidExtensionsBase).btnCalendar

@get:JvmName("getBtnCalendar")
internal val Fragment.btnCalendar: Button get() = (this as AndroidExtensionsBase).btnCalendar

/**
 * btn_copy_old_db, btn_copy_db and btn_copy_sdk_db are three separate ids; each read performs its
 * own lookup.
 */
@get:JvmName("getBtn_copy_old_db")
private inline val AndroidExtensionsBase.btn_copy_old_db: Button get() = findViewByIdCached(this, R.id.btn_copy_old_db, Button::class.java)

@get:JvmName("getBtn_copy_old_db")
internal val Activity.btn_copy_old_db: Button get() = (this as AndroidExtensionsBase).btn_copy_old_db

@get:JvmName("getBtn_copy_old_db")
internal val Fragment.btn_copy_old_db: Button get() = (this as AndroidExtensionsBase).btn_copy_old_db

/**
 * Internal Activity and Fragment forms follow; the private form here is not visible outside this
 * file.
 */
@get:JvmName("getBtnUserInfo")
private inline val AndroidExtensionsBase.btnUserInfo: Button get() = findViewByIdCached(this, R.id.btnUserInfo, Button::class.java)

@get:JvmName("getBtnUserInfo")
internal val Activity.btnUserInfo: Button get() = (this as AndroidExtensionsBase).btnUserInfo

@get:JvmName("getBtnUserInfo")
internal val Fragment.btnUserInfo: Button get() = (this as AndroidExtensionsBase).btnUserInfo

/**
 * Java name getBtnJumpService; keep it in step with the Kotlin name if either changes.
 */
@get:JvmName("getBtnJumpService")
private inline val AndroidExtensionsBase.btnJumpService: Button get() = findViewByIdCached(this, R.id.btnJumpService, Button::class.java)

@get:JvmName("getBtnJumpService")
internal val Activity.btnJumpService: Button get() = (this as AndroidExtensionsBase).btnJumpService

@get:JvmName("getBtnJumpService")
internal val Fragment.btnJumpService: Button get() = (this as AndroidExtensionsBase).btnJumpService

@get:JvmName("getBtn_copy_db")
private inline val AndroidExtensionsBase.btn_copy_db: Button get() = findViewByIdCached(this, R.id.btn_copy_db, Button::class.java)

@get:JvmName("getBtn_copy_db")
internal val Activity.btn_copy_db: Button get() = (this as AndroidExtensionsBase).btn_copy_db

@get:JvmName("getBtn_copy_db")
internal val Fragment.btn_copy_db: Button get() = (this as AndroidExtensionsBase).btn_copy_db

@get:JvmName("getBtn_copy_sdk_db")
private inline val AndroidExtensionsBase.btn_copy_sdk_db: Button get() = findViewByIdCached(this, R.id.btn_copy_sdk_db, Button::class.java)

@get:JvmName("getBtn_copy_sdk_db")
internal val Activity.btn_copy_sdk_db: Button get() = (this as AndroidExtensionsBase).btn_copy_sdk_db

@get:JvmName("getBtn_copy_sdk_db")
internal val Fragment.btn_copy_sdk_db: Button get() = (this as AndroidExtensionsBase).btn_copy_sdk_db

/**
 * Button accessor for R.id.btn_upload, read anew on each access.
 */
@get:JvmName("getBtn_upload")
private inline val AndroidExtensionsBase.btn_upload: Button get() = findViewByIdCached(this, R.id.btn_upload, Button::class.java)

@get:JvmName("getBtn_upload")
internal val Activity.btn_upload: Button get() = (this as AndroidExtensionsBase).btn_upload

@get:JvmName("getBtn_upload")
internal val Fragment.btn_upload: Button get() = (this as AndroidExtensionsBase).btn_upload

/**
 * btn_dialog, btn_fun and btn_fun2 are independent accessors.
 */
@get:JvmName("getBtn_dialog")
private inline val AndroidExtensionsBase.btn_dialog: Button get() = findViewByIdCached(this, R.id.btn_dialog, Button::class.java)

@get:JvmName("getBtn_dialog")
internal val Activity.btn_dialog: Button get() = (this as AndroidExtensionsBase).btn_dialog

@get:JvmName("getBtn_dialog")
internal val Fragment.btn_dialog: Button get() = (this as AndroidExtensionsBase).btn_dialog

@get:JvmName("getBtn_fun")
private inline val AndroidExtensionsBase.btn_fun: Button get() = findViewByIdCached(this, R.id.btn_fun, Button::class.java)

@get:JvmName("getBtn_fun")
internal val Activity.btn_fun: Button get() = (this as AndroidExtensionsBase).btn_fun

@get:JvmName("getBtn_fun")
internal val Fragment.btn_fun: Button get() = (this as AndroidExtensionsBase).btn_fun

@get:JvmName("getBtn_fun2")
private inline val AndroidExtensionsBase.btn_fun2: Button get() = findViewByIdCached(this, R.id.btn_fun2, Button::class.java)

@get:JvmName("getBtn_fun2")
internal val Activity.btn_fun2: Button get() = (this as AndroidExtensionsBase).btn_fun2

@get:JvmName("getBtn_fun2")
internal val Fragment.btn_fun2: Button get() = (this as AndroidExtensionsBase).btn_fun2

/**
 * From btn_weather through btn_weight_activity, five Button accessors share the underscore naming
 * and the same lookup shape.
 */
@get:JvmName("getBtn_weather")
private inline val AndroidExtensionsBase.btn_weather: Button get() = findViewByIdCached(this, R.id.btn_weather, Button::class.java)

@get:JvmName("getBtn_weather")
internal val Activity.btn_weather: Button get() = (this as AndroidExtensionsBase).btn_weather

@get:JvmName("getBtn_weather")
internal val Fragment.btn_weather: Button get() = (this as AndroidExtensionsBase).btn_weather

@get:JvmName("getBtn_unit")
private inline val AndroidExtensionsBase.btn_unit: Button get() = findViewByIdCached(this, R.id.btn_unit, Button::class.java)

@get:JvmName("getBtn_unit")
internal val Activity.btn_unit: Button get() = (this as AndroidExtensionsBase).btn_unit

@get:JvmName("getBtn_unit")
internal val Fragment.btn_unit: Button get() = (this as AndroidExtensionsBase).btn_unit

@get:JvmName("getBtn_weight_unit")
private inline val AndroidExtensionsBase.btn_weight_unit: Button get() = findViewByIdCached(this, R.id.btn_weight_unit, Button::class.java)

@get:JvmName("getBtn_weight_unit")
internal val Activity.btn_weight_unit: Button get() = (this as AndroidExtensionsBase).btn_weight_unit

@get:JvmName("getBtn_weight_unit")
internal val Fragment.btn_weight_unit: Button get() = (this as AndroidExtensionsBase).btn_weight_unit

@get:JvmName("getBtn_weight_other")
private inline val AndroidExtensionsBase.btn_weight_other: Button get() = findViewByIdCached(this, R.id.btn_weight_other, Button::class.java)

@get:JvmName("getBtn_weight_other")
internal val Activity.btn_weight_other: Button get() = (this as AndroidExtensionsBase).btn_weight_other

@get:JvmName("getBtn_weight_other")
internal val Fragment.btn_weight_other: Button get() = (this as AndroidExtensionsBase).btn_weight_other

@get:JvmName("getBtn_weight_activity")
private inline val AndroidExtensionsBase.btn_weight_activity: Button get() = findViewByIdCached(this, R.id.btn_weight_activity, Button::class.java)

@get:JvmName("getBtn_weight_activity")
internal val Activity.btn_weight_activity: Button get() = (this as AndroidExtensionsBase).btn_weight_activity

@get:JvmName("getBtn_weight_activity")
internal val Fragment.btn_weight_activity: Button get() = (this as AndroidExtensionsBase).btn_weight_activity

/**
 * The accessor is a non-null Button; the name btn_null affects neither its type nor its lookup.
 */
@get:JvmName("getBtn_null")
private inline val AndroidExtensionsBase.btn_null: Button get() = findViewByIdCached(this, R.id.btn_null, Button::class.java)

@get:JvmName("getBtn_null")
internal val Activity.btn_null: Button get() = (this as AndroidExtensionsBase).btn_null

@get:JvmName("getBtn_null")
internal val Fragment.btn_null: Button get() = (this as AndroidExtensionsBase).btn_null

/**
 * btn_add_test_location and btn_test_location read two different ids.
 */
@get:JvmName("getBtn_add_test_location")
private inline val AndroidExtensionsBase.btn_add_test_location: Button get() = findViewByIdCached(this, R.id.btn_add_test_location, Button::class.java)

@get:JvmName("getBtn_add_test_location")
internal val Activity.btn_add_test_location: Button get() = (this as AndroidExtensionsBase).btn_add_test_location

@get:JvmName("getBtn_add_test_location")
internal val Fragment.btn_add_test_location: Button get() = (this as AndroidExtensionsBase).btn_add_test_location

@get:JvmName("getBtn_test_location")
private inline val AndroidExtensionsBase.btn_test_location: Button get() = findViewByIdCached(this, R.id.btn_test_location, Button::class.java)

@get:JvmName("getBtn_test_location")
internal val Activity.btn_test_location: Button get() = (this as AndroidExtensionsBase).btn_test_location

@get:JvmName("getBtn_test_location")
internal val Fragment.btn_test_location: Button get() = (this as AndroidExtensionsBase).btn_test_location

@get:JvmName("getBtn_test_add_data")
private inline val AndroidExtensionsBase.btn_test_add_data: Button get() = findViewByIdCached(this, R.id.btn_test_add_data, Button::class.java)

@get:JvmName("getBtn_test_add_data")
internal val Activity.btn_test_add_data: Button get() = (this as AndroidExtensionsBase).btn_test_add_data

@get:JvmName("getBtn_test_add_data")
internal val Fragment.btn_test_add_data: Button get() = (this as AndroidExtensionsBase).btn_test_add_data

/**
 * Typed as the framework EditText rather than AppCompatEditText; since AppCompatEditText extends
 * EditText, a view of either class at this id fits this declared type.
 */
@get:JvmName("getTv_test_add_data_year")
private inline val AndroidExtensionsBase.tv_test_add_data_year: EditText get() = findViewByIdCached(this, R.id.tv_test_add_data_year, EditText::class.java)

@get:JvmName("getTv_test_add_data_year")
internal val Activity.tv_test_add_data_year: EditText get() = (this as AndroidExtensionsBase).tv_test_add_data_year

@get:JvmName("getTv_test_add_data_year")
internal val Fragment.tv_test_add_data_year: EditText get() = (this as AndroidExtensionsBase).tv_test_add_data_year

/**
 * Declared TextView although its neighbours are Button; because Button extends TextView, a Button
 * at this id still fits, but callers only see TextView members.
 */
@get:JvmName("getBtn_test_add_data1")
private inline val AndroidExtensionsBase.btn_test_add_data1: TextView get() = findViewByIdCached(this, R.id.btn_test_add_data1, TextView::class.java)

@get:JvmName("getBtn_test_add_data1")
internal val Activity.btn_test_add_data1: TextView get() = (this as AndroidExtensionsBase).btn_test_add_data1

@get:JvmName("getBtn_test_add_data1")
internal val Fragment.btn_test_add_data1: TextView get() = (this as AndroidExtensionsBase).btn_test_add_data1

/**
 * Button accessor for R.id.btn_recover_data_to_app, with the JVM name getBtn_recover_data_to_app.
 */
@get:JvmName("getBtn_recover_data_to_app")
private inline val AndroidExtensionsBase.btn_recover_data_to_app: Button get() = findViewByIdCached(this, R.id.btn_recover_data_to_app, Button::class.java)

@get:JvmName("getBtn_recover_data_to_app")
internal val Activity.btn_recover_data_to_app: Button get() = (this as AndroidExtensionsBase).btn_recover_data_to_app

@get:JvmName("getBtn_recover_data_to_app")
internal val Fragment.btn_recover_data_to_app: Button get() = (this as AndroidExtensionsBase).btn_recover_data_to_app

/**
 * A second TextView accessor, separate from tvContent at the top of this file.
 */
@get:JvmName("getTv_msg")
private inline val AndroidExtensionsBase.tv_msg: TextView get() = findViewByIdCached(this, R.id.tv_msg, TextView::class.java)

@get:JvmName("getTv_msg")
internal val Activity.tv_msg: TextView get() = (this as AndroidExtensionsBase).tv_msg

@get:JvmName("getTv_msg")
internal val Fragment.tv_msg: TextView get() = (this as AndroidExtensionsBase).tv_msg

/**
 * The only accessor typed with the project class TimeAxisListView; its class literal is handed to
 * findViewByIdCached like the framework classes above.
 */
@get:JvmName("getListview")
private inline val AndroidExtensionsBase.listview: TimeAxisListView get() = findViewByIdCached(this, R.id.listview, TimeAxisListView::class.java)

/**
 * Casts the Activity to AndroidExtensionsBase like every other Activity form, so callers get a
 * TimeAxisListView without a further cast.
 */
@get:JvmName("getListview")
internal val Activity.listview: TimeAxisListView get() = (this as AndroidExtensionsBase).listview

/**
 * The last Fragment form, under the same rule: the Fragment must implement AndroidExtensionsBase.
 */
@get:JvmName("getListview")
internal val Fragment.listview: TimeAxisListView get() = (this as AndroidExtensionsBase).listview
