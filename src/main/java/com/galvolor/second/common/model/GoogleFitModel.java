/*
 * Connects the app to Google Fit and keeps recording subscriptions for six fitness data types.
 * buildFitnessClient creates a client with the sensors, config, recording and history APIs plus
 * write scopes, then connects. Once connected, MyConnectionCallbacks subscribes all six types. On
 * a failure that has a resolution, MyOnConnectionFailedListener launches it once, guarded by
 * authInProgress, using REQUEST_OAUTH. connect and the unsubscribe calls need buildFitnessClient
 * to have run first, since mClient stays null until then.
 */
package com.galvolor.second.common.model;

import android.app.Activity;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataType;
import com.galvolor.second.common.utils.LogUtil;
import com.galvolor.second.common.utils.SPUtils;

public class GoogleFitModel {

    private String TAG = getClass().getSimpleName();
    private GoogleApiClient mClient;
    public Activity mContext;
    /**
     * Set true when a resolution activity starts and not reset here, so later failures do not
     * relaunch it until a caller clears it.
     */
    public boolean authInProgress;
    /**
     * Request code handed to startResolutionForResult; the activity's result callback receives it.
     */
    public static final int REQUEST_OAUTH = 1;
    /**
     * Preference key; only a stored value of 1 lets connect reconnect the client.
     */
    public static final String googleFitKey = "googlefit";

    public GoogleFitModel(Activity activity) {
        this.mContext = activity;
    }

    /**
     * Each call replaces mClient with a fresh client and starts connecting; subscriptions follow
     * asynchronously in onConnected.
     */
    public void buildFitnessClient() {
                mClient = new GoogleApiClient.Builder(mContext)
                .addApi(Fitness.SENSORS_API)
                .addApi(Fitness.CONFIG_API)
                .addApi(Fitness.RECORDING_API)
                .addApi(Fitness.HISTORY_API)
                .addScope(new Scope("https://www.googleapis.com/auth/fitness.activity.write"))
                .addScope(new Scope("https://www.googleapis.com/auth/fitness.body.write"))
                .addScope(new Scope("https://www.googleapis.com/auth/fitness.location.write"))
                .addConnectionCallbacks(new MyConnectionCallbacks())
                .addOnConnectionFailedListener(new MyOnConnectionFailedListener())
                .build();
        mClient.connect();
    }


    public void connect() {
        // Defaults to 0 when the preference is unset, which leaves the client disconnected.
        int isGoogleFit = (Integer) SPUtils.get(googleFitKey, 0);
        // Skipped while already connected or connecting, so repeated calls do not issue
        // overlapping connects.
        if (mClient != null && isGoogleFit == 1&& !mClient.isConnected() && !mClient.isConnecting()) {
            mClient.connect();
        }
    }

    public void disconnect() {
        // No-op before buildFitnessClient has created a client.
        if (mClient != null)  mClient.disconnect();
    }


    /**
     * 订阅数据
     */
    public void subscriptionData() {
        // Invoked from onConnected, so it runs on every successful connection, including
        // reconnects.
        subscribe(DataType.TYPE_STEP_COUNT_DELTA);
        subscribe(DataType.TYPE_DISTANCE_DELTA);
        subscribe(DataType.TYPE_HEIGHT);
        subscribe(DataType.TYPE_WEIGHT);
        subscribe(DataType.TYPE_HEART_RATE_BPM);
        subscribe(DataType.TYPE_CALORIES_EXPENDED);//卡路里
    }

    /**
     * 订阅某一个 数据类型
     * @param dataType
     */
    public void subscribe(DataType dataType) {
        // Subscription results come back asynchronously and are only logged; failures are not
        // retried.
        Fitness.RecordingApi.subscribe(mClient, dataType).setResultCallback(new ResultCallback<Status>() {
            @Override
            public void onResult(Status status) {
                if (status.isSuccess()) {
                    if (status.getStatusCode() == -5001) {
                        // already subscribed
                        Log.i(TAG, "Existing subscription for activity detected.");
                    } else {
                        Log.i(TAG, "rate1 Successfully subscribed!");
                    }
                } else {
                    Log.i(TAG, "rate There was a problem subscribing.");
                }
            }
        });
    }

    /**
     * 取消订阅 数据
     */
    public void unsubscribeData () {
        unsubscribe(DataType.TYPE_STEP_COUNT_DELTA);
        unsubscribe(DataType.TYPE_DISTANCE_DELTA);
        unsubscribe(DataType.TYPE_HEIGHT);
        unsubscribe(DataType.TYPE_WEIGHT);
        unsubscribe(DataType.TYPE_HEART_RATE_BPM);
        unsubscribe(DataType.TYPE_CALORIES_EXPENDED);
    }

    /**
     * 取消订阅某一个 数据类型
     * @param dataType
     */
    public void unsubscribe(DataType dataType) {
        // Without a connected client the request is silently skipped rather than queued.
        if(mClient!=null&&mClient.isConnected()){
            Fitness.RecordingApi.unsubscribe(mClient, dataType)
                    .setResultCallback(new ResultCallback<Status>() {
                        @Override
                        public void onResult(Status status) {
                            if (status.isSuccess()) {
                                Log.i(TAG, "Successfully unsubscribed for data type: " );
                            } else {
                                // Subscription not removed
                                Log.i(TAG, "Failed to unsubscribe for data type" );
                            }
                        }
                    });

        }
    }

    private class MyOnConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener{

        @Override
        public void onConnectionFailed(ConnectionResult result) {
            Log.i(TAG, "Connection failed. Cause: " + result.toString());
            // Failures without a resolution are only logged and the client stays disconnected.
            if (!result.hasResolution()) {
                return;
            }
            // Prevents stacking several resolution activities when failures repeat before the user
            // answers.
            if (!authInProgress) {
                try {
                    Log.i(TAG, "Attempting to resolve failed connection");
                    authInProgress = true;
                    result.startResolutionForResult(mContext,REQUEST_OAUTH);
                } catch (IntentSender.SendIntentException e) {
                    Log.e(TAG, "Exception while starting resolution activity", e);
                }
            }
        }
    }

    private class MyConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
        @Override
        public void onConnected(Bundle bundle) {
            Log.i(TAG, "Connected!!!");
            subscriptionData();
        }

        @Override
        public void onConnectionSuspended(int cause) {
            // Only these two causes are logged; reconnection is left to the client library.
            if (cause == GoogleApiClient.ConnectionCallbacks.CAUSE_NETWORK_LOST) {
                Log.i(TAG, "Connection lost.  Cause: Network Lost.");
            } else if (cause == GoogleApiClient.ConnectionCallbacks.CAUSE_SERVICE_DISCONNECTED) {
                Log.i(TAG, "Connection lost.  Reason: Service Disconnected");
            }
        }
    }


    private void d(String s) {
        LogUtil.d(this,"------------------>"+s);
    }
}
