/*
 * Looks up the views that BalanceChartActivity needs and stores each in one of its fields, then
 * clears them all again on unbind. There are seven rows, one per body measurement. Each row has a
 * BalanceChartSimpleView, a BalanceChartView, a TextView, a RelativeLayout and a
 * HorizontalScrollView, and six of the rows also get an ImageView. An outer ScrollView and a
 * LinearLayout container are bound too. A binding must be built after the activity's layout is in
 * place, and unbind may run only once per binding.
 */
package com.vallelia.veryfitpro.module.weight;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.BalanceChartSimpleView;
import com.vallelia.veryfitpro.customview.BalanceChartView;

public class BalanceChartActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields get filled in. It stays non-null from construction until
     * unbind, and null then marks the binding as cleared.
     */
    private BalanceChartActivity target;

    /**
     * Uses the window's decor view as the search root. The activity's content view must already be
     * set, or every lookup below fails.
     */
    public BalanceChartActivity_ViewBinding(BalanceChartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepts any root view whose subtree holds all 43 IDs. Each lookup throws
     * IllegalStateException if its ID is absent or the view has another type, so a partial layout
     * never yields a half-bound activity.
     */
    public BalanceChartActivity_ViewBinding(BalanceChartActivity target, View source) {
        this.target = target;

        // The seven BalanceChartSimpleView fields come first, in the order weight, BMI, body fat,
        // visceral fat, body water, protein, bone. Every later group repeats that same row order.
        target.mWeightY = Utils.findRequiredViewAsType(source, R.id.weight_y, "field 'mWeightY'", BalanceChartSimpleView.class);
        target.mBmiY = Utils.findRequiredViewAsType(source, R.id.bmi_y, "field 'mBmiY'", BalanceChartSimpleView.class);
        target.mBodyFatY = Utils.findRequiredViewAsType(source, R.id.body_fat_y, "field 'mBodyFatY'", BalanceChartSimpleView.class);
        target.mVisceralFatY = Utils.findRequiredViewAsType(source, R.id.visceral_fat_y, "field 'mVisceralFatY'", BalanceChartSimpleView.class);
        target.mBodyWaterY = Utils.findRequiredViewAsType(source, R.id.body_water_y, "field 'mBodyWaterY'", BalanceChartSimpleView.class);
        target.mProteinY = Utils.findRequiredViewAsType(source, R.id.protein_y, "field 'mProteinY'", BalanceChartSimpleView.class);
        target.mBoneY = Utils.findRequiredViewAsType(source, R.id.bone_y, "field 'mBoneY'", BalanceChartSimpleView.class);
        // Each row also gets a BalanceChartView. These use the *_value IDs, which are separate
        // from the *_y IDs bound just above.
        target.mWeight = Utils.findRequiredViewAsType(source, R.id.weight_value, "field 'mWeight'", BalanceChartView.class);
        target.mBmi = Utils.findRequiredViewAsType(source, R.id.bmi_value, "field 'mBmi'", BalanceChartView.class);
        target.mBodyFat = Utils.findRequiredViewAsType(source, R.id.body_fat_value, "field 'mBodyFat'", BalanceChartView.class);
        target.mVisceralFat = Utils.findRequiredViewAsType(source, R.id.visceral_fat_value, "field 'mVisceralFat'", BalanceChartView.class);
        target.mBodyWater = Utils.findRequiredViewAsType(source, R.id.body_water_value, "field 'mBodyWater'", BalanceChartView.class);
        target.mProtein = Utils.findRequiredViewAsType(source, R.id.protein_value, "field 'mProtein'", BalanceChartView.class);
        target.mBone = Utils.findRequiredViewAsType(source, R.id.bone_value, "field 'mBone'", BalanceChartView.class);
        // The label TextViews cover all seven rows.
        target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
        target.mTvBmi = Utils.findRequiredViewAsType(source, R.id.tv_bmi, "field 'mTvBmi'", TextView.class);
        target.mTvBodyFat = Utils.findRequiredViewAsType(source, R.id.tv_body_fat, "field 'mTvBodyFat'", TextView.class);
        target.mTvVisceralFat = Utils.findRequiredViewAsType(source, R.id.tv_visceral_fat, "field 'mTvVisceralFat'", TextView.class);
        target.mTvBodyWater = Utils.findRequiredViewAsType(source, R.id.tv_body_water, "field 'mTvBodyWater'", TextView.class);
        target.mTvProtein = Utils.findRequiredViewAsType(source, R.id.tv_protein, "field 'mTvProtein'", TextView.class);
        target.mTvBone = Utils.findRequiredViewAsType(source, R.id.tv_bone, "field 'mTvBone'", TextView.class);
        // Only six ImageViews are bound, with none for the weight row. Code that loops over the
        // rows must treat weight separately.
        target.mIvBmi = Utils.findRequiredViewAsType(source, R.id.iv_bmi, "field 'mIvBmi'", ImageView.class);
        target.mIvBodyFat = Utils.findRequiredViewAsType(source, R.id.iv_body_fat, "field 'mIvBodyFat'", ImageView.class);
        target.mIvVisceralFat = Utils.findRequiredViewAsType(source, R.id.iv_visceral_fat, "field 'mIvVisceralFat'", ImageView.class);
        target.mIvBodyWater = Utils.findRequiredViewAsType(source, R.id.iv_body_water, "field 'mIvBodyWater'", ImageView.class);
        target.mIvProtein = Utils.findRequiredViewAsType(source, R.id.iv_protein, "field 'mIvProtein'", ImageView.class);
        target.mIvBone = Utils.findRequiredViewAsType(source, R.id.iv_bone, "field 'mIvBone'", ImageView.class);
        // The RelativeLayout wrapping each row is bound here, again in the same seven-row order.
        target.mRlWeight = Utils.findRequiredViewAsType(source, R.id.rl_weight, "field 'mRlWeight'", RelativeLayout.class);
        target.mRlBmi = Utils.findRequiredViewAsType(source, R.id.rl_bmi, "field 'mRlBmi'", RelativeLayout.class);
        target.mRlBodyFat = Utils.findRequiredViewAsType(source, R.id.rl_body_fat, "field 'mRlBodyFat'", RelativeLayout.class);
        target.mRlVisceralFat = Utils.findRequiredViewAsType(source, R.id.rl_visceral_fat, "field 'mRlVisceralFat'", RelativeLayout.class);
        target.mRlBodyWater = Utils.findRequiredViewAsType(source, R.id.rl_body_water, "field 'mRlBodyWater'", RelativeLayout.class);
        target.mRlProtein = Utils.findRequiredViewAsType(source, R.id.rl_protein, "field 'mRlProtein'", RelativeLayout.class);
        target.mRlBone = Utils.findRequiredViewAsType(source, R.id.rl_bone, "field 'mRlBone'", RelativeLayout.class);
        // Each row has its own HorizontalScrollView, so every row scrolls on its own.
        target.mWeightScroll = Utils.findRequiredViewAsType(source, R.id.weight_scrollView, "field 'mWeightScroll'", HorizontalScrollView.class);
        target.mBmiScroll = Utils.findRequiredViewAsType(source, R.id.bmi_scrollView, "field 'mBmiScroll'", HorizontalScrollView.class);
        target.mBodyFatScroll = Utils.findRequiredViewAsType(source, R.id.body_fat_scrollView, "field 'mBodyFatScroll'", HorizontalScrollView.class);
        target.mVisceralFatScroll = Utils.findRequiredViewAsType(source, R.id.visceral_fat_scrollView, "field 'mVisceralFatScroll'", HorizontalScrollView.class);
        target.mBodyWaterScroll = Utils.findRequiredViewAsType(source, R.id.body_water_scrollView, "field 'mBodyWaterScroll'", HorizontalScrollView.class);
        target.mProteinScroll = Utils.findRequiredViewAsType(source, R.id.protein_scrollView, "field 'mProteinScroll'", HorizontalScrollView.class);
        target.mBoneScroll = Utils.findRequiredViewAsType(source, R.id.bone_scrollView, "field 'mBoneScroll'", HorizontalScrollView.class);
        // The vertical ScrollView and the LinearLayout container are the last two of the 43
        // bindings, since 7+7+7+6+7+7+1+1 = 43.
        target.totleScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView_totle, "field 'totleScrollView'", ScrollView.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the field into a local first, so the check and the clearing below work on the
        // same reference.
        BalanceChartActivity target = this.target;
        // A second call finds the field already nulled and fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the binding's own reference before the fields are cleared means it stops holding
        // the activity even if a later step fails.
        this.target = null;

        // Setting every bound field back to null drops the activity's references to its views.
        // After unbind, any code in the activity that reads these fields gets null.
        target.mWeightY = null;
        target.mBmiY = null;
        target.mBodyFatY = null;
        target.mVisceralFatY = null;
        target.mBodyWaterY = null;
        target.mProteinY = null;
        target.mBoneY = null;
        target.mWeight = null;
        target.mBmi = null;
        target.mBodyFat = null;
        target.mVisceralFat = null;
        target.mBodyWater = null;
        target.mProtein = null;
        target.mBone = null;
        target.mTvWeight = null;
        target.mTvBmi = null;
        target.mTvBodyFat = null;
        target.mTvVisceralFat = null;
        target.mTvBodyWater = null;
        target.mTvProtein = null;
        target.mTvBone = null;
        target.mIvBmi = null;
        target.mIvBodyFat = null;
        target.mIvVisceralFat = null;
        target.mIvBodyWater = null;
        target.mIvProtein = null;
        target.mIvBone = null;
        target.mRlWeight = null;
        target.mRlBmi = null;
        target.mRlBodyFat = null;
        target.mRlVisceralFat = null;
        target.mRlBodyWater = null;
        target.mRlProtein = null;
        target.mRlBone = null;
        target.mWeightScroll = null;
        target.mBmiScroll = null;
        target.mBodyFatScroll = null;
        target.mVisceralFatScroll = null;
        target.mBodyWaterScroll = null;
        target.mProteinScroll = null;
        target.mBoneScroll = null;
        target.totleScrollView = null;
        target.mContainer = null;
    }
}
