/*
 * Drives a debug screen. initData fills an info text with screen sizes and the language, labels
 * toggle buttons from current global flags and preferences, and builds ten simulated track points.
 * The view binder wires every button to onClick, which branches by view id to handlers. These flip
 * static flags, send test commands through BLEManager, insert or migrate sample data, or copy
 * databases and logs and pass them to a share or email chooser. Background work runs in
 * AsyncTaskUtil tasks or a plain Thread, and onDestroy releases the media player and unregisters
 * the watch callback.
 */
package com.vallelia.veryfitpro.module;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.FileProvider;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.http.AbstractHttpManager;
import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AsyncTaskUtil;
import com.id.app.comm.lib.utils.FileUtil;
import com.id.app.comm.lib.utils.GsonUtil;
import com.id.app.comm.lib.utils.NumUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.id.app.comm.lib.utils.ScreenUtil;
import com.id.app.comm.lib.utils.ToastUtil;
import com.id.app.comm.lib.utils.ZipUtils;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.data.manage.database.HealthSwimming;
import com.vallelia.ble.protocol.model.NewMessageInfo;
import com.vallelia.ble.protocol.model.Units;
import com.vallelia.ble.watch.custom.model.WatchPlateScreenInfo;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.adapter.LuAdapter;
import com.vallelia.veryfitpro.common.adapter.ViewHolder;
import com.vallelia.veryfitpro.common.bean.LatLngBean;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.ble.IOperateCallBackWrapper;
import com.vallelia.veryfitpro.common.location.BaseLocationPresenter;
import com.vallelia.veryfitpro.common.location.LocationFactory;
import com.vallelia.veryfitpro.common.notification.AppNotifedPersenter;
import com.vallelia.veryfitpro.customview.BufferDialog;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.data.TestDataHelper;
import com.vallelia.veryfitpro.data.database.bean.AppInfo;
import com.vallelia.veryfitpro.data.database.sync.Test;
import com.vallelia.veryfitpro.data.migration.IMigrateStateListener;
import com.vallelia.veryfitpro.data.migration.handler.OldDataMigrator;
import com.vallelia.veryfitpro.module.device.ProSpDeviceManager;
import com.vallelia.veryfitpro.module.test.MainD139TestActivity;
import com.vallelia.veryfitpro.module.test.TestHelper;
import com.vallelia.veryfitpro.module.weight.DataIndexActivity;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.DialogUtil;
import com.vallelia.veryfitpro.util.EventBusHelper;
import com.vallelia.veryfitpro.util.FunctionHelper;
import com.vallelia.veryfitpro.util.WeatherHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements IHttpCallback so HTTP results land in tvMsg: onSuccess shows the data's text and
 * onFaild shows the exception message.
 */
public class TestActivity extends BaseActivity implements IHttpCallback {

    /**
     * The app database file name, resolved with getDatabasePath. The temp name is only a prefix:
     * btn_copy_db appends the current millisecond time and .db, so each exported copy gets a new
     * file name.
     */
    private String appDbName = "solmezaPro3_0.db";
    private String appDbTempName = "solmezaPro3_0_temp";

    /**
     * The SDK database pair, used the same way by btn_copy_sdk_db; shareLog also copies this
     * database into the log folder before zipping.
     */
    private String sdkDbName = "idoLib.db";
    private String sdkDbTempName = "idoLib_temp";

    /**
     * These view fields are package-private so the view binder in the same package can assign them
     * in bind and null them in unbind.
     */
    TextView tvMsg;
    Button btn_unit;
    Button btn_test_location;
    Button btn_weight_unit;
    Button btn_weight_other;
    Button btn_recover_data_to_app;
    TextView tv_add_data_year;

    AppCompatEditText btnLatitude;
    AppCompatEditText btnLongitude;
    WebView webview;
    Button mBtnMusicControl;
    /**
     * Created on the first music click and set back to null by stopMusic after release, so null
     * means no player exists.
     */
    private MediaPlayer mMediaPlayer;

