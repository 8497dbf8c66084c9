/*
 * Shared HTTP layer. Three request builders turn a url and an optional body into an OkHttp request
 * aimed at the configured server, log it, and pass it to requestMethod. requestMethod sends the
 * request asynchronously and decodes the service's result envelope. Every outcome reaches the
 * caller's AngleFitCallback: result code 1 gives success(true) or success with the data text, and
 * anything else gives an error.
 */
package com.jalmebex.multi.http;

import com.jalmebex.multi.bean.AGException;
import com.jalmebex.multi.inter.AngleFitCallback;
import com.jalmebex.multi.util.ConstantUtil;
import com.jalmebex.multi.util.GsonUtil;
import com.jalmebex.multi.util.MessageUtil;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpBase extends MessageUtil {
    /**
     * One client per instance, reused for every call made through it.
     */
    OkHttpClient okHttpClient = new OkHttpClient();
    Gson gson=new Gson();
    // The server the urls name is a setting (system property server.base.url, as for the app's cloud), 127.0.0.1 when unset.
    private static String onServer(String url) {
        // Only a leading http host made of digits and dots on port 80 is replaced. A url in any
        // other form is sent unchanged.
        return url.replaceFirst("^http://[0-9.]+:80/", System.getProperty("server.base.url", "http://127.0.0.1:8080/"));
    }
    protected void jsonRequestMethod(String json, String url, final AngleFitCallback callback) {
        RequestBody requestBody = RequestBody.create(ConstantUtil.MediaType_JSON,
                json);
        Request request = new Request.Builder()
                .url(onServer(url))
                .post(requestBody)
                .build();
        // The log shows the url as given, before the server rewrite.
        showMessage("url请求地址="+url);
        requestMethod(request, callback);
    }

    protected void postRequestMethod(RequestBody requestBody, String url, final AngleFitCallback callback) {
        Request request = new Request.Builder()
                .url(onServer(url))
                .post(requestBody)
                .build();
        showMessage("url请求地址="+url);
        requestMethod(request, callback);
    }

    protected void getRequestMethod(String url, final AngleFitCallback callback) {
        Request request = new Request.Builder()
                .url(onServer(url))
                .build();
        showMessage("url请求地址="+url);
        requestMethod(request, callback);
    }

    private void requestMethod(Request request, final AngleFitCallback callback) {
        // enqueue returns at once. Both callbacks run later on OkHttp's threads, not on the
        // caller's.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure, such as no connection, becomes error -2.
                if (callback != null)
                    callback.error(new AGException(-2, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    ResponseBody responseBody=response.body();
                    String result=responseBody.string();
                    showMessage("请求返回的结果="+result);
                    // A result code that is missing or not numeric makes parseInt throw, which is
                    // reported as error -1.
                    String resultcode=GsonUtil.analysisJsonToResultCode(result);
                    try{
                        int code=Integer.parseInt(resultcode);
                        showOtherMessage("获取返回码="+code);
                        // result code 1 means success; an empty data field is reported as true
                        if(code==1){
                            String message=GsonUtil.analysisJsonToData(result);
                            if(isEmpty(message)){
                                if(callback!=null){
                                    callback.success(true);
                                }
                            }else{
                                if(callback!=null){
                                    showOtherMessage("获取的data数据="+code);
                                    callback.success(message);
                                }
                            }
                        }else{
                            if(callback!=null){
                                // Any code other than 1, for example 5, becomes error 5 with the
                                // envelope's message text.
                                callback.error(new AGException(code, GsonUtil.analysisJsonToMessage(result)));
                            }
                        }
                    }catch(ClassCastException e){
                        if(callback!=null){
                            callback.error(new AGException(-1, e.getMessage()));
                        }
                    }catch(NumberFormatException exception){
                        if(callback!=null){
                            callback.error(new AGException(-1, exception.getMessage()));
                        }
                    }
                } else {
                    // Non-2xx HTTP replies close the response and report the HTTP status, such as
                    // 404, as the error code.
                    response.close();
                    if (callback != null)
                        callback.error(new AGException(response.code(), response.message()));
                }
            }
        });
    }
}
