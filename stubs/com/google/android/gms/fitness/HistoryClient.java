// Stand-in for Google Fit (com.google.android.gms.fitness.HistoryClient): the fitness history of a signed-in account.
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.tasks.Task;

public class HistoryClient {
    private final GoogleSignInAccount account;

    HistoryClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<Void> insertData(DataSet dataSet) {
        return Fitness.complete(account, () -> Fitness.insert(dataSet));
    }
}
