/*
 * Builds and shows the app's dialogs: toasts, share sheets, wheel pickers for dates, times,
 * weight, height and heart rate, confirmation boxes, wait spinners and update notices. It also
 * runs the image pick-and-crop flow that turns activity results into a saved bitmap. Typically a
 * show method puts a layout into a Dialog or AlertDialog, wires its buttons to a caller listener
 * from the interfaces declared at the end, and closes the dialog around that callback. State is
 * shared through static fields: one Toast, one ProgressDialog, one custom wait dialog with a match
 * tag, and the year, day and row-count fields that the date dialogs set before initTimePicker and
 * read again on confirm. Apart from showToast, which reposts itself to the main looper, no method
 * switches threads, so callers must be on the UI thread to touch views.
 */
package com.galvolor.second.common.utils;
import com.vallelia.veryfitpro.common.adapter.ViewHolder;
import com.vallelia.veryfitpro.common.adapter.LuAdapter;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.google.myjson.Gson;
import com.solmeza.multi.config.Constants;
import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseMapModel;
import com.galvolor.second.common.model.GoogleMapModel;
import com.vallelia.veryfitpro.customview.CustomToggleButton;
import com.galvolor.second.common.view.PickerView;
import com.galvolor.second.common.view.UnitFormat;
import com.vallelia.veryfitpro.customview.wheel.ArrayWheelAdapter;
import com.vallelia.veryfitpro.customview.wheel.NumericWheelAdapter;
import com.vallelia.veryfitpro.customview.wheel.OnWheelChangedListener;
import com.vallelia.veryfitpro.customview.wheel.WheelView;
import com.vallelia.veryfitpro.module.me.ImageFactoryActivity;
import com.galvolor.second.ui.sport.FrequencySetting;
import com.galvolor.second.ui.sport.RunActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DialogUtil {

    /**
     * Starts as "/temp.png", but chooseFace, chooseFace2 and chooseFeedImage overwrite it with the
     * last path segment of a picked gallery URI. For example ".../images/media/57" becomes "57".
     * tempPhoto below is built once from the initial value and does not move when this field
     * changes.
     */
    public static String photoTemp = "/temp.png";
    /**
     * File name under AppConstant.PIC_PATH that chooseFace and chooseFace2 write the cropped JPEG
     * to on a PHOTORESOULT result, so each new avatar overwrites the previous one.
     */
    public static String photoPath = "/avatar.jpg";
    public static String photoPathTest = "/avatar.jpeg";
    public static String photoName = "/header.jpg";
    /**
     * Built when the class loads, from AppConstant.PIC_PATH and the initial photoTemp. CAMERA
     * results in chooseFace and its variants are cropped from this file, so the camera capture
     * started by the caller has to write here.
     */
    public static File tempPhoto = new File(AppConstant.PIC_PATH + photoTemp);
    /**
     * Request code for ImageFactoryActivity crops started by startPhotoZoom2 and
     * startFeedPhotoZoom. Its value 4 differs from CAMERA 1, PHOTOZOOM 2 and PHOTORESOULT 3, so
     * onActivityResult can tell the four steps apart.
     */
    public static final int PHOTO_CROP_RESOULT = 4;

    /**
     * One Toast shared by the showToast overloads, all of which end in the String form. It is
     * created with the first caller's context, and later calls only replace its text, so a new
     * message replaces the visible one instead of queueing behind it.
     */
    private static Toast toast;
    /**
     * Bound to the main looper so showToast can move toast work from background threads onto the
     * UI thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the single custom wait dialog and the tag of its latest caller. showCustomWaitDialog
     * fills it; closeAlertDialog reads the tag and clears the dialog.
     */
    private static MyAlertDialog myAlertDialog = new MyAlertDialog();
    private TipsDialog sTipsDialog;

    /**
     * 显示提示信息
     *
     * @param context
     * @param msg     提示信息
     */
    public static void showToast(final Context context, final String msg) {
        // A null context makes the call a no-op rather than an error.
        if (context != null) {
            // Toasts have to be created and shown on a looper thread, so calls from other threads
            // are posted to handler and run later on the main thread. Calls already on the main
            // thread run inline in the else branch.
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Reuse path: only text and duration are reset, and the centre gravity set
                        // when the toast was first built is kept.
                        if (toast == null) {
                            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                        } else {
                            toast.setText(msg);
                            toast.setDuration(Toast.LENGTH_SHORT);
                        }
                        toast.show();
                    }
                });
            } else {
                // Same create-or-reuse logic as the posted runnable, run directly because the
                // caller is already on the main thread.
                if (toast == null) {
                    toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                } else {
                    toast.setText(msg);
                    toast.setDuration(Toast.LENGTH_SHORT);
                }
                toast.show();
            }
        }
    }

    /**
     * 显示提示信息
     *
     * @param context
     * @param res     字符串资源ID
     */
    public static void showToast(Context context, int res) {
        // Resolves the resource with the given context, then takes the String path. A null context
        // shows nothing.
        if (context != null) {
            String msg = context.getString(res);
            showToast(context, msg);
        }
    }

    /**
     * 显示提示信息
     *
     * @param res 字符串资源ID
     */
    public static void showToast(int res) {
        // Uses the application instance as context, so no Activity is needed. Before the
        // application instance is set, nothing is shown.
        if (MyApplication.getInstance() != null) {
            String msg = MyApplication.getInstance().getString(res);
            showToast(MyApplication.getInstance(), msg);
        }
    }

    /**
     * 显示提示信息
     *
     * @param msg 提示信息
     */
    public static void showToast(String msg) {
        // Delegates with the application instance; if that is null, the String overload ignores
        // the call.
        showToast(MyApplication.getInstance(), msg);
    }

    /**
     * 显示打开GPS对话框
     *
     * @param context
     */
    public static void showOpenGpsDialog(final Context context) {
        // Delegates with no cancel listener. The dialog's right button opens the system location
        // settings.
        showOpenGpsDialog(context, null);
    }

    /**
     * 判断是否来着谷歌地图,判断谷歌服务是否可用
     *
     * @param context
     */
    public static boolean showGooglePlayServieIsEnable(final Activity context) {
        // Defaults mapsouce to true, so the prompt can appear only while the resolved map source
        // is 2.
        return showGooglePlayServieIsEnable(context, true);
    }

    /**
     * 判断是否来着谷歌地图,判断谷歌服务是否可用
     *
     * @param mapsouce
     */
    public static boolean showGooglePlayServieIsEnable(final Activity context, boolean mapsouce) {
        // checkActivityisDestroyed returns true for a live Activity. A destroyed or non-Activity
        // context therefore skips the check and returns false.
        if (checkActivityisDestroyed(context)) {
            // With mapsouce false the map source is ignored; either way the prompt appears only
            // when GoogleMapModel.checkPlayServices reports failure. Example: mapsouce true and
            // resolverMapSource() 0 returns false without querying the services.
            if ((!mapsouce || BaseMapModel.resolverMapSource() == 2)
                    && !GoogleMapModel.checkPlayServices(MyApplication.getInstance())) {
                AlertDialog.Builder builer = new AlertDialog.Builder(context);
                builer.setTitle(R.string.google_service);
                builer.setMessage(R.string.google_service_tips);
                // The single button only closes the prompt.
                builer.setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builer.show();
                // true tells the caller the services are unavailable and the prompt is on screen.
                return true;
            }
        }
        return false;
    }

    /**
     * 显示打开GPS对话框
     *
     * @param context
     * @param cancelClicker
     */
    public static void showOpenGpsDialog2(final Context context, View.OnClickListener cancelClicker) {
        // Routes through the String form of showOkDialog. gps_switch_tip fills the title view and
        // gps_open_title the message. The confirm button opens location settings after
        // showOkDialog has already dismissed the dialog.
        final Resources r = context.getResources();
        showOkDialog(context, r.getString(R.string.gps_switch_tip), r.getString(R.string.gps_open_title),
                r.getString(R.string.dialog_cancel), r.getString(R.string.gps_open_ok), cancelClicker, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        context.startActivity(intent);
                    }
                });
    }

    /**
     * 显示打开GPS对话框
     *
     * @param context
     * @param cancelClicker
     */
    public static void showOpenGpsDialog(final Context context, View.OnClickListener cancelClicker) {

        final Resources r = context.getResources();
        // Builds a TipsDialog with the tips title and gps_tips message, cancel and open labels,
        // grey left and blue right button colours, and a callback. The two null arguments are
        // passed through as they are.
        final TipsDialog tipsDialog = new TipsDialog(context, r.getString(R.string.tips), r.getString(R.string.gps_tips),
                null, null,
                r.getString(R.string.dialog_cancel), r.getString(R.string.open),
                r.getColor(R.color.tips_grey_color),
                r.getColor(R.color.tips_blue_color),
                new TipsDialog.IOnclickListener() {

                    @Override
                    public void rightButton() {
                        // The right button sends the user to the system location-source settings
                        // screen.
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        context.startActivity(intent);
                    }

                    @Override
                    public void leftButton() {

                    }
                });
        tipsDialog.show();
    }

    /**
     * 显示gps信息
     *
     * @param context
     */
    public static void showGpsInfo(final Context context) {

        final Resources r = context.getResources();
        // Passing null as the cancel text leaves that view blank, though its click handler still
        // closes the dialog. The confirm button opens RunActivity.
        showOkDialog(context, r.getString(R.string.gps_dialog_title), r.getString(R.string.gps_dialog_msg),
                null, r.getString(R.string.gps_dialog_ok), null, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, RunActivity.class);
                        context.startActivity(intent);
                    }
                });
    }

    /**
     * 显示分享对话框
     *
     * @param activity
     * @param listener
     * @return
     */
    public static Dialog showShareDialog(final Activity activity, final OnShareSelectListener listener) {
        // Bottom-anchored sheet whose three radio groups act as rows of share buttons. Each target
        // maps to a fixed code from 1 to 13 passed to onShareSelect, and most targets also log a
        // StatService event.
        final Dialog dialog = new Dialog(activity, R.style.shareDialog);
        dialog.setContentView(R.layout.dialog_share);
        dialog.setCancelable(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        final RadioGroup share1 = (RadioGroup) dialog.findViewById(R.id.rg_shares1);
        final RadioGroup share2 = (RadioGroup) dialog.findViewById(R.id.rg_shares2);
        final RadioGroup share3 = (RadioGroup) dialog.findViewById(R.id.rg_shares3);
        final RadioButton rbTwitter = (RadioButton) dialog.findViewById(R.id.share_to_twitter);
        final RadioButton rbFacebook = (RadioButton) dialog.findViewById(R.id.share_to_facebook);
        final RadioButton rbWhatsapp = (RadioButton) dialog.findViewById(R.id.share_to_whatsapp);
        final RadioButton rbInstagram = (RadioButton) dialog.findViewById(R.id.share_to_instagram);
        final RadioButton rbLinked = (RadioButton) dialog.findViewById(R.id.share_to_linked);
        final RadioButton rbFlickr = (RadioButton) dialog.findViewById(R.id.share_to_flickr);
        final RadioButton rbEmail = (RadioButton) dialog.findViewById(R.id.share_to_email);
        final RadioButton rbWechat = (RadioButton) dialog.findViewById(R.id.share_to_wechat);
        final RadioButton rbQQ = (RadioButton) dialog.findViewById(R.id.share_to_qq);
        final RadioButton rbFirends = (RadioButton) dialog.findViewById(R.id.share_to_firends);
        final RadioButton rbKakaoTalk = (RadioButton) dialog.findViewById(R.id.share_to_kakaoTalk);
        final RadioButton rbLine = (RadioButton) dialog.findViewById(R.id.share_to_line);
        final RadioButton rbVk = (RadioButton) dialog.findViewById(R.id.share_to_vk);

        // Setting the width on the window attributes before show() makes the sheet span the full
        // display width.
        dialog.getWindow().getAttributes().width = activity.getWindowManager().getDefaultDisplay()
                .getWidth();

        // First row reports codes 1 to 5. Each branch unchecks its button before reporting, so no
        // selection stays highlighted and the same button can be tapped again. With a null
        // listener, taps are ignored.
        share1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (listener != null) {
                    switch (checkedId) {
                        case R.id.share_to_twitter:
                            rbTwitter.setChecked(false);
                            listener.onShareSelect(1);
                            // StatService.onEvent records the share with an event id and a label;
                            // the id differs per target.
                            StatService.onEvent(activity, "B2", "分享TW");
                            break;
                        case R.id.share_to_facebook:
                            rbFacebook.setChecked(false);
                            listener.onShareSelect(2);
                            StatService.onEvent(activity, "B3", "分享FA");
                            break;
                        case R.id.share_to_whatsapp:
                            rbWhatsapp.setChecked(false);
                            listener.onShareSelect(3);
                            StatService.onEvent(activity, "B4", "分享WH");
                            break;
                        case R.id.share_to_instagram:
                            rbInstagram.setChecked(false);
                            listener.onShareSelect(4);
                            StatService.onEvent(activity, "B5", "分享IN");
                            break;
                        case R.id.share_to_linked:
                            rbLinked.setChecked(false);
                            listener.onShareSelect(5);
                            StatService.onEvent(activity, "B6", "分享LI");
                            break;
                    }
                }
            }
        });
        // Third row reports codes 12, 13 and 11. The code 11 branch records no StatService event.
        share3.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (listener == null) {
                    DebugLog.d("share_to_qqlistener");
                } else {
                    switch (checkedId) {
                        case R.id.share_to_line:
                            rbLine.setChecked(false);
                            listener.onShareSelect(12);
                            StatService.onEvent(activity, "B12", "分享LINE");
                            break;
                        case R.id.share_to_vk:
                            rbVk.setChecked(false);
                            listener.onShareSelect(13);
                            StatService.onEvent(activity, "B13", "享VK");
                            break;
                        case R.id.share_to_kakaoTalk:
                            rbKakaoTalk.setChecked(false);
                            listener.onShareSelect(11);
                            break;
                    }
                }
            }
        });
        // Second row reports codes 6 to 10, each with its own event.
        share2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (listener == null) {
                    DebugLog.d("share_to_qqlistener");
                } else {
                    switch (checkedId) {
                        case R.id.share_to_flickr:
                            rbFlickr.setChecked(false);
                            listener.onShareSelect(6);
                            StatService.onEvent(activity, "B7", "分享FL");
                            break;
                        case R.id.share_to_email:
                            rbEmail.setChecked(false);
                            listener.onShareSelect(7);
                            StatService.onEvent(activity, "B8", "分享EM");
                            break;
                        case R.id.share_to_wechat:
                            rbWechat.setChecked(false);
                            listener.onShareSelect(8);
                            StatService.onEvent(activity, "B9", "分享WE");
                            break;
                        case R.id.share_to_qq:
                            rbQQ.setChecked(false);
                            listener.onShareSelect(9);
                            StatService.onEvent(activity, "B10", "分享QQ");
                            break;
                        case R.id.share_to_firends:
                            rbFirends.setChecked(false);
                            listener.onShareSelect(10);
                            StatService.onEvent(activity, "B11", "分享朋友圈");
                            break;
                    }
                }
            }
        });
        // The explicit cancel button dismisses first and then calls onCancel. Closing by back key
        // or outside touch does not reach onCancel, because no cancel listener is set on this
        // dialog.
        dialog.findViewById(R.id.cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        dialog.show();
        // Returned so the caller can dismiss the sheet after a share finishes.
        return dialog;
    }

    /**
     * 显示运动明细分享
     *
     * @param activity
     * @param listener
     * @return
     */
    public static Dialog runDetailsDialog(final Activity activity, final OnShareSelectListener listener, final DialogInterface.OnCancelListener cancelListener) {
        // Same layout, codes and one-shot button handling as showShareDialog, but without
        // StatService events and with a caller-supplied cancel listener.
        final Dialog dialog = new Dialog(activity, R.style.shareDialog);
        dialog.setContentView(R.layout.dialog_share);
        dialog.setCancelable(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        final RadioGroup share1 = (RadioGroup) dialog.findViewById(R.id.rg_shares1);
        final RadioGroup share2 = (RadioGroup) dialog.findViewById(R.id.rg_shares2);
        final RadioGroup share3 = (RadioGroup) dialog.findViewById(R.id.rg_shares3);
        final RadioButton rbTwitter = (RadioButton) dialog.findViewById(R.id.share_to_twitter);
        final RadioButton rbFacebook = (RadioButton) dialog.findViewById(R.id.share_to_facebook);
        final RadioButton rbWhatsapp = (RadioButton) dialog.findViewById(R.id.share_to_whatsapp);
        final RadioButton rbInstagram = (RadioButton) dialog.findViewById(R.id.share_to_instagram);
        final RadioButton rbLinked = (RadioButton) dialog.findViewById(R.id.share_to_linked);
        final RadioButton rbFlickr = (RadioButton) dialog.findViewById(R.id.share_to_flickr);
        final RadioButton rbEmail = (RadioButton) dialog.findViewById(R.id.share_to_email);
        final RadioButton rbWechat = (RadioButton) dialog.findViewById(R.id.share_to_wechat);
        final RadioButton rbQQ = (RadioButton) dialog.findViewById(R.id.share_to_qq);
        final RadioButton rbFirends = (RadioButton) dialog.findViewById(R.id.share_to_firends);
        final RadioButton rbKakaoTalk = (RadioButton) dialog.findViewById(R.id.share_to_kakaoTalk);
        final RadioButton rbLine = (RadioButton) dialog.findViewById(R.id.share_to_line);
        final RadioButton rbVk = (RadioButton) dialog.findViewById(R.id.share_to_vk);
        dialog.getWindow().getAttributes().width = activity.getWindowManager().getDefaultDisplay()
                .getWidth();
        share1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (listener != null) {
                    switch (checkedId) {
                        case R.id.share_to_twitter:
                            rbTwitter.setChecked(false);
                            listener.onShareSelect(1);
                            break;
                        case R.id.share_to_facebook:
                            rbFacebook.setChecked(false);
                            listener.onShareSelect(2);
                            break;
                        case R.id.share_to_whatsapp:
                            rbWhatsapp.setChecked(false);
                            listener.onShareSelect(3);
                            break;
                        case R.id.share_to_instagram:
                            rbInstagram.setChecked(false);
                            listener.onShareSelect(4);
                            break;
                        case R.id.share_to_linked:
                            rbLinked.setChecked(false);
                            listener.onShareSelect(5);
                            break;
                    }
                }
            }
        });
        share2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (listener == null) {
                    DebugLog.d("share_to_qqlistener");
                } else {
                    switch (checkedId) {
                        case R.id.share_to_flickr:
                            rbFlickr.setChecked(false);
                            listener.onShareSelect(6);
                            break;
                        case R.id.share_to_email:
                            rbEmail.setChecked(false);
                            listener.onShareSelect(7);
                            break;
                        case R.id.share_to_wechat:
                            rbWechat.setChecked(false);
                            listener.onShareSelect(8);
                            break;
                        case R.id.share_to_qq:
                            rbQQ.setChecked(false);
                            listener.onShareSelect(9);
                            break;
                        case R.id.share_to_firends:
                            rbFirends.setChecked(false);
                            listener.onShareSelect(10);
                            break;
                    }
                }
            }
        });
        share3.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (listener == null) {
                    DebugLog.d("share_to_qqlistener");
                } else {
                    switch (checkedId) {
                        case R.id.share_to_line:
                            rbLine.setChecked(false);
                            listener.onShareSelect(12);
                            break;
                        case R.id.share_to_vk:
                            rbVk.setChecked(false);
                            listener.onShareSelect(13);
                            break;
                        case R.id.share_to_kakaoTalk:
                            rbKakaoTalk.setChecked(false);
                            listener.onShareSelect(11);
                            break;
                    }
                }
            }
        });
        dialog.findViewById(R.id.cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        // Runs on back key or outside touch. The cancel button path uses dismiss(), which does not
        // fire a cancel listener, so that path reports through onCancel instead.
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
        return dialog;
    }

    /**
     * 显示GPS开关
     *
     * @param context
     * @param gpsSwitch
     * @param listener
     */
    public static void showGpsSwitchDialog(final Context context, boolean gpsSwitch,
                                           final OnWheelSelectorListener listener) {
        // Not cancelable, so only the two buttons close it.
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_show_gps);
        dialog.setCancelable(false);
        final CustomToggleButton toggleButton = (CustomToggleButton) dialog.findViewById(R.id.gps_switch_btn);
        toggleButton.setSwitchState(gpsSwitch);
        // Switch changes are not reported as they happen; the state is read once, when the confirm
        // button is pressed.
        toggleButton.setOnSwitchListener(new CustomToggleButton.OnSwitchListener() {

            @Override
            public void onSwitched(boolean isSwitchOn) {
            }
        });

        dialog.findViewById(R.id.cancel_btn).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        dialog.findViewById(R.id.comfirm_btn).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The Boolean switch state travels through the Object parameter of
                    // onWheelSelect.
                    listener.onWheelSelect(toggleButton.getSwitchState());
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Sentinel for the colour arguments of showWheelDialog, showWheelDateDialog and
     * showWheelTimeDialog, meaning use R.color.sport_type_color. As an ARGB int, -1 is opaque
     * white, so white cannot be passed explicitly.
     */
    public static final int DEFAULT_COLOR = -1;

    /**
     * 显示运动设置对话框
     *
     * @param context
     * @param listener
     * @return
     */
    public static Dialog showRunSettingDialog(final Context context, final FunctionInfos functionInfos,
                                              boolean TipsMusicSwitch,
                                              final ShowRunSettingListener listener) {
        // context is cast to Activity to read the display width, so it has to be one.
        final Dialog dialog = new Dialog(context, R.style.shareDialog);
        dialog.setContentView(R.layout.dialog_show_run_setting);
        dialog.setCancelable(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().getAttributes().width = ((Activity) context).getWindowManager().getDefaultDisplay()
                .getWidth();
        RadioGroup mRunRg = (RadioGroup) dialog.findViewById(R.id.run_setting_rg);
        // The initial radio choice comes from the stored run-change type. Any value other than
        // walk, cycling or on-foot selects run.
        final int type = share.getRunChangeType();
        if (type == Constants.SPORT_TYPE_WALK) {
            mRunRg.check(R.id.run_setting_walk_rb);
        } else if (type == Constants.SPORT_TYPE_CYCLING) {
            mRunRg.check(R.id.run_setting_bicycle_rb);
        } else if (type == Constants.SPORT_TYPE_ONFOOT) {
            mRunRg.check(R.id.run_setting_onfoot_rb);
        } else {
            mRunRg.check(R.id.run_setting_run_rb);
        }
        // tempType starts from the type at opening, so a button id that matches no case reports
        // that type unchanged.
        mRunRg.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int tempType = type;
                // Each branch stores the new type only when the matching FunctionInfos flag is
                // set, but the listener hears the picked type either way. Example: picking walk
                // while sport_type0_walk is false keeps the stored type yet calls
                // selectType(SPORT_TYPE_WALK).
                switch (checkedId) {
                    case R.id.run_setting_run_rb:
                        if (functionInfos.sport_type0_run) {
                            share.setRunChangeType(Constants.SPORT_TYPE_RUN);
                        }
                        tempType = Constants.SPORT_TYPE_RUN;

                        break;
                    case R.id.run_setting_walk_rb:
                        if (functionInfos.sport_type0_walk) {
                            share.setRunChangeType(Constants.SPORT_TYPE_WALK);

                        }
                        tempType = Constants.SPORT_TYPE_WALK;

                        break;
                    case R.id.run_setting_bicycle_rb:
                        if (functionInfos.sport_type0_by_bike) {
                            share.setRunChangeType(Constants.SPORT_TYPE_CYCLING);
                        }

                        tempType = Constants.SPORT_TYPE_CYCLING;
                        break;
                    case R.id.run_setting_onfoot_rb:
                        if (functionInfos.sport_type0_on_foot) {
                            share.setRunChangeType(Constants.SPORT_TYPE_ONFOOT);
                        }

                        tempType = Constants.SPORT_TYPE_ONFOOT;
                        break;

                }
                if (listener != null) {
                    listener.selectType(tempType);
                }
            }
        });
        CustomToggleButton toggle = (CustomToggleButton) dialog.findViewById(R.id.toggle);
        // The music-tip switch is reported to the listener and not stored by this method.
        toggle.setSwitchState(TipsMusicSwitch);
        toggle.setOnSwitchListener(new CustomToggleButton.OnSwitchListener() {

            @Override
            public void onSwitched(boolean isSwitchOn) {
                if (listener != null) {
                    listener.toggle(isSwitchOn);
                }
            }
        });
        final View rl_frequency_tip = dialog.findViewById(R.id.rl_frequency_tip);
        final TextView tv_distance = (TextView) dialog.findViewById(R.id.tv_distance);
        final TextView tv_map = (TextView) dialog.findViewById(R.id.tv_map);
        // Map label: source 0 shows R.string.map_baidu, source 1 shows R.string.gaode, and any
        // other value shows R.string.google_map.
        int mapSoure = BaseMapModel.resolverMapSource();
        if (mapSoure == 0) {
            tv_map.setText(context.getString(R.string.map_baidu));
        } else if (mapSoure == 1) {
            tv_map.setText(context.getString(R.string.gaode));
        } else {
            tv_map.setText(context.getString(R.string.google_map));
        }


        // An empty stored setting means no frequency has been chosen yet, so a one-unit distance
        // default is shown.
        String json = share.getFrequencySetting();
        if (TextUtils.isEmpty(json)) {
            int unitType;
            // Unit type comes from the protocol's units when available, else from the stored user
            // unit. Type 2 shows "1Mi"; anything else shows "1km".
            if (ProtocolUtils.getInstance().getUnits() == null) {
                unitType = share.getUserUnitType();
            } else {
                unitType = ProtocolUtils.getInstance().getUnits().getMode();
            }
            if (unitType == 2) {
                tv_distance.setText("1Mi");
            } else {
                tv_distance.setText("1km");
            }
        } else {
            // Stored JSON is parsed into FrequencySetting. Type 0 picks a label from the distance
            // array, other types from the time array, both by bean.index, which has to lie inside
            // the chosen array.
            FrequencySetting bean = gson.fromJson(json, FrequencySetting.class);
            if (bean.type == 0) {
                // Arrays.asList returns a fixed-size list backed by the array, so the set() call
                // below works, while add or remove would throw.
                List<String> distanceList = Arrays.asList(context.getResources().getStringArray(R.array.tip_hz));
                //注意，根据度量衡转化距离单位
                if (UnitUtil.getMode() == 2) {
                    // In mode 2, each entry containing the kilometre unit string has that text
                    // replaced by the mile unit string, so the number in the label stays and only
                    // the unit text changes.
                    for (int i = 0; i < distanceList.size(); i++) {
                        if (distanceList.get(i).contains(context.getString(R.string.run_unit_kilometer))) {
                            String distance = distanceList.get(i);
                            distance = distance.replace(context.getString(R.string.run_unit_kilometer), context.getString(R.string.run_unit_mi));
                            distanceList.set(i, distance);
                        }
                    }
                }
                // bean.index selects the row; for example, index 2 shows the third label.
                tv_distance.setText(distanceList.get(bean.index));
            } else {
                List<String> timeList = Arrays.asList(context.getResources().getStringArray(R.array.tip_time));
                tv_distance.setText(timeList.get(bean.index));
            }
        }

        // The TextView itself is handed to the listener, so the caller can write the newly chosen
        // frequency back into this open sheet.
        rl_frequency_tip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.selectText(tv_distance);
                }
            }
        });
        // Same pattern for the map-source label, letting the caller update tv_map after its own
        // picker.
        dialog.findViewById(R.id.rl_map_source).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.selectMapSouce(tv_map);
                }
            }
        });

        dialog.show();
        // Returned so the caller can close the sheet once a selection screen returns.
        return dialog;
    }

    /**
     * 显示度量衡对话框
     *
     * @param context
     * @param listener
     */
    public static void showUnitFormatDialog(final Context context, final OnUnitFormatSelectListener listener) {
        // Not cancelable, and dismissal happens inside the listener check, so a listener is needed
        // for the sure button to close it.
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_unit_format);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(false);

        final RadioGroup rg = (RadioGroup) dialog.findViewById(R.id.rg_height_format);
        TextView sure = (TextView) dialog.findViewById(R.id.unit_sure);
        // Metric is preselected.
        rg.check(R.id.unit_metric);
        sure.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Metric reports 1 and the British option reports 2. With neither checked,
                    // nothing is reported, but the dialog still closes.
                    if (rg.getCheckedRadioButtonId() == R.id.unit_metric) {
                        listener.onUnitFormat(1);
                    }
                    if (rg.getCheckedRadioButtonId() == R.id.unit_british) {
                        listener.onUnitFormat(2);
                    }
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * 显示最大心率对话框
     *
     * @param context
     * @param listener
     */
    public static void showMaxHeartRateDialog(final Context context, int inputHeartRate, final OnMaxHeartRateListener listener) {
        // Single wheel of heart rates from MIN_HEART (30) to MAX_HEART (225); not cancelable.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_wheelviews);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().width = ((Activity) context).getWindowManager().getDefaultDisplay()
                .getWidth();
        final WheelView wv_height = (WheelView) dialog.findViewById(R.id.wv_1);
        TextView cancel = (TextView) dialog.findViewById(R.id.cancle);
        TextView set = (TextView) dialog.findViewById(R.id.set);
        wv_height.setVisibility(View.VISIBLE);
        wv_height.setVisibleItems(5);

        final int start = MIN_HEART;
        final int end = MAX_HEART;
        // Clamps the input into range: 250 becomes 225, 10 becomes 30, and 120 stays 120.
        final int current = inputHeartRate > end ? end : (inputHeartRate < start ? start : inputHeartRate);

        wv_height.setAdapter(new NumericWheelAdapter(start, end));
        // Wheel items are offsets from start, so 120 sits at item 90.
        wv_height.setCurrentItem(current - start);
        cancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.cancel();
                }
                dialog.dismiss();
            }
        });
        set.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Converts the item back to a rate by adding start; item 90 returns 120 as an
                    // Integer.
                    listener.set(wv_height.getCurrentItem() + start);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 显示目标设置对话框
     *
     * @param context
     * @param listener
     */
    public static void showTargetSettingDialog(final Context context, List<String> datas,
                                               final OnWheelSelectorListener listener) {
        // Bottom sheet around a PickerView filled with datas; not cancelable.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_target_setting);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().width = ((Activity) context).getWindowManager().getDefaultDisplay()
                .getWidth();
        TextView cancelTv = (TextView) dialog.findViewById(R.id.cancel_tv);
        TextView comfirmTv = (TextView) dialog.findViewById(R.id.comfirm_tv);
        PickerView pickerView = (PickerView) dialog.findViewById(R.id.picker_view);
        pickerView.setData(datas);
        // The one-element array lets the anonymous listener write the selection that the confirm
        // handler later reads. It stays "" unless PickerView reports a selection.
        final String[] str = {""};
        pickerView.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String text) {
                str[0] = text;
            }
        });
        cancelTv.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        comfirmTv.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The String[] itself, not its text, is passed as the Object payload, so the
                    // receiver has to read element 0.
                    listener.onWheelSelect(str);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Two cancelable wheels: feet and inches.
     */
    public static void showWheelHeightDialog_yingzhi(final Context context, final int height, final OnHeightMetric listener) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_wheelviews);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(true);
        dialog.getWindow().getAttributes().width = ((Activity) context).getWindowManager().getDefaultDisplay()
                .getWidth();
        final WheelView wv_chi = (WheelView) dialog.findViewById(R.id.wv_1);
        final WheelView wv_cun = (WheelView) dialog.findViewById(R.id.wv_2);
        wv_chi.setVisibility(View.VISIBLE);
        wv_chi.setVisibleItems(3);
        wv_chi.setCyclic(false);
        wv_cun.setVisibility(View.VISIBLE);
        wv_cun.setVisibleItems(3);
        wv_cun.setCyclic(false);
        // Feet labels run from "1'" to "8'".
        final String[] formats = new String[8];
        for (int i = 0; i < formats.length; i++) {
            formats[i] = (i + 1) + "'";
        }
        // Inch labels run from 0" to 11". formats2 starts with the same twelve labels and is the
        // array used while the feet wheel shows its last entry.
        final String[] formats1 = new String[12];
        for (int i = 0; i < formats1.length; i++) {
            formats1[i] = i + "\"";
        }
        final String[] formats2 = new String[12];
        for (int i = 0; i < formats2.length; i++) {
            formats2[i] = i + "\"";
        }
        wv_chi.setAdapter(new ArrayWheelAdapter<String>(formats, 25));
        wv_cun.setAdapter(new ArrayWheelAdapter<String>(formats1, 25));
        // UnitFormat.inch2inch splits height into feet and inches. Feet map to item feet-1, and
        // inches map directly to their item. Example: {5, 9} selects 5' at item 4 and 9" at item
        // 9.
        int[] inch = UnitFormat.inch2inch(height);
        DebugLog.d("cm2inch=" + height + "   0=" + (inch[0] - 1) + "   1=" + inch[1]);
        wv_chi.setCurrentItem(inch[0] - 1);
        if (inch[0] == 8) {
            wv_cun.setAdapter(new ArrayWheelAdapter<String>(formats2, 25));
        }
        wv_cun.setCurrentItem(inch[1]);
        wv_chi.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Integer addition happens before the string join, so newValue 7 gives "8'", which
                // equals the last feet label.
                String pageName = newValue + 1 + "'";
                // Both branches rebuild both adapters and set the inch wheel back to 0, so
                // changing feet clears the inches.
                if (pageName.equals(formats[formats.length - 1])) {
                    for (int i = 0; i < formats2.length; i++) {
                        formats2[i] = i + "\"";
                    }
                    wv_chi.setAdapter(new ArrayWheelAdapter<String>(formats, 25));
                    wv_cun.setAdapter(new ArrayWheelAdapter<String>(formats2, 25));
                    wv_chi.setCurrentItem(newValue);
                    wv_cun.setCurrentItem(0);
                } else {
                    wv_chi.setAdapter(new ArrayWheelAdapter<String>(formats, 25));
                    wv_cun.setAdapter(new ArrayWheelAdapter<String>(formats1, 25));
                    UnitFormat.cm2inch(height);
                    wv_chi.setCurrentItem(newValue);
                    wv_cun.setCurrentItem(0);
                }
            }
        });
        dialog.findViewById(R.id.cancle).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.set).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports raw wheel indices: feet index 4 stands for 5 feet, and inch index 9
                    // for 9 inches.
                    listener.OnHeightMetric(wv_chi.getCurrentItem(), wv_cun.getCurrentItem());
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 显示目标设置对话框
     *
     * @param context
     * @param listener
     */
    public static void showTargetSettingDialog(final Context context, String title, final int type,
                                               final Resources res,
                                               final OnWheelSelectorBackListener listener) {
        // Centred text-entry dialog at 90% of the display width; type picks both the digit limit
        // and the accepted range.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_target_setting_other);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().width = (int) (((Activity) context).getWindowManager().getDefaultDisplay()
                .getWidth() * 0.9f);
        TextView tv = (TextView) dialog.findViewById(R.id.dialog_target_setting_title);
        tv.setText(title);
        final EditText et = (EditText) dialog.findViewById(R.id.dialog_target_setting_edit);
        // Holds the trimmed text as the user types; the confirm handler reads it from here.
        final String[] value = {""};
        et.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // Length limit by type: 0 allows 3 characters, and 1 and 2 allow 4. The filter is
                // set from inside the watcher, so it is replaced each time text is about to
                // change.
                switch (type) {
                    case 0:
                        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                        break;
                    case 1:
                        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                        break;
                    case 2:
                        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                        break;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                value[0] = et.getText().toString().trim();
            }
        });
        dialog.findViewById(R.id.dialog_target_setting_cancel).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_target_setting_comfirm).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Defaults report failure: for a type outside 0 to 2, backValue stays "" and b
                // stays false.
                String backValue = "";
                boolean b = false;
                // Empty input reports the out-of-range message as invalid.
                if (TextUtils.isEmpty(value[0])) {
                    backValue = res.getString(R.string.beyond_the_set_range);
                } else {
                    switch (type) {
                        case 0:
                            // Type 0 accepts 2 to 100, type 1 accepts 1 to 1440, and type 2
                            // accepts 50 to 1000, all inclusive. Example: type 1 with "1500"
                            // reports the range message and false; "90" reports "90" and true.
                            // Integer.parseInt throws on non-digit text, so the field has to hold
                            // digits only.
                            if (Integer.parseInt(value[0]) < 2 || Integer.parseInt(value[0]) > 100) {
                                backValue = res.getString(R.string.beyond_the_set_range);
                            } else {
                                backValue = value[0];
                                b = true;
                            }
                            break;
                        case 1:
                            if (Integer.parseInt(value[0]) < 1 || Integer.parseInt(value[0]) > 1440) {
                                backValue = res.getString(R.string.beyond_the_set_range);
                            } else {
                                backValue = value[0];
                                b = true;
                            }
                            break;
                        case 2:
                            if (Integer.parseInt(value[0]) < 50 || Integer.parseInt(value[0]) > 1000) {
                                backValue = res.getString(R.string.beyond_the_set_range);
                            } else {
                                backValue = value[0];
                                b = true;
                            }
                            break;
                    }
                }
                if (listener != null) {
                    // The listener gets either the accepted text or the message, and isValid tells
                    // which.
                    listener.onWheelSelect(backValue, b);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 显示单位设置对话框
     *
     * @param context
     * @param listener
     */
    public static void showUnitSetDialog(final Context context, int defaultValue, final OnUnitSetSelectorListener listener) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_wheelviews);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().width = ((Activity) context).getWindowManager().getDefaultDisplay()
                .getWidth();
        final WheelView wv_unit = (WheelView) dialog.findViewById(R.id.wv_1);
        wv_unit.setVisibility(View.VISIBLE);
        wv_unit.setVisibleItems(3);
        wv_unit.setCyclic(false);
        // Labels come from R.array.unit_format. defaultValue is 1-based, so 1 selects the first
        // item.
        final String[] formats = context.getResources().getStringArray(R.array.unit_format);
        wv_unit.setAdapter(new ArrayWheelAdapter<String>(formats, 25));
        wv_unit.setCurrentItem(defaultValue - 1);
        dialog.findViewById(R.id.cancle).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.set).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Returns the label and a style of 1 for the first item, or 2 for any other.
                    // With three labels, item 2 returns style 2.
                    listener.onWheelSelect(formats[wv_unit.getCurrentItem()], wv_unit.getCurrentItem() == 0 ? 1 : 2);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 选择内容
     *
     * @param uri
     * @param activity
     */
    public static void startPhotoZoom(Uri uri, Activity activity, Fragment fragment) {
        // System crop action: square 1:1 aspect and 200 by 200 output. The bitmap comes back
        // inline in the "data" extra under request code PHOTORESOULT.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("return-data", true);
        Log.d("DialogUtil", "----startPhotoZoom");
        // With a fragment, the request goes through it, so the result reaches that fragment's
        // onActivityResult; otherwise it goes through the activity.
        if (fragment != null) {
            fragment.startActivityForResult(intent, PHOTORESOULT);
        } else {
            activity.startActivityForResult(intent, PHOTORESOULT);
        }
    }

    /**
     * 选择内容
     *
     * @param uri
     * @param activity
     */
    public static void startPhotoZoom2(Uri uri, Activity activity, Fragment fragment) {
        // In-app crop: opens ImageFactoryActivity with the image URI under PHOTO_CROP_RESOULT.
        // When a fragment is given, the fragment's activity is the context.
        if (fragment != null) {
            Intent intent = new Intent(fragment.getActivity(), ImageFactoryActivity.class);
            intent.setData(uri);
            fragment.startActivityForResult(intent, PHOTO_CROP_RESOULT);
        } else {
            Intent intent = new Intent(activity, ImageFactoryActivity.class);
            intent.setData(uri);
            activity.startActivityForResult(intent, PHOTO_CROP_RESOULT);
        }
    }

    /**
     * 选择内容
     *
     * @param uri
     * @param activity
     */
    public static void startFeedPhotoZoom(Uri uri, Activity activity, Fragment fragment) {
        // Same as startPhotoZoom2, but adds the FEED extra with TYPE_FEED so the crop screen
        // receives the feed marker.
        if (fragment != null) {
            Intent intent = new Intent(fragment.getActivity(), ImageFactoryActivity.class);
            intent.putExtra(FEED, TYPE_FEED);
            intent.setData(uri);
            fragment.startActivityForResult(intent, PHOTO_CROP_RESOULT);
        } else {
            Intent intent = new Intent(activity, ImageFactoryActivity.class);
            intent.putExtra(FEED, TYPE_FEED);
            intent.setData(uri);
            activity.startActivityForResult(intent, PHOTO_CROP_RESOULT);
        }
    }

    /**
     * Compared with resultCode. 0 equals Activity.RESULT_CANCELED, so a cancelled pick or capture
     * ends the handling at once.
     */
    private static final int NONE = 0;
    public static final int PHOTOZOOM = 2; // 相册
    public static final int PHOTORESOULT = 3;// 结果
    public static final int CAMERA = 1; // 点击照相


    /**
     * 从相册和拍照获取到图片
     *
     * @param requestCode
     * @param resultCode
     * @param data
     * @param activity
     * @return
     */
    @SuppressWarnings("deprecation")
    public static Bitmap chooseFace(int requestCode, int resultCode, Intent data, Activity activity, Fragment frament) {
        // Advances one step of the pick flow per activity result. A bitmap is returned only after
        // a PHOTORESOULT result carrying extras; every other path returns null.
        Bitmap photo = null;
        // A cancelled result stops here, before any step runs.
        if (resultCode == NONE)
            return null;
        // 拍照
        if (requestCode == DialogUtil.CAMERA) {
            // A CAMERA result carries no bitmap here. The captured tempPhoto file is sent to the
            // system crop, whose result later comes back as PHOTORESOULT.
            File picture = tempPhoto;
            startPhotoZoom(Uri.fromFile(picture), activity, frament);
        }

        // A null Intent ends the call with null; a CAMERA result with no data also stops here,
        // after its crop request has been sent.
        if (data == null)
            return null;

        // 读取相册缩放图片
        if (requestCode == PHOTOZOOM) {
            photoTemp = data.getData().toString()
                    .substring(data.getData().toString().lastIndexOf("/") + 1);
            startPhotoZoom(data.getData(), activity, frament);
        }
        // 处理结果
        if (requestCode == PHOTORESOULT) {
            // Reads the cropped bitmap from the "data" extra that return-data asked for, and saves
            // it as JPEG at quality 100 to PIC_PATH plus photoPath. Exceptions are printed, and
            // the bitmap is still returned.
            Bundle extras = data.getExtras();
            if (null != extras) {
                photo = extras.getParcelable("data");// 返回的result
                File file = new File(AppConstant.PIC_PATH + photoPath);
                FileOutputStream fOut = null;
                try {
                    file.createNewFile();
                    fOut = new FileOutputStream(file);
                    if (photo.compress(Bitmap.CompressFormat.JPEG, 100, fOut)) {
                        fOut.flush();
                        fOut.close();
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (fOut != null) {
                        try {
                            fOut.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Once the saved file exists, the file named by photoTemp under PIC_PATH is
                // deleted.
                if (file.exists()) {
                    File old = new File(AppConstant.PIC_PATH + photoTemp);
                    if (old.exists()) {
                        old.delete();
                    }
                }

            }
        }
        return photo;
    }

    /**
     * 从相册和拍照获取到图片
     *
     * @param requestCode
     * @param resultCode
     * @param data
     * @param activity
     * @return
     */
    @SuppressWarnings("deprecation")
    public static Bitmap chooseFace2(int requestCode, int resultCode, Intent data, Activity activity, Fragment frament) {
        // Same flow as chooseFace, but the CAMERA and PHOTOZOOM steps open ImageFactoryActivity.
        // requestCode PHOTO_CROP_RESOULT matches none of the branches and returns null.
        Bitmap photo = null;
        if (resultCode == NONE)
            return null;

        // 拍照
        if (requestCode == DialogUtil.CAMERA) {
            startPhotoZoom2(Uri.fromFile(tempPhoto), activity, frament);
        }

        if (data == null)
            return null;

        // 读取相册缩放图片
        if (requestCode == PHOTOZOOM) {
            photoTemp = data.getData().toString()
                    .substring(data.getData().toString().lastIndexOf("/") + 1);
            startPhotoZoom2(data.getData(), activity, frament);
        }
        // 处理结果
        if (requestCode == PHOTORESOULT) {
            Bundle extras = data.getExtras();
            if (null != extras) {
                // PHOTORESOULT handling saves to the same photoPath file as chooseFace.
                photo = extras.getParcelable("data");// 返回的result
                File file = new File(AppConstant.PIC_PATH + photoPath);
                FileOutputStream fOut = null;
                try {
                    file.createNewFile();
                    fOut = new FileOutputStream(file);
                    if (photo.compress(Bitmap.CompressFormat.JPEG, 100, fOut)) {
                        fOut.flush();
                        fOut.close();
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (fOut != null) {
                        try {
                            fOut.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                if (file.exists()) {
                    // Here the cleanup target is tempPhoto rather than the file named by
                    // photoTemp.
                    File old = tempPhoto;
                    if (old.exists()) {
                        old.delete();
                    }
                }
            }
        }
        return photo;
    }

    /**
     * Extra key and value that startFeedPhotoZoom adds, so the crop screen receives a feed marker.
     */
    public static String FEED = "feed";
    public static int TYPE_FEED = 10010;

    /**
     * 从相册和拍照获取到图片
     *
     * @param requestCode
     * @param resultCode
     * @param data
     * @param activity
     * @return
     */
    @SuppressWarnings("deprecation")
    public static Bitmap chooseFeedImage(int requestCode, int resultCode, Intent data, Activity activity, Fragment frament) {
        // Feed variant: crops through startFeedPhotoZoom and saves each PHOTORESOULT bitmap to its
        // own timestamped file instead of photoPath.
        Bitmap photo = null;
        if (resultCode == NONE)
            return null;

        // 拍照
        if (requestCode == DialogUtil.CAMERA) {
            startFeedPhotoZoom(Uri.fromFile(tempPhoto), activity, frament);
        }

        if (data == null)
            return null;

        // 读取相册缩放图片
        if (requestCode == PHOTOZOOM) {
            photoTemp = data.getData().toString()
                    .substring(data.getData().toString().lastIndexOf("/") + 1);
            startFeedPhotoZoom(data.getData(), activity, frament);
        }
        // 处理结果
        if (requestCode == PHOTORESOULT) {
            Bundle extras = data.getExtras();
            if (null != extras) {
                photo = extras.getParcelable("data");// 返回的result
                // The file is named feed_ plus a 14-digit timestamp to the second, so two saves
                // within the same second write the same file.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                File file = new File(AppConstant.PIC_PATH + File.separator + "feed_" + sdf.format(new Date()) + ".jpg");
                FileOutputStream fOut = null;
                try {
                    file.createNewFile();
                    fOut = new FileOutputStream(file);
                    if (photo.compress(Bitmap.CompressFormat.JPEG, 100, fOut)) {
                        fOut.flush();
                        fOut.close();
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (fOut != null) {
                        try {
                            fOut.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                if (file.exists()) {
                    // Deletes the camera temp file once the new file exists.
                    File old = tempPhoto;
                    if (old.exists()) {
                        old.delete();
                    }
                }
            }
        }
        return photo;
    }

    /**
     * 照片选择
     *
     * @param activity
     */
    public static void showPhotosDaiglog(final Activity activity, final Fragment fragment, final OnRemoveImgListener listener , final View.OnClickListener takePhotoClick) {
        // Bottom sheet offering gallery pick, camera capture and cancel; each of the three buttons
        // closes it.
        final Dialog dialog = new Dialog(activity, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_take_photo);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(true);
        dialog.getWindow().getAttributes().width = (int) (activity.getWindowManager().getDefaultDisplay()
                .getWidth() * 1.0f);
        // Creates AppConstant.PIC_PATH up front so the later save steps have a directory to write
        // into.
        File file = new File(AppConstant.PIC_PATH);
        if (!file.exists())
            file.mkdirs();
        dialog.findViewById(R.id.photo_select_photos).setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_PICK on external images returns under PHOTOZOOM, which chooseFace
                        // and its variants turn into a crop request.
                        Intent intent = new Intent(Intent.ACTION_PICK, null);
                        intent.setDataAndType(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                "image/*");
                        if (fragment != null) {
                            fragment.startActivityForResult(intent, PHOTOZOOM);
                        } else {
                            activity.startActivityForResult(intent, PHOTOZOOM);
                        }
                        dialog.dismiss();
                    }
                });
        dialog.findViewById(R.id.photo_take_photos).setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                      // Capture is left to the caller's listener; with none, the button just
                      // closes the sheet.
                      if (takePhotoClick != null){
                          takePhotoClick.onClick(v);
                      }
                      dialog.dismiss();
                    }
                });
        dialog.findViewById(R.id.photo_cancel).setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

        dialog.show();
    }

    /**
     * Heart-rate wheel bounds for showMaxHeartRateDialog, 30 to 225 inclusive.
     */
    private static int MIN_HEART = 30;
    private static int MAX_HEART = 225;
    /**
     * Year bounds are overwritten whenever a date dialog opens: END_YEAR becomes the current year,
     * and START_YEAR either 150 years earlier or the caller's startYear. Confirm handlers read
     * START_YEAR at click time, so it has to still hold the value set for that dialog.
     */
    private static int START_YEAR = 1920, END_YEAR = 2090;
    /**
     * Weight wheel bounds: 25 to 205 by default, and 45 to 455 for the second entry of
     * R.array.units.
     */
    private static int START_WEIGHT = 25, END_WEIGHT = 205;
    private static int START_WEIGHT_POUND = 45, END_WEIGHT_POUND = 455;
    /**
     * Height wheel bounds; the metric pair is used by showWheelHeightDialog.
     */
    private static int START_HEIGHT_METRIC = 30, END_HEIGHT_METRIC = 250;
    private static int START_HEIGHT_BRITISH = 1, END_HEIGHT_BRITISH = 8;
    private static int START_HEIGHT_BRITISH2 = 0, END_HEIGHT_BRITISH2 = 11;
    /**
     * Day and year last chosen in the open date picker. They are shared with its wheel listeners
     * so a month change can keep the day where it still fits.
     */
    private static int tempDay, tempYear;
    /**
     * Visible row count for the three date wheels, set by each date dialog before initTimePicker
     * reads it.
     */
    private static int DEFAULT_VISIBLE_COUNT = 3;

    /**
     * 顯示生日對話框
     *
     * @param context
     * @param defaultValue 默认值,1980,1,1
     * @param listener
     */
    public static void showWheelBirthDayDialog(final Context context, int[] defaultValue, final OnBirthdaySelectListener listener) {
        // Three cancelable wheels: year, month and day.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_wheelviews);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(true);
        dialog.getWindow().getAttributes()
                .width = ((Activity) context).getWindowManager()
                .getDefaultDisplay().getWidth();
        final WheelView wv_year = (WheelView) dialog.findViewById(R.id.wv_1);
        final WheelView wv_month = (WheelView) dialog.findViewById(R.id.wv_2);
        final WheelView wv_day = (WheelView) dialog.findViewById(R.id.wv_3);

        // Year range covers the last 150 years, up to and including the current one.
        END_YEAR = Calendar.getInstance().get(Calendar.YEAR);
        START_YEAR = END_YEAR - 150;

        wv_year.setVisibility(View.VISIBLE);
        wv_month.setVisibility(View.VISIBLE);
        wv_day.setVisibility(View.VISIBLE);
        DEFAULT_VISIBLE_COUNT = 3;

        // Fills the wheels from defaultValue and attaches their change listeners.
        initTimePicker(context, defaultValue, wv_year, wv_month, wv_day);

        dialog.findViewById(R.id.cancle).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.set).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Converts items back to values: year item plus START_YEAR, and month and day
                    // items plus 1. Example: with START_YEAR at the current year minus 150, year
                    // item 150 gives the current year.
                    int year = wv_year.getCurrentItem() + START_YEAR;
                    int month = wv_month.getCurrentItem() + 1;
                    int day = wv_day.getCurrentItem() + 1;
                    listener.onBirthdaySelect(year, month, day);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * 顯示添加體重日期對話框
     *
     * @param context
     * @param defaultValue 默认值,1980,1,1
     * @param listener
     */
    public static void showWheelAddWeightTimeDialog(final Context context, int[] defaultValue, final OnBirthdaySelectListener listener) {
        // Same as showWheelBirthDayDialog, but on the add-weight layout with its own wheel and
        // button ids.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_add_weight);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(true);
        dialog.getWindow().getAttributes()
                .width = ((Activity) context).getWindowManager()
                .getDefaultDisplay().getWidth();
        final WheelView wv_year = (WheelView) dialog.findViewById(R.id.weight_wv_1);
        final WheelView wv_month = (WheelView) dialog.findViewById(R.id.weight_wv_2);
        final WheelView wv_day = (WheelView) dialog.findViewById(R.id.weight_wv_3);

        END_YEAR = Calendar.getInstance().get(Calendar.YEAR);
        START_YEAR = END_YEAR - 150;

        wv_year.setVisibility(View.VISIBLE);
        wv_month.setVisibility(View.VISIBLE);
        wv_day.setVisibility(View.VISIBLE);
        DEFAULT_VISIBLE_COUNT = 3;

        initTimePicker(context, defaultValue, wv_year, wv_month, wv_day);

        dialog.findViewById(R.id.add_weight_cancel).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.add_weight_comfirm).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Same item-to-value conversion as the birthday dialog.
                    int year = wv_year.getCurrentItem() + START_YEAR;
                    int month = wv_month.getCurrentItem() + 1;
                    int day = wv_day.getCurrentItem() + 1;
                    listener.onBirthdaySelect(year, month, day);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * 选择时间
     *
     * @param context
     * @param wv_year
     * @param wv_month
     * @param wv_day
     */
    private static void initTimePicker(Context context, int[] defaultValue, final WheelView wv_year, final WheelView wv_month, final WheelView wv_day) {

        // 获取当前时间
        Calendar calendar = Calendar.getInstance();
        // Today's date: month is 0-based from Calendar, and day is 1-based.
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Month numbers with 31 days; months_little lists the 30-day months. February is in
        // neither list and falls to the leap-year rule.
        String[] months_big = new String[]{"1", "3", "5", "7", "8", "10",
                "12"};
        String[] months_little = new String[]{"4", "6", "9", "11"};

        final List<String> list_big = Arrays.asList(months_big);
        final List<String> list_little = Arrays.asList(months_little);

        // Falls back to today when defaultValue is null, its year is before START_YEAR, or it does
        // not hold exactly three values.
        if (defaultValue == null || defaultValue[0] < START_YEAR || defaultValue.length != 3) {
            defaultValue = new int[3];
            defaultValue[0] = year;
            defaultValue[1] = month + 1;
            defaultValue[2] = day;
        }

        // Seeds the shared state that the listeners update later.
        tempDay = defaultValue[2];
        tempYear = defaultValue[0];

        // 年
        {
            wv_year.setAdapter(new NumericWheelAdapter(START_YEAR, END_YEAR));// 设置"年"的显示数据
            wv_year.setCyclic(false);// 不可循环滚动
            // The year item is the offset from START_YEAR.
            wv_year.setCurrentItem(defaultValue[0] - START_YEAR);// 初始化时显示的数据
            wv_year.setVisibleItems(DEFAULT_VISIBLE_COUNT);
        }

        // 月
        {
            String[] months = new String[12];
            for (int i = 0; i < months.length; i++) {
                int index = i + 1;
                months[i] = String.format("%02d", index);
            }
            // setYearsMonth builds the month adapter; for the current year it lists only the
            // months up to today's month.
            setYearsMonth(defaultValue[0], wv_month);
            wv_month.setCyclic(false);
            // defaultValue[1] is 1-based, so month 1 is item 0.
            wv_month.setCurrentItem(defaultValue[1] - 1);
            wv_month.setVisibleItems(DEFAULT_VISIBLE_COUNT);
        }

        // 日
        wv_day.setCyclic(false);
        wv_day.setVisibleItems(DEFAULT_VISIBLE_COUNT);
        // Prebuilt two-digit day labels for 31-, 30-, 29- and 28-day months.
        final String[] bigDays = new String[31];
        for (int i = 0; i < bigDays.length; i++) {
            int index = i + 1;
            bigDays[i] = String.format("%02d", index);
        }
        final String[] smallDays = new String[30];
        for (int i = 0; i < smallDays.length; i++) {
            int index = i + 1;
            smallDays[i] = String.format("%02d", index);
        }
        final String[] rDays = new String[29];
        for (int i = 0; i < rDays.length; i++) {
            int index = i + 1;
            rDays[i] = String.format("%02d", index);
        }
        final String[] nrDays = new String[28];
        for (int i = 0; i < nrDays.length; i++) {
            int index = i + 1;
            nrDays[i] = String.format("%02d", index);
        }

        // When the wheels show the current month of the current year, days run only up to today.
        // Both sides of the month test are 0-based.
        if (month == wv_month.getCurrentItem()
                && (wv_year.getCurrentItem() + START_YEAR) == Calendar
                .getInstance().get(Calendar.YEAR)) {
            wv_day.setAdapter(new NumericWheelAdapter(1, day, "%02d"));
            int defaultDay = defaultValue[2];
            // A default day after today falls back to the first day: with today the 10th, a
            // default of 15 selects 01.
            if (defaultDay <= day) {
                wv_day.setCurrentItem(defaultDay - 1);
            } else {
                wv_day.setCurrentItem(0);
            }
        } else {
            // Otherwise the day count follows the month lists. February uses the leap rule on
            // tempYear: a year divisible by 400 gets 29 days, while one divisible by 100 but not
            // 400 gets 28.
            if (list_big
                    .contains(String.valueOf((wv_month.getCurrentItem() + 1)))) {
                wv_day.setAdapter(new ArrayWheelAdapter<String>(bigDays,
                        25));
            } else if (list_little.contains(String
                    .valueOf((wv_month.getCurrentItem() + 1)))) {
                wv_day.setAdapter(new ArrayWheelAdapter<String>(
                        smallDays, 25));
            } else {
                // 闰年
                if ((tempYear % 4 == 0 && tempYear % 100 != 0)
                        || (tempYear % 400 == 0))
                    wv_day.setAdapter(new ArrayWheelAdapter<String>(rDays,
                            25));
                else
                    wv_day.setAdapter(new ArrayWheelAdapter<String>(
                            nrDays, 25));
            }
            // The default day is 1-based, so day 1 is item 0.
            wv_day.setCurrentItem(defaultValue[2] - 1);
        }

        OnWheelChangedListener wheelListener_year = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Records the new year, rebuilds the month wheel for it, then sizes the day wheel
                // for whatever month is now shown.
                tempYear = START_YEAR + newValue;
                int year_num = newValue + START_YEAR;
                // 判断大小月及是否闰年,用来确定"日"的数据
                setYearsMonth(year_num, wv_month);
                // In the current month of the current year, the day wheel stops at today and
                // resets to its first item. Other combinations only swap the adapter.
                if ((month + 1) == (wv_month.getCurrentItem() + 1) && year_num == Calendar.getInstance().get(Calendar.YEAR)) {
                    wv_day.setAdapter(new NumericWheelAdapter(1, day, "%02d"));
                    DebugLog.i("设置当年当月天数：" + day);
                    wv_day.setCurrentItem(0);
                } else {
                    if (list_big.contains(String.valueOf((wv_month
                            .getCurrentItem() + 1)))) {
                        wv_day.setAdapter(new ArrayWheelAdapter<String>(
                                bigDays, 25));
                    } else if (list_little.contains(String
                            .valueOf((wv_month.getCurrentItem() + 1)))) {
                        wv_day.setAdapter(new ArrayWheelAdapter<String>(
                                smallDays, 25));
                    } else {
                        if ((year_num % 4 == 0 && year_num % 100 != 0)
                                || year_num % 400 == 0)
                            wv_day.setAdapter(new ArrayWheelAdapter<String>(
                                    rDays, 25));
                        else
                            wv_day.setAdapter(new ArrayWheelAdapter<String>(
                                    nrDays, 25));
                    }
                }
            }
        };
        OnWheelChangedListener wheelListener_month = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Converts to a 1-based month and picks the day count, clamping tempDay so the
                // remembered day stays valid.
                int month_num = newValue + 1;
                // 判断大小月及是否闰年,用来确定"日"的数据
                if (month + 1 == month_num && tempYear == year) {
                    // Current month of the current year: days stop at today, and a later
                    // remembered day drops to today.
                    wv_day.setAdapter(new NumericWheelAdapter(1, day));
                    if (tempDay > day) {
                        tempDay = day;
                    }
                } else {
                    if (list_big.contains(String.valueOf((month_num)))) {
                        wv_day.setAdapter(new NumericWheelAdapter(1, 31));
                    } else if (list_little.contains(String.valueOf((month_num)))) {
                        wv_day.setAdapter(new NumericWheelAdapter(1, 30));
                        // Example: tempDay 31 and a switch to April clamps it to 30, which selects
                        // item 29.
                        if (tempDay > 30) {
                            tempDay = 30;
                        }
                    } else {
                        // February uses the leap rule on the year wheel's value.
                        if (((wv_year.getCurrentItem() + START_YEAR) % 4 == 0
                                && (wv_year.getCurrentItem() + START_YEAR) % 100 != 0)
                                || (wv_year.getCurrentItem() + START_YEAR) % 400 == 0) {
                            wv_day.setAdapter(new NumericWheelAdapter(1, 29));
                            if (tempDay > 29) {
                                tempDay = 29;
                            }
                        } else {
                            wv_day.setAdapter(new NumericWheelAdapter(1, 28));
                            if (tempDay > 28) {
                                tempDay = 28;
                            }
                        }
                    }
                }
                // Restores the remembered day on the new adapter.
                wv_day.setCurrentItem(tempDay - 1);
            }
        };
        OnWheelChangedListener wheelListener_day = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Remembers the 1-based day so the month listener can carry it across month
                // changes.
                tempDay = newValue + 1;
            }
        };
        // Listeners are attached after the initial positions are set, so those setup calls cannot
        // trigger them.
        wv_year.addChangingListener(wheelListener_year);
        wv_month.addChangingListener(wheelListener_month);
        wv_day.addChangingListener(wheelListener_day);
    }

    /**
     * 设置月份的显示
     *
     * @param currentYear
     * @param wv_month
     */
    private static void setYearsMonth(int currentYear, WheelView wv_month) {
        // Month count is today's 1-based month for the current year, and 12 otherwise. With
        // Calendar.MONTH 4, the wheel lists 01 to 05.
        int months;
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        if (year == currentYear) {
            int monthCount = calendar.get(Calendar.MONTH);
            months = monthCount + 1;
        } else {
            months = 12;
        }
        DebugLog.i("设置月：");
        wv_month.setAdapter(new NumericWheelAdapter(1, months, "%02d"));
        // For the current year, the selection is reset to 01.
        if (year == currentYear) {
            wv_month.setCurrentItem(0);
        }

    }

    /**
     * 顯示體重對話框
     *
     * @param context
     * @param listener
     */
    public static void showWheelWeightDialog(final Context context, int defaultValue, int mode, final OnWheelSelectorListener listener) {
        // Single cancelable weight wheel; its range depends on the device unit setting or on mode.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_wheelviews);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(true);
        dialog.getWindow().getAttributes()
                .width = ((Activity) context).getWindowManager()
                .getDefaultDisplay().getWidth();
        final WheelView wv_weight = (WheelView) dialog.findViewById(R.id.wv_1);
        wv_weight.setVisibility(View.VISIBLE);
        wv_weight.setVisibleItems(3);
        // Defaults are START_WEIGHT to END_WEIGHT, that is 25 to 205.
        int start = START_WEIGHT, end = END_WEIGHT;
        // When the device reports unitSet, the stored WEIGHT_UNIT (1 if absent) picks 25–205 for
        // 1, 55–451 for 2 and 3–42 for 3; other values keep the defaults. Without unitSet, mode 2
        // picks 55–451.
        if (ProtocolUtils.getInstance().getFunctionInfosByDb().unitSet) {
            int unit = (Integer) SPUtils.get("WEIGHT_UNIT", 1);
            if (unit == 1) {
                start = START_WEIGHT;
                end = END_WEIGHT;
            } else if (unit == 2) {
                start = 55;
                end = 451;
            } else if (unit == 3) {
                start = 3;
                end = 42;
            }
        } else {
            if (mode == 2) {
                start = 55;
                end = 451;
            }
        }
        //边界设定
        if (defaultValue > end) {
            defaultValue = end;
        }
        // Lower clamp. Together with the upper one, range 55–451 turns a default of 40 into 55 at
        // item 0, and 500 into 451 at item 396.
        int current = defaultValue < start ? start : defaultValue;
        final int startf = start;
        wv_weight.setAdapter(new NumericWheelAdapter(start, end));
        wv_weight.setCurrentItem(current - start);
        dialog.findViewById(R.id.cancle).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.set).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Adds startf back to the item and returns the weight as an Integer.
                    listener.onWheelSelect(wv_weight.getCurrentItem() + startf);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 顯示重量和单位,返回 weight(大)-weight(小)-unit
     *
     * @param context
     * @param listener
     */
    public static void showWheelAddWeightDialog(final Context context, final String weightValue, String unit,
                                                final OnWheelWeightSelectorListener listener) {
        // Three wheels: whole part, fractional digit and unit. weightValue is the starting value
        // as text.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_add_weight);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(true);
        dialog.getWindow().getAttributes()
                .width = ((Activity) context).getWindowManager()
                .getDefaultDisplay().getWidth();
        final WheelView wv_weight_big = (WheelView) dialog.findViewById(R.id.weight_wv_1);
        final WheelView wv_weight_small = (WheelView) dialog.findViewById(R.id.weight_wv_2);
        final WheelView wv_weight_unit = (WheelView) dialog.findViewById(R.id.weight_wv_3);
        wv_weight_big.setVisibility(View.VISIBLE);
        wv_weight_small.setVisibility(View.VISIBLE);
        wv_weight_unit.setVisibility(View.VISIBLE);
        int start = 0, end = 0;
        String[] formats = null;
        final String[] formats2;
        final String[] units = context.getResources().getStringArray(R.array.units);
        // unit has to equal units[0] or units[1]. The first gives 25–205 with ten fraction labels
        // ".0" to ".9"; the second gives 45–455 with sixteen labels ".0" to ".15". Any other unit
        // leaves formats null, and formats.length then throws.
        if (unit.equals(units[0])) {
            start = START_WEIGHT;
            end = END_WEIGHT;
            formats = new String[10];
        } else if (unit.equals(units[1])) {
            start = START_WEIGHT_POUND;
            end = END_WEIGHT_POUND;
            formats = new String[16];
        }
        formats2 = new String[formats.length];

        // formats holds the shown labels, and formats2 holds the same digits without the dot, for
        // parsing back on confirm.
        for (int i = 0; i < formats.length; i++) {
            formats[i] = "." + i;
            formats2[i] = i + "";
        }
        int weightSmall,weightBig;
        // Splits on the literal dot: "62.5" gives 62 and 5, and "70" gives 70 and 0. The fraction
        // has to be below the label count, 10 or 16.
        if (weightValue.contains(".")) {
            String[] weights  = weightValue.split("\\.");
            weightSmall = Integer.parseInt(weights[1]);
            weightBig = Integer.parseInt(weights[0]);
        }else {
            weightBig  = Integer.parseInt(weightValue);
            weightSmall = 0;
        }
        //边界设定
        if (weightBig > end) {
            weightBig = end;
        }
        if (weightBig < start) {
            weightBig = start;
        }
        final int startf = start;
        NumericWheelAdapter adapter = new NumericWheelAdapter(start, end);
        wv_weight_big.setAdapter(adapter);
        wv_weight_big.setCyclic(false);
        // The whole part is clamped into range before it becomes an item offset: "62.5" with
        // units[0] selects whole item 37 and fraction item 5.
        wv_weight_big.setCurrentItem(weightBig - start);
        wv_weight_big.setVisibleItems(3);

        wv_weight_small.setAdapter(new ArrayWheelAdapter<String>(formats, 25));
        wv_weight_small.setVisibleItems(3);
        wv_weight_small.setCyclic(false);
        wv_weight_small.setCurrentItem(weightSmall);


        // The unit wheel shows only the passed unit, as a single item.
        wv_weight_unit.setAdapter(new ArrayWheelAdapter<String>(new String[]{unit}, 25));
        wv_weight_unit.setCyclic(false);
        wv_weight_unit.setVisibleItems(3);
        wv_weight_unit.setCurrentItem(0);

        dialog.findViewById(R.id.add_weight_cancel).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.add_weight_comfirm).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports the whole value, the fraction digit parsed from formats2, the
                    // units[] entry at the unit wheel's position, and the original weightValue.
                    listener.onWheelSelect(wv_weight_big.getCurrentItem() + startf,
                            Integer.parseInt(formats2[wv_weight_small.getCurrentItem()]), units[wv_weight_unit.getCurrentItem()],weightValue);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 性別對話框
     *
     * @param context
     * @param listener
     */
    public static void showWheelSexDialog(final Context context, int defaultValue, final OnWheelSelectorListener listener) {
        // Single wheel over R.array.unit_sex; defaultValue and the reported result are both item
        // indices.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_wheelviews);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(true);
        dialog.getWindow().getAttributes()
                .width = ((Activity) context).getWindowManager()
                .getDefaultDisplay().getWidth();
        final WheelView wv_sex = (WheelView) dialog.findViewById(R.id.wv_1);
        wv_sex.isSex = true;
        wv_sex.setVisibility(View.VISIBLE);
        wv_sex.setVisibleItems(3);
        wv_sex.setCyclic(false);
        final String[] sexs = context.getResources().getStringArray(
                R.array.unit_sex);
        wv_sex.setAdapter(new ArrayWheelAdapter<String>(sexs, 25));
        wv_sex.setCurrentItem(defaultValue);
        dialog.findViewById(R.id.cancle).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.set).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onWheelSelect(wv_sex.getCurrentItem());
                }
                dialog.dismiss();
            }
        });


        dialog.show();
    }


    /**
     * 身高對話框
     *
     * @param context
     * @param listener
     */
    public static void showWheelHeightDialog(final Context context, int height, final OnWheelSelectorListener listener) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_wheelviews);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(true);
        dialog.getWindow().getAttributes()
                .width = ((Activity) context).getWindowManager()
                .getDefaultDisplay().getWidth();
        final WheelView wv_height1 = (WheelView) dialog.findViewById(R.id.wv_1);
        final WheelView view1 = (WheelView) dialog.findViewById(R.id.wv_2);
        wv_height1.setVisibility(View.VISIBLE);
        wv_height1.setVisibleItems(3);
        int start = START_HEIGHT_METRIC;
        int end = END_HEIGHT_METRIC;
        // Clamps into 30–250: 25 becomes 30 at item 0, and 175 sits at item 145.
        int current = height > end ? end : (height < start ? start : height);
        final int startf = start;
        wv_height1.setAdapter(new NumericWheelAdapter(start, end));
        wv_height1.setCurrentItem(current - start);
        dialog.findViewById(R.id.cancle).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.set).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Returns the item plus 30 as an Integer.
                    listener.onWheelSelect(wv_height1.getCurrentItem() + startf);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * 通用对话框
     *
     * @param items            内容
     * @param position         默认值
     * @param visibleItemCount 每列显示多少项
     * @param cyclic           是否循环显示
     * @param listener
     */
    public static void showWheelDialog(final Context context, String tilte, int color, String[] items, int position, int visibleItemCount, boolean cyclic, final OnWheelSelectorListener listener) {
        // A null items array returns before any dialog is built.
        if (items == null) {
            return;
        }
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_wheelviews);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(true);
        dialog.getWindow().getAttributes()
                .width = ((Activity) context).getWindowManager()
                .getDefaultDisplay().getWidth();

        final WheelView wheelView1 = (WheelView) dialog.findViewById(R.id.wv_1);
        final WheelView view1 = (WheelView) dialog.findViewById(R.id.wv_2);


        // Title text and colour are set, then the title view is hidden.
        wheelView1.setCyclic(cyclic);
        TextView textView = (TextView) dialog.findViewById(R.id.tv_title);
        textView.setText(tilte);
        textView.setTextColor(color == DEFAULT_COLOR ? context.getResources().getColor(R.color.sport_type_color) : color);

        textView.setVisibility(View.GONE);
        wheelView1.setVisibility(View.VISIBLE);
        wheelView1.setVisibleItems(visibleItemCount);
        // Items use the adapter's default length argument. position is the initial index, and the
        // reported result is the chosen index.
        wheelView1.setAdapter(new ArrayWheelAdapter<String>(items));
        wheelView1.setCurrentItem(position);

        dialog.findViewById(R.id.cancle).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.set).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onWheelSelect(wheelView1.getCurrentItem());
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 通用日期对话框
     *
     * @param defaultValue 默认值,1980,1,1
     * @param visibleItemCount 每列显示多少项
     * @param listener
     */
    public static void showWheelDateDialog(final Context context, String tilte, int color, int startYear, int[] defaultValue, int visibleItemCount, final OnDateSelectListener listener) {

        // Date picker sharing initTimePicker and the static year fields with the birthday dialog.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_wheelviews);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(true);
        dialog.getWindow().getAttributes()
                .width = ((Activity) context).getWindowManager()
                .getDefaultDisplay().getWidth();
        final WheelView wv_year = (WheelView) dialog.findViewById(R.id.wv_1);
        final WheelView wv_month = (WheelView) dialog.findViewById(R.id.wv_2);
        final WheelView wv_day = (WheelView) dialog.findViewById(R.id.wv_3);
        TextView textView = (TextView) dialog.findViewById(R.id.tv_title);
        textView.setText(tilte);
        textView.setTextColor(color == DEFAULT_COLOR ? context.getResources().getColor(R.color.sport_type_color) : color);
        textView.setVisibility(View.GONE);
        // Year range runs from the caller's startYear to the current year, and START_YEAR keeps
        // startYear for the confirm handler.
        END_YEAR = Calendar.getInstance().get(Calendar.YEAR);
        START_YEAR = startYear;
        wv_year.setVisibility(View.VISIBLE);
        wv_month.setVisibility(View.VISIBLE);
        wv_day.setVisibility(View.VISIBLE);
        // The visible row count comes from the caller for this dialog.
        DEFAULT_VISIBLE_COUNT = visibleItemCount;

        // A defaultValue year before startYear falls back to today inside initTimePicker.
        initTimePicker(context, defaultValue, wv_year, wv_month, wv_day);

        dialog.findViewById(R.id.cancle).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.set).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Same item-to-value conversion as the birthday dialog.
                    int year = wv_year.getCurrentItem() + START_YEAR;
                    int month = wv_month.getCurrentItem() + 1;
                    int day = wv_day.getCurrentItem() + 1;
                    listener.onDateSelect(year, month, day);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 通用时间对话框
     *
     * @param defaultValue 默认值 12,59
     * @param visibleItemCount 每列显示多少项
     * @param listener
     */
    public static void showWheelTimeDialog(final Context context, String tilte, int color, int[] defaultValue, int visibleItemCount, final OnTimeSelectListener listener) {

        // Time picker with an optional AM/PM wheel; defaultValue holds a 24-hour hour and a
        // minute.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_time);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().getAttributes()
                .width = ((Activity) context).getWindowManager()
                .getDefaultDisplay().getWidth();
        final WheelView wheelAm = (WheelView) dialog
                .findViewById(R.id.am_pm);
        final WheelView hourView = (WheelView) dialog
                .findViewById(R.id.hour);
        final WheelView minView = (WheelView) dialog
                .findViewById(R.id.min);
        String[] amOrpm = context.getResources().getStringArray(
                R.array.amOrpm);
        wheelAm.setVisibleItems(visibleItemCount);
        hourView.setVisibleItems(visibleItemCount);
        minView.setVisibleItems(visibleItemCount);


        TextView textView = (TextView) dialog.findViewById(R.id.tv_title);
        textView.setText(tilte);
        textView.setTextColor(color == DEFAULT_COLOR ? context.getResources().getColor(R.color.sport_type_color) : color);
        textView.setVisibility(View.GONE);

        int hour = defaultValue[0];
        // The 24-hour setting decides the layout. 24-hour hides AM/PM and lists 0–23, so the hour
        // item equals the hour. 12-hour shows AM/PM, with item 0 before noon, and lists 1–12.
        if (TimeUtil.is24Hour((Activity) context)) {
            wheelAm.setVisibility(View.GONE);
            hourView.setAdapter(new NumericWheelAdapter(0, 23));
        } else {
            wheelAm.setAdapter(new ArrayWheelAdapter<String>(amOrpm, 30));
            wheelAm.setCyclic(false);
            wheelAm.setVisibility(View.VISIBLE);
            hourView.setAdapter(new NumericWheelAdapter(1, 12));
            wheelAm.setCurrentItem(hour < 12 ? 0 : 1);
        }
        minView.setAdapter(new NumericWheelAdapter(0, 59));
        // In 12-hour mode the item is Util.format24To12(hour) minus 1, because that hour wheel
        // starts at 1.
        hour = TimeUtil.is24Hour((Activity) context) ? hour : Util.format24To12(hour) - 1;

        hourView.setCurrentItem(hour);
        // The minute item equals the minute, 0–59.
        minView.setCurrentItem(defaultValue[1]);
        dialog.findViewById(R.id.cancle).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.set).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports indices, not values: in 12-hour mode hour index 0 stands for 1
                    // o'clock, and am_or_pm is 0 or 1.
                    listener.onTimeSelect(TimeUtil.is24Hour((Activity) context), wheelAm.getCurrentItem(), hourView.getCurrentItem(), minView.getCurrentItem());
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 显示运动界面的通用对话框
     *
     * @param context
     * @param leftId   左边的文字
     * @param titleId
     * @param rightId
     * @param listener
     */
    public static Dialog showRunDialog(final Activity context, final int leftId, final int titleId, final int rightId,
                                       final RunListener listener) {
        // Centred, non-cancelable two-button dialog at 90% width, with texts from resource ids.
        // Each button calls its listener method and then closes, so a listener is needed to close
        // it.
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.sport_run_dialog);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().width = (int) (context.getWindowManager()
                .getDefaultDisplay().getWidth() * 0.9f);

        TextView title = (TextView) dialog.findViewById(R.id.title);
        TextView left = (TextView) dialog.findViewById(R.id.left);
        TextView right = (TextView) dialog.findViewById(R.id.right);
        title.setText(titleId);
        left.setText(leftId);
        right.setText(rightId);
        left.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.left();
                    dialog.dismiss();
                }

            }
        });
        right.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.right();
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
        return dialog;

    }

    /**
     * 显示运动界面的对话框，点击右边时不关闭对话框
     *
     * @param context
     * @param leftId   左边的文字
     * @param titleId
     * @param rightId
     * @param listener
     */
    public static Dialog showRunDismissDialog(final Activity context, final int leftId, final int titleId, final int rightId,
                                              final RunListener listener) {
        // Like showRunDialog, except the right button only calls right() and leaves the dialog
        // open; the caller closes it through the returned Dialog.
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.sport_run_dialog);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().width = (int) (context.getWindowManager()
                .getDefaultDisplay().getWidth() * 0.9f);

        TextView title = (TextView) dialog.findViewById(R.id.title);
        TextView left = (TextView) dialog.findViewById(R.id.left);
        TextView right = (TextView) dialog.findViewById(R.id.right);
        title.setText(titleId);
        left.setText(leftId);
        right.setText(rightId);
        left.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.left();
                    dialog.dismiss();
                }

            }
        });
        right.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.right();
                }
            }
        });
        dialog.show();
        return dialog;

    }


    /**
     * 设备断开连接的对话框，创建后不自动显示
     *
     * @param context
     * @param leftId   左边的文字
     * @param titleId
     * @param rightId
     * @param listener
     */
    public static Dialog showRunBLEDisConnectedDialog(final Activity context, final int leftId, final int titleId, final int rightId,
                                                      final RunListener listener) {
        // Built like showRunDialog but not shown; the caller decides when to call show().
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.sport_run_dialog);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().width = (int) (context.getWindowManager()
                .getDefaultDisplay().getWidth() * 0.9f);

        TextView title = (TextView) dialog.findViewById(R.id.title);
        TextView left = (TextView) dialog.findViewById(R.id.left);
        TextView right = (TextView) dialog.findViewById(R.id.right);
        title.setText(titleId);
        left.setText(leftId);
        right.setText(rightId);
        left.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.left();
                    dialog.dismiss();
                }

            }
        });
        right.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.right();
                    dialog.dismiss();
                }
            }
        });
        return dialog;

    }

    /**
     * 调用手机提供的dialog
     */
    public static void useAndroidNativeDialog(Context context, final int title, final int yes, final int no, final UseAndroidNativeListener listener) {
        // Non-cancelable system alert. The title id is used as the message, so no title row
        // appears.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setMessage(title);
        builder.setPositiveButton(yes, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                // Each button closes the dialog and calls the listener only when one is given.
                if (listener != null) {
                    dialog.dismiss();
                    listener.yes();
                }
            }
        });
        builder.setNegativeButton(no, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {

                if (listener != null) {
                    dialog.dismiss();
                    listener.no();
                }
            }
        });
        builder.create().show();
    }

    /**
     * 调用手机提供的dialog
     */
    public static void useAndroidNativeDialog(Context context, final int tilte, final int message, final int yes, final int no, final UseAndroidNativeListener listener) {
        // Cancelable variant with separate title and message ids.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(tilte);
        builder.setMessage(message);
        builder.setPositiveButton(yes, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    dialog.dismiss();
                    listener.yes();
                }
            }
        });
        builder.setNegativeButton(no, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {

                if (listener != null) {
                    dialog.dismiss();
                    listener.no();
                }
            }
        });
        builder.create().show();
    }

    /**
     * 运动界面退出Dialog
     *
     * @param activity
     * @param titleId
     * @param leftId
     * @param rightId
     * @param listener
     */
    public static void showSportTypeExitDialog(final Activity activity, final int titleId, final int leftId, final int rightId,
                                               final OnWheelExitListener listener) {
        // Shown only while the activity has window focus; otherwise the call does nothing, for
        // example while another dialog covers the activity.
        if (activity.hasWindowFocus()) {
            final Dialog dialog = new Dialog(activity, R.style.dialog);
            dialog.setContentView(R.layout.sport_type_exit_dialog);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.setCancelable(false);
            dialog.getWindow().getAttributes().width = (int) (activity.getWindowManager()
                    .getDefaultDisplay().getWidth() * 0.9f);

            TextView title = (TextView) dialog.findViewById(R.id.title_tv);
            TextView left = (TextView) dialog.findViewById(R.id.left_tv);
            TextView right = (TextView) dialog.findViewById(R.id.right_tv);
            title.setText(titleId);
            left.setText(leftId);
            right.setText(rightId);
            left.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Continue: closes first, then calls OnWheelGoOn.
                    dialog.dismiss();
                    if (listener != null) {
                        listener.OnWheelGoOn();
                    }

                }
            });
            right.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Exit: calls OnWheelExit and then closes, both only when a listener is given.
                    if (listener != null) {
                        listener.OnWheelExit();
                        dialog.dismiss();
                    }
                }
            });
            dialog.show();
        }
        return;

    }

    /**
     * 超时选择
     *
     * @param activity
     * @param titleId
     * @param leftId
     * @param rightId
     * @param listener
     */
    public static void timeOutDialog(final Activity activity, final int titleId, final int leftId, final int rightId,
                                     final OnWheelTimeOutListener listener) {
        // Same focus check and layout as showSportTypeExitDialog, with OnYes on the right button
        // and OnNo on the left.
        if (activity.hasWindowFocus()) {
            final Dialog dialog = new Dialog(activity, R.style.dialog);
            dialog.setContentView(R.layout.sport_type_exit_dialog);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.setCancelable(false);
            dialog.getWindow().getAttributes().width = (int) (activity.getWindowManager()
                    .getDefaultDisplay().getWidth() * 0.9f);

            TextView title = (TextView) dialog.findViewById(R.id.title_tv);
            TextView left = (TextView) dialog.findViewById(R.id.left_tv);
            TextView right = (TextView) dialog.findViewById(R.id.right_tv);
            title.setText(titleId);
            left.setText(leftId);
            right.setText(rightId);
            left.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The left button calls the listener directly, so a listener is required.
                    listener.OnNo();
                    dialog.dismiss();
                }
            });
            right.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnYes();
                        dialog.dismiss();
                    }
                }
            });
            dialog.show();
        }
        return;

    }

    /**
     * 显示选择对话框
     *
     * @param activity
     * @param titleId
     * @param leftId
     * @param rightId
     * @param listener
     */
    public static void changeingDialog(final Activity activity, final int titleId, final int leftId, final int rightId,
                                       final OnWheelChangeingListener listener) {
        // Same structure as timeOutDialog, reporting through OnWheelChangeingListener.
        if (activity.hasWindowFocus()) {
            final Dialog dialog = new Dialog(activity, R.style.dialog);
            dialog.setContentView(R.layout.sport_type_exit_dialog);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.setCancelable(false);
            dialog.getWindow().getAttributes().width = (int) (activity.getWindowManager()
                    .getDefaultDisplay().getWidth() * 0.9f);


            TextView title = (TextView) dialog.findViewById(R.id.title_tv);
            TextView left = (TextView) dialog.findViewById(R.id.left_tv);
            TextView right = (TextView) dialog.findViewById(R.id.right_tv);
            title.setText(titleId);
            left.setText(leftId);
            right.setText(rightId);
            left.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    listener.OnNo();
                    dialog.dismiss();
                }
            });
            right.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnYes();
                        dialog.dismiss();
                    }
                }
            });
            dialog.show();
        }
        return;

    }

    /**
     * 断开连接时的弹出框
     *
     * @param activity
     * @param titleId
     * @param leftId
     * @param rightId
     * @param listener
     */
    public static void disConnectDialog(final Activity activity, final int titleId, final int leftId, final int rightId,
                                        final OnWheelDisConnectListener listener) {
        // Same structure again, reporting through OnWheelDisConnectListener.
        if (activity.hasWindowFocus()) {
            final Dialog dialog = new Dialog(activity, R.style.dialog);
            dialog.setContentView(R.layout.sport_type_exit_dialog);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.setCancelable(false);
            dialog.getWindow().getAttributes().width = (int) (activity.getWindowManager()
                    .getDefaultDisplay().getWidth() * 0.9f);


            TextView title = (TextView) dialog.findViewById(R.id.title_tv);
            TextView left = (TextView) dialog.findViewById(R.id.left_tv);
            TextView right = (TextView) dialog.findViewById(R.id.right_tv);
            title.setText(titleId);
            left.setText(leftId);
            right.setText(rightId);
            left.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    listener.OnNo();
                    dialog.dismiss();
                }
            });
            right.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnYes();
                        dialog.dismiss();
                    }
                }
            });
            dialog.show();
        }
        return;

    }


    /**
     * 创建等待对话框（不显示）
     *
     * @return
     */
    public static Dialog endRunTipDialog(Activity activity, String message) {
        // Indeterminate spinner that the back key cannot close; it is returned without being
        // shown.
        ProgressDialog mProgressDialog = new ProgressDialog(activity);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(message);
        return mProgressDialog;
    }

    /**
     * 显示绑定于同步长时间对话框
     *
     * @param activity 当前activit
     * @param resId 文字内容资源id
     * @param dialogW 设置对话框宽度为屏幕的百分比(小于1)
     * @param isShowProgress 是否显示progresss
     * @return
     */
    public static Dialog showBoundResultDialog(final Activity activity, int resId, float dialogW, boolean isShowProgress) {
        final Dialog dialog = new Dialog(activity, R.style.dialog);
        dialog.setContentView(R.layout.bound_result_dialog);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(false);
        // dialogW 0 falls back to half the display width. Other values are used as the fraction,
        // so 0.8 gives 80%.
        if (dialogW == 0) {
            dialog.getWindow().getAttributes().width = (int) (activity.getWindowManager()
                    .getDefaultDisplay().getWidth() * 0.5f);
        }else{
            dialog.getWindow().getAttributes().width = (int) (activity.getWindowManager()
                    .getDefaultDisplay().getWidth() * dialogW);
        }

        TextView tv = (TextView) dialog.findViewById(R.id.bound_result_dialog_tv);
        // Ids of 0 or below hide the text line.
        if(resId <= 0){
            tv.setVisibility(View.GONE);
        }else{
            tv.setText(activity.getResources().getString(resId));
        }


        ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.bound_result_pb_progress);

        if(isShowProgress){
            progressBar.setVisibility(View.VISIBLE);
        }else{
            progressBar.setVisibility(View.GONE);
        }

        // Shown only while the activity is alive, but returned either way.
        if (!activity.isDestroyed()) {
            dialog.show();
        }
        return dialog;
    }


    public static Dialog showUnbindDialog(final Activity activity, final OnUnBoundDeviceListener listener) {
        // Bottom sheet at 90% width with delete and cancel; both close the sheet and log a
        // StatService event.
        final Dialog dialog = new Dialog(activity, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_unbound);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(true);
        dialog.getWindow().getAttributes().width = (int) (activity.getWindowManager()
                .getDefaultDisplay().getWidth() * 0.9f);

        dialog.findViewById(R.id.unbund_dialog_delete_device).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onUnBoundDevice();
                }
                dialog.dismiss();
                // The event is logged after the listener has run and the sheet has closed.
                StatService.onEvent(activity, "I2", "解除");
            }
        });
        dialog.findViewById(R.id.unbund_dialog_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                StatService.onEvent(activity, "I3", "取消");
            }
        });
        dialog.show();
        return dialog;
    }


    /**
     * Delete confirmation with no cancel label; onClickListener runs after the dialog has closed.
     */
    public static void showDeleteHistoryDialog(final Context context, View.OnClickListener onClickListener) {

        final Resources r = context.getResources();
        String title = r.getString(R.string.delete_run_history_title);
        String msg = r.getString(R.string.delete_run_history_msg);
        String ok = r.getString(R.string.delete_ok);
        showOkDialog(context, title, msg, null, ok, null, onClickListener);
    }

    /**
     * Sentinel for the int overload of showOkDialog meaning "no label"; it becomes an empty
     * string.
     */
    private static int NOT_RES = -1;

    /**
     * Resolves resource ids to strings for the String overload. The title and message ids have to
     * be real resources, while cancelRes and okRes may be NOT_RES.
     */
    private static void showOkDialog(final Context context, int titleRes, int messageRes, int cancelRes, int okRes,
                                     View.OnClickListener cancelClicker, View.OnClickListener okClicker) {
        final Resources r = context.getResources();
        String title = r.getString(titleRes);
        String msg = r.getString(messageRes);
        String cancel = "";
        if (cancelRes != NOT_RES) {
            cancel = r.getString(cancelRes);
        }
        String ok = "";
        if (okRes != NOT_RES) {
            ok = r.getString(okRes);
        }

        showOkDialog(context, title, msg, cancel, ok, cancelClicker, okClicker);
    }

    private static void showOkDialog(final Context context, String title, String message, String cancel, String ok,
                                     final View.OnClickListener cancelClicker, final View.OnClickListener okClicker) {
        // Only a live Activity gets the dialog; otherwise the call does nothing.
        if (checkActivityisDestroyed(context)) {
            final AlertDialog okDialog = new AlertDialog.Builder(context).create();
            // Shown before setContentView because AlertDialog installs its own content when first
            // shown; replacing the window content afterwards keeps the custom layout.
            okDialog.show();
            DebugLog.d("okDialog.getContext():" + okDialog.getContext());
            final Window window = okDialog.getWindow();
            window.setContentView(R.layout.dialog_ok);
            TextView tv_dialog_title = (TextView) window.findViewById(R.id.tv_dialog_title);
            TextView tv_dialog_message = (TextView) window.findViewById(R.id.tv_dialog_message);
            TextView tv_dialog_cancel = (TextView) window.findViewById(R.id.tv_dialog_cancel);
            TextView tv_dialog_ok = (TextView) window.findViewById(R.id.tv_dialog_ok);

            // An empty title or message keeps the layout's own text. The cancel text is set
            // unconditionally, so "" or null blanks it, while an empty ok keeps the layout's
            // label.
            if (!TextUtils.isEmpty(title)) {
                tv_dialog_title.setText(title);
            }

            if (!TextUtils.isEmpty(message)) {
                tv_dialog_message.setText(message);
            }

            tv_dialog_cancel.setText(cancel);
            if (!TextUtils.isEmpty(ok)) {
                tv_dialog_ok.setText(ok);
            }
            tv_dialog_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both buttons close the dialog first and then run their callback, so the
                    // callback runs with this dialog already gone.
                    if (okDialog != null && okDialog.isShowing()) {
                        okDialog.dismiss();
                    }
                    if (cancelClicker != null) {
                        cancelClicker.onClick(view);
                    }
                }
            });
            tv_dialog_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (okDialog != null && okDialog.isShowing()) {
                        okDialog.dismiss();
                    }
                    if (okClicker != null) {
                        okClicker.onClick(view);
                    }
                }
            });
        }
    }

    /**
     * Single-action dialog: the cancel text is empty, and confirm runs okListener.
     */
    public static void showRetrievePwd(final Context context, View.OnClickListener okListener) {
        final Resources rs = context.getResources();
        String title = rs.getString(R.string.retrieve_pwd);
        String msg = rs.getString(R.string.retrieve_pwd_msg);
        String ok = rs.getString(R.string.dialog_sure);
        showOkDialog(context, title, msg, "", ok, null, okListener);
    }

    /**
     * The cancel slot carries the pwd_error_look label and runs retrievePwdClicker; the reinput
     * button only closes.
     */
    public static void showPwdError(Context context, View.OnClickListener retrievePwdClicker) {
        showOkDialog(context, R.string.pwd_error_title, R.string.pwd_error_msg, R.string.pwd_error_look,
                R.string.pwd_error_reinput, retrievePwdClicker, null);
    }

    /**
     * No cancel label, via NOT_RES, and no callbacks, so both buttons just close.
     */
    public static void showNoUsername(Context context) {
        showOkDialog(context, R.string.no_exist_username, R.string.no_exist_username_msg, NOT_RES, R.string.dialog_sure, null, null);
    }

    /**
     * Cancel runs loginClicker, and confirm runs retrievePwdClicker.
     */
    public static void showRegisterError(Context context, View.OnClickListener loginClicker, View.OnClickListener retrievePwdClicker) {
        showOkDialog(context, R.string.register_error_title, R.string.register_error_msg,
                R.string.register_error_cancel, R.string.register_error_ok, loginClicker, retrievePwdClicker);
    }

    /**
     * Shared wait dialog behind showWaitDialog, updateProgress and dismissWaitDialog.
     */
    private static ProgressDialog progressDialog;

    /**
     * One ProgressDialog is shared. It is reused while calls come from the activity it was built
     * with, and rebuilt when another context calls. The back key hides it without clearing the
     * field, so the next call from the same activity shows the same dialog again.
     */
    public static void showWaitDialog(final Context context, String msg) {
        // The owner is compared by identity. A non-Activity context is never recorded as owner, so
        // each call from one rebuilds the dialog.
        if (progressDialog != null && progressDialog.getOwnerActivity() != context) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            if (context instanceof Activity) progressDialog.setOwnerActivity((Activity) context);
        }
        // An empty msg shows R.string.loading.
        String s = TextUtils.isEmpty(msg) ? context.getString(R.string.loading) : msg;
        progressDialog.setMessage(s);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public static void updateProgress(Context context, int progress) {
        if (progressDialog != null) {
            // Rewrites the message as the recovering_data text plus the percentage, so 42 appends
            // "42%". Without an open wait dialog, nothing happens.
            progressDialog.setMessage(context.getResources().getString(R.string.recovering_data) + progress + "%");
        }
    }

    public static void dismissWaitDialog() {
        if (progressDialog != null) {
            // Clearing the field makes the next showWaitDialog build a new dialog.
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Cancel runs endRunClicker, and confirm runs continueRunClicker.
     */
    public static void showEndRunDialog(Context context, View.OnClickListener endRunClicker, View.OnClickListener continueRunClicker) {
        Resources r = context.getResources();
        DialogUtil.showOkDialog(context, r.getString(R.string.alarm_set_remind), r.getString(R.string.dialog_endrun_msg),
                r.getString(R.string.dialog_endrun_cancel), r.getString(R.string.dialog_endrun_ok),
                endRunClicker, continueRunClicker);
    }


    /**
     * Same labels as the end-run dialog; cancelClicker runs on cancel and deleteClicker on
     * confirm.
     */
    public static void showDistanceShortDialog(Context context, View.OnClickListener cancelClicker, View.OnClickListener deleteClicker) {
        Resources r = context.getResources();
        DialogUtil.showOkDialog(context, r.getString(R.string.alarm_set_remind), r.getString(R.string.dialog_distanceshort_msg),
                r.getString(R.string.dialog_endrun_cancel), r.getString(R.string.dialog_endrun_ok),
                cancelClicker, deleteClicker);
    }

    /**
     * Lists R.array.map_sources with selectedIndex checked.
     */
    public static void showMapSourceDialog(Context context, int selectedIndex, final AdapterView.OnItemClickListener itemClickListener) {
        List<String> maps = Arrays.asList(context.getResources().getStringArray(R.array.map_sources));
        String title = context.getResources().getString(R.string.dialog_map_title);
        showItemsDialog(context, title, maps, selectedIndex, itemClickListener);
    }

    /**
     * Lists R.array.tip_hz, the same labels the run-setting sheet shows for distance frequency.
     */
    public static void showTipDialog(Context context, int selectedIndex, final AdapterView.OnItemClickListener itemClickListener) {
        List<String> maps = Arrays.asList(context.getResources().getStringArray(R.array.tip_hz));
        String title = context.getResources().getString(R.string.dialog_tips_title);
        showItemsDialog(context, title, maps, selectedIndex, itemClickListener);
    }

    /**
     * Shown before setContentView for the same reason as showOkDialog. A tap marks the row,
     * forwards the click and closes the dialog, which stays cancelable.
     */
    private static void showItemsDialog(Context context, String title, final List<String> names, int selectedIndex, final AdapterView.OnItemClickListener itemClickListener) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_listview);
        TextView tv_title = (TextView) window.findViewById(R.id.tv_title);
        final ListView listView = (ListView) window.findViewById(R.id.listView);
        tv_title.setText(title);
        final MyAdapter adapter = new MyAdapter(context, names, R.layout.item_listview_dialog);
        // Marks the initially checked row; the adapter compares it with each position.
        adapter.seletedIndex = selectedIndex;
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                adapter.seletedIndex = i;
                adapter.notifyDataSetChanged();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(adapterView, view, i, l);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Like showRunDialog, but with plain strings and OnNormalDialogListener; the buttons close the
     * dialog only when a listener exists.
     */
    public static Dialog showNormalDialog(final Activity context, String titleStr, String leftStr, String rightStr,
                                          final OnNormalDialogListener listener) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_normal);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().width = (int) (context.getWindowManager()
                .getDefaultDisplay().getWidth() * 0.9f);
        TextView title = (TextView) dialog.findViewById(R.id.title);
        TextView left = (TextView) dialog.findViewById(R.id.left);
        TextView right = (TextView) dialog.findViewById(R.id.right);
        title.setText(titleStr);
        left.setText(leftStr);
        right.setText(rightStr);
        left.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnNo();
                    dialog.dismiss();
                }

            }
        });
        right.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnYes();
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 显示自定义等待对话框
     *
     * @param context
     * @param msg
     * @param o       标记，关闭时用来匹配
     */
    public static void showCustomWaitDialog(Context context, String msg, Object o) {
        // Only a live Activity gets the dialog.
        if (checkActivityisDestroyed(context)) {
            // The tag is replaced on every call, even when a dialog is already up, so
            // closeAlertDialog(o) matches only the latest caller. Example: shown with tag A, then
            // called with tag B; closeAlertDialog(A) leaves it open, and closeAlertDialog(B)
            // closes it.
            myAlertDialog.flag = o;
            // A dialog that is already showing is kept, along with its old message; a new one is
            // built only when none is showing.
            if (myAlertDialog.waitDialog == null || !myAlertDialog.waitDialog.isShowing()) {
                myAlertDialog.waitDialog = new AlertDialog.Builder(context).create();
                myAlertDialog.waitDialog.setCanceledOnTouchOutside(false);
                myAlertDialog.waitDialog.show();
                Window window = myAlertDialog.waitDialog.getWindow();
                window.setContentView(R.layout.dialog_wait);
                View imageView = window.findViewById(R.id.img);
                TextView textView = (TextView) window.findViewById(R.id.tv_msg);
                if (!TextUtils.isEmpty(msg)) {
                    textView.setText(msg);
                }
                // Starts the rotate animation on the image so it acts as a spinner.
                imageView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate));
            }
        }
    }

    /**
     * Stores a null tag, so a later closeAlertDialog(o) with a non-null o will not match.
     */
    public static void showCustomWaitDialog(Context context, String msg) {
        showCustomWaitDialog(context, msg, null);
    }

    /**
     * A null tag closes the dialog whatever tag is stored.
     */
    public static void closeAlertDialog() {
        closeAlertDialog(null);
    }

    /**
     * 关闭自定义等待对话框，o不为空时只有标记一致才关闭
     *
     * @param o
     */
    public static void closeAlertDialog(Object o) {
        boolean isClose = true;
        // Tags compare by reference, not by equals().
        if (o != null) {
            if (myAlertDialog.flag == o) {
                isClose = true;
            } else {
                isClose = false;
            }
        }
        // Clears the holder after dismissing, so the next show builds a fresh dialog.
        if (myAlertDialog.waitDialog != null && myAlertDialog.waitDialog.isShowing() && isClose) {
            myAlertDialog.waitDialog.dismiss();
            myAlertDialog.waitDialog = null;
        }
    }

    /**
     * 是Activity且未销毁时返回true
     *
     * @param context
     * @return
     */
    public static boolean checkActivityisDestroyed(Context context) {
        // True only for a non-null Activity that is not destroyed; null, application and other
        // non-Activity contexts return false. Callers treat a true result as permission to show.
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!activity.isDestroyed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Backup prompt: the backup action closes the sheet only when a listener is given; the other
     * button just closes it.
     */
    public static void showBackUp(Activity context, final View.OnClickListener backUpClick) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_backup);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(true);
        dialog.getWindow().getAttributes().width = context.getWindowManager().getDefaultDisplay().getWidth();
        dialog.getWindow().findViewById(R.id.tvBackUp).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backUpClick != null) {
                    backUpClick.onClick(v);
                    dialog.dismiss();
                }
            }
        });
        dialog.getWindow().findViewById(R.id.tvNoBackUp).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Three choices: synchronise, skip and cancel. The first two close the sheet only when their
     * listener is given.
     */
    public static void showSynchro(Activity context, final View.OnClickListener synchroClick,
                                   final View.OnClickListener synchroClickNo) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_syncho);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(true);
        dialog.getWindow().getAttributes().width = context.getWindowManager().getDefaultDisplay().getWidth();
        dialog.getWindow().findViewById(R.id.tvSynchro).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (synchroClick != null) {
                    synchroClick.onClick(v);
                    dialog.dismiss();
                }
            }
        });
        dialog.getWindow().findViewById(R.id.tvSynchroNo).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (synchroClickNo != null) {
                    synchroClickNo.onClick(v);
                    dialog.dismiss();
                }
            }
        });
        dialog.getWindow().findViewById(R.id.tvSynchroCancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Full-width result dialog; setAttributes applies the changed width and margin.
     */
    public static Dialog showResultDialog(Context context, String result) {
        Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_result);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams mParams = window.getAttributes();
        mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mParams.horizontalMargin = 20.0f;
        window.setAttributes(mParams);
        TextView textView = (TextView) dialog.findViewById(R.id.tv_result);
        textView.setText(result);
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    /**
     * Returns null for a context that is not a live Activity. Otherwise returns a non-cancelable
     * dialog with the bind layout, whose content is set after show.
     */
    public static AlertDialog showBindDialog(Context context) {
        if (!checkActivityisDestroyed(context)) {
            return null;
        }
        AlertDialog okDialog = new AlertDialog.Builder(context).create();
        okDialog.setCanceledOnTouchOutside(false);
        okDialog.setCancelable(false);
        okDialog.show();
        okDialog.getWindow().setContentView(R.layout.dialog_bind);
        return okDialog;
    }

    /**
     * Success look: bind_param_setting text, success background, and the time view hidden.
     */
    public static AlertDialog showBindOkDialog(Context context) {
        AlertDialog dialog = showBindDialog(context);
        if (dialog != null) {
            ((TextView) dialog.findViewById(R.id.tvBindTips)).setText(R.string.bind_param_setting);
            dialog.findViewById(R.id.rlBindBg).setBackgroundResource(R.drawable.bind_success);
            dialog.findViewById(R.id.tvTime).setVisibility(View.GONE);
        }
        return dialog;
    }

    /**
     * Failure look: timeout text, and the dialog becomes cancelable by back key and by outside
     * touch.
     */
    public static AlertDialog showBindFaildDialog(Context context) {
        AlertDialog dialog = showBindDialog(context);
        if (dialog != null) {
            ((TextView) dialog.findViewById(R.id.tvBindTips)).setText(R.string.bind_timeout);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.findViewById(R.id.rlBindBg).setBackgroundResource(R.drawable.bind_faild);
            dialog.findViewById(R.id.tvTime).setVisibility(View.GONE);
        }
        return dialog;
    }

    /**
     * Returns null for a context that is not live. Otherwise the dialog is non-cancelable and has
     * no buttons wired here, so closing it is left to the caller.
     */
    public static Dialog showForceUpdateDialog(Context context, String content) {
        if (!checkActivityisDestroyed(context)) {
            return null;
        }
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.getWindow().setContentView(R.layout.dialog_force_update);
        ScrollView scrollView = (ScrollView) alertDialog.findViewById(R.id.scroll_view);
        TextView tvDetail = (TextView) alertDialog.findViewById(R.id.tv_update_content);
        // content is parsed as HTML and passed as a format argument; formatting uses its text
        // form, so the markup's styling does not survive.
        tvDetail.setText(context.getResources()
                .getString(R.string.new_version_detial, Html.fromHtml(content)));
        initScrollView(context, tvDetail, scrollView);
        return alertDialog;
    }

    /**
     * Same as the force-update dialog, but with the later button and the no-remind row made
     * visible.
     */
    public static Dialog showSpecialUpgradeDialog(Context context, String content) {
        if (!checkActivityisDestroyed(context)) {
            return null;
        }
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.getWindow().setContentView(R.layout.dialog_force_update);
        TextView tvDetail = (TextView) alertDialog.findViewById(R.id.tv_update_content);
        tvDetail.setText(context.getResources()
                .getString(R.string.new_version_detial, Html.fromHtml(content)));
        alertDialog.findViewById(R.id.tv_update_later).setVisibility(View.VISIBLE);
        alertDialog.findViewById(R.id.layout_no_remind).setVisibility(View.VISIBLE);
        ScrollView scrollView = (ScrollView) alertDialog.findViewById(R.id.scroll_view);
        initScrollView(context, tvDetail, scrollView);
        return alertDialog;
    }

    public static Dialog showAppNewVersionDialog(Context context, String version, String size, String content) {
        if (!checkActivityisDestroyed(context)) {
            return null;
        }
        // Null or empty content becomes "".
        String s1 = TextUtils.isEmpty(content) ? "" : content;
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
        // The version text is new_version plus "V" plus version, and size is formatted into
        // new_version_size.
        alertDialog.getWindow().setContentView(R.layout.dialog_app_have_new_version);
        ((TextView) alertDialog.findViewById(R.id.tv_app_new_version))
                .setText(context.getResources().getString(R.string.new_version) + "V" + version);
        ((TextView) alertDialog.findViewById(R.id.tv_app_new_version_size))
                .setText(String.format(context.getResources().getString(R.string.new_version_size), size));
        TextView tvDetail = (TextView) alertDialog.findViewById(R.id.tv_app_update_detail);
        tvDetail.setText(context.getResources()
                .getString(R.string.new_version_detial, Html.fromHtml(s1)));
        ScrollView scrollView = (ScrollView) alertDialog.findViewById(R.id.scroll_view);
        initScrollView(context, tvDetail, scrollView);
        // Only the cancel button is wired here, and it closes the dialog.
        alertDialog.findViewById(R.id.dialog_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        return alertDialog;
    }

    /**
     * 内容高度超过屏幕高度的1/3时，限制容器高度为屏幕高度的1/3
     *
     * @param context
     * @param view
     * @param container
     */
    private static void initScrollView(Context context, final View view, final ViewGroup container) {
        // Caps the container at one third of the display height once the content has been laid
        // out.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final int height1 = wm.getDefaultDisplay().getHeight();
        ViewTreeObserver vto = view.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself at the first layout pass, so the cap is computed once.
                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int height = view.getHeight();
                ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                // Example: a 1920-pixel display gives a 640 cap, so 900 pixels of text become 640
                // and scroll, while 300 stays 300.
                int h = height1 / 3;
                if (height >= h) {
                    layoutParams.height = h;
                } else {
                    layoutParams.height = height;
                }
                container.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Returns null for a context that is not live. Otherwise returns a non-cancelable tip with the
     * i_see button label and content as its text.
     */
    public static Dialog showUpdateTipsDialog(Context context, String content) {
        if (!checkActivityisDestroyed(context)) {
            return null;
        }
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.getWindow().setContentView(R.layout.dialog_update_success);
        ((TextView) alertDialog.findViewById(R.id.tv_update)).setText(R.string.i_see);
        ((TextView) alertDialog.findViewById(R.id.tv_tips)).setText(content);
        return alertDialog;
    }

    /**
     * Built without being shown: centred, non-cancelable, 90% width.
     */
    public static Dialog showAgpsDialog(Activity activity) {
        Dialog dialog = new Dialog(activity, R.style.dialog);
        dialog.setContentView(R.layout.dialog_agps);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().width = (int) (activity.getWindowManager()
                .getDefaultDisplay().getWidth() * 0.9f);
        return dialog;
    }

    /**
     * Wait dialog plus the tag of its latest caller; flag is compared by reference.
     */
    private static class MyAlertDialog {
        public Object flag;
        public AlertDialog waitDialog;
    }

    /**
     * List adapter that shows a check mark on the row at seletedIndex.
     */
    private static class MyAdapter extends LuAdapter<String> {

        public int seletedIndex;

        public MyAdapter(Context context, List<String> datas, int mItemLayoutId) {
            super(context, datas, mItemLayoutId);
        }

        @Override
        public void convert(ViewHolder helper, int position) {
            // Hides the mark first and shows it for the selected row, so a reused row does not
            // keep a stale check.
            helper.getView(R.id.iv_checked).setVisibility(View.GONE);
            if (position == seletedIndex) {
                helper.getView(R.id.iv_checked).setVisibility(View.VISIBLE);
            }
            helper.setString(R.id.tv_item_name, datas.get(position));
        }
    }

    /**
     * Called from showUnbindDialog's delete button before the sheet closes.
     */
    public interface OnUnBoundDeviceListener {
        public void onUnBoundDevice();
    }

    /**
     * OnYes is for the right button and OnNo for the left, in showNormalDialog.
     */
    public interface OnNormalDialogListener {
        public void OnYes();

        public void OnNo();
    }

    /**
     * Called from showUnitSetDialog with the chosen label and its style code.
     */
    public interface OnUnitSetSelectorListener {
        // style 选中第一项为1，否则为2
        public void onWheelSelect(Object str, Object style);
    }

    /**
     * Receives the accepted text or the range message; isValid says which.
     */
    public interface OnWheelSelectorBackListener {
        public void onWheelSelect(Object str, Boolean isValid);
    }

    /**
     * Payload type depends on the caller: Integer for wheel values and indices, Boolean for the
     * GPS switch, and a String[] from the PickerView target dialog.
     */
    public interface OnWheelSelectorListener {
        public void onWheelSelect(Object str);
    }

    /**
     * The last argument is the original weight string, as passed in.
     */
    public interface OnWheelWeightSelectorListener {
        // 返回 weight(大)-weight(小)-unit
        public void onWheelSelect(Object str1, Object str2, Object str3, Object str);
    }

    /**
     * Hour and minute are wheel indices; am_or_pm is 0 before noon.
     */
    public interface OnTimeSelectListener {
        public void onTimeSelect(boolean is24, int am_or_pm, int hour, int minute);
    }

    /**
     * Month and day are 1-based.
     */
    public interface OnDateSelectListener {
        public void onDateSelect(int year, int month, int day);
    }

    /**
     * Same 1-based values as OnDateSelectListener.
     */
    public interface OnBirthdaySelectListener {
        public void onBirthdaySelect(int year, int month, int day);
    }

    public interface OnRemoveImgListener {
        public void onRemoveImg();
    }

    /**
     * set receives the heart rate as an Integer.
     */
    public interface OnMaxHeartRateListener {
        public void cancel();

        public void set(Object str2);
    }

    /**
     * 1 for metric, 2 for British.
     */
    public interface OnUnitFormatSelectListener {
        public void onUnitFormat(int unitFormat);
    }

    /**
     * shareType is 1 to 13; onCancel comes only from the cancel button.
     */
    public interface OnShareSelectListener {
        public void onShareSelect(int shareType);

        public void onCancel();
    }

    /**
     * yes for the positive button, no for the negative.
     */
    public interface UseAndroidNativeListener {
        public void yes();

        public void no();
    }

    /**
     * left and right map to the two buttons of the run dialogs.
     */
    public interface RunListener {
        public void left();

        public void right();
    }

    /**
     * OnWheelGoOn comes from the left button and OnWheelExit from the right.
     */
    public interface OnWheelExitListener {
        public void OnWheelExit();

        public void OnWheelGoOn();
    }

    public interface OnWheelChangeingListener {
        public void OnYes();

        public void OnNo();
    }

    public interface OnWheelTimeOutListener {
        public void OnYes();

        public void OnNo();
    }

    public interface OnWheelDisConnectListener {
        public void OnYes();

        public void OnNo();
    }

    /**
     * feet and inch are wheel indices: feet index 0 means 1 foot.
     */
    public interface OnHeightMetric {
        public void OnHeightMetric(int feet, int inch);
    }

    /**
     * Run-setting callbacks: sport type, music switch, and the two label views to update after
     * their pickers.
     */
    public interface ShowRunSettingListener {
        public void selectType(int type);

        public void toggle(boolean isOn);

        public void selectText(TextView tvDistance);

        public void selectMapSouce(TextView tvMap);
    }

    private static MySectorMenu mySectorMenu = new MySectorMenu();

    public static interface SelectModeListener {
        public void runListener();

        public void weightListener();

        public void pathListener();
    }

    /**
     * Preferences singleton holding the run type, frequency setting and unit type. It is declared
     * last but read only inside methods, which run after class initialization, so it is already
     * set.
     */
    private static AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
    /**
     * Parses the stored frequency-setting JSON in showRunSettingDialog.
     */
    private static Gson gson = new Gson();

}
