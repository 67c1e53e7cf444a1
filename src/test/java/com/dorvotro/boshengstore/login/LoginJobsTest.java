/*
 * Drives the app's log-in, registration, password reset and first-profile screens under
 * Robolectric against a local ShopServer, whose port is written once per class into the static
 * ApiClient.baseUrl. Most tests reach the log-in screen the way a user does, through
 * MainActivity's tab index 3, then type into fields and click. Before asserting on toasts, started
 * intents or the server's stored user, they call settle so that OkHttp answers can post back to
 * the main looper. next and assertOpened both take the next started intent off a screen's shadow,
 * so each started screen can be read only once.
 */
package com.dorvotro.boshengstore.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvotro.boshengstore.Mine.fragment.MineFragment;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.MainActivity;
import com.dorvotro.boshengstore.customView.RefreshAndLoadRecyclerview.PullRefreshLoadRecyclerView;
import com.dorvotro.boshengstore.login.activity.ChooseYourLikeActivity;
import com.dorvotro.boshengstore.login.activity.GenderAndAgeActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import shopserver.MineFixture;
import shopserver.ShopServer;
import unnamed.ApiClient;
import unnamed.PreferenceUtils;

/** Log-in, register, password and first-profile jobs, from the mine tab's log-in entry, against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // The app's ApiClient reads this static field, so it is set before any screen is built;
        // logInWhileTheBackEndCannotBeReachedSaysSo swaps it and puts it back.
        ApiClient.baseUrl = "http://127.0.0.1:" + ShopServer.start() + "/";
    }

    /** Puts back user 1's password and profile. */
    @After
    public void reset() throws Exception {
        // Without this, forgotPasswordThenLogInWithTheNewOne would leave user 1 on the password
        // 654321, and genderAndAgeThenChooseLikes would leave its sex and birthday, so later tests
        // would depend on the order they run in.
        MineFixture.reset();
    }

    /**
     * Gives background network calls about 800 ms (40 rounds of 20 ms) to answer, running whatever
     * they post to the main looper after each round; a slower answer would leave the next
     * assertion reading a stale screen.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Sets the text directly, so any TextWatcher the screen attached still fires as if the user
     * had typed.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Starts the screen that the screen started. */
    static Activity next(Activity from) throws Exception {
        // getNextStartedActivity removes the intent it returns, so a second call for the same
        // screen gets null and getComponent throws; the new screen is built with that same intent,
        // so the extras the earlier screen put in reach it.
        Intent next = shadowOf(from).getNextStartedActivity();
        Activity a = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        settle();
        return a;
    }

    /** What the stand-in answers to a call, as the app's ApiClient would make it. */
    static String post(String path, String json, String token) throws Exception {
        // Uses the app's own OkHttp client and base URL; the token goes in as the Authorization
        // header and is empty when no user is logged in.
        return ApiClient.client.newCall(new Request.Builder().url(ApiClient.baseUrl + path).header("Authorization", token)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().body().string();
    }

    static void assertOpened(Activity from, Class<?> screen) {
        // Only the class name is compared, and the intent is consumed, so a later check on the
        // same screen sees the start after this one.
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /** The log-in screen as the mine tab's "log in / register" entry opens it. */
    static NewYearVersion_LoginActivity loginScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // Tab 3 holds MineFragment, whose log-in entry makes MainActivity start the log-in screen
        // that next then builds.
        main.selectTab(3);
        settle();
        Thread.sleep(500); // the tab's click debounce
        MineFragment mine = (MineFragment) main.fragments.get(3);
        mine.getView().findViewById(R.id.loginAndRegiest).performClick();
        return (NewYearVersion_LoginActivity) next(main);
    }

    static void sendCode(Activity a, String phone) throws Exception {
        type(a, R.id.input_moble_num, phone);
        a.findViewById(R.id.get_verification_code).performClick();
        settle();
    }

    @Test
    public void registerThenLoggedIn() throws Exception {
        Activity a = loginScreen();
        a.findViewById(R.id.register).performClick();
        a = next(a);
        String phone = "13900000021";
        type(a, R.id.input_moble_num, "1390000002"); // a bad phone: the code button takes no tap
        assertFalse(a.findViewById(R.id.get_verification_code).isClickable());
        sendCode(a, phone);
        type(a, R.id.input_passWord, "abcdef");
        type(a, R.id.input_passWord_again, "abcdef");
        a.findViewById(R.id.register_btn).performClick();
        assertEquals("请输入短信验证码", toast());
        // A wrong six-digit code passes the screen's own checks and is turned down by the server,
        // which is why settle runs before the toast is read.
        type(a, R.id.input_verification, "000000");
        a.findViewById(R.id.register_btn).performClick();
        settle();
        assertEquals("验证码错误", toast());
        // smsCode returns the code the server issued for this phone when sendCode clicked, so it
        // must come after sendCode.
        type(a, R.id.input_verification, ShopServer.smsCode(phone));
        a.findViewById(R.id.register_btn).performClick();
        settle();
        assertOpened(a, MainActivity.class);
        // A successful registration stores the server's token, with a Bearer prefix, under the
        // Authorization preference.
        assertTrue(PreferenceUtils.getValue(a, "Authorization").startsWith("Bearer "));
    }

    @Test
    public void logInByPasswordAndBySmsCode() throws Exception {
        Activity a = loginScreen();
        type(a, R.id.input_moble_num, "13800000001");
        type(a, R.id.input_passWord, "12345 "); // spaces don't count
        a.findViewById(R.id.login_btn).performClick();
        // After the space is dropped five characters remain, so the screen stops at its
        // six-character rule before any request is sent.
        assertEquals("密码至少为六位", toast());
        // Seven digits pass the length rule and reach the server, which rejects them for user 1.
        type(a, R.id.input_passWord, "1234567");
        a.findViewById(R.id.login_btn).performClick();
        settle();
        assertEquals("账号或密码错误", toast());
        type(a, R.id.input_passWord, "123456");
        a.findViewById(R.id.login_btn).performClick();
        settle();
        assertOpened(a, MainActivity.class);

        PreferenceUtils.saveValue(a, "Authorization", ""); // logged out again
        a = loginScreen();
        // LoginWay switches the same screen to SMS-code log-in, so the verification field takes
        // the place of the password.
        a.findViewById(R.id.LoginWay).performClick();
        sendCode(a, "13800000001");
        type(a, R.id.input_verification, ShopServer.smsCode("13800000001"));
        a.findViewById(R.id.login_btn).performClick();
        settle();
        assertOpened(a, MainActivity.class);
    }

    @Test
    public void forgotPasswordThenLogInWithTheNewOne() throws Exception {
        Activity login = loginScreen();
        login.findViewById(R.id.forgetPassWord).performClick();
        // The reset screen is started from the log-in screen, which stays alive and is used again
        // below.
        Activity a = next(login);
        sendCode(a, "13800000001");
        type(a, R.id.input_verification, ShopServer.smsCode("13800000001"));
        type(a, R.id.input_mima, "654321");
        type(a, R.id.input_mima_again, "654321");
        a.findViewById(R.id.next).performClick();
        settle();
        // A successful reset finishes its own screen, which leaves the log-in screen on top.
        assertTrue(a.isFinishing());
        type(login, R.id.input_moble_num, "13800000001");
        type(login, R.id.input_passWord, "654321");
        login.findViewById(R.id.login_btn).performClick();
        settle();
        assertOpened(login, MainActivity.class);
    }

    @Test
    public void genderAndAgeThenChooseLikes() throws Exception {
        // The token is fetched straight from the server and saved where the app reads it, so
        // GenderAndAgeActivity starts as a logged-in user 1.
        String token = "Bearer " + new JSONObject(post("api/Account/LoginByPassword", "{\"phoneNumber\":\"13800000001\",\"password\":\"123456\"}", "")).getString("accessToken");
        PreferenceUtils.saveValue(RuntimeEnvironment.getApplication(), "Authorization", token);
        GenderAndAgeActivity g = Robolectric.buildActivity(GenderAndAgeActivity.class).setup().get();
        settle();
        g.findViewById(R.id.woman).performClick();
        ((TextView) g.findViewById(R.id.birthdayText)).setText("1995-06-01");
        g.findViewById(R.id.next_step).performClick();
        settle();
        assertEquals("W", MineFixture.user("sex"));
        assertEquals("1995-06-01", MineFixture.user("birthday"));

        ChooseYourLikeActivity c = (ChooseYourLikeActivity) next(g);
        RecyclerView labels = ((PullRefreshLoadRecyclerView) c.findViewById(R.id.bottomRecyclerView)).getRecyclerView();
        // The label list is measured and laid out by hand so that its rows exist as children
        // before getChildAt reads them.
        labels.measure(0, 0);
        labels.layout(0, 0, 1000, 2000);
        assertEquals(6, labels.getAdapter().getItemCount());
        labels.getChildAt(1).performClick();
        c.findViewById(R.id.done).performClick();
        settle();
        assertOpened(c, MainActivity.class);
        // The pick must reach the server: the user's labels, read back with the same token,
        // contain 美食.
        assertTrue(post("api/Label/User", "{}", token).contains("美食"));
    }

    @Test
    public void userAgreementOpens() throws Exception {
        Activity login = loginScreen();
        login.findViewById(R.id.yinsizhengce).performClick();
        Activity a = next(login);
        // The privacy link opens a screen whose WebView loads the policy page; the shadow records
        // the last URL it was asked to load.
        assertEquals("https://admin.shop.example/pages/docs/privacy-policy", shadowOf((android.webkit.WebView) a.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void wechatLogInWithoutWechatSaysSo() throws Exception {
        Activity login = loginScreen();
        login.findViewById(R.id.wechatLogin).performClick();
        // No WeChat client is installed on the Robolectric device, so the app shows its
        // not-installed toast instead of starting WeChat.
        assertEquals(login.getString(R.string.nin_de_she_bei_wei_an_zhuang_wei_xin_ke_hu_duan), toast());
    }

    @Test
    public void logInWhileTheBackEndCannotBeReachedSaysSo() throws Exception {
        String baseUrl = ApiClient.baseUrl;
        ApiClient.baseUrl = "http://127.0.0.1:1/"; // nothing listens here
        try {
            Activity a = loginScreen();
            type(a, R.id.input_moble_num, "13800000001");
            type(a, R.id.input_passWord, "123456");
            a.findViewById(R.id.login_btn).performClick();
            settle();
            // A refused connection ends in the timeout toast, and the log-in screen neither
            // finishes nor starts another screen.
            assertEquals(a.getString(R.string.lian_jie_chao_shi_qing_jian_cha_wang_luo), toast());
            assertFalse(a.isFinishing());
            assertEquals(null, shadowOf(a).getNextStartedActivity());
        } finally {
            // baseUrl is static and shared with the other tests, so it is put back even when an
            // assertion fails.
            ApiClient.baseUrl = baseUrl;
        }
    }
}
