package com.vallelia.veryfitpro.module.me;

import com.id.app.comm.lib.utils.AsyncTaskUtil;
import com.vallelia.veryfitpro.data.database.DataBaseConfig;

import org.greenrobot.greendao.AbstractDao;

/**
 * The settings screen: backup and sign-out as on the Me tab, and clearing the records kept on the
 * phone.
 */
public class SystemSettingsPresenter extends MineInfoMainPresenter {

    /**
     * Deletes the app's own records (the PRO_ tables: health data, workouts, goals, weight) off the
     * main thread; the view hears when it is done.
     */
    public void clearLocalData() {
        new AsyncTaskUtil(new AsyncTaskUtil.IAsyncTaskCallBack() {
            @Override
            public Object doInBackground(String... params) {
                for (AbstractDao<?, ?> dao : DataBaseConfig.getInstance().getDaoSession().getAllDaos()) {
                    if (dao.getTablename().startsWith("PRO_")) {
                        dao.deleteAll();
                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(Object result) {
                if (isAttachView()) {
                    mWeak.get().clearDataSuccess();
                }
            }
        }).execute("");
    }
}
