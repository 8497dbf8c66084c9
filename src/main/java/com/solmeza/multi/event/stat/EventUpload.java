/*
 * Posts log records to a remote log service through the Aliyun SLS Android client, tagging each
 * record with the device's public IP. uploadLog wraps one record in a LogGroup with a fixed label
 * and the best known IP. The group overload then checks the export switch, starts an IP lookup if
 * none is known, builds a fresh client with the configuration from init, and posts asynchronously.
 * The lookup replies on the main thread through the handler, which stores the IP and persists it
 * for later runs.
 */
package com.solmeza.multi.event.stat;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.ExportJarFileConfig;
import com.aliyun.sls.android.sdk.ClientConfiguration;
import com.aliyun.sls.android.sdk.LOGClient;
import com.aliyun.sls.android.sdk.LogException;
import com.aliyun.sls.android.sdk.SLSLog;
import com.aliyun.sls.android.sdk.core.auth.PlainTextAKSKCredentialProvider;
import com.aliyun.sls.android.sdk.core.callback.CompletedCallback;
import com.aliyun.sls.android.sdk.model.Log;
import com.aliyun.sls.android.sdk.model.LogGroup;
import com.aliyun.sls.android.sdk.request.PostLogRequest;
import com.aliyun.sls.android.sdk.result.PostLogResult;
import com.aliyun.sls.android.sdk.utils.IPService;

class EventUpload {

    /**
     * Built once by init and passed to every client created for an upload.
     */
    private static ClientConfiguration conf;
    private static final String endpoint = "cn-hongkong.log.aliyuncs.com";
    private static final String project = "veryfitlog";
    private static final String logStore = "test1";
    private static final String AK = "YOUR_ACCESS_KEY_ID";
    private static final String SK = "YOUR_ACCESS_KEY_SECRET";

    /**
     * Public IP learned from the lookup. It stays empty until the handler stores a reply, and each
     * single-record upload reads it.
     */
    private static String source_ip = "";

    static void init() {
        initConfig();
    }

    private static void initConfig() {

        // The null check means repeated init calls keep the first configuration.
        if (conf == null) {
            conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
            conf.setSocketTimeout(15 * 1000); // socket超时15秒
            conf.setMaxConcurrentRequest(5); // 最大并行请求数5个
            conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
            SLSLog.disableLog();
        }
    }

    private static void asyncUploadLog(LogGroup logGroup, IEventStatCallBack iEventStatCallBack) {
        // When the export switch is off, nothing is posted and the callback is never called.
        if (!ExportJarFileConfig.isOpenLogEvent()) {
            return;
        }
        // This only starts a lookup, and its reply arrives later on the main thread. The post
        // below still uses the IP chosen before this call.
        getSourceIp();
        PlainTextAKSKCredentialProvider credentialProvider =
                new PlainTextAKSKCredentialProvider(AK, SK);

        LOGClient logClient = new LOGClient(endpoint, credentialProvider, conf);

        try {
            PostLogRequest request = new PostLogRequest(project, logStore, logGroup);
            // Results arrive through the callback. A LogException thrown while building or posting
            // the request reports failure straight away instead.
            logClient.asyncPostLog(request, new CompletedCallback<PostLogRequest, PostLogResult>() {
                @Override
                public void onSuccess(PostLogRequest request, PostLogResult result) {
                    if (iEventStatCallBack != null) {
                        iEventStatCallBack.onSuccess();
                    }
                }

                @Override
                public void onFailure(PostLogRequest request, LogException exception) {
                    if (iEventStatCallBack != null) {
                        iEventStatCallBack.onFailed();
                    }
                }
            });
        } catch (LogException e) {
            e.printStackTrace();
            if (iEventStatCallBack != null) {
                iEventStatCallBack.onFailed();
            }
        }
    }

	private static void asyncUploadLog(Log log, String source_ip, IEventStatCallBack iEventStatCallBack) {
        // Falls back to the persisted IP, then to the fixed " no ip " text, so the group always
        // gets a non-empty source. Only this parameter changes here, not the shared field.
        if (TextUtils.isEmpty(source_ip)) {
            source_ip = StatParaUtils.getInstance().getLastIP();
            if (TextUtils.isEmpty(source_ip)) {
                source_ip = " no ip ";
            }
        }
        LogGroup logGroup = new LogGroup("IDO_BLE_LIB", source_ip);
		logGroup.PutLog(log);
		asyncUploadLog(logGroup, iEventStatCallBack);
	}

    private static void asyncUploadLog(Log log, IEventStatCallBack iEventStatCallBack) {
	    asyncUploadLog(log, source_ip, iEventStatCallBack);
    }

	/**
     * 异步获取外网IP地址
     */
    private static void getSourceIp() {
        if (TextUtils.isEmpty(source_ip)) {
            try {
                // Exceptions from starting the lookup are printed and ignored, and the upload goes
                // on without an IP update.
                IPService.getInstance().asyncGetIp("https://api.ipify.org?format=text", handler);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取IP异步回调
     */
    private static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Only messages with this code carry the IP string; all other messages are
                // ignored.
                case 1530101:
                    source_ip = (String) msg.obj;
                    // Persisting the reply lets a later run start with the last known IP before a
                    // new lookup finishes.
                    StatParaUtils.getInstance().saveLastIP(source_ip);
                    break;
                default:
                    break;
            }
        }
    };

    static void uploadLog(Log log) {
	    uploadLog(log, null);
    }

    static void uploadLog(Log log, IEventStatCallBack iEventStatCallBack) {
        asyncUploadLog(log, iEventStatCallBack);
    }
	/**
	 * Posts a group built by the caller as it is, without adding the IP or the fixed label.
	 */
	static void uploadLogGroup(LogGroup logGroup) {
		asyncUploadLog(logGroup, null);
	}
}
