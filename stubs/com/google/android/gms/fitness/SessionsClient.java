// Stand-in for Google Fit (com.google.android.gms.fitness.SessionsClient): the sessions of a signed-in account.
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.tasks.Task;

/**
 * Sessions are only stored in-process; without an account inserts fail.
 */
public class SessionsClient {
    private final GoogleSignInAccount account;

    SessionsClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<Void> insertSession(SessionInsertRequest request) {
        return Fitness.complete(account, () -> Fitness.insert(request.getSession()));
    }
}
