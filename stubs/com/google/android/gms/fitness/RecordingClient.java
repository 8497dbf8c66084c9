// Stand-in for Google Fit (com.google.android.gms.fitness.RecordingClient): recording subscriptions of a signed-in account.
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.Task;

/**
 * Subscriptions complete at once in-process; without an account they fail.
 */
public class RecordingClient {
    private final GoogleSignInAccount account;

    RecordingClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<Void> subscribe(DataType dataType) {
        return Fitness.complete(account, () -> Fitness.subscribe(dataType));
    }
}
