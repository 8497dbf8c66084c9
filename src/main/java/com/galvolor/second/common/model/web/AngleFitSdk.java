/*
 * Wraps a REST server. Each public method builds a GET, form POST or multipart request and hands
 * it to call, which queues it on the shared OkHttp client, checks the json's code and turns its
 * data into a result through a Parser of that method. The parser runs on OkHttp's worker thread,
 * so work done inside it (sending the weather to the band, saving the Strava token) happens there,
 * before anything is posted. Only the callback's success or error goes to the main thread through
 * the shared handler, and each request's URL uses the static base as it stands when that request
 * is built.
 */
package com.galvolor.second.common.model.web;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.galvolor.second.common.utils.SPUtils;
import com.jalmebex.multi.bean.AGException;
import com.jalmebex.multi.inter.AngleFitCallback;
import com.solmeza.multi.entity.WeatherSetData;
import com.solmeza.multi.entity.WeatherSetDataFutureItem;
import com.solmeza.multi.nativedatabase.BasicInfos;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.galvolor.second.common.beans.BaseBean;
import com.galvolor.second.common.beans.FeedbackTypeListBean;
import com.galvolor.second.common.beans.NewWeatherBean;
import com.galvolor.second.common.beans.UpgradeBean;
import com.vallelia.veryfitpro.common.bean.AppVersionInfoBean;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app server's API: weather, app version, feedback categories, firmware updates and the
 * Strava link. Answers are json {"code": 1 for success, "data": ...}; callbacks run on the main
 * thread. The server's address is a setting (setBaseUrl), this machine until set.
 */
public class AngleFitSdk {
    /**
     * The one instance callers share, created when the class loads, so its client, handler and
     * Gson serve every request.
     */
    private static final AngleFitSdk instance = new AngleFitSdk();
    private static String baseUrl = "http://127.0.0.1:8080/";
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper, so each runnable posted through it runs on the main thread,
     * whatever thread the network answer arrives on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    /** The band whose firmware is being updated. */
    public BasicInfos basicInfos;

    public static AngleFitSdk getInstance() {
        return instance;
    }

    /**
     * Paths are appended without a leading slash, so the base must end in one: a base "api"
     * becomes "api/", and get("weather") then asks for "api/weather". Only requests built after
     * this call use the new base, and a null url throws.
     */
    public static void setBaseUrl(String url) {
        baseUrl = url.endsWith("/") ? url : url + "/";
    }

    /**
     * Turns the "data" member of a successful answer into the value handed to the callback. It
     * runs on OkHttp's thread and may throw a RuntimeException, which call reports as a bad
     * answer.
     */
    private interface Parser<T> {
        T parse(JsonElement data);
    }

