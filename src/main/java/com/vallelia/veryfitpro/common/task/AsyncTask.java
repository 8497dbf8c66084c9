package com.vallelia.veryfitpro.common.task;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;

/**
 * Runs RunTask steps one after the other on the main thread: a step starts when the one before it
 * has called its run(). execute adds a step and starts it at once when nothing is running.
 */
public class AsyncTask {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LinkedList<Step<?>> steps = new LinkedList<>();
    private boolean running;

    public <T> AsyncTask execute(RunTask<T> task, T data) {
        synchronized (steps) {
            steps.add(new Step<>(task, data));
            if (running) {
                return this;
            }
            running = true;
        }
        next();
        return this;
    }

    private void next() {
        final Step<?> step;
        synchronized (steps) {
            step = steps.poll();
            if (step == null) {
                running = false;
                return;
            }
        }
        step.task.setOnComplete(new Runnable() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        next();
                    }
                });
            }
        });
        if (Looper.myLooper() == Looper.getMainLooper()) {
            step.start();
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    step.start();
                }
            });
        }
    }

    private static class Step<T> {
        final RunTask<T> task;
        final T data;

        Step(RunTask<T> task, T data) {
            this.task = task;
            this.data = data;
        }

        void start() {
            task.onPreExecute(data);
        }
    }
}
