/*
 * Shows six body-composition readings passed in the launching Intent as text, using "--" for any
 * reading that is absent. initViews binds the six text views. initData then sets up the title bar,
 * copies the string extras into fields and calls setData, so it needs the views bound first. No
 * value is parsed or range-checked; each string is displayed as received.
 */
package com.galvolor.second.ui.sport.weight;

import android.content.Intent;
import android.widget.TextView;

import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.view.CustomSeekbar;

public class DataIndex2Activity extends BaseActivity {

    private Intent intent;

    private TextView mBmi;
    private TextView mBodyFat;
    private TextView mVisceralFat;
    private TextView mBodyWater;
    private TextView mProtein;
    private TextView mBone;
    private CustomSeekbar mBmi1;

    private String bmi;
    private String bodyFat;
    private String visceralFat;
    private String bodyWater;
    private String protein;
    private String bone;


    @Override
    public void initViews() {
        setContentView(R.layout.activity_data_index2);
        mBmi = (TextView) findViewById(R.id.bmi);
        mBodyFat = (TextView) findViewById(R.id.bodyFat);
        mVisceralFat = (TextView) findViewById(R.id.visceralFat);
        mBodyWater = (TextView) findViewById(R.id.bodyWater);
        mProtein = (TextView) findViewById(R.id.protein);
        mBone = (TextView) findViewById(R.id.bone);
    }


    @Override
    public void initData() {
        CommonTitleBarUtil.addTitleLeftAndMid(this, 0, this.getResources()
                .getString(R.string.data_index), null);
        CommonTitleBarUtil.setTitleLayoutAllBackground(this, getResources()
                .getDrawable(R.drawable.scan_device_bg));

        intent = getIntent();
        // Each extra is read by its key name, and a missing key yields null, which setData turns
        // into "--".
        bmi = intent.getStringExtra("bmi");
        bodyFat = intent.getStringExtra("bodyFat");
        visceralFat = intent.getStringExtra("visceralFat");
        bodyWater = intent.getStringExtra("bodyWater");
        protein = intent.getStringExtra("protein");
        bone = intent.getStringExtra("bone");
        setData();
    }

    /**
     * Each reading falls back to "--" when null. Body fat, body water and protein get a "%"
     * suffix, while BMI, visceral fat and bone are shown exactly as passed.
     */
    private void setData() {
        if (bmi == null) {
            mBmi.setText("--");
        } else {
            mBmi.setText(bmi);
        }
        if (bodyFat == null) {
            mBodyFat.setText("--");
        } else {
            mBodyFat.setText(bodyFat + "%");
        }
        if (visceralFat == null) {
            mVisceralFat.setText("--");
        } else {
            mVisceralFat.setText(visceralFat);
        }
        if (bodyWater == null) {
            mBodyWater.setText("--");
        } else {
            mBodyWater.setText(bodyWater + "%");
        }
        if (protein == null) {
            mProtein.setText("--");
        } else {
            mProtein.setText(protein + "%");
        }
        if (bone == null) {
            mBone.setText("--");
        } else {
            mBone.setText(bone);
        }
    }

    @Override
    public void initEvent() {

    }
}
