/*
 * Keeps one shared instance holding the application context, weakly remembers one activity so
 * finishActivity can close it later, and passes the stored context to com.solvenex.a_2.a.
 */
package com.solvenex.util;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

public class ScreenManager {
	public static ScreenManager gDefualt = null;
	private Context context;
	/**
	 * Weak, so the activity can still be collected; finishActivity then does nothing.
	 */
	private WeakReference activityRef;

	private ScreenManager(Context con) {
		context = con;
	}
	
	/**
	 * Only the first call's context is kept; later arguments are ignored.
	 */
	public static ScreenManager getInstance(Context con) {
		if (gDefualt == null)
			gDefualt = new ScreenManager(con.getApplicationContext());
		return gDefualt;
	}
	
	public void finishActivity() {
		if (activityRef != null) {
			Activity activity = (Activity) activityRef.get();
			if (activity != null)
				activity.finish();
		}
	}

	public void setActivity(Activity context) {
		this.activityRef = new WeakReference(context);
	}

	public void startActivity() {
			com.solvenex.a_2.a(context);
	}
}
