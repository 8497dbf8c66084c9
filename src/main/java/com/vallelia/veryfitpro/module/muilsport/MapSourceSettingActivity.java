/*
 * Shows the map source names from MapHelper as a single-choice list. The selected index starts at
 * MapHelper's current source and moves with each row tap. It is written to preferences only when
 * the title-bar right button is tapped, which also closes the screen. Tapping row 2 first goes
 * through a Google Play services check.
 */
package com.vallelia.veryfitpro.module.muilsport;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.adapter.LuAdapter;
import com.vallelia.veryfitpro.common.adapter.ViewHolder;
import com.vallelia.veryfitpro.common.map.MapHelper;
import com.vallelia.veryfitpro.util.DialogUtil;

import java.util.List;

public class MapSourceSettingActivity extends BaseActivity {
    private ListView listView;
    private List<String> mapList;
    private Activity activity;
    private LuAdapter<String> distanceAdapter;
    /**
     * Index into mapList that decides which row shows the check.
     */
    private int mapsouce=0;
    @Override
    public int getLayoutResID() {
        return R.layout.activity_mapsouce_setting;
    }

    @Override
    public void initViews() {
        listView = (ListView) findViewById(R.id.listView);
        // Read in initViews, ahead of initData building the adapter, so the first render checks
        // the current source.
        mapsouce= MapHelper.getMapSource();
    }

    @Override
    public void initData() {
        activity=this;
        commonTitleBarHelper.initLayout(1);
        commonTitleBarHelper.setTitle(R.string.map_setting)
                .setRightAnimationClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Stored as an Integer under this key, and only from this button.
                        SPUtils.put("MAP_SOUCE_KEY",Integer.valueOf(mapsouce));
                        finish();
                    }
                },true,false);
            mapList= MapHelper.mapList();
        distanceAdapter = new LuAdapter<String>(activity, mapList,R.layout.item_map_souce) {
            @Override
            public void convert(ViewHolder holder, int position) {
                holder.setString(R.id.time_item_tv,String.valueOf(mapList.get(position)));
                holder.getView(R.id.time_item_check).setVisibility(View.GONE);
                if (mapsouce==position){
                    holder.getView(R.id.time_item_check).setVisibility(View.VISIBLE);
                }
            }
        };
        listView.setAdapter(distanceAdapter);
        initEvent();
    }

    public void initEvent() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For row 2, a true result from the DialogUtil check ends the click, so the
                // selection stays as it was.
                if(position==2){
                    if(DialogUtil.showGooglePlayServieIsEnable(MapSourceSettingActivity.this,false)){
                        return;
                    }
                }
                // Tapping the row that is already selected skips the refresh.
                if(mapsouce!=position) {
                    mapsouce = position;
                    distanceAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
