/*
 * Lets the user open the password change screen or close the account, with closure confirmed in a
 * dialog and then sent to the presenter, which answers through onSuccess or onFailed. A canClick
 * flag is cleared while the request runs and reset by either callback, so taps and back presses
 * are ignored in the meantime. On success the user is routed to country choice or to login, and a
 * result is set before finishing.
 */
package com.vallelia.veryfitpro.module.me;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.dialog.CommonDialog;
import com.vallelia.veryfitpro.module.bind.country.CountryChoiceActivity;
import com.vallelia.veryfitpro.module.me.login.LoginOrRegisterActivity;

public class AccountManagementActivity extends BaseActivity<AccountManagementPresenter> implements IAccountManagementView{

    @BindView(R.id.progressbar)
    ProgressBar mProgressbar;
    private CommonDialog mCloseAccountDialog;
    /**
     * False only between confirming closure and the presenter's callback.
     */
    private boolean canClick = true;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_account_management;
    }

    @Override
    public void initData() {
        commonTitleBarHelper.setTitle(R.string.account_management);
        commonTitleBarHelper.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @OnClick({R.id.ilv_change_psw, R.id.ilv_close_account})
    public void onViewClicked(View view) {
        // While a close request is pending, taps do nothing, so no second request or new screen
        // can start.
        if (!canClick) return;
        int i = view.getId();
        if (i == R.id.ilv_change_psw) {
            startActivity(new Intent(mActivity, ChangePasswordActivity.class));
        } else if (i == R.id.ilv_close_account) {
            showCloseAccountDialog();

        }
    }

    private void showCloseAccountDialog() {
        // The dialog is built once and shown again on later taps.
        if (mCloseAccountDialog == null) {
            mCloseAccountDialog = new CommonDialog.Builder(mActivity)
                    .setCancelable(false)
                    .setTitle(R.string.close_account_confirm)
                    .setMessage(R.string.close_account_tip)
                    .setLeftTextColor(R.color.tips_blue_color)
                    .setRightTextColor(R.color.tips_blue_color)
                    .setLeftButton(R.string.cancel, (dialog, which) -> mCloseAccountDialog.dismiss())
                    .setRightButton(R.string.dialog_sure, (dialog, which) -> {
                        // The screen is locked before the request, so the callback that unlocks it
                        // always comes after the lock.
                        canClick = false;
                        mProgressbar.setVisibility(View.VISIBLE);
                        mPersenter.closeAccount();
                    })
                    .create();
        }
        mCloseAccountDialog.show();
    }

    @Override
    public void onSuccess() {
        mProgressbar.setVisibility(View.GONE);
        canClick = true;
        //choice country
        if (TextUtils.isEmpty(SPUtils.get("choice_country_name", "").toString()))
            startActivity(new Intent(mActivity, CountryChoiceActivity.class));
        else
            startActivity(new Intent(mActivity, LoginOrRegisterActivity.class));
        // The result is set before finish so the screen that launched this one receives it.
        setResult(SysSettingsActivity.DELETE_ACCOUNT_SUCCESS);
        finish();
    }

    @Override
    public void onFailed(int error) {
        mProgressbar.setVisibility(View.GONE);
        canClick = true;
        // -100 means no network, and any other code, such as 500, shows the server error.
        if (error != -100) {
            showToast(R.string.server_error);
        } else {
            showToast(R.string.no_network);
        }
    }

    @Override
    public void onBackPressed() {
        // While a request is pending, back does nothing, so the activity stays until a callback
        // arrives.
        if (canClick) finish();
    }
}
