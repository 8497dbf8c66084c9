/*
 * Lazy singleton: getInstance makes the one holder. The first getDaoSession call opens
 * veryfitpro.db writable and builds the session that every later call shares.
 */
package com.vallelia.veryfitpro.data.database;

import com.id.app.comm.lib.IdoApp;
import com.vallelia.veryfitpro.common.bean.DaoMaster;
import com.vallelia.veryfitpro.common.bean.DaoSession;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the app's own database once and hands out its greenDAO session.
 */
public class DataBaseConfig {

    public static final String DB_NAME = "veryfitpro.db";

    private static DataBaseConfig instance;

    private DaoSession daoSession;

    private DataBaseConfig() {
    }

    public static synchronized DataBaseConfig getInstance() {
        if (instance == null) {
            instance = new DataBaseConfig();
        }
        return instance;
    }

    public synchronized DaoSession getDaoSession() {
        // Both methods are synchronized, so two threads making the first call at once cannot open
        // the database twice.
        if (daoSession == null) {
            Database db = new DaoMaster.DevOpenHelper(IdoApp.getAppContext(), DB_NAME).getWritableDb();
            daoSession = new DaoMaster(db).newSession();
        }
        return daoSession;
    }
}
