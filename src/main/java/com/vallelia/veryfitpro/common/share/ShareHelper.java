/*
 * Captures screenshots of an activity, of view groups (optionally with extra views or a scroll
 * height), or of a map composed with views. It writes each bitmap as a PNG under the share picture
 * folder and then notifies an optional OnShareListener. Every capture method except
 * getViewScreenShot refuses to run while isShoting is set, and clears earlier output before
 * capturing. Each method builds the bitmap first, then saves it in AsyncTaskUtil's background
 * step, which records the path in the static tempPath and sets isShotComplete. The listener's
 * onComplete runs in the post-execute step.
 */
package com.vallelia.veryfitpro.common.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AsyncTaskUtil;
import com.id.app.comm.lib.utils.BitmapUtil;
import com.id.app.comm.lib.utils.FileUtil;
import com.id.app.comm.lib.utils.ScreenUtil;
import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.base.BaseMap;

import java.io.File;

public class ShareHelper {

	/**
	 * Path of the file most recently written; it is assigned inside the background step.
	 */
	private String path;
	public OnShareListener mCompleteListener;
	/**
	 * Volatile because the background step writes it while other code may read it; false during a
	 * capture and true once the file is saved.
	 */
	volatile boolean isShotComplete = false;
	/**
	 * Busy flag that blocks overlapping captures; it is cleared only after the save finishes, or
	 * in shot when no bitmap was produced.
	 */
	boolean isShoting = false;
	/**
	 * Static, so all instances share one last-saved path. The single-view long-screen methods and
	 * getViewScreenShot delete just this file rather than the whole folder.
	 */
	public static String tempPath = "";

	public void setOnShareListener(OnShareListener listener) {
		this.mCompleteListener = listener;
	}

	public void unRegisterShareListener() {
		this.mCompleteListener = null;
	}

	// 截屏
	public void shot(Activity activity) {
		if (isShoting) {
			return;
		}
		isShoting = true;
		// Empties the share folder so the new screenshot is the only file left in it.
		FileUtil.deleteFolderFile(Constants.SHARE_PIC_PATH);

		isShotComplete = false;
		final Bitmap bitmap = ScreenUtil.takeScreenShot(activity);
		// Resets the busy flag on a failed capture; otherwise every later call would return early.
		if (null == bitmap) {
			isShoting = false;
			return;
		}
		new AsyncTaskUtil(new AsyncTaskUtil.IAsyncTaskCallBack() {
			@Override
			public void onPostExecute(Object result) {
				if (mCompleteListener != null) {
					mCompleteListener.onComplete();
				}
			}

			@Override
			public Object doInBackground(String... params) {
				path = getShotFilePath();
				BitmapUtil.saveBitmap(bitmap, path);

				tempPath = path;

				isShotComplete = true;
				isShoting = false;
				return null;
			}
		}).execute("");
	}
	
	//截取ViewGroup的长屏幕
		public void shotLongScreen(ViewGroup view, final View... views) {
			if (isShoting) {
				return;
			}
			isShoting = true;
			// Removes only the previous screenshot file, leaving any other files in the share
			// folder in place.
			if (!TextUtils.isEmpty(tempPath)) {
				FileUtil.deleteFile(tempPath);
			}
			isShotComplete = false;
			final Bitmap bitmap = ScreenUtil.getTotleScreenShot(view, views);
			new AsyncTaskUtil(new AsyncTaskUtil.AsyncTaskCallBackAdapter() {
				@Override
				public void onPostExecute(Object result) {
					if (mCompleteListener != null) {
						mCompleteListener.onComplete();
					}
				}

				@Override
				public Object doInBackground(String... params) {
					path = getShotFilePath();
					BitmapUtil.saveBitmap(bitmap, path);

					tempPath = path;

					isShotComplete = true;
					isShoting = false;
					return null;
				}
			}).execute("");

		}
		
