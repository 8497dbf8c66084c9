/*
 * Runs a cloud backup of the logged-in user's data and reports progress, success and failure to an
 * optional IBackUp listener. When the user info holds both a dbName and a dbUrl, DBModel first
 * inserts data into the database from dbUrl. Only if that succeeds is the database file uploaded;
 * otherwise the file is uploaded straight away. A successful upload stores the time under
 * "uploadTime" and shows a toast.
 */
package com.galvolor.second.common.model;

import android.app.Activity;
import android.text.TextUtils;

import com.bradalin.cloudservice.ProgressCallback;
import com.bradalin.cloudservice.VoidCallback;
import com.bradalin.service.ACException;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.galvolor.second.common.model.db.DBModel;
import com.galvolor.second.common.model.web.LoginModel;
import com.galvolor.second.common.utils.DateUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.SPUtils;

import java.util.Date;

public class BackUpModel {

    private Activity activity;
    private DBModel dbModel;
    private IBackUp iBackUp;


    /**
     * Returns this so the listener can be chained after the constructor. The listener may stay
     * null, and every callback checks for that.
     */
    public BackUpModel setIBackUp(IBackUp iBackUp) {
        this.iBackUp = iBackUp;
        return this;
    }



    public BackUpModel(Activity activity) {
        this.activity = activity;
        dbModel = new DBModel(this.activity);
    }

    public void backUpData() {

        String uploadDbName = (String) SPUtils.get("uploadDbName", "");
        // When not logged in, the method returns without any callback, so a listener waiting on
        // success or failure hears nothing.
        if (MyApplication.getInstance().isLogin()) {
            if (!TextUtils.isEmpty(MyApplication.getInstance().getUserInfo().dbName) && !TextUtils.isEmpty(MyApplication.getInstance().getUserInfo().dbUrl)) {
                dbModel.setInsertDataToDbCallback(new DBModel.InsertDataToDbCallback() {
                    @Override
                    public void insertDataToDbSuccess() {
                        uploadDbFile(false);
                    }

                    @Override
                    public void insertProgress(int v) {
                        // Insert progress is handed to the UI thread, while insertFaild calls the
                        // listener directly on whatever thread DBModel uses.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (iBackUp != null) {
                                    iBackUp.backupProgress(v);
                                }
                            }
                        });

                    }

                    @Override
                    public void insertFaild() {
                        if (iBackUp != null) {
                            iBackUp.backupFaild();
                        }
                    }
                }).insertDataToDb(activity, MyApplication.getInstance().getUserInfo().dbUrl, false);

            } else {
                // With no database step, the upload is the whole backup, so its progress is passed
                // through unscaled.
                uploadDbFile(true);
            }
        }
    }

    private void uploadDbFile(final boolean flag) {
        LoginModel loginModel = new LoginModel();
        loginModel.uploadDbFile(activity, new ProgressCallback() {
                    @Override
                    public void progress(double v) {
                        DebugLog.d("uploadDbFile  v:" + v);
                        if (flag) {
                            if (iBackUp != null) {
                                // The cast truncates, so for example 42.7 becomes 42.
                                iBackUp.backupProgress((int) v);
                            }
                        } else {
                            // upload covers the last 10% after the database insert
                            float temp = (float) (v/100);
                            // Maps the upload percent onto 90 to 100: v = 50 gives 0.5, then 5 +
                            // 90 = 95. The clamp turns a value above 100, such as 102 from v =
                            // 120, into 100.
                            int progress = (int) ((temp*10)+90);
                            if(progress>100){
                                progress=100;
                            }
                            if (iBackUp != null) {
                                iBackUp.backupProgress(progress);
                            }
                        }
                    }
                },
                new VoidCallback() {
                    @Override
                    public void success() {
                        // The time is stored and the toast shown before the listener is told of
                        // success.
                        String date = DateUtil.format(DateUtil.simpleDateFormat2, new Date());
                        SPUtils.put("uploadTime", date);
                        DialogUtil.showToast(activity, R.string.upload_data_success);
                        if (iBackUp != null) {
                            iBackUp.backupSuccess();
                        }
                    }

                    @Override
                    public void error(ACException e) {
                        if (iBackUp != null) {
                            iBackUp.backupFaild();
                        }
                    }
                }
        );
    }

    public interface IBackUp {
        void backupSuccess();

        void backupFaild();

        void backupProgress(int progress);
    }

}
