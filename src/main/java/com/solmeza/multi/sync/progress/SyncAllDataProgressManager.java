/*
 * Runs one complete sync with a device and reports it as a single 0–100 progress stream. start
 * asks the device for its activity counts through ProtocolUtils, with a 5-second limit on that
 * request and a separate overall time limit on the whole sync. Once the counts arrive, a queue of
 * sync tasks is built, each holding a share of 100, and the tasks run one at a time, each success
 * starting the next. Success, failure, timeout and cancel all end in release, which resets the
 * shared queue, flags, progress, listener and current task.
 */
package com.solmeza.multi.sync.progress;

import android.util.Log;

import com.solmeza.multi.entity.GetActivityCount;
import com.solmeza.multi.entity.SportData;
import com.solmeza.multi.inter.IActivityCallBack;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.TimeOutTaskManager;

import java.util.LinkedList;

/**
 * Sync all data progress manager.
 */
public class SyncAllDataProgressManager {
    /**
     * The constant manager. implemented by singleton pattern
     * <br>实现单例模式
     */
    private static final SyncAllDataProgressManager manager = new SyncAllDataProgressManager();

    /**
     * Gets manager.
     * <br> 获取实例
     *
     * @return the manager
     */
    public static SyncAllDataProgressManager getManager() {
        // A single shared instance, so every caller sees the same sync state and only one sync can
        // run at a time.
        return manager;
    }

    /**
     * The constant DEFAULT_TIMEOUT_SECOND,default time(20 second)
     * <br>默认超时总时间(20秒)
     */
    private static final long DEFAULT_TIMEOUT_SECOND = 20;
    /**
     * The M sync progress listener.Sync progress listener
     * <br> 同步进度监听器
     */
    private ISyncProgressListener mSyncProgressListener;

    /**
     * The M sync task linked list.Sync task list
     * <br>同步任务列表
     */
    private LinkedList<SyncTask> mSyncTaskLinkedList = new LinkedList<>();
    /**
     * The M is syncing.Sync state
     *<br> 同步状态
     */
    private boolean mIsSyncing = false;
    /**
     * The M total progress.Sync progress
     *<br> 同步进度
     */
    private int mTotalProgress = 0;
    /**
     * The M get activity count.Data Quantity to be Synchronized
     * <br>待同步数据数量
     */
    private GetActivityCount mActivityCount;
    /**
     * The M get activity count time out task id.Get the quantity of data time out id
     * <br>获取数据数量超时id
     */
    private int mGetActivityCountTimeoutTaskId = -1;
    /**
     * The M all task time out id.All task time out id
     * <br>所有任务超时id
     */
    private int mAllTaskTimeoutId = -1;
    /**
     * The task currently running in this sync, or null when none is running.
     */
    private SyncTask mCurrentSyncTask;

    /**
     * Start boolean.Start synchronization
     *<br> 开始同步
     *
     * @param listener the listener
     * @return the boolean
     */
    public boolean start(ISyncProgressListener listener) {
        // Uses the 20-second overall limit.
        return start(listener, DEFAULT_TIMEOUT_SECOND);
    }

    /**
     * Start boolean.Start synchronization
     * <br> 开始同步
     *
     * @param listener    the listener
     * @param timeoutTime the timeout time in seconds
     *                    <br>超时时间(秒)
     * @return the boolean
     */
    public boolean start(ISyncProgressListener listener, long timeoutTime) {
        // Returns false and leaves a running sync untouched; otherwise returns true. The listener
        // must not be null, because onStart is called on it directly.
        boolean isOk = true;
        if (mIsSyncing) {
            isOk = false;
        } else {
            mSyncProgressListener = listener;
            // mIsSyncing must be set before the count request goes out, since
            // getActivityCountSuccess ignores replies while it is false.
            mIsSyncing = true;
            mSyncProgressListener.onStart();
            startGetActivityCount();
            // The timeout is given in seconds and converted to milliseconds, for example 20
            // becomes 20000.
            mAllTaskTimeoutId = TimeOutTaskManager.startTask(new TimeOutTaskManager.ITimeOut() {
                @Override
                public void onTimeOut() {
                    syncedTimeout();
                }
            }, timeoutTime * 1000);
        }
        return isOk;
    }

