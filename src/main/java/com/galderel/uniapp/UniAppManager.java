/*
 * Sends a pay result code to the running mini program as a payResult event.
 */
package com.galderel.uniapp;

import io.dcloud.feature.sdk.DCUniMPSDK;

public class UniAppManager {

    public static void sendPayResult(int code) {
        DCUniMPSDK.getInstance().sendUniMPEvent("payResult", code);
    }
}
