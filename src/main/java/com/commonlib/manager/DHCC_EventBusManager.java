/*
 * Singleton wrapper that forwards each posted object to EventBus's default instance, which
 * delivers it to every subscriber registered there.
 */
package com.commonlib.manager;

import org.greenrobot.eventbus.EventBus;

public class DHCC_EventBusManager {
    private static final DHCC_EventBusManager INSTANCE = new DHCC_EventBusManager();

    public static DHCC_EventBusManager getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
