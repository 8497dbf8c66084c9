/*
 * Lets the user turn the device shortcut on or off and choose its action, stored as a type in a
 * Shortcut from ProtocolUtils: 0 means off, and 1, 2 and 3 match the ilPhoto, ilSportModel and
 * ilNotified rows. The chosen row is kept in index and copied into the shortcut only when the
 * title's save button is pressed. The toggle writes the type directly and remembers the last type
 * in SPUtils when switched off. The device's reply comes back through an IShortCutCallBack that
 * closes the screen on success.
 */
package com.galvolor.second.ui.device;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.View.OnClickListener;

import com.solmeza.multi.entity.Shortcut;
import com.solmeza.multi.entity.ShortcutReply;
import com.solmeza.multi.inter.IShortCutCallBack;
import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativeprotocol.Protocol;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.vallelia.veryfitpro.customview.CustomToggleButton;
import com.vallelia.veryfitpro.customview.ItemLableValue;

/**
 * 快捷键设置界面
 *
 */
public class ShortCutActivity extends BaseActivity implements OnClickListener {
    /**
     * SPUtils key holding the type the shortcut had before it was switched off; reads fall back to
     * 1.
     */
    public static final String SHORT_CUT_LAST_INDEX = "SHORT_CUT_LAST_INDEX";
    private ItemLableValue ilPhoto;
    private ItemLableValue ilNotified;
    private ItemLableValue ilSportModel;
    private View llShortCut;
    private CustomToggleButton toggle;
    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    private Activity activity;
    private Resources res;
    private FunctionInfos functionInfos;
    /**
     * Selected row code (1, 2 or 3); 0 is only held briefly until selecteShortCut replaces it.
     */
    private int index = 1;
    private Shortcut shortcut;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_short_cut);
        ilPhoto = (ItemLableValue) findViewById(R.id.ilPhoto);
        ilNotified = (ItemLableValue) findViewById(R.id.ilNotified);
        ilSportModel = (ItemLableValue) findViewById(R.id.ilSportModel);
        llShortCut = findViewById(R.id.llShortCut);
        toggle = (CustomToggleButton) findViewById(R.id.toggle);
    }

    @Override
    public void initData() {
        activity = this;
        res = activity.getResources();
        shortcut = ProtocolUtils.getInstance().getShortCut();
        CommonTitleBarUtil.setTitleLayoutAllBackground(activity, res.getDrawable(R.drawable.scan_device_bg));
        CommonTitleBarUtil.addTitleAll(activity, 0, res.getString(R.string.short_cut_setting), 0, new OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        }, new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Sends 0 when the toggle is off and the selected row code when it is on; the
                // device's answer arrives in the callback set in initEvent.
                if (!toggle.getSwitchState()) {
                    shortcut.setType(0);
                } else {
                    shortcut.setType(index);
                }
                ProtocolUtils.getInstance().setShortCut(shortcut);
            }
        }, isDeviceConnected());
        functionInfos = protocolUtils.getFunctionInfosByDb();

        toggle.setSwitchState(shortcut.getType() != 0);
        // When the stored type is 0, selecteShortCut swaps in the remembered type, so a row is
        // still marked if the user switches the shortcut on.
        index = shortcut.getType();
        llShortCut.setVisibility(shortcut.getType() == 0 ? View.GONE : View.VISIBLE);
        selecteShortCut();

    }


    /**
     * Marks the selected row by showing only its value view; for example, index 2 shows the mark
     * on ilSportModel alone.
     */
    private void selecteShortCut() {
        if (index == 0) {
            index = (Integer) SPUtils.get(SHORT_CUT_LAST_INDEX, 1);
        }
        ilPhoto.valueView.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        ilNotified.valueView.setVisibility(index == 3 ? View.VISIBLE : View.GONE);
        ilSportModel.valueView.setVisibility(index == 2 ? View.VISIBLE : View.GONE);

    }

    @Override
    public void initEvent() {
        ilPhoto.setOnClickListener(this);
        ilNotified.setOnClickListener(this);
        ilSportModel.setOnClickListener(this);
        toggle.setOnSwitchListener(new CustomToggleButton.OnSwitchListener() {
            @Override
            public void onSwitched(boolean isSwitchOn) {
                llShortCut.setVisibility(isSwitchOn ? View.VISIBLE : View.GONE);
                if (!isSwitchOn) {
                    // The current type is remembered before being cleared, so switching back on
                    // restores it; if nothing was remembered, type 1 is used.
                    SPUtils.put(SHORT_CUT_LAST_INDEX, shortcut.getType());
                    shortcut.setType(0);
                } else {
                    if (shortcut.getType() == 0) {
                        shortcut.setType((Integer) SPUtils.get(SHORT_CUT_LAST_INDEX, 1));
                    }
                }
            }
        });
        // Registered here and removed in onDestroy. A return code of 0 shows success and closes
        // the screen; any other code shows failure and leaves the screen open to retry.
        Protocol.getInstance().setIShortCutCallBack(new IShortCutCallBack() {

            @Override
            public void shortCutCallBack(ShortcutReply shortcutReply) {
                if (shortcutReply.getRet_code() == 0) {
                    DialogUtil.showToast(R.string.set_success);
                    ShortCutActivity.this.finish();
                } else {
                    DialogUtil.showToast(R.string.set_fail);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Protocol.getInstance().removeIShortCutCallBack();

    }

    @Override
    public void onClick(View v) {
        // Maps each row to its type code; the choice reaches the device only through the save
        // button.
        switch (v.getId()) {
            case R.id.ilPhoto:
                index = 1;
                break;
            case R.id.ilNotified:
                index = 3;
                break;
            case R.id.ilSportModel:
                index = 2;
                break;
        }
        selecteShortCut();
    }

}
