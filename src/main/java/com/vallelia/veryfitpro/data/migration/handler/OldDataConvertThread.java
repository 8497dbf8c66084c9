package com.vallelia.veryfitpro.data.migration.handler;

/**
 * Runs the conversion tasks one after another on a worker thread and waits until all are done.
 */
class OldDataConvertThread {

    interface ITransformTask {
        void doTask(int taskType);
    }

    /**
     * Calls task.doTask(type) for each type from 0 to taskCount - 1.
     */
    void start(final int taskCount, final ITransformTask task) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                for (int type = 0; type < taskCount; type++) {
                    try {
                        task.doTask(type);
                    } catch (Exception e) {
                        OldDataMigrateUtils.logE("task " + type + " failed: " + e.getMessage());
                    }
                }
            }
        }, "OldDataConvertThread");
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
