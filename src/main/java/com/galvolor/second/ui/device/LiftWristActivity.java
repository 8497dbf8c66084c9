/*
 * Shows and edits the raise-wrist gesture setting of a connected device: an on/off toggle plus an
 * optional start and end time window. onResume loads the current UpHandGestrue from ProtocolUtils
 * and paints the toggle and times; the toggle and the time dialogs edit that same object in place.
 * The title-bar button sends it to the device. The registered callback reports the result, saves
 * the displayed time range and closes the screen. The time rows are hidden whenever the device's
 * function info lacks fine time control or the gesture is off.
 */
package com.galvolor.second.ui.device;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmeza.multi.jsonprotocol.UpHandGestrue;
import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativeprotocol.ProtocolEvt;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.base.BaseCallBack;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.vallelia.veryfitpro.module.NormalToast;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.common.utils.Util;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;
import com.vallelia.veryfitpro.customview.wheel.ArrayWheelAdapter;
import com.vallelia.veryfitpro.customview.wheel.NumericWheelAdapter;
import com.vallelia.veryfitpro.customview.wheel.WheelView;

public class LiftWristActivity extends BaseActivity implements View.OnClickListener {
  private static final String TURN_OFF = "2";
  private static final String TURN_ON = "1";
  private RelativeLayout start_time_rl, end_time_rl;
  private TextView text_promt, start_time, end_time;
  private ItemToggleLayout wrist_toggle;
  /**
   * Single mutable settings object shared by the toggle, the time dialog and the send button;
   * onOff uses 0xAA for on and 0x55 for off.
   */
  private UpHandGestrue upHandGestrue;
  private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
  private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
  private Resources res;
  private Activity activity;
  /**
   * Copy of the device's fineTImeControl flag; when false, the time rows stay hidden even with the
   * gesture on.
   */
  private boolean isVisible;
  private LinearLayout setting_time_ll;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public void initViews() {
    setContentView(R.layout.activity_lift_wrist);
    wrist_toggle = (ItemToggleLayout) findViewById(R.id.wrist_model_toggle);
    text_promt = (TextView) findViewById(R.id.text_prompt);
    start_time = (TextView) findViewById(R.id.start_times_tv);
    end_time = (TextView) findViewById(R.id.end_times_tv);
    setting_time_ll = (LinearLayout) findViewById(R.id.setting_time_ll);
    start_time_rl = (RelativeLayout) findViewById(R.id.start_time_rl);
    end_time_rl = (RelativeLayout) findViewById(R.id.end_time_rl);
  }

  @Override public void initData() {
    activity = this;
    res = getResources();
    // Registered here and removed in onDestroy, so the send result reaches this screen only while
    // it exists.
    protocolUtils.setProtocalCallBack(baseCallBack);
    FunctionInfos functionInfos = protocolUtils.getFunctionInfosByDb();
    isVisible = functionInfos.fineTImeControl;
    // Without fine time control the prompt text changes and the time rows are hidden from the
    // start.
    if (!isVisible) {
      text_promt.setText(res.getString(R.string.Wrist_text_promt));
      setting_time_ll.setVisibility(View.GONE);
    }

    CommonTitleBarUtil.addTitleAll(activity, 0, res.getString(R.string.light_lift_wrist), 0, null,
        new View.OnClickListener() {
          @Override public void onClick(View v) {
            // With no settings loaded there is nothing to send, so the button just closes the
            // screen.
            if (upHandGestrue != null) {
              DebugLog.d("upHandGestrue" + upHandGestrue.toString());
              // When the gesture is off, a fresh object carrying only the off flag is sent, so
              // times edited on this screen do not go along.
              if (upHandGestrue.onOff == 0x55) {
                upHandGestrue = new UpHandGestrue();
                upHandGestrue.onOff = 0x55;
              }
              // The screen stays open until the callback below reports the result.
              protocolUtils.setUpHandGestrue(upHandGestrue);
            } else {
              activity.finish();
            }
          }
        }, isDeviceConnected());
    CommonTitleBarUtil.setTitleLayoutAllBgcolor(activity, res.getColor(R.color.bg_color));
  }

