/*
 * Lets the user choose between the two entries of an AGPS update mode string array and stores the
 * choice under "agps_update_mode", as 0 for the first entry or 1 otherwise. initData loads the
 * stored mode into the adapter's equalStr and copies it into tempEqualStr. Tapping a row replaces
 * equalStr and redraws the list, so only the matching row shows its check mark. The title bar's
 * right action saves the choice and closes after 500 ms. The back action closes at once unless the
 * selection differs from the loaded one; in that case a dialog offers to discard or save.
 */
package com.vallelia.veryfitpro.module.device;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.module.bind.helper.CommonTitleBarUtil;
import com.vallelia.veryfitpro.util.DialogUtil;

public class AGPSUpdateModeSettingActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.auto_detect_lv)
    ListView auto_detect_lv;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    private Dialog mTipsDialog;
    /**
     * Gates the check mark in getView, so no row is marked until this is true.
     */
    private boolean isChecked = false;
    private String[] lists;
    private AutoDetectAdapter adapter = null;
    /**
     * Selection as loaded in initData, compared with adapter.equalStr to detect unsaved changes.
     */
    private String tempEqualStr;
    /**
     * Handler() binds to the looper of the thread that constructs the activity, so the delayed
     * finish runs on that thread.
     */
    private Handler mHandler=new Handler();

    @Override
    public void initViews() {
        mTvTips.setText(R.string.agps_mode_tips);
        commonTitleBarHelper.initLayout(1);
        commonTitleBarHelper.setTitle(R.string.agps_update).setRightAnimation(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveData();
            }
        }, true, true);
        commonTitleBarHelper.setLeftOnClick(v -> {
            if (getDataChanged()) {
                showTipsDialog();
            } else {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        CommonTitleBarUtil.setTitleLayoutAllBackground(mActivity, getResources().getDrawable(R.drawable.scan_device_bg));
        lists = getResources().getStringArray(R.array.auto_or_manual_array);
        adapter = new AutoDetectAdapter(mActivity, lists);
        // Any stored value other than 0 selects the second entry; for example, both 1 and 2 map to
        // lists[1].
        int agps_update_mode = (int) SPUtils.get("agps_update_mode", 0);
        if (agps_update_mode == 0) {
            adapter.equalStr = lists[0];
        } else {
            adapter.equalStr = lists[1];
        }

        // Holds the same array element reference as equalStr, which getDataChanged relies on.
        tempEqualStr = adapter.equalStr;
        if (!adapter.equalStr.equals("")) {
            isChecked = true;
        }
        auto_detect_lv.setAdapter(adapter);
        auto_detect_lv.setOnItemClickListener(this);
    }

    private boolean getDataChanged() {
        // Compares references, not text. Both fields only hold elements of the same lists array,
        // because getItemAtPosition returns lists[position]. Re-selecting the loaded row therefore
        // yields the same reference and reports no change.
        return tempEqualStr != adapter.equalStr;
    }

    private void saveData() {
        // Reference test against the first entry; every other selection is stored as 1.
        if (adapter.equalStr == lists[0]) {
            SPUtils.put("agps_update_mode", 0);
        } else {
            SPUtils.put("agps_update_mode", 1);
        }
        // The value is written at once, and the activity closes and shows the success toast 500 ms
        // later.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
                AGPSUpdateModeSettingActivity.this.showToast(R.string.set_success);
            }
        },500);
    }

    private void showTipsDialog() {
        // Built once on the first back press with unsaved changes and reused on later ones.
        if (mTipsDialog == null) {
            mTipsDialog = DialogUtil.showSaveDataTipDialog(mActivity, new DialogUtil.IOnclickListener() {
                @Override
                public void leftButton() {
                    mTipsDialog.dismiss();
                    finish();
                }

                @Override
                public void rightButton() {
                    // Saves the same way as the title bar's right action, starting its animation
                    // first.
                    commonTitleBarHelper.startRightAnimation();
                    saveData();
                }
            });
        }
        mTipsDialog.show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        isChecked = true;
        // Only positions 0 and 1 change the selection; any further row would only set isChecked
        // and redraw.
        switch (position) {
            case 0:

                adapter.equalStr = (String) parent.getItemAtPosition(position);
                break;
            case 1:
                adapter.equalStr = (String) parent.getItemAtPosition(position);
                break;

        }
        // Redraws every visible row so the check mark moves to the new equalStr.
        adapter.notifyDataSetChanged();
    }

    /**
     * Renders lists as text rows and shows a check mark on the row whose text equals equalStr,
     * once isChecked is true.
     */
    class AutoDetectAdapter extends BaseAdapter {
        private Context context;
        private String[] lists;   //传入的内容
        private String equalStr = "";   //相等的条件的普通文字

        public AutoDetectAdapter(Context context, String[] lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getCount() {
            return (lists == null) ? 0 : lists.length;
        }

        @Override
        public Object getItem(int position) {
            return lists[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        //重点 获取view
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated only when there is no recycled view; otherwise the cached
            // holder is reused.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.auto_detect_item, null);
                TextView autostr = (TextView) convertView.findViewById(R.id.auto_tv);
                ImageView check = (ImageView) convertView.findViewById(R.id.checked_iv);
                holder = new ViewHolder(autostr, check);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            String autostr = (String) getItem(position);
            holder.auto_str.setText(autostr);
            // Reset first, because a recycled row may still show the mark from its previous
            // position.
            holder.check.setVisibility(View.GONE);   //恢复后面的预设值
            if (equalStr.equals(autostr) && isChecked) {  //相等
                holder.check.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

    }

    /**
     * Caches a row's text and check views in its tag so getView skips the findViewById lookups on
     * recycled rows.
     */
    class ViewHolder {
        public TextView auto_str;
        public ImageView check;

        public ViewHolder(TextView auto_str, ImageView check) {

            this.check = check;
            this.auto_str = auto_str;
        }

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_auto_detect;
    }
}
