// Stand-in for the band SDK com.solmeza.multi (its missing part): an AsyncTask that hands its work to a callback
package com.solmeza.multi.util;

import android.os.AsyncTask;

@SuppressWarnings("deprecation")
public class AsyncTaskUtil extends AsyncTask<String, Integer, Object> {

    public interface IAsyncTaskCallBack {
        Object doInBackground(String... params);

        void onPostExecute(Object result);
    }

    private IAsyncTaskCallBack callBack;

    public AsyncTaskUtil setIAsyncTaskCallBack(IAsyncTaskCallBack callBack) {
        this.callBack = callBack;
        return this;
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
