package com.vallelia.veryfitpro.util;

import android.content.DialogInterface;

/**
 * The two buttons of a confirm dialog.
 */
public interface OnDialogClickListener {

    void onConfirmClick(DialogInterface dialog);

    void onCancelClick(DialogInterface dialog);
}
