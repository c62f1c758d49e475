/*
 * Hands WeChat SDK callbacks entirely to the inherited Umeng WeChat callback activity.
 */
package com.brinonor.app.wxapi;

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {

}
