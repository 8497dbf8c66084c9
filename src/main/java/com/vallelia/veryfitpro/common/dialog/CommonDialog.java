/*
 * Builds the app's message dialog. Builder only gathers texts, colours, listeners and the
 * cancelable flag, and create() inflates the layout and applies them all in one pass. Each part
 * that has no content is hidden, and the divider at the bottom goes away unless both buttons show.
 * Each shown button gets a click handler that closes the dialog first and then calls its listener.
 */
package com.vallelia.veryfitpro.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.vallelia.veryfitpro.R;

/**
 * The app's message dialog: an optional title, a message and one or two buttons, built with
 * Builder from common_dialog_layout. A button click closes the dialog, then runs the button's
 * listener with BUTTON_NEGATIVE (left) or BUTTON_POSITIVE (right). A button without text is not
 * shown.
 */
public class CommonDialog extends Dialog {

    /**
     * Private, so a dialog is only made through Builder.create().
     */
    private CommonDialog(Context context) {
        super(context);
    }

    public static class Builder {

        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private CharSequence leftText;
        private CharSequence rightText;
        private DialogInterface.OnClickListener leftListener;
        private DialogInterface.OnClickListener rightListener;
        /**
         * Colour resource ids; 0, the default, keeps the colour the layout gives the view.
         */
        private int leftTextColor;
        private int rightTextColor;
        private int messageTextColor;
        private Typeface messageTypeface;
        /**
         * True unless changed; create() uses it both for the back key and for touches outside the
         * dialog.
         */
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The string is looked up at once, so a later setTitle(CharSequence) replaces it, and the
         * other way round.
         */
        public Builder setTitle(int resId) {
            title = context.getString(resId);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(int resId) {
            message = context.getString(resId);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setLeftButton(int resId, DialogInterface.OnClickListener listener) {
            return setLeftButton(context.getString(resId), listener);
        }

        /**
         * A null text leaves the dialog with the right button only.
         */
        public Builder setLeftButton(CharSequence text, DialogInterface.OnClickListener listener) {
            leftText = text;
            leftListener = listener;
            return this;
        }

        public Builder setRightButton(int resId, DialogInterface.OnClickListener listener) {
            return setRightButton(context.getString(resId), listener);
        }

        public Builder setRightButton(CharSequence text, DialogInterface.OnClickListener listener) {
            rightText = text;
            rightListener = listener;
            return this;
        }

        public Builder setLeftTextColor(int colorResId) {
            leftTextColor = colorResId;
            return this;
        }

        public Builder setRightTextColor(int colorResId) {
            rightTextColor = colorResId;
            return this;
        }

        public Builder setMessageTextColor(int colorResId) {
            messageTextColor = colorResId;
            return this;
        }

        public Builder setMessageTypeface(Typeface typeface) {
            messageTypeface = typeface;
            return this;
        }

        public CommonDialog create() {
            final CommonDialog dialog = new CommonDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Inflated with no parent. The title, message, negativeButton and positiveButton views
            // are cast and used without a null check, so the layout must hold those ids, while
            // bottom_line may be absent.
            View view = LayoutInflater.from(context).inflate(R.layout.common_dialog_layout, null);
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background leaves only the layout's own drawing visible.
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            }
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);

            TextView titleView = (TextView) view.findViewById(R.id.title);
            // An empty or null title hides the title view, so a dialog without setTitle shows only
            // the message and the buttons.
            if (TextUtils.isEmpty(title)) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setText(title);
            }

            TextView messageView = (TextView) view.findViewById(R.id.message);
            if (TextUtils.isEmpty(message)) {
                messageView.setVisibility(View.GONE);
            } else {
                messageView.setText(message);
            }
            // Colour and typeface are applied even when the message is hidden; they have no
            // visible effect then.
            if (messageTextColor != 0) {
                messageView.setTextColor(ContextCompat.getColor(context, messageTextColor));
            }
            if (messageTypeface != null) {
                messageView.setTypeface(messageTypeface);
            }

            Button leftButton = (Button) view.findViewById(R.id.negativeButton);
            Button rightButton = (Button) view.findViewById(R.id.positiveButton);
            // Left maps to BUTTON_NEGATIVE and right to BUTTON_POSITIVE, and that which value is
            // what each listener receives.
            initButton(dialog, leftButton, leftText, leftTextColor, leftListener, DialogInterface.BUTTON_NEGATIVE);
            initButton(dialog, rightButton, rightText, rightTextColor, rightListener, DialogInterface.BUTTON_POSITIVE);
            View line = view.findViewById(R.id.bottom_line);
            // The divider shows only with both buttons: with setRightButton alone the left button
            // is GONE, so the line is hidden too.
            if (line != null && (leftButton.getVisibility() != View.VISIBLE || rightButton.getVisibility() != View.VISIBLE)) {
                line.setVisibility(View.GONE);
            }
            return dialog;
        }

        private void initButton(final CommonDialog dialog, Button button, CharSequence text, int colorResId,
                                final DialogInterface.OnClickListener listener, final int which) {
            // No text means no button: the view is hidden and gets no click handler, so its
            // listener is never used.
            if (TextUtils.isEmpty(text)) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            if (colorResId != 0) {
                // colorResId is a resource id, turned into a colour here against the builder's
                // context.
                button.setTextColor(ContextCompat.getColor(context, colorResId));
            }
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing before the listener runs means the dialog is already closed when
                    // the listener acts, for example when it opens another dialog; a null listener
                    // just closes it.
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                }
            });
        }
    }
}
