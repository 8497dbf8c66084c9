/*
 * Runs one task on threadCount new threads and blocks until all of them finish, returning true
 * only if every call returned true. start resets a shared latch and result array, doTask starts
 * threads that each fill their own slot and count down, and checkResult scans the slots.
 */
package com.vallelia.veryfitpro.data.backup.recover;

import java.util.concurrent.CountDownLatch;

class RecoverDataTransformThread {
    /**
     * 辅助线程结束
     */
    private CountDownLatch countDownLatch;

    private boolean[] results;


    interface ITransformTask {
        /*
         * 任务处理方法
         *
         * @return: true-任务处理成功，false-任务处理失败
         */
        public boolean doTask(int index);
    }

    boolean start(int threadCount, ITransformTask task) {

        // A threadCount of 0 lets await return at once, and checkResult then returns true for the
        // empty array.
        countDownLatch = new CountDownLatch(threadCount);
        results = new boolean[threadCount];
        doTask(threadCount, task);

        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return checkResult();
    }

    private void doTask(int threadCount, ITransformTask task) {
        for (int i = 0; i < threadCount; i++) {
            // Per-iteration copy that the anonymous Runnable can capture.
            int taskIndex = i;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        results[taskIndex] = task.doTask(taskIndex);
                    } finally {
                        // In finally so a throwing task still releases await; its slot stays
                        // false.
                        countDownLatch.countDown();
                    }
                }
            }).start();
        }
    }

    /**
     * 检测结果列表中是否有false
     *
     * @return true 没有false, false 有 false
     */
    private boolean checkResult() {
        if (results == null) {
            return false;
        }
        for (boolean result : results) {
            if (!result) {
                return false;
            }
        }
        return true;
    }
}
