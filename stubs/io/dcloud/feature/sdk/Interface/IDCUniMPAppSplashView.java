// Stand-in for part of DCloud's uni-app mini program SDK.
package io.dcloud.feature.sdk.Interface;

import android.content.Context;
import android.view.View;

public interface IDCUniMPAppSplashView {
    View getSplashView(Context context, String appid, String iconPath, String name);
}
