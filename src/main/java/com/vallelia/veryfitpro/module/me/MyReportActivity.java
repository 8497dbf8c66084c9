package com.vallelia.veryfitpro.module.me;

import android.content.Intent;
import android.view.View;

import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.customview.ItemLableValue;
import com.vallelia.veryfitpro.data.ReportGenerateManager;

import java.util.Date;

/**
 * My reports: the daily sport and sleep reports. Opening one marks its current report as seen, so
 * the red dot of the Me tab goes once both have been looked at.
 */
public class MyReportActivity extends BaseActivity<MyReportPresenter> implements IMyReportView {

    ItemLableValue ilSportsDaily;
    ItemLableValue ilSleepDaily;

    @Override
    public int getLayoutResID() {
        return R.layout.layout_my_report;
    }

    @Override
    public void initData() {
        commonTitleBarHelper.initLayout(1).setTitle(R.string.my_report);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.il_sports_daily:
                openReport(ReportGenerateManager.ReportType.SPORT, "has_click_report_sport_v1", SportDailyDetailActivity.class);
                break;
            case R.id.il_sleep_daily:
                openReport(ReportGenerateManager.ReportType.SLEEP, "has_click_report_sleep_v1", SleepDailyDetailActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * The report covers the day ReportGenerateManager names, so the screen opens on it and cannot go
     * past it. The day is stored as seen under the key isHasNew reads.
     */
    private void openReport(ReportGenerateManager.ReportType type, String clickKey, Class<?> clz) {
        Intent intent = new Intent(this, clz);
        ReportGenerateManager.LoadResult result = ReportGenerateManager.getInstance().load(type.targetHour);
        if (result.isLoad) {
            Date date = DateUtil.string2Date(result.LastGenerateDate, "yyyy/MM/dd");
            SPUtils.put(clickKey, date.getTime());
            intent.putExtra("maxDate", DateUtil.getDate(date));
        }
        startActivity(intent);
    }
}
