// Stand-in for the Yolanda QN scale SDK (com.yolanda.health.qnblesdk.util.BaseAsyncTask): an AsyncTask that hands each step the object it works for, held weakly.
package com.yolanda.health.qnblesdk.util;

import android.os.AsyncTask;

import java.lang.ref.WeakReference;

public abstract class BaseAsyncTask<Params, Progress, Result, T> extends AsyncTask<Params, Progress, Result> {
    private final WeakReference<T> target;

    public BaseAsyncTask(T target) {
        this.target = new WeakReference<>(target);
    }

    protected abstract void onPreExecute(T target);

    protected abstract Result registerInBackground(T target, Params... params);

    protected abstract void onPostExecute(T target, Result result);

    @Override
    protected final void onPreExecute() {
        onPreExecute(target.get());
    }

    @SafeVarargs
    @Override
    protected final Result doInBackground(Params... params) {
        return registerInBackground(target.get(), params);
    }

    @Override
    protected final void onPostExecute(Result result) {
        onPostExecute(target.get(), result);
    }
}
