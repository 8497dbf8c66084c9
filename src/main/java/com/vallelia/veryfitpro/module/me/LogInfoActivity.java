/*
 * Shows a list of log categories and returns the one the user picks. Besides the list rows there
 * are two fixed choices: a footer row worth index 100 and an advice row worth index -1.
 * choiLogBean always points at the single marked bean. Each click handler unmarks it, marks the
 * new one, sets the footer and advice ticks, and refreshes the adapter. Leaving through the title
 * bar's left button sends the chosen name and index back with result code 100 and finishes the
 * screen.
 */
package com.vallelia.veryfitpro.module.me;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.adapter.LuAdapter;
import com.vallelia.veryfitpro.common.adapter.ViewHolder;
import com.vallelia.veryfitpro.common.bean.LogBean;
import com.vallelia.veryfitpro.customview.TimeAxisListView;

import java.util.ArrayList;
import java.util.List;

public class LogInfoActivity extends BaseActivity {
    @BindView(R.id.line)
    View line;
    @BindView(R.id.ivAdvice)
    ImageView ivAdvice;
    @BindView(R.id.rlAdvice)
    RelativeLayout rlAdvice;
    @BindView(R.id.listView)
    TimeAxisListView listView;
    /**
     * Footer row under the list that stands for the "other" choice; its tick image is footImg.
     */
    private View footView;
    /**
     * Currently marked bean; it starts as footBean in initData, so it is not null after that.
     */
    private LogBean choiLogBean;
    private View footImg;
    private LogBean footBean;
    /**
     * List position of the marked row, or 100 for the footer and -1 for the advice row; returned
     * with the result.
     */
    private int selecteIndex;
    private LogBean adviceBean;
    /**
     * Backing list for the adapter; row clicks index into it by position.
     */
    List<LogBean> logBeanList = new ArrayList<>();

    @Override
    public int getLayoutResID() {
        return R.layout.activity_log_info;
    }

    @Override
    public void initData() {
        footView = View.inflate(this, R.layout.foot_log, null);
        footImg = footView.findViewById(R.id.ivFootChoice);
        // The footer is added before setAdapter, which older platform versions require for footers
        // to show.
        listView.addFooterView(footView);
        // Name chosen on the calling screen; a row whose name equals it is marked again.
        String info = getIntent().getStringExtra("info");
        commonTitleBarHelper.setTitle(R.string.log_type).setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The extras are attached only when a bean is marked, and the result code is 100
                // either way.
                if (choiLogBean != null) {
                    intent.putExtra("info", choiLogBean.getName());
                    intent.putExtra("selecteIndex", selecteIndex);
                }
                setResult(100, intent);
                finish();
            }
        });
        // Each slot becomes one row; a null slot is still added but never equals info.
        String[] stresss = new String[1];
        footBean = new LogBean(getResources().getString(R.string.other), true, false);
        adviceBean = new LogBean(getResources().getString(R.string.log_advice), true, false);
        // Until a row matches info, the footer is the marked choice with index 100.
        choiLogBean = footBean;
        selecteIndex = 100;
        LogBean logBean = null;
        for (int i = 0; i < stresss.length; i++) {
            logBean = new LogBean(stresss[i], true, false);
            // The null check comes before equals, so a null slot cannot throw. If info equals
            // stresss[0], that row is marked, the index becomes 0 and the footer tick is hidden.
            if (stresss[i] != null && stresss[i].equals(info)) {
                logBean.setChoice(true);
                choiLogBean = logBean;
                selecteIndex = i;
                footImg.setVisibility(View.GONE);
            }
            logBeanList.add(logBean);
        }
        // Draws each row from its bean: the background follows isClick, the divider follows
        // showLine, the tick follows isChoice and the text is the name.
        adapter = new LuAdapter<LogBean>(this, logBeanList, R.layout.item_log) {
            @Override
            public void convert(ViewHolder holder, LogBean logBean) {
                // Rows that are not clickable get the grey background; clickable rows are white.
                if (!logBean.isClick()) {
                    holder.getView(R.id.rlBg).setBackgroundColor(LogInfoActivity.this.getResources().getColor(R.color.small_font_bg));
                } else {
                    holder.getView(R.id.rlBg).setBackgroundColor(LogInfoActivity.this.getResources().getColor(R.color.white));
                }
                if (logBean.showLine) {
                    holder.getView(R.id.line).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.line).setVisibility(View.GONE);
                }
                // INVISIBLE rather than GONE keeps the tick's space, so names stay aligned whether
                // marked or not.
                holder.getView(R.id.ivChoice).setVisibility(logBean.isChoice() ? View.VISIBLE : View.INVISIBLE);
                holder.setString(R.id.tvName, logBean.getName());
            }
        };
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Shows the footer tick only when no list row matched info.
        footImg.setVisibility(choiLogBean == footBean ? View.VISIBLE : View.GONE);
        listView.setFocusable(false);
        initEvent();
    }

    LuAdapter<LogBean> adapter;

    private void initEvent() {
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The footer and advice ticks are plain views outside the adapter, so each handler
                // sets both by hand before refreshing the list.
                footImg.setVisibility(View.VISIBLE);
                ivAdvice.setVisibility(View.GONE);
                if (choiLogBean != null) {
                    choiLogBean.setChoice(false);
                }
                choiLogBean = footBean;
                choiLogBean.setChoice(true);
                adapter.notifyDataSetChanged();
                selecteIndex = 100;
            }
        });
        rlAdvice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                footImg.setVisibility(View.GONE);
                if (choiLogBean != null) {
                    choiLogBean.setChoice(false);
                }
                ivAdvice.setVisibility(View.VISIBLE);
                choiLogBean = adviceBean;
                choiLogBean.setChoice(true);
                adapter.notifyDataSetChanged();
                // -1 tells LogActivity the advice choice was made.
                selecteIndex = -1;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // No header views are added, so position i lines up directly with logBeanList.
                LogBean logBean = logBeanList.get(i);
                // The index is recorded before the isClick check, so it changes even when the row
                // is not clickable and the mark stays where it was.
                selecteIndex = i;
                if (logBean.isClick()) {
                    if (choiLogBean != null) {
                        choiLogBean.setChoice(false);
                    }
                    footImg.setVisibility(View.GONE);
                    ivAdvice.setVisibility(View.GONE);
                    logBean.setChoice(true);
                    choiLogBean = logBean;
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

}
