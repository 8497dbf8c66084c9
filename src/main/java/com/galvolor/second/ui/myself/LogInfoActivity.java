/*
 * Lets the user pick a log type from a ListView filled from the log_info string array, plus a
 * footer row and a separate advice row outside the list. At most one LogBean is marked with
 * isChoice and held in choiLogBean, and each click handler unmarks the old one before marking the
 * new one and refreshing the adapter. selecteIndex records the pick as the array index, as 100 for
 * the footer or as -1 for the advice row. The title's left button returns the name and
 * selecteIndex with result code 100. initData uses footImg, which initViews creates, so initViews
 * must run first.
 */
package com.galvolor.second.ui.myself;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.vallelia.veryfitpro.common.adapter.LuAdapter;
import com.vallelia.veryfitpro.common.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/*描    述：日志类型的界面
 */
public class LogInfoActivity extends BaseActivity {
    ListView listView;

    LuAdapter<LogBean> adapter;
    List<LogBean> logBeanList = new ArrayList<>();
    private LogBean choiLogBean;
    private View footImg;
    private LogBean footBean;
    private View footView;
    private View ivAdvice;
    private LogBean adviceBean;
    private int selecteIndex;


    @Override
    public void initViews() {
        setContentView(R.layout.activity_log_info);
        listView = (ListView) findViewById(R.id.listView);
        // Rows that cannot be picked get the small_font_bg background and the others white.
        // ivChoice uses INVISIBLE rather than GONE, so the row keeps its layout whether or not it
        // is chosen.
        adapter = new LuAdapter<LogBean>(this, logBeanList, R.layout.item_log) {
            @Override
            public void convert(ViewHolder helper, LogBean item) {
                if (!item.isClick) {
                    helper.getView(R.id.rlBg).setBackgroundColor(getResources().getColor(R.color.small_font_bg));
                } else {
                    helper.getView(R.id.rlBg).setBackgroundColor(getResources().getColor(R.color.white));
                }

                if (item.showLine) {
                    helper.getView(R.id.line).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.line).setVisibility(View.GONE);
                }

                helper.getView(R.id.ivChoice).setVisibility(item.isChoice ? View.VISIBLE : View.INVISIBLE);
                helper.setString(R.id.tvName, item.getName());
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogBean logBean = logBeanList.get(position);
                // Rows with isClick false ignore taps. position serves directly as selecteIndex
                // and matches the log_info index, because no header views are added.
                if (logBean.isClick) {
                    selecteIndex = position;
                    if (choiLogBean != null) {
                        choiLogBean.isChoice = false;
                    }
                    // Both markers outside the list are hidden by hand, because the footer and
                    // advice rows are not LogBean rows that the adapter redraws.
                    footImg.setVisibility(View.GONE);
                    ivAdvice.setVisibility(View.GONE);
                    logBean.isChoice = true;
                    choiLogBean = logBean;
                    adapter.notifyDataSetChanged();
                }
            }
        });
        footView = View.inflate(this, R.layout.foot_log, null);
        footImg = footView.findViewById(R.id.ivFootChoice);
        listView.addFooterView(footView);
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                footImg.setVisibility(View.VISIBLE);
                ivAdvice.setVisibility(View.GONE);
                if (choiLogBean != null) {
                    choiLogBean.isChoice = false;
                }
                choiLogBean = footBean;
                choiLogBean.isChoice = true;
                adapter.notifyDataSetChanged();
                // 100 marks the footer choice for the caller; it stays apart from every array
                // index as long as log_info has at most 100 entries.
                selecteIndex = 100;
            }
        });
        ivAdvice = findViewById(R.id.ivAdvice);
        findViewById(R.id.rlAdvice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                footImg.setVisibility(View.GONE);
                if (choiLogBean != null) {
                    choiLogBean.isChoice = false;
                }
                ivAdvice.setVisibility(View.VISIBLE);
                // The advice row uses its own LogBean, and selecteIndex is set to -1 below so the
                // caller can tell it apart.
                choiLogBean = adviceBean;
                choiLogBean.isChoice = true;
                adapter.notifyDataSetChanged();
                selecteIndex = -1;
            }
        });
        // The footer starts marked; initData hides the marker again if the incoming info matches
        // an array entry.
        footImg.setVisibility(View.VISIBLE);

        listView.setFocusable(false);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        CommonTitleBarUtil.addTitleLeftAndMid(this, 0, getResources().getString(R.string.log_type), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // initData sets choiLogBean to footBean, and nothing resets it to null, so after
                // setup both extras are present.
                if (null != choiLogBean) {
                    intent.putExtra("info", choiLogBean.getName());
                    intent.putExtra("selecteIndex", selecteIndex);
                }
                setResult(100,intent);
                finish();
            }
        });
        CommonTitleBarUtil.setTitleLayoutAllBackground(this, getResources().getDrawable(R.drawable.scan_device_bg));
        String[] arrays = getResources().getStringArray(R.array.log_info);
        footBean = new LogBean(getResources().getString(R.string.log_other), true, false);
        adviceBean = new LogBean(getResources().getString(R.string.log_advice), true, false);
        // info is the name of the earlier pick; if no entry matches, the footer stays the choice
        // with selecteIndex 100.
        String info = getIntent().getStringExtra("info");
        choiLogBean = footBean;
        selecteIndex = 100;
        for (int i = 0; i < arrays.length; i++) {
            LogBean logBean = new LogBean(arrays[i], true, false);
            // Entries 6 and 12 cannot be picked, and entries 5, 6, 11, 12 and 18 hide their
            // divider. For example, if entry 3 equals info, entry 3 is marked, selecteIndex
            // becomes 3 and the footer marker is hidden.
            if (i == 6 || i == 12) {
                logBean.setClick(false);
            }
            if (i == 5 || i == 11 || i == 18 || i == 6 || i == 12) {
                logBean.showLine = false;
            }
            if (arrays[i].equals(info)) {
                logBean.isChoice = true;
                choiLogBean = logBean;
                selecteIndex = i;
                footImg.setVisibility(View.GONE);
            }
            logBeanList.add(logBean);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Row model: name is shown and returned, isClick allows selection, isChoice shows the check
     * mark and showLine the divider. clone uses Object.clone, whose shallow copy carries all state
     * because the fields are a String and booleans.
     */
    class LogBean implements Cloneable {
        String name;
        boolean isClick;
        boolean isChoice;
        public boolean showLine = true;

        public LogBean(String name, boolean isClick, boolean isChoice) {
            this.name = name;
            this.isClick = isClick;
            this.isChoice = isChoice;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isClick() {
            return isClick;
        }

        public void setClick(boolean click) {
            isClick = click;
        }

        @Override
        protected LogBean clone() throws CloneNotSupportedException {
            return (LogBean) super.clone();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
