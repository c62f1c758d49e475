/*
 * Launches uni-app mini programs through the DCloud uni-MP SDK. releaseAndStartApp unpacks the wgt
 * package given by id into the SDK run path. When the SDK callback reports code 1, it calls
 * startApp2 with name stripped of ".wgt". startApp2 picks the cloud id, sign key and host by host
 * type, then passes them as extra info with a splash view and start page. Every method catches and
 * prints exceptions rather than throwing.
 */
package com.galderel.uniapp;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.commonlib.manager.DHCC_HostManager;

import io.dcloud.common.DHInterface.ICallBack;
import io.dcloud.feature.sdk.DCUniMPSDK;

import org.json.JSONObject;

public class UniAppUtil {


    public static void startApp2(Context mContext, String id, String url) {
        try {
            // replace removes every ".wgt" occurrence, not only a trailing one. For example,
            // "demo.wgt" becomes "demo".
            String appId = id.replace(".wgt", "");
            // Only an exact "RELEASE" host type selects the release values. Any other value,
            // including null, selects the test cloud id, the test sign key and the configured
            // host.
            String cloudId =TextUtils.equals("RELEASE",DHCC_HostManager.getInstance().getHostEntity().getType())? "YOUR_RELEASE_CLOUD_ID":"YOUR_TEST_CLOUD_ID";
            String signKey =  TextUtils.equals("RELEASE",DHCC_HostManager.getInstance().getHostEntity().getType())?"YOUR_RELEASE_SIGN_KEY":"YOUR_TEST_SIGN_KEY";
            String host = TextUtils.equals("RELEASE",DHCC_HostManager.getInstance().getHostEntity().getType())?"https://api.example":DHCC_HostManager.getInstance().getHostEntity().getHost();
            JSONObject extInfo = new JSONObject();
            extInfo.put("cloudid", cloudId);
            extInfo.put("sign_key",signKey);
            extInfo.put("url", host);


            // MySplashView is shown while the mini program loads, and url is passed as the page to
            // open.
            DCUniMPSDK.getInstance().startApp(mContext, appId, MySplashView.class, url, extInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    public static void releaseAndStartApp(Context mContext, String id, String name, String url) {
        try {
            String appId = name.replace(".wgt", "");
            // Unpack the wgt package to the run path, then start it
            DCUniMPSDK.getInstance().releaseWgtToRunPathFromePath(appId, id, new ICallBack() {
                @Override
                public Object onCallBack(int code, Object data) {
                    // Code 1 is success. Any other code shows a toast and skips the launch.
                    if (code == 1) {
                       startApp2(mContext,appId,url);
                    } else {
                        Toast.makeText(mContext,"资源释放失败",Toast.LENGTH_SHORT).show();
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startRedirectPage(Context mContext, String uniId) {
        try {
            DCUniMPSDK.getInstance().startApp(mContext, "__UNI__APP_ID", "pages/component/view/view?action=redirect");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
