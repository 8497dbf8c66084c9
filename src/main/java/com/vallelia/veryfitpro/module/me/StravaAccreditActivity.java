/*
 * The screen shows a connect or disconnect state according to whether an access token is stored,
 * and redraws it in onStart. Agree opens the authorisation page in the browser. The redirect comes
 * back as an intent with data, either to a new instance through initData or to the running one
 * through onNewIntent. handleRedirect passes that data to StravaModel.getStravaCode with this
 * screen as listener. The progress bar shown meanwhile is hidden again by both accreditSuccess and
 * accreditFailed.
 */
package com.vallelia.veryfitpro.module.me;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.id.app.comm.lib.utils.NetUtils;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.module.strava.StravaAccreditListener;
import com.vallelia.veryfitpro.module.strava.StravaModel;

/**
 * Connects Strava: the authorisation page opens in the browser, which comes back to this screen
 * with a code (StravaModel.BROWSER_REDIRECT_URI); the code is exchanged for the tokens workouts
 * are uploaded with. Disconnecting forgets the tokens.
 */
public class StravaAccreditActivity extends BaseActivity implements StravaAccreditListener {

    @BindView(R.id.tv_agree)
    TextView mTvAgree;
    @BindView(R.id.tv_disagree)
    TextView mTvDisagree;
    @BindView(R.id.tv_strava_title)
    TextView mTvTitle;
    @BindView(R.id.tv_strava_tips)
    TextView mTvTips;
    @BindView(R.id.progressbar)
    ProgressBar mProgressBar;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_strava_accredit;
    }

    @Override
    public void initData() {
        setTitle(R.string.Strava);
        // Hidden until a redirect is being exchanged.
        mProgressBar.setVisibility(View.GONE);
        // Covers the redirect starting a fresh instance of this screen.
        handleRedirect(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Covers the redirect reaching an instance that is already open; the new intent is passed
        // on directly.
        handleRedirect(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Redrawn each time the screen becomes visible, such as on return from the browser; the
        // exchange is still running then, so only accreditSuccess shows the connected state.
        initAccreditUi();
    }

    private void handleRedirect(Intent intent) {
        // An ordinary opening carries no data, so nothing is exchanged.
        if (intent == null || intent.getData() == null) {
            return;
        }
        mProgressBar.setVisibility(View.VISIBLE);
        StravaModel.getStravaCode(intent.getDataString(), this);
    }

    private boolean isAccredited() {
        // Connected means a non-empty access token; disconnecting writes an empty string, which
        // reads as not connected.
        return !TextUtils.isEmpty((String) SPUtils.get("strava_access_token", ""));
    }

    private void initAccreditUi() {
        if (isAccredited()) {
            mTvAgree.setVisibility(View.GONE);
            mTvDisagree.setText(R.string.disconnect);
            mTvTitle.setText(R.string.strava_connected);
            mTvTips.setText(R.string.strava_connected_tips);
        } else {
            mTvAgree.setVisibility(View.VISIBLE);
            mTvAgree.setText(R.string.agree);
            mTvDisagree.setText(R.string.disagree);
            mTvTitle.setText(R.string.strava_accredit_title);
            mTvTips.setText(R.string.strava_accredit_tips);
        }
    }

    @OnClick({R.id.tv_agree, R.id.tv_disagree, R.id.tv_strava_privacy_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_agree:
                // Without a network the browser page is not opened.
                if (!NetUtils.isConnected()) {
                    showToast(R.string.no_network);
                    return;
                }
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(StravaModel.URL_STRAVA)));
                break;
            case R.id.tv_disagree:
                // The same button disconnects when connected and otherwise just closes the screen.
                if (isAccredited()) {
                    SPUtils.put("strava_access_token", "");
                    SPUtils.put("strava_refresh_token", "");
                    initAccreditUi();
                } else {
                    finish();
                }
                break;
            case R.id.tv_strava_privacy_policy:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(StravaModel.URL_PRIVACY)));
                break;
            default:
                break;
        }
    }

    @Override
    public void accreditSuccess() {
        mProgressBar.setVisibility(View.GONE);
        showToast(R.string.accredit_success);
        initAccreditUi();
    }

    @Override
    public void accreditFailed() {
        mProgressBar.setVisibility(View.GONE);
        // On failure the UI keeps its previous state.
        showToast(R.string.accredit_failed);
    }
}
