/*
 * Exposes the widgets of the activity_main_d139_test layout, three buttons and a list, as
 * extension properties on Activity and Fragment. Each view has a private inline getter on
 * AndroidExtensionsBase that calls findViewByIdCached with the receiver, the R.id and the widget
 * class. Public wrappers cast the receiver to AndroidExtensionsBase, so the host Activity or
 * Fragment has to implement it.
 */
package kotlinx.android.synthetic.main.activity_main_d139_test

import android.app.Activity
import android.widget.Button
import android.widget.ListView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.send_create_test_data_cmd_btn: Button
    get() = findViewByIdCached(this, R.id.send_create_test_data_cmd_btn, Button::class.java)

public val Activity.send_create_test_data_cmd_btn: Button
    get() = (this as AndroidExtensionsBase).send_create_test_data_cmd_btn

public val Fragment.send_create_test_data_cmd_btn: Button
    get() = (this as AndroidExtensionsBase).send_create_test_data_cmd_btn

private inline val AndroidExtensionsBase.show_heart_rate_data: Button
    get() = findViewByIdCached(this, R.id.show_heart_rate_data, Button::class.java)

public val Activity.show_heart_rate_data: Button
    get() = (this as AndroidExtensionsBase).show_heart_rate_data

public val Fragment.show_heart_rate_data: Button
    get() = (this as AndroidExtensionsBase).show_heart_rate_data

private inline val AndroidExtensionsBase.show_spo2_data: Button
    get() = findViewByIdCached(this, R.id.show_spo2_data, Button::class.java)

public val Activity.show_spo2_data: Button
    get() = (this as AndroidExtensionsBase).show_spo2_data

public val Fragment.show_spo2_data: Button
    get() = (this as AndroidExtensionsBase).show_spo2_data

/**
 * ListView is the requested class, so callers get a ListView-typed value and can set an adapter on
 * it without casting.
 */
private inline val AndroidExtensionsBase.swimming_listview: ListView
    get() = findViewByIdCached(this, R.id.swimming_listview, ListView::class.java)

public val Activity.swimming_listview: ListView
    get() = (this as AndroidExtensionsBase).swimming_listview

public val Fragment.swimming_listview: ListView
    get() = (this as AndroidExtensionsBase).swimming_listview
