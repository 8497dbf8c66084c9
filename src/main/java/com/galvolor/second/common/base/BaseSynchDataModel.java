/*
 * Base for models that upload local data to the cloud service: each subclass implements synchData,
 * uses checkConfig to decide whether an upload is worth sending, and passes a Callback that
 * reports the outcome through synSuccess or synError. The Callback and any thread that waits on
 * the shared lock object coordinate through it, since every callback path calls notifyAll on lock
 * after handling the reply. The date strings and bind id are read once, when the model is
 * constructed.
 */
package com.galvolor.second.common.base;

import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.service.ACException;
import com.bradalin.service.ACMsg;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.galvolor.second.MyApplication;
import com.galvolor.second.common.utils.DateUtil;
import com.galvolor.second.common.utils.LogUtil;
import com.galvolor.second.common.utils.NetWorkUtil;

import java.util.List;

public  abstract class BaseSynchDataModel {
    /**
     * Switch values sent as strings; SwitchesBean uses the same "2" as its off default.
     */
    protected static final String TURN_ON = "1";
    protected static final String TURN_OFF = "2";

    protected static final String TYPE_WEEK = "1";

    protected static final String TYPE_MONTH = "2";

    protected static final String TYPE_YEAR = "3";


    protected ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    protected Object lock = new Object();
    protected boolean flag = true;
    /**
     * Captured at construction, so a long-lived instance keeps the day it was created on rather
     * than the current day.
     */
    protected String todayDateStr = DateUtil.getDay();
    protected String lastYearTodayDateStr = DateUtil.getLastYearDay();
    protected long bid = ProtocolUtils.getInstance().getBindId();

    /**
     * Returns true only when obj is non-null, is not an empty List, the user is logged in and the
     * network is connected; an empty list returns false before login or network are checked, and a
     * non-list object skips the size check entirely.
     */
    protected boolean checkConfig(Object obj) {
        boolean ret = false;
        if (obj != null) {
            if (obj instanceof List) {
                List tempList = (List) obj;
                d("size:" + tempList.size());
                if (tempList.isEmpty()) {
                    return ret;
                }
            }
            ret = MyApplication.getInstance().isLogin() && NetWorkUtil.isNetWorkConnected();
        }
        return ret;
    }


    public  abstract void synchData() ;

    /**
     * Empty hook that subclasses may override; callers get no effect from the base version.
     */
    public  void realSynchData() {
    }

    public  abstract void synSuccess(Object t);

    public  abstract void synError(Object t);

    protected void d(String o) {
        LogUtil.d(this,".............................................." + o);
    }


    /**
     * Carries the uploaded payload t so synSuccess can receive what was sent.
     */
    public class Callback<T> extends PayloadCallback<ACMsg> {

        public T t;

        public Callback(T t) {
            this.t = t;
        }
        @Override
        public void success(ACMsg acMsg) {
            // synSuccess runs while lock is held, so a thread waiting on lock wakes only after the
            // result has been applied.
            synchronized (lock) {
                // Only a result code of exactly 200 counts as success; any other code calls
                // synError with an empty string rather than the payload.
                if (BaseModel.getResultCode(acMsg) == 200) {
                    synSuccess(t);
                    d("success notifyAll ,t:" + t);
                    lock.notifyAll();
                } else {
                    d("synError ,lock:" + lock);
                    synError("");
                    lock.notifyAll();
                }
            }


        }

        @Override
        public void error(ACException e) {
            // Waiters are notified first and synError runs after the lock is released, so a woken
            // thread may proceed before synError has finished.
            synchronized (lock) {
                d("error notifyAll ");
                lock.notifyAll();
            }
            synError(t);


        }
    }

}
