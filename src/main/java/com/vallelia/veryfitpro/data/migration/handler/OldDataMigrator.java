package com.vallelia.veryfitpro.data.migration.handler;

import android.database.sqlite.SQLiteDatabase;

import com.vallelia.veryfitpro.common.bean.DaoMaster;
import com.vallelia.veryfitpro.common.bean.DaoSession;
import com.vallelia.veryfitpro.data.migration.IMigrateStateListener;
import com.vallelia.veryfitpro.data.sp.ProSpDataManager;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import java.io.File;

/**
 * Moves the data of the old app's database file into this app's database and settings. Runs on
 * the caller's thread and returns when everything is moved.
 */
public class OldDataMigrator {

    /**
     * With isDIYSetting only the health data is moved, not the device settings.
     */
    public static void start(String dbPath, boolean isDIYSetting, IMigrateStateListener listener) {
        if (dbPath == null || !new File(dbPath).exists()) {
            OldDataMigrateUtils.logE("no old database at " + dbPath);
            listener.onFailed();
            return;
        }
        SQLiteDatabase db = null;
        try {
            db = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY);
            DaoSession oldDaoSession = new DaoMaster(db).newSession(IdentityScopeType.None);
            OldDataMigrateProgressManager.init(listener, true, db);
            if (OldAndroidDataConvertHandler.handle(db, oldDaoSession, isDIYSetting)) {
                ProSpDataManager.setOldLocalDataHasMigrated(true);
                listener.onProgress(100);
                listener.onSuccess();
            } else {
                listener.onFailed();
            }
        } catch (Exception e) {
            OldDataMigrateUtils.logE("migrate failed: " + e.getMessage());
            listener.onFailed();
        } finally {
            OldDataMigrateProgressManager.finished();
            if (db != null) {
                db.close();
            }
        }
    }
}
