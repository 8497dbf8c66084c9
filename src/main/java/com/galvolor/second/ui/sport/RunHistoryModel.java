/*
 * Gives run-history code one object to delete records, read track points and read totals. Each of
 * these operations is done through a DBHelper created alongside it. Construction also makes sure a
 * cache file exists and records its path.
 */
package com.galvolor.second.ui.sport;

import android.content.Context;

import com.galvolor.second.common.utils.DBHelper;
import com.galvolor.second.common.utils.LogUtil;
import com.galvolor.second.common.utils.SPUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class RunHistoryModel {
    private String runHistoryFilePath;
    private DBHelper dbHelper;


    public RunHistoryModel(Context context) {
        init(context);
    }

    private void init(Context context) {
        // The file lives in the app cache directory. If createNewFile fails, the exception is only
        // printed, and the path is still recorded.
        File file = new File(context.getCacheDir().getAbsolutePath(), "run_history_data" + ".bat");
        dbHelper = new DBHelper(context);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        runHistoryFilePath = file.getAbsolutePath();
        LogUtil.d(this, "runHistoryFilePath:" + runHistoryFilePath);
    }

    /**
     * @param rid 要删除的rid,如果传-1则删除当前的rid
     */
    public void deleteCurrentHistory(Context context, int rid) {
        // Passing -1 means the current record: the rid stored under the "rid" preference key is
        // used instead. If no rid is stored, that read also yields -1, and -1 is what reaches
        // deleteRunHistoryBean.
        if (rid == -1) {
            rid = (int) SPUtils.get(context, "rid", -1);
        }
        dbHelper.deleteRunHistoryBean(rid);
    }

    public void saveRunHistoryBean(RunHistoryBean runHistoryBean) {
    }

    public List<RunHistoryBean> readRunHistory() {

        return null;
    }

    public List<MyLatLng> getMyLatLng(int rid) {
        // The first argument is fixed at 0, so only the rid varies between calls.
        return dbHelper.queryMyLatLing(0, rid);
    }

    public String[] getTotal() {
        return dbHelper.queryTotal();
    }

}
