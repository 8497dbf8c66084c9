/*
 * Shows a body-composition report for six readings (BMI, body fat, visceral fat, body water,
 * protein and bone), each passed in as an Intent string extra and shown both as text and on a
 * CustomSeekbar. initViews binds the views. initData then loads the band titles through
 * initRescouse, reads the extras and picks threshold arrays by gender and weight. It converts the
 * bone thresholds to the chosen weight unit, configures every seekbar and calls setData to fill
 * the text last. The title-bar share button captures the scroll content as one long screenshot and
 * hands it to LocalShareUtil.
 */
package com.vallelia.veryfitpro.module.weight;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.id.app.comm.lib.utils.NetUtils;
import com.id.app.comm.lib.utils.NumUtil;
import com.id.app.comm.lib.utils.StringUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.share.LocalShareUtil;
import com.vallelia.veryfitpro.common.share.ShareHelper;
import com.vallelia.veryfitpro.customview.CustomSeekbar;
import com.vallelia.veryfitpro.module.NormalToast;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.UnitUtil;

/*
 * @描述：体重指数
 */

public class DataIndexActivity extends BaseActivity{
    private TextView mBmi;
    private TextView mBodyFat;
    private TextView mVisceralFat;
    private TextView mBodyWater;
    private TextView mProtein;
    private TextView mBone;
    private String bmi;
    private String bodyFat;
    private String visceralFat;
    private String bodyWater;
    private String protein;
    private String bone;
    private CustomSeekbar mBmiLine;
    private String[] bmiTitles;
    private String[] bodyFatTitles;
    private String[] visceralFatTitles;
    private String[] bodyWaterTitles;
    private String[] proteinTitles;
    private String[] boneTitles;
    private Resources res;
    /**
     * Band colours for each seekbar; in initData each array is passed together with the titles
     * array and the threshold array of the same metric.
     */
    private int[] bmiColors = {0xFF2DDEA6, 0xFFF68C4D, 0xFFF7650C};
    private int[] bodyFatColors = {0xFF9EE7C9, 0xFF2DDEA6, 0xFFFAD2B9, 0xFFF68C4D, 0xFFF7650C};//低，适中，略高，中度，重度肥胖
    private int[] visceralFatColors = {0xFF2DDEA6, 0xFFF68C4D, 0xFFF7650C};//适宜、超标、危险
    private int[] bodyWaterColors = {0xFF2DDEA6, 0xFFF68C4D, 0xFFF7650C};//偏低、标准、偏高
    private int[] proteinColors = {0xFF2DDEA6, 0xFFF68C4D, 0xFFF7650C};
    private int[] boneColors = {0xFF2DDEA6, 0xFFF68C4D, 0xFFF7650C};//偏低、标准、偏高
    /**
     * Lower bounds of the bands, each starting at 0; the BMI array gives three bands to match its
     * three colours and three titles.
     */
    private float[] standardBmiTitle = {0f, 18.5f, 25f};  //  18.5  25
    private float[] standardBodyFatTitle = {0f, 11, 16, 21, 26, 35};  //  11-16   16-21  21-26  26-35
    /**
     * Only visceral fat and protein keep these declared bounds; initData replaces the body fat,
     * body water and bone arrays by gender, and by weight for bone, before any seekbar receives
     * them.
     */
    private float[] standardVisceralFatTitle = {0f, 9, 14};
    private float[] standardBodyWaterTitle = {0f, 55, 65, 80};
    private float[] standardProteinTitle = {0f, 16, 18};
    private float[] standardBoneTitle = {0f, 2.3f, 2.7f, 4.0f};

