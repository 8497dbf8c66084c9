/*
 * Shows a grid of the sport types built from the device function info stored in the database. A
 * tap works only while the device protocol reports it available; it then stores the chosen type
 * and opens the type detail page. The title's right button opens the history page with the list of
 * type codes. Back also switches the home screen to its main page.
 */
package com.galvolor.second.ui.sport;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.vallelia.veryfitpro.common.adapter.LuAdapter;
import com.vallelia.veryfitpro.common.adapter.ViewHolder;
import com.galvolor.second.common.view.CustomMyGridView;
import com.galvolor.second.ui.HomeActivity;
import com.galvolor.second.ui.sport.model.SportType;

import java.util.ArrayList;

/**运动类型页面*/
public class SportTypeActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private ArrayList<SportType> sportTypes = new ArrayList<SportType>();
    private CustomMyGridView myGridView;
    private LuAdapter<SportType> adapter;
    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
    private Activity activity;
    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    /**
     * Type codes collected alongside sportTypes and passed unchanged to the history page.
     */
    private ArrayList<Integer> types = new ArrayList<Integer>();
    @Override
    public void initViews() {
        setContentView(R.layout.activity_sport_type);
        myGridView = (CustomMyGridView) findViewById(R.id.gridview);
    }

    @Override
    public void initData() {
        activity = this;
        CommonTitleBarUtil.addTitleLeftAndMidAndRight(activity, 0, getResources().getString(R.string.sport_type), getResources().getString(R.string.record), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, SportTypeHistoryActivity.class);
                        intent.putExtra("sportTypes", types);
                        startActivity(intent);
                    }
                });
        CommonTitleBarUtil.setTitleLayoutAllBgcolor(activity, getResources().getColor(R.color.more_sport_color));
        // The type list must be built before the adapter is created, because getSportTypeDatas
        // replaces the sportTypes list object.
        getSportTypeDatas();
        adapter = new LuAdapter<SportType>(activity, sportTypes, R.layout.gridview_item) {
            @Override
            public void convert(ViewHolder helper, SportType item) {
                helper.setString(R.id.tv, item.getName());
                helper.setBackgroundResource(R.id.iv, item.getImage());
            }
        };
        myGridView.setAdapter(adapter);
    }

    /**获取运动类型数据*/
    private void getSportTypeDatas() {
        // Codes are appended, not reset, so calling this a second time would duplicate entries in
        // types.
        sportTypes = SportCommonData.getSportTypes(protocolUtils.getFunctionInfosByDb(), getResources());
        for (SportType type : sportTypes) {
            types.add(type.getType());
        }
    }

    @Override
    public void initEvent() {
        myGridView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Any state other than SUCCESS shows the can't-use toast, and neither the type nor the
        // navigation changes.
        int state = ProtocolUtils.getInstance().isAvailable();
        if (state == ProtocolUtils.SUCCESS) {
            SportType sportType = (SportType) parent.getItemAtPosition(position);
            // The chosen type is stored in shared preferences and also passed as the "type" extra
            // to the detail page.
            share.setSportType(sportType.getType());
            Intent intent = new Intent(activity, SportTypeDetailActivity.class);
            intent.putExtra("type", sportType.getType());
            startActivity(intent);
        } else {
            Toast.makeText(this, R.string.dialog_disconnect_cant_use, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        // The standard back handling runs first, then the home screen is told to show its main
        // page.
        super.onBackPressed();
        HomeActivity.selectMainPage(this);
    }
}
