package com.galvolor.second.common.utils.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.jalmebex.multi.bean.AGException;
import com.vallelia.veryfitpro.common.bean.AgpsInfoBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The AGPS requests: the json of the newest AGPS file, and the download of a file. Callbacks
 * run on the main thread.
 */
public class OkHttpBaseRequest implements IOkHttpBaseRequest {
    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private <T> void success(final IOkHttpCallBack<T> cb, final T t) {
        if (cb == null) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                cb.success(t);
            }
        });
    }

    private void fail(final IOkHttpCallBack<?> cb, final String message) {
        if (cb == null) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                cb.fail(new AGException(-1, message));
            }
        });
    }

    @Override
    public void downLoadRequestMethod(String url, final IOkHttpCallBack<AgpsInfoBean> iOkHttpCallBack) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(iOkHttpCallBack, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    success(iOkHttpCallBack, new Gson().fromJson(response.body().string(), AgpsInfoBean.class));
                } catch (IOException | RuntimeException e) {
                    fail(iOkHttpCallBack, e.getMessage());
                }
            }
        });
    }

    @Override
    public void downLoadRequestMethod(String url, final String destFileDir, final String destFileName, final IOkHttpCallBack<String> iOkHttpCallBack) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(iOkHttpCallBack, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.body().close();
                    fail(iOkHttpCallBack, "HTTP " + response.code());
                    return;
                }
                File file = new File(destFileDir, destFileName);
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    success(iOkHttpCallBack, file.getAbsolutePath());
                } catch (IOException e) {
                    file.delete();
                    fail(iOkHttpCallBack, e.getMessage());
                }
            }
        });
    }
}
