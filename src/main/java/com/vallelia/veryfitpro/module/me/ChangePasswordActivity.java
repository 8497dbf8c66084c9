/*
 * Lets the user change the account password. The screen shows the stored e-mail, checks the input,
 * passes the old and new password to AccountManagementPresenter.changePassword, and handles the
 * answer through the IAccountManagementView callbacks. The progress bar also serves as the busy
 * flag: it is shown when the request goes out and hidden on either answer.
 */
package com.vallelia.veryfitpro.module.me;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.customview.CustomEditText;
import com.vallelia.veryfitpro.util.DataVaildUtil;

/**
 * Changes the password of the e-mail account: the old one, the new one twice.
 */
public class ChangePasswordActivity extends BaseActivity<AccountManagementPresenter> implements IAccountManagementView {

    @BindView(R.id.tv_email)
    TextView mTvEmail;
    @BindView(R.id.cet_old_psw)
    CustomEditText mCetOldPsw;
    @BindView(R.id.cet_new_psw)
    CustomEditText mCetNewPsw;
    @BindView(R.id.cet_psw_confirm)
    CustomEditText mCetPswConfirm;
    @BindView(R.id.progressbar)
    ProgressBar mProgressbar;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_change_password;
    }

    @Override
    public void initData() {
        commonTitleBarHelper.setTitle(R.string.change_password);
        mTvEmail.setText((String) SPUtils.get("emailKey", ""));
        mProgressbar.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_commit)
    public void onCommit() {
        // A visible progress bar means a request is still waiting for its answer, so further taps
        // are ignored.
        if (mProgressbar.getVisibility() == View.VISIBLE) {
            return;
        }
        String oldPwd = getEditTextStr(mCetOldPsw);
        String newPwd = getEditTextStr(mCetNewPsw);
        // The old password only has to be non-empty, while the new one has to pass validPwd.
        // Checking stops at the first failure.
        if (!DataVaildUtil.validData(this, oldPwd, R.string.empty_pwd) || !DataVaildUtil.validPwd(newPwd)) {
            return;
        }
        // The confirmation has to match the new password exactly. Otherwise nothing is sent.
        if (!newPwd.equals(getEditTextStr(mCetPswConfirm))) {
            showToast(R.string.input_validate_error);
            return;
        }
        mProgressbar.setVisibility(View.VISIBLE);
        mPersenter.changePassword(oldPwd, newPwd);
    }

    @Override
    public void onSuccess() {
        mProgressbar.setVisibility(View.GONE);
        showToast(R.string.change_password_success);
        finish();
    }

    @Override
    public void onFailed(int error) {
        mProgressbar.setVisibility(View.GONE);
        // -100 is the presenter's own code for no network, and 10012 from the server means a wrong
        // old password. Every other code, including the presenter's -1 for a reply it cannot read,
        // shows the server error.
        if (error == -100) {
            showToast(R.string.no_network);
        } else if (error == 10012) {
            showToast(R.string.error_pwd);
        } else {
            showToast(R.string.server_error);
        }
    }
}
