/*
 * A debug screen whose buttons each fire one cloud request, local database change, device protocol
 * call or weather fetch, and print the result into tvMsg. Most cloud queries share the single
 * MyPayloadCallback. The flags isCreatingContrail and isGetXY, set in onClick, decide whether a
 * response starts a coordinate upload or is read back as coordinates. The three bulk upload
 * methods run on a worker thread that holds lock and sends one record at a time. After each
 * request the thread waits on lock until its Callback sets done and calls notifyAll. Weather
 * responses from three sources are parsed into WeatherSetData and shown as text.
 */
package com.galvolor.second.ui;
import com.vallelia.veryfitpro.util.NotificationHelper;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.cloudservice.VoidCallback;
import com.bradalin.service.ACException;
import com.bradalin.service.ACMsg;
import com.bradalin.service.ACObject;
import com.bradalin.service.ACRankingValue;
import com.solmeza.multi.config.Constants;
import com.solmeza.multi.entity.WeatherSetData;
import com.solmeza.multi.entity.WeatherSetDataFutureItem;
import com.solmeza.multi.nativedatabase.DBHelper;
import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativedatabase.HealthHeartRate;
import com.solmeza.multi.nativedatabase.HealthHeartRateItem;
import com.solmeza.multi.nativedatabase.HealthSport;
import com.solmeza.multi.nativedatabase.HealthSportItem;
import com.solmeza.multi.nativedatabase.HealthSportItemDao;
import com.solmeza.multi.nativedatabase.Units;
import com.solmeza.multi.nativedatabase.healthSleep;
import com.solmeza.multi.nativedatabase.healthSleepItem;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.share.BleSharedPreferences;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseModel;
import com.galvolor.second.common.beans.IntelligentRemindBean;
import com.galvolor.second.common.beans.NewWeatherBean;
import com.jalmebex.multi.bean.AGException;
import com.galvolor.second.common.model.ACUtil;
import com.galvolor.second.common.model.LogModel;
import com.galvolor.second.common.model.db.DBModel;
import com.galvolor.second.common.model.db.LatLngDb;
import com.galvolor.second.common.model.synchronism.SynchActivityModel;
import com.jalmebex.multi.inter.AngleFitCallback;
import com.galvolor.second.common.model.web.AngleFitSdk;
import com.galvolor.second.common.model.web.HealthInfoModel;
import com.galvolor.second.common.model.web.LogInfoModel;
import com.galvolor.second.common.model.web.RankModel;
import com.galvolor.second.common.model.web.SportModel;
import com.galvolor.second.common.model.web.StateModel;
import com.galvolor.second.common.model.web.WeatherModel;
import com.id.app.comm.lib.utils.AsyncTaskUtil;
import com.galvolor.second.common.utils.DateUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.id.app.comm.lib.utils.GsonUtil;
import com.galvolor.second.common.utils.HttpUtil;
import com.galvolor.second.common.utils.LogUtil;
import com.galvolor.second.common.utils.NetWorkUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.TestDataHelper;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.ui.main.timeaxis.model.AddBodyData;
import com.galvolor.second.ui.main.timeaxis.model.AddWeightDada;
import com.galvolor.second.ui.sport.MyLatLng;
import com.galvolor.second.ui.sport.RunHistoryBean;