    /**
     * Cancel boolean. Cancel synchronization
     * <br> 取消同步
     *
     * @return the boolean
     */
    public boolean cancel() {
        boolean isOk = true;
        // Always returns true. The listener gets no callback, and because release sets mIsSyncing
        // to false, a late count reply is then ignored.
        release();
        return isOk;
    }

    /**
     * Of these callbacks only the count reply does anything; the others have empty bodies.
     */
    private IActivityCallBack mGetActivityCountCallBack = new IActivityCallBack() {
        @Override
        public void syncActivityProcessBarReply(int i) {
        }

        @Override
        public void syncActivityDataCompleteReply() {
        }

        @Override
        public void syncActivityDataTimeOutReply() {
        }

        @Override
        public void syncingActivityDataReply(SportData sportData) {
        }

        @Override
        public void getActivityCountReply(GetActivityCount getActivityCount) {
            getActivityCountSuccess(getActivityCount);
        }
    };

    private void startGetActivityCount() {
        Log.i("SYNC_ALL_PROGRESS_LOG", "[SyncAllDataProgressManager] start to get activity count");
        // The callback is registered before the request is sent, so the reply has a handler when
        // it arrives.
        ProtocolUtils.getInstance().setIActivityCallBack(mGetActivityCountCallBack);
        ProtocolUtils.getInstance().setGetActivityCount();
        // A separate 5-second limit for the count reply, inside the overall sync limit.
        mGetActivityCountTimeoutTaskId = TimeOutTaskManager.startTask(new TimeOutTaskManager.ITimeOut() {
            @Override
            public void onTimeOut() {
                Log.e("SYNC_ALL_PROGRESS_LOG", "[SyncAllDataProgressManager] get activity count failed, timeout.");
                getActivityCountFailed();
            }
        }, 5000L);
    }

    private void getActivityCountFailed() {
        syncedFailed();
        ProtocolUtils.getInstance().removeIActivityCallBack(mGetActivityCountCallBack);
    }

    /**
     * Guards against a reply that arrives after the sync has already ended. A null count leaves
     * mActivityCount as it was, because release does not clear it.
     */
    private void getActivityCountSuccess(GetActivityCount getActivityCount) {
        if (!mIsSyncing) {
            Log.e("SYNC_ALL_PROGRESS_LOG", "[SyncAllDataProgressManager] get activity count ok,but task is quit.");
        } else {
            // Stops the 5-second timer so it cannot also report a failure after this success.
            TimeOutTaskManager.stopTask(mGetActivityCountTimeoutTaskId);
            if (getActivityCount != null) {
                mActivityCount = getActivityCount;
                Log.i("SYNC_ALL_PROGRESS_LOG", "[SyncAllDataProgressManager] get activity count ok," + mActivityCount.toString());
            }
            ProtocolUtils.getInstance().removeIActivityCallBack(mGetActivityCountCallBack);
            initSyncTask();
            doNextSyncTask();
        }
    }

