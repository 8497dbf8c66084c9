/*
 * Builds and shows the app's dialogs and hands each choice back through the small listener
 * interfaces at its end. Plain message dialogs use CommonDialog.Builder and are shown at once.
 * Layout dialogs come from createDialog, which sizes a transparent window to a part of the screen
 * width, and are shown through showIfAlive, which skips a finishing or destroyed activity. Wheel
 * pickers share WheelDialog, whose onSet and onCancel replace its dismiss-only buttons.
 * showAmazonFirst, endRunTipDialog and the two AGPS builders return the dialog unshown, leaving
 * show and dismiss to the caller.
 */
package com.vallelia.veryfitpro.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.GsonUtil;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.Units;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.bean.FrequencySetting;
import com.vallelia.veryfitpro.common.bean.NewGameBean;
import com.vallelia.veryfitpro.common.dialog.CommonDialog;
import com.vallelia.veryfitpro.common.map.MapHelper;
import com.vallelia.veryfitpro.customview.CustomToggleButton;
import com.vallelia.veryfitpro.customview.wheel.ArrayWheelAdapter;
import com.vallelia.veryfitpro.customview.wheel.NumericWheelAdapter;
import com.vallelia.veryfitpro.customview.wheel.OnWheelChangedListener;
import com.vallelia.veryfitpro.customview.wheel.WheelView;
import com.vallelia.veryfitpro.module.muilsport.FrequencySettingActivity;
import com.vallelia.veryfitpro.module.muilsport.RequestBackgroundPermissionTipListener;
import com.vallelia.veryfitpro.module.muilsport.ShowRunSettingListener;

import java.util.Calendar;

/**
 * The app's dialogs. Each show method builds its dialog, shows it and returns it, so a caller can
 * keep it to show again or dismiss later. A click on a dialog's button closes the dialog before the
 * caller's listener runs, unless said otherwise.
 */
public class DialogUtil {

    /**
     * Heart-rate picker bounds in bpm. A start value is clamped into them, and the wheel index is
     * the value minus 30, so 180 sits at index 150.
     */
    private static final int MIN_HEART_RATE = 30;
    private static final int MAX_HEART_RATE = 225;
    /**
     * Height picker bounds in centimetres, used the same way: 175 cm is index 125.
     */
    private static final int MIN_HEIGHT_CM = 50;
    private static final int MAX_HEIGHT_CM = 250;
    /**
     * Top of the feet wheel, which starts at 1 foot.
     */
    private static final int MAX_HEIGHT_FEET = 8;

    // ---------------- message dialogs ----------------

    /**
     * Asks whether to save the changes on a settings screen: left leaves them, right saves.
     */
    public static Dialog showSaveDataTipDialog(Activity activity, final IOnclickListener listener) {
        // No title is set. The left button (no) calls leftButton and the right button (yes) calls
        // rightButton.
        return showTwoButtonDialog(activity, null, activity.getString(R.string.switch_data_issave),
                R.string.no, R.string.yes, listener);
    }

