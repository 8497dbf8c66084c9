package com.galvolor.second.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.solmeza.multi.config.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain HTTP of the app: the firmware list of the app server (PATH, this machine until the server
 * is set), file downloads and the weather names.
 */
public class HttpUtil {
    public static String PATH = "http://127.0.0.1:8080/firmware/list";
    private static final OkHttpClient client = new OkHttpClient();

    public interface HttpCallBack {
        void onSuccess(Response response);

        void onFailure(String error);
    }

    public static boolean isNetworkConnected(Context context) {
        return NetWorkUtil.isNetWorkConnected(context);
    }

    /** The body of a GET of url with the params as query, null on failure. Blocks. */
    public static String get(String url, Map<String, String> params) {
        StringBuilder u = new StringBuilder(url);
        if (params != null) {
            char sep = url.contains("?") ? '&' : '?';
            for (Map.Entry<String, String> e : params.entrySet()) {
                u.append(sep).append(e.getKey()).append('=').append(e.getValue());
                sep = '&';
            }
        }
        try (Response r = client.newCall(new Request.Builder().url(u.toString()).build()).execute()) {
            return r.isSuccessful() && r.body() != null ? r.body().string() : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Downloads url into the file path on a background thread; the handler gets messages with what
     * 1 and the percent done as obj, up to 100, or what 2 when the download fails.
     */
    public static void downLoad(final Handler handler, final String path, final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(path);
                if (file.getParentFile() != null) file.getParentFile().mkdirs();
                try (Response r = client.newCall(new Request.Builder().url(url).build()).execute()) {
                    if (!r.isSuccessful() || r.body() == null) throw new java.io.IOException("HTTP " + r.code());
                    long total = r.body().contentLength();
                    long done = 0;
                    int last = -1;
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) {
                            out.write(buf, 0, n);
                            done += n;
                            int p = total > 0 ? (int) (done * 100 / total) : 0;
                            if (p != last && p < 100) {
                                last = p;
                                handler.sendMessage(Message.obtain(handler, 1, p));
                            }
                        }
                    }
                    handler.sendMessage(Message.obtain(handler, 1, 100));
                } catch (Exception e) {
                    file.delete();
                    handler.sendMessage(Message.obtain(handler, 2, e.getMessage()));
                }
            }
        }).start();
    }

    /** The band's weather type of a weather name. */
    public static int weatherType(String weather) {
        if (weather == null) return Constants.WEATHER_TYPE_UNKNOWN;
        switch (weather) {
            case "晴": return Constants.WEATHER_TYPE_CLEAR;
            case "多云": return Constants.WEATHER_TYPE_CLOUDY;
            case "阴": return Constants.WEATHER_TYPE_OVERCASTSKY;
            case "雨": return Constants.WEATHER_TYPE_RAIN;
            case "暴雨": return Constants.WEATHER_TYPE_RAINSTORM;
            case "阵雨": return Constants.WEATHER_TYPE_SHOWER;
            case "雪": return Constants.WEATHER_TYPE_SNOW;
            case "雨夹雪": return Constants.WEATHER_TYPE_SLEET;
            case "台风": return Constants.WEATHER_TYPE_TYPHOON;
            case "沙尘暴": return Constants.WEATHER_TYPE_SANDSTORMS;
            default: return Constants.WEATHER_TYPE_UNKNOWN;
        }
    }
}