    private LinearLayout mLlBmi,mLlBodyFat,mLlVisceralFat,mLlBodyWater,mLlProtein,mLlBone;
    private ImageView mIvBmi,mIvBodyFat,mIvVisceralFat,mIvBodyWater,mIvProtein,mIvBone;
    private CustomSeekbar mBodyFatLine;
    private CustomSeekbar mVisceralFatLine;
    private CustomSeekbar mBodyWaterLine;
    private CustomSeekbar mProteinLine;
    private CustomSeekbar mBoneLine;
    /**
     * Unit code from the Intent: 1 selects kg, 2 lbs and 3 st, and any other value falls back to
     * kg.
     */
    private int unit;
    /**
     * Unit label appended to the bone reading in setData; it is only assigned in initData, so
     * setData must run after that.
     */
    private String unitStr;
    ShareHelper shareHelper;
    private ScrollView mScrollView;
    private Intent intent;
    /**
     * Gender 0 selects the first threshold set in initData and any other value the second; weight
     * then chooses the bone band.
     */
    int gender;
    float weight;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_data_index;
    }
    @Override
    public void initViews() {
        mScrollView = findViewById(R.id.totle_scrollView);
        mBmi = findViewById(R.id.bmi);
        mBodyFat = findViewById(R.id.bodyFat);
        mVisceralFat = findViewById(R.id.visceralFat);
        mBodyWater = findViewById(R.id.bodyWater);
        mProtein = findViewById(R.id.protein);
        mBone = findViewById(R.id.bone);
        mBmiLine = findViewById(R.id.bmiLine);
        mBodyFatLine = findViewById(R.id.bodyFatLine);
        mVisceralFatLine = findViewById(R.id.visceralFatLine);
        mBodyWaterLine = findViewById(R.id.bodyWaterLine);
        mProteinLine = findViewById(R.id.proteinLine);
        mBoneLine = findViewById(R.id.boneLine);
        mIvBodyFat = findViewById(R.id.iv_bodyFat);
        mIvVisceralFat = findViewById(R.id.iv_visceral_fat);
        mIvBodyWater = findViewById(R.id.iv_bodyWater);
        mIvProtein = findViewById(R.id.iv_protein);
        mIvBone = findViewById(R.id.iv_bone);
        mLlBmi  = findViewById(R.id.ll_bmi);
        mLlBodyFat = findViewById(R.id.ll_bodyFat);
        mLlVisceralFat = findViewById(R.id.ll_visceralFat);
        mLlBodyWater = findViewById(R.id.ll_bodyWater);
        mLlProtein = findViewById(R.id.ll_protein);
        mLlBone = findViewById(R.id.ll_bone);
        shareHelper = new ShareHelper();
    }

    /**
     * Builds a long screenshot of the report and shares it; when offline it only shows a
     * network-error toast for 3000 ms.
     */
    private void share() {
        if (!NetUtils.isConnected(this)){
            NormalToast.showToast(this,getResources().getString(R.string.network_error),3000);
            return;
        }
        // Registered before shotLongScreen is called, so it is in place when the capture finishes;
        // it closes the wait dialog, shares the image at ShareHelper.tempPath and then unregisters
        // itself.
        shareHelper.setOnShareListener(() -> {
            dismissWaitDialog();
            LocalShareUtil.shareImg(mActivity,ShareHelper. tempPath,null);
            shareHelper.unRegisterShareListener();
        });
        // The wait dialog stays up until the listener above dismisses it.
        showWaitDialog("",false);
        // Captures the scroll view together with the eleven section rows and icons listed here, in
        // this order.
        shareHelper.shotLongScreen(mScrollView
                ,new View[]{mLlBmi, mIvBodyFat, mLlBodyFat, mIvVisceralFat, mLlVisceralFat,
                mIvBodyWater, mLlBodyWater, mIvProtein, mLlProtein, mIvBone, mLlBone});
    }
    @Override
    public void initData() {
        commonTitleBarHelper.initLayout(1);
        commonTitleBarHelper.setTitle(R.string.data_index)
                .setRightImg(R.drawable.share)
                .setRightOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        share();
                    }
                });
        // The titles have to be loaded before the initData calls on the seekbars below read them.
        initRescouse();
        intent = getIntent();
        bmi = intent.getStringExtra("bmi");
        bodyFat = intent.getStringExtra("bodyFat");
        visceralFat = intent.getStringExtra("visceralFat");
        bodyWater = intent.getStringExtra("bodyWater");
        protein = intent.getStringExtra("protein");
        bone = intent.getStringExtra("bone");
        // Missing extras fall back to 1, which means kg, the non-zero gender branch, and a weight
        // of 1 that lands in the lowest bone band, {0, 2.3, 2.7}.
        unit = intent.getIntExtra("unit",1);
        gender = intent.getIntExtra("gender",1);
        weight = intent.getFloatExtra("weight",1);
        mBmiLine.setValueAndProgress(bmi);
        mBmiLine.initData(bmiColors,bmiTitles,standardBmiTitle,"",0);
        // Gender 0 gets its own body fat, body water and bone bounds. Example: gender 1 with
        // weight 70 fails weight > 75 but passes 60 < weight <= 75, so the bone bounds become {0,
        // 2.7, 3.1}.
        if(gender == 0){
            standardBodyFatTitle = new float[]{0f, 21, 31, 36};
            standardBodyWaterTitle = new float[]{0f, 45, 60};
            standardBoneTitle = new float[]{0f, 2.0f, 2.4f};
            // This weight chain sets the final gender-0 bone bounds; for example, weight 50 gives
            // {0, 2.0, 2.4}.
            if(weight > 60){
                standardBoneTitle = new float[]{0f, 2.3f, 2.7f};
            }else if(weight > 45 && weight <= 60){
                standardBoneTitle = new float[]{0f, 2.0f, 2.4f};
            }else{
                standardBoneTitle = new float[]{0f, 1.6f, 2.0f};
            }
        }else{
            standardBodyFatTitle = new float[]{0f, 11, 21, 26};
            standardBodyWaterTitle = new float[]{0f, 55, 65};
            if(weight > 75){
                standardBoneTitle = new float[]{0f, 3.0f, 3.4f};
            }else if(weight > 60 && weight <= 75){
                standardBoneTitle = new float[]{0f, 2.7f, 3.1f};
            }else{
                standardBoneTitle = new float[]{0f, 2.3f, 2.7f};
            }
        }
        // The other seekbars each get their colours, titles, bounds and value suffix, plus an
        // index from 1 to 5 (BMI used 0).
        mBodyFatLine.initData(bodyFatColors,bodyFatTitles,standardBodyFatTitle,"%",1);
        mVisceralFatLine.initData(visceralFatColors,visceralFatTitles,standardVisceralFatTitle,"",2);
        mBodyWaterLine.initData(bodyWaterColors,bodyWaterTitles,standardBodyWaterTitle,"%",3);
        mProteinLine.initData(proteinColors,proteinTitles,standardProteinTitle,"%",4);
        // The bone bounds are held in kg. For lbs and st, each bound is converted, rounded to one
        // decimal through a formatted string and parsed back in place, so standardBoneTitle then
        // holds the converted values. The bone reading itself is shown as it was received.
        if (unit == 1){
            unitStr = getResources().getString(R.string.unit_kg);
            mBoneLine.initData(boneColors,boneTitles,standardBoneTitle,getResources().getString(R.string.unit_kg),5);
        }else if(unit == 2){
            unitStr = getResources().getString(R.string.unit_lbs);
            for (int i = 0; i < standardBoneTitle.length; i++) {
                DebugLog.i("DataIndexActivity     unit:"+ UnitUtil.getKg2Pound(NumUtil.parseFloat(standardBoneTitle[i]+"")));
                String format = StringUtil.format("%.1f", UnitUtil.getKg2Pound(NumUtil.parseFloat(standardBoneTitle[i]+"")));
                standardBoneTitle[i] = NumUtil.parseFloat(format);
            }
            mBoneLine.initData(boneColors,boneTitles,standardBoneTitle,unitStr,5);
        }else if(unit == 3){
            unitStr = getResources().getString(R.string.unit_st);

            for (int i = 0; i < standardBoneTitle.length; i++) {
                // A bound that fails to convert or parse keeps its kg value.
                try {
                    String kg2St = StringUtil.format("%.1f", UnitUtil.getKg2St(NumUtil.parseFloat(standardBoneTitle[i]+"")));
                    standardBoneTitle[i] = NumUtil.parseFloat(kg2St);
                } catch (Exception e) {
                }

                mBoneLine.initData(boneColors,boneTitles,standardBoneTitle,unitStr,5);
            }
        }else{
            unitStr = getResources().getString(R.string.unit_kg);
            mBoneLine.initData(boneColors,boneTitles,standardBoneTitle,getResources().getString(R.string.unit_kg),5);
        }
        // Runs last, after unitStr has been set.
        setData();
    }

    /**
     * Fills each reading's text and moves its seekbar. A null extra shows "--" and skips
     * setValueAndProgress. Body fat, body water and protein get a % suffix, visceral fat the level
     * string and bone the unit label.
     */
    private void setData() {
        if (bmi==null){
            mBmi.setText("--");
        }else{
            mBmi.setText(bmi);
            mBmiLine.setValueAndProgress(bmi);
        }

        if (bodyFat==null){
            mBodyFat.setText("--");
        }else{
            mBodyFat.setText(bodyFat+"%");
            mBodyFatLine.setValueAndProgress(bodyFat);
        }

        if (visceralFat==null){
            mVisceralFat.setText("--");
        }else{
            mVisceralFat.setText(visceralFat+getResources().getString(R.string.level));
            mVisceralFatLine.setValueAndProgress(visceralFat);
        }

        if (bodyWater==null){
            mBodyWater.setText("--");
        }else{
            mBodyWater.setText(bodyWater+"%");
            mBodyWaterLine.setValueAndProgress(bodyWater);
        }

        if (protein==null){
            mProtein.setText("--");
        }else{
            mProtein.setText(protein+"%");
            mProteinLine.setValueAndProgress(protein);
        }

        if (bone==null){
            mBone.setText("--");
        }else{
            mBone.setText(bone+unitStr);
            mBoneLine.setValueAndProgress(bone);
        }

    }

    /**
     * Builds the localized band titles. Body fat gets four labels, visceral fat starts at the
     * standard label instead of a low one, and protein uses insufficient, standard and enough.
     */
    private void initRescouse() {
        res = getResources();
        bmiTitles = new String[]{res.getString(R.string.lower),
                res.getString(R.string.standard),
                res.getString(R.string.highter)};
        bodyFatTitles = new String[]{res.getString(R.string.lower),
                res.getString(R.string.standard),
                res.getString(R.string.highter),
                res.getString(R.string.heightest)};
        visceralFatTitles = new String[]{res.getString(R.string.standard),
                res.getString(R.string.highter),
                res.getString(R.string.heightest)};
        bodyWaterTitles = new String[]{
                res.getString(R.string.lower),
                res.getString(R.string.standard),
                res.getString(R.string.highter)};
        proteinTitles = new String[]{
                res.getString(R.string.insufficient),
                res.getString(R.string.standard),
                res.getString(R.string.enough)};
        boneTitles = new String[]{
                res.getString(R.string.lower),
                res.getString(R.string.standard),
                res.getString(R.string.highter)};
    }

}
