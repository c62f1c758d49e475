/*
 * Robolectric tests that feed WeChat SDK responses to the payment and entry activities and launch
 * mini programs, checking the results through EventBus messages, toasts and the stub SDK's log
 * lines. onPayResult adds each message to seen as it arrives, and sent appends the DCUniMPSDK log
 * lines afterwards, so every compared string lists all messages before all log lines.
 */
package com.brinonor.app.wxapi;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.commonlib.entity.DHCC_HostEntity;
import com.commonlib.entity.eventbus.DHCC_PayResultMsg;
import com.commonlib.manager.DHCC_HostManager;
import com.galderel.uniapp.UniAppUtil;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    private final List<String> seen = new ArrayList<>();
    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Sends the response through MMessageActV2, then takes the intent Robolectric recorded as
     * started and adds the token extra that the WeChat SDK's handleIntent checks before it
     * dispatches.
     */
    private Intent wechatIntent(Class<?> activity, BaseResp resp) {
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.brinonor.app";
        args.targetClassName = activity.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        MMessageActV2.send(context, args);
        return Shadows.shadowOf(context).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    /**
     * Runs the activity through setup, so the response is handled before this method returns.
     */
    private WXPayEntryActivity pay(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.errStr = "e";
        return Robolectric.buildActivity(WXPayEntryActivity.class, wechatIntent(WXPayEntryActivity.class, resp)).setup().get();
    }

    private String sent() {
        ShadowLog.getLogsForTag("DCUniMPSDK").forEach(item -> seen.add(item.msg));
        return seen.toString();
    }

    @Subscribe
    public void onPayResult(DHCC_PayResultMsg msg) {
        seen.add(msg.payResult + msg.msg);
    }

    @Test
    public void payResultsAreSentAndFinish() {
        // Registered before the first pay call, since the messages are posted while each activity
        // is being set up.
        EventBus.getDefault().register(this);
        assertTrue(pay(0).isFinishing());
        assertTrue(pay(-2).isFinishing());
        assertTrue(pay(-1).isFinishing());
        assertFalse(pay(-3).isFinishing());
        // Codes 0, -2 and -1 should give results 1, -1 and 0, the last carrying errStr; code -3
        // should send nothing.
        assertEquals("[1支付成功, -1支付取消, 0e, sendUniMPEvent payResult 1, sendUniMPEvent payResult -1, "
                + "sendUniMPEvent payResult 0]", sent());
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void shareResponseFinishes() {
        Intent intent = wechatIntent(WXEntryActivity.class, new SendAuth.Resp());
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get().isFinishing());
    }

    @Test
    public void miniProgramsStart() {
        UniAppUtil.startApp2(context, "__UNI__A.wgt", "a");
        // The second launch should switch the cloud id, sign key and url to the TEST host values.
        DHCC_HostManager.getInstance().setHostEntity(new DHCC_HostEntity("TEST", "h"));
        UniAppUtil.startApp2(context, "__UNI__A.wgt", "a");
        UniAppUtil.startRedirectPage(context, "__UNI__D");
        // Each launch line ends with the arguments JSON, then the splash class's toString, then
        // the list separator.
        String splash = "} class com.galderel.uniapp.MySplashView, ";
        assertEquals("[startApp __UNI__A a {\"cloudid\":\"YOUR_RELEASE_CLOUD_ID\",\"sign_key\":\"YOUR_RELEASE_SIGN_KEY\","
                + "\"url\":\"https:\\/\\/api.example\"" + splash + "startApp __UNI__A a {\"cloudid\":\"YOUR_TEST_CLOUD_ID\","
                + "\"sign_key\":\"YOUR_TEST_SIGN_KEY\",\"url\":\"h\"" + splash
                + "startApp __UNI__APP_ID pages/component/view/view?action=redirect null null]", sent());
    }

    @Test
    public void wgtIsReleasedBeforeStart() {
        // A missing archive makes ZipFile fail in the stub SDK, which then reports -1, so the
        // failure toast is expected.
        UniAppUtil.releaseAndStartApp(context, "none.wgt", "__UNI__C.wgt", "c");
        assertEquals("资源释放失败", ShadowToast.getTextOfLatestToast());
        UniAppUtil.releaseAndStartApp(context, "target/app.ap_", "__UNI__B.wgt", "b");
        assertTrue(sent().startsWith("[startApp __UNI__B b "));
    }
}