  @Override public void initEvent() {
    wrist_toggle.setOnToggleListener(new ItemToggleLayout.OnToggleListener() {
      @Override public void onToggle(ItemToggleLayout toggleLayout, boolean isSwitchOn) {
        // The toggle may fire before onResume has loaded any settings, so an empty object is
        // created to hold the new state.
        if (upHandGestrue == null) {
          initUpHandGestrue();
        }
        upHandGestrue.onOff = isSwitchOn ? 0xAA : 0x55;
        // Repaints so the time rows appear or disappear with the new state.
        setUpHandGestrueInfo();
      }
    });
    start_time_rl.setOnClickListener(this);
    end_time_rl.setOnClickListener(this);
  }

  @Override protected void onResume() {
    super.onResume();
    // Reloaded on every resume, which discards any unsent edits made before the screen was paused.
    upHandGestrue = protocolUtils.getUpHandGestrue();
    setUpHandGestrueInfo();
  }

  private UpHandGestrue initUpHandGestrue() {
    upHandGestrue = new UpHandGestrue();
    return upHandGestrue;
  }

  private void setUpHandGestrueInfo() {
    // Null means no settings are loaded yet, and the views keep their layout defaults.
    if (null == upHandGestrue) {
      return;
    } else {
      start_time.setText(
          Util.timeFormatter(upHandGestrue.startHour, upHandGestrue.startMinute, TimeUtil.is24Hour(activity), activity));
      end_time.setText(
          Util.timeFormatter(upHandGestrue.endHour, upHandGestrue.endMinute, TimeUtil.is24Hour(activity), activity));
      wrist_toggle.setOpen(upHandGestrue.onOff == 0xAA);
      // The rows show only when the gesture is on and fine time control is supported; when the
      // gesture is off they are hidden regardless.
      if (upHandGestrue.onOff == 0xAA) {
        if (isVisible) {
          setting_time_ll.setVisibility(View.VISIBLE);
        }
      } else {
        setting_time_ll.setVisibility(View.GONE);
      }
    }
  }

  @Override public void onClick(View v) {
    // Ensures the dialog has an object to read its initial values from and to write the picked
    // time into.
    if (upHandGestrue == null) {
      initUpHandGestrue();
    }
    switch (v.getId()) {
      case R.id.start_time_rl:

        showTimeDialog(true);
        break;
      case R.id.end_time_rl:

        showTimeDialog(false);
        break;
    }
  }

