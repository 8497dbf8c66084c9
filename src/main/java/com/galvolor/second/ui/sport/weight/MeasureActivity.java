/*
 * Shows a measuring screen with a shaking image and the user's avatar and name, and swaps to a
 * failure panel when a 20-second timer fires. Try Again hides the failure panel, posts a fresh
 * timer and sends the balance_try_again broadcast. All timers share one Handler, which onDestroy
 * clears along with the static activity reference set in onCreate. The avatar comes from a cached
 * file, a background download or a default drawable, depending on login state.
 */
package com.galvolor.second.ui.sport.weight;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmeza.multi.nativedatabase.Userinfos;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.galvolor.second.common.utils.AppConstant;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.FunctionsUnit;
import com.galvolor.second.common.utils.HttpUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.vallelia.veryfitpro.customview.CircleImageView;

import java.io.File;

public class MeasureActivity extends Activity {
	private ImageView imageView;
	private Button mTryAgain;
	private LinearLayout mFail;
	/**
	 * Shared by the timeout callbacks and the avatar download, so removing its callbacks on
	 * destroy covers the timers and any messages queued on it.
	 */
	private Handler handler = new Handler();
	/**
	 * Last avatar bitmap set on mine_header; shown as a placeholder while a fresh avatar
	 * downloads.
	 */
	private Bitmap popBitmap;
	/**
	 * Set only while a download thread runs, so that a second download is skipped.
	 */
	private boolean isDownHeader = false;
	private LinearLayout mMeasure;
	private CircleImageView mine_header;
	private TextView mine_name;
	private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
	private Userinfos userinfos = null;
	public static Activity activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_measure);
		imageView = (ImageView) findViewById(R.id.shake);
		mTryAgain = (Button) findViewById(R.id.try_again);
		mFail = (LinearLayout) findViewById(R.id.fail);
		mMeasure = (LinearLayout) findViewById(R.id.measure);
		mine_header = (CircleImageView) findViewById(R.id.mine_header);
		mine_name = (TextView) findViewById(R.id.user_name);
		setImageBitmap(mine_header);
		setUserName();
		findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		activity = this;
		Animation shakeAnim = AnimationUtils.loadAnimation(this, R.anim.shake_y);
		imageView.startAnimation(shakeAnim);

		showFail();

		mTryAgain.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mFail.setVisibility(View.GONE);
				mMeasure.setVisibility(View.VISIBLE);
				Intent intent = new Intent();
				intent.setAction("balance_try_again");
				// The timer is posted before the broadcast goes out, restarting the 20-second wait
				// for this attempt.
				showFail();
				sendBroadcast(intent);

			}
		});
	}

	// show the failure view if no measurement arrives within 20 seconds
	private void showFail() {
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				mFail.setVisibility(View.VISIBLE);
				mMeasure.setVisibility(View.GONE);
			}
		}, 20000);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing every callback stops a pending timeout from touching views after the activity
		// is gone.
		handler.removeCallbacksAndMessages(null);
		activity = null;
	}

	private void setImageBitmap(ImageView img) {
		Bitmap btpHeader = null;
		if (MyApplication.getInstance().isLogin()) {
			final String headerUrl = MyApplication.getInstance().getUserInfo().headerUrl;
			final File header = new File(AppConstant.PIC_PATH, "header_"
					+ MyApplication.getInstance().getUserInfo().acUserInfo.getUserId() + ".jpg");
			// The cached avatar path is keyed by user id, e.g. header_42.jpg under
			// AppConstant.PIC_PATH.
			btpHeader = BitmapFactory.decodeFile(header.getAbsolutePath());
			DebugLog.d("setHeader...........headerUrl:" + headerUrl);

			String lastHEADER_URL = (String) SPUtils.get("headPhoto", "");
			DebugLog.d("setHeader...........lastHEADER_URL:" + lastHEADER_URL);

			// The cache is used only when the file exists, decodes, and the URL saved under
			// headPhoto matches the account's current URL; a changed URL forces a new download.
			if (header.exists() && null != btpHeader && lastHEADER_URL.equals(headerUrl)) {
				img.setImageBitmap(btpHeader);
				if (img == mine_header)
					popBitmap = btpHeader;
			} else {
				if (popBitmap != null)
					img.setImageBitmap(popBitmap);
				if (!TextUtils.isEmpty(headerUrl)) {
					DebugLog.d("isDownHeader:" + isDownHeader);
					if (!isDownHeader) {
						// The URL is saved before the download starts, so once the file is written
						// the next call treats the cache as current.
						SPUtils.put("headPhoto", headerUrl);
						new Thread(new Runnable() {

							@Override
							public void run() {
								isDownHeader = true;
								HttpUtil.downLoad(handler, header.getAbsolutePath(), headerUrl);
								isDownHeader = false;
							}
						}).start();
					}
				}
			}
		} else {
			// Logged out: a photo is decoded from PIC_PATH plus DialogUtil.photoPath only if the
			// file saved under header_path exists, with the default drawable as the fallback.
			String headerPath = (String) SPUtils.get("header_path", "");
			File file = new File(headerPath);
			if (file.exists()) {
				btpHeader = BitmapFactory.decodeFile(AppConstant.PIC_PATH + DialogUtil.photoPath);
			}
			if (null == btpHeader) {
				btpHeader = BitmapFactory.decodeResource(getResources(), R.drawable.default_header);
			}
			img.setImageBitmap(btpHeader);
			if (img == mine_header)
				popBitmap = btpHeader;
		}
	}

	private void setUserName() {
		boolean isSupportLoign = FunctionsUnit.isSupportLogin();
		DebugLog.d("是否支持登陆注册功能:" + isSupportLoign);
		// With login support, the name is the account name or the saved USER_NAME; without it, the
		// name comes from the device user info, and the view keeps its layout text if that is
		// null.
		if (isSupportLoign) {
			DebugLog.d("是否登录:" + MyApplication.getInstance().isLogin());
			if (MyApplication.getInstance().isLogin()) {
				mine_name.setText(MyApplication.getInstance().getUserInfo().acUserInfo.getName());
			} else {
				mine_name.setText((String) SPUtils.get("USER_NAME", ""));
				mine_name.setVisibility(View.VISIBLE);
			}
		} else {
			userinfos = protocolUtils.getUserinfos();
			if (userinfos != null) {
				mine_name.setText(userinfos.getUserName());
			}
		}
	}
}
