// Stand-in for Google Fit (com.google.android.gms.fitness.Fitness): no Fit server here; what the app writes is kept in this process, for the signed-in account or a connected client only.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Calls finish at once against in-process collections instead of the Google Fit service.
 * Subscriptions, data sets and sessions go into static collections that every client and account
 * shares. A call without a signed-in account fails with SIGN_IN_REQUIRED. A call through an absent
 * or unconnected GoogleApiClient gives API_NOT_CONNECTED.
 */
public final class Fitness {
    public static final Api<Api.ApiOptions.NoOptions> SENSORS_API = api("Fitness.SENSORS_API");
    public static final Api<Api.ApiOptions.NoOptions> CONFIG_API = api("Fitness.CONFIG_API");
    public static final Api<Api.ApiOptions.NoOptions> RECORDING_API = api("Fitness.RECORDING_API");
    public static final Api<Api.ApiOptions.NoOptions> HISTORY_API = api("Fitness.HISTORY_API");

    public static final RecordingApi RecordingApi = new RecordingApi() {
        @Override
        public PendingResult<Status> subscribe(GoogleApiClient client, DataType dataType) {
            return result(client, () -> Fitness.subscribe(dataType));
        }

        @Override
        public PendingResult<Status> unsubscribe(GoogleApiClient client, DataType dataType) {
            return result(client, () -> {
                synchronized (SUBSCRIPTIONS) {
                    SUBSCRIPTIONS.remove(dataType);
                }
                return Status.RESULT_SUCCESS;
            });
        }
    };

    public static final HistoryApi HistoryApi = (client, dataSet) -> result(client, () -> insert(dataSet));

    // the account's data on the (absent) Fit server
    private static final Set<DataType> SUBSCRIPTIONS = new LinkedHashSet<>();
    private static final List<Object> HISTORY = new ArrayList<>();

    private Fitness() {
    }

    public static RecordingClient getRecordingClient(Context context, GoogleSignInAccount account) {
        return new RecordingClient(account);
    }

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient(account);
    }

    public static SessionsClient getSessionsClient(Context context, GoogleSignInAccount account) {
        return new SessionsClient(account);
    }

    static Status subscribe(DataType dataType) {
        synchronized (SUBSCRIPTIONS) {
            return SUBSCRIPTIONS.add(dataType) ? Status.RESULT_SUCCESS : new Status(FitnessStatusCodes.SUCCESS_ALREADY_SUBSCRIBED);
        }
    }

    static Status insert(DataSet dataSet) {
        synchronized (HISTORY) {
            HISTORY.add(dataSet);
        }
        return Status.RESULT_SUCCESS;
    }

    static Status insert(Session session) {
        synchronized (HISTORY) {
            HISTORY.add(session);
        }
        return Status.RESULT_SUCCESS;
    }

    /** A task done at once: without an account the call needs a sign-in first. */
    static Task<Void> complete(GoogleSignInAccount account, Call call) {
        if (account == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
        }
        Status status = call.run();
        return status.isSuccess() ? Tasks.forResult(null) : Tasks.forException(new ApiException(status));
    }

    interface Call {
        Status run();
    }

    private static PendingResult<Status> result(GoogleApiClient client, Call call) {
        if (client == null || !client.isConnected()) {
            return PendingResults.immediatePendingResult(new Status(CommonStatusCodes.API_NOT_CONNECTED));
        }
        return PendingResults.immediatePendingResult(call.run());
    }

    private static Api<Api.ApiOptions.NoOptions> api(String name) {
        return new Api<>(name, new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {
        }, new Api.ClientKey<>());
    }
}
