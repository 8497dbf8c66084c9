/*
 * Shows one blood pressure reading passed in the launching intent, lets the user share a
 * screenshot of the page, and opens the calibration screen from a button. Sharing runs in steps: a
 * listener is set on ShareHelper, a wait dialog is shown, and shot captures the screen. The
 * listener then dismisses the dialog, shares the saved image and unregisters itself.
 */
package com.vallelia.veryfitpro.module.bloodpressure;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.bean.BloodDataBean;
import com.vallelia.veryfitpro.common.share.LocalShareUtil;
import com.vallelia.veryfitpro.common.share.ShareHelper;

public class BloodpressureResultActivity extends BaseActivity {

    @BindView(R.id.date_tv)
    public TextView date_tv;
    @BindView(R.id.boold_tv)
    public TextView blood_tv;
    @BindView(R.id.remind_tv)
    public TextView remind_tv;

    ShareHelper shareHelper;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_bloodpressure_result;
    }

    @Override
    public void initViews() {
        commonTitleBarHelper.initLayout(1);
        setTitle(R.string.bloodpressure_result);

        commonTitleBarHelper.setRightImg(R.drawable.share).setRightOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when the network check fails, so no dialog or capture starts.
                if (!isNetWorkAndToast())
                    return;
                shareHelper.setOnShareListener(() -> {
                    dismissWaitDialog();
                    LocalShareUtil.shareImg(mActivity, ShareHelper.tempPath, null);
                    // The listener unregisters after one share, and a fresh one is set on every
                    // tap.
                    shareHelper.unRegisterShareListener();
                });
                showWaitDialog("", false);
                shareHelper.shot(mActivity);
            }
        });
    }


    @Override
    public void initData() {
        // The extra may be missing, in which case the views keep their layout defaults.
        BloodDataBean end = (BloodDataBean) getIntent().getSerializableExtra("BLOOD_BEAN");
        if (end != null) {
            // A systolic of 0 is treated as no reading: only the date is shown.
            if (end.systolic != 0) {
                date_tv.setText(end.date);
                blood_tv.setText(end.systolic + "/" + end.diastolic);
            } else {
                date_tv.setText(end.date);
            }
        }
        // Created here; the share button reads it only when tapped.
        shareHelper = new ShareHelper();
    }

    @OnClick(R.id.blood_button)
    public void onViewClicked() {
        startActivity(new Intent(this, BloodpressureModifyActivity.class));
    }
}
