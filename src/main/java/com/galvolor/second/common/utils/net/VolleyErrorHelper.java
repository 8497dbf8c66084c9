package com.galvolor.second.common.utils.net;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.galvolor.second.R;

/**
 * Returns appropriate message which is to be displayed to the user against the
 * specified error object.
 * 
 */
public class VolleyErrorHelper {
	/**
	 * 服务端问题
	 * */
	private static boolean isServerProblem(VolleyError error) {
		// Authentication failures are shown with the same message as server errors.
		return (error instanceof ServerError || error instanceof AuthFailureError);
	}

	/**
	 * 网络问题
	 * */
	private static boolean isNetworkProblem(VolleyError error) {
		return (error instanceof NetworkError || error instanceof NoConnectionError);
	}

	/**
	 * Returns appropriate message which is to be displayed to the user against
	 * the specified error object, or null if the error type is not handled.
	 */
	public static String getMessage(VolleyError error, Context context) {
		// Checked first so timeouts get their own message before the broader categories.
		if (error instanceof TimeoutError) {
			return context.getResources().getString(
					R.string.server_connect_timeout);
		} else if (isServerProblem(error)) {
			return context.getResources().getString(R.string.server_error);
		} else if (isNetworkProblem(error)) {
			return context.getResources().getString(R.string.network_error);
		} else if (error instanceof ParseError) {
			return context.getResources().getString(R.string.json_syntax_exception);
		}
		// Any other VolleyError subtype gives null, so callers must handle a missing message.
		return null;
	}

	/**
	 * 获得错误码
	 * */
	public static int getVolleyErrorCode(VolleyError err){
		// Stays -1 when no HTTP response arrived, such as on a timeout or no connection.
		// ErrorCodeMap maps -1 to server_error.
		int code = -1;
		NetworkResponse response = err.networkResponse;
		if(response != null)
			code = response.statusCode;
		return code;
	}
}
