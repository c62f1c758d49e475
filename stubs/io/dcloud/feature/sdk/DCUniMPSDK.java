// Stand-in for DCloud's uni-app mini program SDK: it unpacks wgt files and logs what it starts.
package io.dcloud.feature.sdk;

import android.content.Context;
import android.util.Log;

import io.dcloud.common.DHInterface.ICallBack;
import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

import org.json.JSONObject;

import java.io.*;
import java.nio.file.*;
import java.util.Collections;
import java.util.zip.*;

public class DCUniMPSDK {
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void startApp(Context context, String appid, Class<? extends IDCUniMPAppSplashView> splashClass,
            String redirectPath, JSONObject arguments) throws Exception {
        if (splashClass != null) {
            splashClass.newInstance().getSplashView(context, appid, null, appid);
        }
        // Only logs the launch, while DCloud's SDK opens the mini program; the splash view is
        // built and then discarded.
        Log.i("DCUniMPSDK", "startApp " + appid + " " + redirectPath + " " + arguments + " " + splashClass);
    }

    public void startApp(Context context, String appid, String redirectPath) throws Exception {
        startApp(context, appid, null, redirectPath, null);
    }

    public void releaseWgtToRunPathFromePath(String appid, String wgtPath, ICallBack callback) {
        File www = new File(System.getProperty("java.io.tmpdir"), "apps/" + appid + "/www");
        int code = 1;
        try (ZipFile zip = new ZipFile(wgtPath)) {
            for (ZipEntry entry : Collections.list(zip.entries())) {
                File file = new File(www, entry.getName());
                file.getParentFile().mkdirs();
                if (!entry.isDirectory()) {
                    Files.copy(zip.getInputStream(entry), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        } catch (IOException e) {
            code = -1;
        }
        callback.onCallBack(code, www.getPath());
    }

    public void sendUniMPEvent(String event, Object data) {
        // Only logs the event, while DCloud's SDK delivers it to the running mini program.
        Log.i("DCUniMPSDK", "sendUniMPEvent " + event + " " + data);
    }
}
