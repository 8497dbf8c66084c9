/*
 * Drives the language-pack flow for the connected band. It asks a server for the band's language
 * list and language id, downloads the chosen zip into a per-device folder, unzips it on a
 * background task and sends the extracted file to the band over BLE, reporting each stage to the
 * attached ILanguageView. attachView must run first, because it sets the folder that every file
 * step reads and writes. The callbacks share state through fields: isHandler marks a flow in
 * progress, cancel lets later download and unzip callbacks drop out, progress carries the download
 * share into the transfer percentage, and currentLanguage and fzbinFilePath name the files removed
 * on cancel, error or finish.
 */
package com.vallelia.veryfitpro.module.device;

import android.os.Handler;
import android.text.TextUtils;

import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.http.IHttpProgressCallback;
import com.id.app.comm.lib.utils.AsyncTaskUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.bluetooth.device.BLEDevice;
import com.vallelia.ble.file.transfer.FileTransferConfig;
import com.vallelia.ble.file.transfer.IFileTransferListener;
import com.vallelia.ble.protocol.model.BasicInfo;
import com.vallelia.veryfitpro.base.BasePresenter;
import com.vallelia.veryfitpro.common.bean.LanguageBean;
import com.vallelia.veryfitpro.common.bean.LanguageDataBean;
import com.vallelia.veryfitpro.common.bean.LanguageType;
import com.vallelia.veryfitpro.common.http.HttpClient;
import com.vallelia.veryfitpro.data.sp.ProSpDataManager;
import com.vallelia.veryfitpro.util.DebugLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class LanguageServerPresenter extends BasePresenter<ILanguageView> {

    private Handler handler = new Handler();
    /**
     * Per-device folder for zips and extracted files, built in attachView; null until then.
     */
    private File dir;
    private int language;
    /**
     * Path of the extracted file being sent to the band; both unzip callbacks set it just before
     * calling addLanguageToWatch, whose end callbacks delete it.
     */
    private String fzbinFilePath = null;
    /**
     * Set by cancel() and cleared at each new download; download progress and unzip results check
     * it and stop.
     */
    private boolean cancel = false;

    /**
     * Bean of the download in flight, used to rebuild the zip's file name for deletion.
     */
    private LanguageBean currentLanguage;
    /**
     * True while a download, unzip or transfer is running; downloadFileAndSet refuses new work
     * while it is set.
     */
    private boolean isHandler = false;


    @Override
    public void attachView(ILanguageView iLanguageView) {
        super.attachView(iLanguageView);
        // With no cached basic info the id is -1, so the folder name ends in "-1".
        dir = new File(LogPath.LANGUAGE_PATH + File.separator + getDeviceId());
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Returns deivceId from the cached basic info, or -1 when none is cached.
     */
    private int getDeviceId() {
        BasicInfo bleBasicProfileSnapshot = LocalDataManager.getBasicInfo();
        LocalDataManager.getLastConnectedDeviceInfo();
        int deviceId = -1;
        if (bleBasicProfileSnapshot == null) {
            return deviceId;
        } else {
            deviceId = bleBasicProfileSnapshot.deivceId;
        }
        return deviceId;
    }


    public boolean isHandler() {
        return isHandler;
    }

    /**
     * Only flags and files change here; pending download and unzip callbacks see cancel and
     * return. The zip is deleted before currentLanguage is cleared because its name is built from
     * that bean.
     */
    public void cancel() {
        cancel = true;
        isHandler = false;
        if (currentLanguage != null) {
            currentLanguage.setDownloadOrSync(false);
            deleteCurrentZipFile();
            currentLanguage = null;
        }
    }

    /**
     * Rebuilds the name exactly as downloadFileAndSet does: language "fr" with a url ending in
     * ".zip" gives dir/fr.zip.
     */
    private void deleteCurrentZipFile() {
        if (currentLanguage == null) {
            return;
        }
        String url = currentLanguage.getResource().getUrl();
        String suffix = getFileSuffix(url);
        File file = new File(dir, currentLanguage.language + suffix);
        if (file.exists()) {
            file.delete();
        }
    }

    private void deleteCurrentFzbinFile() {
        File file = new File(fzbinFilePath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 获取当前手环的语言ID
     */
    public void getCurrentLanguageId() {
        LanguageType type = new LanguageType();
        BLEDevice deviceInfo = LocalDataManager.getLastConnectedDeviceInfo();
        if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.mDeviceAddress)) {
            return;
        }
        type.setMac(deviceInfo.mDeviceAddress);
        type.setUserId(ProSpDataManager.getCurrentUserBean().id);
        getLanguageIdFromServer(type);
    }

    @Deprecated
    private void getLanguageIdFromServer(LanguageType type) {
        // A null body is reported as failure code -2, a transport error with its own errorCode.
        HttpClient.getInstance().getLanguageId(type, new IHttpCallback<LanguageDataBean>() {
            @Override
            public void onSuccess(LanguageDataBean languageIdInfo) {
                if (!isAttachView()) {
                    return;
                }
                if (languageIdInfo != null) {
                    getView().getCurrentLanguageIdSuccess(languageIdInfo);
                } else {
                    getView().getCurrentLanguageIdFailed(-2);
                }

            }

            @Override
            public void onFaild(HttpException e) {
                if (isAttachView()) {
                    getView().getCurrentLanguageIdFailed(e.errorCode);
                }
            }
        });
    }

    /**
     * 覆盖服务器语言
     */
    public void coverageLanguageId(int languageId) {
        // The map is filled before the device check, but nothing is sent when no device address is
        // known; the user key is "useId" as written.
        Map<String, Object> map = new HashMap<>();
        map.put("firmwareLanguageId", languageId);
        BLEDevice device = LocalDataManager.getLastConnectedDeviceInfo();
        if (device == null || TextUtils.isEmpty(device.mDeviceAddress)) {
            return;
        }
        map.put("mac", device.mDeviceAddress);
        map.put("useId", ProSpDataManager.getCurrentUserBean().id);
        coverageServerLanguageId(map);
    }

    private void coverageServerLanguageId(Map<String, Object> map) {
        // A null body is reported as failure code -3.
        HttpClient.getInstance().coverageLanguageId(map, new IHttpCallback<LanguageDataBean>() {
            @Override
            public void onSuccess(LanguageDataBean languageIdInfo) {
                if (!isAttachView()) {
                    return;
                }
                if (languageIdInfo != null) {
                    getView().coverageLanguageIdSuccess(languageIdInfo);
                } else {
                    getView().coverageLanguageIdFailed(-3);
                }
            }

            @Override
            public void onFaild(HttpException e) {
                if (isAttachView()) {
                    getView().coverageLanguageIdFailed(e.errorCode);
                }
            }
        });
    }

    /**
     * 从服务器获取当前设备的语言列表
     */
    public void getLanguage() {
        // -1 means no cached device info, so no request is made.
        int language = getDeviceId();
        if (language == -1) {
            return;
        }
        getLanguageListFromServer(getDeviceId());
    }


    private void getLanguageListFromServer(int firmwareId) {
        HttpClient.getInstance().getLanguageListById(firmwareId, new IHttpCallback<List<LanguageBean>>() {
            @Override
            public void onSuccess(List<LanguageBean> languageBeen) {
                if (!isAttachView()) {
                    return;
                }
                // An empty list is reported as failure code -1.
                if (languageBeen.size() > 0) {
                    getView().getLanguageListSuccess(languageBeen);
                } else {
                    getView().getLanguageListFailed(-1);
                }
            }

            @Override
            public void onFaild(HttpException e) {
                if (isAttachView()) {
                    getView().getLanguageListFailed(e.errorCode);
                }
            }
        });
    }

    /**
     * 本地语言传给手环
     *
     * @param path
     */
    public void addLanguageToWatch(String path)  {
        // Marks the flow busy and reports the sync start before the BLE transfer is configured;
        // both end callbacks clear isHandler and delete the extracted file.
        isHandler = true;
        if (isAttachView()) {
            getView().onLanguageSyncStart();
        }
        FileTransferConfig config = FileTransferConfig.getDefaultTransLangFileConfig(path, new IFileTransferListener() {
            @Override
            public void onStart() {
                if (isAttachView()) {
                    getView().onLanguageSyncStart();
                }
            }

            @Override
            public void onProgress(int progress) {
                //同步进度,百分比
                if (isAttachView()) {
                    // Scales the transfer into the part of the bar left after the download share d
                    // (0 to 10): p = d + t * (1 - d/100). With d = 10 and t = 50 this gives 10 +
                    // 45 = 55, and t = 100 gives 100.
                    int p = (int) ((LanguageServerPresenter.this.progress) + progress * (1 - LanguageServerPresenter.this.progress * 0.01f));
                    // The second argument tags the stage: -20 for transfer here, -10 during
                    // download.
                    getView().onDownOrSyncProgress(p, -20);
                }
            }

            @Override
            public void onSuccess() {
                isHandler = false;
                deleteCurrentFzbinFile();
                if (isAttachView()) {
                    getView().onLanguageSyncSuccess();
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                DebugLog.d("onFailed = " + errorMsg);
                isHandler = false;
                deleteCurrentFzbinFile();
                if (isAttachView()) {
                    getView().onLanguageSyncFailed();
                }
            }
        });
        String specName;
        try {
            // The spec name is the text after the last underscore, so "/x/lang_fr.bin" gives
            // "fr.bin".
            String[] split = path.split("_");
            // A null path throws here and lands in the catch, which falls back to "en".
            specName = split[split.length - 1];
        } catch (Exception e) {
            //如果上面解析失败，则使用下面的默认语言
            config.firmwareSpecName = "en";
            BLEManager.startTranCommonFile(config);
            return;
        }
        config.firmwareSpecName = specName;
        BLEManager.startTranCommonFile(config);

    }


    int tempP;

    /**
     * 下载资源文件
     *
     * @param bean
     */
    public void downloadFileAndSet(LanguageBean bean) {
        // Ignored while another flow is running; a null bean is reported as a failed download.
        if (isHandler) {
            return;
        }
        if (bean == null) {
            if (isAttachView()) {
                getView().onDownFailed();
            }
            return;
        }
        String url = bean.getResource().getUrl();
        String suffix = getFileSuffix(url);
        File file = new File(dir, bean.language + suffix);
        // A zip already on disk whose size equals the server's fileSize is reused: the download is
        // skipped and unzipping starts at once. When no view is attached this branch does nothing
        // and returns.
        if (file.exists() && file.length() == bean.getResource().getFileSize()) {
            //zip file is already exist.
            if (isAttachView()) {
                getView().onDownSuccess();
                new AsyncTaskUtil(new AsyncTaskUtil.IAsyncTaskCallBack() {
                    @Override
                    public Object doInBackground(String... args) {
                        return upZipFile(file, dir.getAbsolutePath());
                    }

                    @Override
                    public void onPostExecute(Object o) {
                        // A null result means unzip failed, or the view is gone; the flow ends
                        // with isHandler cleared.
                        if (!isAttachView() || o == null) {
                            isHandler = false;
                            if (isAttachView()) {
                                getView().onUpZipFailed();
                            }
                            return;
                        }
                        fzbinFilePath = o.toString();
                        addLanguageToWatch(fzbinFilePath);

                    }
                }).execute("");
                // Set right after the unzip task is started, so the flow counts as busy while it
                // runs.
                isHandler = true;
                getView().onLanguageSyncStart();
            }
            return;
        }
        // Fresh state for a new download: cancel is cleared and progress reset so the transfer
        // scaling starts from zero.
        currentLanguage = bean;
        cancel = false;
        bean.setDownloadOrSync(true);
        isHandler = true;
        progress = 0;
        if (isAttachView()) {
            getView().onDownloadStart(bean);
        }
        download(url, file);
    }


    /**
     * Download share of the overall bar, 0 to 10, reused by the transfer progress formula.
     */
    int progress;

    private void download(String url, File file) {
        HttpClient.getInstance().downFile(url, file.getAbsolutePath(), new IHttpProgressCallback() {
            @Override
            public void onProgress(int progress) {
                if (!isAttachView() || cancel) {
                    return;
                }
                // Download percent divided by ten, so 55 becomes 5 and 100 becomes 10; the
                // download fills the first tenth of the bar.
                LanguageServerPresenter.this.progress = progress / 10;
                getView().onDownOrSyncProgress(LanguageServerPresenter.this.progress, -10);
                // Only the 100 report starts unzipping the finished file.
                if (progress == 100) {
                    getView().onDownSuccess();
                    new AsyncTaskUtil(new AsyncTaskUtil.IAsyncTaskCallBack() {
                        @Override
                        public Object doInBackground(String... args) {

                            return upZipFile(file, dir.getAbsolutePath());
                        }

                        @Override
                        public void onPostExecute(Object o) {
                            // Cancelled while unzipping: the result is dropped; cancel() has
                            // already cleared isHandler.
                            if (cancel) {
                                return;
                            }
                            if (!isAttachView() || o == null) {
                                isHandler = false;
                                if (isAttachView()) {
                                    getView().onUpZipFailed();
                                }

                                return;
                            }
                            fzbinFilePath = o.toString();
                            addLanguageToWatch(fzbinFilePath);

                        }
                    }).execute("");
                    isHandler = true;
                    if (isAttachView()) {
                        getView().onLanguageSyncStart();
                    }

                }
            }

            @Override
            public void onDownloadFileSize(long l) {
                DebugLog.d("onDownloadFileSize = " + l);
            }

            @Override
            public void onError(HttpException e) {
                e.printStackTrace();
                // Ends the flow, removes the partial zip and unmarks the bean so the list no
                // longer shows it as busy.
                isHandler = false;
                deleteCurrentZipFile();
                if (currentLanguage != null) {
                    currentLanguage.setDownloadOrSync(false);
                }
                if (isAttachView()) {
                    getView().onDownFailed();
                }
            }
        });
    }


    /**
     * 解压zip
     *
     * @param file
     * @param target
     * @return
     */
    public String upZipFile(File file, String target) {
        ZipFile zipFile = null;
        try {
            File file1 = new File(target);
            if (!file1.exists()) {
                file1.mkdir();
            }
            zipFile = new ZipFile(file);
            Enumeration enumeration = zipFile.entries();
            ZipEntry zipEntry = null;
            File file2 = null;
            while (enumeration.hasMoreElements()) {
                zipEntry = (ZipEntry) enumeration.nextElement();
                if (zipEntry.isDirectory()) {
                    String name = target + zipEntry.getName();
                    // The name is re-read as GB2312, but nothing is created on disk; folders are
                    // made on demand by getRealFileName.
                    name = new String(name.getBytes("8859_1"), "GB2312");
                    new File(name);
                    continue;
                }
                // An entry whose canonical path leaves target aborts the whole unzip, giving a
                // null result.
                if (!isInsideDir(file1, new File(file1, zipEntry.getName()))) {
                    throw new IOException("Zip entry is outside target directory: " + zipEntry.getName());
                }
                file2 = getRealFileName(target, zipEntry.getName());
                // An existing file is kept, not overwritten, and still becomes the returned path
                // if it is the last entry.
                if (file2.exists()) {
                    continue;
                }
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(getRealFileName(target, zipEntry.getName())));
                try {
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(zipFile.getInputStream(zipEntry));
                    int readedBytes;
                    byte[] buf = new byte[1024];
                    // Copies the entry in 1024-byte chunks until read returns -1.
                    while ((readedBytes = bufferedInputStream.read(buf, 0, 1024)) != -1) {
                        bufferedOutputStream.write(buf, 0, readedBytes);
                    }
                    bufferedInputStream.close();
                } finally {
                    bufferedOutputStream.close();
                }
            }
            zipFile.close();
            deleteCurrentZipFile();
            return file2.getAbsolutePath();
        } catch (Exception e) {
            deleteCurrentZipFile();
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException ignored) {
                }
            }
        }
        return null;
    }

    /**
     * 获取压缩包中的文件名
     *
     * @param dirPath
     * @param str
     * @return
     */
    public static File getRealFileName(String dirPath, String str) {
        // Splits the entry name on "/". "a/b/c.bin" under "/d" creates /d/a/b and returns
        // /d/a/b/c.bin, while a plain "c.bin" returns /d/c.bin and creates nothing.
        File file = new File(dirPath);
        File file1 = null;
        String[] aryStr = str.split("/");
        if (aryStr.length > 1) {
            for (int i = 0; i < aryStr.length - 1; i++) {
                String str1 = aryStr[i];
                file1 = new File(file, str1);
                file = file1;
            }
            if (!file.exists()) {
                file.mkdirs();
            }
            file1 = new File(file, aryStr[aryStr.length - 1]);
            return file1;
        } else {
            file1 = new File(file, str);
            return file1;
        }
    }

    /**
     * Compares canonical paths, so ".." segments and links are resolved first. The separator is
     * appended so that "/data/lang2" does not count as inside "/data/lang".
     */
    private static boolean isInsideDir(File baseDir, File file) throws IOException {
        String base = baseDir.getCanonicalPath();
        String path = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return path.equals(base) || path.startsWith(prefix);
    }

    /**
     * Takes the text after the last dot as the suffix: "files/fr.zip" gives ".zip". An empty url
     * or one with no dot gives ".zip".
     */
    private String getFileSuffix(String url) {
        if (TextUtils.isEmpty(url)) {
            return ".zip";
        }
        String suffix = ".zip";
        if (url.contains(".")) {
            String[] splits = url.split("\\.");
            suffix = "." + splits[splits.length - 1];
        }
        return suffix;
    }

    private void refreshWatchNewLanguage() {

    }


    public enum State {
        NONE, DOWNING, SET
    }

}