    /**
     * Asks to switch the phone's location on. Open goes to the location settings and calls
     * callback.onSuccess; cancel calls callback.onFaild. callback may be null.
     */
    public static Dialog showOpenGpsDialog(final Context context, final IHttpCallback<String> callback) {
        // setCancelable(false) is passed to the builder, so the two buttons are the way to close
        // it.
        CommonDialog dialog = new CommonDialog.Builder(context)
                .setTitle(R.string.tips)
                .setMessage(R.string.gps_tips)
                .setCancelable(false)
                .setLeftButton(R.string.cancel, (d, which) -> {
                    if (callback != null) {
                        // onFaild gets an HttpException whose message is the cancel label.
                        callback.onFaild(new HttpException(context.getString(R.string.cancel)));
                    }
                })
                .setRightButton(R.string.gps_open_ok, (d, which) -> {
                    // The settings screen is opened before onSuccess runs. So onSuccess means the
                    // user was sent there, not that location is now on.
                    openLocationSettings(context);
                    if (callback != null) {
                        callback.onSuccess("");
                    }
                })
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * Asks to switch the phone's location on for the weather, going to the location settings.
     */
    public static Dialog showOpenGpsDialog2(final Context context) {
        // Cancel has no listener, and open only starts the settings screen, so the caller is not
        // told which was chosen.
        CommonDialog dialog = new CommonDialog.Builder(context)
                .setTitle(R.string.gps_open)
                .setMessage(R.string.gps_switch_tip)
                .setLeftButton(R.string.cancel, null)
                .setRightButton(R.string.gps_open_ok, (d, which) -> openLocationSettings(context))
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * Tells that the action needs an account; confirm should lead to the login screen.
     */
    public static Dialog showGoLogin(Context context, OnDialogClickListener listener) {
        // showConfirmDialog maps cancel to onCancelClick and login to onConfirmClick, each given
        // the DialogInterface from CommonDialog.
        return showConfirmDialog(context, context.getString(R.string.game_goto_login), R.string.cancel, R.string.login, listener);
    }

    /**
     * Asks for the nearby-devices (Bluetooth) permission in the app settings.
     */
    public static Dialog showNearbyDeviceAccessDialog(Context context, OnDialogClickListener listener) {
        // The same confirm dialog with a sure button; this method opens nothing itself.
        return showConfirmDialog(context, context.getString(R.string.nearby_device_access), R.string.cancel, R.string.sure, listener);
    }

    /**
     * Asks for the location permission in the app settings.
     */
    public static Dialog showLocationAccessDialog(Context context, OnDialogClickListener listener) {
        // Built like showNearbyDeviceAccessDialog, with the location text.
        return showConfirmDialog(context, context.getString(R.string.access_fine_location), R.string.cancel, R.string.sure, listener);
    }

    /**
     * Offers to pair a watch when none is paired; okListener opens the pairing.
     */
    public static Dialog showBoundBleDialog(Activity activity, final View.OnClickListener okListener) {
        // okListener gets a null View, so it cannot tell buttons apart by view.
        CommonDialog dialog = new CommonDialog.Builder(activity)
                .setMessage(R.string.dialog_bound)
                .setLeftButton(R.string.cancel, null)
                .setRightButton(R.string.bind, (d, which) -> {
                    if (okListener != null) {
                        okListener.onClick(null);
                    }
                })
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * The email is already registered: loginClicker goes back to login, retrievePwdClicker to the
     * password reset. Either may be null.
     */
    public static Dialog showRegisterError(Context context, final View.OnClickListener loginClicker,
                                           final View.OnClickListener retrievePwdClicker) {
        // Both callbacks get a null View.
        CommonDialog dialog = new CommonDialog.Builder(context)
                .setTitle(R.string.register_error_title)
                .setMessage(R.string.account_already_exist)
                .setLeftButton(R.string.login, (d, which) -> {
                    if (loginClicker != null) {
                        loginClicker.onClick(null);
                    }
                })
                .setRightButton(R.string.retrieve_pwd, (d, which) -> {
                    if (retrievePwdClicker != null) {
                        retrievePwdClicker.onClick(null);
                    }
                })
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * The reset mail was sent; okListener runs on OK.
     */
    public static Dialog showRetrievePwd(Context context, final View.OnClickListener okListener) {
        // Not cancelable and with only a right button, so OK is the way to close it.
        CommonDialog dialog = new CommonDialog.Builder(context)
                .setTitle(R.string.retrieve_pwd)
                .setMessage(R.string.retrieve_pwd_msg)
                .setCancelable(false)
                .setRightButton(R.string.dialog_sure, (d, which) -> {
                    if (okListener != null) {
                        okListener.onClick(null);
                    }
                })
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * Backing up needs an account; confirm runs listener, which should go to the login.
     */
    public static Dialog showSyncDataDialog(Context context, DialogInterface.OnClickListener listener) {
        // The listener goes to CommonDialog as is, so it receives the dialog and the which value
        // from CommonDialog. Cancel has no listener.
        CommonDialog dialog = new CommonDialog.Builder(context)
                .setMessage(R.string.suggest_login)
                .setLeftButton(R.string.cancel, null)
                .setRightButton(R.string.login, listener)
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * Uploading data needs an account; confirm runs listener, which should go to the login.
     */
    public static Dialog showUploadDataDialog(Activity activity, DialogInterface.OnClickListener listener) {
        // The same dialog and text as showSyncDataDialog.
        return showSyncDataDialog(activity, listener);
    }

    /**
     * Shows, when Google Play services are missing, that the Google map cannot work. With
     * isMapSource the check applies only while the Google map is the map source. True when the
     * warning was shown.
     */
    public static boolean showGooglePlayServieIsEnable(Activity activity) {
        return showGooglePlayServieIsEnable(activity, true);
    }

    public static boolean showGooglePlayServieIsEnable(Activity activity, boolean isMapSource) {
        // Checked first, so no dialog is built for an activity that is closing; that case returns
        // false.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        // Returns false when isMapSource is set and map source 2 is not chosen, or when Google
        // Play services are available. With isMapSource false, only availability counts.
        if ((isMapSource && MapHelper.getMapSource() != 2) || HmsGmsUtil.isGmsAvailable(activity)) {
            return false;
        }
        // Built, shown and not kept. The method reports only whether it showed the dialog, so the
        // caller cannot dismiss it.
        new CommonDialog.Builder(activity)
                .setTitle(R.string.google_service)
                .setMessage(R.string.google_service_tips)
                .setRightButton(R.string.sure, null)
                .create()
                .show();
        return true;
    }

    /**
     * A message from the shop page: title, content and a button labelled linkName.
     */
    public static Dialog showAmazonFirst(Activity activity, String title, String content, String linkName) {
        // Returned unshown, for the caller to show; the button has no listener of its own.
        return new CommonDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setRightButton(linkName, null)
                .create();
    }

    /**
     * Waits, without a way to cancel, while a finished workout is saved.
     */
    public static Dialog endRunTipDialog(Activity activity, int resId) {
        // Returned unshown, not cancelable and with the spinner visible. The caller must show it
        // and dismiss it when the save ends.
        Dialog dialog = createDialog(activity, R.layout.bound_result_dialog, Gravity.CENTER, 0.5f);
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.bound_result_dialog_tv)).setText(resId);
        dialog.findViewById(R.id.bound_result_pb_progress).setVisibility(View.VISIBLE);
        return dialog;
    }

    // ---------------- pairing ----------------

    /**
     * Pairing with a confirmation on the watch: the tip, and tvTime where the caller counts down.
     */
    public static AlertDialog showBindDialog(Activity activity) {
        // A plain AlertDialog over dialog_bind. tvTime starts empty, so no old count shows before
        // the caller writes to it.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_bind, null);
        ((TextView) view.findViewById(R.id.tvBindTips)).setText(R.string.bind_tips);
        ((TextView) view.findViewById(R.id.tvTime)).setText("");
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).setCancelable(false).create();
        showIfAlive(activity, dialog);
        return dialog;
    }

    /**
     * Pairing in progress.
     */
    public static Dialog showBindingDialog(Activity activity) {
        // Not cancelable; the caller dismisses it when pairing ends.
        Dialog dialog = createDialog(activity, R.layout.dialog_binding, Gravity.CENTER, 0.8f);
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.scan_titlestr_tv)).setText(R.string.bounding_device_str);
        showIfAlive(activity, dialog);
        return dialog;
    }

    /**
     * Asks for the pairing code shown on the watch; agree hands the typed code to
     * listener.getResult, refuse calls listener.dialogCancel. The caller closes the dialog.
     */
    public static Dialog showBindingCodeDialog(Activity activity, final OnDialogListener listener) {
        final Dialog dialog = createDialog(activity, R.layout.dialog_binding_code, Gravity.CENTER, 0.8f);
        dialog.setCancelable(false);
        final EditText code = (EditText) dialog.findViewById(R.id.edit_bind_code);
        // Neither button dismisses, so a wrong code can be typed again while the dialog stays.
        // With the dialog not cancelable, the caller has to dismiss it.
        dialog.findViewById(R.id.btn_agree).setOnClickListener(v -> {
            if (listener != null) {
                // Spaces around the code are trimmed; an empty field is passed as an empty string.
                listener.getResult(code.getText().toString().trim());
            }
        });
        dialog.findViewById(R.id.btn_refuse).setOnClickListener(v -> {
            if (listener != null) {
                listener.dialogCancel();
            }
        });
        showIfAlive(activity, dialog);
        return dialog;
    }

    /**
     * A message with or without a spinner. resId 0 shows no text; dialogW is the width as a part of
     * the screen width, 0 for half of it.
     */
    public static Dialog showBoundResultDialog(Activity activity, int resId, float dialogW, boolean isShowProgress) {
        // dialogW 0 means half the screen width; other values pass through, so 0.8f is 80%.
        Dialog dialog = createDialog(activity, R.layout.bound_result_dialog, Gravity.CENTER, dialogW == 0 ? 0.5f : dialogW);
        dialog.setCancelable(false);
        TextView textView = (TextView) dialog.findViewById(R.id.bound_result_dialog_tv);
        // A zero or negative resId hides the text view, leaving only the spinner or an empty box.
        if (resId <= 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(resId);
        }
        ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.bound_result_pb_progress);
        progressBar.setVisibility(isShowProgress ? View.VISIBLE : View.GONE);
        showIfAlive(activity, dialog);
        return dialog;
    }

    public static Dialog showBindOkDialog(Activity activity) {
        // Shown first through showBoundResultDialog, then made cancelable, so back can close the
        // result message.
        Dialog dialog = showBoundResultDialog(activity, R.string.bind_success, 0, false);
        dialog.setCancelable(true);
        return dialog;
    }

    public static Dialog showBindOverTimeDialog(Activity activity) {
        // The same as showBindOkDialog, with the timeout text.
        Dialog dialog = showBoundResultDialog(activity, R.string.bind_over_time, 0, false);
        dialog.setCancelable(true);
        return dialog;
    }

