package com.galvolor.second.ui.sport.weight;

import android.content.Context;

import com.kitnew.ble.QNApiManager;

/**
 * The body-fat scale's SDK, set up once for the app.
 */
public class BalanceProtocl {
    private static final BalanceProtocl instance = new BalanceProtocl();

    public static BalanceProtocl getInstance() {
        return instance;
    }

    public void initQNApi(Context context) {
        QNApiManager.getApi(context);
    }
}
