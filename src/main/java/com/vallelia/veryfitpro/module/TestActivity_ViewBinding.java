/*
 * Binds views of a TestActivity layout into the activity's fields and sends clicks from 44 views
 * to the activity's single onClick(View) method, then undoes all of it in unbind. The constructor
 * looks up each id under a root view and casts the 15 views the activity keeps in fields. For each
 * clickable id it installs a debounced listener whose doClick passes the clicked view to
 * target.onClick. Every view that gets a listener is also kept in a private field here, so unbind
 * can detach its listener even when the activity has no field for that view. The object is single
 * use: construct it after the layout exists, then call unbind at most once.
 */
package com.vallelia.veryfitpro.module;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;

/**
 * Sits between the activity and every view given a click listener. After unbind, all of its fields
 * are null, so holding on to this object afterwards keeps neither the activity nor any view alive.
 */
public class TestActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null here as its marker that bindings
   * are already cleared.
   */
  private TestActivity target;

  /**
   * Same instance as target.btn_unit, but unbind nulls the activity fields first, so this
   * reference is what it later uses to remove the listener.
   */
  private View btnUnitView;

  private View btnTestLocationView;

  private View btnWeightUnitView;

  private View btnWeightOtherView;

  private View btnRecoverDataToAppView;

  private View btnMusicControlView;

  private View btnDevice139View;

  /**
   * A separate id and view from btnDevice139View: btn139 and btn_device_139 each have their own
   * field and listener.
   */
  private View btn139View;

  /**
   * This and the fields after it belong to clickable views with no matching activity field.
   * Without them, unbind would have no handle to detach those listeners.
   */
  private View btnCopyOldDbView;

  private View btnCopyDbView;

  private View btnCopySdkDbView;

  private View btnFunView;

  private View btnWeatherView;

  private View btnNullView;

  private View btnAddTestLocationView;

  private View btnWeightActivityView;

  private View btnUploadView;

  private View btnDialogView;

  private View btnTestAddDataView;

  private View btnUserInfoView;

  private View btnJumpServiceView;

  private View btnScanQcodeView;

  private View btnAppView;

  private View btnTumblrView;

  private View btnYoutubeView;

  private View btnPinterestView;

  private View btnYahooView;

  private View btnStravaView;

  private View btnDialView;

  private View btnGetListDialView;

  private View btnDeletePlateView;

  private View btnGetDialView;

  private View btnGoneView;

  private View btnMusicView;

  private View btnMusicSpoView;

  private View btnHrView;

  private View btnLogView;

  private View btnSencEmailView;

  private View btnLocationView;

  private View btnDialNewView;

  private View btnServerView;

  private View btnFun2View;

  private View saveBtnGpsView;

  private View btnTokenView;

  /**
   * Searches the whole window decor view, so the activity's content must already be set. Otherwise
   * the first required lookup, tv_msg, throws instead of binding anything.
   */
  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Every id below must exist under source, and a missing id or a
   * view of the wrong type throws an exception whose message quotes the description string.
   * Binding stops at the first failure, so fields assigned and listeners installed before it stay
   * in place.
   */
  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable id. The view is looked up once, then cast into
    // the activity field where there is one and stored in a private field, so the field and the
    // listener refer to the same instance.
    View view;
    // Display-only view: bound with no listener. findRequiredViewAsType does the lookup and the
    // type check in one call.
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    // Looked up untyped first because this view plays two roles. The description names both the
    // field and onClick, so a lookup error identifies either use.
    view = Utils.findRequiredView(source, R.id.btn_unit, "field 'btn_unit' and method 'onClick'");
    // castView checks the view is a Button. For example, if btn_unit were a plain TextView in the
    // layout, this throws rather than assigning a value of the wrong type.
    target.btn_unit = Utils.castView(view, R.id.btn_unit, "field 'btn_unit'", Button.class);
    btnUnitView = view;
    // The library's debouncing listener drops a click that arrives after another debounced click
    // and before the main thread re-enables clicks. The flag is shared by all such listeners, so
    // two buttons tapped in the same instant produce one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same onClick with the clicked view. The activity has to
        // tell the buttons apart from the view it receives.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test_location, "field 'btn_test_location' and method 'onClick'");
    target.btn_test_location = Utils.castView(view, R.id.btn_test_location, "field 'btn_test_location'", Button.class);
    btnTestLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_weight_unit, "field 'btn_weight_unit' and method 'onClick'");
    target.btn_weight_unit = Utils.castView(view, R.id.btn_weight_unit, "field 'btn_weight_unit'", Button.class);
    btnWeightUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_weight_other, "field 'btn_weight_other' and method 'onClick'");
    target.btn_weight_other = Utils.castView(view, R.id.btn_weight_other, "field 'btn_weight_other'", Button.class);
    btnWeightOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recover_data_to_app, "field 'btn_recover_data_to_app' and method 'onClick'");
    target.btn_recover_data_to_app = Utils.castView(view, R.id.btn_recover_data_to_app, "field 'btn_recover_data_to_app'", Button.class);
    btnRecoverDataToAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field name differs from the layout id, so renaming either one means editing this line.
    // Bound without a listener.
    target.tv_add_data_year = Utils.findRequiredViewAsType(source, R.id.tv_test_add_data_year, "field 'tv_add_data_year'", TextView.class);
    // Despite the btn prefix on the field and the id, the cast requires an AppCompatEditText or a
    // subclass. A Button at this id would make binding throw.
    target.btnLatitude = Utils.findRequiredViewAsType(source, R.id.save_btn_latitude, "field 'btnLatitude'", AppCompatEditText.class);
    target.btnLongitude = Utils.findRequiredViewAsType(source, R.id.save_btn_longitude, "field 'btnLongitude'", AppCompatEditText.class);
    // Bound as a field only. unbind later just drops this reference and does nothing to the
    // WebView itself.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // Id and field name differ here. The quoted field name, mBtnMusicControl, is what appears in
    // an error if the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_music_control, "field 'mBtnMusicControl' and method 'onClick'");
    target.mBtnMusicControl = Utils.castView(view, R.id.btn_music_control, "field 'mBtnMusicControl'", Button.class);
    btnMusicControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_device_139, "field 'mDevice139' and method 'onClick'");
    target.mDevice139 = Utils.castView(view, R.id.btn_device_139, "field 'mDevice139'", Button.class);
    btnDevice139View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only the ListView reference is bound. No item click or adapter wiring happens here.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    // Taken as a plain View with no cast, so the layout may use any view type for this id without
    // breaking binding.
    target.tvContent = Utils.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    view = Utils.findRequiredView(source, R.id.btn139, "field 'btn139' and method 'onClick'");
    target.btn139 = Utils.castView(view, R.id.btn139, "field 'btn139'", Button.class);
    btn139View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From btn_copy_old_db to the end, 36 clickable ids have no activity field. The description
    // mentions only onClick, and the view is held solely by this object.
    view = Utils.findRequiredView(source, R.id.btn_copy_old_db, "method 'onClick'");
    btnCopyOldDbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy_db, "method 'onClick'");
    btnCopyDbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy_sdk_db, "method 'onClick'");
    btnCopySdkDbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fun, "method 'onClick'");
    btnFunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_weather, "method 'onClick'");
    btnWeatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // An ordinary id despite its name. It gets the same forwarding listener as the rest, and a
    // click reaches onClick with this view.
    view = Utils.findRequiredView(source, R.id.btn_null, "method 'onClick'");
    btnNullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_test_location, "method 'onClick'");
    btnAddTestLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_weight_activity, "method 'onClick'");
    btnWeightActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload, "method 'onClick'");
    btnUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dialog, "method 'onClick'");
    btnDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test_add_data, "method 'onClick'");
    btnTestAddDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Ids from here use camelCase rather than underscores. The lookup depends only on the
    // generated R.id constant, so both styles bind the same way.
    view = Utils.findRequiredView(source, R.id.btnUserInfo, "method 'onClick'");
    btnUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnJumpService, "method 'onClick'");
    btnJumpServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnScanQcode, "method 'onClick'");
    btnScanQcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnApp, "method 'onClick'");
    btnAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTumblr, "method 'onClick'");
    btnTumblrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnYoutube, "method 'onClick'");
    btnYoutubeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPinterest, "method 'onClick'");
    btnPinterestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnYahoo, "method 'onClick'");
    btnYahooView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStrava, "method 'onClick'");
    btnStravaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDial, "method 'onClick'");
    btnDialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGetListDial, "method 'onClick'");
    btnGetListDialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDeletePlate, "method 'onClick'");
    btnDeletePlateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGetDial, "method 'onClick'");
    btnGetDialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gone, "method 'onClick'");
    btnGoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMusic, "method 'onClick'");
    btnMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMusicSpo, "method 'onClick'");
    btnMusicSpoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHr, "method 'onClick'");
    btnHrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLog, "method 'onClick'");
    btnLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSencEmail, "method 'onClick'");
    btnSencEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLocation, "method 'onClick'");
    btnLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDialNew, "method 'onClick'");
    btnDialNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnServer, "method 'onClick'");
    btnServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fun2, "method 'onClick'");
    btnFun2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The save_btn_gps button only gets the shared listener. The latitude and longitude inputs
    // bound above are not linked to it here.
    view = Utils.findRequiredView(source, R.id.save_btn_gps, "method 'onClick'");
    saveBtnGpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last binding. Each lookup is independent, so the order of these blocks only decides which
    // missing id is reported first.
    view = Utils.findRequiredView(source, R.id.btnToken, "method 'onClick'");
    btnTokenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up. this.target is cleared before any other work, so a
   * second call fails at the guard rather than partway through the nulled fields.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared up front while the activity's fields are still
    // reachable below.
    TestActivity target = this.target;
    // Without this guard, a second unbind would hit a NullPointerException at target.tvMsg instead
    // of the clearer IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 15 activity fields the constructor assigned. Activity code that reads them after
    // unbind sees null and must be ready for that.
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

    // Each listener holds a reference to the activity. Setting it to null breaks that link from
    // the view, then this object's own reference is dropped. The 44 views are released in the
    // order they were bound.
    btnUnitView.setOnClickListener(null);
    btnUnitView = null;
    btnTestLocationView.setOnClickListener(null);
    btnTestLocationView = null;
    btnWeightUnitView.setOnClickListener(null);
    btnWeightUnitView = null;
    btnWeightOtherView.setOnClickListener(null);
    btnWeightOtherView = null;
    btnRecoverDataToAppView.setOnClickListener(null);
    btnRecoverDataToAppView = null;
    btnMusicControlView.setOnClickListener(null);
    btnMusicControlView = null;
    btnDevice139View.setOnClickListener(null);
    btnDevice139View = null;
    btn139View.setOnClickListener(null);
    btn139View = null;
    // These views have no activity field, so this is the only place their listeners are removed.
    // Leaving one out would keep its click forwarding to the activity after unbind.
    btnCopyOldDbView.setOnClickListener(null);
    btnCopyOldDbView = null;
    btnCopyDbView.setOnClickListener(null);
    btnCopyDbView = null;
    btnCopySdkDbView.setOnClickListener(null);
    btnCopySdkDbView = null;
    btnFunView.setOnClickListener(null);
    btnFunView = null;
    btnWeatherView.setOnClickListener(null);
    btnWeatherView = null;
    btnNullView.setOnClickListener(null);
    btnNullView = null;
    btnAddTestLocationView.setOnClickListener(null);
    btnAddTestLocationView = null;
    btnWeightActivityView.setOnClickListener(null);
    btnWeightActivityView = null;
    btnUploadView.setOnClickListener(null);
    btnUploadView = null;
    btnDialogView.setOnClickListener(null);
    btnDialogView = null;
    btnTestAddDataView.setOnClickListener(null);
    btnTestAddDataView = null;
    btnUserInfoView.setOnClickListener(null);
    btnUserInfoView = null;
    btnJumpServiceView.setOnClickListener(null);
    btnJumpServiceView = null;
    btnScanQcodeView.setOnClickListener(null);
    btnScanQcodeView = null;
    btnAppView.setOnClickListener(null);
    btnAppView = null;
    btnTumblrView.setOnClickListener(null);
    btnTumblrView = null;
    btnYoutubeView.setOnClickListener(null);
    btnYoutubeView = null;
    btnPinterestView.setOnClickListener(null);
    btnPinterestView = null;
    btnYahooView.setOnClickListener(null);
    btnYahooView = null;
    btnStravaView.setOnClickListener(null);
    btnStravaView = null;
    btnDialView.setOnClickListener(null);
    btnDialView = null;
    btnGetListDialView.setOnClickListener(null);
    btnGetListDialView = null;
    btnDeletePlateView.setOnClickListener(null);
    btnDeletePlateView = null;
    btnGetDialView.setOnClickListener(null);
    btnGetDialView = null;
    btnGoneView.setOnClickListener(null);
    btnGoneView = null;
    btnMusicView.setOnClickListener(null);
    btnMusicView = null;
    btnMusicSpoView.setOnClickListener(null);
    btnMusicSpoView = null;
    btnHrView.setOnClickListener(null);
    btnHrView = null;
    btnLogView.setOnClickListener(null);
    btnLogView = null;
    btnSencEmailView.setOnClickListener(null);
    btnSencEmailView = null;
    btnLocationView.setOnClickListener(null);
    btnLocationView = null;
    btnDialNewView.setOnClickListener(null);
    btnDialNewView = null;
    btnServerView.setOnClickListener(null);
    btnServerView = null;
    btnFun2View.setOnClickListener(null);
    btnFun2View = null;
    saveBtnGpsView.setOnClickListener(null);
    saveBtnGpsView = null;
    // Last of the 44. After this line, every field of this object is null.
    btnTokenView.setOnClickListener(null);
    btnTokenView = null;
  }
}
