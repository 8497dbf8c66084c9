/*
 * Shows a sport session's average heart rate and the time spent in each heart-rate zone, inflating
 * its layout into itself and binding the child views with ButterKnife. setMinData writes each
 * zone's formatted time and fills each zone's progress bar relative to the largest zone. Two of
 * the five zone rows are visible only when FunctionHelper.isFiveHrInterval() is true. The binding
 * is released on detach and rebuilt on attach, so the bound fields hold views only while bound.
 */
package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.ble.SportDataHelper;
import com.vallelia.veryfitpro.util.FunctionHelper;

public class SportHrFrament extends FrameLayout {

    @BindView(R.id.pb_no_oxgen)
    ProgressBar pb_no_oxgen;
    @BindView(R.id.pb_oxgen)
    ProgressBar pb_oxgen;

    @BindView(R.id.ll_no_oxgen)
    View ll_no_oxgen;
    @BindView(R.id.ll_hot)
    View ll_hot;
    @BindView(R.id.pb_limit)
    ProgressBar pb_limit;
    @BindView(R.id.pb_fat_burn)
    ProgressBar pb_fat_burn;
    @BindView(R.id.pb_hot)
    ProgressBar pb_hot;
    @BindView(R.id.avg_hr_tv)
    TextView tvAvgHr;

    @BindView(R.id.tv_no_oxgen)
    TextView tv_no_oxgen;
    @BindView(R.id.tv_oxgen)
    TextView tv_oxgen;
    @BindView(R.id.tv_limit)
    TextView tv_limit;
    @BindView(R.id.tv_fat_burn)
    TextView tv_fat_burn;
    @BindView(R.id.tv_hot)
    TextView tv_hot;

    @BindView(R.id.histroyRecordHrChartView)
    HistroyRecordHrChartView chartView;
    private Unbinder mBind;
    private int MAX_VALUE;

    public SportHrFrament(Context context) {
        super(context);
        init();
    }

    public SportHrFrament(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SportHrFrament(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    void init(){
        // Inflating with this as root adds the layout's children to this frame, where the binding
        // then finds them.
        View view = View.inflate(getContext(), R.layout.layout_sport_detail_hr,this);
        mBind = ButterKnife.bind(this,view);
        ll_hot.setVisibility(FunctionHelper.isFiveHrInterval()?VISIBLE:GONE);
        ll_no_oxgen.setVisibility(FunctionHelper.isFiveHrInterval()?VISIBLE:GONE);
    }

    public void setAvgHr(String avgHr) {
        // Null, empty or "0" all show as "--".
        if(TextUtils.isEmpty(avgHr) || "0".equals(avgHr)){
            avgHr = "--";
        }
        tvAvgHr.setText(avgHr);
    }

    public void setMinData(int hot, int oxgen, int noOxgen, int fatBurn, int limit) {
        // Every bar shares the largest zone value as its max; e.g. hot 10, oxgen 20, noOxgen 40,
        // fatBurn 5, limit 0 gives max 40 and fills the oxgen bar halfway.
        MAX_VALUE = getMax(new int[]{hot, oxgen, noOxgen, fatBurn, limit});

        tv_fat_burn.setText(SportDataHelper.fomatDuration(fatBurn));
        tv_limit.setText(SportDataHelper.fomatDuration(limit));
        tv_oxgen.setText(SportDataHelper.fomatDuration(oxgen));
        tv_hot.setText(SportDataHelper.fomatDuration(hot));
        tv_no_oxgen.setText(SportDataHelper.fomatDuration(noOxgen));
        // With all five zones at zero the texts are still set, but the bars keep their earlier max
        // and progress.
        if (MAX_VALUE == 0) {
            return;
        }

        pb_hot.setMax(MAX_VALUE);
        pb_hot.setProgress(hot);

        pb_fat_burn.setMax(MAX_VALUE);
        pb_fat_burn.setProgress(fatBurn);

        pb_oxgen.setMax(MAX_VALUE);
        pb_oxgen.setProgress(oxgen);

        pb_no_oxgen.setMax(MAX_VALUE);
        pb_no_oxgen.setProgress(noOxgen);

        pb_limit.setMax(MAX_VALUE);
        pb_limit.setProgress(limit);
    }


    /**
     * Needs at least one element; the first element seeds the maximum, so all-negative input still
     * works.
     */
    private static int getMax(int[] param) {
        int max = param[0];
        for (int i = 1; i < param.length; i++) {
            if (param[i] > max) {
                max = param[i];
            }
        }
        return max;//返回值就是数组中的最大值
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebinds after a detach has cleared the binding; the binding made in init is kept while
        // still present.
        if (mBind == null) {
            mBind = ButterKnife.bind(this, this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mBind != null){
            // Unbinding clears the bound view fields, and nulling mBind lets onAttachedToWindow
            // bind again.
            mBind.unbind();
            mBind = null;
        }
    }
}
