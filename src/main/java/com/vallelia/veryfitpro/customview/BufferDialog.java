/*
 * Builds the dialog once in the constructor, inflating dialog_buffer and looking up its title,
 * progress bar and success icon, which later calls only toggle or retitle. Callers show it, may
 * change the text or call feedbackSuccess, and then must dismiss it themselves.
 */
package com.vallelia.veryfitpro.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.vallelia.veryfitpro.R;

/**
 * Waiting dialog (dialog_buffer): a spinner with a message, not cancelable. feedbackSuccess swaps
 * the spinner for the success mark.
 */
public class BufferDialog {

    private final Dialog dialog;
    private final TextView bufferTextTitle;
    private final ImageView ivFeedBackSuccess;
    private final ProgressBar pbDialog;

    public BufferDialog(Context context) {
        // The message defaults to the app's loading string.
        this(context, context.getString(R.string.loading));
    }

    public BufferDialog(Context context, String message) {
        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_buffer);
        // The back key and outside taps do not close the dialog, so dismiss is the only way to
        // close it.
        dialog.setCancelable(false);
        bufferTextTitle = dialog.findViewById(R.id.buffer_text_title);
        ivFeedBackSuccess = dialog.findViewById(R.id.iv_feed_back_success);
        pbDialog = dialog.findViewById(R.id.pb_dialog);
        bufferTextTitle.setText(message);
        // The success icon starts hidden; no shown method hides it again or brings the progress
        // bar back after feedbackSuccess.
        ivFeedBackSuccess.setVisibility(View.GONE);
    }

    public void setTitle(String message) {
        bufferTextTitle.setText(message);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShow() {
        return dialog.isShowing();
    }

    public void feedbackSuccess() {
        pbDialog.setVisibility(View.GONE);
        ivFeedBackSuccess.setVisibility(View.VISIBLE);
    }
}
