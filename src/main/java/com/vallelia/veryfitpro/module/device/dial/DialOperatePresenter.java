/*
 * Sends a dial zip to the watch over BLE and relays the outcome to the view. setDial uses the zip
 * named after the dial in the dial directory if it exists, or downloads it there first. Either way
 * it records the name in fileName and calls setDialToDevice, which hands the path and callBack to
 * BLEManager. callBack forwards progress to the view on the main thread. On success it unzips in
 * the background and passes the bg.bmp path to setSuccess. Because fileName is read again when the
 * transfer completes, only one transfer should run at a time.
 */
package com.vallelia.veryfitpro.module.device.dial;

import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpProgressCallback;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AsyncTaskUtil;
import com.id.app.comm.lib.utils.ThreadUtil;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.watch.custom.WatchPlateSetConfig;
import com.vallelia.ble.watch.custom.callback.WatchPlateCallBack;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BasePresenter;
import com.vallelia.veryfitpro.common.bean.DialBean;
import com.vallelia.veryfitpro.common.ble.IAutoSetPlateCallBackWrapper;
import com.vallelia.veryfitpro.common.ble.IOperateCallBackWrapper;
import com.vallelia.veryfitpro.common.http.HttpClient;
import com.vallelia.veryfitpro.util.XZip;

import java.io.File;

public class DialOperatePresenter extends BasePresenter<IDialOperateView> {

  /**
   * Every view call is made on the main thread and skipped when no view is attached, so a late
   * callback after the screen closes does nothing.
   */
  WatchPlateCallBack.IAutoSetPlateCallBack callBack = new IAutoSetPlateCallBackWrapper() {
    @Override public void onProgress(int progress) {
      super.onProgress(progress);
      LogUtil.d(progress + "");
      ThreadUtil.runOnMainThread(() -> {
      if (isAttachView()) {
        getView().setDialProgress(progress);
      }
      });
    }

    @Override public void onSuccess() {
      super.onSuccess();
      LogUtil.d("onSuccess");
      new AsyncTaskUtil(new AsyncTaskUtil.IAsyncTaskCallBack() {
        @Override public Object doInBackground(String... args) {
          // The current fileName field is read when the transfer finishes. Starting a second
          // setDial before then would make this look up the other dial's zip.
          return getImgPathFomZip(fileName);
        }

        @Override public void onPostExecute(Object result) {
          if (isAttachView()) {
            getView().setSuccess(result.toString());
          }
        }
      }).execute("");
    }

    @Override public void onFailed() {
      super.onFailed();
      LogUtil.d("onFailed");
      ThreadUtil.runOnMainThread(() -> {
        if (isAttachView()) {
          getView().setFail(R.string.cloud_dial_sync_fail);
        }
      });
    }
  };

  /**
   * This is an empty wrapper subclass, registered for as long as a view is attached.
   */
  WatchPlateCallBack.IOperateCallBack operateCallBack = new IOperateCallBackWrapper(){};
  /**
   * The operate callback is registered here and removed in detachView, so the two calls must stay
   * paired.
   */
  @Override public void attachView(IDialOperateView dialOperateView) {
    super.attachView(dialOperateView);
    BLEManager.registerWatchOperateCallBack(operateCallBack);
  }

  @Override public void detachView() {
    super.detachView();
    BLEManager.unregisterWatchOperateCallBack(operateCallBack);
  }

  public void deleteDial(String fileName) {
    BLEManager.deleteWatchPlate(fileName);
  }

  /**
   * The name of the dial being set. setDial overwrites it before each transfer, and the zip path
   * and the transfer's uniqueID both derive from it.
   */
  String fileName = "test5";

  /**
   * 设置表盘，文件路径的zip
   *
   * @param utilFile
   */
  public void setDialToDevice(File utilFile) {
    // The path comes from the fileName field, not from the parameter; for a dial named "classic"
    // it is the dial directory plus "classic.zip".
    File file = new File(DialHelper.getIdDialPath(), fileName + ".zip");

    WatchPlateSetConfig config = new WatchPlateSetConfig();
    config.filePath = file.getAbsolutePath();
    config.stateListener = callBack;
    // The dial name doubles as the transfer's unique id.
    config.uniqueID = fileName;
    BLEManager.startSetPlateFileToWatch(config);
  }

  public void setDial(DialBean dialBean) {
    if(dialBean!=null){
      // The same path is used as the download target below, so once one download succeeds, later
      // calls for that dial skip the network.
      final File f = new File(DialHelper.getIdDialPath() + File.separator + dialBean.getName()+".zip");
      if(f.exists()){
        fileName = dialBean.getName();
        setDialToDevice(null);
      }else{
        HttpClient.getInstance().downFile(dialBean.zipUrl, f.getAbsolutePath(), new IHttpProgressCallback() {
          @Override public void onProgress(int progressInt) {
            // The transfer starts only when the reported progress is exactly 100; intermediate
            // values are ignored.
            if(progressInt==100){
              LogUtil.d("下载成功...."+f.getAbsolutePath());
              fileName = dialBean.getName();
              setDialToDevice(null);
            }
          }

          @Override public void onDownloadFileSize(long fileSize) {

          }

          // A download error reports the download-specific failure text, distinct from the sync
          // failure used by callBack.
          @Override public void onError(HttpException error) {
            ThreadUtil.runOnMainThread(() -> {
              if (isAttachView()) {
                getView().setFail(R.string.cloud_dial_download_fail);
              }
            });
          }
        });

      }
    }
  }

  /**
   * 从zip包中获取bg图片所在路径
   *
   * @param fileName
   * @return
   */
  public String getImgPathFomZip(String fileName) {
    // Unzipping happens only if the folder named after the dial is missing, so later calls reuse
    // the extracted files. The bg.bmp path is returned even if unzipping fails or the image is
    // absent.
    File zipFile = new File(DialHelper.getIdDialPath(), fileName + ".zip");
    File file = new File(DialHelper.getIdDialPath() +File.separator+fileName);
    if(!file.exists()){
      try {
        XZip.UnZipFolder(zipFile.getAbsolutePath(), null);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    File bgFile = new File(file,"bg.bmp");
    return bgFile.getAbsolutePath();
  }


}
