/*
 * Client API for a fitness cloud service. Each method turns its arguments into one HTTP call and
 * hands it to the inherited HttpBase helpers, which send it asynchronously and report back through
 * an AngleFitCallback. The call is either a GET with query parameters, a form or multipart POST,
 * or a JSON POST. Methods that return typed results wrap the caller's callback in an anonymous
 * String callback: it converts the returned data text with Gson or GsonUtil and forwards errors
 * unchanged. The rest pass the caller's callback straight through. A few inputs are checked before
 * any request and fail locally with codes -3, -4 or -6.
 */
package com.jalmebex.multi.http;

import com.jalmebex.multi.bean.AGException;
import com.jalmebex.multi.bean.DeviceBean;
import com.jalmebex.multi.bean.DeviceErrorLogBean;
import com.jalmebex.multi.bean.DeviceHarewareCapacityBean;
import com.jalmebex.multi.bean.DeviceInteractiveCapacityBean;
import com.jalmebex.multi.bean.DeviceStatusBean;
import com.jalmebex.multi.bean.HeartRateBean;
import com.jalmebex.multi.bean.LastUpdateTimeBean;
import com.jalmebex.multi.bean.RankTodayListBean;
import com.jalmebex.multi.bean.RankTodayListReplyBean;
import com.jalmebex.multi.bean.RecoverTodayRankBean;
import com.jalmebex.multi.bean.RecoverTodayRankReplyBean;
import com.jalmebex.multi.bean.SleepBean;
import com.jalmebex.multi.bean.StepBean;
import com.jalmebex.multi.bean.ThirdPlatformBean;
import com.jalmebex.multi.bean.TrainBean;
import com.jalmebex.multi.bean.UserInfoBean;
import com.jalmebex.multi.inter.AngleFitCallback;
import com.jalmebex.multi.inter.BusinessInter;
import com.jalmebex.multi.inter.DeviceInter;
import com.jalmebex.multi.inter.UserInter;
import com.jalmebex.multi.util.ConstantUtil;
import com.jalmebex.multi.util.GsonUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AngleFitSdk extends HttpBase implements UserInter, BusinessInter, DeviceInter {
    /**
     * The one shared instance. It is created on the first getInstance call and kept for the life
     * of the class, so every caller shares the HTTP client and Gson fields inherited from
     * HttpBase.
     */
    private static AngleFitSdk instance=null;
    /**
     * Private, so instances come only from getInstance.
     */
    private AngleFitSdk(){}
    public static AngleFitSdk getInstance() {
        // Lazy creation: the instance is built on the first request, not when the class loads.
        if (instance==null) {
            instance = new AngleFitSdk();
        }
        return instance;
    }

    @Override
    public void getCheckCode(String email,AngleFitCallback<Boolean> callback) {
        // The email is URL-encoded so characters such as spaces and @ survive the query string; "a
        // b@c" becomes "a+b%40c". The caller's callback is passed through, so per HttpBase an
        // empty data field arrives as true.
        String url = "http://203.0.113.1:80/user/getCode?email=" + urlEncode(email);
        getRequestMethod(url, callback);
    }

    @Override
    public void checkExist(String userId, final AngleFitCallback<Boolean> callback) {
        String url = "http://203.0.113.1:80/user/exists?userId=" + userId;
        // The caller's callback is wrapped so that the server's text answer can be turned into a
        // Boolean.
        getRequestMethod(url,new AngleFitCallback<String>(){

            @Override
            public void success(String message) {
                if(!isEmpty(message)&&callback!=null){
                    // The comparison ignores case, so "TRUE" gives true and "False" gives false.
                    // Any other text, such as "yes", leaves the caller's callback uncalled.
                    if(message.equalsIgnoreCase("true")){
                        callback.success(true);
                    }else if(message.equalsIgnoreCase("false")){
                        callback.success(false);
                    }
                }
            }

            @Override
            public void error(AGException exception) {
                if (callback != null){
                    callback.error(exception);
                }
            }
        });
    }

    @Override
    public void register(String userId, String password, String checkCode, AngleFitCallback<Boolean> callback) {
        String url = "http://203.0.113.1:80/user/register";
        // A form-encoded POST body. The check code is sent under the field name "code", the same
        // name confirmCheckCode uses.
        RequestBody requestBody = new FormBody.Builder()
                .add("userId", userId)
                .add("password", password)
                .add("code", checkCode)
                .build();
        postRequestMethod(requestBody, url, callback);
    }

    @Override
    public void confirmCheckCode(String userId, String checkCode, AngleFitCallback<Boolean> callback) {
        // userId and checkCode are appended to the query string as given, with no encoding.
        String url = "http://203.0.113.1:80/user/confirm?userId=" + userId+"&code="+checkCode;
        getRequestMethod(url, callback);
    }

    @Override
    public void changePassword(String userId, String newPassword, AngleFitCallback<Boolean> callback) {
        String url = "http://203.0.113.1:80/user/changePassword";
        RequestBody requestBody = new FormBody.Builder()
                .add("userId", userId)
                .add("newPassword", newPassword)
                .build();
        postRequestMethod(requestBody, url, callback);
    }

    @Override
    public void modifyUserInfo(UserInfoBean userInfoBean, final AngleFitCallback<UserInfoBean> callback) {
        String url = "http://203.0.113.1:80/user/modify";
        // userId and password are always added. Each later field is added only when its text form
        // is non-empty, so blank optional values are left out of the form instead of being sent
        // empty.
        FormBody.Builder builder=new FormBody.Builder();
        builder.add("userId", userInfoBean.getUserId());
        builder.add("password", userInfoBean.getPassword());
        // Logs the bean's toString through the MessageUtil logging helper before the form is
        // built.
        showOtherMessage("用户信息对象="+userInfoBean.toString());
        if(!isEmpty(userInfoBean.getEmail())){
            builder.add("email", userInfoBean.getEmail());
        }
        if(!isEmpty(userInfoBean.getWeixin())){
            builder.add("weixin", userInfoBean.getWeixin());
        }
        if(!isEmpty(userInfoBean.getMobile())){
            builder.add("mobile", userInfoBean.getMobile());
        }
        if(!isEmpty(userInfoBean.getShowName())){
            builder.add("showName", userInfoBean.getShowName());
        }
        // Height, weight and gender go through String.valueOf both for the emptiness check and for
        // the value that is sent.
        if(!isEmpty(String.valueOf(userInfoBean.getHeight()))){
            builder.add("height", String.valueOf(userInfoBean.getHeight()));
        }
        if(!isEmpty(String.valueOf(userInfoBean.getWeight()))){
            builder.add("weight", String.valueOf(userInfoBean.getWeight()));
        }
        if(!isEmpty(String.valueOf(userInfoBean.getGender()))){
            builder.add("gender", String.valueOf(userInfoBean.getGender()));
        }
        if(!isEmpty(userInfoBean.getBirthday())){
            builder.add("birthday", userInfoBean.getBirthday());
        }
        RequestBody requestBody = builder.build();
        // On success, the data text is parsed into a UserInfoBean. An empty data text leaves the
        // caller's callback uncalled.
        postRequestMethod(requestBody, url,new AngleFitCallback<String>(){

            @Override
            public void success(String message) {
                if(!isEmpty(message)&&callback!=null){
                    callback.success(gson.fromJson(message, UserInfoBean.class));
                }
            }

            @Override
            public void error(AGException exception) {
                if (callback != null){
                    callback.error(exception);
                }
            }
        });
    }

    @Override
    public void upload(String userId, String filePath, final AngleFitCallback<String> callback) {
        // Both input checks run before any request and report synchronously on the caller's
        // thread. An empty path gives error -3.
        if (isEmpty(filePath)) {
            if (callback != null)
                callback.error(new AGException(-3, "文件路径为空"));
            return;
        }
        final File file = new File(filePath);
        // A path that does not exist on disk gives error -4, and nothing is sent.
        if (file == null || !file.exists()) {
            if (callback != null)
                callback.error(new AGException(-4, "文件不存在"));
            return;
        }
        String url = "http://203.0.113.1:80/upload";
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("userId", userId);
        // The file part is named "file" and carries the file's own name. It is always labelled
        // with the PNG media type from ConstantUtil, whatever the file's real type.
        builder.addFormDataPart("file", file.getName(), RequestBody.create(ConstantUtil.MediaType_PNG, file));
        RequestBody requestBody = builder.build();
        postRequestMethod(requestBody, url, new AngleFitCallback<String>() {

            @Override
            public void success(String message) {
                if(!isEmpty(message)&&callback!=null){
                    // The server's data text is forwarded unchanged as the String result.
                    callback.success(message);
                }
            }

            @Override
            public void error(AGException exception) {
                if(callback!=null){
                    callback.error(exception);
                }
            }
        });
    }

    @Override
    public void logon(String userId, String password, final AngleFitCallback<UserInfoBean> callback) {
        String url = "http://203.0.113.1:80/user/logon";
        RequestBody requestBody = new FormBody.Builder()
                .add("userId", userId)
                .add("password", password)
                .build();
        postRequestMethod(requestBody, url,new AngleFitCallback<String>(){

            @Override
            public void success(String message) {
                if(!isEmpty(message)&&callback!=null){
                    // If Gson yields null for the data text, the caller gets error 10003 instead
                    // of a null success.
                    UserInfoBean userInfoBean=gson.fromJson(message, UserInfoBean.class);
                    if(userInfoBean!=null){
                        callback.success(userInfoBean);
                    }else{
                        callback.error(new AGException(10003,"用户登录失败"));
                    }
                }
            }

            @Override
            public void error(AGException exception) {
                if(callback!=null){
                    callback.error(exception);
                }
            }
        });
    }

    @Override
    public void loginWithThirdPlatform(ThirdPlatformBean thirdPlatformBean, AngleFitCallback<Boolean> callback) {
        // Only the access token is URL-encoded. openId and the platform value are inserted into
        // the query as they are.
        String url = "http://203.0.113.1:80/user/loginWithThirdPlatform?openId=" + thirdPlatformBean.getOpenId()+"&accessToken="+urlEncode(thirdPlatformBean.getAccessToken())+"&thirdPlatform="+thirdPlatformBean.getThirdPlatform();
        getRequestMethod(url, callback);
    }

    /**
     * Encodes text as UTF-8 form data. A null value is returned as null instead of throwing.
     */
    private static String urlEncode(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run. It is
            // turned into an unchecked exception so that callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void getLastRecordDateTime(String userId, String deviceId, final AngleFitCallback<LastUpdateTimeBean> callback) {
        String url = "http://203.0.113.1:80/user/getLastRecordDateTime?userId="+userId;
        // deviceId is optional. When it is empty, the query carries only userId.
        if (!isEmpty(deviceId)) {
            url = url + "&deviceId=" + deviceId;
        }
        // The data text is parsed into a LastUpdateTimeBean before it reaches the caller.
        getRequestMethod(url, new AngleFitCallback<String>(){

            @Override
            public void success(String message) {
                if (!isEmpty(message)&&callback!=null){
                    callback.success(gson.fromJson(message, LastUpdateTimeBean.class));
                }
            }

            @Override
            public void error(AGException exception) {
                if (callback != null) {
                    callback.error(exception);
                }
            }
        });
    }

    @Override
    public void recordHeartRates(List<HeartRateBean> heartRateBeans, AngleFitCallback<Boolean> callback) {
        // The whole list is serialized into one JSON array and posted as a single request. If
        // GsonUtil yields empty text, error -6 is reported and nothing is sent.
        String json = GsonUtil.getJsonArray(heartRateBeans);
        if (isEmpty(json)) {
            if (callback != null) {
                callback.error(new AGException(-6, "请求的json数据不能为空"));
            }
            return;
        }
        String url = "http://203.0.113.1:80/heartrate/recordHeartRates";
        // The caller's callback goes straight through, so a success with empty data arrives as
        // true.
        jsonRequestMethod(json, url, callback);
    }

    @Override
    public void recoverHeartRates(String userId, String deviceId, String beginDate, String endDate, final AngleFitCallback<List<HeartRateBean>> callback) {
        // userId and deviceId are always present. For example, userId "u1", deviceId "d1", no
        // begin date and end date "x" produce the query "?userId=u1&deviceId=d1&endDate=x".
        String url = "http://203.0.113.1:80/heartrate/recoverHeartRates?userId="+userId+"&deviceId="+deviceId;
        if(!isEmpty(beginDate)){
            // The begin date is sent under the parameter name "fromDate", not "beginDate".
            url=url+"&fromDate="+beginDate;
        }
        if(!isEmpty(endDate)){
            url=url+"&endDate="+endDate;
        }
        getRequestMethod(url,new AngleFitCallback<String>(){

            @Override
            public void success(String message) {
                if (!isEmpty(message)&&callback!=null){
                    // GsonUtil turns the returned JSON into a list of HeartRateBean.
                    callback.success(GsonUtil.analysisJsonObjectToList(message, HeartRateBean.class));
                }
            }

            @Override
            public void error(AGException exception) {
                if (callback != null) {
                    callback.error(exception);
                }
            }
        });
    }

    @Override
    public void recordSleeps(List<SleepBean> sleepBeans, AngleFitCallback<Boolean> callback) {
        // Same flow as recordHeartRates: the list becomes one JSON array, and empty text gives -6
        // with no request.
        String json = GsonUtil.getJsonArray(sleepBeans);
        if (isEmpty(json)) {
            if (callback != null) {
                callback.error(new AGException(-6, "请求的json数据不能为空"));
            }
            return;
        }
        String url = "http://203.0.113.1:80/sleep/recordSleeps";
        jsonRequestMethod(json, url, callback);
    }

    @Override
    public void recoverSleeps(String userId, String deviceId, String beginDate, String endDate, final AngleFitCallback<List<SleepBean>> callback) {
        // Same query rules as recoverHeartRates: fromDate and endDate are added only when
        // non-empty.
        String url = "http://203.0.113.1:80/sleep/recoverSleeps?userId="+userId+"&deviceId="+deviceId;
        if(!isEmpty(beginDate)){
            url=url+"&fromDate="+beginDate;
        }
        if(!isEmpty(endDate)){
            url=url+"&endDate="+endDate;
        }
        getRequestMethod(url,new AngleFitCallback<String>(){

            @Override
            public void success(String message) {
                if (!isEmpty(message)&&callback!=null){
                    callback.success(GsonUtil.analysisJsonObjectToList(message, SleepBean.class));
                }
            }

            @Override
            public void error(AGException exception) {
                if (callback != null) {
                    callback.error(exception);
                }
            }
        });
    }

    @Override
    public void recordSteps(List<StepBean> stepBeans, AngleFitCallback<Boolean> callback) {
        String json = GsonUtil.getJsonArray(stepBeans);
        // The serialized JSON is logged before the emptiness check, so an empty result is logged
        // too.
        showMessage(json);
        if (isEmpty(json)) {
            if (callback != null) {
                callback.error(new AGException(-6, "请求的json数据不能为空"));
            }
            return;
        }
        String url = "http://203.0.113.1:80/sport/recordSteps";
        jsonRequestMethod(json, url, callback);
    }

    @Override
    public void recoverSteps(String userId, String deviceId, String beginDate, String endDate, final AngleFitCallback<List<StepBean>> callback) {
        // Same query building as the other recover methods, aimed at the step records.
        String url = "http://203.0.113.1:80/sport/recoverSteps?userId="+userId+"&deviceId="+deviceId;
        if(!isEmpty(beginDate)){
            url=url+"&fromDate="+beginDate;
        }
        if(!isEmpty(endDate)){
            url=url+"&endDate="+endDate;
        }

        getRequestMethod(url,new AngleFitCallback<String>(){

            @Override
            public void success(String message) {
                if (!isEmpty(message)&&callback!=null){
                    // The returned JSON becomes a list of StepBean.
                    callback.success(GsonUtil.analysisJsonObjectToList(message, StepBean.class));
                }
            }

            @Override
            public void error(AGException exception) {
                if (callback != null) {
                    callback.error(exception);
                }
            }
        });
    }

    @Override
    public void recordTrains(List<TrainBean> trainBeans, AngleFitCallback<Boolean> callback) {
        // Training records follow the same serialize, check and post flow as the other record
        // methods.
        String json = GsonUtil.getJsonArray(trainBeans);
        if (isEmpty(json)) {
            if (callback != null) {
                callback.error(new AGException(-6, "请求的json数据不能为空"));
            }
            return;
        }
        String url = "http://203.0.113.1:80/train/recordTrains";
        jsonRequestMethod(json, url, callback);
    }

    @Override
    public void recoverTrains(String userId, String deviceId, String beginDate, String endDate, final AngleFitCallback<List<TrainBean>> callback) {
        // Same optional date handling as the other recover methods.
        String url = "http://203.0.113.1:80/train/recoverTrains?userId="+userId+"&deviceId="+deviceId;
        if(!isEmpty(beginDate)){
            url=url+"&fromDate="+beginDate;
        }
        if(!isEmpty(endDate)){
            url=url+"&endDate="+endDate;
        }
        getRequestMethod(url,new AngleFitCallback<String>(){

            @Override
            public void success(String message) {
                if (!isEmpty(message)&&callback!=null){
                    // The returned JSON becomes a list of TrainBean.
                    callback.success(GsonUtil.analysisJsonObjectToList(message, TrainBean.class));
                }
            }

            @Override
            public void error(AGException exception) {
                if (callback != null) {
                    callback.error(exception);
                }
            }
        });
    }

    @Override
    public void recordTodayRankList(RankTodayListBean rankTodayListBean, final AngleFitCallback<RankTodayListReplyBean> callback) {
        // A single bean is serialized here, not a list. Empty JSON text still gives -6 before any
        // request.
        String json = GsonUtil.toJson(rankTodayListBean);
        if (isEmpty(json)) {
            if (callback != null) {
                callback.error(new AGException(-6, "请求的json数据不能为空"));
            }
            return;
        }
        String url = "http://203.0.113.1:80/rank/today/record";
        jsonRequestMethod(json, url, new AngleFitCallback<String>(){

            @Override
            public void success(String message) {
                if (!isEmpty(message)&&callback!=null){
                    // The reply data is parsed as one RankTodayListReplyBean object, not as a
                    // list.
                    callback.success(GsonUtil.analysisJsonToObject(message, RankTodayListReplyBean.class));
                }
            }

            @Override
            public void error(AGException exception) {
                if (callback != null) {
                    callback.error(exception);
                }
            }

        });
    }

    @Override
    public void recoverTodayRankList(RecoverTodayRankBean recoverTodayRankBean, final AngleFitCallback<RecoverTodayRankReplyBean> callback) {
        // All four query fields are appended unconditionally as their text forms. For example,
        // page 1 and size 20 give "&page=1&size=20".
        String url = "http://203.0.113.1:80/rank/today?area="+recoverTodayRankBean.getArea()+"&type="+recoverTodayRankBean.getType()+"&page="+recoverTodayRankBean.getPage()+"&size="+recoverTodayRankBean.getSize();
        getRequestMethod(url,new AngleFitCallback<String>(){

            @Override
            public void success(String message) {
                if (!isEmpty(message)&&callback!=null){
                    // The reply data is parsed into a RecoverTodayRankReplyBean.
                    callback.success(GsonUtil.analysisJsonToObject(message, RecoverTodayRankReplyBean.class));
                }
            }

            @Override
            public void error(AGException exception) {
                if (callback != null) {
                    callback.error(exception);
                }
            }
        });
    }

    @Override
    public void addDevice(DeviceBean bean, AngleFitCallback<Boolean> callback) {
        String url="http://203.0.113.1:80/device/add";
        // The device methods below each serialize their bean with the shared Gson and post it as
        // JSON. They do no emptiness check, and they pass the caller's callback straight through.
        String json=gson.toJson(bean);
        jsonRequestMethod(json, url, callback);
    }

    @Override
    public void updateDevice(DeviceBean bean, AngleFitCallback<Boolean> callback) {
        String url="http://203.0.113.1:80/device/update";
        // Same body as addDevice, sent to the update endpoint.
        String json=gson.toJson(bean);
        jsonRequestMethod(json, url, callback);
    }

    @Override
    public void recordDeviceStatusInfo(DeviceStatusBean bean, AngleFitCallback<Boolean> callback) {
        String url="http://203.0.113.1:80/deviceStatus/add";
        // The device status bean is posted as JSON in the same way.
        String json=gson.toJson(bean);
        jsonRequestMethod(json, url, callback);
    }

    @Override
    public void recordDeviceHardwareCapability(DeviceHarewareCapacityBean bean, AngleFitCallback<Boolean> callback) {
        String url="http://203.0.113.1:80/function/add";
        // Hardware capability records use their own add and update endpoints, each with this same
        // JSON POST pattern.
        String json=gson.toJson(bean);
        jsonRequestMethod(json, url, callback);
    }

    @Override
    public void updateDeviceHardwareCapability(DeviceHarewareCapacityBean bean, AngleFitCallback<Boolean> callback) {
        String url="http://203.0.113.1:80/function/update";
        String json=gson.toJson(bean);
        jsonRequestMethod(json, url, callback);
    }

    @Override
    public void recordDeviceInteractiveCapability(DeviceInteractiveCapacityBean bean, AngleFitCallback<Boolean> callback) {
        String url="http://203.0.113.1:80/deviceMessage/add";
        // Interactive capability beans follow the same JSON POST pattern.
        String json=gson.toJson(bean);
        jsonRequestMethod(json, url, callback);
    }

    @Override
    public void updateDeviceInteractiveCapability(DeviceInteractiveCapacityBean bean, AngleFitCallback<Boolean> callback) {
        String url="http://203.0.113.1:80/deviceMessage/update";
        String json=gson.toJson(bean);
        jsonRequestMethod(json, url, callback);
    }

    @Override
    public void recordDeviceErrorLog(DeviceErrorLogBean bean, AngleFitCallback<Boolean> callback) {
        String url="http://203.0.113.1:80/deviceErrorLog/add";
        // Error log beans are posted as JSON. The result goes straight to the caller's callback.
        String json=gson.toJson(bean);
        jsonRequestMethod(json, url, callback);
    }
}
