package com.vallelia.veryfitpro.util;

import com.vallelia.veryfitpro.base.BaseMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's messages go through the default EventBus. A bare int is sent as a BaseMessage of that
 * type.
 */
public class EventBusHelper {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(int type) {
        post(new BaseMessage(type));
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
