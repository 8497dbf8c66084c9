/*
 * Lets the user pick automatic or manual AGPS update mode from a two-row list and saves it as
 * agps_update_mode, 0 for the first row and 1 otherwise. initData loads the stored mode into the
 * adapter's selected string and keeps a copy, so the back button can compare the two and, through
 * a dialog, ask whether to save. Row clicks only change the adapter's selection. Saving writes
 * preferences and closes the screen half a second later with a success toast.
 */
package com.galvolor.second.ui.device;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.vallelia.veryfitpro.module.NormalToast;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.TipsDialog;

/**
 * 自动或者手动更新AGPS设置模式界面
 */
public class AGPSUpdateModeSettingActivity extends BaseActivity implements
        AdapterView.OnItemClickListener{
    private Activity activity;

    private ListView auto_detect_lv;
    private String[] lists;
    private AutoDetectAdapter adapter;
    /**
     * Gates the checkmark in getView; it is set true once a selection exists.
     */
    private boolean isChecked = false;

    private TipsDialog mTipsDialog;
    private TextView mtvTips;
    private Resources res;
    /**
     * Selection as loaded, used to detect unsaved changes.
     */
    private String tempEqualStr;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_auto_detect);

        auto_detect_lv = (ListView) findViewById(R.id.auto_detect_lv);
        mtvTips =  (TextView) findViewById(R.id.tv_tips);
    }

    @Override
    public void initData() {
        activity = this;
        res = activity.getResources();

        mtvTips.setText(R.string.agps_mode_tips);

        CommonTitleBarUtil.addTitleAll(activity, 0, res.getString(R.string.agps_update), 0,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Back: with an unsaved change, ask first; otherwise close at once.
                        if(getDataChanged()){
                            showTipsDialog();
                        }else{
                            activity.finish();
                        }
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The right title button saves directly, without asking.
                        saveData();
                    }
                });

        CommonTitleBarUtil.setTitleLayoutAllBackground(activity,res.getDrawable(R.drawable.scan_device_bg));

        lists = getResources().getStringArray(R.array.auto_or_manual_array);
        adapter = new AutoDetectAdapter(AGPSUpdateModeSettingActivity.this, lists);

        int mode = (int) SPUtils.get("agps_update_mode", 0);
        if (mode == 0) {
            // Any stored value other than 0 selects the second row.
            adapter.equalStr = lists[0];
        } else {
            adapter.equalStr = lists[1];
        }
        tempEqualStr = adapter.equalStr;

        // This is true unless the chosen array entry is empty, so the stored mode is checked from
        // the start.
        if(!adapter.equalStr.equals("")){
            isChecked = true;
        }
        auto_detect_lv.setAdapter(adapter);
    }

    private boolean getDataChanged() {
        // Compares references. equalStr is only ever set to an element of lists, so a different
        // reference means a different row was chosen.
        return tempEqualStr != adapter.equalStr ? true : false;
    }

    private void saveData() {
        // Reference check against the first entry, as in getDataChanged; anything else stores 1.
        if(adapter.equalStr == lists[0]) {
            SPUtils.put("agps_update_mode", 0);
        } else {
            SPUtils.put("agps_update_mode", 1);
        }

        // Finishing is delayed by 500 ms, and the toast is shown with the activity as context
        // after finish is called.
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                finish();
                NormalToast.showToast(AGPSUpdateModeSettingActivity.this, getResources().getString(R.string.set_success),1000);
            }
        }, 500);
    }

    private Handler mHandler = new Handler();

    private void showTipsDialog() {
        // The dialog is built once and reused on later back presses.
        if(mTipsDialog==null){
            mTipsDialog = new TipsDialog(activity, new TipsDialog.IOnclickListener() {
                @Override
                public void leftButton() {
                    // The left button discards the change and closes.
                    mTipsDialog.dismiss();
                    activity.finish();
                }

                @Override
                public void rightButton() {
                    // The right button turns the title's right child into a spinning refresh icon
                    // while the delayed save runs; a missing child only skips the animation.
                    View view = CommonTitleBarUtil.getTitleLayoutRightChild(activity);
                    if (view != null) {
                        view.setBackgroundResource(R.drawable.refresh);
                        Animation rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.progress_drawable);
                        view.startAnimation(rotateAnimation);
                    }
                    saveData();
                }
            });
        }

        mTipsDialog.show();
    }

    @Override
    public void initEvent() {
        auto_detect_lv.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        isChecked = true;
        switch (position) {
            case 0:      //自动检测
                // Both rows store their own list string, and the checkmark moves on the redraw
                // below.
                adapter.equalStr = (String) parent.getItemAtPosition(position);
                break;
            case 1:      //手动选择
                adapter.equalStr = (String) parent.getItemAtPosition(position);
                break;
            default:
                break;
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Draws the mode rows and holds the current selection in equalStr, which the activity reads
     * and writes directly.
     */
    class AutoDetectAdapter extends BaseAdapter {
        private String[] lists;
        private Context context;
        private String equalStr = "";

        public AutoDetectAdapter(Context context, String[] lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getCount() {
            return lists == null ? 0 : lists.length;
        }

        @Override
        public Object getItem(int position) {
            return lists[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            TextView auto_tv = null;
            ImageView checke_iv = null;
            if(convertView == null) {
                // View.inflate is static, so calling it through the null reference does not
                // dereference it.
                convertView = convertView.inflate(context, R.layout.auto_detect_item, null);

                auto_tv = (TextView) convertView.findViewById(R.id.auto_tv);
                checke_iv = (ImageView) convertView.findViewById(R.id.checked_iv);
                holder = new ViewHolder(auto_tv, checke_iv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
                auto_tv = holder.auto_str;
                checke_iv = holder.check;
            }
            String str = (String) getItem(position);

            auto_tv.setText(str);

            DebugLog.d("equalStr:"+equalStr+",str:"+str);
            // Reset first, because recycled rows may still show the checkmark from another row.
            checke_iv.setVisibility(View.GONE);
            if(equalStr.equals(str) && isChecked) {
                checke_iv.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

    }

    /**
     * Caches the row's text and check views in the row tag, so recycled rows skip findViewById.
     */
    class ViewHolder {
        TextView auto_str;
        ImageView check;

        public ViewHolder(TextView autoTv, ImageView checkIv) {
            this.check = checkIv;
            this.auto_str = autoTv;
        }
    }
}
