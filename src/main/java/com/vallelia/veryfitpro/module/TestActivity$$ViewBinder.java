/*
 * Connects TestActivity's layout to its fields and its click handling. bind looks up each view by
 * resource id in the given source and casts it into the matching field of the target. For buttons
 * it also installs a listener that forwards the click to the target's single onClick method, which
 * then branches on the view id. unbind later clears the stored view fields. bind must run after
 * the layout exists in source, because every lookup is required and throws when its id is absent.
 */
package com.vallelia.veryfitpro.module;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vallelia.veryfitpro.R;

/**
 * The type parameter lets one binder serve TestActivity or any subclass, since it only touches
 * fields and the onClick method declared on TestActivity.
 */
public class TestActivity$$ViewBinder<T extends TestActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs all lookups in a fixed order and reuses one local for them. The first id that is missing
   * from source, or that holds a widget of the wrong type, aborts the whole bind with an
   * exception, so fields later in the order stay unset. The quoted strings only name the field or
   * method in that exception's message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup, so each setOnClickListener call has to come directly after its own
    // lookup or it would attach to the next view instead.
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_msg, "field 'tvMsg'");
    // castView checks the found view against the field's type before storing it. A layout change
    // that swaps the widget type therefore fails here, during bind, rather than later when the
    // field is used.
    target.tvMsg = (TextView) finder.castView(view, R.id.tv_msg, "field 'tvMsg'");
    // The description names both the field and the method because this view is stored and also
    // forwards its clicks.
    view = (View) finder.findRequiredView(source, R.id.btn_unit, "field 'btn_unit' and method 'onClick'");
    target.btn_unit = (Button) finder.castView(view, R.id.btn_unit, "field 'btn_unit'");
    // DebouncingOnClickListener drops a click while another debounced click has been accepted and
    // its re-enable post has not yet run on the main thread. Two quick taps, even on different
    // buttons bound here, therefore reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through unchanged. TestActivity.onClick switches on its id, so
        // every button in this binder shares that one method, and an id left out of the switch
        // does nothing.
        target.onClick(p0);
      }
    });
    // Stored because its handler rewrites this button's own label after flipping
    // BaseLocationPresenter.isTest.
    view = (View) finder.findRequiredView(source, R.id.btn_test_location, "field 'btn_test_location' and method 'onClick'");
    target.btn_test_location = (Button) finder.castView(view, R.id.btn_test_location, "field 'btn_test_location'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Stored so weightUnit can set the KG, LB or ST label on it directly instead of on the clicked
    // view.
    view = (View) finder.findRequiredView(source, R.id.btn_weight_unit, "field 'btn_weight_unit' and method 'onClick'");
    target.btn_weight_unit = (Button) finder.castView(view, R.id.btn_weight_unit, "field 'btn_weight_unit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Stored for the same reason: its handler relabels it after flipping
    // BleSdkWrapper.isSupportWeight.
    view = (View) finder.findRequiredView(source, R.id.btn_weight_other, "field 'btn_weight_other' and method 'onClick'");
    target.btn_weight_other = (Button) finder.castView(view, R.id.btn_weight_other, "field 'btn_weight_other'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_recover_data_to_app, "field 'btn_recover_data_to_app' and method 'onClick'");
    target.btn_recover_data_to_app = (Button) finder.castView(view, R.id.btn_recover_data_to_app, "field 'btn_recover_data_to_app'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener; its text is read as the year count only when btn_test_add_data is
    // clicked.
    view = (View) finder.findRequiredView(source, R.id.tv_test_add_data_year, "field 'tv_add_data_year'");
    target.tv_add_data_year = (TextView) finder.castView(view, R.id.tv_test_add_data_year, "field 'tv_add_data_year'");
    // The latitude and longitude inputs are edit texts despite their btn prefix. The save_btn_gps
    // handler reads their text and rejects empty or non-numeric input.
    view = (View) finder.findRequiredView(source, R.id.save_btn_latitude, "field 'btnLatitude'");
    target.btnLatitude = (AppCompatEditText) finder.castView(view, R.id.save_btn_latitude, "field 'btnLatitude'");
    view = (View) finder.findRequiredView(source, R.id.save_btn_longitude, "field 'btnLongitude'");
    target.btnLongitude = (AppCompatEditText) finder.castView(view, R.id.save_btn_longitude, "field 'btnLongitude'");
    // webview, listview and tvContent are only stored, with no click handling; the activity
    // configures them itself.
    view = (View) finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = (WebView) finder.castView(view, R.id.webview, "field 'webview'");
    view = (View) finder.findRequiredView(source, R.id.btn_music_control, "field 'mBtnMusicControl' and method 'onClick'");
    target.mBtnMusicControl = (Button) finder.castView(view, R.id.btn_music_control, "field 'mBtnMusicControl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_device_139, "field 'mDevice139' and method 'onClick'");
    target.mDevice139 = (Button) finder.castView(view, R.id.btn_device_139, "field 'mDevice139'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // showAllApp makes this list visible and fills it with one row per installed app.
    view = (View) finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (ListView) finder.castView(view, R.id.listview, "field 'listview'");
    // No castView here because the field is declared as plain View, so any widget type at this id
    // is accepted.
    view = (View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = view;
    // Both stored and wired, since its handler flips the TEST_139_KEY preference and then rewrites
    // this button's label.
    view = (View) finder.findRequiredView(source, R.id.btn139, "field 'btn139' and method 'onClick'");
    target.btn139 = (Button) finder.castView(view, R.id.btn139, "field 'btn139'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, views are wired to onClick but not kept in fields. The activity reaches any of
    // these it must relabel through findViewById, as it does for btnHr, btnLocation and btnServer.
    view = (View) finder.findRequiredView(source, R.id.btn_copy_old_db, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_copy_db, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_copy_sdk_db, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_fun, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_weather, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_null, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_add_test_location, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_weight_activity, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_upload, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_dialog, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_test_add_data, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btnUserInfo, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btnJumpService, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btnScanQcode, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btnApp, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btnTumblr, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btnYoutube, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btnPinterest, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btnYahoo, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btnStrava, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btnDial, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btnGetListDial, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btnDeletePlate, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btnGetDial, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_gone, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btnMusic, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btnMusicSpo, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btnHr, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btnLog, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btnSencEmail, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btnLocation, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btnDialNew, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btnServer, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_fun2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last binding; the save_btn_gps handler reads the two coordinate inputs stored above.
    view = (View) finder.findRequiredView(source, R.id.save_btn_gps, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears only the fields that bind stored. The click listeners stay attached to their views, and
   * each forwarding listener still holds the target it captured.
   */
  @Override
  public void unbind(T target) {
    // The fifteen nulled fields match the fifteen fields assigned in bind one for one, so any
    // field added to bind needs a matching line here.
    target.tvMsg = null;
    target.btn_unit = null;
    target.btn_test_location = null;
    target.btn_weight_unit = null;
    target.btn_weight_other = null;
    target.btn_recover_data_to_app = null;
    target.tv_add_data_year = null;
    target.btnLatitude = null;
    target.btnLongitude = null;
    target.webview = null;
    target.mBtnMusicControl = null;
    target.mDevice139 = null;
    target.listview = null;
    target.tvContent = null;
    target.btn139 = null;
  }
}
