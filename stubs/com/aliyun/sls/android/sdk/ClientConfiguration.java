// Stand-in for the Aliyun Log Service Android SDK (com.aliyun.sls.android.sdk.ClientConfiguration): connection settings.
package com.aliyun.sls.android.sdk;

/**
 * Nothing reads these settings here; the real LOGClient applies them to its connections.
 */
public class ClientConfiguration {
    private int connectionTimeout = 15 * 1000;
    private int socketTimeout = 15 * 1000;
    private int maxConcurrentRequest = 5;
    private int maxErrorRetry = 2;

    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    public void setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }

    public void setMaxConcurrentRequest(int maxConcurrentRequest) {
        this.maxConcurrentRequest = maxConcurrentRequest;
    }

    public void setMaxErrorRetry(int maxErrorRetry) {
        this.maxErrorRetry = maxErrorRetry;
    }
}
