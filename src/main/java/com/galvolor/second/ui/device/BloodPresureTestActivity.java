/*
 * Shows a list of blood pressure detection modes from a string array, where entry 0 is used for
 * automatic and entry 1 for manual, and ticks the chosen entry. initData picks the starting entry
 * from the heart-rate mode and copies it into tempEqualStr; onItemClick updates adapter.equalStr
 * and refreshes the list. The title's left button compares the two and, if they differ, asks
 * through TipsDialog before leaving. The title's right button and the dialog's right button both
 * call saveData, which acts only while a device is connected.
 */
package com.galvolor.second.ui.device;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solmeza.multi.config.Constants;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.vallelia.veryfitpro.module.NormalToast;
import com.galvolor.second.common.utils.TipsDialog;
import com.vallelia.veryfitpro.customview.CustomToggleButton;

public class BloodPresureTestActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private Activity activity;
    private CustomToggleButton mStartBloodToggle;
    private ListView auto_detect_lv;
    private String[] lists;
    /**
     * Entry selected when the screen opened; getDataChanged compares against it to detect an edit.
     */
    private String tempEqualStr;
    /**
     * Gate for the tick in getView; it is set in initData once a mode string is chosen and again
     * on every row click.
     */
    private boolean isChecked = false;
    private TipsDialog mTipsDialog;
    private AutoDetectAdapter adapter = null;
    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    private Resources res;


    class ViewHolder {
        TextView auto_str;
        ImageView check;

        public ViewHolder(TextView auto_str, ImageView check) {  //参数为这个类中所需要有的所有控件
            this.check = check;
            this.auto_str = auto_str;
        }
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_blood_plessure_test);
        auto_detect_lv = (ListView) findViewById(R.id.auto_detect_lv);
        mStartBloodToggle = (CustomToggleButton) findViewById(R.id.blood_switch_ctb);

        auto_detect_lv.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        activity = this;
        res = activity.getResources();
        // Left button: leaves at once when nothing changed, otherwise asks through the tips
        // dialog; right button: saves. The final argument passes the connection state at the time
        // the title is built.
        CommonTitleBarUtil.addTitleAll(activity, 0, res.getString(R.string.device_blood_pressure), 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getDataChanged()) {
                    showTipsDialog();

                } else {
                    activity.finish();
                }
            }
        }, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                saveData();
            }
        }, isDeviceConnected());
        CommonTitleBarUtil.setTitleLayoutAllBackground(activity,
                res.getDrawable(R.drawable.scan_device_bg));
        lists = getResources().getStringArray(R.array.auto_or_manual_array_bloodpressure);
        adapter = new AutoDetectAdapter(activity, lists);


        int mode = ProtocolUtils.getInstance().getHeartRateMode();
        DebugLog.d("mode==" + mode);
        // Automatic mode selects entry 0; every other mode value selects entry 1.
        if (mode == Constants.HEARTRATE_MODE_AUTOMATIC) {
            adapter.equalStr = lists[0];
        } else {
            adapter.equalStr = lists[1];
        }

        // equalStr was just set from the array, so this sets isChecked unless that array entry is
        // empty.
        if (!adapter.equalStr.equals("")) {
            isChecked = true;
        }
        tempEqualStr = adapter.equalStr;
        auto_detect_lv.setAdapter(adapter);
    }

    private void saveData() {
        // Without a connection, only a disconnected toast is shown and the screen stays open.
        if (isDeviceConnected()) {
            // Compares references; equalStr always holds an element of this same lists array, so
            // the test matches exactly when entry 0 is chosen.
            if (adapter.equalStr == lists[0]) {
                NormalToast.showToast(activity, "设置为自动", 2000);
                finish();
            } else {
                NormalToast.showToast(activity, "设置手动", 2000);
                finish();
            }
        } else {
            NormalToast.showToast(activity, getResources().getString(R.string.disConnected), 2000);
        }

    }

    @Override
    public void initEvent() {
        auto_detect_lv.setOnItemClickListener(this);

        mStartBloodToggle.setOnSwitchListener(new CustomToggleButton.OnSwitchListener() {
            @Override
            public void onSwitched(boolean isSwitchOn) {

            }
        });
    }


    /**
     * Single-choice list adapter: equalStr holds the chosen entry's text, and getView ticks the
     * row whose text equals it.
     */
    class AutoDetectAdapter extends BaseAdapter {
        private Context context;
        private String[] lists;
        /**
         * Empty until initData assigns a mode string, so no row matches before then.
         */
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
        public Object getItem(int i) {
            return lists[i];
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewgroup) {

            TextView auto_tv;
            ImageView checke_iv;

            // Inflates a row and tags it with a holder only when there is no view to recycle;
            // recycled rows reuse their holder's views.
            if (view == null) {
                view = View.inflate(context, R.layout.auto_bloodpressure_detect_item, null);

                auto_tv = (TextView) view.findViewById(R.id.auto_tv);
                checke_iv = (ImageView) view.findViewById(R.id.checked_iv);

                ViewHolder viewHolder = new ViewHolder(auto_tv, checke_iv);

                view.setTag(viewHolder);
            } else {

                ViewHolder viewHolder = (ViewHolder) view.getTag();

                auto_tv = viewHolder.auto_str;
                checke_iv = viewHolder.check;
            }
            String str = (String) getItem(i);
            auto_tv.setText(str);

            DebugLog.d("equalStr:" + equalStr + ",str:" + str);
            // Hidden first because a recycled row may still show the tick from its previous
            // position.
            checke_iv.setVisibility(View.GONE);
            if (equalStr.equals(str) && isChecked) {
                checke_iv.setVisibility(View.VISIBLE);
            }
            return view;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position,
                            long id) {
        isChecked = true;
        // Rows 0 and 1 set the selection to their own text; any other position leaves it unchanged
        // but still sets isChecked and refreshes.
        switch (position) {
            case 0:
                adapter.equalStr = (String) adapterView.getItemAtPosition(position);
                break;
            case 1:
                adapter.equalStr = (String) adapterView.getItemAtPosition(position);
                break;

            default:
                break;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private boolean getDataChanged() {
        // Compares references; both values come from the same lists array, so picking the original
        // row again counts as unchanged.
        if (tempEqualStr != adapter.equalStr) {
            return true;
        }
        return false;
    }

    private void showTipsDialog() {
        // Created on the first back press that finds a change, then reused on later ones.
        if (mTipsDialog == null) {
            mTipsDialog = new TipsDialog(activity, new TipsDialog.IOnclickListener() {
                @Override
                public void rightButton() {
                    // Starts a spinning refresh icon on the title's right button before saving;
                    // saveData then closes the screen while the device is connected.
                    if (isDeviceConnected()) {
                        View view = CommonTitleBarUtil.getTitleLayoutRightChild(activity);
                        if (view != null) {
                            view.setBackgroundResource(R.drawable.refresh);
                            Animation rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.progress_drawable);
                            view.startAnimation(rotateAnimation);
                        }
                        saveData();
                    } else {
                        NormalToast.showToast(activity,
                                activity.getResources().getString(R.string.fresh_disConn), 1000);
                    }
                }

                @Override
                public void leftButton() {
                    // Discards the edit and leaves without saving.
                    mTipsDialog.dismiss();
                    activity.finish();
                }
            });
        }
        mTipsDialog.show();
    }
}
