/*
 * Binds the views of the activity_test layout to typed, non-null fields so callers can reach them
 * without repeated lookups. Callers either pass a LayoutInflater to inflate, which builds the
 * layout and hands its root to bind, or pass an already built root straight to bind. bind looks up
 * every required view by id under that root and stops at the first one not found, throwing a
 * NullPointerException that names its resource. Only when all are present does it build the object
 * through the private constructor. The resulting object holds view references and has no other
 * state.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.TimeAxisListView;

/**
 * Instances exist only through bind, so each one holds a complete set of views taken from one
 * layout root, and getRoot returns that same root.
 */
public final class ActivityTestBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to LinearLayout, so a root of any other class fails
   * there with ClassCastException before any object is built.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every view field is public, final and set once in the constructor, so it keeps pointing at the
   * view found under rootView when bind ran; replacing a view in the hierarchy later does not
   * update it.
   */
  @NonNull
  public final Button btn139;

  @NonNull
  public final Button btnAddTestLocation;

  @NonNull
  public final Button btnApp;

  @NonNull
  public final Button btnCalendar;

  @NonNull
  public final Button btnCopyDb;

  @NonNull
  public final Button btnCopyOldDb;

  @NonNull
  public final Button btnCopySdkDb;

  @NonNull
  public final Button btnDeletePlate;

  @NonNull
  public final Button btnDevice139;

  @NonNull
  public final Button btnDial;

  @NonNull
  public final Button btnDialNew;

  @NonNull
  public final Button btnDialog;

  @NonNull
  public final Button btnFun;

  @NonNull
  public final Button btnFun2;

  @NonNull
  public final Button btnGetDial;

  @NonNull
  public final Button btnGetListDial;

  @NonNull
  public final Button btnGone;

  @NonNull
  public final Button btnHr;

  @NonNull
  public final Button btnJumpService;

  @NonNull
  public final Button btnLocation;

  @NonNull
  public final Button btnLog;

  @NonNull
  public final Button btnMusic;

  @NonNull
  public final Button btnMusicControl;

  @NonNull
  public final Button btnMusicSpo;

  @NonNull
  public final Button btnNull;

  @NonNull
  public final Button btnPinterest;

  @NonNull
  public final Button btnRecoverDataToApp;

  @NonNull
  public final Button btnScanQcode;

  @NonNull
  public final Button btnSencEmail;

  @NonNull
  public final Button btnServer;

  @NonNull
  public final Button btnStrava;

  @NonNull
  public final Button btnTestAddData;

  /**
   * Typed as TextView although the neighbouring fields are Buttons, so callers get only TextView
   * methods here; the layout's view with this id must be a TextView or a subclass, which a Button
   * also satisfies.
   */
  @NonNull
  public final TextView btnTestAddData1;

  @NonNull
  public final Button btnTestLocation;

  @NonNull
  public final Button btnToken;

  @NonNull
  public final Button btnTumblr;

  @NonNull
  public final Button btnUnit;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final Button btnUserInfo;

  @NonNull
  public final Button btnWeather;

  @NonNull
  public final Button btnWeightActivity;

  @NonNull
  public final Button btnWeightOther;

  @NonNull
  public final Button btnWeightUnit;

  @NonNull
  public final Button btnYahoo;

  @NonNull
  public final Button btnYoutube;

  @NonNull
  public final TimeAxisListView listview;

  @NonNull
  public final Button saveBtnGps;

  /**
   * Both coordinate fields are AppCompatEditText despite the saveBtn prefix, so callers read their
   * input through the EditText API rather than treating them as buttons.
   */
  @NonNull
  public final AppCompatEditText saveBtnLatitude;

  @NonNull
  public final AppCompatEditText saveBtnLongitude;

  @NonNull
  public final ScrollView svLeft;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMsg;

  /**
   * An EditText despite the tv prefix; the lookup requires the view with id tv_test_add_data_year
   * to be an EditText or a subclass.
   */
  @NonNull
  public final EditText tvTestAddDataYear;

  @NonNull
  public final WebView webview;

  /**
   * Private so that bind is the only way in; it stores the arguments without checking them,
   * relying on bind having rejected every null beforehand.
   */
  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull Button btn139,
      @NonNull Button btnAddTestLocation, @NonNull Button btnApp, @NonNull Button btnCalendar,
      @NonNull Button btnCopyDb, @NonNull Button btnCopyOldDb, @NonNull Button btnCopySdkDb,
      @NonNull Button btnDeletePlate, @NonNull Button btnDevice139, @NonNull Button btnDial,
      @NonNull Button btnDialNew, @NonNull Button btnDialog, @NonNull Button btnFun,
      @NonNull Button btnFun2, @NonNull Button btnGetDial, @NonNull Button btnGetListDial,
      @NonNull Button btnGone, @NonNull Button btnHr, @NonNull Button btnJumpService,
      @NonNull Button btnLocation, @NonNull Button btnLog, @NonNull Button btnMusic,
      @NonNull Button btnMusicControl, @NonNull Button btnMusicSpo, @NonNull Button btnNull,
      @NonNull Button btnPinterest, @NonNull Button btnRecoverDataToApp,
      @NonNull Button btnScanQcode, @NonNull Button btnSencEmail, @NonNull Button btnServer,
      @NonNull Button btnStrava, @NonNull Button btnTestAddData, @NonNull TextView btnTestAddData1,
      @NonNull Button btnTestLocation, @NonNull Button btnToken, @NonNull Button btnTumblr,
      @NonNull Button btnUnit, @NonNull Button btnUpload, @NonNull Button btnUserInfo,
      @NonNull Button btnWeather, @NonNull Button btnWeightActivity,
      @NonNull Button btnWeightOther, @NonNull Button btnWeightUnit, @NonNull Button btnYahoo,
      @NonNull Button btnYoutube, @NonNull TimeAxisListView listview, @NonNull Button saveBtnGps,
      @NonNull AppCompatEditText saveBtnLatitude, @NonNull AppCompatEditText saveBtnLongitude,
      @NonNull ScrollView svLeft, @NonNull TextView tvContent, @NonNull TextView tvMsg,
      @NonNull EditText tvTestAddDataYear, @NonNull WebView webview) {
    // Only references are stored; the views stay part of the hierarchy under rootView, which this
    // object neither detaches nor rebuilds.
    this.rootView = rootView;
    this.btn139 = btn139;
    this.btnAddTestLocation = btnAddTestLocation;
    this.btnApp = btnApp;
    this.btnCalendar = btnCalendar;
    this.btnCopyDb = btnCopyDb;
    this.btnCopyOldDb = btnCopyOldDb;
    this.btnCopySdkDb = btnCopySdkDb;
    this.btnDeletePlate = btnDeletePlate;
    this.btnDevice139 = btnDevice139;
    this.btnDial = btnDial;
    this.btnDialNew = btnDialNew;
    this.btnDialog = btnDialog;
    this.btnFun = btnFun;
    this.btnFun2 = btnFun2;
    this.btnGetDial = btnGetDial;
    this.btnGetListDial = btnGetListDial;
    this.btnGone = btnGone;
    this.btnHr = btnHr;
    this.btnJumpService = btnJumpService;
    this.btnLocation = btnLocation;
    this.btnLog = btnLog;
    this.btnMusic = btnMusic;
    this.btnMusicControl = btnMusicControl;
    this.btnMusicSpo = btnMusicSpo;
    this.btnNull = btnNull;
    this.btnPinterest = btnPinterest;
    this.btnRecoverDataToApp = btnRecoverDataToApp;
    this.btnScanQcode = btnScanQcode;
    this.btnSencEmail = btnSencEmail;
    this.btnServer = btnServer;
    this.btnStrava = btnStrava;
    this.btnTestAddData = btnTestAddData;
    this.btnTestAddData1 = btnTestAddData1;
    this.btnTestLocation = btnTestLocation;
    this.btnToken = btnToken;
    this.btnTumblr = btnTumblr;
    this.btnUnit = btnUnit;
    this.btnUpload = btnUpload;
    this.btnUserInfo = btnUserInfo;
    this.btnWeather = btnWeather;
    this.btnWeightActivity = btnWeightActivity;
    this.btnWeightOther = btnWeightOther;
    this.btnWeightUnit = btnWeightUnit;
    this.btnYahoo = btnYahoo;
    this.btnYoutube = btnYoutube;
    this.listview = listview;
    this.saveBtnGps = saveBtnGps;
    this.saveBtnLatitude = saveBtnLatitude;
    this.saveBtnLongitude = saveBtnLongitude;
    this.svLeft = svLeft;
    this.tvContent = tvContent;
    this.tvMsg = tvMsg;
    this.tvTestAddDataYear = tvTestAddDataYear;
    this.webview = webview;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, matching the cast bind applies
   * to the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must pass a non-null parent, since the root is then
   * added with addView and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build layout params from the parent while
    // still returning the layout's own root rather than the parent, which is the view bind must
    // search under.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      // Attaching here, after inflating, adds the view exactly once and still leaves bind with the
      // layout root instead of the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root already inflated from activity_test; it must be a LinearLayout containing every
   * required id, or this throws.
   */
  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Each successful lookup falls through to the next; any null breaks out of this labeled block
    // past the return, so reaching the code after the block means id holds the first missing view.
    missingId: {
      // Lookups run in the listed order and stop at the first failure, so later ids are never
      // checked. Example: if the layout lacks btnDial, the nine lookups before it succeed, id is
      // left as R.id.btnDial, and the message ends with id/btnDial.
      id = R.id.btn139;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; the result is cast to the variable's type, so a view of the wrong class throws
      // ClassCastException instead of breaking out.
      Button btn139 = ViewBindings.findChildViewById(rootView, id);
      if (btn139 == null) {
        break missingId;
      }

      id = R.id.btn_add_test_location;
      Button btnAddTestLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTestLocation == null) {
        break missingId;
      }

      id = R.id.btnApp;
      Button btnApp = ViewBindings.findChildViewById(rootView, id);
      if (btnApp == null) {
        break missingId;
      }

      id = R.id.btnCalendar;
      Button btnCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.btn_copy_db;
      Button btnCopyDb = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyDb == null) {
        break missingId;
      }

      id = R.id.btn_copy_old_db;
      Button btnCopyOldDb = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyOldDb == null) {
        break missingId;
      }

      id = R.id.btn_copy_sdk_db;
      Button btnCopySdkDb = ViewBindings.findChildViewById(rootView, id);
      if (btnCopySdkDb == null) {
        break missingId;
      }

      id = R.id.btnDeletePlate;
      Button btnDeletePlate = ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePlate == null) {
        break missingId;
      }

      id = R.id.btn_device_139;
      Button btnDevice139 = ViewBindings.findChildViewById(rootView, id);
      if (btnDevice139 == null) {
        break missingId;
      }

      id = R.id.btnDial;
      Button btnDial = ViewBindings.findChildViewById(rootView, id);
      if (btnDial == null) {
        break missingId;
      }

      id = R.id.btnDialNew;
      Button btnDialNew = ViewBindings.findChildViewById(rootView, id);
      if (btnDialNew == null) {
        break missingId;
      }

      id = R.id.btn_dialog;
      Button btnDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog == null) {
        break missingId;
      }

      id = R.id.btn_fun;
      Button btnFun = ViewBindings.findChildViewById(rootView, id);
      if (btnFun == null) {
        break missingId;
      }

      id = R.id.btn_fun2;
      Button btnFun2 = ViewBindings.findChildViewById(rootView, id);
      if (btnFun2 == null) {
        break missingId;
      }

      id = R.id.btnGetDial;
      Button btnGetDial = ViewBindings.findChildViewById(rootView, id);
      if (btnGetDial == null) {
        break missingId;
      }

      id = R.id.btnGetListDial;
      Button btnGetListDial = ViewBindings.findChildViewById(rootView, id);
      if (btnGetListDial == null) {
        break missingId;
      }

      id = R.id.btn_gone;
      Button btnGone = ViewBindings.findChildViewById(rootView, id);
      if (btnGone == null) {
        break missingId;
      }

      id = R.id.btnHr;
      Button btnHr = ViewBindings.findChildViewById(rootView, id);
      if (btnHr == null) {
        break missingId;
      }

      id = R.id.btnJumpService;
      Button btnJumpService = ViewBindings.findChildViewById(rootView, id);
      if (btnJumpService == null) {
        break missingId;
      }

      id = R.id.btnLocation;
      Button btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnLog;
      Button btnLog = ViewBindings.findChildViewById(rootView, id);
      if (btnLog == null) {
        break missingId;
      }

      id = R.id.btnMusic;
      Button btnMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnMusic == null) {
        break missingId;
      }

      id = R.id.btn_music_control;
      Button btnMusicControl = ViewBindings.findChildViewById(rootView, id);
      if (btnMusicControl == null) {
        break missingId;
      }

      id = R.id.btnMusicSpo;
      Button btnMusicSpo = ViewBindings.findChildViewById(rootView, id);
      if (btnMusicSpo == null) {
        break missingId;
      }

      id = R.id.btn_null;
      Button btnNull = ViewBindings.findChildViewById(rootView, id);
      if (btnNull == null) {
        break missingId;
      }

      id = R.id.btnPinterest;
      Button btnPinterest = ViewBindings.findChildViewById(rootView, id);
      if (btnPinterest == null) {
        break missingId;
      }

      id = R.id.btn_recover_data_to_app;
      Button btnRecoverDataToApp = ViewBindings.findChildViewById(rootView, id);
      if (btnRecoverDataToApp == null) {
        break missingId;
      }

      id = R.id.btnScanQcode;
      Button btnScanQcode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanQcode == null) {
        break missingId;
      }

      id = R.id.btnSencEmail;
      Button btnSencEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSencEmail == null) {
        break missingId;
      }

      id = R.id.btnServer;
      Button btnServer = ViewBindings.findChildViewById(rootView, id);
      if (btnServer == null) {
        break missingId;
      }

      id = R.id.btnStrava;
      Button btnStrava = ViewBindings.findChildViewById(rootView, id);
      if (btnStrava == null) {
        break missingId;
      }

      id = R.id.btn_test_add_data;
      Button btnTestAddData = ViewBindings.findChildViewById(rootView, id);
      if (btnTestAddData == null) {
        break missingId;
      }

      id = R.id.btn_test_add_data1;
      // Read into a TextView, matching the field type, so a Button carrying this id would still
      // pass.
      TextView btnTestAddData1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTestAddData1 == null) {
        break missingId;
      }

      id = R.id.btn_test_location;
      Button btnTestLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnTestLocation == null) {
        break missingId;
      }

      id = R.id.btnToken;
      Button btnToken = ViewBindings.findChildViewById(rootView, id);
      if (btnToken == null) {
        break missingId;
      }

      id = R.id.btnTumblr;
      Button btnTumblr = ViewBindings.findChildViewById(rootView, id);
      if (btnTumblr == null) {
        break missingId;
      }

      id = R.id.btn_unit;
      Button btnUnit = ViewBindings.findChildViewById(rootView, id);
      if (btnUnit == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.btnUserInfo;
      Button btnUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnUserInfo == null) {
        break missingId;
      }

      id = R.id.btn_weather;
      Button btnWeather = ViewBindings.findChildViewById(rootView, id);
      if (btnWeather == null) {
        break missingId;
      }

      id = R.id.btn_weight_activity;
      Button btnWeightActivity = ViewBindings.findChildViewById(rootView, id);
      if (btnWeightActivity == null) {
        break missingId;
      }

      id = R.id.btn_weight_other;
      Button btnWeightOther = ViewBindings.findChildViewById(rootView, id);
      if (btnWeightOther == null) {
        break missingId;
      }

      id = R.id.btn_weight_unit;
      Button btnWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (btnWeightUnit == null) {
        break missingId;
      }

      id = R.id.btnYahoo;
      Button btnYahoo = ViewBindings.findChildViewById(rootView, id);
      if (btnYahoo == null) {
        break missingId;
      }

      id = R.id.btnYoutube;
      Button btnYoutube = ViewBindings.findChildViewById(rootView, id);
      if (btnYoutube == null) {
        break missingId;
      }

      id = R.id.listview;
      // The layout's view with id listview must be a TimeAxisListView or a subclass for this
      // assignment to succeed.
      TimeAxisListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.save_btn_gps;
      Button saveBtnGps = ViewBindings.findChildViewById(rootView, id);
      if (saveBtnGps == null) {
        break missingId;
      }

      id = R.id.save_btn_latitude;
      // Both coordinate inputs are looked up as AppCompatEditText; a plain EditText with these ids
      // would throw ClassCastException here.
      AppCompatEditText saveBtnLatitude = ViewBindings.findChildViewById(rootView, id);
      if (saveBtnLatitude == null) {
        break missingId;
      }

      id = R.id.save_btn_longitude;
      AppCompatEditText saveBtnLongitude = ViewBindings.findChildViewById(rootView, id);
      if (saveBtnLongitude == null) {
        break missingId;
      }

      id = R.id.svLeft;
      ScrollView svLeft = ViewBindings.findChildViewById(rootView, id);
      if (svLeft == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_test_add_data_year;
      EditText tvTestAddDataYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTestAddDataYear == null) {
        break missingId;
      }

      id = R.id.webview;
      // Last required lookup; once it passes, every local is non-null and the constructor can be
      // called.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast on rootView runs only after all lookups pass, so a missing view is reported
      // before a root of the wrong class would be.
      return new ActivityTestBinding((LinearLayout) rootView, btn139, btnAddTestLocation, btnApp,
          btnCalendar, btnCopyDb, btnCopyOldDb, btnCopySdkDb, btnDeletePlate, btnDevice139, btnDial,
          btnDialNew, btnDialog, btnFun, btnFun2, btnGetDial, btnGetListDial, btnGone, btnHr,
          btnJumpService, btnLocation, btnLog, btnMusic, btnMusicControl, btnMusicSpo, btnNull,
          btnPinterest, btnRecoverDataToApp, btnScanQcode, btnSencEmail, btnServer, btnStrava,
          btnTestAddData, btnTestAddData1, btnTestLocation, btnToken, btnTumblr, btnUnit,
          btnUpload, btnUserInfo, btnWeather, btnWeightActivity, btnWeightOther, btnWeightUnit,
          btnYahoo, btnYoutube, listview, saveBtnGps, saveBtnLatitude, saveBtnLongitude, svLeft,
          tvContent, tvMsg, tvTestAddDataYear, webview);
    }
    // getResourceName turns the int id into its full name of the form package:type/entry, so the
    // message names the view, for example ending in id/webview, instead of printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned or kept from a failed call; the caller gets only this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
