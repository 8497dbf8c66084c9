/*
 * Lets the user connect or disconnect a Strava account. Each time the screen starts it reads the
 * stored access token and shows one of two states: a connect prompt with agree and disagree
 * buttons, or a connected state with a single disconnect button. Agreeing clears the WebView
 * cookies and opens StravaWebActivity with type 1, waiting for a result under ACCREDIT_CODE. The
 * privacy link opens the same activity with type 2. Disconnecting asks the SDK on a worker thread
 * to revoke the token; on success it blanks the stored token and redraws. mToken links the redraw
 * and the click handler.
 */
package com.galvolor.second.ui.myself;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.jalmebex.multi.bean.AGException;
import com.jalmebex.multi.inter.AngleFitCallback;
import com.galvolor.second.common.model.web.AngleFitSdk;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.NetWorkUtil;
import com.galvolor.second.common.utils.SPUtils;

public class StravaAccreditActivity extends BaseActivity implements View.OnClickListener{

	/**
	 * Extra key under which StravaWebActivity reports whether a token is stored when its page is
	 * left.
	 */
	public final static String ACCREDIT_RESULT = "accredit_result";
	/**
	 * Request code for the authorization page; onActivityResult reacts only to this code.
	 */
	public static final int ACCREDIT_CODE = 100;

	private Activity mActivity;
	private Resources mRes;

	private TextView mTvAgress;
	private TextView mDisagree;
	private TextView mTvStrava;
	private TextView mTvTitle;
	private TextView mTvTips;
	private ProgressBar mProgressBar;

	/**
	 * Filled by initAccreditUi; empty means not connected, and onClick uses it to choose between
	 * closing the screen and revoking.
	 */
	private String mToken;

	@Override
	public void initViews() {
		setContentView(R.layout.activity_strava_accredit);

		mTvAgress = (TextView)findViewById(R.id.tv_agree);
		mDisagree = (TextView)findViewById(R.id.tv_disagree);
		mTvStrava = (TextView)findViewById(R.id.tv_strava_privacy_policy);
		mTvTitle = (TextView)findViewById(R.id.tv_strava_title);
		mTvTips = (TextView)findViewById(R.id.tv_strava_tips);
		mProgressBar = (ProgressBar)findViewById(R.id.progressbar);
	}

	@Override
	public void initData() {
		mActivity = this;
		mRes = mActivity.getResources();
		CommonTitleBarUtil.addTitleLeftAndMid(mActivity, 0,
				mRes.getString(R.string.Strava), null);
		CommonTitleBarUtil.setTitleLayoutAllBackground(mActivity,
				mRes.getDrawable(R.drawable.scan_device_bg));
	}

	@Override
	public void initEvent() {

		mTvAgress.setOnClickListener(this);
		mDisagree.setOnClickListener(this);
		mTvStrava.setOnClickListener(this);
	}

	@Override
	protected void onStart() {
		super.onStart();

		// Redrawing here rather than in initData means coming back from the web page shows the
		// connected state if a token was saved meanwhile.
		initAccreditUi();
	}


	private void initAccreditUi() {
		// The empty default makes a missing preference count as not connected.
		mToken = (String)SPUtils.get("strava_access_token","");
		// When connected, the agree button is hidden and the disagree button is reused as the
		// disconnect button.
		if(!TextUtils.isEmpty(mToken)){
			mTvAgress.setVisibility(View.GONE);
			mDisagree.setText(R.string.disconnect);
			mDisagree.setBackgroundResource(R.drawable.shape_btn_ok);
			mTvTitle.setText(R.string.strava_connected);
			mTvTips.setText(R.string.strava_connected_tips);
		}else{
			mTvAgress.setVisibility(View.VISIBLE);
			mDisagree.setText(R.string.disagree);
			mDisagree.setBackgroundResource(R.drawable.shape_btn_no);
			mTvTitle.setText(R.string.strava_accredit_title);
			mTvTips.setText(R.string.strava_accredit_tips);
		}
	}

	@Override
	public void onClick(View v) {
		// One intent serves every case; only the privacy and agree branches start it, with "type"
		// 2 or 1 choosing the page StravaWebActivity loads.
		Intent intent = new Intent(mActivity,StravaWebActivity.class);
		switch (v.getId()){
			case R.id.tv_strava_privacy_policy:
				intent.putExtra("type",2);
				startActivity(intent);
				break;
			case R.id.tv_disagree:
				// The same button closes the screen when there is no token, and revokes the token
				// otherwise.
				if(TextUtils.isEmpty(mToken)){
					finish();
				}else{
					cancelAccredit();
				}
				break;
			case R.id.tv_agree:
				intent.putExtra("type",1);
				if(!NetWorkUtil.isNetWorkConnected()){
					DialogUtil.showToast(mActivity,R.string.httpConnError);
				}else{
					// Cookies are cleared first so the web login does not reuse an earlier Strava
					// session.
					removeAllCookie();
					startActivityForResult(intent,ACCREDIT_CODE);
				}
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// When data is null, no toast is shown at all.
		if(ACCREDIT_CODE == requestCode && null != data){
			// The false default makes a missing extra count as a failed authorization.
			if(data.getBooleanExtra(ACCREDIT_RESULT,false)){
				DialogUtil.showToast(mActivity,R.string.accredit_success);
			}else{
				DialogUtil.showToast(mActivity,R.string.accredit_failed);
			}
		}
	}


	private void cancelAccredit() {
		if(!NetWorkUtil.isNetWorkConnected()){
			DialogUtil.showToast(mActivity,R.string.httpConnError);
		}else{
			// This is hidden again by whichever callback runs.
			mProgressBar.setVisibility(View.VISIBLE);
			new Thread(new Runnable() {
				@Override
				public void run() {
					AngleFitSdk.getInstance().cancelStravaAuthorization(mToken, new AngleFitCallback<Boolean>() {
						@Override
						public void success(Boolean res) {

							mProgressBar.setVisibility(View.GONE);

							// Only a true result clears the token; on false or error the local
							// token is kept, so the user can try to disconnect again.
							if(res){
								SPUtils.put("strava_access_token","");
								initAccreditUi();
							}else {
								DialogUtil.showToast(mActivity,R.string.set_fail);
							}
						}

						@Override
						public void error(AGException ex) {
							mProgressBar.setVisibility(View.GONE);
							DialogUtil.showToast(mActivity,R.string.set_fail);
						}
					});
				}
			}).start();
		}
	}

	// 清空所有 Cookie
	private void removeAllCookie() {
		// Session cookies and then all cookies are removed, and sync() flushes the removal through
		// the sync manager created here.
		CookieSyncManager cookieSyncManager = CookieSyncManager
				.createInstance(mActivity);
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		cookieManager.removeSessionCookie();
		cookieManager.removeAllCookie();
		cookieSyncManager.sync();
	}
}