		//截取ViewGroup的长屏幕
		public void shotLongScreen(final ViewGroup view) {
			if (isShoting) {
				return;
			}
			isShoting = true;
			if (!TextUtils.isEmpty(tempPath)) {
				FileUtil.deleteFile(tempPath);
			}
			isShotComplete = false;
			// Renders the view group itself into a bitmap instead of taking a screen capture.
			final Bitmap bitmap = BitmapUtil.getBitmapFromView(view);
			new AsyncTaskUtil(new AsyncTaskUtil.AsyncTaskCallBackAdapter() {
				@Override
				public void onPostExecute(Object result) {
					if (mCompleteListener != null) {
						mCompleteListener.onComplete();
					}
				}

				@Override
				public Object doInBackground(String... params) {
					path = getShotFilePath();
					BitmapUtil.saveBitmap(bitmap, path);
					
					tempPath = path;

					isShotComplete = true;
					isShoting = false;
					return null;
				}
			}).execute("");

		}

	public void shotLongScreen(final ViewGroup view, final int scrollHeight,
			final View... views) {
		if (isShoting) {
			return;
		}
		isShoting = true;
		FileUtil.deleteFolderFile(Constants.SHARE_PIC_PATH);

		isShotComplete = false;
		// The scroll height is passed through to ScreenUtil to size the captured area.
		final Bitmap bitmap = ScreenUtil.getTotleScreenShot(view, scrollHeight,
				views);
		new AsyncTaskUtil(new AsyncTaskUtil.AsyncTaskCallBackAdapter() {
			@Override
			public void onPostExecute(Object result) {
				if (mCompleteListener != null) {
					mCompleteListener.onComplete();
				}
			}

			@Override
			public Object doInBackground(String... params) {
				path = getShotFilePath();
				BitmapUtil.saveBitmap(bitmap, path);
				
				tempPath = path;

				isShotComplete = true;
				isShoting = false;
				return null;
			}
		}).execute("");

	}

	// 地图截屏
	public void shotWithMapView(final BaseMap mapBase,
			final ViewGroup contentView, final boolean setTitle,
			final View... otherViews) {
		if (isShoting) {
			return;
		}
		isShoting = true;
		FileUtil.deleteFolderFile(Constants.SHARE_PIC_PATH);

		isShotComplete = false;

		// The map snapshot arrives through this callback. isShoting stays set until the save
		// inside it finishes, so any other capture requested meanwhile is refused.
		mapBase.onMapScreenShot(bitmap -> {
			final Bitmap bitmapTemp = BitmapUtil
					.getMapAndViewScreenShot(bitmap, contentView, mapBase
							.getMapView(), setTitle, otherViews);
			new AsyncTaskUtil(new AsyncTaskUtil.AsyncTaskCallBackAdapter() {
				@Override
				public Object doInBackground(String... params) {
					path = getShotFilePath();
					BitmapUtil.saveBitmap(bitmapTemp, path);
					
					tempPath = path;

					isShotComplete = true;
					isShoting = false;
					return null;
				}

				@Override
				public void onPostExecute(Object result) {
					if (mCompleteListener != null) {
						mCompleteListener.onComplete();
					}
				}
			}).execute("");
		});
	}

	/**
	 * Creates the share folder if needed and names the file from TimeUtil.getCurrentTimeTwo() plus
	 * ".png".
	 */
	protected String getShotFilePath() {
		File file = new File(Constants.SHARE_PIC_PATH);
		if (!file.exists()) {
			file.mkdirs();
		}
		return Constants.SHARE_PIC_PATH + "/" + TimeUtil.getCurrentTimeTwo()
				+ ".png";
	}

