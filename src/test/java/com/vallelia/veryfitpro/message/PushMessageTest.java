/*
 * Calls IDOFirebaseMessagingService's callbacks directly and checks the toast and the local
 * broadcasts they produce. setUp registers one LocalBroadcastManager receiver for both the message
 * action and the token action before creating the service. Each test builds a RemoteMessage from a
 * Bundle using FCM's wire keys and hands it to the service. It then idles the main looper so
 * posted toasts and broadcasts take effect.
 */
package com.vallelia.veryfitpro.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * A push message as the messaging service shows it: its notification body followed by its data
 * pairs in a toast, and the message handed on in a local broadcast; a new token is broadcast too.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    /**
     * Every local broadcast of either action lands here, in the order it arrives.
     */
    private final List<Intent> broadcasts = new ArrayList<>();
    private IDOFirebaseMessagingService service;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        IntentFilter filter = new IntentFilter(Constant.ACTION_MESSAGE_RECEIVED);
        filter.addAction(Constant.ACTION_TOKEN_REFRESH);
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        }, filter);
        service = Robolectric.buildService(IDOFirebaseMessagingService.class).create().get();
    }

    @Test
    public void pushShownAsToast() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "/topics/all");
        // gcm.n.e set to "1" marks the bundle as carrying a notification, so the message's
        // notification part reads gcm.n.body and gcm.n.title.
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.body", "Your weekly report is ready");
        // Keys without the gcm prefix become the message's data pairs, while "from" is taken as
        // the sender, so the data here is just type=report.
        bundle.putString("type", "report");
        service.onMessageReceived(new RemoteMessage(bundle));
        shadowOf(Looper.getMainLooper()).idle();
        // The toast is the body followed directly by each data pair written as key-value, with
        // nothing between them: "Your weekly report is ready" + "type-report".
        assertEquals("Your weekly report is readytype-report", ShadowToast.getTextOfLatestToast());
        assertEquals(1, broadcasts.size());
        assertEquals(Constant.ACTION_MESSAGE_RECEIVED, broadcasts.get(0).getAction());
    }

    @Test
    public void pushWithATitleButNoBodyShowsOnlyItsData() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "/topics/all");
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", "Weekly report");
        bundle.putString("type", "report");
        service.onMessageReceived(new RemoteMessage(bundle));
        shadowOf(Looper.getMainLooper()).idle();
        // With a title but no body, only "type-report" is shown, so the title never reaches the
        // toast.
        assertEquals("type-report", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newTokenBroadcast() {
        service.onNewToken("token-1");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, broadcasts.size());
        // The new token is carried in the broadcast's "token" extra.
        assertEquals("token-1", broadcasts.get(0).getStringExtra("token"));
    }
}
