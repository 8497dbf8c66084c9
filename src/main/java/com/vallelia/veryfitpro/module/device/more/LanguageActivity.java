/*
 * Lets the user pick a device language from a list and sends it to the device. initData builds the
 * list from the stored support-function info, preselects the stored index, and registers a row
 * click that updates language. The title bar's right action stores that index and builds a Units
 * object through DeviceMorePresenter. It sends that object with DeviceSetPresenter and closes the
 * screen after either success or failure.
 */
package com.vallelia.veryfitpro.module.device.more;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.SupportFunctionInfo;
import com.vallelia.ble.protocol.model.Units;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.module.device.IDeviceSetView;
import com.vallelia.veryfitpro.module.device.adapter.LanguageAdapter;
import com.vallelia.veryfitpro.module.me.DeviceSetPresenter;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.LanguageUtil;

import java.util.ArrayList;
import java.util.List;

public class LanguageActivity extends BaseActivity {
    @BindView(R.id.list_language)
    ListView mListView;

    private Activity activity;
    private List<String> langList;
    private LanguageAdapter adapter;
    private DeviceMorePresenter morePresenter;
    private DeviceSetPresenter devicePresenter;
    private Resources res;
    private SupportFunctionInfo functionInfo;
    /**
     * Holds a position in langList, not a language code. initData replaces it with the stored
     * preference, and each row click replaces it again.
     */
    private int language=2;

    @Override
    public void initData() {
        activity = this;
        res = getResources();
        morePresenter=new DeviceMorePresenter();
        devicePresenter=new DeviceSetPresenter();
        commonTitleBarHelper.initLayout(1);
        commonTitleBarHelper.setTitle(getResources().getString(R.string.setting_language)).setRightAnimation(v->{
            // When out of range, this only closes the title bar animation; nothing is stored or
            // sent.
            if (language >= langList.size()) {
                commonTitleBarHelper.closeAnimation();
                return;
            }
            // The preference is written before the device call, so it keeps the choice even if
            // sending fails.
            AppSharedPreferencesUtils.setLangeuage(language);

            // A stored index at or past the list size is ignored above, for example when the
            // support info yields a shorter list.
            String langStr=langList.get(language);
            // Both the index and the entry's text go to the presenter. The resulting Units carries
            // the language value logged below.
            Units units=morePresenter.setLanguageUnit(true,language,langStr);
            DebugLog.d("发送单位:"+units.language);
            devicePresenter.setUnit(units, new IDeviceSetView() {
                @Override
                public void success(Object o) {

                    showToast(R.string.set_success);
                    finish();
                }

                @Override
                public void error(Exception error) {
                    showToast(R.string.set_fail);
                    finish();
                }

            });

        }, true, true);
        // This empty list is replaced at once by the helper's result.
        langList = new ArrayList<>();
        functionInfo = LocalDataManager.getSupportFunctionInfo();

        langList = LanguageUtil.getLanguageList(activity, functionInfo);
        adapter = new LanguageAdapter(activity, langList);
        mListView.setAdapter(adapter);

        // The stored index is handed to the adapter as is, even if it exceeds the list. The save
        // action's guard handles that case.
        language = AppSharedPreferencesUtils.getInstance().getLanguage();
        adapter.setSelectedPosition(language);


        initEvent();
    }

    private void initEvent() {

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {

                // The clicked row position becomes the index saved later; nothing is sent until
                // the right action is tapped.
                language = i;
                adapter.setSelectedPosition(i);

            }
        });


    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_language;
    }
}