	// 地图截屏2
	public void shotWithMapView2(final BaseMap mapBase,
			final ViewGroup contentView, final boolean setTitle,
			final View... otherViews) {
		if (isShoting) {
			return;
		}
		isShoting = true;

		FileUtil.deleteFolderFile(Constants.SHARE_PIC_PATH);

		isShotComplete = false;

		mapBase.onMapScreenShot(bitmap -> {
			// Identical to shotWithMapView except that it composes the image with
			// getMapAndViewScreenShot2.
			final Bitmap bitmapTemp = BitmapUtil
					.getMapAndViewScreenShot2(bitmap, contentView, mapBase
							.getMapView(), setTitle, otherViews);
			new AsyncTaskUtil(new AsyncTaskUtil.AsyncTaskCallBackAdapter() {
				@Override
				public Object doInBackground(String... params) {
					path = getShotFilePath();
					BitmapUtil.saveBitmap(bitmapTemp, path);
					
					tempPath = path;
					isShotComplete = true;
					isShoting = false;
					return null;
				}

				@Override
				public void onPostExecute(Object result) {
					if (mCompleteListener != null) {
						mCompleteListener.onComplete();
					}
				}
			}).execute("");
		});
	}

	// 截屏
	@SuppressWarnings("deprecation")
	public void getViewScreenShot(final Activity activity, int listTop, int textTop,
			final View... views) {
		// Neither checks nor changes isShoting, so it can run alongside another capture.
		if (!TextUtils.isEmpty(tempPath)) {
			FileUtil.deleteFile(tempPath);
		}
		isShotComplete = false;

		// The width comes from the first view, so views must not be empty.
		int width = views[0].getWidth();
		
		LogUtil.d("height:"+width);
		int h = 0;
		for (int i = 0; i < views.length; i++) {
			h += views[i].getHeight();
		}
		LogUtil.d("h:"+h);
		
		// The height is the sum of the view heights minus the status bar height. For example,
		// heights 100 and 1500 with a 60-pixel status bar give 1540. Bitmap.createBitmap throws if
		// width or height is not positive.
		h -= ScreenUtil.getStatusBarHeight(activity
				.getResources());

		final Bitmap screenBitmap = Bitmap.createBitmap(width, h,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(screenBitmap);

		for (int i = 0; i < views.length; i++) {
			View v = views[i];
			// A ListView is drawn at the supplied listTop, while other views are drawn at their
			// own getTop(). Each is shifted up by the status bar height to match the reduced
			// bitmap height.
			if (v instanceof ListView) {
				v.setVisibility(View.VISIBLE);
				// The drawing cache supplies each view's bitmap; a view whose cache is null is
				// skipped and leaves that area blank.
				v.setDrawingCacheEnabled(true);
				if (v.getDrawingCache()!= null) {
					canvas.drawBitmap(v.getDrawingCache(), v.getLeft(), listTop
							- ScreenUtil.getStatusBarHeight(activity
									.getResources()), null);
				}
			} else {
				v.setVisibility(View.VISIBLE);
				v.setDrawingCacheEnabled(true);
				if (i == 0 && v.getDrawingCache() != null) {
					canvas
							.drawBitmap(
									v.getDrawingCache(),
									v.getLeft(),
									v.getTop()
											- ScreenUtil
													.getStatusBarHeight(activity
															.getResources()),
									null);
				} else if (v.getDrawingCache() != null) {
					canvas
							.drawBitmap(
									v.getDrawingCache(),
									v.getLeft(),
									v.getTop()
											- ScreenUtil
													.getStatusBarHeight(activity
															.getResources()),
									null);
				}
			}
		}

		new AsyncTaskUtil(new AsyncTaskUtil.AsyncTaskCallBackAdapter() {
			@Override
			public Object doInBackground(String... params) {
				path = getShotFilePath();
				BitmapUtil.saveBitmap(screenBitmap, path);
				
				tempPath = path;
				// Only isShotComplete is set here, because this method never raised isShoting.
				isShotComplete = true;
				return null;
			}

			@Override
			public void onPostExecute(Object result) {
				if (mCompleteListener != null) {
					mCompleteListener.onComplete();
				}
			}
		}).execute("");
	}
}
