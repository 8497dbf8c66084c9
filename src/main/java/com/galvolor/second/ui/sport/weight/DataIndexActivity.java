/*
 * Shows six body-composition readings with a coloured range bar (CustomSeekbar) for each and lets
 * the user share a screenshot of the page. initViews binds the views. initData builds the label
 * arrays, reads the readings and the unit, gender and weight extras, and chooses gender- and
 * weight-dependent thresholds. It converts the bone thresholds to the display unit, initialises
 * every bar and finally calls setData to fill in the texts and bar positions. The share button in
 * the title bar checks the network, captures the scroll view and opens a dialog whose choice is
 * routed to a ShareUtils method.
 */
package com.galvolor.second.ui.sport.weight;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.NetUtils;
import com.vallelia.veryfitpro.module.NormalToast;
import com.id.app.comm.lib.utils.NumUtil;
import com.galvolor.second.common.utils.ScreenShotHelper;
import com.galvolor.second.common.utils.ShareUtils;
import com.galvolor.second.common.utils.UnitUtil;
import com.galvolor.second.common.view.CustomSeekbar;

/**
 * Registers as a share listener, but all three callbacks are empty, so share results are not acted
 * on here.
 */
public class DataIndexActivity extends BaseActivity implements ShareUtils.OnShareListener {
    private Intent intent;

    private TextView mBmi;
    private TextView mBodyFat;
    private TextView mVisceralFat;
    private TextView mBodyWater;
    private TextView mProtein;
    private TextView mBone;
    private CustomSeekbar mBmiLine;
    private CustomSeekbar mBodyFatLine;
    private CustomSeekbar mVisceralFatLine;
    private CustomSeekbar mBodyWaterLine;
    private CustomSeekbar mProteinLine;
    private CustomSeekbar mBoneLine;
    private Dialog dialog;
    private ImageView mIvBodyFat;
    private ImageView mIvVisceralFat;
    private ImageView mIvBodyWater;
    private ImageView mIvProtein;
    private ImageView mIvBone;
    private ScrollView mScrollView;
    private LinearLayout mLlBmi;
    private LinearLayout mLlBodyFat;
    private LinearLayout mLlVisceralFat;
    private LinearLayout mLlBodyWater;
    private LinearLayout mLlProtein;
    private LinearLayout mLlBone;
    private ImageView mIvBmi;

    private String bmi;
    private String bodyFat;
    private String visceralFat;
    private String bodyWater;
    private String protein;
    private String bone;
    /**
     * 1 selects kg, 2 lbs and 3 st in initData; any other value is treated as kg.
     */
    private int unit;
    /**
     * Suffix for the bone text and the bone bar; it is assigned in initData before setData appends
     * it.
     */
    private String unitStr;
    /**
     * Filled by initRescouse, which must run before the bars are initialised in initData, since
     * the bars receive these arrays.
     */
    private String[] bmiTitles;
    private String[] bodyFatTitles;
    private String[] visceralFatTitles;
    private String[] bodyWaterTitles;
    private String[] proteinTitles;
    private String[] boneTitles;

    /**
     * One colour array per bar; body fat uses five colours, the others three each.
     */
    private int[] bmiColors = new int[]{0xff2ddea6, 0xfff68c4d, 0xfff7650c};
    private int[] bodyFatColors = new int[]{0xff9ee7c9, 0xff2ddea6, 0xfffad2b9, 0xfff68c4d, 0xfff7650c};
    private int[] visceralFatColors = new int[]{0xff2ddea6, 0xfff68c4d, 0xfff7650c};
    private int[] bodyWaterColors = new int[]{0xff2ddea6, 0xfff68c4d,  0xfff7650c};
    private int[] proteinColors = new int[]{0xff2ddea6, 0xfff68c4d,  0xfff7650c};
    private int[] boneColors = new int[]{0xff2ddea6, 0xfff68c4d,  0xfff7650c};


