/*
 * Turns zip-building work into percentage progress using static shared state. init stores the
 * listener, resets the counters and adds the totals of twelve presenters into totalSize. Each
 * oneChanged call counts one more item and notifies the listener only when the whole percentage
 * changes. finished drops the listener.
 */
package com.vallelia.veryfitpro.data.backup.upload;

import com.vallelia.veryfitpro.data.database.presenter.app.ProWeightDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthActivityDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthBloodPressedDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthBloodPressedItemDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthGpsDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthGpsItemDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthHeartRateDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthHeartRateItemDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthSleepDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthSleepItemDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthSportDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthSportItemDataPresenter;

class HealthDataUploadProgressManager {

    /**
     * Sum of the presenter totals, computed by init; it is the divisor for every percentage.
     */
    private static long totalSize;

    private static long currentSize;

    /**
     * Last percentage sent, so repeated equal values are not reported again.
     */
    private static int lastProgress;

    private static IHealthDataUploadStateListener progressListener;

    public static void init(IHealthDataUploadStateListener listener) {
        progressListener = listener;
        totalSize = 0;
        currentSize = 0;
        lastProgress = 0;
        calcTotalSize();
    }

    static long getTotalSize() {
        return totalSize;
    }

    static void oneChanged() {
        currentSize++;
        // Multiplying before dividing keeps whole percents: with totalSize 250, calls 1 and 2 give
        // 0 and are skipped, call 3 gives 300/250 = 1 and fires onProgress(1), call 4 still gives
        // 1, and call 5 gives 2. This needs totalSize above zero and a listener from init.
        int result = (int) (currentSize * 100 / totalSize);
        if (lastProgress != result) {
            progressListener.onProgress(result);
            lastProgress = result;
        }
    }

    /**
     * Only the listener is cleared; the counters keep their values until the next init.
     */
    public static void finished() {
        progressListener = null;
    }

    private static void calcTotalSize() {
        totalSize += ProHealthSportDataPresenter.getPresenter().getTotalSize();
        totalSize += ProHealthSportItemDataPresenter.getPresenter().getTotalSize();
        totalSize += ProHealthSleepDataPresenter.getPresenter().getTotalSize();
        totalSize += ProHealthSleepItemDataPresenter.getPresenter().getTotalSize();
        totalSize += ProHealthHeartRateDataPresenter.getPresenter().getTotalSize();
        totalSize += ProHealthHeartRateItemDataPresenter.getPresenter().getTotalSize();
        totalSize += ProHealthBloodPressedDataPresenter.getPresenter().getTotalSize();
        totalSize += ProHealthBloodPressedItemDataPresenter.getPresenter().getTotalSize();
        totalSize += ProHealthActivityDataPresenter.getPresenter().getTotalSize();
        totalSize += ProHealthGpsDataPresenter.getPresenter().getTotalSize();
        totalSize += ProHealthGpsItemDataPresenter.getPresenter().getTotalSize();
        totalSize += ProWeightDataPresenter.getTotalSize();
    }
}
