/*
 * Lets the user choose which sport modes are shown, starting from lists passed in by the caller.
 * The intent's "list" extra fills a grid. Each tap toggles an item's checked flag within a minimum
 * and a maximum count. It also keeps "sortList" in the order items were checked and updates a
 * label with the number still free. The title bar's right action returns both lists with result
 * code 2 and closes the screen one second later.
 */
package com.galvolor.second.ui.device;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.vallelia.veryfitpro.common.adapter.LuAdapter;
import com.vallelia.veryfitpro.common.adapter.ViewHolder;
import com.galvolor.second.common.view.CustomMyGridView;
import com.vallelia.veryfitpro.module.device.more.SportModelData;

import java.util.ArrayList;

/**
 * 添加运动模式
 */
public class SportModeAddActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private Activity activity;
    private CustomMyGridView gridView;
    private LuAdapter<SportModelData> adapter;
    private ArrayList<SportModelData> list = new ArrayList<>();
    private TextView countTv;
    /**
     * Upper limit on checked items. It is 8 unless the stored function info reports sport_show_num
     * 3 or 4, which lowers the limit to that number.
     */
    private int MAX_COUNT = 8;
    /**
     * Number of checked items in list. onResume recounts it, and onItemClick keeps it in step.
     */
    private int count;
    private int selColor = 0xFFFC8A1B;
    private int unselColor = 0x4B000000;
    /**
     * Result code set together with the returned lists.
     */
    public static final int RESULT_CODE = 2;
    private ProtocolUtils mProtocolUtils = ProtocolUtils.getInstance();
    private Handler handler = new Handler();
    private FunctionInfos mFunctionInfos;

    /**
     * Checked modes in the order they were checked. Unchecking a mode removes the first entry with
     * the same name.
     */
    private ArrayList<SportModelData> mSortList = new ArrayList<>();

    @Override
    public void initViews() {
        setContentView(R.layout.activity_sport_model_add);
        gridView = (CustomMyGridView) findViewById(R.id.gridview);
        countTv = (TextView) findViewById(R.id.count_tv);
    }

    @Override
    public void initData() {
        activity = this;
        mFunctionInfos = mProtocolUtils.getFunctionInfosByDb();
        CommonTitleBarUtil.addTitleAll(activity, 0, getResources().getString(R.string.add_sport_model), 0,
                null,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        // Both lists go back as Serializable extras under the same keys they
                        // arrived with.
                        bundle.putSerializable("list", list);
                        bundle.putSerializable("sortList", mSortList);
                        intent.putExtras(bundle);
                        setResult(RESULT_CODE, intent);
                        // Closes the screen one second after the result is set, using the
                        // activity's own handler.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                activity.finish();
                            }
                        }, 1000);
                    }
                }, isDeviceConnected());
        CommonTitleBarUtil.setTitleLayoutAllBackground(activity, getResources().getDrawable(R.drawable.scan_device_bg));
        // Replaces the empty list created when the field was set up. The adapter below is built
        // from this same list, so the list that onItemClick updates is the one the grid draws.
        list = (ArrayList<SportModelData>) getIntent().getSerializableExtra("list");
        mSortList = (ArrayList<SportModelData>) getIntent().getSerializableExtra("sortList");

        // Checked items get the selected image and highlight text colour. Unchecked items get the
        // unselected image and the faded colour.
        adapter = new LuAdapter<SportModelData>(activity, list, R.layout.sport_model_add_item) {
            @Override
            public void convert(ViewHolder helper, SportModelData item) {
                helper.setString(R.id.add_tv, activity.getString(item.getResId()));
                if (item.isChecked()) {
                    helper.setBackgroundResource(R.id.add_iv, item.getSelImageId());
                    ((TextView) helper.getView(R.id.add_tv)).setTextColor(selColor);
                } else {
                    helper.setBackgroundResource(R.id.add_iv, item.getUnselImageId());
                    ((TextView) helper.getView(R.id.add_tv)).setTextColor(unselColor);
                }
            }
        };
        gridView.setAdapter(adapter);
        // A transparent selector, so only each item's own image shows whether it is checked.
        gridView.setSelector(new ColorDrawable(0));


        // Any other sport_show_num, or no function info at all, keeps the default of 8.
        FunctionInfos functionInfos = ProtocolUtils.getInstance().getFunctionInfosByDb();
        if (functionInfos != null) {
            if (functionInfos.sport_show_num == 3) {
                MAX_COUNT = 3;
            } else if (functionInfos.sport_show_num == 4) {
                MAX_COUNT = 4;
            }
        }
    }

    @Override
    public void initEvent() {
        gridView.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recounted from the checked flags. The label shows how many more may be checked: for
        // example, MAX_COUNT 8 with 5 checked shows 3.
        count = 0;

        for (int i = 0; i < list.size(); i++) {
            SportModelData sportModelData = list.get(i);
            if (sportModelData.isChecked()) {
                count++;
            }
        }

        countTv.setText(getResources().getString(R.string.add_sport_top_tip, MAX_COUNT - count));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // An uncheck is refused at the minimum count, which is 4 when the device supports
        // sport-mode sorting and 1 otherwise. A check is refused once the count reaches MAX_COUNT.
        // A refusal under the sorting rule returns at once; other refused taps fall through and
        // redraw the same data.
        SportModelData sportModelData = (SportModelData) parent.getItemAtPosition(position);
        if (sportModelData.isChecked()) {
            if (mFunctionInfos != null && mFunctionInfos.sport_mode_sort) {
                // 支持调序时选中数目不能少于4个
                if (count <= 4) {
                    return;
                }
            }


            // Without the sorting rule at least one mode stays checked. For example, with count 2
            // an uncheck drops it to 1, and the next uncheck is ignored.
            if (count > 1) {
                count--;
                sportModelData.setIsChecked(false);
                for (int i = 0; i < mSortList.size(); i++) {
                    SportModelData sport = mSortList.get(i);
                    // Entries are matched by name, and only the first match is removed.
                    if (sportModelData.getName().equals(sport.getName())) {
                        mSortList.remove(i);
                        break;
                    }
                }
            }
        } else {
            if (count < MAX_COUNT) {
                sportModelData.setIsChecked(true);
                count++;
                // Appended at the end, so sortList follows the order in which items were checked.
                mSortList.add(sportModelData);
            }
        }
        // Writes the same object back into list, and notifyDataSetChanged below redraws the grid
        // from it.
        list.set(position, sportModelData);
        countTv.setText(getResources().getString(R.string.add_sport_top_tip, MAX_COUNT - count));
        DebugLog.d("count==" + count);
        adapter.notifyDataSetChanged();
    }
}
