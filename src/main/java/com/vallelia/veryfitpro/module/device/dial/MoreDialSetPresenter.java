/*
 * Backs the dial screens by listing dial folders stored under the dial directory, deleting them,
 * fetching the server dial list and passing device watch-plate events to the attached IDialView.
 * attachView sets dir and registers the BLE plate callback, and detachView unregisters it, so
 * device events arrive only between those calls. Each reply checks isAttachView before it touches
 * the view. deleteDialName is shared between deleteDial and the onDeletePlate callback.
 */
package com.vallelia.veryfitpro.module.device.dial;

import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AsyncTaskUtil;
import com.id.app.comm.lib.utils.FileUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.BasicInfo;
import com.vallelia.ble.watch.custom.callback.WatchPlateCallBack;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BasePresenter;
import com.vallelia.veryfitpro.common.bean.DialBean;
import com.vallelia.veryfitpro.common.bean.DialData;
import com.vallelia.veryfitpro.common.bean.DialType;
import com.vallelia.veryfitpro.common.ble.IOperateCallBackWrapper;
import com.vallelia.veryfitpro.common.http.HttpClient;
import com.vallelia.veryfitpro.util.ObjectUtil;
import com.vallelia.veryfitpro.util.XZip;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MoreDialSetPresenter extends BasePresenter<IDialView> {


    int[] resArray = {R.drawable.dial_139_2, R.drawable.dial_139_3, R.drawable.dial_139_4, R.drawable.dial_139_5, R.drawable.dial_139_6};
    private String deleteDialName;


    @Override
    public void attachView(IDialView iDialView) {
        super.attachView(iDialView);
        BasicInfo basicInfo = LocalDataManager.getBasicInfo();

        if (basicInfo != null) {
            // If basic info is missing, dir stays null. getMyDial then returns an empty list and
            // onGetCurrentPlate reports an empty path.
            dir = new File(DialHelper.getIdDialPath());
        }

        BLEManager.registerWatchOperateCallBack(setPlateCallBackWrapper);
    }

    @Override
    public void detachView() {
        super.detachView();
        BLEManager.unregisterWatchOperateCallBack(setPlateCallBackWrapper);
    }

    public void getCurrentWatchPlate() {
        BLEManager.getCurrentWatchPlate();
    }

    WatchPlateCallBack.IOperateCallBack setPlateCallBackWrapper = new IOperateCallBackWrapper() {

        @Override
        public void onGetCurrentPlate(String s) {
            super.onGetCurrentPlate(s);
            if (isAttachView()) {
                String path = "";
                try {
                    // The plate name up to its first dot names the folder, so "watch3.bin" gives
                    // dir/watch3/bg.bmp, the same form getMyDial stores as imgUrl. A name without
                    // a dot, a null name or a null dir throws here, is caught, and the view
                    // receives "".
                    String dialName = s.substring(0, s.indexOf("."));
                    path = dir.getAbsolutePath() + File.separator +dialName + File.separator + "bg.bmp";

                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().getCurrentDeviceDial(path);

            }
        }

        @Override
        public void onDeletePlate(boolean delete) {
            super.onDeletePlate(delete);
            // On success, both the entry named deleteDialName and its .zip are deleted, but
            // File.delete removes a directory only when it is empty. The view hears the result
            // only if it is still attached.
            if (delete) {

                File file = new File(dir, deleteDialName);
                file.delete();
                file = new File(dir, deleteDialName + ".zip");
                file.delete();
            }
            if (isAttachView()) {
                getView().deleteDial(delete);
            }
        }
    };

    File dir;


    public List<DialBean> getMyDial() {
        List<DialBean> dialBeans = new ArrayList<>();
        // Each subdirectory of dir becomes a DialBean named after the folder, with imgUrl pointing
        // at its bg.bmp. Plain files are skipped, and a null dir or an empty listing gives an
        // empty list.
        File[] files = dir == null ? null : dir.listFiles();
        if (!ObjectUtil.isArrayEmpty(files)) {
            for (int i = 0; i < files.length; i++) {
                File dialDir = files[i];
                if (dialDir.isDirectory()) {

                    DialBean dialBean = new DialBean();
                    dialBean.setImgUrl(dialDir.getAbsolutePath() + File.separator + "bg.bmp");
                    dialBean.setName(dialDir.getName());
                    dialBeans.add(dialBean);
                }
            }
        }
        return dialBeans;
    }


    public void deleteDial(String dialName) {
        deleteDialName = dialName;
        // Deletes the folder recursively, then the zip beside it. An IOException from the folder
        // delete is only printed, and the view is then told true without checking either result.
        File file = new File(dir + File.separator + deleteDialName);
        try {
            FileUtil.deleteDirectory(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        file = new File(dir, deleteDialName + ".zip");
        file.delete();
        if (isAttachView()) {
            getView().deleteDial(true);
        }

    }

    List<DialType> dialTypes = new ArrayList<>();


    private void realGetAllDialType() {

    }

    public void getAllDialType() {
        // AsyncTaskUtil's doInBackground calls realGetAllDialType, and onPostExecute only checks
        // that the view is attached.
        new AsyncTaskUtil(new AsyncTaskUtil.IAsyncTaskCallBack() {

            @Override
            public Object doInBackground(String... params) {


                realGetAllDialType();
                return null;
            }

            @Override
            public void onPostExecute(Object obj) {
                if (isAttachView()) {

                }
            }
        }).execute("");
    }

    public void getDialListById() {
        // The first argument is passed as null. Each DialData maps to a DialBean with its image,
        // download count and name, plus the zip URL only when zip is present. On failure the view
        // gets an empty list, so an attached view receives a list on both paths.
        HttpClient.getInstance().getDialListById(null, new IHttpCallback<List<DialData>>() {

            @Override
            public void onSuccess(List<DialData> dialDatas) {
                List<DialBean> dialBeans = new ArrayList<>();
                if (!ObjectUtil.isCollectionEmpty(dialDatas)) {
                    for (DialData dialData : dialDatas) {
                        DialBean dialBean = new DialBean();
                        dialBean.setImgUrl(dialData.image);
                        dialBean.setDownNumber(dialData.downloadNum);
                        dialBean.setName(dialData.name);
                        if (dialData.zip != null) {
                            dialBean.setZipUrl(dialData.zip.url);
                        }
                        dialBeans.add(dialBean);
                    }
                }
                if (isAttachView()) {
                    getView().getAllDial(dialBeans);
                }
                LogUtil.d(dialDatas);
            }

            @Override
            public void onFaild(HttpException e) {
                e.printStackTrace();
                if (isAttachView()) {
                    getView().getAllDial(new ArrayList<>());
                }
            }
        });
    }

    /**
     * 临时使用先从zip取
     */
    public String getImgPathFomZip() {
        // Unzips watch3.zip from DIAL_PATH only when the watch3 folder is missing, and extraction
        // errors are only printed. The bg.bmp path inside that folder is returned whether or not
        // the file exists.
        String zipName = "watch3";
        File zipFile = new File(LogPath.DIAL_PATH, zipName + ".zip");
        File dialFile = new File(LogPath.DIAL_PATH + File.separator + zipName);
        if (!dialFile.exists()) {
            try {
                XZip.UnZipFolder(zipFile.getAbsolutePath(), null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        File file = new File(LogPath.DIAL_PATH + File.separator + zipName, "bg.bmp");
        return file.getAbsolutePath();
    }


}
