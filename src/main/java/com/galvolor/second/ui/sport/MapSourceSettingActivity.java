/*
 * Lets the user pick the map provider from a three-row list of Baidu, AMap and Google. The row
 * index is the stored value: the starting value comes from BaseMapModel.resolverMapSource, and a
 * new choice is saved under MAP_SOUCE_KEY. Only the row matching mapsouce shows a check mark.
 */
package com.galvolor.second.ui.sport;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.base.BaseMapModel;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.vallelia.veryfitpro.common.adapter.LuAdapter;
import com.galvolor.second.common.utils.SPUtils;
import com.vallelia.veryfitpro.common.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MapSourceSettingActivity extends BaseActivity {
    private List<String> mapList;
    private LuAdapter<String> distanceAdapter;
    private ListView listView;
    private int mapsouce = 0;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_mapsouce_setting);
        listView = (ListView) findViewById(R.id.listView);
        mapsouce = BaseMapModel.resolverMapSource();
    }

    private Activity activity;

    @Override
    public void initData() {
        activity = this;
        CommonTitleBarUtil.addTitleLeftAndMid(activity, 0, getResources().getString(R.string.map_setting), null);
        CommonTitleBarUtil.setTitleLayoutAllBgcolor(activity, getResources().getColor(R.color.bg_color));
        // The insertion order fixes the stored values: 0 for Baidu, 1 for AMap and 2 for Google.
        mapList = new ArrayList<>();
        mapList.add(getString(R.string.map_baidu));
        mapList.add(getString(R.string.gaode));
        mapList.add(getString(R.string.google_map));
        distanceAdapter = new LuAdapter<String>(activity, mapList, R.layout.map_souce_item) {
            @Override
            public void convert(ViewHolder helper, final int position) {
                helper.setString(R.id.time_item_tv, String.valueOf(mapList.get(position)));
                // The check is hidden first because row views are reused, so that only the current
                // row ends up visible.
                helper.getView(R.id.time_item_check).setVisibility(View.GONE);
                if (mapsouce == position) {
                    helper.getView(R.id.time_item_check).setVisibility(View.VISIBLE);
                }
            }
        };
        listView.setAdapter(distanceAdapter);
    }

    @Override
    public void initEvent() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // On the Google row, a true result from the DialogUtil Play services check means
                // the click is ignored and nothing is stored.
                if (position == 2 && DialogUtil.showGooglePlayServieIsEnable(MapSourceSettingActivity.this, false)) {
                    return;
                }
                // Picking the row that is already selected does nothing; any other row is saved
                // and the list is redrawn.
                if (mapsouce != position) {
                    mapsouce = position;
                    SPUtils.put("MAP_SOUCE_KEY", position);
                    distanceAdapter.notifyDataSetChanged();
                }

            }
        });
    }

}
