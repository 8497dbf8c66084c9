/*
 * Edits menstrual tracking settings. It keeps up to three copies each of Menstrual and
 * MenstrualRemind: the stored one from LocalDataManager, a working temp copy that the toggle and
 * two sub-screens edit, and a "new" copy that is set only once a sub-screen returns a result.
 * Saving sends the temp Menstrual over BLE. Its success callback then sends the temp remind, and
 * the remind's success closes the screen, so the two writes are chained. Back navigation compares
 * against the stored values and offers a save-or-discard dialog when something differs.
 */
package com.vallelia.veryfitpro.module.device;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.callback.OtherProtocolCallBack;
import com.vallelia.ble.protocol.model.Menstrual;
import com.vallelia.ble.protocol.model.MenstrualRemind;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.customview.ItemLableValue;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;
import com.vallelia.veryfitpro.module.NormalToast;
import com.vallelia.veryfitpro.util.DialogUtil;
import com.vallelia.veryfitpro.util.HealthCareUtil;

public class HealthCareActivity extends BaseActivity implements ItemToggleLayout.OnToggleListener {

    @BindView(R.id.toggleLayout)
    ItemToggleLayout mToggleLayout;
    @BindView(R.id.menstrual_set)
    ItemLableValue mMenstrualSet;
    @BindView(R.id.remind_set)
    ItemLableValue mRemindSet;
    @BindView(R.id.layout_health_care_set)
    LinearLayout mLayoutSet;

