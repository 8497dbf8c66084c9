/*
 * Shows the user's run records fetched from the server and opens a RunActivity for the tapped
 * record. Every onResume asks SportModel for the list through one reused callback. On a 200 result
 * code the callback replaces the contents of the shared list and notifies the adapter. Errors show
 * a toast instead, and either way checkData switches between the list and the empty-state view.
 * The adapter draws from that same list object, so updates must change it in place rather than
 * assign a new list.
 */
package com.galvolor.second.ui.sport;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.service.ACException;
import com.bradalin.service.ACMsg;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.model.web.SportModel;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.DateUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.vallelia.veryfitpro.common.adapter.LuAdapter;
import com.id.app.comm.lib.utils.NumUtil;
import com.vallelia.veryfitpro.common.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RunHistoryActivity extends BaseActivity {
    private Activity activity;
    private List<RunHistoryBean> runHistoryBeanList;
    private ListView listView;
    private LuAdapter<RunHistoryBean> adapter;
    private View tv_no_data;
    private SportModel sportModel;
    /**
     * Created once in initViews and passed to every querySportContrailList call from onResume.
     */
    private RunHistoryActivity.MyPayloadCallback callback;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_run_history);
        activity = this;
        runHistoryBeanList = new ArrayList<>();
        initHeader();
        tv_no_data = findViewById(R.id.tv_no_data);
        listView = (ListView) findViewById(R.id.listView);
        // The adapter holds runHistoryBeanList itself, so clear/addAll followed by
        // notifyDataSetChanged is the only way new rows appear.
        adapter = new LuAdapter<RunHistoryBean>(activity, runHistoryBeanList, R.layout.item_listview_run_history) {
            @Override
            public void convert(ViewHolder helper, RunHistoryBean item) {
                // RunHistoryBean does not override equals, so indexOf matches this exact object
                // and gives its row position.
                int index = runHistoryBeanList.indexOf(item);
                helper.getView(R.id.tv_year).setVisibility(View.VISIBLE);

                String year = item.sportDate;
                String mouth = item.sportDate;
                // For a date shaped like "YYYY-MM-DD", year becomes "YYYY-MM" (text before the
                // last dash) and mouth becomes "MM-DD" (text after the first dash). If there is no
                // dash, or the first dash is at index 0 or is the last character, both keep the
                // whole sportDate. A default bean's "0" therefore shows "0" in both.
                int start = year.indexOf("-");
                if (start > 0 && start + 1 < year.length()) {
                    int end = year.lastIndexOf("-");
                    year = year.substring(0, end);
                    mouth = mouth.substring(mouth.indexOf("-") + 1);
                }
                item.year_mouth_day = year;
                // The header is hidden when the previous row's date contains this row's year-month
                // prefix. Consecutive records from one month therefore share the header shown on
                // the first of them. Only the row directly above is compared.
                if (index > 0) {
                    RunHistoryBean bean = runHistoryBeanList.get(index - 1);
                    String currentYear = bean.sportDate;
                    if (currentYear.contains(year)) {
                        helper.getView(R.id.tv_year).setVisibility(View.GONE);
                    }
                }
                helper.setString(R.id.tv_year, year);
                helper.setString(R.id.tv_mouth, mouth);
                helper.setString(R.id.tv_time, DateUtil.computeTime(item.totalTime));
                helper.setString(R.id.tv_heart_rate, item.calories + "");
                // distance is parsed and divided by 1000, then shown with two decimals and the
                // kilometer label. For example, "1500" displays as 1.50.
                helper.setString(R.id.tv_distance, String.format("%.2f", NumUtil.valueOf(item.distance) / 1000f) + getString(R.string.kilometer));
            }
        };
        listView.setAdapter(adapter);
        sportModel = new SportModel();
        sportModel.setmActivity(this);
        callback = new MyPayloadCallback();
    }

    /**
     * Called after every server reply, success or error, so the empty view reflects whatever the
     * list holds at that moment.
     */
    private void checkData() {
        boolean isDataEmpty = runHistoryBeanList.isEmpty();
        listView.setVisibility(isDataEmpty ? View.GONE : View.VISIBLE);
        tv_no_data.setVisibility(isDataEmpty ? View.VISIBLE : View.GONE);
    }

    private void d(String s) {
        DebugLog.d(s);
    }

    private void initHeader() {
        CommonTitleBarUtil.addTitleAll(activity, 0, getResources().getString(R.string.run_history_title), 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        }, null);
        // Hidden with INVISIBLE rather than GONE, so the title keeps its layout space on the
        // right.
        CommonTitleBarUtil.getTitleLayoutRight(activity).setVisibility(View.INVISIBLE);
        CommonTitleBarUtil.setTitleLayoutAllBackground(activity, getResources().getDrawable(R.drawable.scan_device_bg));
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying on every resume also refreshes the list when the user comes back from
        // RunActivity.
        sportModel.querySportContrailList(callback);
    }

    private void queryData() {
        RunHistoryModel runHistoryModel = new RunHistoryModel(this);
        List<RunHistoryBean> historyList = runHistoryModel.readRunHistory();
        runHistoryBeanList.clear();
        runHistoryBeanList.addAll(historyList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initEvent() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the list directly because no header views are added to the
                // ListView.
                RunHistoryBean runHistoryBean = runHistoryBeanList.get(position);
                Intent intent = new Intent(activity, RunActivity.class);
                intent.putExtra(RunActivity.data, runHistoryBean);
                intent.putExtra(RunActivity.contrailId, runHistoryBean.contrailId);
                startActivity(intent);
            }
        });
    }

    private class MyPayloadCallback extends PayloadCallback<ACMsg> {

        @Override
        public void success(ACMsg acMsg) {
            // Any code other than 200 leaves the previous list contents untouched.
            boolean success = SportModel.getResultCode(acMsg) == 200;
            if (success) {
                runHistoryBeanList.clear();
                runHistoryBeanList.addAll(sportModel.getRunHistoryFromACMsg(acMsg));
                adapter.notifyDataSetChanged();
            }
            checkData();
        }

        @Override
        public void error(ACException e) {
            // Error code 404 gets the login suggestion, and every other code gets the generic
            // server-error toast.
            if (e.getErrorCode() == 404) {
                DialogUtil.showToast(RunHistoryActivity.this, getString(R.string.suggest_login));
            } else {
                DialogUtil.showToast(RunHistoryActivity.this, R.string.request_server_error);
            }
            checkData();
        }

    }
}