  /**
   * Opens a bottom dialog with hour, minute and, in 12-hour mode, AM/PM wheels. Confirming writes
   * the picked time into upHandGestrue and its label; cancelling leaves both untouched.
   */
  private void showTimeDialog(final boolean isStart) {
    final Dialog dialog = new Dialog(this, R.style.MyDialog);
    dialog.setContentView(R.layout.disturb_model_time_new);
    dialog.getWindow().setGravity(Gravity.BOTTOM);
    // Stretches the dialog to the full screen width.
    dialog.getWindow().getAttributes().width = getWindowManager().getDefaultDisplay().getWidth();

    final WheelView wheelAm = (WheelView) dialog.findViewById(R.id.am_pm);
    String[] amOrpm = getResources().getStringArray(R.array.amOrpm);
    WheelView wheelPoint = (WheelView) dialog.findViewById(R.id.point);
    // Fixed, non-interactive colon wheel between hour and minute.
    wheelPoint.setAdapter(new ArrayWheelAdapter<String>(new String[] { ":" }, 1));
    wheelPoint.setClickable(false);
    wheelPoint.setEnabled(false);
    wheelPoint.setCyclic(false);
    wheelPoint.isTouch = false;
    if (TimeUtil.is24Hour(activity)) {
      wheelAm.setVisibility(View.GONE);
    } else {
      wheelAm.setAdapter(new ArrayWheelAdapter<String>(amOrpm, 30));

      // Item 0 is AM and item 1 is PM, chosen from the stored 24-hour value.
      if (isStart) {
        wheelAm.setCurrentItem(Util.isAM(upHandGestrue.startHour) ? 0 : 1);
      } else {
        wheelAm.setCurrentItem(Util.isAM(upHandGestrue.endHour) ? 0 : 1);
      }
      wheelAm.setCyclic(false);

      wheelAm.setVisibility(View.VISIBLE);
    }

    final WheelView hourView = (WheelView) dialog.findViewById(R.id.hour);
    hourView.setAdapter(new NumericWheelAdapter(0, 23));
    if (TimeUtil.is24Hour(activity)) {
      hourView.setAdapter(new NumericWheelAdapter(0, 23));
    } else {
      // The 12-hour wheel runs 1 to 12, so the item index is one less than the shown hour.
      hourView.setAdapter(new NumericWheelAdapter(1, 12));
    }

    int hour = isStart ? upHandGestrue.startHour : upHandGestrue.endHour;
    hourView.setCurrentItem(hour);
    // In 12-hour mode the stored 24-hour value becomes a wheel index, which is the 12-hour value
    // minus one.
    if (!TimeUtil.is24Hour(activity)) {
      hour = Util.format24To12(hour) - 1;
    }
    hourView.setCurrentItem(hour);

    final WheelView minView = (WheelView) dialog.findViewById(R.id.min);
    minView.setAdapter(new NumericWheelAdapter(0, 59));
    minView.setCurrentItem(isStart ? upHandGestrue.startMinute : upHandGestrue.endMinute);

    dialog.findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        dialog.dismiss();
      }
    });
    dialog.findViewById(R.id.set).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        int hour = hourView.getCurrentItem();
        int min = minView.getCurrentItem();
        if (TimeUtil.is24Hour(activity)) {
          if (isStart) {
            upHandGestrue.startHour = hour;
            upHandGestrue.startMinute = min;
            start_time.setText(Util.timeFormatter(upHandGestrue.startHour, upHandGestrue.startMinute, TimeUtil.is24Hour(activity), activity));
          } else {
            upHandGestrue.endHour = hour;
            upHandGestrue.endMinute = min;
            end_time.setText(Util.timeFormatter(upHandGestrue.endHour, upHandGestrue.endMinute, TimeUtil.is24Hour(activity), activity));
          }
        } else {
          // Converts the wheel index back to a clock hour, for example index 2 becomes 3, which
          // format12To24 combines with the AM/PM wheel.
          hour = hour + 1;
          if (isStart) {
            upHandGestrue.startHour = Util.format12To24(hour,
                wheelAm.getCurrentItem() == 0 ? true : false);                                                          //判断一下AM这个位置哪个先。
            upHandGestrue.startMinute = min;
            start_time.setText(Util.timeFormatter(upHandGestrue.startHour, upHandGestrue.startMinute, TimeUtil.is24Hour(activity), activity));
          } else {
            upHandGestrue.endHour =
                Util.format12To24(hour, wheelAm.getCurrentItem() == 0 ? true : false);
            upHandGestrue.endMinute = min;
            end_time.setText(Util.timeFormatter(upHandGestrue.endHour, upHandGestrue.endMinute, TimeUtil.is24Hour(activity), activity));
          }
        }
        dialog.dismiss();
      }
    });

    dialog.show();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    protocolUtils.removeProtocalCallBack(baseCallBack);
  }

  private BaseCallBack baseCallBack = new BaseCallBack() {

    @Override public void onSysEvt(int evt_base, int evt_type, int error, int value) {
      super.onSysEvt(evt_base, evt_type, error, value);
      if (evt_type == ProtocolEvt.SET_UP_HAND_GESTURE.toIndex()) {
        if (error == 0) {
          DebugLog.d("抬腕识别设置成功");
          // Saves the range exactly as displayed, formatted per the phone's 12 or 24-hour setting
          // and joined by a hyphen.
          share.setWristTime(start_time.getText() + "-" + end_time.getText());
          NormalToast.showToast(LiftWristActivity.this, getResources().getString(R.string.set_success), 1000);
        } else {
          NormalToast.showToast(LiftWristActivity.this, getResources().getString(R.string.set_fail), 1000);
          DebugLog.d("抬腕识别设置失败");
        }
        // The screen closes after success and failure alike; other events are ignored.
        finish();
      }
    }
  };
}
