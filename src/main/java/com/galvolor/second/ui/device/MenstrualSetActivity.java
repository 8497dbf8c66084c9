/*
 * Lets the user edit a menstrual record that arrives in the launching intent under "menstrual":
 * period length, cycle length and the last period's date. initDefaultData turns the record's two
 * lengths into indexes into day-label arrays covering 2 to 8 and 25 to 35 days. Each dialog
 * callback updates the shown label, the index or date array, and the record together, so all three
 * stay in step. initTips needs mTvTips from initViews, and onStart reads the arrays and indexes
 * that initData sets. Leaving through the title bar or the back key returns the edited record with
 * result code 100.
 */
package com.galvolor.second.ui.device;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.solmeza.multi.entity.Menstrual;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.DialogUtil.OnDateSelectListener;
import com.galvolor.second.common.utils.DialogUtil.OnWheelSelectorListener;
import com.galvolor.second.common.utils.Util;
import com.vallelia.veryfitpro.customview.ItemLableValue;

public class MenstrualSetActivity extends BaseActivity implements OnClickListener {

    private MenstrualSetActivity mActivity;
    private ItemLableValue mIvMenstrualLength, mIvCycleLength, mIvLastMenstruation;
    private String[] mPeriodDataArray;
    private String[] mCycleDataArray;
    /**
     * Holds year, month and day in that order; it seeds the date dialog and the label shown in
     * onStart.
     */
    private int[] mLastDate = new int[3];

    /**
     * Always equals menstrual_length minus 2, so index 0 is the 2-day label.
     */
    private int mMenstrualLengthIndex;
    /**
     * Always equals menstrual_cycle minus 25, so index 0 is the 25-day label.
     */
    private int mMenstrualCycleIndex;

