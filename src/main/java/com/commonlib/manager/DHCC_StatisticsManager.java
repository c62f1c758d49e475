/*
 * Static helpers that report the start and end of a page to Umeng analytics by page name; the
 * context argument is not passed on.
 */
package com.commonlib.manager;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class DHCC_StatisticsManager {

    public static void onPageStart(Context context, String pageName) {
        MobclickAgent.onPageStart(pageName);
    }

    public static void onPageEnd(Context context, String pageName) {
        MobclickAgent.onPageEnd(pageName);
    }
}
