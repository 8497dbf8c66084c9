/*
 * Shows the latest stored blood pressure reading and starts a measurement. Each onResume reloads
 * all stored readings, sorts them newest first with the comparator and shows the first one, always
 * with the larger value first. The trend icon opens trend analysis, and the reading row opens the
 * modify screen. The start button opens the measurement screen only when the band is connected and
 * its energe field is at least 10.
 */
package com.vallelia.veryfitpro.module.bloodpressure;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.id.app.comm.lib.log.LogUtil;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.BasicInfo;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.customview.CircleProgressBar;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;
import com.vallelia.veryfitpro.data.database.bean.ProHealthBloodPressedItem;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BloodpressureTestReadyActivity extends BaseActivity {
    @BindView(R.id.custom_progress_bar)
    public CircleProgressBar mCircle;
    @BindView(R.id.data)
    public TextView mData;
    /**
     * Latest reading; it is kept across resumes and replaced only when the stored list is
     * non-empty.
     */
    ProHealthBloodPressedItem item;
    @Override
    public void initViews() {
        mCircle.setProgress(0);
        initLayout(1);
        setTitle(R.string.device_blood_pressure);
        commonTitleBarHelper.setRightImg(R.drawable.trend).setRightOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, BloodpressureTrendAnalysisActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        // Placeholder until onResume loads a stored reading.
        mData.setText("--/--");
    }

    private void getData(){
        List<ProHealthBloodPressedItem> hisBloodAllGlu = ProHealthDataManager.getProHealthBloodPresseItemdAllData();
        if(hisBloodAllGlu != null && hisBloodAllGlu.size() > 0){
            if (hisBloodAllGlu.size() > 1){
                try {
                    // If sorting throws, the error is logged and the list is used in its stored
                    // order.
                    Collections.sort(hisBloodAllGlu,comparator);
                } catch (Exception e) {
                    LogUtil.dAndSave("心率数据集合排序错误:",Constants.BUG_PATH);
                    LogUtil.dAndSave(e.toString(),Constants.BUG_PATH);
                }
            }
            item = hisBloodAllGlu.get(0);
        }
        if(item != null){

            // Example: stored sys 80 and dias 120 still show as 120/80; equal values take the else
            // branch.
            if (item.getSys_blood() > item.getDias_blood()){
                mData.setText(item.getSys_blood() + "/" + item.getDias_blood());
            }else {
                mData.setText(item.getDias_blood() + "/" + item.getSys_blood());
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_bloodpressure_ready;
    }

    @OnClick({R.id.blood_linear, R.id.blood_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.blood_linear:
                startActivity(BloodpressureModifyActivity.class);
                break;
            case R.id.blood_button://开始测量按钮
                if (!BleSdkWrapper.isConnected()) {
                    showToast(R.string.disConnected);
                    return;
                }
                BasicInfo basicInfo = LocalDataManager.getBasicInfo();
                // Missing basic info counts as low battery; a value of 9 is refused and 10 is
                // allowed.
                if (basicInfo == null || basicInfo.energe < 10)
                {
                    showToast(R.string.power_low_ten);
                    return;
                }
                startActivity(BloodpressureStartTestActivity.class);
                break;
        }
    }


    Comparator<ProHealthBloodPressedItem> comparator = new Comparator<ProHealthBloodPressedItem>() {
        @Override
        public int compare(ProHealthBloodPressedItem o1, ProHealthBloodPressedItem o2) {
            // Null items or dates compare as equal, so they get no defined place; otherwise o2 is
            // compared to o1, which sorts newest first.
            if (o1 == null || o2 == null || o1.getRecordDate() == null || o2.getRecordDate() == null) return 0;
            return o2.getRecordDate().compareTo(o1.getRecordDate());
        }
    };
}