import de.greenrobot.dao.query.DeleteQuery;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TestInterfaceActivity extends FragmentActivity implements View.OnClickListener {
	final HealthInfoModel healthInfoModel = new HealthInfoModel();
	final String day = "2015-07-25";
	/**
	 * Passed as the first argument to the three list queries (heart rate, sleep, sports) in
	 * onClick.
	 */
	String type = "3";
	/**
	 * Latest successful response stored by MyPayloadCallback; the contrail branch reads the id
	 * back from this field.
	 */
	private ACMsg acMsg;
	private boolean flag;
	TextView tvMsg;
	private EditText mEditText;
	private Button button;
	/**
	 * One instance serves most cloud requests in onClick, so every response arrives in the same
	 * handler and only the contrail flags decide how it is treated.
	 */
	private MyPayloadCallback callback = new MyPayloadCallback();
	private StateModel stateModel = new StateModel();
	private RankModel rankModel = new RankModel();
	/**
	 * Monitor shared by the upload threads and by Callback and WeatherCallback. wait releases it,
	 * so a second upload thread started meanwhile can enter and interleave its requests. notifyAll
	 * wakes every waiter, and each waiter checks its own callback's done flag again, which is why
	 * each wait sits in a loop.
	 */
	private Object lock = new Object();
	/**
	 * Filled by the createSportContrail button. updateSportContrailById skips when it is null, but
	 * querySportContrailById writes into it directly, so a create must come first.
	 */
	private RunHistoryBean runHistoryBean;

	FunctionInfos functionInfos;
	/**
	 * File name that copyDb resolves with getDatabasePath; deleteDb opens the same file through a
	 * literal with the same text.
	 */
	public static final String solmeza22dbName = "blesdk_solmeza.db";
	private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every listed button shares this activity as its listener, and onClick dispatches on the
		// view id.
		setContentView(R.layout.activity_test_interface);
		findViewById(R.id.queryHeartRateInfo).setOnClickListener(this);
		findViewById(R.id.querySportDataInfo).setOnClickListener(this);
		findViewById(R.id.queryUserSleepInfo).setOnClickListener(this);
		findViewById(R.id.queryUserHeartRateList).setOnClickListener(this);
		findViewById(R.id.queryUserSleepList).setOnClickListener(this);
		findViewById(R.id.queryUserSportsList).setOnClickListener(this);
		findViewById(R.id.settingSystemUnit).setOnClickListener(this);
		findViewById(R.id.querySystemUnit).setOnClickListener(this);
		findViewById(R.id.queryIntelligentValue).setOnClickListener(this);
		findViewById(R.id.createIntelligent).setOnClickListener(this);
		findViewById(R.id.ceateSportDataInfoForDay).setOnClickListener(this);
		findViewById(R.id.createSleepInfoByDay).setOnClickListener(this);
		findViewById(R.id.createHeartRateInfoForDay).setOnClickListener(this);
		findViewById(R.id.settingSystemParam).setOnClickListener(this);
		findViewById(R.id.querySystemParam).setOnClickListener(this);
		findViewById(R.id.queryIntelligent).setOnClickListener(this);
		findViewById(R.id.createSportContrail).setOnClickListener(this);
		findViewById(R.id.querySportContrailById).setOnClickListener(this);
		findViewById(R.id.updateSportContrailById).setOnClickListener(this);
		findViewById(R.id.sendLog).setOnClickListener(this);
		findViewById(R.id.get).setOnClickListener(this);
		findViewById(R.id.setStep).setOnClickListener(this);
		findViewById(R.id.createUserActivity).setOnClickListener(this);
		findViewById(R.id.queryUserActivity).setOnClickListener(this);
		findViewById(R.id.SynchActivityModel).setOnClickListener(this);
		findViewById(R.id.getWeather).setOnClickListener(this);
		findViewById(R.id.getWeather2).setOnClickListener(this);
		findViewById(R.id.getWeather1).setOnClickListener(this);
		findViewById(R.id.getWeather3).setOnClickListener(this);
		findViewById(R.id.getWeather4).setOnClickListener(this);
		findViewById(R.id.getWeather5).setOnClickListener(this);
		findViewById(R.id.getWeather6).setOnClickListener(this);
		findViewById(R.id.setMap).setOnClickListener(this);
		findViewById(R.id.deleteDb).setOnClickListener(this);
		findViewById(R.id.closeBle).setOnClickListener(this);
		findViewById(R.id.insertWeight).setOnClickListener(this);
		findViewById(R.id.copyDb).setOnClickListener(this);
		findViewById(R.id.queryHid).setOnClickListener(this);
		findViewById(R.id.deleteDbSport).setOnClickListener(this);
		findViewById(R.id.setNull).setOnClickListener(this);
		findViewById(R.id.addReConnectLogInfo).setOnClickListener(this);
		findViewById(R.id.addOtaLogInfo).setOnClickListener(this);
		findViewById(R.id.addBandErrorLogInfo).setOnClickListener(this);
		findViewById(R.id.addConFaultLogInfo).setOnClickListener(this);
		findViewById(R.id.getLocation).setOnClickListener(this);
		findViewById(R.id.insertSport).setOnClickListener(this);
		findViewById(R.id.set20).setOnClickListener(this);
		findViewById(R.id.set10).setOnClickListener(this);
		findViewById(R.id.set5).setOnClickListener(this);
		findViewById(R.id.getFunction).setOnClickListener(this);
		findViewById(R.id.clearUpHand).setOnClickListener(this);
		findViewById(R.id.notify).setOnClickListener(this);
		findViewById(R.id.set_balance_data).setOnClickListener(this);
		findViewById(R.id.btn_set_weather).setOnClickListener(this);
		mEditText = (EditText) findViewById(R.id.et_weather);
		tvMsg = (TextView) findViewById(R.id.tvMsg);
		button = (Button) findViewById(R.id.setMap);
		// The label depends on the global isGaoDe flag; the setMap case flips that flag and sets
		// the label with the same expression, so the two stay in step.
		button.setText(MyApplication.getInstance().isGaoDe ? "设置google地图" : "设置高德地图");
		DecimalFormat df = new DecimalFormat("0.00");
		double percent = 1;
		BluetoothManager btManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
		// Lists devices currently connected for profile 7 and appends each one on its own line.
		List<BluetoothDevice> btDeviceList = btManager.getConnectedDevices(7);
		for (BluetoothDevice btDevice : btDeviceList) {
			tvMsg.append(btDevice.toString());
			tvMsg.append("\n");
		}
		// With percent 1 this formats 100 as "100.00".
		tvMsg.append(df.format(percent * 100));
		// setText replaces the whole text, so the device list and percentage appended above are
		// dropped here.
		tvMsg.setText("Country:" + Locale.getDefault().getCountry() + ",Language:" + Locale.getDefault().getLanguage());
		Runtime rt = Runtime.getRuntime();
		long maxMemory = rt.maxMemory();
		// Formats the sleep_desc string resource with three arguments, one string and two
		// integers.
		String sleep_desc = getString(R.string.sleep_desc, "12121", 10, 15);
		// Replaces the text again, so only this line remains. For example, a maxMemory of
		// 268435456 bytes divided by 1048576 gives "maxMemory:256MB".
		tvMsg.setText("maxMemory:" + Long.toString(maxMemory / (1024 * 1024)) + "MB"+sleep_desc);
		// A local that hides the field of the same name. When nothing is stored, the set20 label
		// keeps its layout text.
		FunctionInfos functionInfos = ProtocolUtils.getInstance().getFunctionInfosByDb();
		if (functionInfos != null) {
			((Button) findViewById(R.id.set20)).setText(functionInfos.fineTImeControl ? "支持夜间模式" : "不支持夜间模式");
		}

	}

	/**
	 * Looks up the local host address, sends it as a query parameter to a remote HTTP lookup and
	 * returns the response lines joined with their line breaks removed. It returns an empty string
	 * when the host is null or any IOException occurs. The network I/O blocks the calling thread.
	 */
	public static String getAddressByIP() {
		String result = "";
		try {
			InetAddress ia = InetAddress.getLocalHost();
			if (ia != null) {
				String strAddress = ia.getHostAddress();
				DebugLog.d("ip:" + strAddress);
				URL url = new URL("http://ip.taobao.com/service/getIpInfo.php?ip=" + strAddress);
				URLConnection urlConnection = url.openConnection();
				BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
				try {
					StringBuffer sb = new StringBuffer();
					String line = null;
					while ((line = bufferedReader.readLine()) != null) {
						sb.append(line);
					}
					DebugLog.d("result:" + sb.toString());
					return sb.toString();
				} finally {
					// Closes the reader on both the return path and the exception path.
					bufferedReader.close();
				}
			}
		} catch (IOException e) {
			return result;
		}
		return result;
	}


	/**
	 * Counts progress callbacks from the data generator. testAddData resets it before each run.
	 */
	private int index = 1;

	/**
	 * Reads a day count from etDay and generates that much mock data. Non-numeric input is caught
	 * and leaves the count at 0.
	 */
	private void testAddData () {
		EditText etDay = (EditText) findViewById(R.id.etDay);
		int day = 0;
		try {
			day = Integer.parseInt(etDay.getText().toString());
		} catch (Exception e) {
			e.printStackTrace();
		}

		final ProgressDialog progressDialog = new ProgressDialog(this);
		index = 0;
		progressDialog.setTitle("插入模拟数据");
		progressDialog.setMessage("正在插入数据...");
		// The bar's maximum is one less than the day count; for example, entering 30 sets the
		// maximum to 29, and 0 sets it to -1.
		progressDialog.setMax(day -1);
		// A non-cancelable dialog keeps the screen blocked until onPostExecute dismisses it.
		progressDialog.setCancelable(false);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.show();

		TestDataHelper.testAdd2YearData(day, new AsyncTaskUtil.AsyncTaskCallBackAdapter() {
			@Override
			public Object doInBackground(String... args) {
				// Each callback advances the bar by one and appends args[0] as a progress line.
				index++;
				progressDialog.setProgress(index);
				tvMsg.append(args[0]);
				tvMsg.append("\n");
				return super.doInBackground(args);
			}

			@Override
			public void onPostExecute(Object o) {
				// Calls toString on the result, so the generator must pass a non-null value.
				tvMsg.append(o.toString());
				progressDialog.dismiss();
			}
		});
	}

	/**
	 * Offers an existing file to other apps through ACTION_SEND; a missing or null file only shows
	 * a toast.
	 */
	public void shareFile(Context context, File file) {
		if (file != null && file.exists()) {
			Intent intent = new Intent(
					Intent.ACTION_SEND);
			Uri uri= Uri.fromFile(file);
			// From API 24 a file URI cannot be passed to another app. A FileProvider content URI
			// is used instead, and its authority, package name plus ".fileprovider", must match a
			// provider declared in the manifest.
			if (Build.VERSION.SDK_INT>=24)
				 uri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", file);
			intent.putExtra(Intent.EXTRA_STREAM, uri);
			intent.setType(getMimeType(file.getAbsolutePath()));
            // NEW_TASK lets the chooser start from any Context passed in, not only an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// Grants the receiving app temporary read access to the content URI.
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			context.startActivity(Intent.createChooser(intent,
					file.getName()));
		} else {
			DialogUtil.showToast("分享文件不存在");
		}
	}

	private String getMimeType(String filePath) {
		MediaMetadataRetriever mmr = new MediaMetadataRetriever();
		String mime = "*/*";
		try {
			if (filePath != null) {
				try {
					mmr.setDataSource(filePath);
					mime = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
				} catch (IllegalStateException e) {
					return mime;
				} catch (IllegalArgumentException e) {
					return mime;
				} catch (RuntimeException e) {
					return mime;
				}
			}
		} finally {
			try {
				// release is wrapped so that a failure while freeing the retriever cannot hide the
				// value already chosen.
				mmr.release();
			} catch (Exception e) {
			}
		}
		return mime;
	}

	@Override
	public void onClick(View view) {
		// Read once per click with an empty-string default; only the weather buttons use it, to
		// refuse requests when no city is stored.
		String currentCity = (String) SPUtils.get("CURRENT_CITY_KEY", "");
		switch (view.getId()) {
			case R.id.get:
				// Requests a ranking value with every filter argument null or zero, then prints
				// either the value or the exception text.
				rankModel.get(null, null, 0, null, new PayloadCallback<ACRankingValue>() {
					@Override
					public void success(ACRankingValue acRankingValue) {
						tvMsg.setText(acRankingValue.toString());
					}

					@Override
					public void error(ACException e) {
						e.printStackTrace();
						tvMsg.setText(e.toString());
					}
				});
				break;
			case R.id.getWeather:
				// Marks the device as bound in the BLE preferences before the SDK weather request;
				// the result arrives in newWeatherCallback.
				BleSharedPreferences.getInstance().setIsBind(true);
				tvMsg.setText("");
				String currentProvice = (String) SPUtils.get("CURRENT_PROVINCE", "");
				String weatherString = (String) SPUtils.get("POINT_KEY", "");
				tvMsg.append("当前城市.city:" + currentCity + ",provice:" + currentProvice + ",pointKey:" + weatherString + "\n");

				AngleFitSdk.getInstance().getWeather(new newWeatherCallback());

				break;
			case R.id.getLocation:
				String str = (String) SPUtils.get("LOCATION_DETAIL", "");
				tvMsg.setText("位置信息:" + str);
				break;
			case R.id.btn_set_weather:
				final String weatherStr = mEditText.getText().toString().trim();
				// Empty input calls the SDK weather request with no result callback. Otherwise
				// only the type field is set, mapped from the typed text, and all other fields of
				// the WeatherSetData sent to the device keep their defaults.
				if (TextUtils.isEmpty(weatherStr)) {
					AngleFitSdk.getInstance().getWeather(null);
				} else {
					WeatherSetData setData = new WeatherSetData();
					setData.type = HttpUtil.weatherType(weatherStr);
					ProtocolUtils.getInstance().setWeather(setData);
				}
				break;
			case R.id.sendLog:
				LogModel logModel = new LogModel();
				logModel.sendLog();
				break;
			case R.id.closeBle:
				Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
				// Opens the notification listener settings screen with request code 1.
				startActivityForResult(intent, 1);
				break;
			case R.id.queryHid:
				ProtocolUtils.getInstance().getHidInfo();
				break;
			case R.id.insertSport:
				testAddData();
				break;
			case R.id.copyDb:
				// The copy runs on an AsyncTaskUtil background step. Sharing starts only in
				// onPostExecute, after copyFile has returned.
				final DBModel dbModel = new DBModel(this);
				final File file = getDatabasePath(solmeza22dbName);
				new AsyncTaskUtil().setIAsyncTaskCallBack(new AsyncTaskUtil.IAsyncTaskCallBack() {
					@Override
					public Object doInBackground(String... args) {
						dbModel.copyFile(file.getAbsolutePath(), "/sdcard/temp.db");
						return null;
					}

					@Override
					public void onPostExecute(Object o) {
						tvMsg.setText("复制成功。。。。。");
						shareFile(TestInterfaceActivity.this, new File("/sdcard/temp.db"));
					}
				}).execute("");
			case R.id.getWeather1:
				tvMsg.setText("");
				break;
			case R.id.set_balance_data:
				LatLngDb latLngDb = new LatLngDb(this);

				// Writes seven days of weight and body records, from today (i = 0) back to six
				// days ago.
				for (int i = 0; i < 7; i++) {
					Date data = new Date();
					// Date is lenient, so a negative or zero day rolls into the previous month.
					// For example, on the 3rd, i = 5 sets day -2, which becomes two days before
					// the previous month's last day.
					data.setDate(new Date().getDate() - i);
					AddWeightDada addWeightDada = new AddWeightDada();
					addWeightDada.setDate(String.valueOf(data.getTime()));
					addWeightDada.setYearMonthDay(TimeUtil.timeStamp2Date(data.getTime(), "yyyy-MM-dd"));
					addWeightDada.setWeightUnit("1");
					addWeightDada.setLastWeightValue("650.0");
					latLngDb.insertWeight(addWeightDada);
					AddBodyData addBodyData = new AddBodyData();
					addBodyData.setDate(String.valueOf(data.getTime()));
					addBodyData.setYearMonthDay(TimeUtil.timeStamp2Date(data.getTime(), "yyyy-MM-dd"));
					addBodyData.setBmiValue("16.0");
					addBodyData.setbodyFatValue("2.3");
					addBodyData.setbodyVisceralFatValue("7.9");
					addBodyData.setbodyWaterValue("2.3");
					addBodyData.setbodyProteinValue("4.9");
					addBodyData.setbodyBoneValue("5.6");
					// The oldest record (i = 6) gets zero for every body value except BMI.
					if (i == 6) {
						addBodyData.setbodyFatValue("0.0");
						addBodyData.setbodyVisceralFatValue("0.0");
						addBodyData.setbodyWaterValue("0.0");
						addBodyData.setbodyProteinValue("0.0");
						addBodyData.setbodyBoneValue("0.0");
					}
					latLngDb.insertBody(addBodyData);
				}

				break;
			case R.id.addReConnectLogInfo:
				logInfoModel.addReConnectLogInfo();
				break;
			case R.id.addOtaLogInfo:
				logInfoModel.addOtaLogInfo();
				break;
			case R.id.addBandErrorLogInfo:
				logInfoModel.addBandErrorLogInfo();
				break;
			case R.id.addConFaultLogInfo:
				logInfoModel.addConFaultLogInfo();
				break;
			case R.id.insertWeight:
				// Inserts one weight record with fixed date, time, value and unit strings.
				AddWeightDada addWeightDada = new AddWeightDada();
				addWeightDada.setDate("1489029894");
				addWeightDada.setYearMonthDay("20170309");
				addWeightDada.setHourMinuteSecond("10:16");
				addWeightDada.setWeightValue("85");
				addWeightDada.setLastWeightValue("50");
				addWeightDada.setWeightUnit("2");
				LatLngDb latLngDb1 = new LatLngDb(this);
				latLngDb1.insertWeight(addWeightDada);
				break;
			case R.id.deleteDb:
				// Opens the same file as the DAO layer in private mode (0) and empties both item
				// tables with raw SQL, outside the DAO session.
				SQLiteDatabase sqLiteDatabase = openOrCreateDatabase("blesdk_solmeza.db", 0, null);
				String s = "delete  from " + "HEALTH_SPORT_ITEM ";
				sqLiteDatabase.execSQL(s);
				String s2 = "delete  from " + "HEALTH_SLEEP_ITEM ";
				sqLiteDatabase.execSQL(s2);
				sqLiteDatabase.close();
				break;
			case R.id.deleteDbSport:
			 	Date date11 = new Date();
				Date date = new Date(2017, 2, 27);
				DebugLog.d(date.getTime() + "..................");
				// Both sport tables are cut at the same Date for the bound device id.
				DBHelper.getInstance().deleteHealthSport(protocolUtils.getBindId(), date);
				DBHelper.getInstance().deleteHealthSportItem(protocolUtils.getBindId(), date);
				tvMsg.setText("删除成功");
				break;
			case R.id.setMap:
				// Flips the global map flag and updates the label with the same expression used in
				// onCreate.
				MyApplication.getInstance().isGaoDe = !(MyApplication.getInstance().isGaoDe);
				button.setText(MyApplication.getInstance().isGaoDe ? "设置google地图" : "设置高德地图");
				break;
			case R.id.clearUpHand:
				// Uses the SDK's SPUtils by its full name because the imported SPUtils is the
				// app's own class.
				com.solmeza.multi.util.SPUtils.remove("UpHandGestrue_KEY");
				break;
			case R.id.set20:
				// Reads the stored FunctionInfos, inverts fineTImeControl, writes the record back
				// and labels the button from the new value. Nothing happens when no record is
				// stored.
				FunctionInfos functionInfos = ProtocolUtils.getInstance().getFunctionInfosByDb();
				if (functionInfos != null) {
					functionInfos.fineTImeControl = !functionInfos.fineTImeControl;
					ProtocolUtils.getInstance().addFunctionInfos(functionInfos);
					((Button) view).setText(functionInfos.fineTImeControl ? "支持夜间模式" : "不支持夜间模式");
				}
				break;
			case R.id.set10:
				FunctionInfos functionInfos2 = ProtocolUtils.getInstance().getFunctionInfosByDb();
				if (functionInfos2 != null) {
					// Sets allAppNotice to true regardless of its current value and stores the
					// record again.
					functionInfos2.allAppNotice = true;
					ProtocolUtils.getInstance().addFunctionInfos(functionInfos2);
				}
				break;
			case R.id.set5:
				deleteSportItem();
				break;
			case R.id.getFunction:
				FunctionInfos functionInfos3 = ProtocolUtils.getInstance().getFunctionInfosByDb();
				// String.valueOf prints "null" when no FunctionInfos record is stored.
				tvMsg.setText(String.valueOf(functionInfos3));
				break;
			case R.id.notify:
				NotificationHelper.getInstance().setNotify();
				break;
			case R.id.setNull:
				String s1 = null;
				// Calling toString on a null reference throws NullPointerException, and nothing in
				// onClick catches it.
				s1.toString();
				break;
			case R.id.getWeather2:
				tvMsg.setText("");
				if (TextUtils.isEmpty(currentCity)) {
					tvMsg.append("当前城市没有获取到.");
					DialogUtil.showToast(TestInterfaceActivity.this, "当前城市没有获取到.");
				} else {
					// This local only becomes the callback's label t. Callback notifies the
					// activity's lock field, not this object.
					Object lock = new Object();
					// Each of getWeather2 to getWeather6 runs the same request with a different
					// weather type constant, and each needs a stored current city.
					new WeatherModel().getWeather(new Callback(lock), Constants.WEATHER_TYPE_RAIN);

				}
				break;
			case R.id.getWeather3:
				tvMsg.setText("");
				if (TextUtils.isEmpty(currentCity)) {
					tvMsg.append("当前城市没有获取到.");
					DialogUtil.showToast(TestInterfaceActivity.this, "当前城市没有获取到.");
				} else {
					Object lock = new Object();
					new WeatherModel().getWeather(new Callback(lock), Constants.WEATHER_TYPE_RAINSTORM);
				}
				break;
			case R.id.getWeather4:
				tvMsg.setText("");
				if (TextUtils.isEmpty(currentCity)) {
					tvMsg.append("当前城市没有获取到.");
					DialogUtil.showToast(TestInterfaceActivity.this, "当前城市没有获取到.");
				} else {
					Object lock = new Object();
					new WeatherModel().getWeather(new Callback(lock), Constants.WEATHER_TYPE_SHOWER);
				}
				break;
			case R.id.getWeather5:
				tvMsg.setText("");
				if (TextUtils.isEmpty(currentCity)) {
					tvMsg.append("当前城市没有获取到.");
					DialogUtil.showToast(TestInterfaceActivity.this, "当前城市没有获取到.");
				} else {
					Object lock = new Object();
					new WeatherModel().getWeather(new Callback(lock), Constants.WEATHER_TYPE_SNOW);
				}
				break;
			case R.id.getWeather6:
				tvMsg.setText("");
				if (TextUtils.isEmpty(currentCity)) {
					tvMsg.append("当前城市没有获取到.");
					DialogUtil.showToast(TestInterfaceActivity.this, "当前城市没有获取到.");
				} else {
					Object lock = new Object();
					new WeatherModel().getWeather(new Callback(lock), Constants.WEATHER_TYPE_SLEET);
				}
				break;
			case R.id.queryHeartRateInfo:
				healthInfoModel.queryHeartRateInfo("2015-07-25", callback);
				break;
			case R.id.SynchActivityModel:
				// Assigns sportModel. The three contrail buttons call methods on it, so this
				// button must be pressed before them.
				sportModel = new SportModel();
				synchActivityModel.synchData();
				break;
			case R.id.createSportContrail:
				runHistoryBean = new RunHistoryBean();
				runHistoryBean.time_string = System.currentTimeMillis() + "";
				// Math.random() * 1000 truncated to int gives a step count from 0 to 999.
				runHistoryBean.step = (int) (Math.random() * 1000);
				runHistoryBean.beginTime = DateUtil.getDate();
				runHistoryBean.sportDate = DateUtil.getDay();
				runHistoryBean.uniformSpeed = "123";
				runHistoryBean.aerobic_mins = "22";
				runHistoryBean.burn_fat_mins = "33";
				runHistoryBean.hr_data_interval_min = "44";
				runHistoryBean.avg_hr_value = "55";
				runHistoryBean.calories = 100;
				runHistoryBean.hr_item_count = "66";
				runHistoryBean.data_length = "111";
				runHistoryBean.hr_value = "2222";
				runHistoryBean.limit_mins = "33333";
				runHistoryBean.max_hr_value = "444";
				runHistoryBean.distance = "555";
				runHistoryBean.is_have_serial = "1";
				runHistoryBean.pace = "6666";
				runHistoryBean.packet_count = "7777";
				runHistoryBean.peisu = "8888";
				runHistoryBean.totalTime = 4444;
				runHistoryBean.type = "1";
				runHistoryBean.hr_value_no_ser = "3333";
				runHistoryBean.endTime = DateUtil.getDate();
				// Tells MyPayloadCallback that the next successful response is this create, so it
				// extracts the id and uploads sample coordinates.
				isCreatingContrail = true;
				sportModel.createSportContrail(runHistoryBean, "[{\"value\":\"1,2,3,4,5\"}]", callback);
				break;
			case R.id.querySportContrailById:
				// contrailId comes only from an earlier create response; isGetXY makes the
				// callback parse the reply as a coordinate list.
				if (!TextUtils.isEmpty(contrailId)) {
					runHistoryBean.contrailId = contrailId;
					isGetXY = true;
					sportModel.querySportContrailById(contrailId, callback);
				} else {
					DialogUtil.showToast(this, "contrailId 木有");
				}

				break;
			case R.id.createUserActivity:
				String time_str = DateUtil.getDay();
				healthInfoModel.createUserActivity(time_str, "json_time_stringjson_time_stringjson_time_string", callback);
				break;
			case R.id.queryUserActivity:
				healthInfoModel.queryUserActivity(callback);
				break;
			case R.id.updateSportContrailById:
				if (runHistoryBean != null) {
					runHistoryBean.step = (int) (Math.random() * 1000);
					// Sends the same bean again with a new random step. isCreatingContrail is not
					// set here, so no coordinates follow.
					sportModel.createSportContrail(runHistoryBean, "[{\"value\":\"1,2,3,4,5\"}]", callback);
				}
				break;
			case R.id.querySportDataInfo:
				healthInfoModel.querySportDataInfo("2015-07-25", callback);
				break;
			case R.id.queryUserSleepInfo:
				healthInfoModel.queryUserSleepInfo("2015-07-25", callback);
				break;
			case R.id.queryUserHeartRateList:
				healthInfoModel.queryUserHeartRateList(this.type, "2015-07-25", callback);
				break;
			case R.id.queryUserSleepList:
				healthInfoModel.queryUserSleepList(this.type, "2015-07-25", callback);
				break;
			case R.id.queryUserSportsList:
				healthInfoModel.queryUserSportsList(this.type, "2015-07-25", callback);
				break;
			case R.id.settingSystemUnit:
				// Sends the unit settings currently held by the device protocol layer.
				Units units = ProtocolUtils.getInstance().getUnits();
				healthInfoModel.settingSystemUnit(units, callback);
				break;
			case R.id.querySystemUnit:
				healthInfoModel.querySystemUnit(callback);
				break;
			case R.id.queryIntelligentValue:
				stateModel.queryIntelligentValue(callback);
				break;
			case R.id.createIntelligent:
				String on = "1";

				// Every one of the ten reminder switches gets the same value "1".
				IntelligentRemindBean intelligentRemindBean = new IntelligentRemindBean(on, on, on, on, on, on, on, on, on, on);

				stateModel.createIntelligent(intelligentRemindBean, callback);
				break;
			case R.id.queryIntelligent:
				stateModel.queryIntelligent(callback);
				break;
			case R.id.setStep:
				setStep();
				break;
			case R.id.ceateSportDataInfoForDay:
				ceateSportDataInfoForDay();
				break;

			case R.id.createSleepInfoByDay:
				createSleepInfoByDay();
				break;
			case R.id.createHeartRateInfoForDay:
				createHeartRateInfoForDay();
				break;

			case R.id.settingSystemParam:
				// Both goals are turned into strings by concatenating them with an empty string.
				healthInfoModel.settingSystemParam(protocolUtils.getSleepGoal() + "",
						protocolUtils.getSportGoal() + "", callback);
				break;
			case R.id.querySystemParam:
				healthInfoModel.querySystemParam(callback);
				break;
			default:
				break;
		}
	}

	/**
	 * Deletes through a greenDAO query every sport item whose Date is on or after the cutoff.
	 * executeDeleteWithoutDetachingEntities removes the database rows but leaves entities already
	 * loaded into the session cache attached.
	 */
	private void deleteSportItem() {
		HealthSportItemDao itemsDao = ProtocolUtils.getInstance().getDaoSession().getHealthSportItemDao();
		Date date1 = new Date(2017, 8, 30);
		DeleteQuery<HealthSportItem> dq = itemsDao.queryBuilder().where(HealthSportItemDao.Properties.Date.ge(date1)).buildDelete();
		dq.executeDeleteWithoutDetachingEntities();
		tvMsg.setText("删除成功");
	}

	/**
	 * Finds the first stored daily sport record dated today and uploads its total steps and
	 * distance. The break stops after that record; when none matches, only the header line is
	 * shown.
	 */
	private void setStep() {
		List<HealthSport> sportList = protocolUtils.getAllHealthSport();
		tvMsg.setText("setStep\n");
		for (int i = 0, c = sportList.size(); i < c; i++) {
			HealthSport healthSport = sportList.get(i);
			// Subtracting 1900 and 1 converts the stored calendar year and 1-based month to the
			// deprecated Date constructor's convention; for example, 2017/3/5 becomes Date(117, 2,
			// 5).
			Date date = new Date(healthSport.year - 1900, healthSport.month - 1, healthSport.day);
			if (DateUtil.isToday(healthSport.getYear(), healthSport.getMonth(), healthSport.getDay())) {
				// The timestamp is sent in seconds; getTime() is in milliseconds.
				rankModel.setStep(date.getTime() / 1000, healthSport.getTotalStepCount(), new VoidCallback() {
					@Override
					public void success() {
						tvMsg.append("setStep success\n");
					}

					@Override
					public void error(ACException e) {
						tvMsg.append("setStep error\n");
					}
				});
				rankModel.setDistance(date.getTime() / 1000, healthSport.getTotalDistance(), new VoidCallback() {
					@Override
					public void success() {
						tvMsg.append("setDistance success\n");
					}

					@Override
					public void error(ACException e) {
						tvMsg.append("setDistance error\n");
					}
				});
				break;
			}
		}

	}

	/**
	 * Uploads each stored heart-rate day: first its summary, unless already flagged as uploaded,
	 * then its detail items. Nothing starts unless the list is non-empty, a user is logged in and
	 * a network is connected.
	 */
	private void createHeartRateInfoForDay() {
		tvMsg.setText("同步心率汇总数据开始..........\n");
		d("同步心率数据开始");
		final List<HealthHeartRate> healthHeartRateList = protocolUtils.getAllHealthRate();
		if (checkConfig(healthHeartRateList)) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					// The upload call is made while holding lock. If the response arrives on
					// another thread before wait, that thread blocks on lock until wait releases
					// it, and the done check below covers a response that already finished.
					synchronized (lock) {
						for (int i = 0, c = healthHeartRateList.size(); i < c; i++) {
							HealthHeartRate heartRate = healthHeartRateList.get(i);
							Date day = new Date(heartRate.year, heartRate.month - 1, heartRate.day);
							Callback callback = new Callback(day);
							flag = true;
							boolean upload = heartRate.getIsUpload();
							d("heartRate.getIsUpload:" + upload + (upload ? ",该条数据已经上传过了哦.." : ""));
							if (!upload) {
								healthInfoModel.createHeartRateInfoForDay(heartRate, callback);
								try {
									d("同步心率汇总第" + (i+1) + "条数据开始..........");
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											tvMsg.append("同步心率汇总数据开始..........\n");
										}
									});
									while (!callback.done) lock.wait();
									d("同步心率汇总第" + (i+1) + "条数据结束.........");
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											tvMsg.append("同步心率汇总数据结束..........\n");
										}
									});
								} catch (InterruptedException e) {
								}
							}
							flag = false;
							// The detail items are looked up for the same Date that labels this
							// record's callback.
							List<HealthHeartRateItem> heartRateItems = protocolUtils.getHeartRateItems(day);
							// The item upload flag is only logged; it does not decide whether
							// details are sent.
							boolean upLoad = protocolUtils.getHeartRateItemIsUpLoad(day);
							d("protocolUtils.getHeartRateItemIsUpLoad(day):" + upLoad);
							if (checkConfig(heartRateItems)) {
								// The same callback is reused, so done, still true after the
								// summary, must be cleared first or the wait below would return at
								// once.
								callback.done = false;
								healthInfoModel.createHeartRateInfo(heartRate, heartRateItems, callback);
								try {
									d("同步心率明细  run_end");
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											tvMsg.append("同步心率明细..........run_end\n");
										}
									});
									while (!callback.done) lock.wait();
									d("同步心率明细  run_go");
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											tvMsg.append("同步心率明细..........run_go\n");
										}
									});
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
							}
						}
						d("同步心率数据结束");
					}
				}
			}).start();
		}
	}

	/**
	 * Uploads each stored sleep day's summary and then its detail items, one request at a time, on
	 * a worker thread. Nothing starts unless the list is non-empty, a user is logged in and a
	 * network is connected.
	 */
	public void createSleepInfoByDay() {
		d("同步睡眠数据开始");
		tvMsg.setText("同步睡眠数据开始\n");
		final List<healthSleep> sleepList = protocolUtils.getAllHealthSleep();
		if (checkConfig(sleepList)) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					synchronized (lock) {
						for (int i = 0, c = sleepList.size(); i < c; i++) {
							healthSleep sleep = sleepList.get(i);
							Date date = new Date(sleep.year, sleep.month - 1, sleep.day);
							// Built only for the log line; the Date above is what the callback and
							// item lookup use.
							String day = sleep.year + "-" + sleep.month + "-" + sleep.day;
							Callback callback = new Callback(date);
							sleep.getIsUpload();
							// every summary is uploaded again, whatever the stored flag says
							boolean upload = false;
							d("upload:" + upload + "day:" + day);
							flag = true;
							if (!upload) {
								healthInfoModel.createSleepInfoByDay(sleep, callback);
								try {
									d("同步睡眠汇总第" + (i+1) + "条数据开始..........");
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											tvMsg.append("同步睡眠汇总第条数据开始..........\n");
										}
									});
									while (!callback.done) lock.wait();
									d("同步睡眠汇总第" + (i+1) + "条数据结束.........");
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											tvMsg.append("同步睡眠汇总第条数据结束..........\n");
										}
									});
								} catch (InterruptedException e) {
								}
							}
							// Items are loaded for the same Date; the stored item upload flag
							// below is only logged.
							List<healthSleepItem> healthSleepItemList = protocolUtils.getHealthSleepItem(date);
							flag = false;
							boolean upLoad = protocolUtils.getSleepItemIsUpLoad(date);
							d("getSleepItemIsUpLoad:" + upLoad);
							if (checkConfig(healthSleepItemList)) {
								// Clears the reused callback's done flag so that the wait covers
								// the detail request, not the finished summary.
								callback.done = false;
								healthInfoModel.createSleepInfo(sleep, healthSleepItemList, callback);
								try {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											tvMsg.append("同步睡眠明细 run_end\n");
										}
									});
									d("同步睡眠明细  run_end");
									while (!callback.done) lock.wait();
									d("同步睡眠明细  run_go");
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											tvMsg.append("同步睡眠明细 run_go \n");
										}
									});
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
							}
						}
						d("同步睡眠数据结束");
						// The final status is posted to the UI thread because this code runs on
						// the worker thread.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								tvMsg.append("同步睡眠数据结束\n");
							}
						});
					}
				}
			}).start();
		}
	}

	/**
	 * Uploads each stored sport day's summary and then its detail items, one request at a time, on
	 * a worker thread. Unlike the heart-rate and sleep uploads, the summary list is not checked
	 * first: the thread starts even when the list is empty, and summaries are sent without a login
	 * or network check.
	 */
	public void ceateSportDataInfoForDay() {
		d("同步运动数据开始");
		tvMsg.setText("同步运动数据开始 \n");
		final List<HealthSport> sportList = protocolUtils.getAllHealthSport();
		new Thread(new Runnable() {
			@Override
			public void run() {
				synchronized (lock) {
					for (int i = 0, c = sportList.size(); i < c; i++) {
						HealthSport healthSport = sportList.get(i);
						Date date = new Date(healthSport.year, healthSport.month - 1, healthSport.day);
						// Items are fetched before the summary request so that the detail step
						// below can use them.
						List<HealthSportItem> sportItemList = protocolUtils.getHealthSportItem(date);
						healthSport.getIsUpload();
						// every summary is uploaded again, whatever the stored flag says
						boolean upload = false;
						d("healthSport.getIsUpload():" + upload);
						Callback callback = new Callback(date);
						flag = true;
						if (!upload) {
							healthInfoModel.ceateSportDataInfoForDay(healthSport, callback);
							try {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										tvMsg.append("同步运动汇总数据开始..........\n");
									}
								});
								d("同步运动汇总第" + (i+1) + "条数据开始..........");
								while (!callback.done) lock.wait();
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										tvMsg.append("同步运动汇总数据结束..........\n");
									}
								});
								d("同步运动汇总第" + (i+1) + "条数据结束.........");
							} catch (InterruptedException e) {
							}
						}
						// The detail upload alone is checked: items must be non-empty, a user
						// logged in and a network connected.
						if (checkConfig(sportItemList)) {
							d("getSportItemIsUpLoad:" + protocolUtils.getSportItemIsUpLoad(date));
							flag = false;
							// Clears done, left true by the summary callback, so that the next
							// wait covers this request.
							callback.done = false;
							healthInfoModel.ceateSportDataInfo(healthSport, sportItemList, callback);
							try {
								d("同步运动明细数据开始。。。。。");
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										tvMsg.append("同步运动明细数据开始..........\n");
									}
								});
								while (!callback.done) lock.wait();
								d("同步运动明细数据结束。。。。。");
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										tvMsg.append("同步运动明细数据结束..........\n");
									}
								});
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
					}
					d("同步运动数据结束");
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							tvMsg.append("同步运动数据结束..........\n");
						}
					});
				}
			}
		}).start();
	}

	/**
	 * Writes msg to the debug log with a long dotted prefix so the upload trace stands out.
	 */
	protected void d(String msg) {
		LogUtil.d(this, ".............................................." + msg);
	}

	/**
	 * Returns false for null or an empty list. Any other object, including a non-list, passes only
	 * when a user is logged in and a network is connected. For example, a list of three while
	 * offline gives false.
	 */
	protected boolean checkConfig(Object list) {
		if (list != null) {
			if (list instanceof List<?>) {
				List<?> list1 = (List<?>) list;
				d("size:" + list1.size());
				if (list1.isEmpty()) {
					return false;
				}
			}
			return MyApplication.getInstance().isLogin() && NetWorkUtil.isNetWorkConnected();
		} else {
			return false;
		}
	}

	/**
	 * Reads resultCode from the response's result object; a missing result object is not checked
	 * here.
	 */
	public static int getResultCode(ACMsg msg) {
		return msg.getACObject("result").getInt("resultCode");
	}

	/**
	 * One class serves both the weather buttons and the upload threads. t only labels the callback
	 * in logs. Every success or error sets done and ends with notifyAll on lock, so the upload
	 * thread waiting on this callback always resumes.
	 */
	public class Callback<T> extends PayloadCallback<ACMsg> {
		public T t;
		public boolean done;

		public Callback(T t) {
			this.t = t;
		}

		@Override
		public void success(ACMsg response) {
			// Fills a WeatherSetData only when resultCode is 200; any other code produces just the
			// failure line.
			WeatherSetData weatherBean = new WeatherSetData();

			StringBuffer stringBuffer = new StringBuffer();
			if (getResultCode(response) == 200) {
				ACObject result = response.getACObject("result");
				ACObject data = result.getACObject("data");
				weatherBean.aqi = data.getInt("pm");
				weatherBean.humidity = data.getInt("humidity");
				weatherBean.min_temp = data.getInt("min_temp");
				weatherBean.max_temp = data.getInt("max_temp");
				weatherBean.uv_intensity = data.getInt("uv");
				weatherBean.temp = data.getInt("temp");
				String weather = data.getString("weather");
				weatherBean.type = weatherType(weather);
				String future = data.getString("future_weather");
				// Placeholder of length 2. A parsed future array replaces it with one of the
				// array's own length, so three JSON entries give three items. A JSON parse failure
				// leaves whatever array was assigned last.
				WeatherSetDataFutureItem[] items = new WeatherSetDataFutureItem[2];
				stringBuffer.append("当前天气:" + weather);
				stringBuffer.append("\n");
				stringBuffer.append("当前温度:" + weatherBean.temp);
				stringBuffer.append("\n");
				stringBuffer.append("最大温度:" + weatherBean.max_temp);
				stringBuffer.append("\n");
				stringBuffer.append("最小温度:" + weatherBean.min_temp);
				stringBuffer.append("\n");
				try {
					JSONArray array = new JSONArray(future);
					items = new WeatherSetDataFutureItem[array.length()];
					for (int i = 0; i < array.length(); i++) {
						JSONObject object = array.getJSONObject(i);
						WeatherSetDataFutureItem item = new WeatherSetDataFutureItem();
						item.type = weatherType(object.getString("weather"));
						item.min_temp = object.getInt("max_temp");
						item.max_temp = object.getInt("min_temp");
						stringBuffer.append("未来" + (i + 1) + "天天气:" + object.getString("weather"));
						stringBuffer.append("\n");
						stringBuffer.append("未来" + (i + 1) + "天最大温度:" + item.min_temp);
						stringBuffer.append("\n");
						stringBuffer.append("未来" + (i + 1) + "天最小温度:" + item.max_temp);
						stringBuffer.append("\n");
						items[i] = item;
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				weatherBean.future = items;

			} else {
				stringBuffer.append("获取天气数据失败..");
			}
			tvMsg.append(stringBuffer.toString());
			if (!HomeActivity.isDeviceConnected()) {
				tvMsg.append("设备没有连接");
			}
			tvMsg.append("\n"+" isLogin:"+ACUtil.isLogin());
			// done is written under lock so that the upload thread, which checks it under the same
			// monitor, sees the new value after waking.
			synchronized (lock) {
				done = true;
				// Both branches wake every waiter; only the log line differs between success and
				// failure codes.
				if (BaseModel.getResultCode(response) == 200) {
					d("success notifyAll ,t:" + t);
					lock.notifyAll();
				} else {
					d("synError ,lock:" + lock);
					lock.notifyAll();
				}
			}

		}

		@Override
		public void error(ACException error) {
			error.printStackTrace();
			tvMsg.append(error.getMessage() + "\n");
			tvMsg.append(error.getLocalizedMessage() + "\n");
			tvMsg.append(error.getErrorCode() + "\n");
			synchronized (lock) {
				d("error notifyAll ");
				// done is set on errors too, so a failed request still lets the upload thread move
				// to the next record.
				done = true;
				lock.notifyAll();
			}
		}

	}

	/**
	 * Shared by WeatherCallback and newWeatherCallback. Each success replaces it, and the posted
	 * runnable reads the field when it runs, so a later response can replace the text before an
	 * earlier post is shown.
	 */
	StringBuffer stringBuffer1;

	/**
	 * Parses a HeWeather5-style JSON body into a WeatherSetData: today's range and UV from
	 * daily_forecast, up to two following days, then the current temperature, humidity and
	 * condition from now.
	 */
	public class WeatherCallback implements HttpUtil.HttpCallBack {

		@Override
		public void onSuccess(Response response) {
			WeatherSetData weatherBean = new WeatherSetData();
			stringBuffer1 = new StringBuffer();
			if (response.isSuccessful()) {
				try {
					String jsonText = response.body().string();
					JSONObject root = new JSONObject(jsonText);
					JSONArray heWeatherArray = root.getJSONArray("HeWeather5");
					JSONObject weatherObject = (JSONObject) heWeatherArray.get(0);

					JSONArray dailyForecasts = (JSONArray) weatherObject.get("daily_forecast");
					// Stays 0 when no forecast date equals today's date in yyyy-MM-dd (default
					// time zone). In that case today's max, min and UV keep their defaults and the
					// future days are read from indices 1 and 2.
					int currentDataMark = 0;
					for (int i = 0; i < dailyForecasts.length(); i++) {
						JSONObject object = (JSONObject) dailyForecasts.get(i);
						String date = object.getString("date");
						long time = System.currentTimeMillis();
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
						Date d1 = new Date(time);
						String t1 = sdf.format(d1);
						// If several entries share today's date, the last one wins.
						if (t1.equals(date)) {
							//这一天的天气数据
							currentDataMark = i;
							weatherBean.max_temp = Integer.parseInt(object.getJSONObject("tmp").getString("max"));
							weatherBean.min_temp = Integer.parseInt(object.getJSONObject("tmp").getString("min"));
							weatherBean.uv_intensity = Integer.parseInt(object.getString("uv"));
						}
					}

					weatherBean.future = new WeatherSetDataFutureItem[2];
					//获取未来两天天气数据
					try {
						//未来第一天
						JSONObject object1 = (JSONObject) dailyForecasts.get(currentDataMark + 1);
						WeatherSetDataFutureItem item1 = new WeatherSetDataFutureItem();
						item1.max_temp = Integer.parseInt(object1.getJSONObject("tmp").getString("max"));
						item1.min_temp = Integer.parseInt(object1.getJSONObject("tmp").getString("min"));
						JSONObject cond = object1.getJSONObject("cond");
						String weather1 = codeToweather(Integer.parseInt(cond.getString("code_d")));
						item1.type = weatherType(weather1);
						weatherBean.future[0] = item1;
					} catch (Exception e) {

					}
					try {
						//未来第二天
						JSONObject object2 = (JSONObject) dailyForecasts.get(currentDataMark + 2);
						WeatherSetDataFutureItem item2 = new WeatherSetDataFutureItem();
						item2.max_temp = Integer.parseInt(object2.getJSONObject("tmp").getString("max"));
						item2.min_temp = Integer.parseInt(object2.getJSONObject("tmp").getString("min"));
						JSONObject cond = object2.getJSONObject("cond");
						String weather2 = codeToweather(Integer.parseInt(cond.getString("code_d")));
						item2.type = weatherType(weather2);
						weatherBean.future[1] = item2;
					} catch (Exception e) {

					}
					// This parser always sets aqi to the fixed value 60.
					weatherBean.aqi = 60;
					JSONObject now = weatherObject.getJSONObject("now");

					weatherBean.temp = Integer.parseInt(now.getString("tmp"));
					weatherBean.humidity = Integer.parseInt(now.getString("hum"));
					JSONObject cond = now.getJSONObject("cond");
					// The numeric condition code becomes a word and then a type. Words that
					// weatherType does not list turn into WEATHER_TYPE_UNKNOWN.
					String weather0 = codeToweather(Integer.parseInt(cond.getString("code")));
					weatherBean.type = weatherType(weather0);
					DebugLog.i("当前天气：" + weatherBean.toString());
					stringBuffer1.append("当前天气:" + weather0);
					stringBuffer1.append("\n");
					stringBuffer1.append("当前温度:" + weatherBean.temp);
					stringBuffer1.append("\n");
					stringBuffer1.append("最大温度:" + weatherBean.max_temp);
					stringBuffer1.append("\n");
					stringBuffer1.append("最小温度:" + weatherBean.min_temp);
					stringBuffer1.append("\n");
					for (int i = 0; i < weatherBean.future.length; i++) {
						WeatherSetDataFutureItem item = weatherBean.future[i];
						if (item != null) {
							stringBuffer1.append("未来" + (i + 1) + "天天气:" + typeToWeather(item.type));
							stringBuffer1.append("\n");
							stringBuffer1.append("未来" + (i + 1) + "天最大温度:" + item.max_temp);
							stringBuffer1.append("\n");
							stringBuffer1.append("未来" + (i + 1) + "天最小温度:" + item.min_temp);
							stringBuffer1.append("\n");
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					stringBuffer1.append(e.getMessage());
				}
			} else {
				stringBuffer1.append("获取天气数据失败..");
			}
			// The body is parsed where onSuccess runs, and the view is updated through handler,
			// which belongs to the main thread because the field is created when the activity is
			// constructed.
			handler.post(new Runnable() {
				@Override
				public void run() {
					tvMsg.append(stringBuffer1.toString());
					if (!HomeActivity.isDeviceConnected()) {
						tvMsg.append("设备没有连接");
					}
				}
			});

		}

		@Override
		public void onFailure(String error) {
			// Unlike onSuccess, this appends to the view directly and wakes waiters on lock
			// without setting any done flag.
			tvMsg.append(error);
			synchronized (lock) {
				d("error notifyAll ");
				lock.notifyAll();
			}
		}
	}

	/**
	 * Maps one of ten fixed weather words to its Constants type by exact match; any other word,
	 * including a code word such as the ones for wind or haze, gives WEATHER_TYPE_UNKNOWN. A null
	 * argument throws.
	 */
	private int weatherType(String weather) {
		DebugLog.d("weather:" + weather);
		int weatherType = Constants.WEATHER_TYPE_UNKNOWN;
		if (weather.equals("晴")) {
			weatherType = Constants.WEATHER_TYPE_CLEAR;
		} else if (weather.equals("多云")) {
			weatherType = Constants.WEATHER_TYPE_CLOUDY;
		} else if (weather.equals("阴")) {
			weatherType = Constants.WEATHER_TYPE_OVERCASTSKY;
		} else if (weather.equals("雨")) {
			weatherType = Constants.WEATHER_TYPE_RAIN;
		} else if (weather.equals("暴雨")) {
			weatherType = Constants.WEATHER_TYPE_RAINSTORM;
		} else if (weather.equals("阵雨")) {
			weatherType = Constants.WEATHER_TYPE_SHOWER;
		} else if (weather.equals("雪")) {
			weatherType = Constants.WEATHER_TYPE_SNOW;
		} else if (weather.equals("雨夹雪")) {
			weatherType = Constants.WEATHER_TYPE_SLEET;
		} else if (weather.equals("台风")) {
			weatherType = Constants.WEATHER_TYPE_TYPHOON;
		} else if (weather.equals("沙尘暴")) {
			weatherType = Constants.WEATHER_TYPE_SANDSTORMS;
		}
		DebugLog.d("weatherType:" + weatherType);
		return weatherType;


	}

	/**
	 * Reverse of weatherType for the same ten types. Any other type, UNKNOWN included, falls to
	 * the initial value, which is the same word as CLEAR. For example, code 200 becomes a wind
	 * word, then UNKNOWN, then is shown as the CLEAR word.
	 */
	private String typeToWeather(int type) {
		DebugLog.d("type:" + type);
		String weather = "晴";
		if (type == Constants.WEATHER_TYPE_CLEAR) {
			weather = "晴";
		} else if (type == Constants.WEATHER_TYPE_CLOUDY) {
			weather = "多云";
		} else if (type == Constants.WEATHER_TYPE_OVERCASTSKY) {
			weather = "阴";
		} else if (type == Constants.WEATHER_TYPE_RAIN) {
			weather = "雨";
		} else if (type == Constants.WEATHER_TYPE_RAINSTORM) {
			weather = "暴雨";
		} else if (type == Constants.WEATHER_TYPE_SHOWER) {
			weather = "阵雨";
		} else if (type == Constants.WEATHER_TYPE_SNOW) {
			weather = "雪";
		} else if (type == Constants.WEATHER_TYPE_SLEET) {
			weather = "雨夹雪";
		} else if (type == Constants.WEATHER_TYPE_TYPHOON) {
			weather = "台风";
		} else if (type == Constants.WEATHER_TYPE_SANDSTORMS) {
			weather = "沙尘暴";
		}
		DebugLog.d("weatherType:" + type);
		return weather;
	}

	/**
	 * Maps a numeric condition code to a weather word by range, for example 101 to 103 give one
	 * word and 306 falls in 305 to 309. Codes outside every range, such as 505 or 506, give the
	 * default word. The 507–508 test comes before 500–504, but the ranges do not overlap, so the
	 * order does not matter.
	 */
	private static String codeToweather(int code) {
		String type = "未知";
		if (code == 100) {
			type = "晴";
		} else if (code > 100 && code <= 103) {
			type = "多云";
		}  else if (code == 104) {
			type = "阴";
		}  else if (code >= 200 && code <= 204) {
			type = "清风";
		}  else if (code >= 205 && code <= 207) {
			type = "大风";
		}  else if (code >= 208 && code <= 213) {
			type = "台风";
		}  else if (code >= 300 && code <= 304) {
			type = "阵雨";
		}  else if (code >= 305 && code <= 309) {
			type = "雨";
		}  else if (code >= 310 && code <= 312) {
			type = "暴雨";
		} else if (code >= 400 && code <= 403) {
			type = "雪";
		}  else if (code >= 404 && code <= 407) {
			type = "雨夹雪";
		}  else if (code >= 507 && code <= 508) {
			type = "沙尘暴";
		}  else if (code >= 500 && code <= 504) {
			type = "雾霾";
		}  else if (code == 900) {
			type = "热";
		} else if (code == 901) {
			type = "冷";
		}
		return type;
	}

	/**
	 * Created on the thread that builds the activity, so posted runnables run on that thread.
	 */
	private Handler handler = new Handler();

	/**
	 * Handles the SDK weather result: parses the JSON with Gson, formats it and posts the text to
	 * the main thread. Empty data, parse errors and errors all end silently with nothing shown.
	 */
	private class newWeatherCallback implements AngleFitCallback<String> {
		@Override
		public void success(String jsonData) {
			if (!TextUtils.isEmpty(jsonData)) {
				try {
					NewWeatherBean weatherBean = GsonUtil.fromJson(jsonData, NewWeatherBean.class);
					stringBuffer1 = new StringBuffer();
					stringBuffer1.append("当前天气:" + weatherBean.getType() + "\n");
					stringBuffer1.append("当前温度:" + weatherBean.getTemp() + "\n");
					stringBuffer1.append("最大温度:" + weatherBean.getMaxTemp() + "\n");
					stringBuffer1.append("最小温度:" + weatherBean.getMinTemp() + "\n");
					List<NewWeatherBean.FutureWeatherInfoBean> futureWeatherInfoBeanList = weatherBean.getFutureWeatherInfo();
					// A null future list throws inside the try and is swallowed, so nothing at all
					// is shown for that response.
					for (int i = 0; i < futureWeatherInfoBeanList.size(); i++) {
						stringBuffer1.append("未来第" + (i + 1) + "天天气:" + futureWeatherInfoBeanList.get(i).getType() + "\n");
						stringBuffer1.append("未来第" + (i + 1) + "天最大温度:" + futureWeatherInfoBeanList.get(i).getMaxTemp() + "\n");
						stringBuffer1.append("未来第" + (i + 1) + "天最小温度:" + futureWeatherInfoBeanList.get(i).getMinTemp() + "\n");
					}


					handler.post(new Runnable() {
						@Override
						public void run() {
							tvMsg.append(stringBuffer1.toString());
							if (!HomeActivity.isDeviceConnected()) {
								tvMsg.append("设备没有连接");
							}
						}
					});
				} catch (Exception e) {
				}
			}
		}

		@Override
		public void error(AGException error) {

		}
	}

	private SynchActivityModel synchActivityModel = new SynchActivityModel();
	/**
	 * Null until the SynchActivityModel button assigns it.
	 */
	SportModel sportModel;
	LogInfoModel logInfoModel = new LogInfoModel();

	/**
	 * Handles responses for most cloud buttons. It keeps the message and, depending on the flags
	 * set in onClick, chains a coordinate upload or prints returned coordinates.
	 */
	private class MyPayloadCallback extends PayloadCallback<ACMsg> {

		@Override
		public void success(ACMsg acMsg) {
			TestInterfaceActivity.this.acMsg = acMsg;
			d(acMsg.toString());
			if (isCreatingContrail) {
				// The flag is cleared before the coordinate upload, so that upload's response,
				// which comes back to this same callback, takes the plain path.
				contrailId = sportModel.getContrailId(TestInterfaceActivity.this.acMsg);
				isCreatingContrail = false;

				List<MyLatLng> myLatLngs = new ArrayList<>();
				// Five sample points, from (0,0) to (4,4), each stamped with the current date.
				for (int i = 0; i < 5; i++) {
					MyLatLng myLatLng = new MyLatLng();
					myLatLng.longitude = i;
					myLatLng.latitude = i;
					myLatLng.coordinateDate = DateUtil.getDate();
					myLatLngs.add(myLatLng);
				}
				sportModel.createSportContrailXY(myLatLngs, contrailId, callback);
			}
			if (isGetXY) {
				isGetXY = false;
				List<MyLatLng> myLatLngList = sportModel.getMyLatLangFromJson(SportModel.getData(acMsg));
				for (int i = 0; i < myLatLngList.size(); i++) {
					tvMsg.append("i=" + i + "," + myLatLngList.get(i).toString() + "\n");
					d("i=" + i + "," + myLatLngList.get(i).toString() + "\n");
				}
			}
			// setText replaces the coordinate lines just appended, leaving only the raw message on
			// screen; the coordinates still reach the log through d.
			tvMsg.setText(acMsg.toString());
		}

		@Override
		public void error(ACException e) {
			e.printStackTrace();
			tvMsg.setText(e.toString());
			d(e.toString());
		}
	}

	/**
	 * Set by the createSportContrail button and cleared by the first successful response after it.
	 */
	boolean isCreatingContrail = false;
	/**
	 * Filled from the create response; querySportContrailById refuses to run while it is empty.
	 */
	String contrailId;
	/**
	 * Set by querySportContrailById so that its reply is parsed as coordinates, then cleared on
	 * the next success.
	 */
	boolean isGetXY = false;

}