    /**
     * Shares add up to exactly 100, and health absorbs whatever the optional tasks leave over. For
     * example, with timeline support, a count above 0 and a GPS count of 0, the shares are
     * 10+70+5=85, so health becomes 70+15=85. Without timeline support, health gets 90.
     */
    private void initSyncTask() {
        //sync config
        SyncTask syncConfigTask = new SyncConfigTask();
        syncConfigTask.setProportion(10);
        int totalProportion = 10;
        mSyncTaskLinkedList.add(syncConfigTask);
        //sync health
        SyncTask syncHealthTask = new SyncHealthTask();
        syncHealthTask.setProportion(70);
        totalProportion += 70;
        mSyncTaskLinkedList.add(syncHealthTask);
        //sync data
        if (SyncTaskUtils.isSupportTimeLine() && mActivityCount != null) {
            if (mActivityCount.getCount() > 0) {
                SyncTask syncMultiActivityTask = new SyncMultiActivityTask();
                syncMultiActivityTask.setProportion(5);
                totalProportion += 5;
                mSyncTaskLinkedList.add(syncMultiActivityTask);
            }
            if (mActivityCount.getGps_count() > 0) {
                SyncTask syncGpsTask = new SyncGpsTask();
                syncGpsTask.setProportion(5);
                totalProportion += 5;
                mSyncTaskLinkedList.add(syncGpsTask);
            }
        }

        //剩余的比例分给健康
        if (totalProportion < 100) {
            syncHealthTask.setProportion(syncHealthTask.getProportion() + 100 - totalProportion);
        }
    }

    private void doNextSyncTask() {
        // An empty queue means every task has finished, so the sync ends as a success.
        if (mSyncTaskLinkedList.size() == 0) {
            syncedSuccess();
        } else {
            // poll removes the head, so tasks run in the order they were added: config, health,
            // activity, GPS.
            SyncTask task = mSyncTaskLinkedList.poll();
            mCurrentSyncTask = task;
            // Each task gets its own listener bound to it, so callbacks from a task that is no
            // longer current can be recognised.
            task.setStateChangeListener(new TaskStateChangeListener(task));
            task.start();
        }
    }

    private void syncedTimeout() {
        // The listener is notified before release sets it to null.
        if (mSyncProgressListener != null) {
            mSyncProgressListener.onFailed();
        }
        release();
        Log.e("SYNC_ALL_PROGRESS_LOG", "[SyncAllDataProgressManager] synced time out.");
    }

    private void syncedFailed() {
        if (mSyncProgressListener != null) {
            mSyncProgressListener.onFailed();
        }
        release();
        Log.e("SYNC_ALL_PROGRESS_LOG", "[SyncAllDataProgressManager] synced failed.");
    }

    private void syncedSuccess() {
        if (mSyncProgressListener != null) {
            mSyncProgressListener.onSuccess();
        }
        release();
        Log.i("SYNC_ALL_PROGRESS_LOG", "[SyncAllDataProgressManager] synced success.");
    }


    private void release() {
        // Both timers are stopped whichever path ends the sync, so neither can fire into a later
        // sync.
        TimeOutTaskManager.stopTask(mAllTaskTimeoutId);
        TimeOutTaskManager.stopTask(mGetActivityCountTimeoutTaskId);
        mSyncTaskLinkedList.clear();
        mIsSyncing = false;
        // Progress restarts from 0 for the next sync.
        mTotalProgress = 0;
        mSyncProgressListener = null;
        mCurrentSyncTask = null;
    }


    private class TaskStateChangeListener implements ITaskStateChangeListener {
        private SyncTask syncTask;

        public TaskStateChangeListener(SyncTask task) {
            syncTask = task;
        }

        @Override
        public void onProgress(int progress) {
            // Scales the task's own 0–100 progress into its share, truncating the result. For
            // example, a share of 85 at 50% gives 42, and adding the finished config task's 10
            // reports 52.
            int tempProgress = (int) (syncTask.getProportion() * progress / 100.0);
            if (mSyncProgressListener != null) {
                mSyncProgressListener.onProgress(tempProgress + mTotalProgress);
            }
            Log.i("SYNC_ALL_PROGRESS_LOG", "[SyncAllDataProgressManager] totalProgress = " + (mTotalProgress + tempProgress));
        }

        @Override
        public void onSuccess() {
            // Ignores success from a task that is not the current one, such as a task that
            // finishes after release has set mCurrentSyncTask to null.
            if (syncTask != mCurrentSyncTask) {
                return;
            }
            // The task's full share is added once it finishes, so the next task's progress starts
            // from this total.
            mTotalProgress += syncTask.getProportion();
            doNextSyncTask();
        }

        @Override
        public void onFailed() {
        }
    }

}
