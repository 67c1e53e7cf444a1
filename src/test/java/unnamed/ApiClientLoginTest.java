package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.dorvotro.boshengstore.NetWork.NetWorkManager;
import com.dorvotro.boshengstore.NetWork.Utils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;
import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ApiClientLoginTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiClient.baseUrl = "http://127.0.0.1:" + ShopServer.start() + "/";
    }

    /** What the callback gets, once the UI thread has run it. */
    static JSONObject await(String[] body) throws Exception {
        for (int i = 0; i < 500 && body[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return new JSONObject(body[0]);
    }

    static ResponseCallback into(String[] body) {
        return new ResponseCallback() {
            @Override
            public void onResponse(Response response, String text) {
                body[0] = text;
            }
        };
    }

    @Test
    public void passwordLoginHandsTheTokenToTheCallbackAndTheTokenOpensPersonalInfo() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] login = new String[1];
        ApiClient.getInstance().loginByPassword(activity, null, "13800000001", "123456", "", "", "", "", into(login));
        String token = await(login).getString("accessToken");
        assertEquals(32, token.length());

        // Stored as LoginCallback stores it; ApiClient sends it on.
        activity.getSharedPreferences("info", 0).edit().putString("Authorization", "Bearer " + token).commit();
        String[] info = new String[1];
        ApiClient.getInstance().fetchPersonalInfo(activity, null, into(info));
        assertEquals("小明", await(info).getJSONObject("data").getString("nickName"));
    }

    @Test
    public void wrongPasswordIsAnsweredWithTheServersMsg() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] login = new String[1];
        ApiClient.getInstance().loginByPassword(activity, null, "13800000001", "wrong", "", "", "", "", into(login));
        JSONObject answer = await(login);
        assertEquals(400, answer.getInt("code"));
        assertEquals("账号或密码错误", answer.getString("msg"));
    }

    @Test
    public void smsCodeSentThroughRetrofitLogsInThroughApiClient() throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("phoneNumber", "13800000001");
        map.put("templateType", 1);
        assertEquals(200, NetWorkManager.getInstance().getApiService().AlibabaSMSAuthorize(Utils.getParam(map)).blockingFirst().getCode());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] login = new String[1];
        ApiClient.getInstance().loginWithCode(activity, null, "13800000001", ShopServer.smsCode("13800000001"), into(login));
        assertEquals(200, await(login).getInt("code"));
    }
}
