// Stand-in for the maker's common library: an AsyncTask that hands its work to a callback.
package com.id.app.comm.lib.utils;

import android.os.AsyncTask;

@SuppressWarnings("deprecation")
public class AsyncTaskUtil extends AsyncTask<String, Integer, Object> {

    public interface IAsyncTaskCallBack {
        Object doInBackground(String... params);

        void onPostExecute(Object result);
    }

    /**
     * A callback with nothing to do, to override only what is needed.
     */
    public static class AsyncTaskCallBackAdapter implements IAsyncTaskCallBack {
        @Override
        public Object doInBackground(String... params) {
            return null;
        }

        @Override
        public void onPostExecute(Object result) {
        }
    }

    private IAsyncTaskCallBack callBack;

    public AsyncTaskUtil() {
    }

    public AsyncTaskUtil(IAsyncTaskCallBack callBack) {
        this.callBack = callBack;
    }

    public AsyncTaskUtil setIAsyncTaskCallBack(IAsyncTaskCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * Runs on the thread pool, beside other tasks, instead of one after another.
     */
    public AsyncTask<String, Integer, Object> executeOnExecutor(String... params) {
        return executeOnExecutor(THREAD_POOL_EXECUTOR, params);
    }

    @Override
    protected Object doInBackground(String... params) {
        return callBack == null ? null : callBack.doInBackground(params);
    }

    @Override
    protected void onPostExecute(Object result) {
        if (callBack != null) {
            callBack.onPostExecute(result);
        }
    }
}
