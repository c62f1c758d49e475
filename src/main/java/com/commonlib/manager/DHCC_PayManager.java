/*
 * Holds the WeChat application id as a shared public constant.
 */
package com.commonlib.manager;

public class DHCC_PayManager {
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
}