    Button mDevice139;

    ListView listview;

    View tvContent;

    Button btn139;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_test;
    }

    /**
     * Base name of the watch dial that btnDeletePlate deletes; the handler appends .iwf to it.
     */
    private String dialId = "watch3";

    /**
     * Reads the current flag states so each toggle button's label matches the value its next click
     * will flip.
     */
    @Override
    public void initData() {
        commonTitleBarHelper.setTitle("调试界面");

        btn_test_location.setText(BaseLocationPresenter.isTest ? "测试轨迹" : "真实轨迹");
        tvMsg.setText(ScreenUtil.getScreenW() + ":" + ScreenUtil.getScreenH() + ",虚拟键:" + ScreenUtil.getNavigationBarHeight(this) + ",Density:" + ScreenUtil.getScreenDensity());
        // TEST_139_KEY reads as false when it was never stored; the btn139 handler flips the same
        // key.
        btn139.setText(((boolean)SPUtils.get("TEST_139_KEY",false))?"139手环":"非139手环");

        // 生成模拟轨迹点
        double lat = 22.68586;
        double lon = 113.980724;
        // Builds ten points with alternating steps: even i adds 0.00005 to latitude and 0.00007 to
        // longitude, odd i does the reverse. From 22.68586,113.980724 the first point is
        // 22.68591,113.980794 and the second 22.68598,113.980844. Each point is the position after
        // its step, so the start itself is not added, and the tenth ends 0.0006 above the start on
        // both axes.
        for (int i = 0; i < 10; i++) {
            LatLngBean latLngBean = new LatLngBean();
            if (i % 2 == 0) {
                lat = lat + 0.00005;
                lon = lon + 0.00007;
            } else {
                lat = lat + 0.00007;
                lon = lon + 0.00005;
            }
            latLngBean.setLatitude(lat);
            latLngBean.setLongitude(lon);
            latLngBeans.add(latLngBean);
        }

        tvMsg.append(Locale.getDefault().getLanguage());
        ((TextView) findViewById(R.id.btnHr)).setText(FunctionHelper.isHr() ? "有心率" : "无心率");
        tv_add_data_year.clearFocus();

        ((Button) findViewById(R.id.btnLocation)).setText(LocationFactory.isGaoDeLocation ? "高德定位" : "系统定位");
        ((TextView) findViewById(R.id.btnServer)).setText(AbstractHttpManager.isTest ? "测试服务器" : "正式服务器");
        // Sets BASE_URL from the flag at startup, using the same rule as the btnServer handler, so
        // the server label and the base URL agree when the screen opens.
        AbstractHttpManager.BASE_URL = AbstractHttpManager.isTest ? "http://test-api.vendor.example/" : "https://api.vendor.example/";


        // getSize and getRectSize both report the area available to the app. getRealMetrics below
        // reports the full physical screen including system bars, so the lines added to tvMsg can
        // be compared to see the bar sizes.
        final Display display = getWindowManager().getDefaultDisplay();
        Point out = new Point();
        display.getSize(out);
        int width = out.x;
        int height = out.y;
        tvMsg.append("\n " + width + ":" + height);

        Rect rect = new Rect();
        getWindowManager().getDefaultDisplay().getRectSize(rect);
        int left = rect.left;
        int top = rect.top;
        int right = rect.right;
        int bottom = rect.bottom;
        tvMsg.append("\n " + right + ":" + bottom);

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(realDisplayMetrics);
        int realWidth = realDisplayMetrics.widthPixels;
        int realHeight = realDisplayMetrics.heightPixels;
        // The y1334 dimension is appended as a resolved pixel value, for comparison with the real
        // height.
        tvMsg.append("\n " + realWidth + ":" + realHeight + ":" + getResources().getDimension(R.dimen.y1334));

        // tvContent is made exactly as tall as the full physical screen, system bars included.
        ViewGroup.LayoutParams layoutParams = tvContent.getLayoutParams();
        layoutParams.height = realHeight;
        tvContent.setLayoutParams(layoutParams);
    }

    /**
     * Filled with the ten simulated points in initData.
     */
    List<LatLngBean> latLngBeans = new ArrayList<>();

    Random random = new Random();

    /**
     * Receives every click wired by the view binder and branches on the view id; ids not listed do
     * nothing. Cases that declare a local inside braces keep it scoped to that case, which lets
     * btn_weight_activity and btnJumpService both name a local intent.
     */
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.btn_weight_activity:{
                // Opens the body data screen with fixed sample values. The metrics are passed as
                // strings, unit and gender as ints and weight as a float, so the receiving screen
                // has to read each one with the getter for that type.
                Intent intent = new Intent(this, DataIndexActivity.class);
                intent.putExtra("bmi", "19");
                intent.putExtra("bodyFat", "22");
                intent.putExtra("visceralFat", "21");
                intent.putExtra("bodyWater", "21");
                intent.putExtra("protein", "21");
                intent.putExtra("bone", "2");
                intent.putExtra("unit", 1);
                intent.putExtra("gender", 1);
                intent.putExtra("weight",60.0f);
                startActivity(intent);
                break;
            }
            case R.id.btn_add_test_location:
                // Test.testGps inserts sample track data; the text is set straight after the call
                // returns.
                Test.testGps();
                tvMsg.setText("添加轨迹数据成功");
                break;
            case R.id.save_btn_gps:
                // Both inputs must be non-empty. parseDouble throws on text that is not a number,
                // and the catch turns that into the same toast.
                if (TextUtils.isEmpty(btnLatitude.getText()) || TextUtils.isEmpty(btnLongitude.getText())) {
                    ToastUtil.showToast("数据异常");
                    return;
                }
                try {
                    // Each value is formatted to 6 places by NumUtil and the two are joined with a
                    // comma. The result is stored under POINT_KEY, then event code 403 is posted
                    // through EventBusHelper for listeners.
                    String pointKey = NumUtil.formatPoint(Double.parseDouble(Objects.requireNonNull(btnLatitude.getText()).toString().trim()), 6)
                            + "," + NumUtil.formatPoint(Double.parseDouble(Objects.requireNonNull(btnLongitude.getText()).toString().trim()), 6);
                    LogUtil.d("pointKey:" + pointKey);
                    SPUtils.put("POINT_KEY", pointKey);
                    EventBusHelper.post(403);
                } catch (Exception e) {
                    ToastUtil.showToast("数据异常");
                }
                break;
            case R.id.btn139:{

                // Reads the stored flag, writes its negation and sets the label from that
                // negation, so label and preference stay in step.
                boolean value139 = ((boolean)SPUtils.get("TEST_139_KEY",false));
                SPUtils.put("TEST_139_KEY",!value139);
                btn139.setText(!value139?"139手环":"非139手环");

                break;
            }
            case R.id.btn_device_139:
                startActivity(new Intent(this,MainD139TestActivity.class));
                break;
            case R.id.btn_music_control:
                playOrStopMusic();
                break;
            case R.id.btn_fun:
                printlnFunctoin();
                break;
            case R.id.btn_fun2:
                // Shows the support info from LocalDataManager as indented JSON through
                // formatGson.
                tvMsg.setText(formatGson(LocalDataManager.getSupportFunctionInfo()));
                break;
            case R.id.btn_null:
                String nullS = null;
                nullS.toString();
                break;
            case R.id.btn_dialog:
                DialogUtil.showRegisterError(this,null,null);
                break;
            case R.id.btnScanQcode:
                DialogUtil.showBindingDialog(this);
                break;
            case R.id.btn_weather:
                WeatherHelper.getWeather(this);
                break;
            case R.id.btn_recover_data_to_app:
                recoverDataToApp();
                break;
            case R.id.btn_test_add_data:
                testAddData();
                break;
            case R.id.btn_gone:
                // Hides svLeft; no branch here makes it visible again.
                findViewById(R.id.svLeft).setVisibility(View.GONE);
                break;
            case R.id.btn_test_location:
                // Flips a static flag, so the change outlives this screen for as long as the
                // process runs; the label is set from the new value.
                BaseLocationPresenter.isTest = !BaseLocationPresenter.isTest;
                btn_test_location.setText(BaseLocationPresenter.isTest ? "测试轨迹" : "真实轨迹");
                break;
            case R.id.btn_unit:
                distanceUnit(view);
                break;
            case R.id.btn_weight_unit:
                weightUnit();
                break;
            case R.id.btn_weight_other:
                // Same flip-then-relabel pattern on BleSdkWrapper.isSupportWeight.
                BleSdkWrapper.isSupportWeight = !BleSdkWrapper.isSupportWeight;
                btn_weight_other.setText(BleSdkWrapper.isSupportWeight?"体脂秤":"体重");
                break;
            case R.id.btn_copy_db:
                // The temp name gets the current time in milliseconds, so repeated taps create
                // separate files, for example solmezaPro3_0_temp plus the millisecond count plus
                // .db.
                copyDbAndShare(appDbName, appDbTempName + System.currentTimeMillis() + ".db");
                break;
            case R.id.btnLog:
                // true makes shareLog open a share chooser for the zip; btnSencEmail passes false,
                // which sends it by email with the zip attached.
                shareLog(true);
                break;
            case R.id.btnSencEmail:
                shareLog(false);
                break;
            case R.id.btnHr:
                // Flips the heart-rate flag on the shared support info object and always clears
                // ex_main4_v3_hr_data. The label is then taken from FunctionHelper.isHr, so that
                // method, not the flag alone, decides which text appears.
                FunctionHelper.getSupportFunctionInfo().heartRate = !FunctionHelper.getSupportFunctionInfo().heartRate;
                FunctionHelper.getSupportFunctionInfo().ex_main4_v3_hr_data = false;
                ((TextView) findViewById(R.id.btnHr)).setText(FunctionHelper.isHr() ? "有心率" : "无心率");
                break;
            case R.id.btnLocation:
                LocationFactory.isGaoDeLocation = !LocationFactory.isGaoDeLocation;
                ((Button) findViewById(R.id.btnLocation)).setText(LocationFactory.isGaoDeLocation ? "高德定位" : "系统定位");
                break;
            case R.id.btnServer:
                // The flag, its label and BASE_URL are updated together, matching the rule applied
                // in initData.
                AbstractHttpManager.isTest = !AbstractHttpManager.isTest;
                ((TextView) findViewById(R.id.btnServer)).setText(AbstractHttpManager.isTest ? "测试服务器" : "正式服务器");
                AbstractHttpManager.BASE_URL = AbstractHttpManager.isTest ? "http://test-api.vendor.example/" : "https://api.vendor.example/";
                break;
            case R.id.btnMusicSpo:
                ProSpDeviceManager.setMusicPlayPackageName("com.spotify.music");
                break;
            case R.id.btnMusic:
               getMusic();
                break;
            case R.id.btnGetListDial:
                // The dial commands only send requests to the watch; their results arrive through
                // callBackWrapper's methods, which log them.
                BLEManager.getWatchPlateList();
                break;
            case R.id.btnDeletePlate:
                BLEManager.deleteWatchPlate(dialId + ".iwf");
                break;
            case R.id.btnGetDial:
                BLEManager.getCurrentWatchPlate();
                break;
            case R.id.btnApp:
                showAllApp();
                break;
            case R.id.btnJumpService:
                // Opens the system settings page for notification listener access, with request
                // code 11.
                Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
                startActivityForResult(intent, 11);
                break;
            case R.id.btnTumblr:
                // Each app button sends a sample notification whose type code, sender name and
                // text are fixed per button, with an empty number.
                setSmsEvt(35, "tumblr", "", "这是tumblr消息");
                break;
            case R.id.btnYoutube:
                setSmsEvt(36, "Youtube", "", "这是Youtube消息");
                break;
            case R.id.btnYahoo:
                setSmsEvt(37, "Yahoo", "", "这是Yahoo消息");
                break;
            case R.id.btnPinterest:
                setSmsEvt(37, "Pinterest", "", "这是Pinterest消息");
                break;
            case R.id.btn_copy_old_db:
                // The old database name is passed straight to getDatabasePath, so this exports
                // whatever file has that name in the app's database folder.
                copyOldDbAndShare("blesdk_solmeza.db", "old_solmeza_tmp" + System.currentTimeMillis() + ".db");
                break;
            case R.id.btn_copy_sdk_db:
                copyDbAndShare(sdkDbName, sdkDbTempName + System.currentTimeMillis() + ".db");
                break;
        }
    }

    private void printlnFunctoin() {
        // Shows the text built by TestHelper.printlnFun in tvMsg.
        tvMsg.setText(TestHelper.printlnFun());
    }

    @Override
    public void onSuccess(Object data) {
        if (data != null) {
            tvMsg.setText(data.toString());
        }
    }

    @Override
    public void onFaild(HttpException e) {
        tvMsg.setText(e.getMessage());
    }

    /**
     * Fills a NewMessageInfo with the four given values unchanged and hands it to
     * BLEManager.setNewMessageDetailInfo.
     */
    public void setSmsEvt(int type, String name, String number, String content) {
        NewMessageInfo messageInfo = new NewMessageInfo();
        messageInfo.type = type;
        messageInfo.content = content;
        messageInfo.number = number;
        messageInfo.name = name;
        BLEManager.setNewMessageDetailInfo(messageInfo);
    }

    /**
     * Logs the results of watch dial commands; onDestroy unregisters this same instance.
     */
    IOperateCallBackWrapper callBackWrapper = new IOperateCallBackWrapper() {

        @Override
        public void onDeletePlate(boolean isSuccess) {
            LogUtil.d(isSuccess);
        }

        @Override
        public void onSetPlate(boolean isSuccess) {
            LogUtil.d(isSuccess);
        }

        @Override
        public void onGetScreenInfo(WatchPlateScreenInfo watchPlateScreenInfo) {

        }

        @Override
        public void onGetCurrentPlate(String dialName) {
            LogUtil.d(dialName);
        }
    };

    void sendDial(){
        BLEManager.registerWatchOperateCallBack(callBackWrapper);
    }


    BufferDialog progressDialog;

    /**
     * The dialog is created once and reused on later calls. The background step deletes the
     * previous zip and both earlier database copies, copies the SDK and app databases into
     * LOG_PATH, and zips that whole folder into logZipFile.
     */
    void shareLog(final boolean dataType) {
        if (progressDialog == null) {
            progressDialog = new BufferDialog(mActivity);
        }
        progressDialog.show();
        new AsyncTaskUtil(new AsyncTaskUtil.IAsyncTaskCallBack() {

            @Override
            public Object doInBackground(String... params) {
                ZipUtils zipUtils = new ZipUtils();
                DebugLog.d("获取日志开始......");
                String sdkDbPath = mActivity.getDatabasePath(sdkDbName).getAbsolutePath();
                String sdkDbCopyPath = Constants.LOG_PATH+"/"+sdkDbName;
                String appDbPath = mActivity.getDatabasePath(appDbName).getAbsolutePath();
                String appDbCopyPath = Constants.LOG_PATH+"/"+appDbName;
                // The old zip is deleted first; if zipping then fails, the exception is only
                // printed and the post step still tries to share or send whatever file exists.
                FileUtil.deleteFile(logZipFile.getAbsolutePath());
                FileUtil.deleteFile(sdkDbCopyPath);
                FileUtil.deleteFile(appDbCopyPath);
                FileUtil.fileCopy(new File(sdkDbPath),new File(sdkDbCopyPath));
                FileUtil.fileCopy(new File(appDbPath),new File(appDbCopyPath));
                try {
                    zipUtils.ZipFolder(Constants.LOG_PATH, logZipFile.getAbsolutePath());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                DebugLog.d("获取日志完成......");
                return null;
            }

            @Override
            public void onPostExecute(Object o) {
                // Runs after the background step finishes, then shares the zip or emails it
                // depending on dataType.
                progressDialog.dismiss();
                if (dataType) {
                    shareFile(mActivity, logZipFile);
                } else {
                    realSendToEmail(true);
                }

            }
        }).execute("");

    }

    /**
     * Lives in APP_ROOT_PATH, outside LOG_PATH, so zipping the log folder does not pull the zip
     * into itself.
     */
    final File logZipFile = new File(Constants.APP_ROOT_PATH,
            "log.zip");

    /**
     * Opens an email chooser with a fixed recipient and subject and the log text from resources.
     * When dataType is true, the zip is attached through a FileProvider whose authority is the
     * package name plus .fileprovider, which must match a provider declared in the manifest.
     */
    public void realSendToEmail(boolean dataType) {
        String[] sendTo = new String[]{"logs@vendor.example"};
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, sendTo);
        intent.putExtra(
                Intent.EXTRA_SUBJECT,
                TextUtils.isEmpty(" google map") ? mActivity.getResources().getString(R.string.log_title) : " google map");

        intent.putExtra(Intent.EXTRA_TEXT, mActivity.getResources().getString(R.string.log_msg));
        if (dataType) {
            intent.putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(mActivity, mActivity.getPackageName()+".fileprovider", logZipFile));
        }

        mActivity.startActivity(Intent.createChooser(intent, mActivity.getResources().getString(R.string.select_application)));

    }

    int index = 0;


    void printlnSwim() {
        // Reads swimming records for the year 2019 and shows them as indented JSON.
        List<HealthSwimming> healthSwimmingByYear = LocalDataManager.getHealthSwimmingByYear(2019);

        tvMsg.setText(formatGson(healthSwimmingByYear));

    }

    /**
     * Serializes with Gson, then re-parses with org.json only to re-print with JSON_INDENT spaces.
     * Text starting with { is printed as an object and text starting with [ as an array; any other
     * text, such as a bare number, is returned unchanged. Any exception during the re-parse,
     * including a null string reaching startsWith, yields an empty string.
     */
    String formatGson(Object obj) {
        String result;
        String objJson = GsonUtil.toJson(obj);
        try {
            if (objJson.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(objJson);
                result = jsonObject.toString(JSON_INDENT);
            } else if (objJson.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(objJson);
                result = jsonArray.toString(JSON_INDENT);
            } else {
                result = objJson;
            }
        } catch (Exception e) {
            result = "";
        }
        return result;
    }

    private static final int JSON_INDENT = 4;


    /**
     * Lists every activity that can view audio, using MATCH_ALL so disabled components are
     * included, and dumps the list into tvMsg as JSON.
     */
    private void getMusic() {
        PackageManager pm = IdoApp.getAppContext().getPackageManager();
        List<ResolveInfo> trArr = new ArrayList<>();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        // The empty file only gives the intent a file-scheme data URI, so the query matches
        // players registered to open audio from files.
        Uri uri = Uri.fromFile(new File(""));
        //查询音乐
        intent.setDataAndType(uri, "audio/*");
        List<ResolveInfo> list = pm.queryIntentActivities(intent, PackageManager.MATCH_ALL);

        tvMsg.setText(formatGson(list));

    }

    void showAllApp() {
        AppNotifedPersenter appNotifedPersenter = AppNotifedPersenter.getInstance();
        listview.setVisibility(View.VISIBLE);
        final List<String> appStr = new ArrayList<>();
        // convert reads appStr directly, so filling that list afterwards and calling
        // notifyDataSetChanged is enough to show the rows.
        final LuAdapter<String> luAdapter = new LuAdapter<String>(this, appStr, android.R.layout.simple_list_item_1) {
            @Override
            public void convert(ViewHolder holder, int position) {
                holder.setString(android.R.id.text1, appStr.get(position));
            }
        };
        listview.setAdapter(luAdapter);

        List<AppInfo> appInfos = appNotifedPersenter.getAllApp(this);
        for (int i = 0; i < appInfos.size(); i++) {
            AppInfo appInfo = appInfos.get(i);
            // Each row shows the app label and package name joined by a comma.
            appStr.add(appInfo.appLabel + "," + appInfo.pkgName);
        }
        luAdapter.notifyDataSetChanged();
    }

    /**
     * Creates a looping player on first use. When it is playing, stopMusic releases it and clears
     * the field, so the next click builds a new one. The label shows stop after stopping and start
     * after starting.
     */
    private void playOrStopMusic() {
        if (mMediaPlayer == null) {
            mMediaPlayer = MediaPlayer.create(IdoApp.getAppContext(), R.raw.target_tips_music);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setLooping(true);
        }
        if(mMediaPlayer.isPlaying()){
            stopMusic();
            mBtnMusicControl.setText("stop");
        }else {
            mMediaPlayer.start();
            mBtnMusicControl.setText("start");
        }
    }

    private void stopMusic() {
        // Stops and releases only a player that is currently playing; a paused or idle one is left
        // as it is.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Number of sample days to insert; testAddData sets it to the year count times 365.
     */
    static int SIZE = 15;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy so the player is released and the watch callback
        // unregistered as the screen goes away.
        stopMusic();
        BLEManager.unregisterWatchOperateCallBack(callBackWrapper);
    }

    private void testAddData() {
        // The year field must hold an integer; empty or non-numeric text shows a toast instead.
        int year;
        try {
            year = Integer.parseInt(tv_add_data_year.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtil.showToast("数据异常");
            return;
        }
        // For example, 2 years gives 730, which also becomes the progress bar maximum.
        SIZE = year * 365;

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("插入模拟数据");
        progressDialog.setMessage("正在插入"+year+"年数据...");
        progressDialog.setMax(SIZE);
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();

        TestDataHelper.testAddNYearData(SIZE, new AsyncTaskUtil.AsyncTaskCallBackAdapter() {
            @Override
            public void onPostExecute(Object object) {
                // Skips UI updates if the activity was destroyed while the task ran. Otherwise it
                // shows the result text, closes the dialog and forces CacheHelper to reload so
                // other screens see the new data.
                if (isDestroyed()) {
                    return;
                }
                tvMsg.setText(object.toString());
                progressDialog.dismiss();
                CacheHelper.getInstance().forceRefreshCache();
            }

            @Override
            public Object doInBackground(String... params) {
                if (!isDestroyed()) {
                    // index counts calls to doInBackground; it is not reset between runs.
                    index++;
                    progressDialog.setProgress(index);
                }
                return super.doInBackground(params);
            }
        });

    }

    private void recoverDataToApp(){
        // Runs the migration off the main thread; the listener ignores success, progress and
        // failure, so no result is shown.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String DB_NAME = "Andriod_ios.db";
                // Reads a database file with this fixed name from the app's external files folder.
                final String dbPath = IdoApp.getAppContext().getExternalFilesDir(null) + "/"+ DB_NAME;
                OldDataMigrator.start(dbPath, false, new IMigrateStateListener() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onProgress(int process) {

                    }

                    @Override
                    public void onFailed() {

                    }
                });
            }
        }).start();
    }

    /**
     * Toggles the distance unit: 1 becomes 2 and is labeled 英里, and any other value becomes 1 and
     * is labeled 公里. The change is then queued with setUnitPending.
     */
    private void distanceUnit(View view) {
        Units units = LocalDataManager.getUnits();
        if (units.dist == 1) {
            units.dist = 2;
            ((Button) view).setText("英里");
        } else {
            units.dist = 1;
            ((Button) view).setText("公里");
        }
        BLEManager.setUnitPending(units);
    }

    /**
     * Steps weight through 1, 2, 3 and back to 1. For example, 3 plus 1 gives 4, 4 modulo 4 gives
     * 0, and 0 is replaced by 1, so the label returns to KG. A stored 0 becomes 1 on its first
     * step.
     */
    private void weightUnit() {
        Units units = LocalDataManager.getUnits();
        units.weight += 1;
        units.weight = units.weight % 4;
        if (units.weight == 0) {
            units.weight = 1;
        }
        switch (units.weight) {
            case 1:
                btn_weight_unit.setText("KG");
                break;
            case 2:
                btn_weight_unit.setText("LB");
                break;
            case 3:
                btn_weight_unit.setText("ST");
                break;
            default:
                btn_weight_unit.setText("KG");
                break;
        }
        BLEManager.setUnitPending(units);
    }

    private void copyOldDbAndShare(String oldDbName, String newDbName) {
        copyDbAndShare(oldDbName, newDbName);
    }

    private void copyDbAndShare(String oldDbName, String newDbName) {
        // Copies from the app's database folder into the external files folder, deleting an old
        // file of the same name first, then shows the path and opens the share chooser.
        File oldDBFile = getDatabasePath(oldDbName);
        File newDbFile = new File(IdoApp.getAppContext().getExternalFilesDir(null), newDbName);
        if (newDbFile.exists()) {
            newDbFile.delete();
        }
        FileUtil.fileCopy(oldDBFile, newDbFile);
        tvMsg.setText("copy 成功,路径:" + newDbFile.getAbsolutePath());
        shareFile(this, newDbFile);
    }

    public void shareFile(Context mContext, File file) {
        // A null or missing file shows a toast and shares nothing.
        if (file == null || !file.exists()) {
            showToast("分享文件不存在");
            return;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        shareIntent.setType(getMimeType(file.getAbsolutePath()));
        // NEW_TASK lets the chooser start from a non-activity context passed as mContext.
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mContext.startActivity(Intent.createChooser(shareIntent, file.getName()));
    }

    //获取指定文件的MIME类型
    private String getMimeType(String filePath) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        String mime = "*/*";
        if (filePath != null) {
            try {
                mmr.setDataSource(filePath);
                mime = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (RuntimeException e) {
            }
        }
        try {
            mmr.release();
        } catch (Exception e) {
        }
        return mime;
    }

    private void testHtml() {

        webview.setWebViewClient(webViewClient);
        webview.setWebChromeClient(webChromeClient);
        webview.setWebViewClient(webViewClient);

        WebSettings web_settings = webview.getSettings();
        //设置WebView支持JavaScript
        web_settings.setJavaScriptEnabled(true);
        web_settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置WebView不加载缓存
//启用内置缩放装置
        web_settings.setSupportZoom(true);
        web_settings.setBuiltInZoomControls(true);
        webview.loadUrl("https://www.strava.com/oauth/authorize?client_id=YOUR_CLIENT_ID&response_type=code&redirect_uri=http://www.vendor.example&approval_prompt=force&scope=write");
    }

    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        @Override
        public void onLoadResource(WebView view, String s) {
            LogUtil.d("onLoadResource", "拦截url:" + s);
            super.onLoadResource(view, s);
        }

        // The two overloads cover the string-URL form and the request form of the callback; both
        // only log and then keep the default loading.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) { //  API < 24
            LogUtil.d("ansen", "拦截url:" + url);

            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {//  API >= 24
            LogUtil.d("shouldOverrideUrlLoading:" + request.getUrl());
            return super.shouldOverrideUrlLoading(view, request);
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
            LogUtil.d("onReceivedTouchIconUrl url:" + url);
            super.onReceivedTouchIconUrl(view, url, precomposed);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Confirms every page alert at once and returns true, so no dialog is shown and the
            // page's script continues.
            result.confirm();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Log.i("ansen", "网页标题:" + title);
        }
    };


}
