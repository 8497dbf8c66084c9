package com.vallelia.veryfitpro.common.task;

/**
 * One step of an AsyncTask chain. onPreExecute starts the step's work with its data; the step is
 * done when run() is called (for example by the callback of the device write it started), and the
 * chain then goes on with the next step.
 */
public abstract class RunTask<T> implements Runnable {

    private Runnable onComplete;

    public abstract void onPreExecute(T data);

    void setOnComplete(Runnable onComplete) {
        this.onComplete = onComplete;
    }

    /**
     * Marks the step as done. Only the first call counts.
     */
    @Override
    public void run() {
        Runnable complete = onComplete;
        onComplete = null;
        if (complete != null) {
            complete.run();
        }
    }
}