    private TextView mTvTips;
    private Resources mRes;
    private Menstrual mMenstrual;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_menstrual_period_set);
        mIvMenstrualLength = (ItemLableValue) findViewById(R.id.menstrual_length);
        mIvCycleLength = (ItemLableValue) findViewById(R.id.period_length);
        mIvLastMenstruation = (ItemLableValue) findViewById(R.id.last_menstruation);
        mTvTips = (TextView) findViewById(R.id.tv_tips);
    }

    @Override
    public void initData() {
        mActivity = this;
        mRes = mActivity.getResources();
        initTips();
        CommonTitleBarUtil.setTitleLayoutAllBackground(mActivity, mRes.getDrawable(R.drawable.scan_device_bg));
        CommonTitleBarUtil.addTitleLeftAndMid(mActivity, 0, mRes.getString(R.string.menstrual_set), new OnClickListener() {

            @Override
            public void onClick(View v) {
                back2PreviousPage();
            }
        });
        initDialogDataArray();
        initDefaultData();
    }

    @Override
    public void initEvent() {
        mIvMenstrualLength.setOnClickListener(this);
        mIvCycleLength.setOnClickListener(this);
        mIvLastMenstruation.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The record's lengths must lie within 2 to 8 and 25 to 35 days, or these lookups throw
        // ArrayIndexOutOfBoundsException; for example, a length of 9 gives index 7 in a 7-entry
        // array.
        mIvMenstrualLength.setValue(mPeriodDataArray[mMenstrualLengthIndex]);
        mIvCycleLength.setValue(mCycleDataArray[mMenstrualCycleIndex]);
        mIvLastMenstruation.setValue(Util.dateFormat(mLastDate[0], mLastDate[1], mLastDate[2]));
    }

    private void initDefaultData() {
        // The offsets 2 and 25 below match the first values that initDialogDataArray passes to
        // initArray.
        mMenstrual = (Menstrual) getIntent().getSerializableExtra("menstrual");
        mMenstrualLengthIndex = mMenstrual.menstrual_length - 2;
        mMenstrualCycleIndex = mMenstrual.menstrual_cycle - 25;
        mLastDate[0] = mMenstrual.last_menstrual_year;
        mLastDate[1] = mMenstrual.last_menstrual_month;
        mLastDate[2] = mMenstrual.last_menstrual_day;
    }

    private void initDialogDataArray() {
        String dayUnit = mRes.getString(R.string.unit_day);
        mPeriodDataArray = initArray(2, 8, dayUnit);
        mCycleDataArray = initArray(25, 35, dayUnit);
    }

    private String[] initArray(int startValue, int endValue, String unit) {
        // Both ends are included, so 2 to 8 gives 7 labels and 25 to 35 gives 11.
        String[] arr = new String[Math.abs(endValue - startValue) + 1];
        for (int i = 0; i < arr.length; i++) {
            // The int addition runs before the string concatenation, so i = 1 from 25 gives "26"
            // followed by the unit, not "251".
            arr[i] = startValue + i + unit;
        }
        return arr;
    }

    private void initTips() {
        // The "[icon]" placeholder is replaced by the warning drawable
        String icon = "[icon]";
        String str = " " + mRes.getString(R.string.last_menstruation_tips);
        SpannableString spanStr = new SpannableString(icon + str);
        Drawable drawable = mRes.getDrawable(R.drawable.icon_warning);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpan imageSpan = new ImageSpan(drawable);
        // The span covers exactly the placeholder's characters, so the drawable is drawn in their
        // place, and the leading space in str keeps it apart from the tip text.
        spanStr.setSpan(imageSpan, 0, icon.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvTips.setText(spanStr);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.menstrual_length:
            // The wheel opens at the current index; the Integer returned maps back to the record
            // as index + 2, so index 3 stores 5 days.
            DialogUtil.showWheelDialog(mActivity, mRes.getString(R.string.choose_period_days), -1, mPeriodDataArray, mMenstrualLengthIndex,
                    5, false, new OnWheelSelectorListener() {
                @Override
                public void onWheelSelect(Object index) {
                    mIvMenstrualLength.setValue(mPeriodDataArray[(Integer) index]);
                    mMenstrualLengthIndex = (Integer) index;
                    mMenstrual.menstrual_length = mMenstrualLengthIndex + 2;
                }
            });
            break;
        case R.id.period_length:
            // As above, with an offset of 25, so index 4 stores a 29-day cycle.
            DialogUtil.showWheelDialog(mActivity, mRes.getString(R.string.choose_cycle_days), -1, mCycleDataArray, mMenstrualCycleIndex, 5,
                    false, new OnWheelSelectorListener() {
                @Override
                public void onWheelSelect(Object index) {
                    mIvCycleLength.setValue(mCycleDataArray[(Integer) index]);
                    mMenstrualCycleIndex = (Integer) index;
                    mMenstrual.menstrual_cycle = mMenstrualCycleIndex + 25;
                }
            });
            break;
        case R.id.last_menstruation:
            // The dialog starts from mLastDate; the callback writes the choice into mLastDate as
            // well as the record, so reopening the dialog or returning to onStart shows the new
            // date.
            DialogUtil.showWheelDateDialog(mActivity, mRes.getString(R.string.choose_last_date), -1, 1990, mLastDate, 5, new OnDateSelectListener() {
                @Override
                public void onDateSelect(int year, int month, int day) {
                    mIvLastMenstruation.setValue(Util.dateFormat(year, month, day));
                    mLastDate[0] = year;
                    mLastDate[1] = month;
                    mLastDate[2] = day;
                    mMenstrual.last_menstrual_year = year;
                    mMenstrual.last_menstrual_month = month;
                    mMenstrual.last_menstrual_day = day;
                }
            });
            break;
        default:
            break;
        }
    }

    private void back2PreviousPage() {
        Intent intent = new Intent();
        intent.putExtra("menstrual", mMenstrual);
        // The caller must check for code 100 and read the record back under the same "menstrual"
        // key.
        setResult(100, intent);
        finish();
    }

    /**
     * Routes the back key through the same path, so edits are returned instead of the default
     * canceled result.
     */
    @Override
    public void onBackPressed() {
        back2PreviousPage();
    }

}