    /**
     * Confirms unpairing; delete runs listener.
     */
    public static Dialog showUnbindDialog(Activity activity, final View.OnClickListener listener) {
        // A sheet at the bottom, 90% of the screen width.
        final Dialog dialog = createDialog(activity, R.layout.dialog_unbound, Gravity.BOTTOM, 0.9f);
        TextView delete = (TextView) dialog.findViewById(R.id.unbund_dialog_delete_device);
        delete.setText(R.string.unbind);
        delete.setOnClickListener(v -> {
            // Dismissed before the listener runs, so anything the listener opens comes after this
            // dialog has closed.
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        TextView cancel = (TextView) dialog.findViewById(R.id.unbund_dialog_cancel);
        cancel.setText(R.string.cancel);
        // Cancel only closes; the listener is not told.
        cancel.setOnClickListener(v -> dialog.dismiss());
        showIfAlive(activity, dialog);
        return dialog;
    }

    // ---------------- account data ----------------

    /**
     * Offers to back up after login; back up runs backUpClick.
     */
    public static Dialog showBackUp(Activity activity, final View.OnClickListener backUpClick) {
        final Dialog dialog = createDialog(activity, R.layout.dialog_backup, Gravity.CENTER, 0.8f);
        TextView backUp = (TextView) dialog.findViewById(R.id.tvBackUp);
        backUp.setText(R.string.dialog_backup_backup);
        backUp.setOnClickListener(v -> {
            dialog.dismiss();
            if (backUpClick != null) {
                backUpClick.onClick(v);
            }
        });
        TextView noBackUp = (TextView) dialog.findViewById(R.id.tvNoBackUp);
        noBackUp.setText(R.string.dialog_backup_no);
        // No backup only closes; backUpClick is not called.
        noBackUp.setOnClickListener(v -> dialog.dismiss());
        showIfAlive(activity, dialog);
        return dialog;
    }

    /**
     * Offers a backup before logging out. synchroClick gets the click of tvSynchro (back up and log
     * out) or tvSynchroNo (log out only); tvSynchroCancel only closes.
     */
    public static Dialog showSynchro(Activity activity, final View.OnClickListener synchroClick) {
        final Dialog dialog = createDialog(activity, R.layout.dialog_syncho, Gravity.CENTER, 0.8f);
        // One listener serves both choices. synchroClick gets the tapped view and tells backup
        // from a plain logout by its id, tvSynchro or tvSynchroNo.
        View.OnClickListener click = v -> {
            dialog.dismiss();
            if (synchroClick != null) {
                synchroClick.onClick(v);
            }
        };
        TextView synchro = (TextView) dialog.findViewById(R.id.tvSynchro);
        synchro.setText(R.string.dialog_synchro_backup);
        synchro.setOnClickListener(click);
        TextView synchroNo = (TextView) dialog.findViewById(R.id.tvSynchroNo);
        synchroNo.setText(R.string.dialog_synchro_no);
        synchroNo.setOnClickListener(click);
        TextView cancel = (TextView) dialog.findViewById(R.id.tvSynchroCancel);
        cancel.setText(R.string.cancel);
        // Cancel closes without calling synchroClick.
        cancel.setOnClickListener(v -> dialog.dismiss());
        showIfAlive(activity, dialog);
        return dialog;
    }

    // ---------------- updates ----------------

    /**
     * A firmware update that has to be installed: the notes and the update button only.
     */
    public static AlertDialog showForceUpdateDialog(Activity activity, String content, final View.OnClickListener updateClick) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_force_update, null);
        fillUpdateView(view, content);
        // Hiding the later button and the no-remind row, and making the dialog not cancelable,
        // leaves the update button as the only way to close it.
        view.findViewById(R.id.tv_update_later).setVisibility(View.GONE);
        view.findViewById(R.id.layout_no_remind).setVisibility(View.GONE);
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).setCancelable(false).create();
        view.findViewById(R.id.tv_update).setOnClickListener(v -> {
            // Dismissed before updateClick runs, like the other buttons here.
            dialog.dismiss();
            if (updateClick != null) {
                updateClick.onClick(v);
            }
        });
        showIfAlive(activity, dialog);
        return dialog;
    }

    /**
     * A recommended firmware update: notes, update, later and "don't remind again" (check_box).
     * The caller sets the actions of tv_update, tv_update_later and check_box.
     */
    public static Dialog showSpecialUpgradeDialog(Activity activity, String content) {
        // No click actions are set. The caller finds tv_update, tv_update_later and check_box
        // through the returned dialog.
        Dialog dialog = createUpdateDialog(activity, content);
        showIfAlive(activity, dialog);
        return dialog;
    }

    private static Dialog createUpdateDialog(Activity activity, String content) {
        Dialog dialog = createDialog(activity, R.layout.dialog_force_update, Gravity.CENTER, 0.85f);
        // fillUpdateView takes a View, so it can fill both this dialog's window and the inflated
        // view of showForceUpdateDialog; the decor view holds the content.
        fillUpdateView(dialog.getWindow().getDecorView(), content);
        return dialog;
    }

    /**
     * Sets the fixed texts. tv_update_later gets a text even where showForceUpdateDialog hides it
     * afterwards.
     */
    private static void fillUpdateView(View view, String content) {
        ((TextView) view.findViewById(R.id.tv_tips)).setText(R.string.find_new_version);
        ((TextView) view.findViewById(R.id.tv_update_content)).setText(content);
        ((TextView) view.findViewById(R.id.tv_update)).setText(R.string.download_now);
        ((TextView) view.findViewById(R.id.tv_update_later)).setText(R.string.cancel);
    }

    /**
     * A note about the update with one button (btn_update) that closes it; callers may replace
     * its action.
     */
    public static Dialog showUpdateTipsDialog(Activity activity, String content) {
        // Not cancelable, so btn_update, or whatever action a caller puts on it, is the way out.
        final Dialog dialog = createDialog(activity, R.layout.dialog_update_success, Gravity.CENTER, 0.8f);
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.tv_tips)).setText(content);
        TextView button = (TextView) dialog.findViewById(R.id.btn_update);
        button.setText(R.string.sure);
        button.setOnClickListener(v -> dialog.dismiss());
        showIfAlive(activity, dialog);
        return dialog;
    }

    /**
     * Progress of the AGPS file transfer in tv_progress. Built without showing it.
     */
    public static Dialog showAgpsDialog(Activity activity) {
        // Returned unshown and not cancelable. The caller shows it and writes the progress into
        // tv_progress.
        Dialog dialog = createDialog(activity, R.layout.dialog_agps, Gravity.CENTER, 0.8f);
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.tv_progress)).setText("0%");
        return dialog;
    }

    /**
     * A short note in tv_progress about the AGPS data. Built without showing it.
     */
    public static Dialog showAgpsTipsDialog(Activity activity) {
        // Returned unshown; unlike showAgpsDialog, it stays cancelable.
        Dialog dialog = createDialog(activity, R.layout.dialog_agps_tjps, Gravity.CENTER, 0.8f);
        ((TextView) dialog.findViewById(R.id.tv_progress)).setText(R.string.agps_tips);
        return dialog;
    }

    /**
     * The watch's GPS firmware needs an update: go runs listener.rightButton, closing it any other
     * way runs listener.leftButton.
     */
    public static Dialog showGpsExceptionDialog(Activity activity, final IOnclickListener listener) {
        final Dialog dialog = createDialog(activity, R.layout.gps_status_exception_dialog, Gravity.CENTER, 0.8f);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(R.string.gps_error_status_exception);
        // Runs on back, which cancels the dialog. dismiss() does not fire a cancel listener, so
        // btn_go never reaches leftButton.
        dialog.setOnCancelListener(d -> {
            if (listener != null) {
                listener.leftButton();
            }
        });
        dialog.findViewById(R.id.btn_go).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.rightButton();
            }
        });
        showIfAlive(activity, dialog);
        return dialog;
    }

    // ---------------- the maker's other apps ----------------

    /**
     * The watch belongs to the maker's other app: left scans again, right opens that app.
     */
    public static Dialog showGetSolmeZaDialog(Activity activity, IOnclickListener listener) {
        // Shares showOtherAppDialog with showGetBiggerFiveDialog and differs only in the layout.
        return showOtherAppDialog(activity, R.layout.get_solmeza_tip_dialog, listener);
    }

    /**
     * The watch belongs to the BiggerFive app: left scans again, right opens that app.
     */
    public static Dialog showGetBiggerFiveDialog(Activity activity, IOnclickListener listener) {
        return showOtherAppDialog(activity, R.layout.get_biggerfive_tip_dialog, listener);
    }

    private static Dialog showOtherAppDialog(Activity activity, int layoutId, final IOnclickListener listener) {
        // Not cancelable, so one of the two buttons, and with it one listener method, closes the
        // dialog.
        final Dialog dialog = createDialog(activity, layoutId, Gravity.CENTER, 0.85f);
        dialog.setCancelable(false);
        dialog.findViewById(R.id.watch_dialog_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.leftButton();
            }
        });
        dialog.findViewById(R.id.btn_watch_sure).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.rightButton();
            }
        });
        showIfAlive(activity, dialog);
        return dialog;
    }

    /**
     * Invites the user to move to the newer app: go (btn_go) runs leftButton, later runs
     * rightButton.
     */
    public static Dialog showInviteUseSolmeZaDialog(Activity activity, final IOnclickListener listener) {
        final Dialog dialog = createDialog(activity, R.layout.invite_use_solmeza_dialog, Gravity.CENTER, 0.85f);
        dialog.setCancelable(false);
        // Here btn_go maps to leftButton, the opposite side from showGpsExceptionDialog, where it
        // calls rightButton.
        dialog.findViewById(R.id.btn_go).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.leftButton();
            }
        });
        dialog.findViewById(R.id.laterTv).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.rightButton();
            }
        });
        showIfAlive(activity, dialog);
        return dialog;
    }

    /**
     * Asks to connect the watch with the newer app: look (the dialog stays), go, or later.
     */
    public static Dialog showTipUseSolmeZaDialog(Activity activity, final IOnclickListenerTipUserSolmeza listener) {
        final Dialog dialog = createDialog(activity, R.layout.tip_use_solmeza_dialog, Gravity.CENTER, 0.85f);
        dialog.setCancelable(false);
        // lookTips does not dismiss, so the dialog is still open when whatever the listener shows
        // has closed.
        dialog.findViewById(R.id.lookTv).setOnClickListener(v -> {
            if (listener != null) {
                listener.lookTips();
            }
        });
        dialog.findViewById(R.id.btn_go).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.go();
            }
        });
        dialog.findViewById(R.id.laterTv).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.later();
            }
        });
        showIfAlive(activity, dialog);
        return dialog;
    }

    /**
     * Where to find the invitation later; OK runs okListener.
     */
    public static Dialog showTipUseSolmeZaLaterDialog(Activity activity, View.OnClickListener okListener) {
        return showOneButtonLayoutDialog(activity, R.layout.tip_use_solmeza_later_dialog, okListener);
    }

    /**
     * Explains why the data moves to the newer app; OK runs okListener.
     */
    public static Dialog showSyncExplainDialog(Activity activity, View.OnClickListener okListener) {
        return showOneButtonLayoutDialog(activity, R.layout.sync_explain_dialog, okListener);
    }

    /**
     * Built with the default cancelable state, so back closes it without calling okListener.
     */
    private static Dialog showOneButtonLayoutDialog(Activity activity, int layoutId, final View.OnClickListener okListener) {
        final Dialog dialog = createDialog(activity, layoutId, Gravity.CENTER, 0.85f);
        dialog.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            dialog.dismiss();
            if (okListener != null) {
                okListener.onClick(v);
            }
        });
        showIfAlive(activity, dialog);
        return dialog;
    }

    /**
     * A new game, with its banner: go runs onConfirmClick, close runs onCancelClick.
     */
    public static Dialog showNewGameTip(Activity activity, NewGameBean newGameBean, final OnDialogClickListener listener) {
        final Dialog dialog = createDialog(activity, R.layout.dialog_new_game_tip, Gravity.CENTER, 0.85f);
        // The banner is null when newGameBean is null. R.drawable.error_img is handed to
        // GlideHelper.loadNoPlaceholder along with the image view.
        GlideHelper.loadNoPlaceholder(activity, newGameBean == null ? null : newGameBean.banner, R.drawable.error_img,
                (ImageView) dialog.findViewById(R.id.iv_logo));
        dialog.findViewById(R.id.cv_go).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                // The listener receives this dialog after it has been dismissed.
                listener.onConfirmClick(dialog);
            }
        });
        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onCancelClick(dialog);
            }
        });
        showIfAlive(activity, dialog);
        return dialog;
    }

    // ---------------- consent ----------------

    /**
     * The user agreement and privacy policy consent. Tapping the two names in the text runs
     * noticeListener (agreement, then policy); disagree runs listener.leftButton, agree closes the
     * dialog and runs listener.rightButton. It cannot be cancelled.
     */
    public static Dialog showPrivacyDialog(Activity activity, final IOnNoticeClickListener noticeListener,
                                           final IOnclickListener listener) {
        final Dialog dialog = createDialog(activity, R.layout.privacy_dialog, Gravity.CENTER, 0.85f);
        // Not cancelable, so back cannot skip the consent.
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.tips_upgrade_tv)).setText(R.string.privacy_policy);

        String agreement = activity.getString(R.string.user_agreements);
        String policy = activity.getString(R.string.privacy_policy2);
        // The two names are put into the message first and then found by their text, so the
        // clickable ranges follow whatever the translated message holds.
        String text = activity.getString(R.string.privacy_dialog_message, agreement, policy);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Spans are set on the builder before it is given to the TextView.
        setClickSpan(builder, text, agreement, () -> {
            if (noticeListener != null) {
                noticeListener.onNoticeClickListener();
            }
        });
        setClickSpan(builder, text, policy, () -> {
            if (noticeListener != null) {
                noticeListener.onNotice2ClickListener();
            }
        });
        TextView message = (TextView) dialog.findViewById(R.id.tips_upgrade_message_tv);
        message.setText(builder);
        // Without LinkMovementMethod, the TextView does not pass taps on to ClickableSpan.
        message.setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) dialog.findViewById(R.id.tips_upgrade_tv2)).setVisibility(View.GONE);

        TextView cancel = (TextView) dialog.findViewById(R.id.tips_cancel_btn);
        cancel.setText(R.string.disagree);
        // Disagree leaves the dialog open; leftButton decides what happens next.
        cancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.leftButton();
            }
        });
        TextView confirm = (TextView) dialog.findViewById(R.id.tips_confirm_btn);
        confirm.setText(R.string.agree);
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.rightButton();
            }
        });
        showIfAlive(activity, dialog);
        return dialog;
    }

    private static void setClickSpan(SpannableStringBuilder builder, String text, String part, final Runnable action) {
        // Only the first occurrence counts. Example: part "B" in "Read A and B" starts at 11 and
        // spans 11 to 12.
        int start = text.indexOf(part);
        // A name missing from the text gets no span, instead of an out-of-range setSpan.
        if (start < 0) {
            return;
        }
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                action.run();
            }
        }, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    // ---------------- photos ----------------

    /**
     * Album or camera. Without selectClick the album opens through the system picker with
     * requestCode; takeClick runs for the camera.
     */
    public static Dialog showPhotosDialog(final Activity activity, final View.OnClickListener selectClick,
                                          final View.OnClickListener takeClick, final int requestCode) {
        // The default album action is ACTION_PICK over external images. The picked image comes
        // back to activity.onActivityResult under requestCode.
        View.OnClickListener select = selectClick != null ? selectClick : v -> {
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            activity.startActivityForResult(intent, requestCode);
        };
        return showPhotoDialog(activity, R.layout.dialog_take_photo, select, takeClick);
    }

    public static Dialog showPhotosDaiglog_wallpaper(Activity activity, View.OnClickListener selectClick,
                                                     View.OnClickListener takeClick) {
        // selectClick may be null here; choosing the album then only closes the sheet.
        return showPhotoDialog(activity, R.layout.dialog_take_photo_wallpaper, selectClick, takeClick);
    }

    private static Dialog showPhotoDialog(Activity activity, int layoutId, final View.OnClickListener selectClick,
                                          final View.OnClickListener takeClick) {
        // A full-width sheet at the bottom.
        final Dialog dialog = createDialog(activity, layoutId, Gravity.BOTTOM, 1f);
        TextView select = (TextView) dialog.findViewById(R.id.photo_select_photos);
        select.setText(R.string.choise_photo);
        select.setOnClickListener(v -> {
            dialog.dismiss();
            if (selectClick != null) {
                selectClick.onClick(v);
            }
        });
        dialog.findViewById(R.id.photo_take_photos).setOnClickListener(v -> {
            dialog.dismiss();
            if (takeClick != null) {
                takeClick.onClick(v);
            }
        });
        TextView cancel = (TextView) dialog.findViewById(R.id.photo_cancel);
        cancel.setText(R.string.cancel);
        cancel.setOnClickListener(v -> dialog.dismiss());
        showIfAlive(activity, dialog);
        return dialog;
    }

    // ---------------- workouts ----------------

    /**
     * The settings before a workout: the sport (run, walk, hike, cycle), voice tips, the tip
     * frequency and the map. A sport tap is handed on as a sport type code: outdoor codes (48, 52,
     * 50) when the watch supports outdoor sports, else the plain ones (2, 1, 3); hiking is 4.
     */
    public static Dialog showRunSettingDialog(Activity activity, int selectType, boolean isOpenMusic,
                                              final ShowRunSettingListener listener) {
        final Dialog dialog = createDialog(activity, R.layout.dialog_show_run_setting, Gravity.BOTTOM, 1f);
        // Each code is fixed once from the watch's features and used both to preselect and to
        // report. With outdoor run supported, a selectType of 2 matches no button and nothing is
        // checked.
        final int runType = FunctionHelper.isOutDoorRun() ? 48 : 2;
        final int walkType = FunctionHelper.isOutDoorWalk() ? 52 : 1;
        final int cycleType = FunctionHelper.isOutDoorCycle() ? 50 : 3;
        final int hikeType = 4;
        RadioGroup group = (RadioGroup) dialog.findViewById(R.id.run_setting_rg);
        if (selectType == runType) {
            group.check(R.id.run_setting_run_rb);
        } else if (selectType == walkType) {
            group.check(R.id.run_setting_walk_rb);
        } else if (selectType == cycleType) {
            group.check(R.id.run_setting_bicycle_rb);
        } else if (selectType == hikeType) {
            group.check(R.id.run_setting_onfoot_rb);
        }
        // Set after the preselection, so the initial check does not call selectType.
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (listener == null) {
                return;
            }
            if (checkedId == R.id.run_setting_run_rb) {
                listener.selectType(runType);
            } else if (checkedId == R.id.run_setting_walk_rb) {
                listener.selectType(walkType);
            } else if (checkedId == R.id.run_setting_bicycle_rb) {
                listener.selectType(cycleType);
            } else if (checkedId == R.id.run_setting_onfoot_rb) {
                listener.selectType(hikeType);
            }
        });
        CustomToggleButton toggle = (CustomToggleButton) dialog.findViewById(R.id.toggle);
        toggle.setSwitchState(isOpenMusic);
        // The state is set before the listener, so opening the dialog does not call toggle.
        toggle.setOnSwitchListener(on -> {
            if (listener != null) {
                listener.toggle(on);
            }
        });
        final TextView distance = (TextView) dialog.findViewById(R.id.tv_distance);
        // The stored tip frequency, as FrequencySettingActivity keeps it (one unit of distance when none).
        String frequencyJson = AppSharedPreferencesUtils.getInstance().getFrequencySetting();
        FrequencySetting frequency = TextUtils.isEmpty(frequencyJson) ? new FrequencySetting() : GsonUtil.fromJson(frequencyJson, FrequencySetting.class);
        // Type 0 shows an entry of the distance list plus the distance unit; any other type shows
        // an entry of the time list plus minutes. index picks the entry in either list.
        distance.setText(frequency.type == 0
                ? FrequencySettingActivity.getDistanceList().get(frequency.index) + UnitUtil.getUnitByType()
                : FrequencySettingActivity.getTimeList().get(frequency.index) + activity.getString(R.string.unit_minute));
        dialog.findViewById(R.id.rl_frequency_tip).setOnClickListener(v -> {
            if (listener != null) {
                // The listener gets the TextView, so it can write the new frequency into the open
                // dialog; the map row works the same way.
                listener.selectText(distance);
            }
        });
        final TextView map = (TextView) dialog.findViewById(R.id.tv_map);
        map.setText(MapHelper.getMapSourceStr());
        dialog.findViewById(R.id.rl_map_source).setOnClickListener(v -> {
            if (listener != null) {
                listener.selectMapSouce(map);
            }
        });
        showIfAlive(activity, dialog);
        return dialog;
    }

    /**
     * Explains why a workout needs location in the background: allow or reject.
     */
    public static Dialog showGetBackgroundLocationTipDialog(Activity activity,
                                                            final RequestBackgroundPermissionTipListener listener) {
        // Not cancelable, so the two buttons are the way to close it.
        final Dialog dialog = createDialog(activity, R.layout.dialog_bg_location_permisssion_tip, Gravity.CENTER, 0.85f);
        dialog.setCancelable(false);
        dialog.findViewById(R.id.btn_agree).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.allow();
            }
        });
        dialog.findViewById(R.id.btn_refuse).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.reject();
            }
        });
        showIfAlive(activity, dialog);
        return dialog;
    }

    /**
     * Asks for an own goal of the type (0 distance, 1 minutes, 2 calories), with tips as the
     * title. A positive number is handed to listener as its text with true and closes the dialog;
     * anything else hands tips with false and the dialog stays.
     */
    public static Dialog showTargetSettingDialog(Activity activity, final String tips, final int type, Resources resources,
                                                 final OnWheelSelectorBackListener listener) {
        final Dialog dialog = createDialog(activity, R.layout.dialog_target_setting_other, Gravity.CENTER, 0.85f);
        ((TextView) dialog.findViewById(R.id.dialog_target_setting_title)).setText(tips);
        final EditText edit = (EditText) dialog.findViewById(R.id.dialog_target_setting_edit);
        TextView cancel = (TextView) dialog.findViewById(R.id.dialog_target_setting_cancel);
        cancel.setText(resources.getString(R.string.cancel));
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView confirm = (TextView) dialog.findViewById(R.id.dialog_target_setting_comfirm);
        confirm.setText(resources.getString(R.string.sure));
        // Type 0 accepts decimals and other types whole numbers. "2.5" passes for distance but
        // fails for minutes, while "0", "-3" or letters fail for every type.
        confirm.setOnClickListener(v -> {
            String value = edit.getText().toString().trim();
            if (isPositiveNumber(value, type == 0)) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onWheelSelect(value, true);
                }
            } else if (listener != null) {
                // On failure the listener gets tips back with false, and the field keeps what was
                // typed.
                listener.onWheelSelect(tips, false);
            }
        });
        showIfAlive(activity, dialog);
        return dialog;
    }

    private static boolean isPositiveNumber(String value, boolean decimal) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        try {
            // Float.parseFloat also accepts forms such as "1e2", which passes as 100.
            return decimal ? Float.parseFloat(value) > 0 : Integer.parseInt(value) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // ---------------- units and pickers ----------------

    /**
     * First-run choice of the unit system: metric gives 1, imperial 2.
     */
    public static Dialog showUnitFormatDialog(Activity activity, final OnUnitFormatSelectListener listener) {
        final Dialog dialog = createDialog(activity, R.layout.dialog_unit_format, Gravity.CENTER, 0.8f);
        dialog.setCancelable(false);
        final RadioGroup group = (RadioGroup) dialog.findViewById(R.id.rg_height_format);
        // Metric is preselected, so confirming without a change gives 1.
        group.check(R.id.unit_metric);
        dialog.findViewById(R.id.unit_sure).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onUnitFormat(group.getCheckedRadioButtonId() == R.id.unit_british ? 2 : 1);
            }
        });
        showIfAlive(activity, dialog);
        return dialog;
    }

    /**
     * The unit system wheel, starting at mode (1 metric, 2 imperial); set hands listener the wheel
     * index (0 metric, 1 imperial) and the mode.
     */
    public static Dialog showUnitSetDialog(Activity activity, int mode, final OnWheelSelectorListener listener) {
        // The order matters. Index 0 is metric and 1 imperial, so index + 1 is the mode reported
        // as the second value.
        String[] items = {activity.getString(R.string.unit_metric), activity.getString(R.string.unit_select_metric)};
        final WheelDialog wheels = new WheelDialog(activity, 1);
        wheels.wheels[0].setAdapter(new ArrayWheelAdapter<>(items, maxLength(items)));
        // Any mode other than 2 starts at metric.
        wheels.wheels[0].setCurrentItem(mode == 2 ? 1 : 0);
        wheels.onSet(() -> {
            int index = wheels.wheels[0].getCurrentItem();
            if (listener != null) {
                // Picking imperial reports (1, 2, 0).
                listener.onWheelSelect(index, index + 1, 0);
            }
        });
        return wheels.show(activity);
    }

    /**
     * One wheel over items starting at position; set hands listener the picked index.
     */
    public static Dialog showWheelDialog(Activity activity, String[] items, int position, int visibleItemCount, boolean cyclic,
                                         final OnWheelSelectorBackListener listener) {
        final WheelDialog wheels = new WheelDialog(activity, 1);
        wheels.wheels[0].setAdapter(new ArrayWheelAdapter<>(items, maxLength(items)));
        wheels.wheels[0].setCyclic(cyclic);
        wheels.wheels[0].setCurrentItem(position);
        wheels.onSet(() -> {
            if (listener != null) {
                // The index is boxed to an Integer for the Object parameter, and isValid is true
                // here.
                listener.onWheelSelect(wheels.wheels[0].getCurrentItem(), true);
            }
        });
        return wheels.show(activity);
    }

    /**
     * The maximum heart rate, 30 to 225 bpm; set hands listener the picked value as an Integer.
     */
    public static Dialog showMaxHeartRateDialog(Activity activity, int maxHeartRate, final OnMaxHeartRateListener listener) {
        final WheelDialog wheels = new WheelDialog(activity, 1);
        // Clamps the start: 250 becomes 225 (index 195), and 20 becomes 30 (index 0).
        int current = Math.max(MIN_HEART_RATE, Math.min(MAX_HEART_RATE, maxHeartRate));
        wheels.wheels[0].setAdapter(new NumericWheelAdapter(MIN_HEART_RATE, MAX_HEART_RATE));
        wheels.wheels[0].setCurrentItem(current - MIN_HEART_RATE);
        wheels.onSet(() -> {
            if (listener != null) {
                listener.set(wheels.wheels[0].getCurrentItem() + MIN_HEART_RATE);
            }
        });
        // Replaces the dismiss-only cancel of WheelDialog; this is the one picker here that
        // reports cancel.
        wheels.onCancel(() -> {
            if (listener != null) {
                listener.cancel();
            }
        });
        return wheels.show(activity);
    }

    /**
     * Male or female, starting at index; set hands listener the index and the gender (1 male, 2
     * female).
     */
    public static Dialog showWheelSexDialog(Activity activity, int index, final OnWheelSelectorListener listener) {
        // Items come from R.array.unit_sex. The gender code is index + 1, so the male entry has to
        // come first.
        String[] items = activity.getResources().getStringArray(R.array.unit_sex);
        final WheelDialog wheels = new WheelDialog(activity, 1);
        wheels.wheels[0].setAdapter(new ArrayWheelAdapter<>(items, maxLength(items)));
        wheels.wheels[0].setCurrentItem(index);
        wheels.onSet(() -> {
            int picked = wheels.wheels[0].getCurrentItem();
            if (listener != null) {
                listener.onWheelSelect(picked, picked + 1, 0);
            }
        });
        return wheels.show(activity);
    }

    /**
     * Height in centimetres, 50 to 250; set hands listener the height.
     */
    public static Dialog showWheelHeightDialog(Activity activity, int heightCm, final OnWheelSelectorListener listener) {
        final WheelDialog wheels = new WheelDialog(activity, 1);
        // Clamped like the heart rate: 180 cm sits at index 130, and 300 cm starts at 250.
        int current = Math.max(MIN_HEIGHT_CM, Math.min(MAX_HEIGHT_CM, heightCm));
        wheels.wheels[0].setAdapter(new NumericWheelAdapter(MIN_HEIGHT_CM, MAX_HEIGHT_CM));
        wheels.wheels[0].setCurrentItem(current - MIN_HEIGHT_CM);
        wheels.onSet(() -> {
            if (listener != null) {
                listener.onWheelSelect(wheels.wheels[0].getCurrentItem() + MIN_HEIGHT_CM, 0, 0);
            }
        });
        return wheels.show(activity);
    }

    /**
     * Height in feet (1 to 8) and inches, starting at heightInch inches; set hands listener the
     * feet wheel index (feet minus 1) and the inches.
     */
    public static Dialog showWheelHeightMileDialog(Activity activity, int heightInch, final OnWheelSelectorListener listener) {
        final WheelDialog wheels = new WheelDialog(activity, 2);
        // Feet are labelled like 5' and inches like 10" through the format strings.
        wheels.wheels[0].setAdapter(new NumericWheelAdapter(1, MAX_HEIGHT_FEET, "%d'"));
        wheels.wheels[1].setAdapter(new NumericWheelAdapter(0, 11, "%d\""));
        // 70 inches starts at 5 feet (index 4) and 10 inches. 120 inches clamps to 8 feet with 0
        // inches, and heights under 12 inches start at 1 foot.
        int feet = Math.max(1, Math.min(MAX_HEIGHT_FEET, heightInch / 12));
        wheels.wheels[0].setCurrentItem(feet - 1);
        // A negative heightInch gives a negative remainder, which max(0, ...) lifts to 0.
        wheels.wheels[1].setCurrentItem(Math.max(0, heightInch % 12));
        wheels.onSet(() -> {
            if (listener != null) {
                listener.onWheelSelect(wheels.wheels[0].getCurrentItem(), wheels.wheels[1].getCurrentItem(), 0);
            }
        });
        return wheels.show(activity);
    }

    /**
     * Weight in the watch's weight unit (kg 15-250, lb 35-550, st 3-40), starting at weight; set
     * hands listener the picked weight, and the same weight in lb and in st.
     */
    public static Dialog showWheelWeightDialog(Activity activity, int weight, final OnWheelSelectorListener listener) {
        Units units = LocalDataManager.getUnits();
        // Without stored units, the picker uses kilograms.
        final int unit = units == null ? 1 : units.weight;
        final int min = unit == 2 ? 35 : (unit == 3 ? 3 : 15);
        int max = unit == 2 ? 550 : (unit == 3 ? 40 : 250);
        final WheelDialog wheels = new WheelDialog(activity, 1);
        wheels.wheels[0].setAdapter(new NumericWheelAdapter(min, max));
        // A start value outside the range is clamped, so 10 kg starts at 15.
        wheels.wheels[0].setCurrentItem(Math.max(min, Math.min(max, weight)) - min);
        wheels.onSet(() -> {
            // The wheel index plus the range start gives the picked weight. The other two values
            // are the same weight converted with UnitFormat, the kilogram-to-pound value rounded.
            int picked = wheels.wheels[0].getCurrentItem() + min;
            int lb = unit == 2 ? picked : (unit == 3 ? UnitFormat.st2lb(picked) : Math.round(UnitFormat.kg2lb(picked)));
            int st = unit == 3 ? picked : (unit == 2 ? UnitFormat.lb2st(picked) : UnitFormat.kg2st(picked));
            if (listener != null) {
                listener.onWheelSelect(picked, lb, st);
            }
        });
        return wheels.show(activity);
    }

    /**
     * A birthday from 1900 to this year, starting at {year, month, day}.
     */
    public static Dialog showWheelBirthDayDialog(Activity activity, int[] defaultValue, OnDateSelectListener listener) {
        return showWheelDateDialog(activity, 1900, defaultValue, listener);
    }

    /**
     * A date from startYear to this year, starting at {year, month, day}; set hands listener the
     * year, month (1-12) and day.
     */
    public static Dialog showWheelDateDialog(Activity activity, final int startYear, int[] defaultValue,
                                             final OnDateSelectListener listener) {
        final WheelDialog wheels = new WheelDialog(activity, 3);
        final WheelView year = wheels.wheels[0];
        final WheelView month = wheels.wheels[1];
        final WheelView day = wheels.wheels[2];
        Calendar today = Calendar.getInstance();
        int endYear = today.get(Calendar.YEAR);
        // Missing or short defaultValue parts fall back to today, so a one-element array keeps its
        // year with today's month and day.
        int y = defaultValue != null && defaultValue.length > 0 ? defaultValue[0] : endYear;
        int m = defaultValue != null && defaultValue.length > 1 ? defaultValue[1] : today.get(Calendar.MONTH) + 1;
        int d = defaultValue != null && defaultValue.length > 2 ? defaultValue[2] : today.get(Calendar.DAY_OF_MONTH);
        // The year is clamped to startYear through this year and the month to 1 to 12. The day is
        // clamped below, once the month's length is known, so 31 in a 30-day month becomes 30.
        y = Math.max(startYear, Math.min(endYear, y));
        m = Math.max(1, Math.min(12, m));
        year.setAdapter(new NumericWheelAdapter(startYear, endYear));
        // Wheel indices are offsets: the year index is y - startYear, the month index m - 1 and
        // the day index d - 1.
        year.setCurrentItem(y - startYear);
        month.setAdapter(new NumericWheelAdapter(1, 12, "%02d"));
        month.setCurrentItem(m - 1);
        month.setCyclic(true);
        int days = daysOfMonth(y, m);
        day.setAdapter(new NumericWheelAdapter(1, days, "%02d"));
        day.setCurrentItem(Math.max(1, Math.min(days, d)) - 1);
        day.setCyclic(true);
        // Keeps the day index but caps it at the new month's last day. Moving from day 31 to a
        // 30-day month gives day 30, and a year change matters for February, with 28 or 29 days.
        OnWheelChangedListener daysListener = (wheel, oldValue, newValue) -> {
            int count = daysOfMonth(year.getCurrentItem() + startYear, month.getCurrentItem() + 1);
            int current = Math.min(day.getCurrentItem(), count - 1);
            day.setAdapter(new NumericWheelAdapter(1, count, "%02d"));
            day.setCurrentItem(current);
        };
        // Added after the start values are set, so the setup does not trigger a rebuild.
        year.addChangingListener(daysListener);
        month.addChangingListener(daysListener);
        wheels.onSet(() -> {
            if (listener != null) {
                listener.onDateSelect(year.getCurrentItem() + startYear, month.getCurrentItem() + 1, day.getCurrentItem() + 1);
            }
        });
        return wheels.show(activity);
    }

    private static int daysOfMonth(int year, int month) {
        // clear() drops the current time fields, and the 1st of the month is set before
        // getActualMaximum reads that month's length. Calendar months start at 0, hence month - 1.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static int maxLength(String[] items) {
        int length = 0;
        for (String item : items) {
            // Null items count as length 0; an empty array gives 0.
            length = Math.max(length, item == null ? 0 : item.length());
        }
        return length;
    }

    /**
     * dialog_wheelviews with count of its three wheels shown, along the bottom of the screen. Set
     * and cancel close it.
     */
    private static class WheelDialog {
        /**
         * The wrapped dialog; callers set adapters on wheels before show.
         */
        final Dialog dialog;
        final WheelView[] wheels;

        WheelDialog(Activity activity, int count) {
            dialog = createDialog(activity, R.layout.dialog_wheelviews, Gravity.BOTTOM, 1f);
            int[] ids = {R.id.wv_1, R.id.wv_2, R.id.wv_3};
            // Only the first count wheels are kept and shown, and the others of the three are
            // hidden with GONE; callers pass 1, 2 or 3.
            wheels = new WheelView[count];
            for (int i = 0; i < ids.length; i++) {
                WheelView wheel = (WheelView) dialog.findViewById(ids[i]);
                if (i < count) {
                    wheels[i] = wheel;
                    wheel.setVisibility(View.VISIBLE);
                } else {
                    wheel.setVisibility(View.GONE);
                }
            }
            TextView set = (TextView) dialog.findViewById(R.id.set);
            set.setText(R.string.sure);
            // The default actions only close. onSet and onCancel replace them, since a view keeps
            // one click listener.
            set.setOnClickListener(v -> dialog.dismiss());
            TextView cancel = (TextView) dialog.findViewById(R.id.cancle);
            cancel.setText(R.string.cancel);
            cancel.setOnClickListener(v -> dialog.dismiss());
        }

        void onSet(final Runnable action) {
            dialog.findViewById(R.id.set).setOnClickListener(v -> {
                // Dismissed before the action, so anything the action opens comes after this
                // dialog has closed.
                dialog.dismiss();
                action.run();
            });
        }

        void onCancel(final Runnable action) {
            dialog.findViewById(R.id.cancle).setOnClickListener(v -> {
                dialog.dismiss();
                action.run();
            });
        }

        Dialog show(Activity activity) {
            showIfAlive(activity, dialog);
            return dialog;
        }
    }

    // ---------------- helpers ----------------

    private static Dialog showTwoButtonDialog(Context context, String title, String message, int leftRes, int rightRes,
                                              final IOnclickListener listener) {
        // title may be null, as from showSaveDataTipDialog.
        CommonDialog dialog = new CommonDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setLeftButton(leftRes, (d, which) -> {
                    if (listener != null) {
                        listener.leftButton();
                    }
                })
                .setRightButton(rightRes, (d, which) -> {
                    if (listener != null) {
                        listener.rightButton();
                    }
                })
                .create();
        // Shown directly, without the showIfAlive check, so context can be any Context.
        dialog.show();
        return dialog;
    }

    private static Dialog showConfirmDialog(Context context, String message, int cancelRes, int confirmRes,
                                            final OnDialogClickListener listener) {
        CommonDialog dialog = new CommonDialog.Builder(context)
                .setMessage(message)
                .setLeftButton(cancelRes, (d, which) -> {
                    if (listener != null) {
                        // The listener gets the DialogInterface from CommonDialog, not a View.
                        listener.onCancelClick(d);
                    }
                })
                .setRightButton(confirmRes, (d, which) -> {
                    if (listener != null) {
                        listener.onConfirmClick(d);
                    }
                })
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * A dialog of layoutId at gravity, widthRatio of the screen wide.
     */
    private static Dialog createDialog(Context context, int layoutId, int gravity, float widthRatio) {
        Dialog dialog = new Dialog(context);
        // This must come before setContentView; Android throws when a window feature is requested
        // after content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent background lets the layout's own shape show without the default
            // dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
            WindowManager.LayoutParams params = window.getAttributes();
            // The width is a part of the screen: 1080 px at 0.8 gives 864 px. The height stays at
            // the window's default.
            params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * widthRatio);
            window.setAttributes(params);
        }
        return dialog;
    }

    private static void showIfAlive(Activity activity, Dialog dialog) {
        // Showing a window for a finishing or destroyed activity throws BadTokenException. Here
        // the dialog is just not shown, but it is still returned, so the caller's dismiss still
        // works.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }
    }

    private static void openLocationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // ---------------- listeners ----------------

    public interface IOnclickListener {
        /**
         * Which side means what depends on the dialog; each show method maps its buttons to these.
         */
        void leftButton();

        void rightButton();
    }

    public interface IOnNoticeClickListener {
        /**
         * The user agreement was tapped.
         */
        void onNoticeClickListener();

        /**
         * The privacy policy was tapped.
         */
        void onNotice2ClickListener();
    }

    /**
     * Only go and later close the dialog; lookTips leaves it open.
     */
    public interface IOnclickListenerTipUserSolmeza {
        void lookTips();

        void go();

        void later();
    }

    /**
     * Used by showWheelDialog, which passes the picked index with true, and by
     * showTargetSettingDialog, which passes the typed text with true or the tips with false.
     */
    public interface OnWheelSelectorBackListener {
        /**
         * data is the picked index or text; isValid tells whether it was accepted.
         */
        void onWheelSelect(Object data, Boolean isValid);
    }

    public interface OnWheelSelectorListener {
        /**
         * The meaning depends on the picker: unit (index, mode, 0), sex (index, gender, 0), height
         * in cm (cm, 0, 0), feet (feet index, inches, 0), weight (picked, lb, st).
         */
        void onWheelSelect(int value1, int value2, int value3);
    }

    public interface OnDateSelectListener {
        /**
         * month is 1 to 12 and day starts at 1; both are already converted from wheel indices.
         */
        void onDateSelect(int year, int month, int day);
    }

    public interface OnUnitFormatSelectListener {
        /**
         * 1 metric, 2 imperial.
         */
        void onUnitFormat(int unitType);
    }

    public interface OnMaxHeartRateListener {
        /**
         * Called only from the cancel button, not when back closes the dialog.
         */
        void cancel();

        /**
         * value is the picked maximum as an Integer.
         */
        void set(Object value);
    }

    /**
     * Used by showBindingCodeDialog; neither call closes the dialog.
     */
    public interface OnDialogListener {
        void getResult(String result);

        void dialogCancel();
    }
}
