/*
 * Sends JPush-shaped broadcasts through the Robolectric application and checks the effects in the
 * log, in the intents started from the application, and in the preferences written by the JD token
 * fetch, against a local ShopServer. push builds each broadcast and runs its delivery at once,
 * logged searches the captured log by tag and substring, and jdToken clears the stored token
 * before waiting for a new one.
 */
package com.dorvotro.boshengstore.jPush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dorvotro.boshengstore.base.activity.TestActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import cn.jpush.android.api.JPushMessage;
import shopserver.JdProducts;
import shopserver.ShopServer;
import unnamed.ApiClient;
import unnamed.CommunityClickListener;
import unnamed.PreferenceUtils;

/**
 * Push messages as the push service hands them over: JPush's broadcasts (action, the app's package
 * as category, the message in extras) reach the manifest's JPushReceiver; operation results reach
 * MyJPushMessageReceiver's callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Started once per class; the JD token fetch goes to this server's port.
        ApiClient.baseUrl = "http://127.0.0.1:" + ShopServer.start() + "/";
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void push(String action, String key, String value) {
        // The package name as category matches how the push service addresses its broadcasts, so
        // the manifest's receiver picks them up.
        Intent intent = new Intent(action).addCategory(app().getPackageName()).putExtra(key, value);
        app().sendBroadcast(intent);
        // Idling the main looper delivers the broadcast before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean logged(String tag, String text) {
        // Matches any log line under the tag that contains the text, so extra wording around it
        // does not matter.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(text));
    }

    @Test
    public void registrationIdIsLogged() {
        push("cn.jpush.android.intent.REGISTRATION", "cn.jpush.android.REGISTRATION_ID", "reg-7");
        assertTrue(logged("yiyqweiyqiwueyuiqweqwe", "接收Registration Id : reg-7"));
    }

    @Test
    public void customMessageIsLogged() {
        push("cn.jpush.android.intent.MESSAGE_RECEIVED", "cn.jpush.android.MESSAGE", "双十一开抢");
        assertTrue(logged("yiyqweiyqiwueyuiqweqwe", "自定义消息: 双十一开抢"));
    }

    @Test
    public void openedNotificationOpensTestActivityWithTheExtras() {
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "cn.jpush.android.EXTRA", "{\"goodsId\":\"100\"}");
        // The receiver starts the screen from the application context, so the intent is read from
        // the application's shadow.
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(TestActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("{\"goodsId\":\"100\"}", next.getStringExtra("cn.jpush.android.EXTRA"));
        TestActivity screen = Robolectric.buildActivity(TestActivity.class, next).setup().get();
        assertTrue(screen.textView.isShown());
    }

    /** Runs a JD token fetch and gives the token it keeps (the "jingdongToken" preference). */
    static String jdToken(TestActivity screen, android.view.View.OnClickListener fetch) throws InterruptedException {
        // Clears the stored token first, so the wait below ends only when the fetch writes a new
        // one.
        PreferenceUtils.saveValue(screen, "jingdongToken", "");
        fetch.onClick(screen.textView);
        // Waits up to 100 rounds of 20 ms, about 2 s; if no token arrives the empty value is
        // returned.
        for (int i = 0; i < 100 && PreferenceUtils.getJingdongToken(screen).isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return PreferenceUtils.getJingdongToken(screen);
    }

    @Test
    public void thePushOpenedScreensTextFetchesAndKeepsTheJdToken() throws Exception {
        TestActivity screen = Robolectric.buildActivity(TestActivity.class).setup().get();
        String token = jdToken(screen, v -> screen.textView.performClick());
        // A 32-character token shows the fetch stored a full value.
        assertEquals(32, token.length());
        // the encrypted token, for the private key that CommunityClickListener's caller holds (no screen creates one)
        assertEquals(token, jdToken(screen, new CommunityClickListener(screen, JdProducts.PRIVATE_KEY)));
    }

    @Test
    public void aliasResultReachesTheDispatcher() {
        JPushMessage message = new JPushMessage();
        message.setAlias("user13800000001");
        message.setSequence(3);
        // The callback is called directly with a hand-made message; its sequence and alias must
        // show up in the dispatcher's log line.
        new MyJPushMessageReceiver().onAliasOperatorResult(app(), message);
        assertTrue(logged("PushCallbackDispatcher", "sequence 3: alias user13800000001 succeeded"));
    }
}
