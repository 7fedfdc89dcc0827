/*
 * Checks the default EventBus before each call, so a repeated register, or an unregister of a
 * subscriber that is not registered, does nothing.
 */
package com.obtaren.oa.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus 注册/注销. A subscriber is registered at most once.
 */
public class EventBusUtil {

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
}
