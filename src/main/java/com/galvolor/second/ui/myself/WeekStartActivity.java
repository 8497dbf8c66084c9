/*
 * Lets the user choose the first day of the week from a three-row list, stores the choice in
 * shared preferences, sends it to the device and mirrors it into a Units object. The selected row
 * lives in index; the adapter reads it on every row bind and also writes the matching
 * weekStartDate, so merely showing the list applies the stored choice to mUnits. A tap updates the
 * preferences, sends setWeekStart at once and redraws the list. Leaving through back pushes the
 * whole Units object with setUnit, then finishes half a second later.
 */
package com.galvolor.second.ui.myself;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.solmeza.multi.nativedatabase.Units;
import com.solmeza.multi.nativeprotocol.ProtocolEvt;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.base.BaseCallBack;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.vallelia.veryfitpro.common.adapter.LuAdapter;
import com.vallelia.veryfitpro.module.NormalToast;
import com.vallelia.veryfitpro.common.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WeekStartActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	private Activity activity;
    private ListView mWeekStartLv;
    private List<String> weekstarts=new ArrayList<String>();;
    private LuAdapter<String> adapter;
	private Resources res;
    private AppSharedPreferencesUtils share=AppSharedPreferencesUtils.getInstance();
    private ProtocolUtils protocolUtils=ProtocolUtils.getInstance();
    /**
     * Stays -1 until initData reads the stored index, so no row shows the check mark before then.
     */
    private int index=-1;
    /**
     * Shared Units instance from ProtocolUtils; it is edited on this screen and sent in
     * onBackPressed.
     */
    private Units mUnits;
    /**
     * Created with the activity on the UI thread, so the delayed finish runs there.
     */
    private Handler mHandler=new Handler();

    private BaseCallBack baseCallBack = new BaseCallBack() {
        @Override
        public void onSysEvt(int evt_base, int evt_type, int error, int value) {
            super.onSysEvt(evt_base, evt_type, error, value);
            if (evt_type == ProtocolEvt.SYNC_EVT_ALARM_SYNC_COMPLETE.toIndex())//设置闹钟
            {
                if (error == 0)//设置成功
                    NormalToast.showToast(activity, getResources().getString(R.string.set_success), 1000);

                else//设置失败
                    NormalToast.showToast(activity, getResources().getString(R.string.set_fail), 1000);

            }
        }
    };

    @Override
    public void initViews() {
        setContentView(R.layout.activity_weekstart);
        mWeekStartLv = (ListView) findViewById(R.id.week_start_lv);
    }

    @Override
    public void initData() {
        activity = this;
        res = activity.getResources();
        mUnits = ProtocolUtils.getInstance().getUnits();
        // The title-bar back button goes through onBackPressed, so units are sent on that path
        // too.
        CommonTitleBarUtil.addTitleLeftAndMid(activity, 0, res.getString(R.string.sys_week_start), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        CommonTitleBarUtil.setTitleLayoutAllBackground(activity, res.getDrawable(R.drawable.scan_device_bg));
        // The stored index is compared against row positions in convert.
        index = share.getWeekStartIndex();
        String[] weeks=res.getStringArray(R.array.WeekStarts);
        for (String str : weeks) {
            weekstarts.add(str);
        }
        adapter=new LuAdapter<String>(this, weekstarts, R.layout.week_start_item) {

            @Override
            public void convert(ViewHolder helper, int position) {
                helper.setString(R.id.week_start_item_tv, getItem(position));
                ImageView iv=helper.getView(R.id.week_start_item_iv);
                // Rows are recycled, so the icon is hidden first and only the row equal to index
                // shows it.
                iv.setVisibility(View.GONE);
                if (index==position) {
                    iv.setVisibility(View.VISIBLE);
                    // Same mapping as onItemClick, position 0→3, 1→1, 2→0; the two must stay in
                    // step. A position beyond 2 changes nothing.
                    switch (position) {
                        case 0:
                            mUnits.weekStartDate = 3;
                            break;
                        case 1:
                            mUnits.weekStartDate = 1;
                            break;
                        case 2:
                            mUnits.weekStartDate = 0;
                            break;
                    }
                }
            }
        };
        mWeekStartLv.setAdapter(adapter);
    }

    @Override
    public void initEvent() {
        mWeekStartLv.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        index=i;
        // The previously stored index is saved as the default before being overwritten. For
        // example, if 2 is stored and row 0 is tapped, the default becomes 2 and the current value
        // 0.
        share.setDefaultWeekStartIndex(share.getWeekStartIndex());
        share.setWeekStartIndex(i);
        // Sends the row position itself, not the weekStartDate value.
        protocolUtils.setWeekStart(i);
        // The redraw runs convert, which also sets weekStartDate for the tapped row; the switch
        // below writes the same value.
        adapter.notifyDataSetChanged();

        switch (i) {
            case 0:
                mUnits.weekStartDate=3;
                // One statistics event per choice, labelled with the Chinese characters for
                // Saturday, Sunday and Monday.
                setBaiduStat("N12","六");
                break;
            case 1:
                mUnits.weekStartDate=1;
                setBaiduStat("N13","日");
                break;
            case 2:
                mUnits.weekStartDate=0;
                setBaiduStat("N14","一");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Sends Units with the current connection flag. super.onBackPressed is not called, so the
        // screen closes only through the delayed finish 500 ms later.
        ProtocolUtils.getInstance().setUnit(mUnits, isDeviceConnected());
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 500);
    }
}
