/*
 * Shows the most recent stored blood-pressure reading and leads on to an edit screen, a trend view
 * and a new measurement. The reading is reloaded in onResume, so returning from a measurement
 * shows a newly saved value, and its date parts are kept for the trend button. A test starts only
 * when the device is connected and its stored energe value is at least 10.
 */
package com.galvolor.second.ui.bloodpressure;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmeza.multi.nativedatabase.BasicInfos;
import com.solmeza.multi.nativedatabase.HealthBloodPressedItem;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.vallelia.veryfitpro.customview.CircleProgressBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 血压测试界面
 */
public class BloodpressureTestReadyActivity extends BaseActivity implements
        View.OnClickListener {
    private Activity activity;
    private Button bloodButton;
    private LinearLayout bloodLinear;
    private CircleProgressBar mCircle;
    private TextView mData;
    /**
     * Last stored reading, or null when none exists; the trend button checks it before adding date
     * extras.
     */
    HealthBloodPressedItem item;
    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    /**
     * Raw java.util.Date parts of the last reading: years since 1900, month counted from 0, and
     * day of month. They are converted only when sent to the trend screen.
     */
    private int year, month, day;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_bloodpressure_ready);
        bloodLinear = (LinearLayout) findViewById(R.id.blood_linear);
        bloodButton = (Button) findViewById(R.id.blood_button);
        mCircle = (CircleProgressBar) findViewById(R.id.custom_progress_bar);
        mData = (TextView) findViewById(R.id.data);
    }


    private Integer getRamdom(int max) {
        int nextInt = (int) (Math.random() * max);
        return nextInt;
    }

    private int getRamdom() {
        return (int) (Math.random() * 200);
    }

    private Date getDayStartDate(int year, int month, int day, int hour, int minuts, int second) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(year + "-" + String.format("%02d", month) + "-" + String.format("%02d", day) + " " +
                    String.format("%02d", hour) + ":" + String.format("%02d", minuts) + ":" + String.format("%02d", second));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    @Override
    public void initData() {
        // The ring is reset to 0 here, and nothing in this screen moves it.
        mCircle.setProgress(0);
        activity = this;
        // 添加标题栏
        CommonTitleBarUtil.addTitleAllNoAnimation(activity, 0,
                getResources().getString(R.string.device_blood_pressure), R.drawable.trend,
                new View.OnClickListener() {
                    public void onClick(View v) {
                        onBackPressed();
                    }
                }, new View.OnClickListener() {
                    public void onClick(View v) {
                        Intent intent = new Intent(BloodpressureTestReadyActivity.this, BloodpressureTrendAnalysisActivity.class);
                        // The trend screen is told not to show today; the date extras go along
                        // only when a reading exists, so with none it opens without them.
                        intent.putExtra("IS_SHOW_TODAY", false);
                        if (item != null) {
                            // Shifts the raw Date values to calendar ones, e.g. a stored month of
                            // 0 becomes 1.
                            intent.putExtra("year", year + 1900);
                            intent.putExtra("month", month + 1);
                            intent.putExtra("day", day);
                        }
                        startActivity(intent);
                    }
                });
        CommonTitleBarUtil.setTitleLayoutAllBgcolor(activity, getResources().getColor(R.color.bg_color));

    }

    private void setData() {
        // Queries the latest record on each call; with no record the text falls back to the
        // placeholder --/--.
        item = protocolUtils.queryHealthBloodPressedItemLast();
        if (item != null) {
            mData.setText(item.getSys_blood() + "/" + item.getDias_blood());
            Date currentDate = item.getDate();
            year = currentDate.getYear();
            month = currentDate.getMonth();
            day = currentDate.getDate();
        } else {
            StringBuffer buffer = new StringBuffer();
            buffer.append("--/--");
            String data = buffer.toString();
            mData.setText(data);
        }
    }

    @Override
    public void initEvent() {
        bloodLinear.setOnClickListener(this);
        bloodButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.blood_linear:
                Intent intent = new Intent(BloodpressureTestReadyActivity.this,
                        BloodpressureModifyActivity.class);
                startActivity(intent);
                break;
            case R.id.blood_button:
                // A disconnected device stops here with a toast, before the battery check is
                // reached.
                if (!isDeviceConnected()) {
                    DialogUtil.showToast(R.string.fresh_disConn);
                    return;
                }
                BasicInfos db = protocolUtils.getDeviceByDb();
                // A missing device record is handled like low power, so the low-power toast is
                // shown.
                if (db != null && db.energe >= 10) {
                    Intent startIntent = new Intent(
                            BloodpressureTestReadyActivity.this,
                            BloodpressureStartTestActivity.class);
                    startActivity(startIntent);
                } else {
                    DialogUtil.showToast(R.string.power_low_ten);
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than once at start means a reading saved while another screen was
        // on top appears on return.
        setData();
    }

    @Override
    public void onBackPressed() {
        activity.finish();
    }
}
