/*
 * Exposes four widgets of one layout as read-only extension properties on any View. Each getter
 * passes the receiver, a resource id and the expected widget class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.activity_main_d139_test.view

import android.view.View
import android.widget.Button
import android.widget.ListView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

/**
 * There is no backing field, so every read repeats the lookup. Keep the result in a local when it
 * is used often.
 */
public val View.send_create_test_data_cmd_btn: Button
  get() {
    return KaceViewUtils.findViewById<Button>(this, R.id.send_create_test_data_cmd_btn,
        Button::class.java)
  }

public val View.show_heart_rate_data: Button
  get() {
    return KaceViewUtils.findViewById<Button>(this, R.id.show_heart_rate_data, Button::class.java)
  }

public val View.show_spo2_data: Button
  get() {
    return KaceViewUtils.findViewById<Button>(this, R.id.show_spo2_data, Button::class.java)
  }

public val View.swimming_listview: ListView
  get() {
    return KaceViewUtils.findViewById<ListView>(this, R.id.swimming_listview, ListView::class.java)
  }