    /**
     * Sends the request asynchronously. A transport failure, a code other than 1, an answer that
     * cannot be read and a success each become one callback call posted to the main thread. With a
     * null callback the request is fire-and-forget, and both results and errors are dropped.
     */
    private <T> void call(Request request, final AngleFitCallback<T> callback, final Parser<T> parser) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // No answer arrived (no connection, a timeout or a cancelled call), so the error
                // has code -1 and the exception's message.
                error(callback, new AGException(-1, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A missing body gives null, which JsonParser rejects with a RuntimeException, so
                // it ends in the bad answer branch below.
                String body = response.body() == null ? null : response.body().string();
                try {
                    JsonObject json = JsonParser.parseString(body).getAsJsonObject();
                    // An answer without "code" counts as -1 and so as a failure. For example
                    // {"code":0,"message":"x"} reaches the error with code 0 and text x, and
                    // {"code":0} reaches it with the whole body as text.
                    int code = json.has("code") ? json.get("code").getAsInt() : -1;
                    if (code != 1) {
                        error(callback, new AGException(code, json.has("message") ? json.get("message").getAsString() : body));
                        return;
                    }
                    // A missing "data" member passes null to the parser, and parsers built by of
                    // then give null.
                    final T result = parser.parse(json.get("data"));
                    if (callback != null) {
                        // The result is computed on OkHttp's thread; only its delivery moves to
                        // the main thread.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.success(result);
                            }
                        });
                    }
                } catch (RuntimeException e) {
                    // Catches what parsing throws (malformed json, a non-object answer, a
                    // non-numeric code, or any RuntimeException from a parser itself) and reports
                    // code -1 with the raw body.
                    error(callback, new AGException(-1, "bad answer: " + body));
                }
            }
        });
    }

    /**
     * The shared error path: it posts to the main thread, or does nothing when no callback was
     * given.
     */
    private void error(final AngleFitCallback<?> callback, final AGException e) {
        if (callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.error(e);
                }
            });
        }
    }

    /**
     * Lets Gson map data onto the given type. It takes a Type rather than a Class so a generic
     * list can be described with a TypeToken, as getFeedbackAllTypes does.
     */
    private <T> Parser<T> of(final Type type) {
        return new Parser<T>() {
            @Override
            public T parse(JsonElement data) {
                return gson.fromJson(data, type);
            }
        };
    }

    /**
     * path is relative, has no leading slash and may carry a query string.
     */
    private Request get(String path) {
        return new Request.Builder().url(baseUrl + path).get().build();
    }

    private Request post(String path, FormBody body) {
        return new Request.Builder().url(baseUrl + path).post(body).build();
    }

    /** Today's weather and the forecast; it also goes to the band. The callback gets the json. */
    public void getWeather(final AngleFitCallback<String> callback) {
        // The parser does more than decode: it pushes the weather to the band. The callback then
        // receives the data json as text, not the bean.
        call(get("weather"), callback, new Parser<String>() {
            @Override
            public String parse(JsonElement data) {
                // Null or json-null data gives a null bean, and nothing is sent to the band.
                NewWeatherBean bean = gson.fromJson(data, NewWeatherBean.class);
                if (bean != null) {
                    WeatherSetData setData = new WeatherSetData();
                    setData.type = bean.getType();
                    setData.temp = bean.getTemp();
                    setData.max_temp = bean.getMaxTemp();
                    setData.min_temp = bean.getMinTemp();
                    List<WeatherSetDataFutureItem> future = new ArrayList<>();
                    // A missing forecast list is sent as an empty array, never as null.
                    if (bean.getFutureWeatherInfo() != null) {
                        for (NewWeatherBean.FutureWeatherInfoBean f : bean.getFutureWeatherInfo()) {
                            WeatherSetDataFutureItem item = new WeatherSetDataFutureItem();
                            item.type = f.getType();
                            item.max_temp = f.getMaxTemp();
                            item.min_temp = f.getMinTemp();
                            future.add(item);
                        }
                    }
                    setData.future = future.toArray(new WeatherSetDataFutureItem[0]);
                    // Called on OkHttp's thread before the callback is posted. If it throws, the
                    // caller gets a bad answer instead of the json.
                    ProtocolUtils.getInstance().setWeather(setData);
                }
                // Returns the data member unparsed; a missing one gives null.
                return data == null ? null : data.toString();
            }
        });
    }

    public void getAppVersion(AngleFitCallback<AppVersionInfoBean> callback) {
        call(get("app/version"), callback, this.<AppVersionInfoBean>of(AppVersionInfoBean.class));
    }

    public void getFeedbackAllTypes(AngleFitCallback<List<FeedbackTypeListBean>> callback) {
        call(get("feedback/types"), callback, this.<List<FeedbackTypeListBean>>of(new TypeToken<List<FeedbackTypeListBean>>() {
        }.getType()));
    }

    /** The newest firmware for the band model. */
    public void getLatestByFirmwareId(int deviceId, AngleFitCallback<UpgradeBean> callback) {
        // The model id goes in the firmwareId query parameter: deviceId 301 asks for
        // firmware/latest?firmwareId=301.
        call(get("firmware/latest?firmwareId=" + deviceId), callback, this.<UpgradeBean>of(UpgradeBean.class));
    }

    /** The firmware the server offers for this band and user. */
    public void getDeviceUpdateInfo(int age, int deviceId, int gender, String mac, String phoneModel, int platform,
                                    int firmwareVersion, AngleFitCallback<UpgradeBean> callback) {
        // Every value is sent as text. A null mac or phone model becomes an empty field rather
        // than being left out.
        FormBody body = new FormBody.Builder().add("age", String.valueOf(age)).add("deviceId", String.valueOf(deviceId))
                .add("gender", String.valueOf(gender)).add("mac", mac == null ? "" : mac)
                .add("phoneModel", phoneModel == null ? "" : phoneModel).add("platform", String.valueOf(platform))
                .add("firmwareVersion", String.valueOf(firmwareVersion)).build();
        call(post("firmware/deviceUpdateInfo", body), callback, this.<UpgradeBean>of(UpgradeBean.class));
    }

    /** Counts a step of a firmware update (path) for the band. */
    public void updateOTANumber(BasicInfos infos, String path, AngleFitCallback<BaseBean> callback) {
        FormBody.Builder b = new FormBody.Builder();
        // Without infos, the form is posted empty.
        if (infos != null) {
            b.add("deviceId", String.valueOf(infos.getDeivceId())).add("firmwareVersion", String.valueOf(infos.getFirmwareVersion()));
        }
        // path is the server path of the step, relative to the base like the other paths.
        call(post(path, b.build()), callback, new Parser<BaseBean>() {
            @Override
            public BaseBean parse(JsonElement data) {
                // The data is ignored: on any answer with code 1, the callback gets a BaseBean
                // read from the fixed text {"code":1}.
                return gson.fromJson("{\"code\":1}", BaseBean.class);
            }
        });
    }

    /** Exchanges Strava's authorization code for a token, kept under strava_access_token. */
    public void getStravaToken(String code) {
        // There is no callback, so failures and the returned token are reported nowhere; the only
        // effect is the stored token.
        call(post("strava/token", new FormBody.Builder().add("code", code).build()), null, new Parser<String>() {
            @Override
            public String parse(JsonElement data) {
                // Expects data to be a plain json string. An object there throws, which ends as a
                // bad answer that no one hears of.
                String token = data == null || data.isJsonNull() ? null : data.getAsString();
                // A null or empty token leaves any token stored earlier in place.
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.put("strava_access_token", token);
                }
                return token;
            }
        });
    }

    public void cancelStravaAuthorization(String token, AngleFitCallback<Boolean> callback) {
        // Success always yields true. A refused or failed request arrives as an error, never as
        // false.
        call(post("strava/deauthorize", new FormBody.Builder().add("token", token == null ? "" : token).build()), callback,
                new Parser<Boolean>() {
                    @Override
                    public Boolean parse(JsonElement data) {
                        return true;
                    }
                });
    }

    /** A feedback with its zip of photos and logs. */
    public void uploadFeedback(java.io.File zip, String contact, String content, String parentId, String childId,
                               AngleFitCallback<Boolean> callback) {
        // zip must not be null, since its name is read here, while the other null fields become
        // empty parts. The file is attached as application/zip under the part name "file".
        okhttp3.RequestBody body = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("contact", contact == null ? "" : contact)
                .addFormDataPart("content", content == null ? "" : content)
                .addFormDataPart("parentId", parentId == null ? "" : parentId)
                .addFormDataPart("childId", childId == null ? "" : childId)
                .addFormDataPart("file", zip.getName(), okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/zip"), zip))
                .build();
        // Built by hand rather than with post, because post takes only a form body.
        call(new Request.Builder().url(baseUrl + "feedback").post(body).build(), callback, new Parser<Boolean>() {
            @Override
            public Boolean parse(JsonElement data) {
                return true;
            }
        });
    }

    /** Uploads one workout to Strava. */
    public void uploadStravaData(String token, long date, String type, String stravaType, String localDate, int durations,
                                 int distance, int calories, int avgHr, int maxHr) {
        // A null token or localDate becomes an empty field, while String.valueOf turns a null type
        // or stravaType into the text "null".
        FormBody body = new FormBody.Builder().add("token", token == null ? "" : token).add("date", String.valueOf(date))
                .add("type", String.valueOf(type)).add("stravaType", String.valueOf(stravaType))
                .add("localDate", localDate == null ? "" : localDate).add("durations", String.valueOf(durations))
                .add("distance", String.valueOf(distance)).add("calories", String.valueOf(calories))
                .add("avgHr", String.valueOf(avgHr)).add("maxHr", String.valueOf(maxHr)).build();
        // Fire-and-forget like getStravaToken: no caller learns whether the upload succeeded.
        call(post("strava/upload", body), null, new Parser<Boolean>() {
            @Override
            public Boolean parse(JsonElement data) {
                return true;
            }
        });
    }
}