    private HealthCareActivity mActivity;
    private Resources mRes;
    /**
     * Stored, working (temp) and sub-screen-returned (new) versions; the stored versions may be
     * null, which the checks below handle.
     */
    private Menstrual mMenstrual, mTempMenstrual, mNewMenstrual;
    private MenstrualRemind mMenstrualRemind, mTempMenstrualRemind, mNewMenstrualRemind;
    private Dialog mTipsDialog;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_health_care;
    }

    @Override
    public void initData() {
        mActivity = this;
        mRes = getResources();
        commonTitleBarHelper.initLayout(1);
        commonTitleBarHelper.setTitle(R.string.health_care).setRightAnimation(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendData();
            }
        }, true, false);
        commonTitleBarHelper.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pressBack();
            }
        });
        mToggleLayout.setOnToggleListener(this);

        initStatusAndData();
        BLEManager.registerOtherProtocolCallBack(mCallback);
    }

    private void initStatusAndData() {
        mMenstrual = LocalDataManager.getMenstrual();
        mMenstrualRemind = LocalDataManager.getMenstrualRemind();
        // Working copies are built from the stored values through HealthCareUtil, so edits never
        // touch the stored objects directly.
        mTempMenstrual = HealthCareUtil.getInstance().initTempMenstrual(mMenstrual);
        mTempMenstrualRemind = HealthCareUtil.getInstance().initTempMenstrualRemind(mMenstrualRemind);
        // 170 = on, 85 = off
        if (null != mMenstrual && mMenstrual.on_off == 170) {
            mToggleLayout.setOpen(true);
            mLayoutSet.setVisibility(View.VISIBLE);
        } else {
            mToggleLayout.setOpen(false);
            mLayoutSet.setVisibility(View.GONE);
        }
    }

    @Override
    public void onToggle(ItemToggleLayout toggleLayout, boolean isOn) {
        mLayoutSet.setVisibility(isOn ? View.VISIBLE : View.GONE);
        // Only the working copy changes here; nothing is sent until sendData.
        mTempMenstrual.on_off = isOn ? 170 : 85;
    }

    /**
     * If either sub-screen returned data, the result counts as changed when a stored value is
     * missing or either attribute comparison fails. Otherwise only on/off is compared. For
     * example, nothing stored with temp 170 counts as changed, and stored 170 with temp 170 does
     * not.
     */
    private boolean checkIsDataChanged() {
        if (null != mNewMenstrual || null != mNewMenstrualRemind) {
            return null == mMenstrual || null == mMenstrualRemind
                    || !HealthCareUtil.getInstance().compareAttributes(mMenstrual, mTempMenstrual)
                    || !HealthCareUtil.getInstance().compareAttributes(mMenstrualRemind, mTempMenstrualRemind);
        }
        return null == mMenstrual && mTempMenstrual.on_off != 85
                || mMenstrual != null && mMenstrual.on_off != mTempMenstrual.on_off;
    }

    private void showDataChangedDialog() {
        // The dialog is created once and reused on later back presses.
        if (null == mTipsDialog) {
            mTipsDialog = DialogUtil.showSaveDataTipDialog(mActivity, new DialogUtil.IOnclickListener() {
                @Override
                public void leftButton() {
                    mTipsDialog.dismiss();
                    mActivity.finish();
                }

                @Override
                public void rightButton() {
                    // Saving from the dialog requires a connected device; without one it shows a
                    // toast and leaves the dialog open.
                    if (!isDeviceConnected()) {
                        NormalToast.showToast(mActivity, mRes.getString(R.string.disConnected), 1000);
                        return;
                    }
                    commonTitleBarHelper.startRightAnimation();
                    sendData();
                }
            });
        }

        mTipsDialog.show();
    }

    private void pressBack() {
        if (checkIsDataChanged()) {
            showDataChangedDialog();
        } else {
            mActivity.finish();
        }
    }

    /**
     * Uses the same tests as checkIsDataChanged. With no sub-screen result and an unchanged
     * on/off, it finishes without any BLE call. Only Menstrual is sent here; the remind follows
     * from mCallback.
     */
    private void sendData() {
        if (null != mNewMenstrual || null != mNewMenstrualRemind) {
            BLEManager.setMenstrual(mTempMenstrual);
        } else {
            if (null == mMenstrual && mTempMenstrual.on_off == 85
                    || mMenstrual != null && mMenstrual.on_off == mTempMenstrual.on_off) {
                finish();
                return;
            }
            BLEManager.setMenstrual(mTempMenstrual);
        }
    }

    /**
     * Sub-screens receive the working copies, and the remind screen also gets the menstrual copy.
     */
    @OnClick({R.id.menstrual_set, R.id.remind_set})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.menstrual_set:
                intent = new Intent(mActivity, MenstrualSetActivity.class);
                intent.putExtra("menstrual", mTempMenstrual);
                startActivityForResult(intent, 100);
                break;
            case R.id.remind_set:
                intent = new Intent(mActivity, MenstrualRemindSetActivity.class);
                intent.putExtra("menstrual_remind", mTempMenstrualRemind);
                intent.putExtra("menstrual", mTempMenstrual);
                startActivityForResult(intent, 200);
                break;
            default:
                break;
        }
    }

    /**
     * Chains the writes: success for MENSTRUAL triggers the remind write, and success for
     * MENSTRUAL_REMIND closes the screen.
     */
    private OtherProtocolCallBack.ICallBack mCallback = new OtherProtocolCallBack.ICallBack() {
        @Override
        public void onSuccess(OtherProtocolCallBack.SettingType type) {
            switch (type) {
                case MENSTRUAL:
                    BLEManager.setMenstrualRemind(mTempMenstrualRemind);
                    break;
                case MENSTRUAL_REMIND:
                    showToast(R.string.set_success);
                    mActivity.finish();
                    break;
                default:
                    break;
            }

        }

        @Override
        public void onFailed(OtherProtocolCallBack.SettingType type) {
            showToast(R.string.set_fail);
            mActivity.finish();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on resultCode (200 for remind, 100 for menstrual), replacing both the working
        // and the new copy with the returned object; data is read without a null check for these
        // codes.
        switch (resultCode) {
            case 200:
                mTempMenstrualRemind = mNewMenstrualRemind = (MenstrualRemind) data.getSerializableExtra("menstrual_remind");
                break;
            case 100:
                mTempMenstrual = mNewMenstrual = (Menstrual) data.getSerializableExtra("menstrual");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so the callback stops after the screen is gone.
        BLEManager.unregisterOtherProtocolCallBack(mCallback);
    }

    /**
     * System back goes through the same change check as the title bar's back button.
     */
    @Override
    public void onBackPressed() {
        pressBack();
    }
}