    //这里0是代表在最左边
    private float[] standardBmiTitle = new float[]{0, 18.5f, 25f};
    /**
     * The body fat, body water and bone defaults here are replaced in initData for either gender,
     * so only the BMI, visceral fat and protein thresholds are used as declared.
     */
    private float[] standardBodyFatTitle = new float[]{0, 11f, 16f, 21f, 26f, 35f};
    private float[] standardVisceralFatTitle = new float[]{0, 9f, 14f};
    private float[] standardBodyWaterTitle = new float[]{0, 55f, 65f, 80f};
    private float[] standardProteinTitle = new float[]{0, 16f, 18f};
    private float[] standardBoneTitle = new float[]{0, 2.3f, 2.7f, 4f};
    /**
     * Taken from the "weight" extra with default 1f and used only to choose the bone thresholds.
     */
    float weight;
    private Resources res;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_data_index);
        mScrollView = (ScrollView) findViewById(R.id.totle_scrollView);
        mBmi = (TextView) findViewById(R.id.bmi);
        mBodyFat = (TextView) findViewById(R.id.bodyFat);
        mVisceralFat = (TextView) findViewById(R.id.visceralFat);
        mBodyWater = (TextView) findViewById(R.id.bodyWater);
        mProtein = (TextView) findViewById(R.id.protein);
        mBone = (TextView) findViewById(R.id.bone);

        mBmiLine = (CustomSeekbar) findViewById(R.id.bmiLine);
        mBodyFatLine = (CustomSeekbar) findViewById(R.id.bodyFatLine);
        mVisceralFatLine = (CustomSeekbar) findViewById(R.id.visceralFatLine);
        mBodyWaterLine = (CustomSeekbar) findViewById(R.id.bodyWaterLine);
        mProteinLine = (CustomSeekbar) findViewById(R.id.proteinLine);
        mBoneLine = (CustomSeekbar) findViewById(R.id.boneLine);
        mIvBodyFat = (ImageView) findViewById(R.id.iv_bodyFat);
        mIvVisceralFat = (ImageView) findViewById(R.id.iv_visceral_fat);
        mIvBodyWater = (ImageView) findViewById(R.id.iv_bodyWater);
        mIvProtein = (ImageView) findViewById(R.id.iv_protein);
        mIvBone = (ImageView) findViewById(R.id.iv_bone);
        mLlBmi = ((LinearLayout) findViewById(R.id.ll_bmi));
        mLlBodyFat = ((LinearLayout) findViewById(R.id.ll_bodyFat));
        mLlVisceralFat = ((LinearLayout) findViewById(R.id.ll_visceralFat));
        mLlBodyWater = ((LinearLayout) findViewById(R.id.ll_bodyWater));
        mLlProtein = ((LinearLayout) findViewById(R.id.ll_protein));
        mLlBone = ((LinearLayout) findViewById(R.id.ll_bone));
    }


    @Override
    public void initData() {
        // The right-hand share image in the title bar is wired to shareClick.
        CommonTitleBarUtil.addTitleLeftAndMidAndRightImage(this, 0, this.getResources()
                        .getString(R.string.data_index),
                R.drawable.share, null, shareClick);
        CommonTitleBarUtil.setTitleLayoutAllBackground(this, getResources()
                .getDrawable(R.drawable.scan_device_bg));

        //初始化资源
        initRescouse();

        intent = getIntent();

        bmi = intent.getStringExtra("bmi");
        bodyFat = intent.getStringExtra("bodyFat");
        visceralFat = intent.getStringExtra("visceralFat");
        bodyWater = intent.getStringExtra("bodyWater");
        protein = intent.getStringExtra("protein");
        bone = intent.getStringExtra("bone");
        // When an extra is absent the defaults are unit 1 (kg), gender 1 and weight 1f; with that
        // weight the bone thresholds become {0, 1.6, 2} for gender 0 and {0, 2.3, 2.7} otherwise.
        unit = intent.getIntExtra("unit", 1);
        gender = intent.getIntExtra("gender", 1);
        weight = intent.getFloatExtra("weight", 1f);

        // The BMI bar receives its value here, before initData, and again in setData after
        // initData when bmi is non-null.
        mBmiLine.setValueAndProgress(bmi);
        mBmiLine.initData(bmiColors, bmiTitles, standardBmiTitle, "", 0);

        // Gender 0 takes one set of body fat, body water and bone thresholds, and any other value
        // takes the other set. Bone thresholds also step by weight: gender 1 at weight 70 falls in
        // (60, 75] and gets {0, 2.7, 3.1}, and gender 0 at weight 50 falls in (45, 60] and gets
        // {0, 2, 2.4}.
        if (gender == 0) {
            standardBodyFatTitle = new float[]{0, 21f, 31f, 36f};
            standardBodyWaterTitle = new float[]{0, 45f, 60f};
            standardBoneTitle = new float[]{0, 2f, 2.4f};
            if (weight > 60) {
                standardBoneTitle = new float[]{0, 2.3f, 2.7f};
            } else if (weight > 45 && weight <= 60) {
                standardBoneTitle = new float[]{0, 2f, 2.4f};
            } else {
                standardBoneTitle = new float[]{0, 1.6f, 2f};
            }
        } else {
            standardBodyFatTitle = new float[]{0, 11f, 21f, 26f};
            standardBodyWaterTitle = new float[]{0, 55f, 65f};
            if (weight > 75) {
                standardBoneTitle = new float[]{0, 3f, 3.4f};
            } else if (weight > 60 && weight <= 75) {
                standardBoneTitle = new float[]{0, 2.7f, 3.1f};
            } else {
                standardBoneTitle = new float[]{0, 2.3f, 2.7f};
            }
        }
        mBodyFatLine.initData(bodyFatColors, bodyFatTitles, standardBodyFatTitle, "%", 1);
        mVisceralFatLine.initData(visceralFatColors, visceralFatTitles, standardVisceralFatTitle, "", 2);
        mBodyWaterLine.initData(bodyWaterColors, bodyWaterTitles, standardBodyWaterTitle, "%", 3);
        mProteinLine.initData(proteinColors, proteinTitles, standardProteinTitle, "%", 4);
        // The bone thresholds above are in kilograms; units 2 and 3 convert them in place before
        // the bar is initialised.
        if (unit == 1) {
            unitStr = getResources().getString(R.string.unit_kg);
            mBoneLine.initData(boneColors, boneTitles, standardBoneTitle, getResources().getString(R.string.unit_kg), 5);
        } else if (unit == 2) {
            unitStr = getResources().getString(R.string.unit_lbs);
            // Each threshold is converted to pounds, formatted with one decimal and parsed back,
            // so the bar receives values rounded to one decimal. The array was freshly allocated
            // in the gender branch, so the conversion is applied once per initData.
            for (int i = 0; i < standardBoneTitle.length; i++) {
                DebugLog.i("DataIndexActivity     unit:" + UnitUtil.getKg2Pound(NumUtil.parseFloat(standardBoneTitle[i] + "")));
                String tempStr = String.format("%.1f", UnitUtil.getKg2Pound(NumUtil.parseFloat(standardBoneTitle[i] + "")));
                standardBoneTitle[i] = NumUtil.parseFloat(tempStr);
            }
            mBoneLine.initData(boneColors, boneTitles, standardBoneTitle, unitStr, 5);
        } else if (unit == 3) {
            unitStr = getResources().getString(R.string.unit_st);
            for (int i = 0; i < standardBoneTitle.length; i++) {
                // If a conversion throws, that threshold is left in kilograms and the loop
                // continues with the next one.
                try {
                    standardBoneTitle[i] = NumUtil.parseFloat(String.format("%.1f", UnitUtil.getKg2St(NumUtil.parseFloat(standardBoneTitle[i] + ""))));
                } catch (Exception e) {
                }
                mBoneLine.initData(boneColors, boneTitles, standardBoneTitle, unitStr, 5);
            }
        } else {
            // Unknown unit codes display kilograms, the same as unit 1.
            unitStr = getResources().getString(R.string.unit_kg);
            mBoneLine.initData(boneColors, boneTitles, standardBoneTitle, getResources().getString(R.string.unit_kg), 5);
        }

        //设置数据
        setData();
    }

    /**
     * A non-null reading sets both its text and its bar position; a null reading shows "--" and
     * leaves the bar as initData set it. Visceral fat gets the level string as a suffix, and bone
     * gets unitStr, which is why this runs after the unit branch in initData.
     */
    private void setData() {
        if (bmi == null) {
            mBmi.setText("--");
        } else {
            mBmi.setText(bmi);
            mBmiLine.setValueAndProgress(bmi);

        }
        if (bodyFat == null) {
            mBodyFat.setText("--");
        } else {
            mBodyFat.setText(bodyFat + "%");
            mBodyFatLine.setValueAndProgress(bodyFat);
        }
        if (visceralFat == null) {
            mVisceralFat.setText("--");
        } else {
            mVisceralFat.setText(visceralFat + getResources().getString(R.string.level));
            mVisceralFatLine.setValueAndProgress(visceralFat);
        }
        if (bodyWater == null) {
            mBodyWater.setText("--");
        } else {
            mBodyWater.setText(bodyWater + "%");
            mBodyWaterLine.setValueAndProgress(bodyWater);
        }
        if (protein == null) {
            mProtein.setText("--");
        } else {
            mProtein.setText(protein + "%");
            mProteinLine.setValueAndProgress(protein);
        }
        if (bone == null) {
            mBone.setText("--");
        } else {
            mBone.setText(bone + unitStr);
            mBoneLine.setValueAndProgress(bone);
        }
    }

    /**
     * Builds the label arrays for the bars. Body fat has four labels, visceral fat starts at the
     * standard label rather than a lower one, and protein uses the insufficient, standard and
     * enough labels.
     */
    private void initRescouse() {
        res = getResources();
        bmiTitles = new String[]{res.getString(R.string.lower), res.getString(R.string.standard), res.getString(R.string.highter)};
        bodyFatTitles = new String[]{res.getString(R.string.lower), res.getString(R.string.standard),
                res.getString(R.string.highter), res.getString(R.string.heightest)};
        visceralFatTitles = new String[]{res.getString(R.string.standard), res.getString(R.string.highter),
                res.getString(R.string.heightest)};
        bodyWaterTitles = new String[]{res.getString(R.string.lower), res.getString(R.string.standard), res.getString(R.string.highter)};
        proteinTitles = new String[]{res.getString(R.string.insufficient), res.getString(R.string.standard),
                res.getString(R.string.enough)};
        boneTitles = new String[]{res.getString(R.string.lower), res.getString(R.string.standard), res.getString(R.string.highter)};
    }

    /**
     * Read from the "gender" extra; 0 selects the alternative threshold set in initData.
     */
    int gender;

    /**
     * Without a network only an error toast is shown. Otherwise the page is captured before the
     * dialog opens, and the network is checked again when a target is picked, so a connection lost
     * while the dialog was open shows the error instead of sharing.
     */
    View.OnClickListener shareClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!NetUtils.isConnected(DataIndexActivity.this)) {
                NormalToast.showToast(DataIndexActivity.this, getResources().getString(R.string.network_error), 3000);
            } else {
                // Captures the scroll view together with each section layout and its icon.
                ScreenShotHelper.getTotleScreenShot(mScrollView, mLlBmi, mIvBodyFat, mLlBodyFat, mIvVisceralFat, mLlVisceralFat,
                        mIvBodyWater, mLlBodyWater, mIvProtein, mLlProtein, mIvBone, mLlBone);
                DialogUtil.showShareDialog(DataIndexActivity.this, new DialogUtil.OnShareSelectListener() {
                    @Override
                    public void onShareSelect(int shareType) {
                        if (!NetUtils.isConnected(DataIndexActivity.this)) {
                            NormalToast.showToast(DataIndexActivity.this, getResources().getString(R.string.network_error), 3000);
                        } else {
                            // Maps the dialog's share type code to the matching ShareUtils call;
                            // unmatched codes do nothing.
                            switch (shareType) {
                                case 10:
                                    ShareUtils.shareToFirends(DataIndexActivity.this);
                                    break;
                                case 8:
                                    ShareUtils.shareToWeChat(DataIndexActivity.this);
                                    break;
                                case 9:
                                    ShareUtils.shareToQQ(DataIndexActivity.this);
                                    break;
                                case 1:
                                    ShareUtils.shareToTwitter(DataIndexActivity.this);
                                    break;
                                case 2:
                                    ShareUtils.shareToFacebook(DataIndexActivity.this);
                                    break;
                                case 3:
                                    ShareUtils.shareToWhatsApp(DataIndexActivity.this);
                                    break;
                                case 4:
                                    ShareUtils.shareToInstagram(DataIndexActivity.this);
                                    break;
                                case 5:
                                    ShareUtils.shareToLinkedin(DataIndexActivity.this);
                                    break;
                                case 6:
                                    ShareUtils.shareToFlickr(DataIndexActivity.this);
                                    break;
                                case 7:
                                    ShareUtils.shareToEmail(DataIndexActivity.this);
                                    break;
                                case 12:
                                    ShareUtils.shareToLine(DataIndexActivity.this);
                                    break;
                                case 13:
                                    ShareUtils.shareTovk(DataIndexActivity.this);
                                    break;

                                default:
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        }
    };

    @Override
    public void initEvent() {

    }

    @Override
    public void onError(int shareType) {

    }

    @Override
    public void onComplete(int shareType) {

    }

    @Override
    public void onCancel(int shareType) {

    }
}
