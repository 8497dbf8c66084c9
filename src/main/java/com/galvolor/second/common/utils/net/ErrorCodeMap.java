/*
 * Turns a server error code into a display message from the app's string resources, with -1
 * meaning a generic server error.
 */
package com.galvolor.second.common.utils.net;

import android.content.Context;

import com.galvolor.second.R;

public class ErrorCodeMap {

    /**
     * 根据服务器返回码返回对应的消息
     */
    public static String getErrorMsg(Context context, int errorCode) {
        String[] errorMessageArray;
        String errormsg;
        if (errorCode == -1) {
            errormsg = context.getResources().getString(R.string.server_error);
        } else {
            errorMessageArray = context.getResources().getStringArray(R.array.errorcode_array);
            // Codes start at 10001, so code 10003 reads array index 2.
            errormsg = errorMessageArray[errorCode - 10001];
        }
        return errormsg;
    }
}
