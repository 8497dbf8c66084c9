/*
 * Shows the week start options as a list with a checkmark on the selected row, and remembers the
 * choice in preferences under WEEK_START_INDEX. List positions 0, 1 and 2 map to device
 * weekStartDate values 3, 1 and 0. That value is set both when a row is clicked and when the
 * adapter draws the checked row, so a saved index also updates mUnits. Leaving the screen always
 * sends mUnits to the device, then closes after a 500 ms delay.
 */
package com.vallelia.veryfitpro.module.me;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;

import com.id.app.comm.lib.utils.SharePreferenceUtils;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.Units;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.adapter.LuAdapter;
import com.vallelia.veryfitpro.common.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WeekStartActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private Activity activity;
    private Resources res;
    private List<String> weekstarts = new ArrayList<>();
    private LuAdapter adapter;
    /**
     * Holds the checked list position, and the adapter reads it on every redraw. It starts at -1
     * (no row checked) until initData loads the saved value.
     */
    private int index = -1;
    private Units mUnits;
    @BindView(R.id.week_start_lv)
    ListView weekStartLv;

    private Handler mHandler = new Handler();

    @Override
    public void initData() {
        activity = this;
        res = getResources();
        // Without cached units a new Units object is used, so fields this screen does not set keep
        // that object's defaults when sent.
        mUnits = LocalDataManager.getUnits();
        if (mUnits == null) {
            mUnits = new Units();
        }
        commonTitleBarHelper.setTitle(res.getString(R.string.sys_week_start));
        commonTitleBarHelper.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed so the title bar's back button also sends the
                // setting.
                onBackPressed();
            }
        });
        // 1 is passed as the default, which maps to weekStartDate 1 if this index is used.
        index = SharePreferenceUtils.getWeekStartIndex("WEEK_START_INDEX", 1);
        String[] stringArray = res.getStringArray(R.array.WeekStarts);
        for (String week: stringArray) {
            weekstarts.add(week);
        }
        adapter = new LuAdapter<String>(activity, weekstarts, R.layout.week_start_item) {

            @Override
            public void convert(ViewHolder holder, int position) {
                holder.setString(R.id.week_start_item_tv, getItem(position));
                ImageView iv = (ImageView) holder.getView(R.id.week_start_item_iv);
                iv.setVisibility(View.GONE);
                // Only the row whose position equals index shows its checkmark. Drawing it also
                // writes the matching weekStartDate, so the first render applies a restored index
                // to mUnits.
                if (WeekStartActivity.this.index == position) {
                    iv.setVisibility(View.VISIBLE);
                    // List position -> device week start value
                    switch(position) {
                        case 0:
                            WeekStartActivity.this.mUnits.weekStartDate = 3;
                            break;
                        case 1:
                            WeekStartActivity.this.mUnits.weekStartDate = 1;
                            break;
                        case 2:
                            WeekStartActivity.this.mUnits.weekStartDate = 0;
                            break;
                    }
                }
            }
        };

        weekStartLv.setAdapter(adapter);
        weekStartLv.setOnItemClickListener(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_weekstart;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        index = position;
        // The position, not the device value, is stored. The mapping to weekStartDate is reapplied
        // each time the list is drawn or clicked.
        SharePreferenceUtils.putInt(activity, "WEEK_START_INDEX", position);
        // Redraws the list so the checkmark moves to the new row. Drawing sets the same
        // weekStartDate as the switch below.
        adapter.notifyDataSetChanged();
        switch(position) {
            case 0:
                mUnits.weekStartDate = 3;
                setBaiduStat("N12", "六");
                break;
            case 1:
                mUnits.weekStartDate = 1;
                setBaiduStat("N13", "日");
                break;
            case 2:
                mUnits.weekStartDate = 0;
                setBaiduStat("N14", "一");
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Sent on every back press, even if no row was clicked, using whatever weekStartDate
        // mUnits holds.
        BLEManager.setUnitPending(mUnits);
        BLEManager.setUnit(mUnits);
        // Give the device time to receive the setting before closing
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 500);
    }
}
