/*
 * Splash view for mini program launches: a plain text view that shows the given name in black on
 * white. The app id and icon path are ignored.
 */
package com.galderel.uniapp;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

public class MySplashView implements IDCUniMPAppSplashView {

    @Override
    public View getSplashView(Context context, String appid, String iconPath, String name) {
        TextView view = new TextView(context);
        view.setText(name);
        view.setBackgroundColor(Color.WHITE);
        view.setTextColor(Color.BLACK);
        return view;
    }
}
