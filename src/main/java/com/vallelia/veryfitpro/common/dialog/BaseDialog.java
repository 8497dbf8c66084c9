package com.vallelia.veryfitpro.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the app's own picker dialogs: a plain dialog that the subclass fills, shown along the
 * bottom of the screen. Clicks on the subclass's buttons come to onClick; the dialog stays open
 * until dismiss.
 */
public class BaseDialog implements View.OnClickListener {

    protected Context mContext;
    protected Dialog dialog;

    public BaseDialog(Context context) {
        mContext = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Puts dialog at the bottom of the screen over its whole width.
     */
    protected void setDialogLocation(Context context, Dialog dialog) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = context.getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
    }
}
