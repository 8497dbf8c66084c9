/*
 * Lets the user edit a Menstrual record's last period date, period length and cycle length, then
 * hands the edited record back to the calling screen. initData reads the record from the launching
 * Intent and turns its day counts into wheel indices, and onStart shows those values in the three
 * rows. Each selection dialog updates the row text, the local index or date, and the shared
 * mMenstrual object together. Back navigation always returns mMenstrual as the result.
 */
package com.vallelia.veryfitpro.module.device;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.id.app.comm.lib.utils.DateUtil;
import com.vallelia.ble.protocol.model.Menstrual;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.customview.ItemLableValue;
import com.vallelia.veryfitpro.util.DialogUtil;
import com.vallelia.veryfitpro.util.HealthCareUtil;

public class MenstrualSetActivity extends BaseActivity {

    ItemLableValue mLastMenstruation;
    ItemLableValue mMenstrualLength;
    ItemLableValue mCycleLength;
    TextView mTvTips;

    private MenstrualSetActivity mActivity;
    private Resources mRes;

    // 月经期天数选择数组
    private String[] mPeriodDataArray;
    // 月经周期天数选择数组
    private String[] mCycleDataArray;

    private int mMenstrualCycleIndex;
    private int mMenstrualLengthIndex;
    /**
     * Year, month and day of the last period, in that order; also serves as the date dialog's
     * current selection.
     */
    private int[] mLastDate = new int[3];

    /**
     * The single record being edited; every dialog callback writes into it and back2PreviousPage
     * returns it.
     */
    private Menstrual mMenstrual;

    @Override
    public void initData() {
        mActivity = this;
        // mRes must be set before initTips and initDialogDataArray, which both read resources
        // through it.
        mRes = getResources();
        initTips();

        commonTitleBarHelper.initLayout(0);
        commonTitleBarHelper.setTitle(R.string.menstrual_set);
        commonTitleBarHelper.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back2PreviousPage();
            }
        });

        // 初始化dialog数据源
        initDialogDataArray();

        initDefaultData();

    }

    @Override
    protected void onStart() {
        super.onStart();
        mMenstrualLength.setValue(mPeriodDataArray[mMenstrualLengthIndex]);
        mCycleLength.setValue(mCycleDataArray[mMenstrualCycleIndex]);
        mLastMenstruation.setValue(DateUtil.dateFormat(mLastDate[0], mLastDate[1], mLastDate[2]));
    }

    private void initDefaultData() {
        // The "menstrual" extra is expected to be present; the lines below dereference it without
        // a null check.
        mMenstrual = (Menstrual) getIntent().getSerializableExtra("menstrual");
        // Day counts become wheel indices by subtracting each array's first value, so a length of
        // 5 gives index 3 and a cycle of 28 gives index 3.
        mMenstrualLengthIndex = mMenstrual.menstrual_length - 2;
        mMenstrualCycleIndex = mMenstrual.menstrual_cycle - 25;

        mLastDate[0] = mMenstrual.last_menstrual_year;
        mLastDate[1] = mMenstrual.last_menstrual_month;
        mLastDate[2] = mMenstrual.last_menstrual_day;
    }

    /**
     * 初始化dialog的数据源
     */
    private void initDialogDataArray() {
        String unit = mRes.getString(R.string.unit_day);
        mPeriodDataArray = HealthCareUtil.getInstance().initArray(2, 8, unit);
        mCycleDataArray = HealthCareUtil.getInstance().initArray(25, 35, unit);
    }

    private void initTips() {
        String str = " " + mRes.getString(R.string.last_menstruation_tips);
        SpannableString spannableString = new SpannableString("[icon]" + str);
        Drawable drawable = mRes.getDrawable(R.drawable.icon_warning);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpan imageSpan = new ImageSpan(drawable);
        // The image span covers characters 0 to 6, exactly the "[icon]" placeholder, so the
        // warning drawable replaces that text and the tip follows after the leading space.
        spannableString.setSpan(imageSpan, 0, 6, 33);
        mTvTips.setText(spannableString);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_menstrual_set;
    }

    /**
     * Both the title bar's left button and the system back key end here, so the edited record is
     * returned however the screen is left.
     */
    private void back2PreviousPage() {
        Intent intent = new Intent();
        intent.putExtra("menstrual", mMenstrual);
        setResult(100, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        back2PreviousPage();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.last_menstruation:
                DialogUtil.showWheelDateDialog(mActivity, 1990, mLastDate, new DialogUtil.OnDateSelectListener() {
                    @Override
                    public void onDateSelect(int year, int month, int day) {
                        mLastMenstruation.setValue(DateUtil.dateFormat(year, month, day));
                        mLastDate[0] = year;
                        mLastDate[1] = month;
                        mLastDate[2] = day;

                        mMenstrual.last_menstrual_year = year;
                        mMenstrual.last_menstrual_month = month;
                        mMenstrual.last_menstrual_day = day;
                    }
                });
                break;
            case R.id.menstrual_length:
                DialogUtil.showWheelDialog(mActivity, mPeriodDataArray, mMenstrualLengthIndex, 3, false, new DialogUtil.OnWheelSelectorBackListener() {
                    @Override
                    public void onWheelSelect(Object data, Boolean isScroll) {
                        mMenstrualLength.setValue(mPeriodDataArray[(Integer) data]);
                        mMenstrualLengthIndex = (Integer) data;
                        // Reverses the index offset: choosing index 4 stores a period length of 6
                        // days.
                        mMenstrual.menstrual_length = mMenstrualLengthIndex + 2;
                    }
                });
                break;
            case R.id.cycle_length:
                DialogUtil.showWheelDialog(mActivity, mCycleDataArray, mMenstrualCycleIndex, 3, false, new DialogUtil.OnWheelSelectorBackListener() {
                    @Override
                    public void onWheelSelect(Object data, Boolean isScroll) {
                        mCycleLength.setValue(mCycleDataArray[(Integer) data]);
                        mMenstrualCycleIndex = (Integer) data;
                        // Choosing index 4 stores a cycle length of 29 days.
                        mMenstrual.menstrual_cycle = mMenstrualCycleIndex + 25;
                    }
                });
                break;
        }
    }

}
