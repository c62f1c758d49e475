/*
 * Receives WeChat payment results and passes them on to the app. onCreate builds the IWXAPI for
 * the pay app id and hands it the launching intent, and onNewIntent reuses that same instance for
 * later intents. Through these calls the SDK reaches onResp. For pay responses, onResp turns the
 * error code into 1 for success, -1 for cancel or 0 for failure. It reports that value both to the
 * uni-app bridge and as an event-bus message, then closes the activity. onResume and onPause mark
 * the page start and end for statistics.
 */
package com.brinonor.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.commonlib.entity.eventbus.DHCC_PayResultMsg;
import com.commonlib.manager.DHCC_EventBusManager;
import com.commonlib.manager.DHCC_PayManager;
import com.commonlib.manager.DHCC_StatisticsManager;
import com.commonlib.util.LogUtils;
import com.galderel.uniapp.UniAppManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI wxApi;
    private static final String LOG_TAG = "WXPayEntryActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            wxApi = WXAPIFactory.createWXAPI(this, DHCC_PayManager.WX_APP_ID);
            wxApi.handleIntent(this.getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // setIntent comes first so later getIntent calls see the new intent. handleIntent then
        // dispatches to onReq or onResp through this handler.
        wxApi.handleIntent(intent, this);
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq baseReq) {

    }

    // 第三方应用发送到微信的请求处理后的响应结果,会回调到该方法
    @Override
    public void onResp(BaseResp resp) {
        String result = resp.errStr;
        LogUtils.d("jjjjjjjjjonResp==" + result + ",," + resp.transaction + ",," + resp.errCode);
        // Only pay responses are acted on. Any other response type is logged and ignored, and the
        // activity stays open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Codes other than OK, user cancel and general error match no case. For them nothing
            // is reported and finish is never called.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    UniAppManager.sendPayResult(1);
                    DHCC_EventBusManager.getInstance().post(new DHCC_PayResultMsg(1, "支付成功"));
                    finish();
                    break;

                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    UniAppManager.sendPayResult(-1);
                    DHCC_EventBusManager.getInstance().post(new DHCC_PayResultMsg(-1, "支付取消"));
                    finish();
                    break;

                case BaseResp.ErrCode.ERR_COMM:
                    UniAppManager.sendPayResult(0);
                    // Only the failure case carries the SDK's errStr as its message. Success and
                    // cancel use fixed texts instead.
                    DHCC_EventBusManager.getInstance().post(new DHCC_PayResultMsg(0, result));
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        DHCC_StatisticsManager.onPageStart(this, LOG_TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        DHCC_StatisticsManager.onPageEnd(this, LOG_TAG);
    }
}
